/*
 * Binds the first main-page layout, whose only bound value is one click listener shared by nine
 * tagged views. The constructor collects those views from slots 1 to 9 into mClickViews.
 * setOnClickListener sets bit 0x1 and requests a rebind, and executeBindings then puts the same
 * listener on each view. There is no included layout, so pending work is only this binding's own
 * flags.
 */
package com.ixrotra.tool174.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hdsy.saq.R;

public class FraMain01BindingImpl extends FraMain01Binding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container5, 10);
    }
    // Every view that onClickCallback tells apart by id.
    private final View[] mClickViews;

    public FraMain01BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots and no includes: 0 is the root, 1 to 9 are the views tagged binding_1 to
        // binding_9, and 10 is container5, the only view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            );
        // Order follows the tags, so mClickViews[0] is binding_1 and mClickViews[8] is binding_9.
        mClickViews = new View[] {(View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9]};
        for (View v : mClickViews) {
            // Clears the binding_N tag each was found by.
            v.setTag(null);
        }
        root.setTag(null);
        setRootTag(root);
        // Runs after the tags are cleared; the first pass sets the current listener, which stays
        // null until setOnClickListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the click listener, 0x2 a full invalidation.
                mDirtyFlags = 0x2L;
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
        // Nothing is included, so no child binding can hold pending work.
        return false;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock so that a listener set during the pass is bound on the next
            // one.
            mDirtyFlags = 0;
        }
        // 0x3 is 0x1 | 0x2: a new listener or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mClickViews) {
                // Each of the nine views gets the same listener object; null unsets the listener
                // on all of them.
                v.setOnClickListener(mOnClickListener);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
