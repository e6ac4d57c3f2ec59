/*
 * Declares the typed view fields for the view_employer_or_emploee layout and the static factories
 * that produce them. Each inflate overload either supplies DataBindingUtil's default component and
 * forwards to its sibling, or calls inflateInternal with this layout id. bind does the same for a
 * view that already exists. A concrete subclass fills the six final fields through the protected
 * constructor, so each is set once and never reassigned.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

public abstract class ViewEmployerOrEmploeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView veeEmployee;

  @NonNull
  public final ImageButton veeEmployeeRadioButton;

  @NonNull
  public final TextView veeEmployer;

  @NonNull
  public final ImageButton veeEmployerRadioButton;

  @NonNull
  public final TextView veeTitle;

  @NonNull
  public final ImageButton veeTitleInfoButton;

  /**
   * Views arrive in the order the subclass passes them. Swapping two arguments of the same type,
   * such as two TextViews or two ImageButtons, would still compile but wire the wrong view to a
   * field.
   */
  protected ViewEmployerOrEmploeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView veeEmployee, ImageButton veeEmployeeRadioButton, TextView veeEmployer,
      ImageButton veeEmployerRadioButton, TextView veeTitle, ImageButton veeTitleInfoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.veeEmployee = veeEmployee;
    this.veeEmployeeRadioButton = veeEmployeeRadioButton;
    this.veeEmployer = veeEmployer;
    this.veeEmployerRadioButton = veeEmployerRadioButton;
    this.veeTitle = veeTitle;
    this.veeTitleInfoButton = veeTitleInfoButton;
  }

  @NonNull
  public static ViewEmployerOrEmploeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmployerOrEmploeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewEmployerOrEmploeeBinding>inflateInternal(inflater, R.layout.view_employer_or_emploee, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmployerOrEmploeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmployerOrEmploeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ViewEmployerOrEmploeeBinding>inflateInternal(inflater, R.layout.view_employer_or_emploee, null, false, component);
  }

  public static ViewEmployerOrEmploeeBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmployerOrEmploeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout's id and casts the result to this type.
    return (ViewEmployerOrEmploeeBinding)bind(component, view, R.layout.view_employer_or_emploee);
  }
}
