/*
 * Declares typed fields for the view_employment layout, covering supervisor name, employee number,
 * start date with a date picker panel, and payment type with a spinner. The static inflate and
 * bind methods resolve the layout by R.layout.view_employment. They either insert
 * DataBindingUtil's default component and forward, or call into ViewDataBinding directly. A
 * concrete subclass fills all fourteen final fields through the protected constructor, after which
 * the references do not change.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageButton;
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

public abstract class ViewEmploymentBinding extends ViewDataBinding {
  /**
   * Together with datePickerView and selectDateButton, this makes up the date panel.
   */
  @NonNull
  public final DatePicker datePicker1;

  @NonNull
  public final ConstraintLayout datePickerView;

  @NonNull
  public final ImageButton selectDateButton;

  @NonNull
  public final ConstraintLayout vempBanner;

  @NonNull
  public final TextInputEditText vempEmployeeNumber;

  @NonNull
  public final TextView vempEmployeeNumberLabel;

  @NonNull
  public final ConstraintLayout vempEntryArea;

  @NonNull
  public final TextView vempPaymentTypeLabel;

  @NonNull
  public final Spinner vempPaymentTypeSpinner;

  @NonNull
  public final RelativeLayout vempPaymentTypeView;

  @NonNull
  public final TextInputEditText vempStartDate;

  @NonNull
  public final TextView vempStartDateLabel;

  @NonNull
  public final TextInputEditText vempSupervisorName;

  @NonNull
  public final TextView vempSupervisorNameLabel;

  /**
   * There are fourteen view parameters, and several share a type. The three TextInputEditText and
   * the three ConstraintLayout arguments can be swapped without a compile error, so a subclass
   * must pass each in exactly this order.
   */
  protected ViewEmploymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePicker1, ConstraintLayout datePickerView, ImageButton selectDateButton,
      ConstraintLayout vempBanner, TextInputEditText vempEmployeeNumber,
      TextView vempEmployeeNumberLabel, ConstraintLayout vempEntryArea,
      TextView vempPaymentTypeLabel, Spinner vempPaymentTypeSpinner,
      RelativeLayout vempPaymentTypeView, TextInputEditText vempStartDate,
      TextView vempStartDateLabel, TextInputEditText vempSupervisorName,
      TextView vempSupervisorNameLabel) {
    // Hands the component, root and local field count to ViewDataBinding before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker1 = datePicker1;
    this.datePickerView = datePickerView;
    this.selectDateButton = selectDateButton;
    this.vempBanner = vempBanner;
    this.vempEmployeeNumber = vempEmployeeNumber;
    this.vempEmployeeNumberLabel = vempEmployeeNumberLabel;
    this.vempEntryArea = vempEntryArea;
    this.vempPaymentTypeLabel = vempPaymentTypeLabel;
    this.vempPaymentTypeSpinner = vempPaymentTypeSpinner;
    this.vempPaymentTypeView = vempPaymentTypeView;
    this.vempStartDate = vempStartDate;
    this.vempStartDateLabel = vempStartDateLabel;
    this.vempSupervisorName = vempSupervisorName;
    this.vempSupervisorNameLabel = vempSupervisorNameLabel;
  }

  @NonNull
  public static ViewEmploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload below performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewEmploymentBinding>inflateInternal(inflater, R.layout.view_employment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmploymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result is a detached view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ViewEmploymentBinding>inflateInternal(inflater, R.layout.view_employment, null, false, component);
  }

  public static ViewEmploymentBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmploymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id to ViewEmploymentBinding.
    return (ViewEmploymentBinding)bind(component, view, R.layout.view_employment);
  }
}
