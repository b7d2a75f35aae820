package com.eldaren.video.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.eldaren.video.R;
import com.eldaren.video.fragment.BaseFragment;
import com.eldaren.video.fragment.HomeFragment;
import com.eldaren.video.fragment.LocalVideoFragment;

/**
 * Shows only the local-video page of a two-page fragment adapter, driven by hand without a
 * ViewPager.
 */
public class LocalActivity extends AppCompatActivity {
    private ActionBar actionBar= null;
    private FrameLayout mHomeContent;
    private HomeFragment homeFragment;
    private LocalVideoFragment localVideoFragment;
    /**
     * getItem builds a new fragment on every call and stores it in the matching field. Positions
     * other than 0 and 1 return null.
     */
    FragmentStatePagerAdapter fragments = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            BaseFragment mFragment = null;
            switch (position) {
                case 0:
                    homeFragment = new HomeFragment();
                    mFragment = homeFragment;
                    break;
                case 1:
                    localVideoFragment = new LocalVideoFragment();
                    mFragment = localVideoFragment;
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
        // instantiateItem adds position 1 (LocalVideoFragment) inside a pending transaction, and
        // finishUpdate commits it. Without finishUpdate nothing is attached. A recreated screen gets
        // its fragment back from the fragment manager, so none is added then.
        if (savedInstanceState == null) {
            Fragment localFragment = (Fragment) fragments.instantiateItem(mHomeContent, 1);
            // The adapter marks the passed fragment as the visible page. The position argument is
            // not what selects it.
            fragments.setPrimaryItem(mHomeContent, 0, localFragment);
            fragments.finishUpdate(mHomeContent);
        }
        setActionBar("本地视频");
    }


    public void setActionBar(String title) {
        actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action-bar Up button closes this screen.
        if(id==android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
