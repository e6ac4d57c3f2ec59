/*
 * Holds typed references to the views of the fragment_timecard layout: buttons, a rate spinner,
 * hour readouts and a comments text field. The inflate methods build a new tree from that layout,
 * and the bind methods wrap a tree that already exists. Both reach ViewDataBinding, which creates
 * the concrete subclass and fills these final fields through the protected constructor. The
 * deprecated overloads take an explicit component, and the others pass DataBindingUtil's default
 * component.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import gov.prisatia.doltimesheet_android.R;

/**
 * Declared abstract, so instances come only from the concrete subclass after it has looked up the
 * layout's views.
 */
public abstract class FragmentTimecardBinding extends ViewDataBinding {
  /**
   * Each field holds the view whose id has the same name, and is fixed once the constructor runs.
   */
  @NonNull
  public final TextView ftBreakHours;

  @NonNull
  public final TextView ftBreakHoursAmount;

  @NonNull
  public final ConstraintLayout ftBreakHoursSection;

  @NonNull
  public final ImageButton ftBreakHoursTitleInfoButton;

  /**
   * This is the Material library's TextInputEditText; the view with id ftComments must be that
   * class, or the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText ftComments;

  @NonNull
  public final TextView ftCommentsLabel;

  @NonNull
  public final ConstraintLayout ftCommentsView;

  @NonNull
  public final Button ftDiscardEntryButton;

  @NonNull
  public final Button ftEndBreakButton;

  @NonNull
  public final Button ftEndWorkButton;

  @NonNull
  public final TextView ftHoursWorked;

  @NonNull
  public final TextView ftHoursWorkedAmount;

  @NonNull
  public final ConstraintLayout ftHoursWorkedSection;

  @NonNull
  public final ImageButton ftHoursWorkedTitleInfoButton;

  @NonNull
  public final Button ftManualEntryButton;

  @NonNull
  public final TextView ftMessageBreakHours;

  @NonNull
  public final TextView ftMessageHoursWorked;

  @NonNull
  public final TextView ftPaddingLabel;

  @NonNull
  public final ImageView ftRateScroll;

  /**
   * The subclass casts slot 2 to Spinner, so the ftRateSpinner view in the layout must be a
   * Spinner or a subclass of it.
   */
  @NonNull
  public final Spinner ftRateSpinner;

  @NonNull
  public final RelativeLayout ftRateSpinnerView;

  @NonNull
  public final Button ftStartBreakButton;

  @NonNull
  public final Button ftStartWorkButton;

  /**
   * The subclass passes array slots in this parameter order. Most parameters are Button or
   * TextView, so swapping two of the same type would compile but would wire the wrong view.
   */
  protected FragmentTimecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ftBreakHours, TextView ftBreakHoursAmount, ConstraintLayout ftBreakHoursSection,
      ImageButton ftBreakHoursTitleInfoButton, TextInputEditText ftComments,
      TextView ftCommentsLabel, ConstraintLayout ftCommentsView, Button ftDiscardEntryButton,
      Button ftEndBreakButton, Button ftEndWorkButton, TextView ftHoursWorked,
      TextView ftHoursWorkedAmount, ConstraintLayout ftHoursWorkedSection,
      ImageButton ftHoursWorkedTitleInfoButton, Button ftManualEntryButton,
      TextView ftMessageBreakHours, TextView ftMessageHoursWorked, TextView ftPaddingLabel,
      ImageView ftRateScroll, Spinner ftRateSpinner, RelativeLayout ftRateSpinnerView,
      Button ftStartBreakButton, Button ftStartWorkButton) {
    // The super call must come first in Java; it records the component, the root view and the
    // count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftBreakHours = ftBreakHours;
    this.ftBreakHoursAmount = ftBreakHoursAmount;
    this.ftBreakHoursSection = ftBreakHoursSection;
    this.ftBreakHoursTitleInfoButton = ftBreakHoursTitleInfoButton;
    this.ftComments = ftComments;
    this.ftCommentsLabel = ftCommentsLabel;
    this.ftCommentsView = ftCommentsView;
    this.ftDiscardEntryButton = ftDiscardEntryButton;
    this.ftEndBreakButton = ftEndBreakButton;
    this.ftEndWorkButton = ftEndWorkButton;
    this.ftHoursWorked = ftHoursWorked;
    this.ftHoursWorkedAmount = ftHoursWorkedAmount;
    this.ftHoursWorkedSection = ftHoursWorkedSection;
    this.ftHoursWorkedTitleInfoButton = ftHoursWorkedTitleInfoButton;
    this.ftManualEntryButton = ftManualEntryButton;
    this.ftMessageBreakHours = ftMessageBreakHours;
    this.ftMessageHoursWorked = ftMessageHoursWorked;
    this.ftPaddingLabel = ftPaddingLabel;
    this.ftRateScroll = ftRateScroll;
    this.ftRateSpinner = ftRateSpinner;
    this.ftRateSpinnerView = ftRateSpinnerView;
    this.ftStartBreakButton = ftStartBreakButton;
    this.ftStartWorkButton = ftStartWorkButton;
  }

  @NonNull
  public static FragmentTimecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component that the app registered, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTimecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_timecard is fixed here, and inflateInternal returns the binding typed as
    // this class.
    return ViewDataBinding.<FragmentTimecardBinding>inflateInternal(inflater, R.layout.fragment_timecard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimecardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller must attach getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTimecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot leave the returned root view detached.
    return ViewDataBinding.<FragmentTimecardBinding>inflateInternal(inflater, R.layout.fragment_timecard, null, false, component);
  }

  @NonNull
  public static FragmentTimecardBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_timecard tree, because that layout id
    // decides which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentTimecardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast down to this class.
    return (FragmentTimecardBinding)bind(component, view, R.layout.fragment_timecard);
  }
}
