/*
 * A screen that shows the text passed to start under the "message" extra.
 */
package com.eldaren.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.eldaren.video.R;
import com.eldaren.video.databinding.ActivitySuccessBinding;

/**
 * Shows the message of a finished action, e.g. 投屏成功.
 */
public class SuccessActivity extends AppCompatActivity {

    public static void start(Activity activity, String message) {
        Intent intent = new Intent(activity, SuccessActivity.class);
        // onCreate reads the same key. A missing extra leaves the text view empty.
        intent.putExtra("message", message);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_success);
        binding.textMessage.setText(getIntent().getStringExtra("message"));
    }
}
