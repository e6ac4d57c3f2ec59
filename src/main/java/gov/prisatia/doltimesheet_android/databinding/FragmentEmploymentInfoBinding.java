/*
 * Declares the abstract binding for fragment_employment_info and keeps a direct reference to its
 * next button, so a caller can attach listeners without looking the view up. Every factory without
 * a component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins pass R.layout.fragment_employment_info to ViewDataBinding, which inflates or wraps
 * the view and returns this type.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

/**
 * Binding for fragment_employment_info; only the next button is read through it.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentEmploymentInfoBinding extends ViewDataBinding {
    /**
     * Set once from the view with R.id.feiNextButton, which the subclass maps into slot 1.
     */
    @NonNull
    public final Button feiNextButton;

    protected FragmentEmploymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button feiNextButton) {
        // The local field count is the number of observable fields the base class watches; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.feiNextButton = feiNextButton;
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * params and the view stays detached.
     */
    @NonNull
    public static FragmentEmploymentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmploymentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentEmploymentInfoBinding>inflateInternal(inflater, R.layout.fragment_employment_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmploymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmploymentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentEmploymentInfoBinding>inflateInternal(inflater, R.layout.fragment_employment_info, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_employment_info.
     */
    public static FragmentEmploymentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmploymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding ViewDataBinding builds over the view, so the result is
        // cast to this class.
        return (FragmentEmploymentInfoBinding)bind(component, view, R.layout.fragment_employment_info);
    }
}
