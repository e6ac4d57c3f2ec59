/*
 * Concrete binding for item_enter_hourly_time that walks an inflated view tree once, through
 * mapBindings, into a 26-slot array and hands the typed entries to the abstract parent's
 * constructor. sViewsWithIds maps each view id to its slot; slot 0 is the root layout, kept
 * privately as mboundView0. No variables or observable fields are bound: setVariable stores
 * nothing, onFieldChange reports no change, and executeBindings only clears mDirtyFlags, which
 * invalidateAll sets and hasPendingBindings reads.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

public class ItemEnterHourlyTimeBindingImpl extends ItemEnterHourlyTimeBinding  {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 25, and each slot must agree with the cast in the private
        // constructor: R.id.iehtDeleteButton goes to slot 2, which is cast to ImageButton and
        // passed as iehtDeleteButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iehtEnterHourlyView, 1);
        sViewsWithIds.put(R.id.iehtDeleteButton, 2);
        sViewsWithIds.put(R.id.iehtEnterHourly, 3);
        sViewsWithIds.put(R.id.fetStartSpinnerView, 4);
        sViewsWithIds.put(R.id.fetStartText, 5);
        sViewsWithIds.put(R.id.ftStartTimeScroll, 6);
        sViewsWithIds.put(R.id.fetEndSpinnerView, 7);
        sViewsWithIds.put(R.id.fetEndText, 8);
        sViewsWithIds.put(R.id.ftEndTimeScroll, 9);
        sViewsWithIds.put(R.id.fetBreakSpinnerView, 10);
        sViewsWithIds.put(R.id.fetBreakText, 11);
        sViewsWithIds.put(R.id.ftBreakTimeScroll, 12);
        sViewsWithIds.put(R.id.fetRateSpinnerView, 13);
        sViewsWithIds.put(R.id.fetRateSpinner, 14);
        sViewsWithIds.put(R.id.fetRateTimeScroll, 15);
        sViewsWithIds.put(R.id.iehtBreakPickerView, 16);
        sViewsWithIds.put(R.id.iehtBreakPickerHeader, 17);
        sViewsWithIds.put(R.id.iehtHourMinuteSubHeader, 18);
        sViewsWithIds.put(R.id.iehtBreakPicker, 19);
        sViewsWithIds.put(R.id.iehtBreakPickerCloseButton, 20);
        sViewsWithIds.put(R.id.iehtTimePicker, 21);
        sViewsWithIds.put(R.id.iehtTimePickerClose, 22);
        sViewsWithIds.put(R.id.iehtCommentsTitle, 23);
        sViewsWithIds.put(R.id.iehtHourlyComments, 24);
        sViewsWithIds.put(R.id.iehtPading, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEnterHourlyTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one slot for the root plus the 25 entries in sViewsWithIds; a smaller size would
        // leave no room for the highest slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemEnterHourlyTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; arguments follow the parent's parameter
        // order, not slot order, so slot 10 comes first because fetBreakSpinnerView is the
        // parent's first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TimePicker) bindings[19]
            , (android.widget.ImageButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TimePicker) bindings[21]
            , (android.widget.ImageButton) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it replaces the all-ones starting value with
                // 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view; nothing else is evaluated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so no change can require a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
