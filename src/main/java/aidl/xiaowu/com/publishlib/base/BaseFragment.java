/*
 * Builds fragment views through data binding and runs the subclass hooks initViews, setListener
 * and initData before handing the root to the framework. An optional view model is destroyed along
 * with the view. Subclasses can register one broadcast receiver on the host activity for chosen
 * actions, and each broadcast is forwarded to onReceiveBroadcast.
 */
package aidl.xiaowu.com.publishlib.base;

import aidl.xiaowu.com.publishlib.viewmodel.ViewModel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * 基础 Fragment 类。
 * <p>
 * 该方法使用的是 DataBinding 技术，因此在界面对应的 xml 布局文件中， <data></data>
 * 标签中的 variable (name、type) 标签产生的对象可以通过该类的 binding 进行访问</p>
 *
 * @param <VM> 继承 ViewModel 类。
 * @param <B>  继承 ViewDataBinding 类。
 */
public abstract class BaseFragment<VM extends ViewModel, B extends ViewDataBinding> extends Fragment {
    /**
     * 视图绑定对象
     */
    private B binding;
    /**
     * 界面 ViewModel 对象
     */
    private VM viewModel;
    /**
     * 标示是否注册广播
     */
    protected boolean registerBroadcast = false;

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public B getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent even though a container is passed, so the root's layout params
        // are not resolved against it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        // These hooks run inside onCreateView, before the fragment owns its view, so they should
        // reach views through getBinding.
        initViews();
        setListener();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model's onDestroy runs and the reference is dropped on every view teardown, so
        // a new one must be set when the view is rebuilt.
        if (viewModel != null)
            viewModel.onDestroy();
        viewModel = null;
        if (registerBroadcast) {
            // Unregisters from the activity because registration happened there, using the same
            // receiver instance.
            getActivity().unregisterReceiver(receiver);
        }
    }

    /**
     * 注册广播
     *
     * @param action 广播的action
     */
    protected final void registerBroadcastAddAction(String... action) {
        if (action != null && action.length > 0) {
            registerBroadcast = true;
            IntentFilter intentFilter = new IntentFilter();
            for (int i = 0; i < action.length; i++) {
                intentFilter.addAction(action[i]);
            }
            // Registration uses the host activity, so the fragment must be attached when this is
            // called.
            getActivity().registerReceiver(receiver, intentFilter);
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReceiveBroadcast(intent.getAction(), intent, context);
        }
    };

    protected void onReceiveBroadcast(String action, Intent intent, Context context) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 布局资源 ID
     */
    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void setListener();

    public void initData() {
    }

    public void showBanner(LinearLayout linearLayout) {
    }
}
