package com.eldaren.video.activity;

import aidl.xiaowu.com.publishlib.AdManage;
import aidl.xiaowu.com.publishlib.application.MyApplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eldaren.video.R;

/**
 * Four entries. My videos and search open new screens. Local and recommend close this screen with
 * result 1 or 2 for the caller.
 */
public class MoreActivity extends AppCompatActivity {
    private LinearLayout linearSearch,linearMyVideo,linearLocal,linearAd,linearRecommend;
    private AdManage mBannerAd = null;
    private TextView textSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.more_activity);
        initViews();
        initBanner();
    }
    private void initViews() {
        textSearch=findViewById(R.id.textSearch);
        linearAd=findViewById(R.id.linearAd);
        linearMyVideo=findViewById(R.id.linearMyVideo);
        linearSearch=findViewById(R.id.linearSearch);
        linearLocal=findViewById(R.id.linearLocal);
        linearRecommend=findViewById(R.id.linearRecommend);

        // linearAd gets no listener; it only holds the banner.
        linearLocal.setOnClickListener(onClickListener);
        linearSearch.setOnClickListener(onClickListener);
        linearMyVideo.setOnClickListener(onClickListener);
        linearRecommend.setOnClickListener(onClickListener);

        // The search label is changed only when ads are off.
        if(!MyApplication.getInstance().isShowAd()){
            textSearch.setText("影视搜索");//影视搜索
        }
    }
    private void initBanner() {
        // Must run after initViews, since it needs linearAd.
        mBannerAd = new AdManage(this, linearAd);
        mBannerAd.show("YOUR_BANNER_AD_ID");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on initBanner having run in onCreate; there is no null check.
        mBannerAd.destroy();
    }
    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One Intent per click. Only the my-videos and search branches use it.
            Intent intent=new Intent();
            if(v.getId()==R.id.linearMyVideo){
                intent.setClass(MoreActivity.this, MyVideoActivity.class);
                startActivity(intent);
            }else if(v.getId()==R.id.linearLocal){
                // MainActivity started this screen with request code MORE_CODE and receives result
                // 1 here, or 2 from the recommend entry.
                MoreActivity.this.setResult(1);
                MoreActivity.this.finish();
            }else if(v.getId()==R.id.linearSearch){
                intent.setClass(MoreActivity.this, SearchActivity.class);
                startActivity(intent);
            }else if(v.getId()==R.id.linearRecommend){
                MoreActivity.this.setResult(2);
                MoreActivity.this.finish();
            }
        }
    };
}
