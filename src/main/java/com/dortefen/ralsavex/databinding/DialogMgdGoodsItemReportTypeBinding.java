/*
 * Binds a dialog layout to an object with eight public view fields: the ConstraintLayout root, a
 * ConstraintLayout, a ZZLinearLayout, two ZZSimpleDraweeViews and three ZZTextViews. The inflate
 * methods create the view and pass it to bind. bind casts the root and finds each child by id in a
 * fixed order, throwing NullPointerException with the first missing id's name. The constructor is
 * private, so bind is the only way to get an instance. getRoot, both inflate methods and bind
 * first call PatchProxy.proxy with the static changeQuickRedirect, and return the proxy's result
 * whenever isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogMgdGoodsItemReportTypeBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root view itself, cast in bind rather than looked up, so it is the same reference
     * getRootLayout returns.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ZZLinearLayout llContent;

    @NonNull
    public final ZZSimpleDraweeView sdv1;

    @NonNull
    public final ZZSimpleDraweeView sdv2;

    @NonNull
    public final ZZTextView tv1;

    @NonNull
    public final ZZTextView tv2;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    private final ConstraintLayout rootView;

    private DialogMgdGoodsItemReportTypeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot,
            @NonNull ConstraintLayout clTitle,
            @NonNull ZZLinearLayout llContent,
            @NonNull ZZSimpleDraweeView sdv1,
            @NonNull ZZSimpleDraweeView sdv2,
            @NonNull ZZTextView tv1,
            @NonNull ZZTextView tv2,
            @NonNull ZZTextView tvTitle
    ) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.clTitle = clTitle;
        this.llContent = llContent;
        this.sdv1 = sdv1;
        this.sdv2 = sdv2;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // On an unhandled proxy call this falls back to getRootLayout, which skips the proxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6860,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    public @NonNull
    ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates the view binding
     */
    @NonNull
    public static DialogMgdGoodsItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6857,
                new Class[]{LayoutInflater.class}, DialogMgdGoodsItemReportTypeBinding.class);
        if (result.isSupported) {
            return (DialogMgdGoodsItemReportTypeBinding) result.result;
        }
        // Passes a null parent and false, so the new root has no parent and no layout params taken
        // from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view binding
     */
    @NonNull
    public static DialogMgdGoodsItemReportTypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // The boolean is boxed as a Byte, 1 or 0, in the argument array, while boolean.class stays
        // in the type array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6858,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogMgdGoodsItemReportTypeBinding.class);
        if (result.isSupported) {
            return (DialogMgdGoodsItemReportTypeBinding) result.result;
        }
        // Inflated without attaching, so bind always gets the inflated layout's own root even when
        // a parent is given.
        View view = inflater.inflate(R.layout.u7, root, false);
        // A true flag with a null root throws NullPointerException at addView.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given root view to a new instance of its corresponding
     * view binding class
     */
    @NonNull
    public static DialogMgdGoodsItemReportTypeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6859,
                new Class[]{View.class}, DialogMgdGoodsItemReportTypeBinding.class);
        if (result.isSupported) {
            return (DialogMgdGoodsItemReportTypeBinding) result.result;
        }
        // Each lookup stores its id here first, so when a break leaves the labelled block, id
        // names the missing view.
        int id;
        missingId:
        {
            // Throws ClassCastException when the root is not a ConstraintLayout; this runs before
            // any id check, so a wrong root type is reported ahead of missing children.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.a2q;
            ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.c5h;
            ZZLinearLayout llContent = (ZZLinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // sdv1 and sdv2, like tv1 and tv2, are looked up under separate ids, so each pair must
            // have both views in the layout.
            id = R.id.dlt;
            ZZSimpleDraweeView sdv1 = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdv1 == null) {
                break missingId;
            }

            id = R.id.dlu;
            ZZSimpleDraweeView sdv2 = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdv2 == null) {
                break missingId;
            }

            id = R.id.emz;
            ZZTextView tv1 = (ZZTextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.en1;
            ZZTextView tv2 = (ZZTextView) rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // The same id is used for tvTitle in the other three bindings; each lookup searches
            // only this binding's own root, so those layouts do not clash.
            id = R.id.fjz;
            ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root is passed both as rootView
            // and as clRoot.
            return new DialogMgdGoodsItemReportTypeBinding((ConstraintLayout) rootView, clRoot,
                    clTitle, llContent, sdv1, sdv2, tv1, tv2, tvTitle);
        }
        // Reached only through a break; getResourceName throws Resources.NotFoundException if the
        // id has no resource name.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
