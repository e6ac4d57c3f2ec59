/*
 * Gives typed access to the fragment_introducton layout and exposes its next button as a final
 * field that is set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_introducton, and the overloads without a
 * component fill in DataBindingUtil's default one. bind does the same for a view that is already
 * inflated and casts the library's result to this type. The concrete subclass supplies the button,
 * cast from its mapped slot.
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
 * Binding for fragment_introducton; only the next button is read through it.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentIntroductonBinding extends ViewDataBinding {
    @NonNull
    public final Button fiNextButton;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete
     * subclass passes 0.
     */
    protected FragmentIntroductonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button fiNextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fiNextButton = fiNextButton;
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * params and the view stays detached.
     */
    @NonNull
    public static FragmentIntroductonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false it is only
        // measured against root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntroductonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIntroductonBinding>inflateInternal(inflater, R.layout.fragment_introducton, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntroductonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntroductonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentIntroductonBinding>inflateInternal(inflater, R.layout.fragment_introducton, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_introducton.
     */
    public static FragmentIntroductonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntroductonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library builds a FragmentIntroductonBinding for this layout id.
        return (FragmentIntroductonBinding)bind(component, view, R.layout.fragment_introducton);
    }
}
