/*
 * Holds references to the six child views of a layout with a ConstraintLayout root: a search
 * field, a search icon, a top bar, a BaseRecyclerView, an action text and a background view.
 * inflate builds the layout, adds it to the parent when asked and calls bind. bind looks each view
 * up by id in order and builds the instance only when all six are found; otherwise it throws a
 * NullPointerException naming the first missing id. Each public method first offers its call to
 * PatchProxy and returns the proxy's result when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.BaseRecyclerView;

public final class FragmentOrderSearchListBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText orderListEtSearch;

    @NonNull
    public final ImageView orderListIvSearchIcon;

    @NonNull
    public final ConstraintLayout orderListLayoutTop;

    @NonNull
    public final BaseRecyclerView orderListRecycler;

    @NonNull
    public final TextView orderListTvSearchAction;

    /**
     * Typed as plain View, so bind needs no cast here and a view of any class with this id is
     * accepted.
     */
    @NonNull
    public final View viewOrderSearchBg;

    private FragmentOrderSearchListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText orderListEtSearch,
        @NonNull ImageView orderListIvSearchIcon, @NonNull ConstraintLayout orderListLayoutTop,
        @NonNull BaseRecyclerView orderListRecycler, @NonNull TextView orderListTvSearchAction,
        @NonNull View viewOrderSearchBg) {
        this.rootView = rootView;
        this.orderListEtSearch = orderListEtSearch;
        this.orderListIvSearchIcon = orderListIvSearchIcon;
        this.orderListLayoutTop = orderListLayoutTop;
        this.orderListRecycler = orderListRecycler;
        this.orderListTvSearchAction = orderListTvSearchAction;
        this.viewOrderSearchBg = viewOrderSearchBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7955,
                new Class[0], View.class);
        if (proxy.isSupported) {
            return (ConstraintLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentOrderSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                true, 7952, new Class[]{LayoutInflater.class}, FragmentOrderSearchListBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderSearchListBinding) proxy.result;
        }
        // Same as the three-argument form called with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class<?>[] clsArr = new Class[3];
        clsArr[0] = LayoutInflater.class;
        clsArr[1] = ViewGroup.class;
        clsArr[2] = Boolean.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 7953,
                new Class[]{clsArr[0], clsArr[1], clsArr[2]}, FragmentOrderSearchListBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderSearchListBinding) proxy.result;
        }
        // The inflater never attaches the view itself; the root is added below only when
        // attachToParent is true, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.a2s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderSearchListBinding bind(@NonNull View rootView2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView2}, null, changeQuickRedirect, true, 7954,
                new Class[]{View.class}, FragmentOrderSearchListBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderSearchListBinding) proxy.result;
        }
        String missingId;
        // i tracks the id being sought; every failed level except the first copies its own id into
        // it, so a missing search field leaves i at this starting value.
        int i = R.id.cry;
        EditText orderListEtSearch = (EditText) rootView2.findViewById(R.id.cry);
        if (orderListEtSearch != null) {
            int i2 = R.id.cs6;
            ImageView ivSearchIcon2 = (ImageView) rootView2.findViewById(R.id.cs6);
            if (ivSearchIcon2 != null) {
                int i3 = R.id.cse;
                ConstraintLayout layoutTop2 = (ConstraintLayout) rootView2.findViewById(R.id.cse);
                if (layoutTop2 != null) {
                    int i4 = R.id.csh;
                    BaseRecyclerView rv2 = (BaseRecyclerView) rootView2.findViewById(R.id.csh);
                    if (rv2 != null) {
                        int i5 = R.id.csi;
                        TextView tvSearchAction2 = (TextView) rootView2.findViewById(R.id.csi);
                        if (tvSearchAction2 != null) {
                            int i6 = R.id.fv6;
                            View viewSearchBg2 = rootView2.findViewById(R.id.fv6);
                            if (viewSearchBg2 != null) {
                                // All six lookups succeeded; the root must be a ConstraintLayout
                                // or the cast throws ClassCastException.
                                return new FragmentOrderSearchListBinding((ConstraintLayout) rootView2, orderListEtSearch, ivSearchIcon2, layoutTop2, rv2, tvSearchAction2, viewSearchBg2);
                            }
                            i = i6;
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Example: if the field, icon and top bar exist but the recycler does not, i is i4 and the
        // message names that id.
        missingId = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
