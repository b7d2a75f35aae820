/*
 * Concrete binding for the choiceness fragment. The public constructor asks mapBindings for an
 * eight-slot array and casts slots 1 to 7 into the banner, the two linear layouts, the grid and
 * the three text views. It keeps slot 0 as the root LinearLayout, then marks itself dirty. A
 * single long, read and written only while synchronized on this, tracks whether a rebind is
 * pending. No variables or observed fields exist, so a rebind pass only clears that flag.
 */
package com.eldaren.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaren.video.R;

public class ChoicenessFragmentBindingImpl extends ChoicenessFragmentBinding {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Seven ids map to slots 1 to 7, in the same order the constructor casts them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.linearAd, 2);
        sViewsWithIds.put(R.id.linearMore, 3);
        sViewsWithIds.put(R.id.mGridView, 4);
        sViewsWithIds.put(R.id.textVideo1, 5);
        sViewsWithIds.put(R.id.textVideo2, 6);
        sViewsWithIds.put(R.id.textVideo3, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChoicenessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = 1 root + 7 mapped views; for example R.id.textVideo3 maps to 7, so that TextView
        // lands at bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChoicenessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.GridView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is always the root passed in, kept here as a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        setRootTag(root);
        // Marks the binding dirty so the first frame triggers a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has cleared the flags.
     */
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Takes the same lock as invalidateAll so the reset and any new invalidation are ordered.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
