package aidl.xiaowu.com.publishlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据基础适配器
 */
public abstract class ListBaseAdapter<M> extends android.widget.BaseAdapter {
    protected List<M> mListData;

    public ListBaseAdapter() {
        mListData = new ArrayList<M>();
    }

    public int findPosition(M item) {
        int total = getCount();
        for (int i = total - 1; i >= 0; i--) {
            if (item.equals(getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    public List<M> getListData() {
        return mListData;
    }


    /**
     * 删除指定位置的元素
     *
     * @param index 位置
     */
    public void remove(int index) {
        this.mListData.remove(index);
    }

    /**
     * 追加数据到ListView结尾
     *
     * @param mListData
     */
    public void addData(List<M> mListData) {
        this.mListData.addAll(mListData);
    }

    /**
     * @param position 开始追加的索引值
     * @param items    追加的数据集合
     */
    public void addData(int position, List<M> items) {
        this.mListData.addAll(position, items);
    }

    /**
     * 在指定位置更新数据
     *
     * @param position
     * @param item
     */
    public void set(int position, M item) {
        this.mListData.set(position, item);
    }

    public void setData(List<M> mListData) {
        if (mListData != null)
            this.mListData = mListData;
        else
            this.mListData.clear();
    }

    public void add(M item) {
        mListData.add(item);
    }

    public void add(int index, M item) {
        mListData.add(index, item);
    }

    public void removeAll() {
        mListData.clear();
    }

    public void clear() {
        mListData.clear();
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public M getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 该方法将调用 newView(int, View, ViewGroup) 和 bindView(View, int, M)
     * 来对该条目进行处理
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = newView(position, convertView, parent);
        }

        M item = mListData.get(position);
        bindView(convertView, position, item);
        return convertView;
    }

    /**
     * 通过该方法快速的创建新的 View 对象。如果 convertView 为空
     * getView(int, View, ViewGroup) 会调用此方法。
     *
     * @param position    当前的 Item 项。
     * @param convertView The old view to reuse, if possible. Note: You should
     *                    check that this view is non-null and of an appropriate type before
     *                    using. If it is not possible to convert this view to display the
     *                    correct data, this method can create a new view.
     * @param parent      The parent that this view will eventually be attached to
     * @return 新的 View 对象
     */
    protected abstract View newView(int position, View convertView, ViewGroup parent);

    /**
     * 通过该方法快速设置视图项的数据。 根据条目项的数据源来初始化 View 对象，
     * 可以根据相应的数据设置背景等属性，该方法在 getView(int, View, ViewGroup) 中被调用。
     *
     * @param view     通过调用 {@link #newView(int, View, ViewGroup)} 所返回的对象
     * @param position 当前的条目项
     * @param item     当前条目的数据
     */
    protected abstract void bindView(View view, int position, M item);

    public void onDestroy() {
        mListData.clear();
    }

    public final ViewDataBinding inflate(Context context, int layoutId) {
        LayoutInflater mInflate = LayoutInflater.from(context);
        return DataBindingUtil.inflate(mInflate, layoutId, null, false);
    }

}
