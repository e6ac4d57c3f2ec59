/*
 * Binds the views of the employer-or-employee choice layout. The static table assigns each view id
 * a slot in the bindings array filled by mapBindings. The private constructor hands slots 1 to 6
 * to the parent's typed fields and keeps slot 0, the root ConstraintLayout, locally. With no
 * variables, the only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings just clears it.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

public class ViewEmployerOrEmploeeBindingImpl extends ViewEmployerOrEmploeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts below. For example, veeEmployer at 6 becomes the
        // third constructor argument, a TextView, and veeEmployerRadioButton at 5 becomes the
        // fourth, an ImageButton.
        sViewsWithIds.put(R.id.veeTitle, 1);
        sViewsWithIds.put(R.id.veeTitleInfoButton, 2);
        sViewsWithIds.put(R.id.veeEmployeeRadioButton, 3);
        sViewsWithIds.put(R.id.veeEmployee, 4);
        sViewsWithIds.put(R.id.veeEmployerRadioButton, 5);
        sViewsWithIds.put(R.id.veeEmployer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewEmployerOrEmploeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: index 0 for the root plus the six mapped ids. sIncludes is null,
        // so nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewEmployerOrEmploeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[4] comes first
        // because veeEmployee is the parent's first field.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageButton) bindings[3]
            , (TextView) bindings[6]
            , (ImageButton) bindings[5]
            , (TextView) bindings[1]
            , (ImageButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root tag, then attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value makes hasPendingBindings return true.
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

    /**
     * Returns true for every id without keeping the value or marking anything dirty.
     */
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
        // Clearing the flags is the whole rebind, since no view property is bound to data.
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
