/*
 * Builds the concrete binding for fragment_timecard. It collects the views listed in a static
 * id-to-slot table into an array in one pass over the tree, then passes them to the parent
 * constructor in parameter order. With no variables or observable fields, invalidation and
 * executeBindings only set and clear a dirty flag.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.prisatia.doltimesheet_android.R;

public class FragmentTimecardBindingImpl extends FragmentTimecardBinding {

  /**
   * Set to null because the layout includes no other layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a bindings slot. The numbers run from 1 to 23, because slot 0 is the
    // root.
    sViewsWithIds = new android.util.SparseIntArray();
    // For example, ftRateSpinnerView goes to bindings[1], which the constructor passes as the
    // ftRateSpinnerView argument, next to last.
    sViewsWithIds.put(R.id.ftRateSpinnerView, 1);
    sViewsWithIds.put(R.id.ftRateSpinner, 2);
    sViewsWithIds.put(R.id.ftRateScroll, 3);
    sViewsWithIds.put(R.id.ftHoursWorkedSection, 4);
    sViewsWithIds.put(R.id.ftHoursWorked, 5);
    sViewsWithIds.put(R.id.ftHoursWorkedTitleInfoButton, 6);
    sViewsWithIds.put(R.id.ftHoursWorkedAmount, 7);
    sViewsWithIds.put(R.id.ftMessageHoursWorked, 8);
    sViewsWithIds.put(R.id.ftBreakHoursSection, 9);
    sViewsWithIds.put(R.id.ftBreakHours, 10);
    sViewsWithIds.put(R.id.ftBreakHoursTitleInfoButton, 11);
    sViewsWithIds.put(R.id.ftBreakHoursAmount, 12);
    sViewsWithIds.put(R.id.ftMessageBreakHours, 13);
    sViewsWithIds.put(R.id.ftStartWorkButton, 14);
    sViewsWithIds.put(R.id.ftManualEntryButton, 15);
    sViewsWithIds.put(R.id.ftStartBreakButton, 16);
    sViewsWithIds.put(R.id.ftEndBreakButton, 17);
    sViewsWithIds.put(R.id.ftEndWorkButton, 18);
    sViewsWithIds.put(R.id.ftDiscardEntryButton, 19);
    sViewsWithIds.put(R.id.ftCommentsView, 20);
    sViewsWithIds.put(R.id.ftCommentsLabel, 21);
    sViewsWithIds.put(R.id.ftComments, 22);
    sViewsWithIds.put(R.id.ftPaddingLabel, 23);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTimecardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 24 is the 23 listed ids plus the root slot, so index 23 (ftPaddingLabel) stays
    // inside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentTimecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are cast without a null check. Casting null still yields null, but a view of the
    // wrong type throws ClassCastException here. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageButton) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.Button) bindings[19]
        , (android.widget.Button) bindings[17]
        , (android.widget.Button) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.Button) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Spinner) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.Button) bindings[16]
        , (android.widget.Button) bindings[14]
        );
    // Slot 0 is the layout's root and must be a ConstraintLayout for this cast to succeed.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, after the root's own tag was cleared on the line
    // above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in use; the shared lock keeps this write from overlapping the reset
        // in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction, when the flags are all ones and then 0x1, until
      // executeBindings sets them to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and value while keeping nothing, since the layout defines no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The only work here is resetting the flags; the views are filled by code that holds the
    // public fields.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
