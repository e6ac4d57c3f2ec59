/*
 * Gives typed access to the three views of fragment_setup_payment_type: a RecyclerView, a title
 * TextView and an info ImageButton. It also provides static factories that inflate that layout or
 * wrap an existing root of it. The factories end in ViewDataBinding, which creates the binding and
 * passes the located views to the protected constructor, where each final field is set once.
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
public abstract class FragmentSetupPaymentTypeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView fsptPaymentTypes;

    @NonNull
    public final TextView fsptTitle;

    @NonNull
    public final ImageButton fsptTitleInfoButton;

    /**
     * Views arrive from a subclass in the order list, title, info button.
     */
    protected FragmentSetupPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView fsptPaymentTypes, TextView fsptTitle, ImageButton fsptTitleInfoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fsptPaymentTypes = fsptPaymentTypes;
        this.fsptTitle = fsptTitle;
        this.fsptTitleInfoButton = fsptTitleInfoButton;
    }

    /**
     * Uses the default component. With attachToRoot true, root becomes the parent; with false,
     * only its layout parameters are used.
     */
    @NonNull
    public static FragmentSetupPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetupPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_setup_payment_type and returns the binding built for its
        // root.
        return ViewDataBinding.<FragmentSetupPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_setup_payment_type, root, attachToRoot, component);
    }

    /**
     * Uses no parent and no attachment, so the caller attaches getRoot().
     */
    @NonNull
    public static FragmentSetupPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetupPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSetupPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_setup_payment_type, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_setup_payment_type instead of creating a new
     * tree.
     */
    public static FragmentSetupPaymentTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetupPaymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed is this class's own layout.
        return (FragmentSetupPaymentTypeBinding)bind(component, view, R.layout.fragment_setup_payment_type);
    }
}
