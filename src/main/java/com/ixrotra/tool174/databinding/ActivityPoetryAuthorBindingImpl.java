/*
 * Binds the author screen. The static tables put the title bar in slot 1, nine images in slots 2
 * to 10 and the container in slot 11. The constructor casts the slots into the base fields and
 * collects the images in mClickViews. setOnClickListener marks dirty bit 0x1 and requests a
 * rebind. executeBindings then gives the same listener to the title bar and to each image in
 * mClickViews, and runs the title bar's pending bindings. The dirty flags, guarded by the instance
 * lock, are the state shared between the setter and the pass.
 */
package com.ixrotra.tool174.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hdsy.saq.R;

public class ActivityPoetryAuthorBindingImpl extends ActivityPoetryAuthorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar sits right under the root (slot 0), the only parent mapBindings
        // looks for includes in, and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tym, 2);
        sViewsWithIds.put(R.id.iv_df, 3);
        sViewsWithIds.put(R.id.iv_lzy, 4);
        sViewsWithIds.put(R.id.iv_ly, 5);
        sViewsWithIds.put(R.id.iv_ss, 6);
        sViewsWithIds.put(R.id.iv_was, 7);
        sViewsWithIds.put(R.id.iv_bjy, 8);
        sViewsWithIds.put(R.id.iv_mhr, 9);
        sViewsWithIds.put(R.id.iv_lb, 10);
        sViewsWithIds.put(R.id.container, 11);
    }
    // Every view that onClickCallback tells apart by id.
    private final View[] mClickViews;

    public ActivityPoetryAuthorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, the title bar, nine images and the container; the count must
        // equal the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPoetryAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order is alphabetical, slot order is not: container comes from slot 11, ivBjy from
        // 8 and ivTym from 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (LayoutTitleBarBinding) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            );
        setContainedBinding(this.includeToolbar);
        // Built after super has set the fields, in slot order 2 to 10; the container in slot 11 is
        // left out, so it never gets the listener.
        mClickViews = new View[] {ivTym, ivDf, ivLzy, ivLy, ivSs, ivWas, ivBjy, ivMhr, ivLb};
        // Found by id, so their plain tags (the author names) stay as they are.
        root.setTag(null);
        setRootTag(root);
        // Runs last, once includeToolbar and mClickViews exist, since the first pass uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the click listener, 0x2 a full invalidation.
                mDirtyFlags = 0x2L;
        }
        // The title bar is refreshed with this binding.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the title bar still counts here.
        return includeToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // BR id 1 is onClickListener, the only variable here.
        if (1 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title bar shares this binding's lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and clear under the lock, so a listener set during the pass raises a new bit
            // and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is 0x1 | 0x2: a new listener or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            includeToolbar.setOnClickListener(mOnClickListener);
            // All nine images share one listener, so the listener must tell the views apart
            // itself; a null clears all of them.
            for (View v : mClickViews) {
                v.setOnClickListener(mOnClickListener);
            }
        }
        // Runs after the hand-over so the title bar binds with the new listener in the same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
