/*
 * Binds the children of the publish dialog layout to typed, final fields so callers can reach each
 * one without searching the view tree again. A caller either uses one of the two inflate
 * overloads, which both end in bind, or hands an already inflated root straight to bind. bind
 * looks up every required child by ID and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. Both inflate overloads, bind and
 * getRoot first offer the call to the Robust patch proxy and return its result when it reports
 * isSupported; otherwise their own body runs.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.publish.pangu.view.PanguPublishItemBtnView;
import com.ralsavex.publish.pangu.view.PanguTradeSwitcherView;
import com.ralsavex.publish.widget.ScrollingDigitalAnimationView2;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class FragmentPanguPublishRaccoonDialogBinding implements ViewBinding {

    /**
     * Static patch hook handed to every PatchProxy.proxy call in this class; the proxy consults it
     * to decide whether a patch replaces the method's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root returned by getRootView and getRoot; bind passes the same object here as for rootView,
     * so the two fields name one view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ZZSimpleDraweeView copyLinkToPublish;

    @NonNull
    public final ZZImageView imgDialogClose;

    @NonNull
    public final ZZSimpleDraweeView mentalLeadImg;

    @NonNull
    public final com.ralsavex.publish.pangu.view.PanguPublishItemBtnView publishBtnOne;

    @NonNull
    public final com.ralsavex.publish.pangu.view.PanguPublishItemBtnView publishBtnThree;

    @NonNull
    public final com.ralsavex.publish.pangu.view.PanguPublishItemBtnView publishBtnTwo;

    @NonNull
    public final ZZLinearLayout publishContainer;

    /**
     * Public handle on the layout root; it holds the same ConstraintLayout as rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView subTitle;

    @NonNull
    public final ZZSimpleDraweeView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ScrollingDigitalAnimationView2 traceCount;

    @NonNull
    public final PanguTradeSwitcherView tradeSwitcherLayout;

    /**
     * Private, so bind is the only caller, and bind calls it only after every lookup has
     * succeeded; it stores references and does no lookups itself.
     */
    private FragmentPanguPublishRaccoonDialogBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ZZSimpleDraweeView copyLinkToPublish, @NonNull ZZImageView imgDialogClose,
        @NonNull ZZSimpleDraweeView mentalLeadImg,
        @NonNull com.ralsavex.publish.pangu.view.PanguPublishItemBtnView publishBtnOne,
        @NonNull com.ralsavex.publish.pangu.view.PanguPublishItemBtnView publishBtnThree,
        @NonNull com.ralsavex.publish.pangu.view.PanguPublishItemBtnView publishBtnTwo,
        @NonNull ZZLinearLayout publishContainer, @NonNull ConstraintLayout rootView,
        @NonNull ZZTextView subTitle, @NonNull ZZSimpleDraweeView title,
        @NonNull ConstraintLayout titleLayout, @NonNull ScrollingDigitalAnimationView2 traceCount,
        @NonNull PanguTradeSwitcherView tradeSwitcherLayout) {
        this.rootLayout = rootLayout;
        this.copyLinkToPublish = copyLinkToPublish;
        this.imgDialogClose = imgDialogClose;
        this.mentalLeadImg = mentalLeadImg;
        this.publishBtnOne = publishBtnOne;
        this.publishBtnThree = publishBtnThree;
        this.publishBtnTwo = publishBtnTwo;
        this.publishContainer = publishContainer;
        this.rootView = rootView;
        this.subTitle = subTitle;
        this.title = title;
        this.titleLayout = titleLayout;
        this.traceCount = traceCount;
        this.tradeSwitcherLayout = tradeSwitcherLayout;
    }

    /**
     * Typed accessor for the root, used by getRoot; unlike the other accessors it does not go
     * through the patch proxy.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootLayout;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is left
     * unattached; it delegates to the three-argument overload with null and false.
     */
    @NonNull
    public static FragmentPanguPublishRaccoonDialogBinding inflate(
        @NonNull LayoutInflater inflater) {

        // When the proxy reports isSupported, its result replaces the normal body, and the same
        // pattern opens each proxied method below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68199, new Class[]{LayoutInflater.class}, FragmentPanguPublishRaccoonDialogBinding.class);
        if (result.isSupported) {
            return (FragmentPanguPublishRaccoonDialogBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPanguPublishRaccoonDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the proxy takes its
        // arguments as an Object array.
        PatchProxyResult result = PatchProxy.proxy( new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68200, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPanguPublishRaccoonDialogBinding.class);
        if (result.isSupported) {

            return ( FragmentPanguPublishRaccoonDialogBinding) result.result;

        }
        // Inflating with a non-null parent but attachToRoot false lets the parent build the root's
        // layout params while leaving the actual add to the next step.
        View root = inflater.inflate(LayoutRes2.fragment_pangu_publish_raccoon_dialog, parent, false);
        // attachToParent true requires a non-null parent; with a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPanguPublishRaccoonDialogBinding bind(@NonNull View rootView) {

        PatchProxyResult result = PatchProxy.proxy( new Object[] {rootView}, null, changeQuickRedirect, true, 68201, new Class[] {View.class}, FragmentPanguPublishRaccoonDialogBinding.class);
        if (result.isSupported) {

            return ( FragmentPanguPublishRaccoonDialogBinding) result.result;

        }
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A break leaves this block with id still holding the ID whose lookup failed, so the code
        // after the block reports exactly that view; reaching the return means every lookup
        // succeeded.
        missingId: {
            // Lookups run in alphabetical order of the ID names, so when several views are absent
            // only the first in that order is reported.
            id = ViewIds.copy_link_to_publish;
            // findViewById searches the root and all its descendants and casts the match to the
            // declared type, so a view with this ID but another class fails with
            // ClassCastException rather than the missing-view error.
            ZZSimpleDraweeView copyLinkToPublish = rootView.findViewById(id);
            if (copyLinkToPublish == null) {
                break missingId;
            }

            id = ViewIds.img_dialog_close;
            ZZImageView imgDialogClose = rootView.findViewById(id);
            if (imgDialogClose == null) {
                break missingId;
            }

            id = ViewIds.mental_lead_img;
            ZZSimpleDraweeView mentalLeadImg = rootView.findViewById(id);
            if (mentalLeadImg == null) {
                break missingId;
            }

            id = ViewIds.publish_btn_one;
            com.ralsavex.publish.pangu.view.PanguPublishItemBtnView publishBtnOne = rootView.findViewById(id);
            if (publishBtnOne == null) {
                break missingId;
            }

            id = ViewIds.publish_btn_three;
            com.ralsavex.publish.pangu.view.PanguPublishItemBtnView publishBtnThree = rootView.findViewById(id);
            if (publishBtnThree == null) {
                break missingId;
            }

            id = ViewIds.publish_btn_two;
            com.ralsavex.publish.pangu.view.PanguPublishItemBtnView publishBtnTwo = rootView.findViewById(id);
            if (publishBtnTwo == null) {
                break missingId;
            }

            id = ViewIds.publish_container;
            ZZLinearLayout publishContainer = rootView.findViewById(id);
            if (publishContainer == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException here, after the seven earlier lookups have passed.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.sub_title;
            ZZTextView subTitle = rootView.findViewById(id);
            if (subTitle == null) {
                break missingId;
            }

            id = ViewIds.title;
            ZZSimpleDraweeView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.title_layout;
            ConstraintLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = ViewIds.trace_count;
            ScrollingDigitalAnimationView2 traceCount = rootView.findViewById(id);
            if (traceCount == null) {
                break missingId;
            }

            id = ViewIds.trade_switcher_layout;
            PanguTradeSwitcherView tradeSwitcherLayout = rootView.findViewById(id);
            if (tradeSwitcherLayout == null) {
                break missingId;
            }

            // The same root object fills both the rootLayout and the rootView parameters.
            return new FragmentPanguPublishRaccoonDialogBinding((ConstraintLayout) rootView,
                copyLinkToPublish, imgDialogClose, mentalLeadImg,
                publishBtnOne, publishBtnThree, publishBtnTwo,
                publishContainer, rootLayout, subTitle,
                title, titleLayout, traceCount,
                tradeSwitcherLayout);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // an ID with no resource name makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Meets the ViewBinding contract by returning the same root as getRootView, unless a patch
     * supplies another result.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68202, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
