/*
 * Holds typed references to the views of the fragment_time_sheet layout, so callers reach each
 * view as a field instead of looking it up by id. The static inflate methods build a new view tree
 * from that layout, and the bind methods attach to a tree that already exists. Both paths end in
 * ViewDataBinding, which returns the concrete subclass with every field filled through the
 * protected constructor. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the actual work.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gov.prisatia.doltimesheet_android.R;

/**
 * Declared abstract, so the only instance is the concrete subclass, which maps view ids to array
 * slots; every field is final and is set once, in the constructor.
 */
public abstract class FragmentTimeSheetBinding extends ViewDataBinding {
  /**
   * Each field holds the view whose id has the same name, for example R.id.ftsDay, and keeps it
   * for the life of the binding.
   */
  @NonNull
  public final TextView ftsDay;

  @NonNull
  public final TextView ftsEarnings;

  @NonNull
  public final RecyclerView ftsEarningsList;

  @NonNull
  public final TextView ftsEarningsMinWageWarning;

  @NonNull
  public final ConstraintLayout ftsEarningsSummarySubView;

  @NonNull
  public final ConstraintLayout ftsEarningsSummarySubViewOutline;

  @NonNull
  public final LinearLayout ftsEarningsView;

  @NonNull
  public final RecyclerView ftsHourlyTimeView;

  @NonNull
  public final LinearLayout ftsHourlyTimeViewContainer;

  @NonNull
  public final ImageButton ftsNextPeriodButton;

  @NonNull
  public final ConstraintLayout ftsPeriodSpinnerView;

  @NonNull
  public final TextView ftsPeriodText;

  @NonNull
  public final ImageButton ftsPreviousPeriodButton;

  /**
   * The field is spelled the same as its layout id, which the subclass uses in its lookup table,
   * so renaming only the field or only the id breaks the match.
   */
  @NonNull
  public final TextView ftsStrightTimeEarnings;

  @NonNull
  public final TextView ftsStrightTimeEarningsAmount;

  @NonNull
  public final TextView ftsSummary;

  @NonNull
  public final TextView ftsSummaryOvertimePay;

  @NonNull
  public final TextView ftsSummaryOvertimePayAmount;

  @NonNull
  public final ConstraintLayout ftsSummaryTitle;

  @NonNull
  public final ConstraintLayout ftsSummaryView;

  @NonNull
  public final TextView ftsTimeLogTitle;

  @NonNull
  public final ConstraintLayout ftsTimeLogTotals;

  @NonNull
  public final ConstraintLayout ftsTitleBar;

  @NonNull
  public final ConstraintLayout ftsTitleHeading;

  @NonNull
  public final TextView ftsTotalBreakHours;

  @NonNull
  public final TextView ftsTotalBreakHoursAmt;

  @NonNull
  public final TextView ftsTotalLabel;

  @NonNull
  public final TextView ftsTotalWorkedHours;

  @NonNull
  public final TextView ftsTotalWorkedHoursAmt;

  @NonNull
  public final RecyclerView ftsWeeklySummaryList;

  @NonNull
  public final LinearLayout ftsWeeklySummaryListView;

  /**
   * These ite-prefixed views come from the same layout; the subclass lists their ids in the same
   * table and declares no included layouts.
   */
  @NonNull
  public final ImageButton iteEarningsSummaryExpandButton;

  @NonNull
  public final ConstraintLayout iteEarningsSummaryTitleSubView;

  @NonNull
  public final ConstraintLayout iteEarningsSummaryTitleView;

  @NonNull
  public final TextView iteTotalEarnings;

  @NonNull
  public final TextView iteTotalEarningsAmount;

  /**
   * The subclass passes array slots in exactly this parameter order. Many parameters share the
   * type TextView or ConstraintLayout, so swapping two of them would still compile but would
   * attach the wrong view to a field. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected FragmentTimeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ftsDay, TextView ftsEarnings, RecyclerView ftsEarningsList,
      TextView ftsEarningsMinWageWarning, ConstraintLayout ftsEarningsSummarySubView,
      ConstraintLayout ftsEarningsSummarySubViewOutline, LinearLayout ftsEarningsView,
      RecyclerView ftsHourlyTimeView, LinearLayout ftsHourlyTimeViewContainer,
      ImageButton ftsNextPeriodButton, ConstraintLayout ftsPeriodSpinnerView,
      TextView ftsPeriodText, ImageButton ftsPreviousPeriodButton,
      TextView ftsStrightTimeEarnings, TextView ftsStrightTimeEarningsAmount, TextView ftsSummary,
      TextView ftsSummaryOvertimePay, TextView ftsSummaryOvertimePayAmount,
      ConstraintLayout ftsSummaryTitle, ConstraintLayout ftsSummaryView, TextView ftsTimeLogTitle,
      ConstraintLayout ftsTimeLogTotals, ConstraintLayout ftsTitleBar,
      ConstraintLayout ftsTitleHeading, TextView ftsTotalBreakHours, TextView ftsTotalBreakHoursAmt,
      TextView ftsTotalLabel, TextView ftsTotalWorkedHours, TextView ftsTotalWorkedHoursAmt,
      RecyclerView ftsWeeklySummaryList, LinearLayout ftsWeeklySummaryListView,
      ImageButton iteEarningsSummaryExpandButton,
      ConstraintLayout iteEarningsSummaryTitleSubView,
      ConstraintLayout iteEarningsSummaryTitleView, TextView iteTotalEarnings,
      TextView iteTotalEarningsAmount) {
    // The super call must come first in Java; it records the component and the root view before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftsDay = ftsDay;
    this.ftsEarnings = ftsEarnings;
    this.ftsEarningsList = ftsEarningsList;
    this.ftsEarningsMinWageWarning = ftsEarningsMinWageWarning;
    this.ftsEarningsSummarySubView = ftsEarningsSummarySubView;
    this.ftsEarningsSummarySubViewOutline = ftsEarningsSummarySubViewOutline;
    this.ftsEarningsView = ftsEarningsView;
    this.ftsHourlyTimeView = ftsHourlyTimeView;
    this.ftsHourlyTimeViewContainer = ftsHourlyTimeViewContainer;
    this.ftsNextPeriodButton = ftsNextPeriodButton;
    this.ftsPeriodSpinnerView = ftsPeriodSpinnerView;
    this.ftsPeriodText = ftsPeriodText;
    this.ftsPreviousPeriodButton = ftsPreviousPeriodButton;
    this.ftsStrightTimeEarnings = ftsStrightTimeEarnings;
    this.ftsStrightTimeEarningsAmount = ftsStrightTimeEarningsAmount;
    this.ftsSummary = ftsSummary;
    this.ftsSummaryOvertimePay = ftsSummaryOvertimePay;
    this.ftsSummaryOvertimePayAmount = ftsSummaryOvertimePayAmount;
    this.ftsSummaryTitle = ftsSummaryTitle;
    this.ftsSummaryView = ftsSummaryView;
    this.ftsTimeLogTitle = ftsTimeLogTitle;
    this.ftsTimeLogTotals = ftsTimeLogTotals;
    this.ftsTitleBar = ftsTitleBar;
    this.ftsTitleHeading = ftsTitleHeading;
    this.ftsTotalBreakHours = ftsTotalBreakHours;
    this.ftsTotalBreakHoursAmt = ftsTotalBreakHoursAmt;
    this.ftsTotalLabel = ftsTotalLabel;
    this.ftsTotalWorkedHours = ftsTotalWorkedHours;
    this.ftsTotalWorkedHoursAmt = ftsTotalWorkedHoursAmt;
    this.ftsWeeklySummaryList = ftsWeeklySummaryList;
    this.ftsWeeklySummaryListView = ftsWeeklySummaryListView;
    this.iteEarningsSummaryExpandButton = iteEarningsSummaryExpandButton;
    this.iteEarningsSummaryTitleSubView = iteEarningsSummaryTitleSubView;
    this.iteEarningsSummaryTitleView = iteEarningsSummaryTitleView;
    this.iteTotalEarnings = iteTotalEarnings;
    this.iteTotalEarningsAmount = iteTotalEarningsAmount;
  }

  /**
   * The root supplies layout parameters for the inflated tree, and attachToRoot true also adds
   * that tree to root as a child.
   */
  @NonNull
  public static FragmentTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component the app registered as the
    // default, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_time_sheet is fixed here; this is what ties these factories
    // to this binding type. The generic type argument gives the result its return type.
    return ViewDataBinding.<FragmentTimeSheetBinding>inflateInternal(inflater, R.layout.fragment_time_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the caller must add getRoot() to the view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent.
    return ViewDataBinding.<FragmentTimeSheetBinding>inflateInternal(inflater, R.layout.fragment_time_sheet, null, false, component);
  }

  @NonNull
  public static FragmentTimeSheetBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_time_sheet tree, because the layout id passed below
    // tells ViewDataBinding which binding to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentTimeSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (FragmentTimeSheetBinding)bind(component, view, R.layout.fragment_time_sheet);
  }
}
