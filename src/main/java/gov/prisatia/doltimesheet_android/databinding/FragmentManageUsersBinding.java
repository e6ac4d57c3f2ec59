/*
 * Exposes the views of the fragment_manage_users layout as typed final fields. It also provides
 * static factories that either inflate that layout or wrap an already inflated root of it. Each
 * factory ends in ViewDataBinding, which builds the binding for R.layout.fragment_manage_users and
 * passes the located views into the protected constructor. Every field is set once there and never
 * reassigned, so callers read the fields directly after inflate or bind returns. muUserList is the
 * only list view; the others are ConstraintLayout containers, TextView labels and one ImageButton.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gov.prisatia.doltimesheet_android.R;

@SuppressWarnings("unchecked")
public abstract class FragmentManageUsersBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout fmuEditButtonView;

    @NonNull
    public final TextView fmuEditLabel;

    @NonNull
    public final ImageButton muAddUsersButton;

    @NonNull
    public final TextView muAddUsersLabel;

    @NonNull
    public final ConstraintLayout muAddView;

    @NonNull
    public final TextView muAddressHeading;

    @NonNull
    public final ConstraintLayout muBanner;

    @NonNull
    public final ConstraintLayout muHeader;

    @NonNull
    public final TextView muNoRecordsFound;

    @NonNull
    public final TextView muPadding;

    @NonNull
    public final TextView muPaymentTypeHeading;

    @NonNull
    public final ConstraintLayout muRelatedUsrBackground;

    @NonNull
    public final TextView muUserHeading;

    @NonNull
    public final RecyclerView muUserList;

    /**
     * Called by a subclass with views it has already located. _localFieldCount is the number of
     * observable fields that subclass watches and goes straight to ViewDataBinding.
     */
    protected FragmentManageUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout fmuEditButtonView, TextView fmuEditLabel, ImageButton muAddUsersButton,
            TextView muAddUsersLabel, ConstraintLayout muAddView, TextView muAddressHeading,
            ConstraintLayout muBanner, ConstraintLayout muHeader, TextView muNoRecordsFound, TextView muPadding,
            TextView muPaymentTypeHeading, ConstraintLayout muRelatedUsrBackground, TextView muUserHeading,
            RecyclerView muUserList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmuEditButtonView = fmuEditButtonView;
        this.fmuEditLabel = fmuEditLabel;
        this.muAddUsersButton = muAddUsersButton;
        this.muAddUsersLabel = muAddUsersLabel;
        this.muAddView = muAddView;
        this.muAddressHeading = muAddressHeading;
        this.muBanner = muBanner;
        this.muHeader = muHeader;
        this.muNoRecordsFound = muNoRecordsFound;
        this.muPadding = muPadding;
        this.muPaymentTypeHeading = muPaymentTypeHeading;
        this.muRelatedUsrBackground = muRelatedUsrBackground;
        this.muUserHeading = muUserHeading;
        this.muUserList = muUserList;
    }

    /**
     * Uses DataBindingUtil's process-wide default component. With attachToRoot true the new tree
     * is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentManageUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManageUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_manage_users through the given inflater and
        // builds the binding for its root, handing component on for binding adapters.
        return ViewDataBinding.<FragmentManageUsersBinding>inflateInternal(inflater, R.layout.fragment_manage_users, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentManageUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManageUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentManageUsersBinding>inflateInternal(inflater, R.layout.fragment_manage_users, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_manage_users instead of inflating a new tree, so
     * the view must be a root of that layout.
     */
    public static FragmentManageUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentManageUsersBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the given layout id; the cast holds
        // because that id is fragment_manage_users.
        return (FragmentManageUsersBinding)bind(component, view, R.layout.fragment_manage_users);
    }
}
