/*
 * Declares the abstract binding for fragment_contact_us and exposes its copy-database button as a
 * final field, so callers reach it without a view lookup. Factories lacking a component argument
 * forward to the deprecated overloads with DataBindingUtil's default component. Those overloads
 * pass R.layout.fragment_contact_us to ViewDataBinding, which inflates or binds the view and
 * returns the typed binding.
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
 * Binding for fragment_contact_us; only the copy-database button is read through it.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentContactUsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view mapped to R.id.cuCopyDatabase, slot 1 of the
     * subclass's binding array.
     */
    @NonNull
    public final Button cuCopyDatabase;

    protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cuCopyDatabase) {
        super(_bindingComponent, _root, _localFieldCount);
        // The button comes from the subclass, which reads it out of the mapped views before
        // calling up here.
        this.cuCopyDatabase = cuCopyDatabase;
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * params and the view stays detached.
     */
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns the view unattached and without parent
        // layout params.
        return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_contact_us.
     */
    public static FragmentContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the lookup to fragment_contact_us, so the result is cast to this
        // type.
        return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
    }
}
