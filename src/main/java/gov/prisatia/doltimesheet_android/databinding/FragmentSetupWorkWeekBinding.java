/*
 * Gives a typed binding for the fragment_setup_work_week layout with no view fields of its own;
 * only the root kept by ViewDataBinding is available. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_setup_work_week, and the overloads
 * without a component argument pass DataBindingUtil's default component. bind applies the
 * library's mapping to a view that is already inflated and casts the result to this abstract type,
 * whose concrete subclass does the binding work.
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
 * Binding for fragment_setup_work_week; only its root is used.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentSetupWorkWeekBinding extends ViewDataBinding {
    /**
     * The concrete subclass passes 0 here, so no observable fields are watched.
     */
    protected FragmentSetupWorkWeekBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * params and the view stays detached.
     */
    @NonNull
    public static FragmentSetupWorkWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetupWorkWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetupWorkWeekBinding>inflateInternal(inflater, R.layout.fragment_setup_work_week, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSetupWorkWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is inflated detached and without container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetupWorkWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSetupWorkWeekBinding>inflateInternal(inflater, R.layout.fragment_setup_work_week, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_setup_work_week.
     */
    public static FragmentSetupWorkWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetupWorkWeekBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library producing a FragmentSetupWorkWeekBinding for this layout
        // id.
        return (FragmentSetupWorkWeekBinding)bind(component, view, R.layout.fragment_setup_work_week);
    }
}
