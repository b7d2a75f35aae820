/*
 * Holds a generic item list behind a RecyclerView adapter and pairs each list change with the
 * matching RecyclerView notify call, so the view redraws only the rows that changed. Item count
 * and lookups read mData directly. Binding and holder creation are left to subclasses, which also
 * get a data-binding inflate helper and a shared click listener field.
 */
package aidl.xiaowu.com.publishlib.adapter;

import aidl.xiaowu.com.publishlib.interfaces.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据基础适配器
 */
public class BaseAdapter<M> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Public and replaceable by setData, so the adapter may share the caller's list; edits made to
     * it from outside bypass the notify calls below.
     */
    public List<M> mData = null;
    protected OnItemClickListener onItemClickListener = null;

    public BaseAdapter(){
        mData = new ArrayList<>();
    }
    public BaseAdapter(int clearCount){
        mData = new ArrayList<>();
    }

    public M getItem(int position) {
        return mData.get(position);
    }

    public void setMoreData(List<M> list) {
        if (list != null) {
            // Inserts at the current size, which appends: with 3 items and 2 new ones, positions 3
            // and 4 are announced.
            int index = mData.size();
            if (index <= -1) index = 0;
            mData.addAll(index, list);
            notifyItemRangeInserted(index, list.size());
        }
    }

    /**
     * Empties the list without any notify call, so pair it with setData or a notify method if the
     * view must match.
     */
    public void clear() {
        if (mData != null)
            mData.clear();
    }

    public void addData(List<M> list) {
        if (mData != null) {
            mData.addAll(list);
            // The start is computed after the add: 5 items plus 2 gives 7 - 2 = 5, the first new
            // position.
            notifyItemRangeInserted(mData.size() - list.size(), list.size());
        }
    }

    public List<M> getListData(){
        return mData;
    }

    public void addData(M m) {
        if (mData != null) {
            mData.add(m);
            notifyItemInserted(mData.size() - 1);
        }
    }

    public void addData(int position, M m) {
        if (mData != null) {
            mData.add(position, m);
            notifyItemInserted(position);
        }
    }

    public void addData(int position, List<M> list) {
        if (mData != null) {
            this.mData.addAll(position, list);
            notifyItemRangeInserted(position, list.size());
        }
    }

    public void removeData(int position) {
        if (mData != null) {
            mData.remove(position);
            // Refreshes every row rather than announcing one removal, so no item animation runs.
            notifyDataSetChanged();
        }
    }

    public void setData(List<M> mData) {
        if (mData != null) {
            // A non-null list becomes the backing list as is, while null empties the current one,
            // so this method never leaves mData null.
            this.mData = mData;
        } else
            this.mData.clear();
        notifyDataSetChanged();
    }

    public void changeData(int position) {
        notifyItemChanged(position);
    }

    public void notifyItemViewChanged(int position, int payload) {
        notifyItemChanged(position,payload);
    }

    public void notifyItemViewChanged(int position) {
        notifyItemChanged(position);
    }

    public void removeData(M m) {
        if (mData != null) {
            mData.remove(m);
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public final ViewDataBinding inflate(Context context, int layoutId) {
        LayoutInflater mInflate = LayoutInflater.from(context);
        // Inflates detached, with no parent, leaving RecyclerView to attach the returned binding's
        // root.
        return DataBindingUtil.inflate(mInflate, layoutId, null, false);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void onDestroy() {
        mData.clear();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
