/*
 * Exposes the fragment_setup_payment_summary layout and provides the inflate and bind factories
 * for it. Its fields are a warning label, an hourly-rate container, a save button and three nested
 * bindings for included layouts. The protected constructor assigns each field once and registers
 * each nested binding with setContainedBinding, so this binding knows the nested ones. Callers
 * reach the views inside the included layouts through those nested binding fields, not through
 * this class.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSetupPaymentSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView flsaWarning;

    /**
     * This is the binding of an included layout, not a plain view; its views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final ViewSalaryFrequencyAndDayOfWeekBinding fshpFrequencyAndStartDayView;

    @NonNull
    public final ConstraintLayout fshpHourlyRateView;

    @NonNull
    public final ViewMinimumWageBinding fshpMinWageView;

    @NonNull
    public final ViewSalaryRateBinding fshpSalaryView;

    @NonNull
    public final Button fshpSaveButton;

    /**
     * _localFieldCount comes from the subclass, which watches the three nested bindings.
     */
    protected FragmentSetupPaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView flsaWarning, ViewSalaryFrequencyAndDayOfWeekBinding fshpFrequencyAndStartDayView,
            ConstraintLayout fshpHourlyRateView, ViewMinimumWageBinding fshpMinWageView,
            ViewSalaryRateBinding fshpSalaryView, Button fshpSaveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flsaWarning = flsaWarning;
        this.fshpFrequencyAndStartDayView = fshpFrequencyAndStartDayView;
        // Registers the nested binding as contained by this one. This must follow the field
        // assignment, since the field is what gets passed; the other two nested bindings are
        // handled the same way.
        setContainedBinding(this.fshpFrequencyAndStartDayView);
        this.fshpHourlyRateView = fshpHourlyRateView;
        this.fshpMinWageView = fshpMinWageView;
        setContainedBinding(this.fshpMinWageView);
        this.fshpSalaryView = fshpSalaryView;
        setContainedBinding(this.fshpSalaryView);
        this.fshpSaveButton = fshpSaveButton;
    }

    @NonNull
    public static FragmentSetupPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true, root becomes the
        // parent of the new tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetupPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_setup_payment_summary and returns the binding built for its
        // root.
        return ViewDataBinding.<FragmentSetupPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_setup_payment_summary, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving the caller to attach getRoot().
     */
    @NonNull
    public static FragmentSetupPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetupPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSetupPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_setup_payment_summary, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_setup_payment_summary instead of inflating
     * again.
     */
    public static FragmentSetupPaymentSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetupPaymentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed is this class's own layout.
        return (FragmentSetupPaymentSummaryBinding)bind(component, view, R.layout.fragment_setup_payment_summary);
    }
}
