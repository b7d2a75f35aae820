/*
 * Plays one media source taken from the "url" extra and ties the player to the activity's
 * lifecycle: it resumes with the screen, pauses when the screen leaves the foreground, and is
 * released on destroy.
 */
package com.eldaren.video.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.eldaren.video.R;
import com.eldaren.video.databinding.VrPlayerBinding;
import com.jarvanmo.exoplayerview.media.SimpleMediaSource;

/**
 * Plays the file or URL of the "url" extra.
 */
public class VRPlayActivity extends AppCompatActivity {
    private VrPlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.vr_player);
        binding.videoView.play(new SimpleMediaSource(getIntent().getStringExtra("url")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here keeps the player from outliving the activity.
        binding.videoView.releasePlayer();
    }
}
