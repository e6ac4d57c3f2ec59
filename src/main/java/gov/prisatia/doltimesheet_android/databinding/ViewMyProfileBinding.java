/*
 * Declares typed fields for the view_my_profile layout, which holds a locale button, a
 * SimpleDraweeView avatar, a banner with a title, and an entry area with a full-name field, its
 * label and a required-field warning. The inflate and bind factories resolve the layout by
 * R.layout.view_my_profile, filling in DataBindingUtil's default component when none is passed.
 * Because the class is abstract, a subclass must call the protected constructor, which assigns all
 * eight final fields once.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;

import gov.prisatia.doltimesheet_android.R;

public abstract class ViewMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton localeButton;

  @NonNull
  public final SimpleDraweeView vmpAvatar;

  @NonNull
  public final ConstraintLayout vmpBanner;

  @NonNull
  public final TextView vmpBannerTitle;

  @NonNull
  public final ConstraintLayout vmpEntryArea;

  @NonNull
  public final TextInputEditText vmpFullName;

  @NonNull
  public final TextView vmpFullNameLabel;

  @NonNull
  public final TextView vmpRequiredFieldWarning;

  /**
   * Two ConstraintLayouts and three TextViews share types, so a swapped argument would compile and
   * bind the wrong view.
   */
  protected ViewMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton localeButton, SimpleDraweeView vmpAvatar, ConstraintLayout vmpBanner,
      TextView vmpBannerTitle, ConstraintLayout vmpEntryArea, TextInputEditText vmpFullName,
      TextView vmpFullNameLabel, TextView vmpRequiredFieldWarning) {
    // The base class gets the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.localeButton = localeButton;
    this.vmpAvatar = vmpAvatar;
    this.vmpBanner = vmpBanner;
    this.vmpBannerTitle = vmpBannerTitle;
    this.vmpEntryArea = vmpEntryArea;
    this.vmpFullName = vmpFullName;
    this.vmpFullNameLabel = vmpFullNameLabel;
    this.vmpRequiredFieldWarning = vmpRequiredFieldWarning;
  }

  @NonNull
  public static ViewMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only if attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewMyProfileBinding>inflateInternal(inflater, R.layout.view_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent.
    return ViewDataBinding.<ViewMyProfileBinding>inflateInternal(inflater, R.layout.view_my_profile, null, false, component);
  }

  public static ViewMyProfileBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id to ViewMyProfileBinding.
    return (ViewMyProfileBinding)bind(component, view, R.layout.view_my_profile);
  }
}
