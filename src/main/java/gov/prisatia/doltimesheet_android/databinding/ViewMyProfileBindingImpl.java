/*
 * Builds the view_my_profile binding by collecting the root and eight id-tagged views into nine
 * slots and passing eight of them, cast to their widget types, to the superclass. The public
 * constructor calls mapBindings with sViewsWithIds. The private constructor hands slots 3, 6, 1,
 * 2, 4, 8, 7 and 5 to super in that order, keeps slot 0 as the root, re-tags it and marks itself
 * dirty. No values are bound, so the single dirty flag is the only state; invalidateAll sets it
 * and executeBindings clears it.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

/**
 * Concrete binding for view_my_profile. No variables are declared, so binding only clears the
 * dirty flag.
 */
public class ViewMyProfileBindingImpl extends ViewMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take the slots after it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vmpBanner, 1);
        sViewsWithIds.put(R.id.vmpBannerTitle, 2);
        sViewsWithIds.put(R.id.localeButton, 3);
        sViewsWithIds.put(R.id.vmpEntryArea, 4);
        sViewsWithIds.put(R.id.vmpRequiredFieldWarning, 5);
        sViewsWithIds.put(R.id.vmpAvatar, 6);
        sViewsWithIds.put(R.id.vmpFullNameLabel, 7);
        // Each slot number must agree with the cast at the same index in the private constructor;
        // if the layout changes a view's type, that cast throws ClassCastException.
        sViewsWithIds.put(R.id.vmpFullName, 8);
    }
    // views
    @NonNull
    private final View mboundView0;

    public ViewMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root and 1 through 8 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments follows the superclass constructor's parameters, not the
        // slot numbers, so both sides must change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, so only bit 0 remains set until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with super, so returning false means nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
