/*
 * Holds typed references to the three views of the fragment_setup_payment_frequency layout: a
 * RecyclerView, a title TextView and an info ImageButton. It also provides the static inflate and
 * bind factories for that layout. Every factory ends in ViewDataBinding, which builds the binding
 * and passes the found views to the protected constructor, where each final field is assigned
 * once.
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
import androidx.recyclerview.widget.RecyclerView;

import gov.prisatia.doltimesheet_android.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSetupPaymentFrequencyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView fspfFrequencies;

    @NonNull
    public final TextView fspfTitle;

    @NonNull
    public final ImageButton fspfTitleInfoButton;

    /**
     * Receives views already located by a subclass, in the order list, title, info button.
     */
    protected FragmentSetupPaymentFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView fspfFrequencies, TextView fspfTitle, ImageButton fspfTitleInfoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fspfFrequencies = fspfFrequencies;
        this.fspfTitle = fspfTitle;
        this.fspfTitleInfoButton = fspfTitleInfoButton;
    }

    /**
     * Delegates with DataBindingUtil's default component. Root supplies layout parameters, and it
     * also becomes the parent when attachToRoot is true.
     */
    @NonNull
    public static FragmentSetupPaymentFrequencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetupPaymentFrequencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_setup_payment_frequency and returns the binding created for
        // its root.
        return ViewDataBinding.<FragmentSetupPaymentFrequencyBinding>inflateInternal(inflater, R.layout.fragment_setup_payment_frequency, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to its
     * container.
     */
    @NonNull
    public static FragmentSetupPaymentFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetupPaymentFrequencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSetupPaymentFrequencyBinding>inflateInternal(inflater, R.layout.fragment_setup_payment_frequency, null, false, component);
    }

    /**
     * Wraps an existing root of this layout rather than inflating a new one.
     */
    public static FragmentSetupPaymentFrequencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetupPaymentFrequencyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed is fragment_setup_payment_frequency.
        return (FragmentSetupPaymentFrequencyBinding)bind(component, view, R.layout.fragment_setup_payment_frequency);
    }
}
