/*
 * Wraps one inflated layout whose root is a ConstraintLayout holding a ZZRecyclerView, a Space, a
 * CommonStyleButton and three ZZTextViews. The inflate overloads inflate that layout and pass its
 * root to bind. bind looks up the six children in order, throws on the first absent one, and
 * otherwise builds the instance with all seven references set. Each method except the constructor
 * and getRootView first offers the call to PatchProxy with the shared changeQuickRedirect, and
 * returns the proxy's result when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentSelectVoucherTabUsableBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZRecyclerView selectVoucherList;
    /**
     * Typed as the androidx.legacy Space, so the view found under its id must be that class or a
     * subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final CommonStyleButton sureBtn;
    @NonNull
    public final ZZTextView tvHint;
    @NonNull
    public final ZZTextView tvRecommend;
    @NonNull
    public final ZZTextView tvTip;

    /**
     * Takes the references as given; bind is the only caller in this class and reaches it only
     * once all six lookups have returned non-null.
     */
    private FragmentSelectVoucherTabUsableBinding(@NonNull ConstraintLayout rootView,        @NonNull ZZRecyclerView selectVoucherList, @NonNull Space spaceTop, @NonNull CommonStyleButton sureBtn, @NonNull ZZTextView tvHint, @NonNull ZZTextView tvRecommend, @NonNull ZZTextView tvTip) {
        this.rootView = rootView;
        this.selectVoucherList = selectVoucherList;
        this.spaceTop = spaceTop;
        this.sureBtn = sureBtn;
        this.tvHint = tvHint;
        this.tvRecommend = tvRecommend;
        this.tvTip = tvTip;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectVoucherTabUsableBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8141, new Class[]{LayoutInflater.class}, FragmentSelectVoucherTabUsableBinding.class);
        if (result.isSupported) {
            return (FragmentSelectVoucherTabUsableBinding) result.result;
        }
        // Delegates with a null parent and no attachment, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8144, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static FragmentSelectVoucherTabUsableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? Byte.valueOf((byte)1) : Byte.valueOf((byte)0)}, null, changeQuickRedirect, true, 8142, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentSelectVoucherTabUsableBinding.class);
        if (result.isSupported) {
            return (FragmentSelectVoucherTabUsableBinding) result.result;
        }
        // Inflated with attachToRoot false so the returned view is the layout root for bind; a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.a4d, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectVoucherTabUsableBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8143, new Class[]{View.class}, FragmentSelectVoucherTabUsableBinding.class);
        if (result.isSupported) {
            return (FragmentSelectVoucherTabUsableBinding) result.result;
        }
        int id;
        // Each lookup that returns null records its id and breaks out. The success path returns
        // inside the block, so the lines after it run only after a failed lookup.
        missingId: {
            ZZRecyclerView selectVoucherList = rootView.findViewById(R.id.dyt);
            if (selectVoucherList == null) {
                id = R.id.dyt;
                break missingId;
            }
            // Reached only after the list was found; if the list is also absent, its id, not this
            // one, is the one reported.
            Space spaceTop = rootView.findViewById(R.id.e66);
            if (spaceTop == null) {
                id = R.id.e66;
                break missingId;
            }
            CommonStyleButton sureBtn = rootView.findViewById(R.id.e_8);
            if (sureBtn == null) {
                id = R.id.e_8;
                break missingId;
            }
            ZZTextView tvHint = rootView.findViewById(R.id.f03);
            if (tvHint == null) {
                id = R.id.f03;
                break missingId;
            }
            ZZTextView tvRecommend = rootView.findViewById(R.id.fdi);
            if (tvRecommend == null) {
                id = R.id.fdi;
                break missingId;
            }
            ZZTextView tvTip = rootView.findViewById(R.id.fjs);
            if (tvTip == null) {
                id = R.id.fjs;
                break missingId;
            }
            // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
            return new FragmentSelectVoucherTabUsableBinding((ConstraintLayout) rootView,
                    selectVoucherList, spaceTop, sureBtn, tvHint, tvRecommend, tvTip);
        }
        // getResourceName expands the numeric id to its package:type/entry name for the message,
        // and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
