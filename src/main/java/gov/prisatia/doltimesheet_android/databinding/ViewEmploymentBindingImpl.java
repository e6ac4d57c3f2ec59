/*
 * Binds the employment layout's fifteen view slots. The static table gives each of fourteen ids a
 * slot, and mapBindings fills an array of views in those positions. The private constructor casts
 * the slots to their widget types for the parent's fields and keeps slot 0, the root
 * ConstraintLayout, here. No variables are bound, so the only state is mDirtyFlags, set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

public class ViewEmploymentBindingImpl extends ViewEmploymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vempBanner, 1);
        // This id uses an underscore name, but its slot 2 is passed to the parent as
        // vempEntryArea, so the field name and id name differ.
        sViewsWithIds.put(R.id.vemp_entry_area, 2);
        sViewsWithIds.put(R.id.vempSupervisorNameLabel, 3);
        sViewsWithIds.put(R.id.vempSupervisorName, 4);
        sViewsWithIds.put(R.id.vempEmployeeNumberLabel, 5);
        sViewsWithIds.put(R.id.vempEmployeeNumber, 6);
        sViewsWithIds.put(R.id.vempStartDateLabel, 7);
        sViewsWithIds.put(R.id.vempStartDate, 8);
        // Slots 9 to 11 hold the date panel, its DatePicker and the select button, which become
        // the first three constructor arguments in the order 10, 9, 11.
        sViewsWithIds.put(R.id.datePickerView, 9);
        sViewsWithIds.put(R.id.datePicker1, 10);
        sViewsWithIds.put(R.id.selectDateButton, 11);
        sViewsWithIds.put(R.id.vempPaymentTypeLabel, 12);
        sViewsWithIds.put(R.id.vempPaymentTypeView, 13);
        sViewsWithIds.put(R.id.vempPaymentTypeSpinner, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewEmploymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the root at 0 plus fourteen mapped ids. Raising an id's slot past 14 would
        // need this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewEmploymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[4]
        // is passed as vempSupervisorName, the thirteenth argument, and bindings[3] as its label,
        // the last.
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (TextView) bindings[12]
            , (Spinner) bindings[14]
            , (RelativeLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root tag and records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined; it marks that a rebind is due.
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
     * Returns true for any id and discards the value.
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
        // No bound expressions exist, so a rebind only clears the flags.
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
