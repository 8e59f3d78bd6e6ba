/*
 * Wraps a red-packet dialog layout rooted in a ConstraintLayout, with references to its confirm
 * area, close image and seven text views. Inflation always goes through bind, and bind can also be
 * called on a view inflated elsewhere. Bind looks up nine children by id in a fixed order and
 * aborts at the first miss, reporting that id's resource name. On success the binding keeps only
 * the references it was built with.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

/**
 * Built only by bind, so each public view field is non-null for the life of the instance.
 */
public final class DialogRedPacketLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutSure;

    @NonNull
    public final ImageView sdvClose;

    @NonNull
    public final TextView tvRedPackConfirm;

    @NonNull
    public final TextView tvRedPackDialogSubTitle;

    @NonNull
    public final TextView tvRedPackDialogTitle;

    @NonNull
    public final TextView tvRedPackPrice;

    @NonNull
    public final TextView tvRedPackSubTitle;

    @NonNull
    public final TextView tvRedPackTime;

    @NonNull
    public final TextView tvRedPackTitle;

    /**
     * Takes the nine looked-up children plus the root; no lookups or checks happen here.
     */
    private DialogRedPacketLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutSure, @NonNull ImageView sdvClose,
            @NonNull TextView tvRedPackConfirm, @NonNull TextView tvRedPackDialogSubTitle,
            @NonNull TextView tvRedPackDialogTitle, @NonNull TextView tvRedPackPrice,
            @NonNull TextView tvRedPackSubTitle, @NonNull TextView tvRedPackTime,
            @NonNull TextView tvRedPackTitle) {
        this.rootView = rootView;
        this.layoutSure = layoutSure;
        this.sdvClose = sdvClose;
        this.tvRedPackConfirm = tvRedPackConfirm;
        this.tvRedPackDialogSubTitle = tvRedPackDialogSubTitle;
        this.tvRedPackDialogTitle = tvRedPackDialogTitle;
        this.tvRedPackPrice = tvRedPackPrice;
        this.tvRedPackSubTitle = tvRedPackSubTitle;
        this.tvRedPackTime = tvRedPackTime;
        this.tvRedPackTitle = tvRedPackTitle;
    }

    /**
     * Returns the same ConstraintLayout that bind was given, cast once at construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent size the root's layout params without
        // adding it; the optional add follows.
        View root = inflater.inflate(LayoutRes2.dialog_red_packet_layout, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths funnel into bind, so a layout that lacks any required id throws
        // before a binding exists.
        return bind(root);
    }

    /**
     * findViewById also matches the root itself, so a required id placed on the root view would
     * still be found.
     */
    @NonNull
    public static DialogRedPacketLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Leaving this block by break means id names the view that was not found; falling out at
        // the return means all nine were found.
        missingId: {
            id = ViewIds.layout_sure;
            LinearLayout layoutSure = rootView.findViewById(id);
            if (layoutSure == null) {
                break missingId;
            }

            id = ViewIds.sdv_close;
            ImageView sdvClose = rootView.findViewById(id);
            if (sdvClose == null) {
                break missingId;
            }

            id = ViewIds.tv_red_pack_confirm;
            TextView tvRedPackConfirm = rootView.findViewById(id);
            if (tvRedPackConfirm == null) {
                break missingId;
            }

            id = ViewIds.tv_red_pack_dialog_sub_title;
            TextView tvRedPackDialogSubTitle = rootView.findViewById(id);
            if (tvRedPackDialogSubTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_red_pack_dialog_title;
            TextView tvRedPackDialogTitle = rootView.findViewById(id);
            if (tvRedPackDialogTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_red_pack_price;
            TextView tvRedPackPrice = rootView.findViewById(id);
            if (tvRedPackPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_red_pack_sub_title;
            TextView tvRedPackSubTitle = rootView.findViewById(id);
            if (tvRedPackSubTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_red_pack_time;
            TextView tvRedPackTime = rootView.findViewById(id);
            if (tvRedPackTime == null) {
                break missingId;
            }

            id = ViewIds.tv_red_pack_title;
            TextView tvRedPackTitle = rootView.findViewById(id);
            if (tvRedPackTitle == null) {
                break missingId;
            }

            // The root is cast, not checked, so a root that is not a ConstraintLayout throws
            // ClassCastException here after every lookup has passed.
            return new DialogRedPacketLayoutBinding((ConstraintLayout) rootView, layoutSure, sdvClose, tvRedPackConfirm, tvRedPackDialogSubTitle, tvRedPackDialogTitle, tvRedPackPrice, tvRedPackSubTitle, tvRedPackTime, tvRedPackTitle);
        }
        // If tv_red_pack_time were missing, the first seven lookups pass, the eighth breaks, and
        // its resource name is resolved here for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
