/*
 * Binds the views of layout_publish_success_buz_dialog, whose ConstraintLayout root holds a
 * ZZImageView close button, a ZZTextView, a CommonStyleButton, an ImageView and two TextViews for
 * title and description, a nested ConstraintLayout, a ZZSimpleDraweeView, a FrameLayout and three
 * ViewStubs. inflate builds the tree and passes its root to bind, which resolves twelve ids in a
 * fixed order and returns a binding only when every one is found. The ViewStub fields hold the
 * placeholders as they stood at bind time, so bind has to run before any of them is inflated. Each
 * method except getRootView first offers its call to PatchProxy through the static
 * changeQuickRedirect and returns a supported result in place of its own body.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPublishSuccessBuzDialogBinding implements ViewBinding {

    /**
     * Static and shared by the whole class; each PatchProxy.proxy call below receives it, so a
     * redirect stored here can take over getRoot, inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView commonDialogCloseBtn;

    @NonNull
    public final ZZTextView moreGroupBtn;

    @NonNull
    public final CommonStyleButton pubSuccessBuzBtnConfirm;

    @NonNull
    public final ImageView pubSuccessBuzIvTitle;

    /**
     * A ConstraintLayout nested inside the tree, distinct from rootView, which is the view passed
     * to bind.
     */
    @NonNull
    public final ConstraintLayout pubSuccessBuzLayoutContent;

    @NonNull
    public final ZZSimpleDraweeView pubSuccessBuzSdvBuz;

    @NonNull
    public final TextView pubSuccessBuzTvDesc;

    @NonNull
    public final TextView pubSuccessBuzTvTitle;

    /**
     * Holds the ViewStub found at bind time; inflating a stub removes it from its parent, so
     * afterwards this field refers to the detached stub rather than the inflated content, and a
     * second inflate call on it throws.
     */
    @NonNull
    public final ViewStub pubSuccessBuzViewstubBiz;

    @NonNull
    public final ViewStub pubSuccessBuzViewstubBm;

    @NonNull
    public final ViewStub pubSuccessBuzViewstubGroup;

    @NonNull
    public final FrameLayout pubSuccessContainer;

    /**
     * Private; bind is its only caller and passes the cast root plus the twelve views it found, in
     * declaration order.
     */
    private LayoutPublishSuccessBuzDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ZZImageView commonDialogCloseBtn,
            @NonNull ZZTextView moreGroupBtn,
            @NonNull CommonStyleButton pubSuccessBuzBtnConfirm,
            @NonNull ImageView pubSuccessBuzIvTitle,
            @NonNull ConstraintLayout pubSuccessBuzLayoutContent,
            @NonNull ZZSimpleDraweeView pubSuccessBuzSdvBuz,
            @NonNull TextView pubSuccessBuzTvDesc,
            @NonNull TextView pubSuccessBuzTvTitle,
            @NonNull ViewStub pubSuccessBuzViewstubBiz,
            @NonNull ViewStub pubSuccessBuzViewstubBm,
            @NonNull ViewStub pubSuccessBuzViewstubGroup,
            @NonNull FrameLayout pubSuccessContainer
    ) {
        this.rootView = rootView;
        this.commonDialogCloseBtn = commonDialogCloseBtn;
        this.moreGroupBtn = moreGroupBtn;
        this.pubSuccessBuzBtnConfirm = pubSuccessBuzBtnConfirm;
        this.pubSuccessBuzIvTitle = pubSuccessBuzIvTitle;
        this.pubSuccessBuzLayoutContent = pubSuccessBuzLayoutContent;
        this.pubSuccessBuzSdvBuz = pubSuccessBuzSdvBuz;
        this.pubSuccessBuzTvDesc = pubSuccessBuzTvDesc;
        this.pubSuccessBuzTvTitle = pubSuccessBuzTvTitle;
        this.pubSuccessBuzViewstubBiz = pubSuccessBuzViewstubBiz;
        this.pubSuccessBuzViewstubBm = pubSuccessBuzViewstubBm;
        this.pubSuccessBuzViewstubGroup = pubSuccessBuzViewstubGroup;
        this.pubSuccessContainer = pubSuccessContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result replaces the stored root; otherwise getRootView supplies it.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68530, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishSuccessBuzDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 68527, new Class[]{LayoutInflater.class}, LayoutPublishSuccessBuzDialogBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishSuccessBuzDialogBinding) proxyResult.result;
        }
        // Same as the three-argument form with no parent and attachToParent false, so the root has
        // no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutPublishSuccessBuzDialogBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent
    ) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68528, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishSuccessBuzDialogBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishSuccessBuzDialogBinding) proxyResult.result;
        }
        // The parent, if any, only supplies layout params here; attachToRoot is false so the
        // returned view is the layout root that bind expects rather than the parent.
        View root = layoutInflater.inflate(LayoutRes2.layout_publish_success_buz_dialog, viewGroup, false);
        // attachToParent true needs a non-null viewGroup, since addView is called on it directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishSuccessBuzDialogBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 68529, new Class[]{View.class}, LayoutPublishSuccessBuzDialogBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishSuccessBuzDialogBinding) proxyResult.result;
        }
        // Each lookup stores its id first so a missing view can be reported by name
        int id;
        // Every failed lookup breaks out here with id set to that lookup's id; for example, with
        // the close button, more_group_btn and the confirm button found but
        // pub_success_buz_iv_title absent, the remaining eight ids are never searched and the
        // exception names pub_success_buz_iv_title.
        missingId:
        {
            id = ViewIds.common_dialog_close_btn;
            ZZImageView commonDialogCloseBtn = view.findViewById(id);
            if (commonDialogCloseBtn == null) {
                break missingId;
            }

            id = ViewIds.more_group_btn;
            ZZTextView moreGroupBtn = view.findViewById(id);
            if (moreGroupBtn == null) {
                break missingId;
            }

            id = ViewIds.pub_success_buz_btn_confirm;
            CommonStyleButton pubSuccessBuzBtnConfirm = view.findViewById(id);
            if (pubSuccessBuzBtnConfirm == null) {
                break missingId;
            }

            id = ViewIds.pub_success_buz_iv_title;
            ImageView pubSuccessBuzIvTitle = view.findViewById(id);
            if (pubSuccessBuzIvTitle == null) {
                break missingId;
            }

            id = ViewIds.pub_success_buz_layout_content;
            ConstraintLayout pubSuccessBuzLayoutContent = view.findViewById(id);
            if (pubSuccessBuzLayoutContent == null) {
                break missingId;
            }

            id = ViewIds.pub_success_buz_sdv_buz;
            ZZSimpleDraweeView pubSuccessBuzSdvBuz = view.findViewById(id);
            if (pubSuccessBuzSdvBuz == null) {
                break missingId;
            }

            id = ViewIds.pub_success_buz_tv_desc;
            TextView pubSuccessBuzTvDesc = view.findViewById(id);
            if (pubSuccessBuzTvDesc == null) {
                break missingId;
            }

            id = ViewIds.pub_success_buz_tv_title;
            TextView pubSuccessBuzTvTitle = view.findViewById(id);
            if (pubSuccessBuzTvTitle == null) {
                break missingId;
            }

            id = ViewIds.pub_success_buz_viewstub_biz;
            // A ViewStub leaves the tree when it is inflated, so this lookup can only find it
            // while it is still a placeholder.
            ViewStub pubSuccessBuzViewstubBiz = view.findViewById(id);
            if (pubSuccessBuzViewstubBiz == null) {
                break missingId;
            }

            id = ViewIds.pub_success_buz_viewstub_bm;
            ViewStub pubSuccessBuzViewstubBm = view.findViewById(id);
            if (pubSuccessBuzViewstubBm == null) {
                break missingId;
            }

            id = ViewIds.pub_success_buz_viewstub_group;
            ViewStub pubSuccessBuzViewstubGroup = view.findViewById(id);
            if (pubSuccessBuzViewstubGroup == null) {
                break missingId;
            }

            id = ViewIds.pub_success_container;
            FrameLayout pubSuccessContainer = view.findViewById(id);
            if (pubSuccessContainer == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout; another root
            // type throws ClassCastException even after all twelve lookups succeed.
            return new LayoutPublishSuccessBuzDialogBinding(((ConstraintLayout) view), commonDialogCloseBtn, moreGroupBtn, pubSuccessBuzBtnConfirm, pubSuccessBuzIvTitle, pubSuccessBuzLayoutContent, pubSuccessBuzSdvBuz, pubSuccessBuzTvDesc, pubSuccessBuzTvTitle, pubSuccessBuzViewstubBiz, pubSuccessBuzViewstubBm, pubSuccessBuzViewstubGroup, pubSuccessContainer);
        }
        // Reached only through a break, so id holds the lookup that returned null; getResourceName
        // turns it into the package:type/entry name used in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
