/*
 * Binds the URL download screen: a root LinearLayout that includes the view_top_bar layout, plus
 * an EditText, a SuperTextView and a FrameLayout found by id. The include gets its own
 * ViewTopBarBinding, linked as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's single dirty bit first and then
 * pass the same step to that child. No variables or observable fields exist at this level, so only
 * the child can hold real binding work.
 */
package com.renrifen.filedownloadrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrifen.filedownloadrecord.R;

public class ActivityUrlDownloadBindingImpl extends ActivityUrlDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 for the root, 1 for the include, and 2 to 4 for the views found by id.
        // setIncludes records that the view at index 0 contains one include, view_top_bar, stored
        // in slot 1 and built from R.layout.view_top_bar. This makes mapBindings put a
        // ViewTopBarBinding in that slot instead of a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_top_bar"},
            new int[] {1},
            new int[] {R.layout.view_top_bar});
        // Ids start at slot 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.urlInput, 2);
        sViewsWithIds.put(R.id.startDownload, 3);
        sViewsWithIds.put(R.id.linearAd, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.renrifen.filedownloadrecord.databinding.ViewTopBarBinding mboundView01;

    public ActivityUrlDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must cover the highest slot used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUrlDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 4 (linearAd), then slot 3 (startDownload), then slot 2
        // (urlInput), the reverse of the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 1 holds a binding rather than a view because of the setIncludes entry above.
        this.mboundView01 = (com.renrifen.filedownloadrecord.databinding.ViewTopBarBinding) bindings[1];
        // Links the top bar binding to this one as its container before the first invalidateAll
        // reaches it.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point. This call sets it to 0x1,
        // invalidates the top bar as well and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full invalidate here also refreshes everything in the top bar.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the top bar counts as pending here, even when this binding's own
        // flag is clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar is given the same lifecycle owner as this binding, so both follow one owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed at this level, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings right after this binding clears its own flag, so
        // both finish in one pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
