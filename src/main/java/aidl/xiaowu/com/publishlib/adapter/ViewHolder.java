/*
 * A RecyclerView holder that also carries the data binding of its item view, which is stored after
 * construction and read back when the row is bound.
 */
package aidl.xiaowu.com.publishlib.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until setBinding is called.
     */
    private ViewDataBinding binding;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }
}
