/*
 * Builds the fragment_introducton binding by mapping the root and the next button into slots and
 * handing the button to the base class. The public constructor has mapBindings fill a two-slot
 * array using sViewsWithIds. The private constructor then casts slot 1 to Button for the
 * superclass, keeps slot 0 as the root, re-tags the root and marks itself dirty. A single dirty
 * flag, guarded by this object's lock, is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

/**
 * Concrete binding for fragment_introducton. No variables are declared, so binding only clears
 * the dirty flag.
 */
public class FragmentIntroductonBindingImpl extends FragmentIntroductonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take the slots after it.
        sViewsWithIds = new SparseIntArray();
        // If the layout's view with this id is not a Button, the cast in the private constructor
        // throws ClassCastException.
        sViewsWithIds.put(R.id.fiNextButton, 1);
    }
    // views
    @NonNull
    private final View mboundView0;

    public FragmentIntroductonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root and index 1 for the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentIntroductonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
