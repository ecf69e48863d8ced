/*
 * Binds the add-note layout: the static tables put the title bar in slot 1 and five views found by
 * id in slots 2 to 6. The constructor casts those slots into the base fields and schedules a first
 * pass. setOnClickListener stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the flags under the instance lock, hands the listener to
 * the title bar and runs the title bar's pending bindings.
 */
package com.ixrotra.tool174.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hdsy.saq.R;

public class ActivityAddNoteBookBindingImpl extends ActivityAddNoteBookBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar sits right under the root (slot 0), the only parent mapBindings
        // looks for includes in, and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_add_title, 2);
        sViewsWithIds.put(R.id.tv_add_time, 3);
        sViewsWithIds.put(R.id.et_add_content, 4);
        sViewsWithIds.put(R.id.tv_add_count, 5);
        sViewsWithIds.put(R.id.recycler_image, 6);
    }

    public ActivityAddNoteBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, the root plus six mapped entries; the count must equal the IncludedLayouts
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddNoteBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, et_add_content, is passed first because the base constructor takes fields
        // alphabetically; slot 2, the title field, comes second.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (LayoutTitleBarBinding) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.includeAddNoteBook);
        // The root has no field of its own; this only clears the tag it was matched by before
        // setRootTag marks it with this binding.
        root.setTag(null);
        setRootTag(root);
        // Called last so that includeAddNoteBook is already set when the child is invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the click listener, 0x2 a full invalidation.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child keeps its views in step with this binding's full refresh.
        includeAddNoteBook.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the title bar alone still makes this binding report pending work.
        return includeAddNoteBook.hasPendingBindings();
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
        // Forwards the owner so the title bar observes with the same lifecycle as this binding.
        includeAddNoteBook.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing in one locked step means a listener set mid-pass raises a new
            // bit and a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is 0x1 | 0x2: a new listener or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            includeAddNoteBook.setOnClickListener(mOnClickListener);
        }
        // Runs after the listener is handed down, so the title bar binds with it in this same
        // pass.
        executeBindingsOn(includeAddNoteBook);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
