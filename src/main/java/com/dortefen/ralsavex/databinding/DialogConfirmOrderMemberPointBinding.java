/*
 * Builds typed references to the root and eleven child views of the layout R.layout.sv, whose root
 * is a RoundConstraintLayout. The one-argument inflate calls the three-argument inflate, which
 * inflates the layout, adds it to a parent when asked, and hands the root to bind. bind looks up
 * each child by id and throws a NullPointerException naming the first id it cannot find. Every
 * public method first offers the call to PatchProxy with the shared static changeQuickRedirect,
 * and returns the proxied result when that result is supported. Only bind calls the private
 * constructor, so every view field of an existing binding is non-null.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

/**
 * DialogConfirmOrderMemberPoint的binding
 *
 */
public final class DialogConfirmOrderMemberPointBinding implements ViewBinding {
    /**
     * Static and never assigned in this class; each PatchProxy.proxy call here passes it, with
     * this for getRoot and null for the three static methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * bind casts the view it is given to RoundConstraintLayout, so a layout whose root is any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Each public view field is assigned once, in the constructor, from a lookup that bind has
     * already checked for null.
     */
    @NonNull
    public final ZZTextView btnConfirm;

    @NonNull
    public final RoundConstraintLayout clSelect;

    @NonNull
    public final ZZImageView close;

    @NonNull
    public final ExcludeFontPaddingTextView desc;

    @NonNull
    public final ImageView descIcon;

    @NonNull
    public final ExcludeFontPaddingTextView detailTitle;

    @NonNull
    public final SimpleDraweeView memberIcon;

    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final ImageView selectBtn;

    @NonNull
    public final ExcludeFontPaddingTextView subDesc;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    /**
     * Private, so bind is the only way to create a binding; it stores the arguments without checks
     * because bind has already rejected every null.
     */
    private DialogConfirmOrderMemberPointBinding(@NonNull RoundConstraintLayout rootView,
                                                 @NonNull ZZTextView btnConfirm,
                                                 @NonNull RoundConstraintLayout clSelect,
                                                 @NonNull ZZImageView close,
                                                 @NonNull ExcludeFontPaddingTextView desc,
                                                 @NonNull ImageView descIcon,
                                                 @NonNull ExcludeFontPaddingTextView detailTitle,
                                                 @NonNull SimpleDraweeView memberIcon,
                                                 @NonNull RecyclerView rvGoods,
                                                 @NonNull ImageView selectBtn,
                                                 @NonNull ExcludeFontPaddingTextView subDesc,
                                                 @NonNull ExcludeFontPaddingTextView title) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clSelect = clSelect;
        this.close = close;
        this.desc = desc;
        this.descIcon = descIcon;
        this.detailTitle = detailTitle;
        this.memberIcon = memberIcon;
        this.rvGoods = rvGoods;
        this.selectBtn = selectBtn;
        this.subDesc = subDesc;
        this.title = title;
    }

    /**
     * The proxied result is cast back to RoundConstraintLayout, so a redirect for this method must
     * return that type; otherwise the root stored by bind is returned.
     */
    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6700, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RoundConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater derives no LayoutParams for the root from a parent,
     * and the root is not attached anywhere.
     */
    @NonNull
    public static DialogConfirmOrderMemberPointBinding inflate(@NonNull LayoutInflater inflater) {
        // A redirect here also skips the three-argument inflate and bind, because they are only
        // reached below this check.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6697, new Class[]{LayoutInflater.class}, DialogConfirmOrderMemberPointBinding.class);
        if (proxyResult.isSupported) {
            return (DialogConfirmOrderMemberPointBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it directly.
     */
    @NonNull
    public static DialogConfirmOrderMemberPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, while the
        // type array still lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6698, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogConfirmOrderMemberPointBinding.class);
        if (proxyResult.isSupported) {
            return (DialogConfirmOrderMemberPointBinding) proxyResult.result;
        }
        // attachToRoot is always false so that inflate returns the layout root rather than the
        // parent; a non-null parent still supplies the LayoutParams for that root.
        View root = inflater.inflate(R.layout.sv, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind throws, the view has already been added to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose root is a RoundConstraintLayout holding these ids, not only on one
     * made by inflate; findViewById also matches rootView itself.
     */
    @NonNull
    public static DialogConfirmOrderMemberPointBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6699, new Class[]{View.class}, DialogConfirmOrderMemberPointBinding.class);
        if (proxyResult.isSupported) {
            return (DialogConfirmOrderMemberPointBinding) proxyResult.result;
        }

        // id always holds the resource id of the lookup in progress, so when a lookup returns null
        // and control falls out of the labeled block, it names the missing view.
        int id;
        missingId:
        {
            // Lookups run in field order and stop at the first null; for example, if btnConfirm
            // and clSelect are found but R.id.a3r is not, id stays at R.id.a3r and only that name
            // is reported, even if later views are missing too.
            id = R.id.q8;
            ZZTextView btnConfirm = rootView.findViewById(R.id.q8);
            if (btnConfirm != null) {
                id = R.id.a23;
                RoundConstraintLayout clSelect = rootView.findViewById(R.id.a23);
                if (clSelect != null) {
                    id = R.id.a3r;
                    ZZImageView close = rootView.findViewById(R.id.a3r);
                    if (close != null) {
                        id = R.id.aba;
                        ExcludeFontPaddingTextView desc = rootView.findViewById(R.id.aba);
                        if (desc != null) {
                            id = R.id.abj;
                            ImageView descIcon = rootView.findViewById(R.id.abj);
                            if (descIcon != null) {
                                id = R.id.aca;
                                ExcludeFontPaddingTextView detailTitle = rootView.findViewById(R.id.aca);
                                if (detailTitle != null) {
                                    id = R.id.cg3;
                                    SimpleDraweeView memberIcon = rootView.findViewById(R.id.cg3);
                                    if (memberIcon != null) {
                                        id = R.id.dh_;
                                        RecyclerView rvGoods = rootView.findViewById(R.id.dh_);
                                        if (rvGoods != null) {
                                            id = R.id.dxq;
                                            ImageView selectBtn = rootView.findViewById(R.id.dxq);
                                            if (selectBtn != null) {
                                                id = R.id.e8y;
                                                ExcludeFontPaddingTextView subDesc = rootView.findViewById(R.id.e8y);
                                                if (subDesc != null) {
                                                    id = R.id.title;
                                                    ExcludeFontPaddingTextView title = rootView.findViewById(R.id.title);
                                                    if (title != null) {
                                                        // Reached only when all eleven lookups returned
                                                        // views; the return leaves the method before the
                                                        // throw below.
                                                        return new DialogConfirmOrderMemberPointBinding((RoundConstraintLayout) rootView, btnConfirm, clSelect, close, desc, descIcon, detailTitle, memberIcon, rvGoods, selectBtn, subDesc, title);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name for the message;
        // Resources.getResourceName throws Resources.NotFoundException instead if the id has no
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
