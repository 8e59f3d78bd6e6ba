/*
 * Binds a dialog-style popup layout whose root is a ZZRelativeLayout containing a button, two
 * images and four text views. bind finds these seven children by id in a fixed order inside a
 * labeled block and stops at the first one missing, reporting it through the shared viewId. The
 * root itself doubles as the commonDialogBackground field, so it is stored twice and needs no
 * lookup. Both inflate overloads end in bind, and every public method except getRootView first
 * checks the Robust PatchProxy, via the static changeQuickRedirect, for a patch that takes over
 * the call.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.im.resource.table.LayoutIds;
import app.activity.tracker.ViewIds;

/**
 *  com.ralsavex.module.im.databinding.PopupWxOfficialAccountBinding
 */
public final class PopupWxOfficialAccountBinding implements ViewBinding {

    /**
     * Read by each PatchProxy.proxy call in this class to decide whether a patch replaces the
     * method's own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The same object as the public commonDialogBackground field, because bind passes the root for
     * both.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZButton btnOpen;

    /**
     * Not looked up by id: it is the root view cast to ZZRelativeLayout, so it can never be the
     * cause of a missing-view error.
     */
    @NonNull
    public final ZZRelativeLayout commonDialogBackground;

    @NonNull
    public final ZZImageView commonDialogCloseBtn;

    @NonNull
    public final ZZImageView imgHeader;

    @NonNull
    public final ZZTextView tvNoMore;

    @NonNull
    public final ZZTextView tvOaContent;

    @NonNull
    public final ZZTextView tvPushContent;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * The first two parameters receive the same object from bind. Parameters of equal type must
     * keep the order used in bind's call, or views land in the wrong fields without a compile
     * error.
     */
    private PopupWxOfficialAccountBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZButton btnOpen,
            @NonNull ZZRelativeLayout commonDialogBackground,
            @NonNull ZZImageView commonDialogCloseBtn, @NonNull ZZImageView imgHeader,
            @NonNull ZZTextView tvNoMore, @NonNull ZZTextView tvOaContent,
            @NonNull ZZTextView tvPushContent, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.commonDialogBackground = commonDialogBackground;
        this.commonDialogCloseBtn = commonDialogCloseBtn;
        this.imgHeader = imgHeader;
        this.tvNoMore = tvNoMore;
        this.tvOaContent = tvOaContent;
        this.tvPushContent = tvPushContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PopupWxOfficialAccountBinding bind(@NonNull View rootView) {
        // When a patch supports this method, its result is returned and none of the checks below
        // run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61748, new Class[]{View.class}, PopupWxOfficialAccountBinding.class);
        if (proxyResult.isSupported) return (PopupWxOfficialAccountBinding)proxyResult.result;
        // Set before each lookup so a break leaves it holding the id that was not found.
        int viewId;

        // Leaving this block means the view with viewId is missing
        ig_error:
        {
            // Checked first, so if the button and any later view are both absent, the error names
            // btn_open.
            viewId = ViewIds.btn_open;
            ZZButton btnOpen = rootView.findViewById(viewId);
            if (btnOpen == null) break ig_error;

            // A root that is not a ZZRelativeLayout fails here with ClassCastException, after the
            // button was already found.
            ZZRelativeLayout commonDialogBackground = (ZZRelativeLayout) rootView;

            viewId = ViewIds.common_dialog_close_btn;
            // The two ZZImageView lookups follow the close button's order in the constructor, not
            // their order in the layout.
            ZZImageView commonDialogCloseBtn = rootView.findViewById(viewId);
            if (commonDialogCloseBtn == null) break ig_error;

            viewId = ViewIds.img_header;
            ZZImageView imgHeader = rootView.findViewById(viewId);
            if (imgHeader == null) break ig_error;

            viewId = ViewIds.tv_no_more;
            ZZTextView tvNoMore = rootView.findViewById(viewId);
            if (tvNoMore == null) break ig_error;

            viewId = ViewIds.tv_oa_content;
            ZZTextView tvOaContent = rootView.findViewById(viewId);
            if (tvOaContent == null) break ig_error;

            viewId = ViewIds.tv_push_content;
            ZZTextView tvPushContent = rootView.findViewById(viewId);
            if (tvPushContent == null) break ig_error;

            viewId = ViewIds.tv_title;
            ZZTextView tvTitle = rootView.findViewById(viewId);
            // Last lookup; passing it means all seven children exist and the constructor receives
            // no nulls.
            if (tvTitle == null) break ig_error;

            // commonDialogBackground is passed as both the root and the background field, so
            // getRootView() and commonDialogBackground return the same instance.
            return new PopupWxOfficialAccountBinding(commonDialogBackground, btnOpen,
                            commonDialogBackground, commonDialogCloseBtn, imgHeader, tvNoMore, tvOaContent,
                            tvPushContent, tvTitle);
        }

        // Reached only after a break, with viewId set to the lookup that returned null; the
        // message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopupWxOfficialAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 61746, new Class[]{LayoutInflater.class}, PopupWxOfficialAccountBinding.class);
        if (proxyResult.isSupported) return (PopupWxOfficialAccountBinding)proxyResult.result;
        // Delegates with a null parent and no attachment, giving a detached root without
        // parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61749, new Class[0], View.class);
    if (proxyResult.isSupported) return (View)proxyResult.result;
        // Returns the same instance as getRootView, seen through the View type.
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PopupWxOfficialAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61747, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, PopupWxOfficialAccountBinding.class);
        if (proxyResult.isSupported) return (PopupWxOfficialAccountBinding)proxyResult.result;

        // attachToRoot is false so that a non-null parent supplies layout params without attaching
        // the view; attaching happens only in the branch below, which needs a non-null parent.
        View root = layoutInflater.inflate(LayoutIds.popup_wx_official_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
