package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

/**
 * Binding of layout_publish_success_buz_dialog_v2: the title, description, close button and the
 * share and "send another one" buttons of the publish success dialog.
 */
public final class LayoutPublishSuccessBuzDialogV2Binding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView pubSuccessBuzTvTitle;

    @NonNull
    public final TextView pubSuccessBuzTvDesc;

    @NonNull
    public final View closeBtn;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView sendAnotherOne;

    private LayoutPublishSuccessBuzDialogV2Binding(@NonNull View rootView, @NonNull TextView pubSuccessBuzTvTitle,
                                                   @NonNull TextView pubSuccessBuzTvDesc, @NonNull View closeBtn,
                                                   @NonNull TextView share, @NonNull TextView sendAnotherOne) {
        this.rootView = rootView;
        this.pubSuccessBuzTvTitle = pubSuccessBuzTvTitle;
        this.pubSuccessBuzTvDesc = pubSuccessBuzTvDesc;
        this.closeBtn = closeBtn;
        this.share = share;
        this.sendAnotherOne = sendAnotherOne;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishSuccessBuzDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishSuccessBuzDialogV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        View root = inflater.inflate(LayoutRes2.layout_publish_success_buz_dialog_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishSuccessBuzDialogV2Binding bind(@NonNull View rootView) {
        // On a missing child view, id holds that view's id for the error message.
        int id;
        missingId:
        {
            id = ViewIds.pub_success_buz_tv_title;
            TextView pubSuccessBuzTvTitle = rootView.findViewById(id);
            if (pubSuccessBuzTvTitle == null) {
                break missingId;
            }
            id = ViewIds.pub_success_buz_tv_desc;
            TextView pubSuccessBuzTvDesc = rootView.findViewById(id);
            if (pubSuccessBuzTvDesc == null) {
                break missingId;
            }
            id = ViewIds.close_btn;
            View closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }
            id = ViewIds.share;
            TextView share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }
            id = ViewIds.send_another_one;
            TextView sendAnotherOne = rootView.findViewById(id);
            if (sendAnotherOne == null) {
                break missingId;
            }
            return new LayoutPublishSuccessBuzDialogV2Binding(rootView, pubSuccessBuzTvTitle, pubSuccessBuzTvDesc,
                    closeBtn, share, sendAnotherOne);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
