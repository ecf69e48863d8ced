/*
 * Binds the text-import layout. Its only bound value, a click listener, is stored by
 * setOnClickListener, marked in mDirtyFlags under this object's lock, and applied to the included
 * title bar in executeBindings. The included binding here is includeTitleBar. It is invalidated,
 * checked for pending work and given the lifecycle owner together with this binding, so the two
 * rebind together.
 */
package com.ixrotra.tool174.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hdsy.saq.R;

public class ActivityTxtImportBindingImpl extends ActivityTxtImportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar sits right under the root (slot 0), the only parent mapBindings
        // looks for includes in, and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.tv_data_empty, 3);
    }

    public ActivityTxtImportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the title bar, 2 the recycler (R.id.recycler) and 3
        // tvDataEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTxtImportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutTitleBarBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        // Makes this binding the container of the title bar binding, ahead of the first
        // invalidation.
        setContainedBinding(this.includeTitleBar);
        // The root's layout tag has served mapBindings; setRootTag replaces it with a link to this
        // binding.
        root.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first pass can read them; this overwrites the
        // all-ones default with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the click listener, 0x2 a full invalidation.
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding has no pending work of its own, so the answer comes from the title bar.
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // BR id 1 is onClickListener, the only variable here.
        if (1 == variableId) {
            // Throws ClassCastException for a non-listener value; null passes and is forwarded
            // unchanged.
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
        // The dirty bit is set for null too, so clearing the listener also reaches the title bar.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps a setter call during the pass from
            // being lost.
            mDirtyFlags = 0;
        }
        // 0x3 is 0x1 | 0x2: a new listener or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            includeTitleBar.setOnClickListener(mOnClickListener);
        }
        // Always runs the title bar's pending bindings, even when neither local bit was set.
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
