/*
 * View binding for a dialog layout rooted at a ConstraintLayout that holds a LinearLayout, an
 * ImageView and seven TextViews, each kept in a public final field. bind looks up these nine
 * children by id one after another, nesting each lookup inside the success of the previous one. It
 * constructs the binding only when every child is present, and otherwise throws a
 * NullPointerException carrying the resource name of the first missing id. inflate(LayoutInflater)
 * delegates to the three-argument inflate, which inflates R.layout.vd and hands the root to bind.
 * bind, both inflate overloads and getRoot each give PatchProxy the first chance to return a
 * result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class DialogRedPacketLayoutBinding implements ViewBinding {
    /**
     * Static redirect handle read by each PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout layoutSure;
    @NonNull
    public final ImageView sdvClose;
    @NonNull
    public final TextView tvRedPackConfirm;
    @NonNull
    public final TextView tvRedPackDialogSubTitle;
    @NonNull
    public final TextView tvRedPackDialogTitle;
    @NonNull
    public final TextView tvRedPackPrice;
    @NonNull
    public final TextView tvRedPackSubTitle;
    @NonNull
    public final TextView tvRedPackTime;
    @NonNull
    public final TextView tvRedPackTitle;


    /**
     * Private, so instances come only from bind, which calls this only after all nine views are
     * found.
     */
    private DialogRedPacketLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutSure, @NonNull ImageView sdvClose, @NonNull TextView tvRedPackConfirm, @NonNull TextView tvRedPackDialogSubTitle, @NonNull TextView tvRedPackDialogTitle, @NonNull TextView tvRedPackPrice, @NonNull TextView tvRedPackSubTitle, @NonNull TextView tvRedPackTime, @NonNull TextView tvRedPackTitle) {
        this.rootView = rootView;
        this.layoutSure = layoutSure;
        this.sdvClose = sdvClose;
        this.tvRedPackConfirm = tvRedPackConfirm;
        this.tvRedPackDialogSubTitle = tvRedPackDialogSubTitle;
        this.tvRedPackDialogTitle = tvRedPackDialogTitle;
        this.tvRedPackPrice = tvRedPackPrice;
        this.tvRedPackSubTitle = tvRedPackSubTitle;
        this.tvRedPackTime = tvRedPackTime;
        this.tvRedPackTitle = tvRedPackTitle;
    }

    @NonNull
    public static DialogRedPacketLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7011, new Class[]{View.class}, DialogRedPacketLayoutBinding.class);
        if (proxy.isSupported) {
            return (DialogRedPacketLayoutBinding) proxy.result;
        }
        // i always holds the id of the lookup in progress. For example, if the view with R.id.fdr
        // is missing, the first five lookups succeed, i is left at R.id.fdr, and the message names
        // it.
        int i = R.id.c10;
        LinearLayout sure = (LinearLayout) view.findViewById(R.id.c10);
        if (sure != null) {
            i = R.id.dni;
            ImageView close = (ImageView) view.findViewById(R.id.dni);
            if (close != null) {
                i = R.id.fdm;
                TextView confirm = (TextView) view.findViewById(R.id.fdm);
                if (confirm != null) {
                    i = R.id.fdo;
                    TextView dialogSubTitle = (TextView) view.findViewById(R.id.fdo);
                    if (dialogSubTitle != null) {
                        i = R.id.fdp;
                        TextView dialogTitle = (TextView) view.findViewById(R.id.fdp);
                        if (dialogTitle != null) {
                            i = R.id.fdr;
                            TextView price = (TextView) view.findViewById(R.id.fdr);
                            if (price != null) {
                                i = R.id.fds;
                                TextView subTitle = (TextView) view.findViewById(R.id.fds);
                                if (subTitle != null) {
                                    i = R.id.fdt;
                                    TextView time = (TextView) view.findViewById(R.id.fdt);
                                    if (time != null) {
                                        i = R.id.fdu;
                                        TextView title = (TextView) view.findViewById(R.id.fdu);
                                        if (title != null) {
                                            // The root is cast to ConstraintLayout, so bind must
                                            // receive the inflated root itself; any other view
                                            // type throws ClassCastException.
                                            return new DialogRedPacketLayoutBinding((ConstraintLayout) view, sure, close, confirm, dialogSubTitle, dialogTitle, price, subTitle, time, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after some lookup returned null; the message gives the full resource name of
        // the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogRedPacketLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7009, new Class[]{LayoutInflater.class}, DialogRedPacketLayoutBinding.class);
        if (proxy.isSupported) {
            return (DialogRedPacketLayoutBinding) proxy.result;
        }
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // hierarchy.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // This call passes this and false, where the static entry points pass null and true, since
        // getRoot is an instance method.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7012, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Without a patch, returns the same ConstraintLayout as getRootLayout, typed as View.
        return getRootLayout();
    }

    @NonNull
    public static DialogRedPacketLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object argument array, and its type
        // is still given as Boolean.TYPE.
        Object[] args = {layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(args, null, changeQuickRedirect, true, 7010, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogRedPacketLayoutBinding.class);
        if (proxy.isSupported) {
            return (DialogRedPacketLayoutBinding) proxy.result;
        }
        // attachToRoot stays false so the inflater returns the root rather than the parent, which
        // bind needs; the view is attached manually below.
        View root = layoutInflater.inflate(R.layout.vd, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true, or the call throws.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the same root the binding was built with, without consulting the patch proxy.
        return this.rootView;
    }
}
