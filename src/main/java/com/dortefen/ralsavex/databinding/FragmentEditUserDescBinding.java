/*
 * Binds the five required child views of layout R.layout.yq, whose root is a ZZRelativeLayout, to
 * typed final fields. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up each child by id and builds the instance only when all of them are found. getRoot, both
 * inflate overloads and bind offer their call to PatchProxy first through the static
 * changeQuickRedirect field, and return the proxy's result when it reports isSupported.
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
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * Built only by bind, so each field refers to a view found under the root passed there.
 */
public final class FragmentEditUserDescBinding implements ViewBinding {
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final BannedTipView bannedWordTip;

    @NonNull
    public final ZZRelativeLayout fragmentEditUserDescBottom;

    @NonNull
    public final ZZEditText fragmentEditUserDescEdit;

    @NonNull
    public final ZZTextView fragmentEditUserDescEditNum;

    @NonNull
    public final CommonStyleButton fragmentEditUserDescSubmit;

    private FragmentEditUserDescBinding(@NonNull ZZRelativeLayout rootView,
                                        @NonNull BannedTipView bannedWordTip,
                                        @NonNull ZZRelativeLayout fragmentEditUserDescBottom,
                                        @NonNull ZZEditText fragmentEditUserDescEdit,
                                        @NonNull ZZTextView fragmentEditUserDescEditNum,
                                        @NonNull CommonStyleButton fragmentEditUserDescSubmit) {
        this.rootView = rootView;
        this.bannedWordTip = bannedWordTip;
        this.fragmentEditUserDescBottom = fragmentEditUserDescBottom;
        this.fragmentEditUserDescEdit = fragmentEditUserDescEdit;
        this.fragmentEditUserDescEditNum = fragmentEditUserDescEditNum;
        this.fragmentEditUserDescSubmit = fragmentEditUserDescSubmit;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7377, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Static to this class, so it controls patching for these methods alone, and a value assigned
     * later is seen on the next call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static FragmentEditUserDescBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7374, new Class[]{LayoutInflater.class}, FragmentEditUserDescBinding.class);
        if (proxy.isSupported) {
            return (FragmentEditUserDescBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditUserDescBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToParent is passed to the hook as byte 1 or 0; when it is true, parent must be
        // non-null for the addView call below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7375, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentEditUserDescBinding.class);
        if (proxy.isSupported) {
            return (FragmentEditUserDescBinding) proxy.result;
        }
        // Attachment is always left to the explicit addView, so a non-null parent here only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditUserDescBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7376, new Class[]{View.class}, FragmentEditUserDescBinding.class);
        if (proxy.isSupported) {
            return (FragmentEditUserDescBinding) proxy.result;
        }
        int id;
        // On each null lookup the block is left with id still naming that view; for example, if
        // R.id.k0 and R.id.ar5 resolve but R.id.ar6 does not, the exception below names the
        // R.id.ar6 resource.
        missingId: {
            id = R.id.k0;
            BannedTipView bannedWordTip = rootView.findViewById(R.id.k0);
            if (bannedWordTip == null) {
                break missingId;
            }

            id = R.id.ar5;
            ZZRelativeLayout fragmentEditUserDescBottom = rootView.findViewById(R.id.ar5);
            if (fragmentEditUserDescBottom == null) {
                break missingId;
            }

            id = R.id.ar6;
            ZZEditText fragmentEditUserDescEdit = rootView.findViewById(R.id.ar6);
            if (fragmentEditUserDescEdit == null) {
                break missingId;
            }

            id = R.id.ar7;
            ZZTextView fragmentEditUserDescEditNum = rootView.findViewById(R.id.ar7);
            if (fragmentEditUserDescEditNum == null) {
                break missingId;
            }

            id = R.id.ar8;
            CommonStyleButton fragmentEditUserDescSubmit = rootView.findViewById(R.id.ar8);
            if (fragmentEditUserDescSubmit == null) {
                break missingId;
            }

            // The root is cast to ZZRelativeLayout only after all five lookups succeed, so a root
            // of another type throws ClassCastException here.
            return new FragmentEditUserDescBinding((ZZRelativeLayout) rootView, bannedWordTip,
                    fragmentEditUserDescBottom, fragmentEditUserDescEdit, fragmentEditUserDescEditNum,
                    fragmentEditUserDescSubmit);
        }
        // Reached only through a break; getResourceName itself throws Resources.NotFoundException
        // if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
