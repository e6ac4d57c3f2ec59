/*
 * Concrete binding for item_timesheet_hourly_time. mapBindings walks the inflated tree into a
 * four-slot array: slot 0 is the root, and slots 1 to 3 come from sViewsWithIds. The private
 * constructor then passes these slots to the parent. No variables or fields are observed;
 * mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * which updates no view.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

public class ItemTimesheetHourlyTimeBindingImpl extends ItemTimesheetHourlyTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts below: itsTotalWorkHours is slot 2 and
        // itsTotalBreakHours slot 3, yet the parent takes break before work, so slot 3 is passed
        // second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itsDate, 1);
        sViewsWithIds.put(R.id.itsTotalWorkHours, 2);
        sViewsWithIds.put(R.id.itsTotalBreakHours, 3);
    }

    public ItemTimesheetHourlyTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTimesheetHourlyTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; slot 0, the root, is passed last as
        // itsWorkDateView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root is itself the exposed field itsWorkDateView, so its tag is cleared through that
        // field.
        this.itsWorkDateView.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, leaving hasPendingBindings true until executeBindings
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
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
