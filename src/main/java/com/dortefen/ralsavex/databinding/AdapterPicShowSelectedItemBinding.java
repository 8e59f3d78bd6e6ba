/*
 * Binds one inflated item layout, R.layout.j5, to typed references for its six child views so
 * callers need no lookups of their own. Either inflate method builds the view tree and hands it to
 * bind, which looks up each child by id in a fixed order and then either builds the binding or
 * throws, naming the first id it could not find. Every public entry point first asks PatchProxy
 * whether to replace it and runs its own body only when the returned result is not supported. All
 * view fields are final and set once in the private constructor, so a binding keeps referring to
 * the same views.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterPicShowSelectedItemBinding implements ViewBinding {
    /**
     * Static and shared by every instance; it is handed to each PatchProxy.proxy call below,
     * together with a per-method integer and the argument and return types of that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZImageView ivDeletePic;
    @NonNull
    public final ZZView showSelectedPicBg;
    @NonNull
    public final ZZSimpleDraweeView showSelectedPicSdv;
    @NonNull
    public final ZZView tvAddPicBtn;
    @NonNull
    public final ZZTextView tvFirstPage;
    @NonNull
    public final ZZTextView tvPicPercent;

    /**
     * Private, so instances come only from bind, which passes a root and children it has already
     * found and checked for null.
     */
    private AdapterPicShowSelectedItemBinding(@NonNull ZZRelativeLayout rootView,
                                              @NonNull ZZImageView ivDeletePic, @NonNull ZZView showSelectedPicBg,
                                              @NonNull ZZSimpleDraweeView showSelectedPicSdv, @NonNull ZZView tvAddPicBtn,
                                              @NonNull ZZTextView tvFirstPage, @NonNull ZZTextView tvPicPercent) {
        this.rootView = rootView;
        this.ivDeletePic = ivDeletePic;
        this.showSelectedPicBg = showSelectedPicBg;
        this.showSelectedPicSdv = showSelectedPicSdv;
        this.tvAddPicBtn = tvAddPicBtn;
        this.tvFirstPage = tvFirstPage;
        this.tvPicPercent = tvPicPercent;
    }

    @Override
    @NonNull
    public View getRoot() {
        // As an instance method it passes this and a false static flag, and the empty Object and
        // Class arrays match its empty parameter list; a supported result is returned in place of
        // the root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],  this,changeQuickRedirect,false, 6145, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Typed accessor for the same object getRoot returns, so callers can use the RelativeLayout
     * type without a cast.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterPicShowSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},  null,changeQuickRedirect,true, 6142, new Class[]{LayoutInflater.class}, AdapterPicShowSelectedItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPicShowSelectedItemBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, so the inflated root gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPicShowSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while the type array still
        // declares Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null,changeQuickRedirect,true, 6143, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterPicShowSelectedItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPicShowSelectedItemBinding) proxyResult.result;
        }
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // while a non-null parent still supplies its layout parameters; attaching is then done by
        // hand.
        View root = inflater.inflate(R.layout.j5, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPicShowSelectedItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},  null,changeQuickRedirect,true, 6144, new Class[]{View.class}, AdapterPicShowSelectedItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPicShowSelectedItemBinding) proxyResult.result;
        }
        // On the first missing view, break out with its id and report it.
        int id;
        // Code after this labeled block runs only through a break, and id then holds the id whose
        // lookup returned null; a complete match returns from inside the block.
        missingId: {
            id = R.id.bnd;
            // findViewById searches rootView and its descendants; the result is cast to the
            // local's type, so a view of the wrong class fails here with ClassCastException
            // instead of reaching the null check.
            ZZImageView ivDeletePic = rootView.findViewById(id);
            if (ivDeletePic == null) {
                break missingId;
            }

            id = R.id.e4w;
            ZZView showSelectedPicBg = rootView.findViewById(id);
            if (showSelectedPicBg == null) {
                break missingId;
            }

            id = R.id.e4x;
            ZZSimpleDraweeView showSelectedPicSdv = rootView.findViewById(id);
            if (showSelectedPicSdv == null) {
                break missingId;
            }

            id = R.id.enr;
            ZZView tvAddPicBtn = rootView.findViewById(id);
            if (tvAddPicBtn == null) {
                break missingId;
            }

            id = R.id.exg;
            ZZTextView tvFirstPage = rootView.findViewById(id);
            if (tvFirstPage == null) {
                break missingId;
            }

            id = R.id.f_5;
            ZZTextView tvPicPercent = rootView.findViewById(id);
            if (tvPicPercent == null) {
                break missingId;
            }

            // The root itself must be a ZZRelativeLayout, or this cast throws even when every
            // child was found.
            return new AdapterPicShowSelectedItemBinding((ZZRelativeLayout) rootView, ivDeletePic,
                    showSelectedPicBg, showSelectedPicSdv, tvAddPicBtn, tvFirstPage, tvPicPercent
            );
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message; the String reuses the label's name, which Java allows because labels and
        // variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
