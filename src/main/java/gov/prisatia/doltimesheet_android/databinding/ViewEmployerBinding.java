/*
 * Exposes typed references to five views of view_employer, two ConstraintLayouts, a
 * TextInputEditText and two TextViews, plus static factories that inflate that layout or bind to
 * an existing view from it. Inflate paths end in ViewDataBinding.inflateInternal and bind paths in
 * ViewDataBinding.bind, both keyed by R.layout.view_employer, returning a subclass whose
 * constructor fills the fields. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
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

import com.google.android.material.textfield.TextInputEditText;

import gov.prisatia.doltimesheet_android.R;

public abstract class ViewEmployerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout verBanner;

  /**
   * A Material TextInputEditText, which extends EditText, so EditText calls work on it.
   */
  @NonNull
  public final TextInputEditText verCompanyName;

  @NonNull
  public final TextView verCompanyNameLabel;

  @NonNull
  public final ConstraintLayout verEntryArea;

  @NonNull
  public final TextView verRequiredFieldWarning;

  /**
   * Two ConstraintLayout and two TextView parameters: swapping same-typed arguments would compile
   * and run but assign the wrong view.
   */
  protected ViewEmployerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout verBanner, TextInputEditText verCompanyName, TextView verCompanyNameLabel,
      ConstraintLayout verEntryArea, TextView verRequiredFieldWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verBanner = verBanner;
    this.verCompanyName = verCompanyName;
    this.verCompanyNameLabel = verCompanyNameLabel;
    this.verEntryArea = verEntryArea;
    this.verRequiredFieldWarning = verRequiredFieldWarning;
  }

  @NonNull
  public static ViewEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmployerBinding>inflateInternal(inflater, R.layout.view_employer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ViewEmployerBinding>inflateInternal(inflater, R.layout.view_employer, null, false, component);
  }

  public static ViewEmployerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmployerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of view_employer.
    return (ViewEmployerBinding)bind(component, view, R.layout.view_employer);
  }
}
