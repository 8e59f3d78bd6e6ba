/*
 * Binds the tree inflated from LayoutRes2.layout_pangu_quick_publish_main_btn_ui_0 to a
 * ConstraintLayout root and four views: a Guideline, two ZZTextView titles and a
 * ZZSimpleDraweeView tag. Inflation goes through the three-argument inflate, which passes its root
 * to bind. bind searches for each view id in turn and creates the binding only when all four are
 * found. Every public method other than getRootLayout first consults Robust's PatchProxy and
 * returns its result whenever isSupported is true, skipping the code that follows.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPanguQuickPublishMainBtnUi0Binding implements ViewBinding {
    /**
     * Static redirect shared across instances and passed to each PatchProxy.proxy call; this class
     * never writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is a ConstraintLayout helper that draws nothing, but bind still treats it as
     * required and fails if it is absent.
     */
    @NonNull
    public final Guideline glDialogQuickPublishLayoutPublishContainerCenter;

    @NonNull
    public final ZZTextView publishMainTitle;

    @NonNull
    public final ZZTextView publishSubTitle;

    @NonNull
    public final ZZSimpleDraweeView titleTag;

    /**
     * Private; only bind creates instances, and only once all four views are found.
     */
    private LayoutPanguQuickPublishMainBtnUi0Binding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline glDialogQuickPublishLayoutPublishContainerCenter, @NonNull ZZTextView publishMainTitle,
            @NonNull ZZTextView publishSubTitle, @NonNull ZZSimpleDraweeView titleTag) {
        this.rootView = rootView;
        this.glDialogQuickPublishLayoutPublishContainerCenter = glDialogQuickPublishLayoutPublishContainerCenter;
        this.publishMainTitle = publishMainTitle;
        this.publishSubTitle = publishSubTitle;
        this.titleTag = titleTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68404, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // When no patch handles the call, getRoot and getRootLayout return the same
        // ConstraintLayout.
        return getRootLayout();
    }


    @NonNull
    public static LayoutPanguQuickPublishMainBtnUi0Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68403, new Class[]{View.class}, LayoutPanguQuickPublishMainBtnUi0Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishMainBtnUi0Binding) proxyResult.result;
        }
        int id;
        // Each id is stored before its lookup, so a null result breaks out with `id` on the
        // missing view. Example: if title_tag is missing, the guideline and both titles are found,
        // id is left at ViewIds.title_tag and the message names it.
        missingId: {
            id = ViewIds.gl_dialog_quick_publish_layout_publish_container_center;
            Guideline glDialogQuickPublishLayoutPublishContainerCenter = (Guideline) rootView.findViewById(id);
            if (glDialogQuickPublishLayoutPublishContainerCenter == null) {
                break missingId;
            }

            id = ViewIds.publish_main_title;
            ZZTextView publishMainTitle = (ZZTextView) rootView.findViewById(id);
            if (publishMainTitle == null) {
                break missingId;
            }

            id = ViewIds.publish_sub_title;
            ZZTextView publishSubTitle = (ZZTextView) rootView.findViewById(id);
            if (publishSubTitle == null) {
                break missingId;
            }

            id = ViewIds.title_tag;
            ZZSimpleDraweeView titleTag = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (titleTag == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException for any other root
            // type. Mismatched view types fail at the casts above in the same way.
            return new LayoutPanguQuickPublishMainBtnUi0Binding((ConstraintLayout) rootView,
                    glDialogQuickPublishLayoutPublishContainerCenter, publishMainTitle, publishSubTitle,
                    titleTag);
        }
        // Builds the message from the resource name of the first absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPanguQuickPublishMainBtnUi0Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68401, new Class[]{LayoutInflater.class}, LayoutPanguQuickPublishMainBtnUi0Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishMainBtnUi0Binding) proxyResult.result;
        }
        // Null parent and no attach: the root comes back detached, without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPanguQuickPublishMainBtnUi0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the proxy's Object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68402, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPanguQuickPublishMainBtnUi0Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishMainBtnUi0Binding) proxyResult.result;
        }
        // Always inflates unattached and then adds the root itself, so bind gets the layout root
        // and not the parent. attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(LayoutRes2.layout_pangu_quick_publish_main_btn_ui_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
