/*
 * Binds the poetry detail layout. Views are resolved into nine slots at construction, and the only
 * bound value, a click listener, goes from setOnClickListener through bit 0x1 of mDirtyFlags into
 * the included title bar during executeBindings. The flags are read and written under this
 * object's lock. Invalidation, pending-work checks and the lifecycle owner are also passed to the
 * included binding.
 */
package com.ixrotra.tool174.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hdsy.saq.R;

public class ActivityPoetryShowBindingImpl extends ActivityPoetryShowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar sits right under the root (slot 0), the only parent mapBindings
        // looks for includes in, and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_author, 3);
        sViewsWithIds.put(R.id.rb_zw, 4);
        sViewsWithIds.put(R.id.rb_fy, 5);
        sViewsWithIds.put(R.id.rb_sx, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.container5, 8);
    }

    public ActivityPoetryShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 the title bar, and 2 to 8 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPoetryShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: rbFy takes bindings[5] (R.id.rb_fy), rbZw takes
        // bindings[4] and tvName takes bindings[2], so each cast must match sViewsWithIds when the
        // layout changes.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (LayoutTitleBarBinding) bindings[1]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Links the title bar binding to this one before invalidateAll asks it to rebind.
        setContainedBinding(this.includeToolbar);
        // Clears the tag that mapBindings read, so setRootTag can store this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // Last step, so the first pass has every field set; replaces the all-ones default with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the click listener, 0x2 a full invalidation.
                mDirtyFlags = 0x2L;
        }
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
        // Own flags clear, but the title bar may still have pending work.
        return includeToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // BR id 1 is onClickListener, the only variable here.
        if (1 == variableId) {
            // A wrong type throws ClassCastException; null is accepted and forwarded.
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
        // Even a null listener sets the bit, so it reaches the title bar on the next pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a listener set during this pass marks the flags dirty
            // for the next pass.
            mDirtyFlags = 0;
        }
        // 0x3 is 0x1 | 0x2: a new listener or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            includeToolbar.setOnClickListener(mOnClickListener);
        }
        // The title bar's bindings run on every pass, not only when bit 0x1 or 0x2 was set.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
