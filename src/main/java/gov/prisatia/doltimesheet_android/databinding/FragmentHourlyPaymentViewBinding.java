/*
 * Declares the abstract binding for fragment_hourly_payment_view; it holds no variables or view
 * fields, so callers use it for the root view only. Factories without a component fall back to
 * DataBindingUtil's default and forward to the deprecated overloads. Those overloads are the only
 * places that pass R.layout.fragment_hourly_payment_view to ViewDataBinding for inflating or
 * binding.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

/**
 * Binding for fragment_hourly_payment_view; only its root is used.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHourlyPaymentViewBinding extends ViewDataBinding {
    /**
     * The subclass passes 0 here; the base class tracks that many observable fields.
     */
    protected FragmentHourlyPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * params and the view stays detached.
     */
    @NonNull
    public static FragmentHourlyPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHourlyPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding of the newly inflated layout, typed as this class by
        // inflateInternal's type argument.
        return ViewDataBinding.<FragmentHourlyPaymentViewBinding>inflateInternal(inflater, R.layout.fragment_hourly_payment_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHourlyPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHourlyPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the view has no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<FragmentHourlyPaymentViewBinding>inflateInternal(inflater, R.layout.fragment_hourly_payment_view, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_hourly_payment_view.
     */
    public static FragmentHourlyPaymentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHourlyPaymentViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding builds the binding that matches the layout id over the given view, hence
        // the cast to this type.
        return (FragmentHourlyPaymentViewBinding)bind(component, view, R.layout.fragment_hourly_payment_view);
    }
}
