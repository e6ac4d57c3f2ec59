/*
 * Builds the concrete binding for fragment_time_sheet. At construction it walks the inflated tree
 * once and collects each view whose id appears in a static id-to-slot table into an array. It then
 * passes each slot to the parent constructor in the order the parent's parameters expect. The
 * layout has no variables or observable fields, so the binding work only sets and clears a dirty
 * flag.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gov.prisatia.doltimesheet_android.R;

public class FragmentTimeSheetBindingImpl extends FragmentTimeSheetBinding {

  /**
   * Set to null because the layout has no included layouts, so every view is looked up in this
   * tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its index in the bindings array. Slot 0 is kept for the root, so the
    // numbers run from 1 to 36. Changing a number here means changing the matching index in the
    // private constructor too.
    sViewsWithIds = new SparseIntArray();
    // For example, the view with id ftsTitleHeading lands in bindings[1], and the constructor
    // passes bindings[1] as the ftsTitleHeading argument, the twenty-fourth view parameter.
    sViewsWithIds.put(R.id.ftsTitleHeading, 1);
    sViewsWithIds.put(R.id.ftsPeriodSpinnerView, 2);
    sViewsWithIds.put(R.id.ftsPeriodText, 3);
    sViewsWithIds.put(R.id.ftsPreviousPeriodButton, 4);
    sViewsWithIds.put(R.id.ftsNextPeriodButton, 5);
    sViewsWithIds.put(R.id.ftsTimeLogTitle, 6);
    sViewsWithIds.put(R.id.ftsTitleBar, 7);
    sViewsWithIds.put(R.id.ftsDay, 8);
    sViewsWithIds.put(R.id.ftsTotalWorkedHours, 9);
    sViewsWithIds.put(R.id.ftsTotalBreakHours, 10);
    sViewsWithIds.put(R.id.ftsHourlyTimeViewContainer, 11);
    sViewsWithIds.put(R.id.ftsHourlyTimeView, 12);
    sViewsWithIds.put(R.id.ftsTimeLogTotals, 13);
    sViewsWithIds.put(R.id.ftsTotalLabel, 14);
    sViewsWithIds.put(R.id.ftsTotalWorkedHoursAmt, 15);
    sViewsWithIds.put(R.id.ftsTotalBreakHoursAmt, 16);
    sViewsWithIds.put(R.id.ftsSummaryTitle, 17);
    sViewsWithIds.put(R.id.ftsSummary, 18);
    sViewsWithIds.put(R.id.ftsWeeklySummaryListView, 19);
    sViewsWithIds.put(R.id.ftsWeeklySummaryList, 20);
    sViewsWithIds.put(R.id.ftsSummaryView, 21);
    sViewsWithIds.put(R.id.ftsEarnings, 22);
    sViewsWithIds.put(R.id.iteEarningsSummaryTitleView, 23);
    sViewsWithIds.put(R.id.iteEarningsSummaryTitleSubView, 24);
    sViewsWithIds.put(R.id.iteEarningsSummaryExpandButton, 25);
    sViewsWithIds.put(R.id.iteTotalEarnings, 26);
    sViewsWithIds.put(R.id.iteTotalEarningsAmount, 27);
    sViewsWithIds.put(R.id.ftsEarningsMinWageWarning, 28);
    sViewsWithIds.put(R.id.ftsEarningsSummarySubViewOutline, 29);
    sViewsWithIds.put(R.id.ftsEarningsSummarySubView, 30);
    sViewsWithIds.put(R.id.ftsStrightTimeEarnings, 31);
    sViewsWithIds.put(R.id.ftsStrightTimeEarningsAmount, 32);
    sViewsWithIds.put(R.id.ftsSummaryOvertimePay, 33);
    sViewsWithIds.put(R.id.ftsSummaryOvertimePayAmount, 34);
    sViewsWithIds.put(R.id.ftsEarningsView, 35);
    // 36 is the highest slot, so the bindings array needs at least 37 entries.
    sViewsWithIds.put(R.id.ftsEarningsList, 36);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentTimeSheetBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 37 is one slot for the root plus the 36 listed ids, which keeps index 36
    // inside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FragmentTimeSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is checked for null before the cast, so an id with no view in the tree gives a
    // null field instead of an exception. The 0 means this binding tracks no observable fields.
    super(bindingComponent, root, 0
        , bindings[8] == null ? null : (TextView) bindings[8]
        , bindings[22] == null ? null : (TextView) bindings[22]
        , bindings[36] == null ? null : (RecyclerView) bindings[36]
        , bindings[28] == null ? null : (TextView) bindings[28]
        , bindings[30] == null ? null : (ConstraintLayout) bindings[30]
        , bindings[29] == null ? null : (ConstraintLayout) bindings[29]
        , bindings[35] == null ? null : (LinearLayout) bindings[35]
        , bindings[12] == null ? null : (RecyclerView) bindings[12]
        , bindings[11] == null ? null : (LinearLayout) bindings[11]
        , bindings[5] == null ? null : (ImageButton) bindings[5]
        , bindings[2] == null ? null : (ConstraintLayout) bindings[2]
        , bindings[3] == null ? null : (TextView) bindings[3]
        , bindings[4] == null ? null : (ImageButton) bindings[4]
        , bindings[31] == null ? null : (TextView) bindings[31]
        , bindings[32] == null ? null : (TextView) bindings[32]
        , bindings[18] == null ? null : (TextView) bindings[18]
        , bindings[33] == null ? null : (TextView) bindings[33]
        , bindings[34] == null ? null : (TextView) bindings[34]
        , bindings[17] == null ? null : (ConstraintLayout) bindings[17]
        , bindings[21] == null ? null : (ConstraintLayout) bindings[21]
        , bindings[6] == null ? null : (TextView) bindings[6]
        , bindings[13] == null ? null : (ConstraintLayout) bindings[13]
        , bindings[7] == null ? null : (ConstraintLayout) bindings[7]
        , bindings[1] == null ? null : (ConstraintLayout) bindings[1]
        , bindings[10] == null ? null : (TextView) bindings[10]
        , bindings[16] == null ? null : (TextView) bindings[16]
        , bindings[14] == null ? null : (TextView) bindings[14]
        , bindings[9] == null ? null : (TextView) bindings[9]
        , bindings[15] == null ? null : (TextView) bindings[15]
        , bindings[20] == null ? null : (RecyclerView) bindings[20]
        , bindings[19] == null ? null : (LinearLayout) bindings[19]
        , bindings[25] == null ? null : (ImageButton) bindings[25]
        , bindings[24] == null ? null : (ConstraintLayout) bindings[24]
        , bindings[23] == null ? null : (ConstraintLayout) bindings[23]
        , bindings[26] == null ? null : (TextView) bindings[26]
        , bindings[27] == null ? null : (TextView) bindings[27]
    );
    // Slot 0 is the layout's root; the cast throws ClassCastException if that root is not a
    // ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's own tag after mapBindings has read it; setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass of executeBindings.
    invalidateAll();
  }

  /**
   * Sets 0x1, the only flag this binding uses, because the layout declares no variables. The lock
   * matches the one used in executeBindings and hasPendingBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released; it schedules the rebind instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // mDirtyFlags starts as all ones, and the constructor's call to invalidateAll narrows it to
    // 0x1. Either value is nonzero, so this returns true until executeBindings resets it to 0.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and any value and stores nothing, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind; there are no observable fields
    // to watch.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty flags; it sets no view content, so all displayed values come from code
    // that uses the public fields.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
