/*
 * Declares typed fields for the view_minimum_wage layout. These are an overtime-eligibility group
 * with yes and no buttons and an info button, minimum-wage titles with an info button, a rate
 * entry field with its label, and a wage-table button. The inflate and bind factories resolve the
 * layout by R.layout.view_minimum_wage, adding DataBindingUtil's default component where the
 * caller gives none. A concrete subclass sets all eleven final fields once through the protected
 * constructor.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import gov.prisatia.doltimesheet_android.R;

public abstract class ViewMinimumWageBinding extends ViewDataBinding {
  /**
   * Field prefixes vary between vew and vmw; the prefixes come from the view ids the constructor
   * is given.
   */
  @NonNull
  public final ConstraintLayout vewEligibleView;

  @NonNull
  public final TextView vewFedMinWageTitle;

  @NonNull
  public final Button vewMinWageTableButton;

  @NonNull
  public final TextView vewMinimumWageTitle;

  @NonNull
  public final ImageButton vewMinimumWageTitleInfoButton;

  @NonNull
  public final Button vewNoButton;

  @NonNull
  public final Button vewYesButton;

  @NonNull
  public final TextView vmwOvertimeEligibleTitle;

  @NonNull
  public final ImageButton vmwOvertimeEligibleTitleInfoButton;

  @NonNull
  public final TextInputEditText vmwRate;

  @NonNull
  public final TextView vmwRateLabel;

  /**
   * Three Buttons, two ImageButtons and four TextViews share types, so their argument order must
   * match the field order here or views get crossed without a compile error.
   */
  protected ViewMinimumWageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout vewEligibleView, TextView vewFedMinWageTitle, Button vewMinWageTableButton,
      TextView vewMinimumWageTitle, ImageButton vewMinimumWageTitleInfoButton, Button vewNoButton,
      Button vewYesButton, TextView vmwOvertimeEligibleTitle,
      ImageButton vmwOvertimeEligibleTitleInfoButton, TextInputEditText vmwRate,
      TextView vmwRateLabel) {
    // ViewDataBinding receives the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.vewEligibleView = vewEligibleView;
    this.vewFedMinWageTitle = vewFedMinWageTitle;
    this.vewMinWageTableButton = vewMinWageTableButton;
    this.vewMinimumWageTitle = vewMinimumWageTitle;
    this.vewMinimumWageTitleInfoButton = vewMinimumWageTitleInfoButton;
    this.vewNoButton = vewNoButton;
    this.vewYesButton = vewYesButton;
    this.vmwOvertimeEligibleTitle = vmwOvertimeEligibleTitle;
    this.vmwOvertimeEligibleTitleInfoButton = vmwOvertimeEligibleTitleInfoButton;
    this.vmwRate = vmwRate;
    this.vmwRateLabel = vmwRateLabel;
  }

  @NonNull
  public static ViewMinimumWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMinimumWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ViewMinimumWageBinding>inflateInternal(inflater, R.layout.view_minimum_wage, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMinimumWageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMinimumWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned unattached.
    return ViewDataBinding.<ViewMinimumWageBinding>inflateInternal(inflater, R.layout.view_minimum_wage, null, false, component);
  }

  public static ViewMinimumWageBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMinimumWageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id.
    return (ViewMinimumWageBinding)bind(component, view, R.layout.view_minimum_wage);
  }
}
