package com.eldaren.video.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.eldaren.video.R;
import com.eldaren.video.adapter.Vr3DImageAdapter;
import com.eldaren.video.databinding.VrImageDetailActivityBinding;

import java.util.ArrayList;

/**
 * vr 全景图
 */
public class VrImageDetailActivity extends AppCompatActivity {
    // 参数
    public static final String PARAM_KEY_IMAGE_LIST = "key1";
    public static final String PARAM_KEY_POSITION = "key2";

    private ArrayList<String> imageList = new ArrayList<>();
    private Vr3DImageAdapter adapter = null;
    private int position = 0;
    private VrImageDetailActivityBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflate view and obtain an instance of the binding class
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.vr_image_detail_activity, null, false);

        setContentView(binding.getRoot());
        initViews(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // key1 is removed from the intent below, so a recreated screen takes the list from here.
        outState.putStringArrayList(PARAM_KEY_IMAGE_LIST, imageList);
    }

    public void initViews(Bundle savedInstanceState) {
        // key1 carries the image list (or the saved state, once recreated) and key2 the starting
        // page index, which must fall within that list.
        imageList = savedInstanceState != null ? savedInstanceState.getStringArrayList(PARAM_KEY_IMAGE_LIST)
                : getIntent().getStringArrayListExtra(PARAM_KEY_IMAGE_LIST);
        position = getIntent().getExtras().getInt(PARAM_KEY_POSITION);

        // 清除不必要的参数
        getIntent().removeExtra(PARAM_KEY_IMAGE_LIST);

        // Keeps two pages on each side of the current one alive, so nearby panoramas are not
        // rebuilt on every swipe.
        binding.mViewPager.setOffscreenPageLimit(2);
        adapter = new Vr3DImageAdapter(imageList);
        binding.mViewPager.setAdapter(adapter);
        binding.mViewPager.setCurrentItem(position);
    }
}
