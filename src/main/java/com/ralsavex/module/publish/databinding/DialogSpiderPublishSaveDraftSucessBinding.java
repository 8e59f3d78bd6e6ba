/*
 * Binds the save-draft-success dialog layout, whose root is a ZZLinearLayout, to seven typed child
 * fields. inflate builds the tree from the layout resource and passes its root to bind. bind looks
 * up all seven children by id, view_container included, and throws NullPointerException naming the
 * first one that is absent. Every method first consults PatchProxy through the static
 * changeQuickRedirect and returns the proxy's result when it reports isSupported. The binding's
 * fields are set once in the private constructor, which only bind calls.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.round.RoundFrameLayout;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class DialogSpiderPublishSaveDraftSucessBinding implements ViewBinding {

    /**
     * Shared PatchProxy redirect argument for all methods here; a proxy result with isSupported
     * false lets the plain body run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView close;

    @NonNull
    public final ZZTextView confirmBtn;

    @NonNull
    public final ZZSimpleDraweeView draftEnterImg;

    @NonNull
    public final ZZTextView subTitle;

    @NonNull
    public final ZZTextView title;

    @NonNull
    public final ZZSimpleDraweeView titleIcon;

    /**
     * Unlike the other file's binding of the same name, this is a child found by the id
     * view_container inside the root, so it is a different view from rootView.
     */
    @NonNull
    public final RoundFrameLayout viewContainer;

    /**
     * Reached only from bind, once all seven lookups have returned non-null views.
     */
    private DialogSpiderPublishSaveDraftSucessBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView close, @NonNull ZZTextView confirmBtn,
            @NonNull ZZSimpleDraweeView draftEnterImg, @NonNull ZZTextView subTitle,
            @NonNull ZZTextView title, @NonNull ZZSimpleDraweeView titleIcon,
            @NonNull RoundFrameLayout viewContainer) {
        this.rootView = rootView;
        this.close = close;
        this.confirmBtn = confirmBtn;
        this.draftEnterImg = draftEnterImg;
        this.subTitle = subTitle;
        this.title = title;
        this.titleIcon = titleIcon;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // A supported proxy result is cast to ZZLinearLayout and returned; otherwise the root
        // given to bind is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68174, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogSpiderPublishSaveDraftSucessBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68171,
                new Class[]{LayoutInflater.class}, DialogSpiderPublishSaveDraftSucessBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSaveDraftSucessBinding) result.result;
        }
        // Uses a null parent and false, so the inflated root has no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpiderPublishSaveDraftSucessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68172,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogSpiderPublishSaveDraftSucessBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSaveDraftSucessBinding) result.result;
        }
        // The inflater never attaches here; the parent, when given, only shapes layout params, and
        // attaching is left to the next step.
        View root = inflater.inflate(LayoutRes2.dialog_spider_publish_save_draft_sucess, parent, false);
        // With attachToParent true and parent null, addView throws NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpiderPublishSaveDraftSucessBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68173,
                new Class[]{View.class}, DialogSpiderPublishSaveDraftSucessBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSaveDraftSucessBinding) result.result;
        }
        // Looks up each required child; the first one missing ends in an exception naming its id.
        int id;
        missingId: {
            id = ViewIds.close;
            ZZImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = ViewIds.confirm_btn;
            ZZTextView confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = ViewIds.draft_enter_img;
            ZZSimpleDraweeView draftEnterImg = rootView.findViewById(id);
            if (draftEnterImg == null) {
                break missingId;
            }

            id = ViewIds.sub_title;
            ZZTextView subTitle = rootView.findViewById(id);
            if (subTitle == null) {
                break missingId;
            }

            id = ViewIds.title;
            ZZTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.title_icon;
            ZZSimpleDraweeView titleIcon = rootView.findViewById(id);
            if (titleIcon == null) {
                break missingId;
            }

            // This lookup comes last, so if every other child is found but view_container is not,
            // the exception names view_container.
            id = ViewIds.view_container;
            RoundFrameLayout viewContainer = rootView.findViewById(id);
            if (viewContainer == null) {
                break missingId;
            }

            // The root is cast only after every lookup passes; a root that is not a ZZLinearLayout
            // throws ClassCastException here instead of the missing-view exception.
            return new DialogSpiderPublishSaveDraftSucessBinding((ZZLinearLayout) rootView, close,
                    confirmBtn, draftEnterImg, subTitle, title, titleIcon, viewContainer);
        }
        // id holds whichever lookup failed last; for a null subTitle it is sub_title, and
        // resolving its name can itself throw if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
