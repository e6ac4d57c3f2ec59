/*
 * Binds the minimum-wage layout's twelve view slots. mapBindings places each view by the static id
 * table. The private constructor casts slots 1 to 11 into the parent's fields and keeps slot 0,
 * the root ConstraintLayout, locally. With no bound variables, mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

public class ViewMinimumWageBindingImpl extends ViewMinimumWageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vewEligibleView, 1);
        sViewsWithIds.put(R.id.vmwOvertimeEligibleTitle, 2);
        sViewsWithIds.put(R.id.vmwOvertimeEligibleTitleInfoButton, 3);
        // Slot numbers follow this table, not the field order. vewYesButton sits at 4 and
        // vewNoButton at 5, yet the constructor passes bindings[5] before bindings[4] because
        // vewNoButton is the earlier parameter.
        sViewsWithIds.put(R.id.vewYesButton, 4);
        sViewsWithIds.put(R.id.vewNoButton, 5);
        sViewsWithIds.put(R.id.vewMinimumWageTitle, 6);
        sViewsWithIds.put(R.id.vewMinimumWageTitleInfoButton, 7);
        sViewsWithIds.put(R.id.vewFedMinWageTitle, 8);
        sViewsWithIds.put(R.id.vmwRate, 9);
        sViewsWithIds.put(R.id.vmwRateLabel, 10);
        sViewsWithIds.put(R.id.vewMinWageTableButton, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMinimumWageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewMinimumWageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout; a mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (TextView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root tag, then attaches this binding to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the pending rebind.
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
     * Returns true for any id without storing the value.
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
        // Clearing the flags is all a rebind does here; no view property depends on data.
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
