/*
 * Gives activities a data-binding setup that inflates the layout, installs its root and then runs
 * subclass hooks in a set order. Subclasses can also register one shared broadcast receiver for
 * chosen actions, which routes each broadcast to onReceiveBroadcast. An optional banner ad is
 * owned here, and its resume, stop and destroy follow the activity lifecycle. Banner loading
 * depends on the application-wide showAd flag.
 */
package aidl.xiaowu.com.publishlib.base;

import aidl.xiaowu.com.publishlib.ad.BannerManage;
import aidl.xiaowu.com.publishlib.application.MyApplication;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * 基础 Activity 类。
 * <p>
 * 该方法使用的是 DataBinding 技术，因此在界面对应的 xml 布局文件中， <data></data>
 * 标签中的 variable (name、type) 标签产生的对象可以通过该类的 binding 进行访问</p>
 *
 * @param <B> 继承 ViewDataBinding 类
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends FragmentActivity {

    /**
     * Uses the runtime class, so each subclass gets its own simple name as tag.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * 布局绑定实现对象，其中的 B 表示该类继承至 ViewDataBinding 类。
     */
    private B binding;
    protected boolean registerBroadcast = false;
    protected Application mApplication = null;
    private BannerManage mBannerManage = null;

    protected B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId runs here, before any subclass hook, so it must not depend on state set in
        // those hooks.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        super.setContentView(binding.getRoot());
        // The hooks run as onCreate(), initViews, setListener, initData; each later step can rely
        // on the binding and on what the earlier ones set up.
        onCreate();
        initViews();
        setListener();
        initData();
    }

    public Application getAppContext() {
        return mApplication;
    }

    protected void onCreate() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is set only once a receiver was registered, so activities that never registered
        // skip unregistering.
        if (registerBroadcast) {
            unregisterReceiver(receiver);
        }
        destroyBanner();
    }

    /**
     * 注册广播
     *
     * @param action 广播的action
     */
    protected final void registerBroadcastAddAction(String... action) {
        // With a null or empty action list nothing is registered and the flag stays false.
        if (action != null && action.length > 0) {
            registerBroadcast = true;
            IntentFilter intentFilter = new IntentFilter();
            for (int i = 0; i < action.length; i++) {
                intentFilter.addAction(action[i]);
            }
            registerReceiver(receiver, intentFilter);
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReceiveBroadcast(intent.getAction(), intent, context);
        }
    };

    /**
     * @param action  当前的action 为intent.getAction()
     * @param intent  当前进入的意图对象
     * @param context 当前上下文对象
     */
    protected void onReceiveBroadcast(String action, Intent intent, Context context) {
    }

    /**
     * 布局资源 ID
     */
    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void setListener();

    public abstract void initData();

    /**
     * 返回当前 Activity
     */
    protected Activity getActivity() {
        return this;
    }

    /**
     * 本界面是否有级联Title
     *
     * @return true 表示有
     */
    public boolean isCascadeTitle() {
        return false;
    }

    /**
     * 本界面是否需要创建标题
     *
     * @return true 表示需要
     */
    public boolean isCreateTitle() {
        return false;
    }

    public void showAd(ViewGroup adLayout) {
        // Needs MyApplication to have been created. A false showAd flag or a null layout leaves
        // any existing banner as it is.
        if (MyApplication.getInstance().isShowAd()) {
            if (adLayout != null) {
                mBannerManage = new BannerManage(this, adLayout);
                mBannerManage.load();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mBannerManage)
            mBannerManage.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mBannerManage)
            mBannerManage.onStop();
    }

    public void destroyBanner() {
        if (null != mBannerManage)
            mBannerManage.destroy();
        // Clearing the field stops onResume and onStop from forwarding to a destroyed banner.
        mBannerManage = null;
    }
}
