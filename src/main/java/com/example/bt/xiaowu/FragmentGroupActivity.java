/*
 * Screen that shows a title bar above a single fragment chosen by a page number. Callers open it
 * through start, which puts the title and the page into the intent. onCreate reads them back, sets
 * up the title and back button, and puts the chosen fragment into frameContent.
 */
package com.example.bt.xiaowu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.eldaren.video.fragment.LocalGalleryFragment;
import com.eldaren.video.fragment.VRLocalVideoFragment;
import com.example.bt.xiaowu.databinding.FragmentGroupActivityBinding;

/**
 * A title bar over one page: 1 all-format playback, 4 virtual tour, 5 VR gallery.
 */
public class FragmentGroupActivity extends BaseActivity {
    private static final String TITLE = "title";
    private static final String PAGE = "page";

    /**
     * Takes an Activity rather than any Context because it also sets the slide-left transition on
     * the caller.
     */
    public static void start(Activity context, String title, int page) {
        Intent intent = new Intent(context, FragmentGroupActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(PAGE, page);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.push_left_in_ac, R.anim.push_left_out_ac);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentGroupActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_group_activity);
        binding.tvListInfo.setText(getIntent().getStringExtra(TITLE));
        binding.llBack.setOnClickListener((v) -> {
            finish();
            overridePendingTransition(R.anim.push_right_in_ac, R.anim.push_right_out_ac);
        });
        Fragment fragment;
        // Page 4 picks the tour grid and 5 the gallery. Page 1 or any other value, including a
        // missing extra, picks the video fragment.
        switch (getIntent().getIntExtra(PAGE, 1)) {
            case 4:
                fragment = new LvYouFragment();
                break;
            case 5:
                fragment = new LocalGalleryFragment();
                break;
            default:
                fragment = new VRLocalVideoFragment();
                break;
        }
        // replace clears whatever frameContent already holds, including a fragment restored after
        // the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContent, fragment).commit();
    }
}
