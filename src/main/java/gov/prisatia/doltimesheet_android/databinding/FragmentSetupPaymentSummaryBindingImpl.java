/*
 * Binds fragment_setup_payment_summary, whose inner LinearLayout holds three included layouts,
 * each with a binding of its own. The constructor walks the tree once into an 8-slot array, passes
 * the nested bindings and id-bearing views to the parent, then sets its own dirty bit.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to the three
 * nested bindings, in the order salary, frequency, minimum wage. A whole-object change reported by
 * a nested binding sets that binding's bit in mDirtyFlags.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import gov.prisatia.doltimesheet_android.BR;
import gov.prisatia.doltimesheet_android.R;

public class FragmentSetupPaymentSummaryBindingImpl extends FragmentSetupPaymentSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the slot count passed to mapBindings: slot 0 is the root, 1 the
        // LinearLayout, 2 to 4 the included bindings and 5 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares the includes as children of the view in slot 1. The tag strings, slots and
        // layouts pair up by position, so view_salary_rate goes to slot 2,
        // view_salary_frequency_and_day_of_week to slot 3 and view_minimum_wage to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_salary_rate", "view_salary_frequency_and_day_of_week", "view_minimum_wage"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_salary_rate,
                        R.layout.view_salary_frequency_and_day_of_week,
                        R.layout.view_minimum_wage});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flsaWarning, 5);
        sViewsWithIds.put(R.id.fshpHourlyRateView, 6);
        sViewsWithIds.put(R.id.fshpSaveButton, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;

    public FragmentSetupPaymentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSetupPaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the three nested bindings, numbered as in onFieldChange: 0
        // frequency, 1 minimum wage, 2 salary. Slot 2 becomes fshpSalaryView because
        // view_salary_rate was placed there.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (gov.prisatia.doltimesheet_android.databinding.ViewSalaryFrequencyAndDayOfWeekBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (gov.prisatia.doltimesheet_android.databinding.ViewMinimumWageBinding) bindings[4]
            , (gov.prisatia.doltimesheet_android.databinding.ViewSalaryRateBinding) bindings[2]
            , (android.widget.Button) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // With the lookup tags cleared from the root and the inner layout, setRootTag records this
        // binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, this binding's own bit. Bits 0 to 2 are dropped because the
                // nested bindings are invalidated directly next.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding marks itself dirty before requestRebind schedules this binding, so
        // one pass refreshes all four.
        fshpSalaryView.invalidateAll();
        fshpFrequencyAndStartDayView.invalidateAll();
        fshpMinWageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock first, then asks the nested bindings in turn; the
        // first one with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fshpSalaryView.hasPendingBindings()) {
            return true;
        }
        if (fshpFrequencyAndStartDayView.hasPendingBindings()) {
            return true;
        }
        if (fshpMinWageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id reports true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so anything lifecycle-aware they observe follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        fshpSalaryView.setLifecycleOwner(lifecycleOwner);
        fshpFrequencyAndStartDayView.setLifecycleOwner(lifecycleOwner);
        fshpMinWageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the nested binding that reported a change. Ids outside 0 to 2 fall
        // through to false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFshpFrequencyAndStartDayView((gov.prisatia.doltimesheet_android.databinding.ViewSalaryFrequencyAndDayOfWeekBinding) object, fieldId);
            case 1 :
                return onChangeFshpMinWageView((gov.prisatia.doltimesheet_android.databinding.ViewMinimumWageBinding) object, fieldId);
            case 2 :
                return onChangeFshpSalaryView((gov.prisatia.doltimesheet_android.databinding.ViewSalaryRateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFshpFrequencyAndStartDayView(gov.prisatia.doltimesheet_android.databinding.ViewSalaryFrequencyAndDayOfWeekBinding FshpFrequencyAndStartDayView, int fieldId) {
        // Only BR._all, which means every property changed, sets the frequency bit. Any narrower
        // field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFshpMinWageView(gov.prisatia.doltimesheet_android.databinding.ViewMinimumWageBinding FshpMinWageView, int fieldId) {
        // The minimum wage binding follows the same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFshpSalaryView(gov.prisatia.doltimesheet_android.databinding.ViewSalaryRateBinding FshpSalaryView, int fieldId) {
        // The salary binding follows the same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the nested bindings run, so a change reported while they
        // execute sets a bit that survives for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, in the same order as
        // invalidateAll.
        executeBindingsOn(fshpSalaryView);
        executeBindingsOn(fshpFrequencyAndStartDayView);
        executeBindingsOn(fshpMinWageView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fshpFrequencyAndStartDayView
        flag 1 (0x2L): fshpMinWageView
        flag 2 (0x4L): fshpSalaryView
        flag 3 (0x8L): null
    flag mapping end*/
}
