/*
 * Gives typed access to the views of the popup_wx_official_account_bravo layout: a
 * ZZRelativeLayout root and nine child views found by id. Callers either inflate the layout, which
 * goes from inflate(inflater) to inflate(inflater, parent, attach) to bind, or call bind on a view
 * tree they already hold. bind builds the binding only when every lookup succeeds and otherwise
 * throws. Each method first passes the shared static changeQuickRedirect to PatchProxy and returns
 * the patch's result whenever result.isSupported is true.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import app.module.im.resources.R;

public final class PopupWxOfficialAccountBravoBinding implements ViewBinding {
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView btnLater;

    @NonNull
    public final ZZTextView btnOpen;

    /**
     * bind does not look this up by id; it stores the root view itself here, so this field and the
     * private rootView always refer to the same ZZRelativeLayout.
     */
    @NonNull
    public final ZZRelativeLayout commonDialogBackground;

    @NonNull
    public final ZZImageView imgScene0;

    @NonNull
    public final ZZImageView imgScene1;

    @NonNull
    public final ZZImageView imgScene2;

    @NonNull
    public final ZZView line;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    public final ZZImageView viewClose;

    private PopupWxOfficialAccountBravoBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView btnLater, @NonNull ZZTextView btnOpen,
            @NonNull ZZRelativeLayout commonDialogBackground, @NonNull ZZImageView imgScene0,
            @NonNull ZZImageView imgScene1, @NonNull ZZImageView imgScene2, @NonNull ZZView line,
            @NonNull ZZTextView tvContent, @NonNull ZZTextView tvTitle,
            @NonNull ZZImageView viewClose) {
        this.rootView = rootView;
        this.btnLater = btnLater;
        this.btnOpen = btnOpen;
        this.commonDialogBackground = commonDialogBackground;
        this.imgScene0 = imgScene0;
        this.imgScene1 = imgScene1;
        this.imgScene2 = imgScene2;
        this.line = line;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewClose = viewClose;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // If a patch reports that it handles this call, its result is cast to ZZRelativeLayout and
        // returned in place of the stored root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61753,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static PopupWxOfficialAccountBravoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61750,
                new Class[]{LayoutInflater.class}, PopupWxOfficialAccountBravoBinding.class);
        if (result.isSupported) {
            return (PopupWxOfficialAccountBravoBinding) result.result;
        }
        // With no parent and no attaching, the inflater gives the root no layout params from a
        // parent, the same as calling the three-argument form with null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWxOfficialAccountBravoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61751,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                PopupWxOfficialAccountBravoBinding.class);
        if (result.isSupported) {
            return (PopupWxOfficialAccountBravoBinding) result.result;
        }
        // Passing false lets the inflater use parent only to build the root's layout params; any
        // attaching happens in the next step through addView, so the root is added at most once.
        View root = inflater.inflate(R.layout.popup_wx_official_account_bravo, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWxOfficialAccountBravoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61752,
                new Class[]{View.class}, PopupWxOfficialAccountBravoBinding.class);
        if (result.isSupported) {
            return (PopupWxOfficialAccountBravoBinding) result.result;
        }
        // id always holds the id looked up most recently, so after a break it names the first view
        // that findViewById did not find.
        int id;
        missingId: {
            id = R.id.btn_later;
            ZZTextView btnLater = rootView.findViewById(id);
            if (btnLater == null) {
                break missingId;
            }

            id = R.id.btn_open;
            ZZTextView btnOpen = rootView.findViewById(id);
            if (btnOpen == null) {
                break missingId;
            }

            // A root that is not a ZZRelativeLayout fails here with ClassCastException, after
            // btn_later and btn_open were found but before the remaining lookups run.
            ZZRelativeLayout commonDialogBackground = (ZZRelativeLayout) rootView;

            id = R.id.img_scene_0;
            ZZImageView imgScene0 = rootView.findViewById(id);
            if (imgScene0 == null) {
                break missingId;
            }

            id = R.id.img_scene_1;
            ZZImageView imgScene1 = rootView.findViewById(id);
            if (imgScene1 == null) {
                break missingId;
            }

            id = R.id.img_scene_2;
            ZZImageView imgScene2 = rootView.findViewById(id);
            if (imgScene2 == null) {
                break missingId;
            }

            id = R.id.line;
            ZZView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_content;
            ZZTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_close;
            ZZImageView viewClose = rootView.findViewById(id);
            if (viewClose == null) {
                break missingId;
            }

            return new PopupWxOfficialAccountBravoBinding((ZZRelativeLayout) rootView, btnLater,
                    btnOpen, commonDialogBackground, imgScene0, imgScene1, imgScene2, line,
                    tvContent, tvTitle, viewClose);
        }
        // For example, if img_scene_1 is absent, id still equals R.id.img_scene_1, and the message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Public and static, with no value assigned in this class; it is handed to every
     * PatchProxy.proxy call made here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
