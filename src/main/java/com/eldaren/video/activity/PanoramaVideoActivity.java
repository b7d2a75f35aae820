package com.eldaren.video.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.eldaren.video.R;
import com.eldaren.video.fragment.VRLocalVideoFragment;

/**
 * Hosts VRLocalVideoFragment under the title set in onCreate.
 */
public class PanoramaVideoActivity extends AppCompatActivity {
    private ActionBar actionBar= null;
    private FrameLayout mHomeContent;
    private VRLocalVideoFragment homeFragment;
    /**
     * Only position 0 produces a fragment; other positions return null. onCreate only requests
     * position 0.
     */
    FragmentStatePagerAdapter fragments = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            VRLocalVideoFragment mFragment = null;
            switch (position) {
                case 0:
                    homeFragment = new VRLocalVideoFragment();
                    mFragment = homeFragment;
                    break;
            }
            return mFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity_main);
        mHomeContent = findViewById(R.id.mHomeContent);
        // instantiateItem queues the add, and finishUpdate commits it. A recreated screen gets its
        // fragment back from the fragment manager, so none is added then.
        if (savedInstanceState == null) {
            Fragment localFragment = (Fragment) fragments.instantiateItem(mHomeContent, 0);
            fragments.setPrimaryItem(mHomeContent, 0, localFragment);
            fragments.finishUpdate(mHomeContent);
        }
        setActionBar("全景视频");
    }
    public void setActionBar(String title) {
        // Assumes the theme provides an action bar; getSupportActionBar would otherwise be null.
        actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDefaultDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up button closes this screen.
        if(id==android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
