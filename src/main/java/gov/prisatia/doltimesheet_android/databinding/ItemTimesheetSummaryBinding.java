/*
 * Exposes typed references to seven views of item_timesheet_summary, two ConstraintLayouts and
 * five TextViews, plus static factories that inflate that layout or bind to an existing view of
 * it. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, both keyed by R.layout.item_timesheet_summary, and each returns a subclass
 * whose constructor fills the fields. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

public abstract class ItemTimesheetSummaryBinding extends ViewDataBinding {
  /**
   * Filled from slot 0, making it the root view of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout ftsTimeLogTotals;

  /**
   * The second ConstraintLayout, from slot 2, is a child of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout itaWeeklySummary;

  @NonNull
  public final TextView itsHoursTotal;

  @NonNull
  public final TextView itsOvertimeHoursTotal;

  @NonNull
  public final TextView itsOvertimeTitle;

  @NonNull
  public final TextView itsTotalTitle;

  @NonNull
  public final TextView itsWorkWeek;

  /**
   * Five TextView parameters, four of them in a row: their order alone decides which TextView
   * lands in which field.
   */
  protected ItemTimesheetSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ftsTimeLogTotals, ConstraintLayout itaWeeklySummary, TextView itsHoursTotal,
      TextView itsOvertimeHoursTotal, TextView itsOvertimeTitle, TextView itsTotalTitle,
      TextView itsWorkWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftsTimeLogTotals = ftsTimeLogTotals;
    this.itaWeeklySummary = itaWeeklySummary;
    this.itsHoursTotal = itsHoursTotal;
    this.itsOvertimeHoursTotal = itsOvertimeHoursTotal;
    this.itsOvertimeTitle = itsOvertimeTitle;
    this.itsTotalTitle = itsTotalTitle;
    this.itsWorkWeek = itsWorkWeek;
  }

  @NonNull
  public static ItemTimesheetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimesheetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimesheetSummaryBinding>inflateInternal(inflater, R.layout.item_timesheet_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimesheetSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimesheetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<ItemTimesheetSummaryBinding>inflateInternal(inflater, R.layout.item_timesheet_summary, null, false, component);
  }

  public static ItemTimesheetSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimesheetSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_timesheet_summary.
    return (ItemTimesheetSummaryBinding)bind(component, view, R.layout.item_timesheet_summary);
  }
}
