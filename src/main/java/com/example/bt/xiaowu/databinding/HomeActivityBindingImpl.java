/*
 * Builds the home_activity binding by mapping eleven view ids to array slots, then passing the
 * matching views to HomeActivityBinding. mapBindings walks the inflated tree into a twelve-slot
 * array with the root LinearLayout at slot 0. The private constructor casts slots 1 to 11 in
 * order, keeps slot 0, tags the root with this binding and calls invalidateAll. The layout has no
 * variables or observed fields, so the scheduled rebind only clears mDirtyFlags.
 */
package com.example.bt.xiaowu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.bt.xiaowu.R;

public class HomeActivityBindingImpl extends HomeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageAD1, 1);
        sViewsWithIds.put(R.id.imageAD2, 2);
        sViewsWithIds.put(R.id.imageLogo, 3);
        sViewsWithIds.put(R.id.linearBt, 4);
        // Slot 5 is cast to plain View in the constructor, so the view with this id may be any
        // View subclass.
        sViewsWithIds.put(R.id.linearLine, 5);
        sViewsWithIds.put(R.id.linearLive, 6);
        sViewsWithIds.put(R.id.linearLvYou, 7);
        sViewsWithIds.put(R.id.linearNativeVideo, 8);
        sViewsWithIds.put(R.id.linearVideo, 9);
        sViewsWithIds.put(R.id.linearZhiBoYuan, 10);
        sViewsWithIds.put(R.id.textCili, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the largest slot, 11 for textCili, plus one for the root; a new id would need both
        // a map entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed object never triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll sets a
            // bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
