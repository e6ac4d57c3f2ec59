/*
 * Concrete binding for item_timesheet_summary. mapBindings walks the inflated tree once into a
 * seven-slot array: slot 0 is the root and slots 1 to 6 come from sViewsWithIds. The private
 * constructor casts each slot and passes it to the parent. Nothing is bound: setVariable stores
 * nothing, onFieldChange reports no change, and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

public class ItemTimesheetSummaryBindingImpl extends ItemTimesheetSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6; for example itsHoursTotal is slot 4 and itsOvertimeHoursTotal slot 6,
        // matching the casts passed third and fourth below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itsWorkWeek, 1);
        sViewsWithIds.put(R.id.itaWeeklySummary, 2);
        sViewsWithIds.put(R.id.itsTotalTitle, 3);
        sViewsWithIds.put(R.id.itsHoursTotal, 4);
        sViewsWithIds.put(R.id.itsOvertimeTitle, 5);
        sViewsWithIds.put(R.id.itsOvertimeHoursTotal, 6);
    }

    public ItemTimesheetSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTimesheetSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 0 comes first and slot 1 last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is the field ftsTimeLogTotals; its tag is cleared once the tree has been
        // mapped.
        this.ftsTimeLogTotals.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, so hasPendingBindings is true until executeBindings
        // runs.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
