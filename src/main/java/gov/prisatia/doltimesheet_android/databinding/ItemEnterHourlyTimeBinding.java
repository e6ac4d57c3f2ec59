/*
 * Holds typed references to the views of the item_enter_hourly_time layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Both
 * inflate paths end in ViewDataBinding.inflateInternal with R.layout.item_enter_hourly_time, and
 * both bind paths end in ViewDataBinding.bind with the same id. Either way, the object returned is
 * a concrete subclass whose constructor fills every field below. The overloads without a component
 * add DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one
 * explicitly.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

/**
 * Abstract, so instances come only from the factories below, which return a subclass; every field
 * is public final and set once in the constructor, so a binding's view references never change.
 */
public abstract class ItemEnterHourlyTimeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fetBreakSpinnerView;

  @NonNull
  public final TextView fetBreakText;

  @NonNull
  public final RelativeLayout fetEndSpinnerView;

  @NonNull
  public final TextView fetEndText;

  /**
   * Filled from slot 14 of the subclass's bindings array; it is the only Spinner this binding
   * exposes.
   */
  @NonNull
  public final Spinner fetRateSpinner;

  @NonNull
  public final RelativeLayout fetRateSpinnerView;

  @NonNull
  public final ImageView fetRateTimeScroll;

  @NonNull
  public final RelativeLayout fetStartSpinnerView;

  @NonNull
  public final TextView fetStartText;

  @NonNull
  public final ImageView ftBreakTimeScroll;

  @NonNull
  public final ImageView ftEndTimeScroll;

  @NonNull
  public final ImageView ftStartTimeScroll;

  /**
   * Two TimePickers are exposed: this one comes from slot 19, iehtTimePicker from slot 21.
   */
  @NonNull
  public final TimePicker iehtBreakPicker;

  @NonNull
  public final ImageButton iehtBreakPickerCloseButton;

  @NonNull
  public final ConstraintLayout iehtBreakPickerHeader;

  @NonNull
  public final ConstraintLayout iehtBreakPickerView;

  @NonNull
  public final TextView iehtCommentsTitle;

  @NonNull
  public final ImageButton iehtDeleteButton;

  @NonNull
  public final LinearLayout iehtEnterHourly;

  @NonNull
  public final ConstraintLayout iehtEnterHourlyView;

  @NonNull
  public final TextView iehtHourMinuteSubHeader;

  @NonNull
  public final EditText iehtHourlyComments;

  @NonNull
  public final TextView iehtPading;

  @NonNull
  public final TimePicker iehtTimePicker;

  @NonNull
  public final ImageButton iehtTimePickerClose;

  /**
   * Subclasses must pass views in exactly this parameter order; many parameters share a type
   * (RelativeLayout, TextView, ImageView, ConstraintLayout, TimePicker, ImageButton), so swapping
   * two same-typed arguments would compile and run but put the wrong view in a field.
   */
  protected ItemEnterHourlyTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fetBreakSpinnerView, TextView fetBreakText, RelativeLayout fetEndSpinnerView,
      TextView fetEndText, Spinner fetRateSpinner, RelativeLayout fetRateSpinnerView,
      ImageView fetRateTimeScroll, RelativeLayout fetStartSpinnerView, TextView fetStartText,
      ImageView ftBreakTimeScroll, ImageView ftEndTimeScroll, ImageView ftStartTimeScroll,
      TimePicker iehtBreakPicker, ImageButton iehtBreakPickerCloseButton,
      ConstraintLayout iehtBreakPickerHeader, ConstraintLayout iehtBreakPickerView,
      TextView iehtCommentsTitle, ImageButton iehtDeleteButton, LinearLayout iehtEnterHourly,
      ConstraintLayout iehtEnterHourlyView, TextView iehtHourMinuteSubHeader,
      EditText iehtHourlyComments, TextView iehtPading, TimePicker iehtTimePicker,
      ImageButton iehtTimePickerClose) {
    // The superclass receives the component, the root and the count of observed local fields
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fetBreakSpinnerView = fetBreakSpinnerView;
    this.fetBreakText = fetBreakText;
    this.fetEndSpinnerView = fetEndSpinnerView;
    this.fetEndText = fetEndText;
    this.fetRateSpinner = fetRateSpinner;
    this.fetRateSpinnerView = fetRateSpinnerView;
    this.fetRateTimeScroll = fetRateTimeScroll;
    this.fetStartSpinnerView = fetStartSpinnerView;
    this.fetStartText = fetStartText;
    this.ftBreakTimeScroll = ftBreakTimeScroll;
    this.ftEndTimeScroll = ftEndTimeScroll;
    this.ftStartTimeScroll = ftStartTimeScroll;
    this.iehtBreakPicker = iehtBreakPicker;
    this.iehtBreakPickerCloseButton = iehtBreakPickerCloseButton;
    this.iehtBreakPickerHeader = iehtBreakPickerHeader;
    this.iehtBreakPickerView = iehtBreakPickerView;
    this.iehtCommentsTitle = iehtCommentsTitle;
    this.iehtDeleteButton = iehtDeleteButton;
    this.iehtEnterHourly = iehtEnterHourly;
    this.iehtEnterHourlyView = iehtEnterHourlyView;
    this.iehtHourMinuteSubHeader = iehtHourMinuteSubHeader;
    this.iehtHourlyComments = iehtHourlyComments;
    this.iehtPading = iehtPading;
    this.iehtTimePicker = iehtTimePicker;
    this.iehtTimePickerClose = iehtTimePickerClose;
  }

  @NonNull
  public static ItemEnterHourlyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated view is added to root,
    // with false root only supplies layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterHourlyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_enter_hourly_time and returns its binding; the explicit type argument
    // fixes the return type of the generic inflateInternal.
    return ViewDataBinding.<ItemEnterHourlyTimeBinding>inflateInternal(inflater, R.layout.item_enter_hourly_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterHourlyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterHourlyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ItemEnterHourlyTimeBinding>inflateInternal(inflater, R.layout.item_enter_hourly_time, null, false, component);
  }

  public static ItemEnterHourlyTimeBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterHourlyTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast assumes view is the root of
    // item_enter_hourly_time, so a view from another layout is not a valid argument.
    return (ItemEnterHourlyTimeBinding)bind(component, view, R.layout.item_enter_hourly_time);
  }
}
