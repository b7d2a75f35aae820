package aidl.xiaowu.com.publishlib.base;

import aidl.xiaowu.com.publishlib.viewmodel.ViewModel;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * [主界面标题基础类]
 * <p>
 * 该方法使用的是 DataBinding 技术，因此在界面对应的 xml 布局文件中， <data></data>
 * 标签中的 variable (name、type) 标签产生的对象可以通过该类的 binding 进行访问</p>
 *
 * @param <V> 继承 ViewModel 类
 * @param <B> 继承 ViewDataBinding类
 */
public abstract class MTitleBaseActivity<V extends ViewModel, B extends ViewDataBinding> extends BaseActivity<B> {
    /**
     * 界面 ViewModel 对象
     */
    private V viewModel = null;

    public V getViewModel() {
        return viewModel;
    }

    public void setViewModel(V viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != viewModel) {
            viewModel.onDestroy();
            viewModel = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void showNative(ViewGroup adLayout, int codeId, int adCount) {
    }

    public void showBigNative(ViewGroup adLayout, int codeId, int adCount) {
    }

    public void showBanner(ViewGroup adLayout) {

    }
}
