/*
 * Gives a typed binding for the view_salary_frequency_and_day_of_week layout that holds no view
 * fields of its own, only the root kept by ViewDataBinding. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and the non-deprecated ones supply
 * DataBindingUtil's default component. bind maps a view that is already inflated through the
 * library and casts the result to this type. The concrete subclass fills in the behavior.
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
 * Binding for view_salary_frequency_and_day_of_week, included in
 * fragment_setup_payment_summary as fshpFrequencyAndStartDayView; its views are looked up by id.
 */
@SuppressWarnings("unchecked")
public abstract class ViewSalaryFrequencyAndDayOfWeekBinding extends ViewDataBinding {
    /**
     * The concrete subclass passes 0 here, so no observable fields are tracked.
     */
    protected ViewSalaryFrequencyAndDayOfWeekBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * params and the view stays detached.
     */
    @NonNull
    public static ViewSalaryFrequencyAndDayOfWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSalaryFrequencyAndDayOfWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout params.
        return ViewDataBinding.<ViewSalaryFrequencyAndDayOfWeekBinding>inflateInternal(inflater, R.layout.view_salary_frequency_and_day_of_week, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSalaryFrequencyAndDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSalaryFrequencyAndDayOfWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewSalaryFrequencyAndDayOfWeekBinding>inflateInternal(inflater, R.layout.view_salary_frequency_and_day_of_week, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_salary_frequency_and_day_of_week.
     */
    public static ViewSalaryFrequencyAndDayOfWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSalaryFrequencyAndDayOfWeekBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library producing a ViewSalaryFrequencyAndDayOfWeekBinding for
        // this layout id.
        return (ViewSalaryFrequencyAndDayOfWeekBinding)bind(component, view, R.layout.view_salary_frequency_and_day_of_week);
    }
}
