/*
 * Builds the binding for fragment_manage_users by walking the inflated tree once and storing each
 * located view in the parent's fields. It also keeps the rebind cycle that ViewDataBinding
 * expects. The layout has no variables or observed fields, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear a single dirty bit. The public constructor must be
 * given an inflated root of that layout, because the slot numbers in sViewsWithIds decide which
 * view each field receives.
 */
package gov.prisatia.doltimesheet_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.R;

public class FragmentManageUsersBindingImpl extends FragmentManageUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the 14 ids take slots 1 to 14 and the array size is 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.muHeader, 1);
        sViewsWithIds.put(R.id.muAddView, 2);
        sViewsWithIds.put(R.id.muAddUsersLabel, 3);
        sViewsWithIds.put(R.id.muAddUsersButton, 4);
        sViewsWithIds.put(R.id.fmuEditButtonView, 5);
        sViewsWithIds.put(R.id.fmuEditLabel, 6);
        sViewsWithIds.put(R.id.muBanner, 7);
        sViewsWithIds.put(R.id.muUserHeading, 8);
        sViewsWithIds.put(R.id.muAddressHeading, 9);
        sViewsWithIds.put(R.id.muPaymentTypeHeading, 10);
        sViewsWithIds.put(R.id.muRelatedUsrBackground, 11);
        sViewsWithIds.put(R.id.muNoRecordsFound, 12);
        sViewsWithIds.put(R.id.muPadding, 13);
        sViewsWithIds.put(R.id.muUserList, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentManageUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 15-slot array, and the private constructor casts each slot. For
        // example, slot 5 becomes fmuEditButtonView because R.id.fmuEditButtonView is mapped to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentManageUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then records this
        // binding on the root so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this layout uses.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock that invalidateAll takes keeps hasPendingBindings
        // false until the next invalidation; there are no expressions to evaluate.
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
