/*
 * Concrete binding for layout R.layout.yo that finds its views by id and hands them to the base
 * class. The layout has no variables or observable fields, so no values are ever bound.
 * Construction maps the view tree into a 34-slot array via sViewsWithIds, passes slots 1 to 33 to
 * the base constructor, keeps slot 0 as the root, then marks the binding dirty. The dirty flags
 * are guarded by synchronizing on this: invalidateAll sets them, hasPendingBindings reads them,
 * and executeBindings clears them and does nothing else.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public class FragmentEditAddressThreeBindingImpl extends FragmentEditAddressThreeBinding {
    //region static param

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is reserved for the root and has no
     * entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot from 1 through 33 appears once. For example, R.id.keep_tv_page_title goes to
        // slot 31, which the private constructor passes on as keepTvPageTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yy, 1);
        sViewsWithIds.put(R.id.a0y, 2);
        sViewsWithIds.put(R.id.ayb, 3);
        sViewsWithIds.put(R.id.keep_iv_paste_icon, 4);
        sViewsWithIds.put(R.id.keep_tv_paste_entrance, 5);
        sViewsWithIds.put(R.id.ajv, 6);
        sViewsWithIds.put(R.id.fnp, 7);
        sViewsWithIds.put(R.id.bvi, 8);
        sViewsWithIds.put(R.id.eo1, 9);
        sViewsWithIds.put(R.id.aj4, 10);
        sViewsWithIds.put(R.id.bmo, 11);
        sViewsWithIds.put(R.id.aj3, 12);
        sViewsWithIds.put(R.id.bmn, 13);
        sViewsWithIds.put(R.id.eo4, 14);
        sViewsWithIds.put(R.id.ay4, 15);
        sViewsWithIds.put(R.id.keep_et_address_detail, 16);
        sViewsWithIds.put(R.id.blu, 17);
        sViewsWithIds.put(R.id.enw, 18);
        sViewsWithIds.put(R.id.bmm, 19);
        sViewsWithIds.put(R.id.keep_iv_jump_location, 20);
        sViewsWithIds.put(R.id.zf, 21);
        sViewsWithIds.put(R.id.evs, 22);
        sViewsWithIds.put(R.id.evr, 23);
        sViewsWithIds.put(R.id.pw, 24);
        sViewsWithIds.put(R.id.ayn, 25);
        sViewsWithIds.put(R.id.azl, 26);
        sViewsWithIds.put(R.id.afs, 27);
        sViewsWithIds.put(R.id.keep_divider_region, 28);
        sViewsWithIds.put(R.id.dir, 29);
        sViewsWithIds.put(R.id.keep_back_btn, 30);
        sViewsWithIds.put(R.id.keep_tv_page_title, 31);
        sViewsWithIds.put(R.id.keep_tv_btn_delete, 32);
        sViewsWithIds.put(R.id.keep_btn_edit_address_save, 33);
    }
    //endregion

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEditAddressThreeBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 34 entries, the root plus 33
        // id-mapped views, before the private constructor hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentEditAddressThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared. Each cast turns a slot into the type the base
        // constructor expects; for example, slot 24, from R.id.pw, becomes btnApplyLocation.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.common.ZZTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[27]
            , (com.ralsavex.uilib.common.ZZEditText) bindings[12]
            , (com.ralsavex.uilib.common.ZZEditText) bindings[10]
            , (com.ralsavex.uilib.common.ZZScrollEditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[17]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[19]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[13]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[11]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[30]
            , (com.ralsavex.uilib.common.CommonStyleButton) bindings[33]
            , (android.view.View) bindings[28]
            , (com.ralsavex.uilib.common.ZZEditText) bindings[16]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[20]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[4]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[32]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[31]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[18]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[9]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[14]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[23]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[22]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with a single dirty bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, yet every id is reported as accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable fields registered, a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Uses this subclass's own static changeQuickRedirect, which hides the base class field of
        // the same name. If the patch handles the call, the flags stay as they are and no rebind
        // is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7369, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
                // Sets the single dirty bit this binding uses, so hasPendingBindings returns true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts with every bit set. Field initializers run before the constructor body, so the
     * invalidateAll call there normally narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of the binding work, since no expression reads a
            // view or variable. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
