/*
 * Concrete binding for the same layout: a static table assigns 41 view ids to slots 1 through 41,
 * and the public constructor has ViewDataBinding.mapBindings walk the view tree into a 42-slot
 * array whose slot 0 holds the root. The private constructor casts each slot into the matching
 * superclass field, tags the root with this binding and schedules a first pass through
 * invalidateAll. No expressions are bound: executeBindings only clears the dirty flag and
 * onFieldChange ignores every change, so the flag methods do nothing beyond recording whether a
 * rebind is pending.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class FragmentEditAddressFourBindingImpl extends FragmentEditAddressFourBinding {
    /**
     * Explicitly null, so PatchProxy calls in this class get no hook unless it is assigned from
     * outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect = null;
    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array handed to the private constructor; the root view
     * is not listed and fills slot 0, which the constructor reads as views[0].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending rebind work, read and written only inside blocks synchronized on this
     * object; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    /**
     * Root ConstraintLayout taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each put pairs an id with the slot index that the constructor casts. For example,
        // R.id.pw goes to slot 25, which is passed on as btnApplyLocation. Changing an index here
        // without changing the matching cast would hand a view to the wrong field or throw a
        // ClassCastException.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.yy, 1);
        sViewsWithIds.put(R.id.bvi, 2);
        sViewsWithIds.put(R.id.f7e, 3);
        sViewsWithIds.put(R.id.aj4, 4);
        sViewsWithIds.put(R.id.bmo, 5);
        sViewsWithIds.put(R.id.f_0, 6);
        sViewsWithIds.put(R.id.aj3, 7);
        sViewsWithIds.put(R.id.bmn, 8);
        sViewsWithIds.put(R.id.eoh, 9);
        sViewsWithIds.put(R.id.eo4, 10);
        sViewsWithIds.put(R.id.b84, 11);
        sViewsWithIds.put(R.id.ay4, 12);
        sViewsWithIds.put(R.id.env, 13);
        sViewsWithIds.put(R.id.keep_et_address_detail, 14);
        sViewsWithIds.put(R.id.enw, 15);
        sViewsWithIds.put(R.id.fiq, 16);
        sViewsWithIds.put(R.id.aj5, 17);
        sViewsWithIds.put(R.id.bmp, 18);
        sViewsWithIds.put(R.id.blu, 19);
        sViewsWithIds.put(R.id.bmm, 20);
        sViewsWithIds.put(R.id.keep_iv_jump_location, 21);
        sViewsWithIds.put(R.id.zf, 22);
        sViewsWithIds.put(R.id.evs, 23);
        sViewsWithIds.put(R.id.evr, 24);
        sViewsWithIds.put(R.id.pw, 25);
        sViewsWithIds.put(R.id.a0y, 26);
        sViewsWithIds.put(R.id.ajw, 27);
        sViewsWithIds.put(R.id.d8k, 28);
        sViewsWithIds.put(R.id.a3b, 29);
        sViewsWithIds.put(R.id.c7u, 30);
        sViewsWithIds.put(R.id.cvp, 31);
        sViewsWithIds.put(R.id.bpy, 32);
        sViewsWithIds.put(R.id.ayn, 33);
        sViewsWithIds.put(R.id.azl, 34);
        sViewsWithIds.put(R.id.dir, 35);
        sViewsWithIds.put(R.id.dit, 36);
        sViewsWithIds.put(R.id.dis, 37);
        sViewsWithIds.put(R.id.keep_back_btn, 38);
        sViewsWithIds.put(R.id.keep_tv_page_title, 39);
        sViewsWithIds.put(R.id.keep_tv_btn_delete, 40);
        sViewsWithIds.put(R.id.keep_btn_edit_address_save, 41);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * 42 is the array size: slot 0 for the root plus the 41 slots named in sViewsWithIds.
     */
    public FragmentEditAddressFourBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 42, sIncludes, sViewsWithIds));
    }

    private FragmentEditAddressFourBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Each slot is cast to the superclass parameter type in order; for example, slot 1 becomes
        // clContent and slot 41 becomes keepBtnEditAddressSave, and localFieldCount 0 matches
        // onFieldChange never reacting.
        super(dataBindingComponent, view, 0, (ZZTextView) views[25], (ConstraintLayout) views[1], (ConstraintLayout) views[22], (ConstraintLayout) views[26], (ExcludeFontPaddingTextView) views[29], (ZZEditText) views[7], (ZZEditText) views[4], (ZZEditText) views[17], (ZZEditText) views[27], (Group) views[12], (View) views[33], (View) views[34], (ZZImageView) views[11], (ZZTextView) views[19], (ZZImageView) views[20], (ZZImageView) views[8], (ZZImageView) views[5], (ZZImageView) views[18], (ZZImageView) views[32], (ZZImageView) views[38], (CommonStyleButton) views[41], (ZZEditText) views[14], (ZZImageView) views[21], (ZZTextView) views[40], (ZZTextView) views[39], (View) views[2], (LinearLayout) views[30], (ExcludeFontPaddingTextView) views[31], (ExcludeFontPaddingTextView) views[28], (RecyclerView) views[35], (RecyclerView) views[37], (RecyclerView) views[36], (ExcludeFontPaddingTextView) views[13], (ZZTextView) views[15], (ZZTextView) views[10], (ExcludeFontPaddingTextView) views[9], (ZZTextView) views[24], (ZZTextView) views[23], (ExcludeFontPaddingTextView) views[3], (ExcludeFontPaddingTextView) views[6], (ExcludeFontPaddingTextView) views[16]);
        // Starts with every bit set, until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mboundView0 = constraintLayout;
        // Clears the layout tag the root carried so it is not read again as binding metadata;
        // setRootTag then stores this binding on the root view so a later bind can find it.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings pass, which here only resets the dirty flag.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // When a patch handles the call, the flag is left unchanged and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7365, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Sets the single bit this binding uses, so hasPendingBindings reports true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        // Has the base class schedule an executeBindings pass rather than running it immediately.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears pending work; no view values are set because the layout binds no
            // expressions.
            this.mDirtyFlags = 0L;
        }
    }
}
