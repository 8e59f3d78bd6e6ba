/*
 * Caches typed references to eleven child views of a detail section whose root is a
 * ZZLinearLayout, among them two flexbox containers, a constraint layout, a custom expandable text
 * view and several text and image views. inflate builds the view tree from a layout resource and
 * passes its root to bind; bind finds every child by id, stopping at the first missing one, and
 * only then calls the private constructor. Each method first gives PatchProxy a chance to answer
 * from a patch and runs its own body only when the result is not supported. getRoot and
 * getRootView return the same root object.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.goods.DeerInfoDetailExpandableTextDraweeView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterDeerInfoDetailIntroBinding implements ViewBinding {

    /**
     * Static hook PatchProxy reads to decide whether a patch handles each method of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the bound tree, returned with its concrete type by getRootView and as a plain View
     * by getRoot.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final Space bottomSpane;
    @NonNull
    public final SimpleDraweeView goodsServiceFeature;
    @NonNull
    public final LinearLayout goodsServiceHeader;
    @NonNull
    public final FlexboxLayout infoDetailIntroParams;
    @NonNull
    public final ZZTextView infoDetailIntroTitle;
    @NonNull
    public final DeerInfoDetailExpandableTextDraweeView tvInfoSellerDesc;
    @NonNull
    public final TextView tvSellerDescTitle;
    @NonNull
    public final View viewDividerSellerDesc;
    @NonNull
    public final ConstraintLayout yanjiPromiseLayout;
    @NonNull
    public final FlexboxLayout yanjiPromiseParam;
    @NonNull
    public final ZZSimpleDraweeView yanjiPromiseTitle;

    /**
     * Private, so instances come only from bind after every child has been found; it stores each
     * reference unchanged.
     */
    private AdapterDeerInfoDetailIntroBinding(@NonNull ZZLinearLayout rootView,
            @NonNull Space bottomSpane, @NonNull SimpleDraweeView goodsServiceFeature,
            @NonNull LinearLayout goodsServiceHeader, @NonNull FlexboxLayout infoDetailIntroParams,
            @NonNull ZZTextView infoDetailIntroTitle,
            @NonNull DeerInfoDetailExpandableTextDraweeView tvInfoSellerDesc,
            @NonNull TextView tvSellerDescTitle, @NonNull View viewDividerSellerDesc,
            @NonNull ConstraintLayout yanjiPromiseLayout,
            @NonNull FlexboxLayout yanjiPromiseParam,
            @NonNull ZZSimpleDraweeView yanjiPromiseTitle) {
        this.rootView = rootView;
        this.bottomSpane = bottomSpane;
        this.goodsServiceFeature = goodsServiceFeature;
        this.goodsServiceHeader = goodsServiceHeader;
        this.infoDetailIntroParams = infoDetailIntroParams;
        this.infoDetailIntroTitle = infoDetailIntroTitle;
        this.tvInfoSellerDesc = tvInfoSellerDesc;
        this.tvSellerDescTitle = tvSellerDescTitle;
        this.viewDividerSellerDesc = viewDividerSellerDesc;
        this.yanjiPromiseLayout = yanjiPromiseLayout;
        this.yanjiPromiseParam = yanjiPromiseParam;
        this.yanjiPromiseTitle = yanjiPromiseTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so this object and false go to PatchProxy with the method's numeric key;
        // a supported result replaces the stored root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5531,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Static call, so the receiver passed is null; when unpatched it delegates with no parent
        // and no attachment.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5528,
                new Class[]{LayoutInflater.class},
                AdapterDeerInfoDetailIntroBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailIntroBinding) result.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static AdapterDeerInfoDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 for the Object array, while the Class
        // array keeps boolean.class as its declared type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 5529,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterDeerInfoDetailIntroBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailIntroBinding) result.result;
        } else {
            // false makes inflate return the layout's own root instead of the parent, which bind
            // requires, while a non-null parent can still supply layout params.
            View root = inflater.inflate(R.layout.f0, parent, false);
            if (attachToParent) {
                // Reached only when attachToParent is true, which then needs a non-null parent; a
                // null one throws NullPointerException here.
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static AdapterDeerInfoDetailIntroBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5530,
                new Class[]{View.class},
                AdapterDeerInfoDetailIntroBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailIntroBinding) result.result;
        }
        // Each required child view is looked up in turn; the first missing id is reported.
        int id;
        // Each failed lookup sets id and breaks out to the shared error path, so code after the
        // block runs only with id assigned; the return inside runs only when all eleven lookups
        // succeed.
        missingId:
        {
            // Lookups search the whole subtree under rootView, and order matters for errors: if
            // this view and a later one are both missing, only this id appears in the message.
            Space bottomSpane = rootView.findViewById(R.id.o0);
            if (bottomSpane == null) {
                id = R.id.o0;
                break missingId;
            }
            SimpleDraweeView goodsServiceFeature = rootView.findViewById(R.id.axc);
            if (goodsServiceFeature == null) {
                id = R.id.axc;
                break missingId;
            }
            LinearLayout goodsServiceHeader = rootView.findViewById(R.id.axd);
            if (goodsServiceHeader == null) {
                id = R.id.axd;
                break missingId;
            }
            // The two FlexboxLayout fields are told apart only by their ids, so swapping them in
            // the layout would compile and bind without error.
            FlexboxLayout infoDetailIntroParams = rootView.findViewById(R.id.bg1);
            if (infoDetailIntroParams == null) {
                id = R.id.bg1;
                break missingId;
            }
            ZZTextView infoDetailIntroTitle = rootView.findViewById(R.id.bg2);
            if (infoDetailIntroTitle == null) {
                id = R.id.bg2;
                break missingId;
            }
            // The generic findViewById result is cast on assignment, so a view with this id of any
            // other class throws ClassCastException rather than the missing-view error.
            DeerInfoDetailExpandableTextDraweeView tvInfoSellerDesc = rootView.findViewById(R.id.f1o);
            if (tvInfoSellerDesc == null) {
                id = R.id.f1o;
                break missingId;
            }
            TextView tvSellerDescTitle = rootView.findViewById(R.id.fgw);
            if (tvSellerDescTitle == null) {
                id = R.id.fgw;
                break missingId;
            }
            // Declared as plain View, so any view type with this id satisfies the lookup.
            View viewDividerSellerDesc = rootView.findViewById(R.id.ftv);
            if (viewDividerSellerDesc == null) {
                id = R.id.ftv;
                break missingId;
            }
            ConstraintLayout yanjiPromiseLayout = rootView.findViewById(R.id.g34);
            if (yanjiPromiseLayout == null) {
                id = R.id.g34;
                break missingId;
            }
            FlexboxLayout yanjiPromiseParam = rootView.findViewById(R.id.g35);
            if (yanjiPromiseParam == null) {
                id = R.id.g35;
                break missingId;
            }
            ZZSimpleDraweeView yanjiPromiseTitle = rootView.findViewById(R.id.g36);
            if (yanjiPromiseTitle == null) {
                id = R.id.g36;
                break missingId;
            }

            // Throws ClassCastException if the root is not a ZZLinearLayout, even after all eleven
            // children were found.
            return new AdapterDeerInfoDetailIntroBinding((ZZLinearLayout) rootView, bottomSpane,
                    goodsServiceFeature, goodsServiceHeader, infoDetailIntroParams,
                    infoDetailIntroTitle, tvInfoSellerDesc, tvSellerDescTitle, viewDividerSellerDesc,
                    yanjiPromiseLayout, yanjiPromiseParam, yanjiPromiseTitle);
        }
        // getResourceName gives the package:type/name text for the message and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
