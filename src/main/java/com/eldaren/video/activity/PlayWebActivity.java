package com.eldaren.video.activity;

import aidl.xiaowu.com.publishlib.application.MyApplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.projection.enums.MimeType;
import com.eldaren.video.R;
import com.eldaren.video.dialogs.ProjectionScreenDeviceDialog;

import org.teleal.cling.model.meta.Device;

public class PlayWebActivity extends AppCompatActivity {
    private LinearLayout linearWeb,linearAd;
    private AgentWeb mAgentWeb=null;
    private String url,title;
    private ActionBar actionBar;
    private ProjectionScreenDeviceDialog mProjectionScreenDeviceDialog = null;

    /**
     * The URL travels as "key1" and the title as "key2". init reads them back under the same keys.
     */
    public static void start(Activity activity,String url,String title){
        Intent intent=new Intent();
        intent.setClass(activity, PlayWebActivity.class);
        intent.putExtra("key1", url);
        intent.putExtra("key2", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.web_activity);
        init();
    }
    private void projection() {
        // If a device was already added, casting starts at once. Otherwise a chooser is shown, and
        // casting starts when a device is picked.
        if (ProjectionScreenManage.get().isAddDevice()) {
            projection(title,url, MimeType.video.name());
        } else {
            mProjectionScreenDeviceDialog = new ProjectionScreenDeviceDialog(this);
            mProjectionScreenDeviceDialog.setOnSelectDeviceListener(onSelectDeviceListener);
            mProjectionScreenDeviceDialog.show();
        }
    }
    ProjectionScreenDeviceDialog.OnSelectDeviceListener
            onSelectDeviceListener = new ProjectionScreenDeviceDialog.OnSelectDeviceListener() {
        @Override
        public void selectDevice(Device device) {
            // The picked device is not used here. Playback goes through ProjectionScreenManage.
            projection(title,url,MimeType.video.name());
        }
    };

    private void projection(String title,String url, String mimeType) {
        // The text between the first and second "v=" is sent, e.g. "play?v=abc&t=1" gives
        // "abc&t=1". A url without "v=" (a plain stream, e.g. an m3u8) is sent as it is.
        String[] split = url.split("v=");
        String v=split.length>1 ? split[1] : url;
        ProjectionScreenManage.get().play(title,v,mimeType);
        // After handing off, shows the success screen and closes this one.
        SuccessActivity.start(this,"投屏成功");
        finish();
    }

    private void init(){
        // Counted on every creation of this screen.
        MyApplication.getInstance().addShareCount();
        title=getIntent().getExtras().getString("key2");
        url=getIntent().getExtras().getString("key1");
        initActionBar();
        linearAd=findViewById(R.id.linearAd);
        linearWeb=findViewById(R.id.linearWeb);
        mAgentWeb=AgentWeb.with(this)
                .setAgentWebParent(linearWeb,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    private void initActionBar() {
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);//设置返回键可用
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu must contain the projectionscreen item handled below.
        getMenuInflater().inflate(R.menu.menu_video_play, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }else if(id == R.id.projectionscreen){
            projection();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
       // mAgentWeb is assigned in init during onCreate.
       mAgentWeb.destroy();
    }

}
