/*
 * Exposes typed references to four views of the item_timesheet_hourly_time layout, three TextViews
 * and a ConstraintLayout, along with static factories that inflate that layout or bind to an
 * existing view from it. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed by R.layout.item_timesheet_hourly_time, yielding a subclass whose
 * constructor fills the fields. Overloads without a component add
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

public abstract class ItemTimesheetHourlyTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView itsDate;

  @NonNull
  public final TextView itsTotalBreakHours;

  @NonNull
  public final TextView itsTotalWorkHours;

  /**
   * Filled from slot 0, so it is the layout's root view, the one a caller adds to a parent.
   */
  @NonNull
  public final ConstraintLayout itsWorkDateView;

  /**
   * Three TextView parameters in a row: only their order ties each view to the right field.
   */
  protected ItemTimesheetHourlyTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itsDate, TextView itsTotalBreakHours,
      TextView itsTotalWorkHours, ConstraintLayout itsWorkDateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itsDate = itsDate;
    this.itsTotalBreakHours = itsTotalBreakHours;
    this.itsTotalWorkHours = itsTotalWorkHours;
    this.itsWorkDateView = itsWorkDateView;
  }

  @NonNull
  public static ItemTimesheetHourlyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimesheetHourlyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimesheetHourlyTimeBinding>inflateInternal(inflater, R.layout.item_timesheet_hourly_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimesheetHourlyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimesheetHourlyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemTimesheetHourlyTimeBinding>inflateInternal(inflater, R.layout.item_timesheet_hourly_time, null, false, component);
  }

  public static ItemTimesheetHourlyTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimesheetHourlyTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_timesheet_hourly_time.
    return (ItemTimesheetHourlyTimeBinding)bind(component, view, R.layout.item_timesheet_hourly_time);
  }
}
