/*
 * Gives typed access to the view_salary_rate layout through the data-binding runtime. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.view_salary_rate, and
 * bind ends in ViewDataBinding.bind with the same layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The object returned is a subclass made by the
 * runtime, since this class is abstract and only declares the constructor its subclass calls.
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
 * Binding for view_salary_rate, included in fragment_setup_payment_summary as
 * fshpSalaryView; its views are looked up by id.
 */
@SuppressWarnings("unchecked")
public abstract class ViewSalaryRateBinding extends ViewDataBinding {
    /**
     * _localFieldCount is how many observable fields the subclass tracks;
     * ViewSalaryRateBindingImpl passes 0.
     */
    protected ViewSalaryRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * params and the view stays detached.
     */
    @NonNull
    public static ViewSalaryRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSalaryRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed through unchanged, so attachment follows the usual
        // LayoutInflater rules; the type argument gives the result its type.
        return ViewDataBinding.<ViewSalaryRateBinding>inflateInternal(inflater, R.layout.view_salary_rate, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSalaryRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSalaryRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container and is never
        // attached.
        return ViewDataBinding.<ViewSalaryRateBinding>inflateInternal(inflater, R.layout.view_salary_rate, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_salary_rate.
     */
    public static ViewSalaryRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSalaryRateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the runtime finds a binding of this layout for view.
        return (ViewSalaryRateBinding)bind(component, view, R.layout.view_salary_rate);
    }
}
