/*
 * Gives typed access to the views of a service-info dialog panel whose root is a rounded
 * constraint layout. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing view to bind, and both routes end in bind. Bind looks up each required child by
 * id and stops at the first one it cannot find. It then throws with that id's resource name, so a
 * successful call yields a binding whose public view fields are all non-null. Once built, the
 * binding only holds references and keeps no other state.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsavex.publish.widget.ZZRoundConstraintLayout;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

/**
 * Instances come only from bind, so every field refers to a view that was found under the same
 * root.
 */
public final class DialogPublishServiceInfoBinding implements ViewBinding {
    /**
     * The inflated layout root, exposed through getRoot; the public container field points at this
     * same object.
     */
    @NonNull
    private final ZZRoundConstraintLayout rootView;

    @NonNull
    public final ZZFrameLayout activityContainer;

    @NonNull
    public final ZZLinearLayout bottomLayout;

    @NonNull
    public final ZZTextView btnLeft;

    @NonNull
    public final ZZTextView btnRight;

    /**
     * Not looked up by id: bind casts the root itself and passes it here, so container ==
     * getRoot().
     */
    @NonNull
    public final ZZRoundConstraintLayout container;

    @NonNull
    public final ZZTextView pricePrefix;

    @NonNull
    public final ZZTextView priceText;

    @NonNull
    public final ZZSimpleDraweeView serviceDesc;

    @NonNull
    public final ZZTextView windowSubTitle;

    @NonNull
    public final ZZTextView windowTitle;

    @NonNull
    public final ZZTextView windowTitleNum;

    /**
     * Stores the references as given without checking them; bind has already checked each lookup
     * for null before calling this.
     */
    private DialogPublishServiceInfoBinding(@NonNull ZZRoundConstraintLayout rootView,
            @NonNull ZZFrameLayout activityContainer, @NonNull ZZLinearLayout bottomLayout,
            @NonNull ZZTextView btnLeft, @NonNull ZZTextView btnRight,
            @NonNull ZZRoundConstraintLayout container, @NonNull ZZTextView pricePrefix,
            @NonNull ZZTextView priceText, @NonNull ZZSimpleDraweeView serviceDesc,
            @NonNull ZZTextView windowSubTitle, @NonNull ZZTextView windowTitle,
            @NonNull ZZTextView windowTitleNum) {
        this.rootView = rootView;
        this.activityContainer = activityContainer;
        this.bottomLayout = bottomLayout;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.container = container;
        this.pricePrefix = pricePrefix;
        this.priceText = priceText;
        this.serviceDesc = serviceDesc;
        this.windowSubTitle = windowSubTitle;
        this.windowTitle = windowTitle;
        this.windowTitleNum = windowTitleNum;
    }

    /**
     * Narrows the ViewBinding return type to ZZRoundConstraintLayout so callers need no cast to
     * use the rounded root.
     */
    @Override
    @NonNull
    public ZZRoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPublishServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublishServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still supplies
        // the layout params; attaching is done by hand below.
        View root = inflater.inflate(LayoutRes2.dialog_publish_service_info, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same id checks as binding an existing view, so a layout without a required id
        // fails here at inflation time.
        return bind(root);
    }

    @NonNull
    public static DialogPublishServiceInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from this labelled block skips the return and lands on the throw below, with id
        // still holding the lookup that failed.
        missingId: {
            id = ViewIds.activity_container;
            ZZFrameLayout activityContainer = rootView.findViewById(id);
            if (activityContainer == null) {
                break missingId;
            }

            id = ViewIds.bottom_layout;
            ZZLinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = ViewIds.btn_left;
            ZZTextView btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = ViewIds.btn_right;
            ZZTextView btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            // The root is cast rather than found by id, so bind throws ClassCastException before
            // the price lookups if the root is any other view type.
            ZZRoundConstraintLayout panelRoot = (ZZRoundConstraintLayout) rootView;

            id = ViewIds.price_prefix;
            ZZTextView pricePrefix = rootView.findViewById(id);
            if (pricePrefix == null) {
                break missingId;
            }

            id = ViewIds.price_text;
            ZZTextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = ViewIds.service_desc;
            ZZSimpleDraweeView serviceDesc = rootView.findViewById(id);
            if (serviceDesc == null) {
                break missingId;
            }

            id = ViewIds.window_sub_title;
            ZZTextView windowSubTitle = rootView.findViewById(id);
            if (windowSubTitle == null) {
                break missingId;
            }

            id = ViewIds.window_title;
            ZZTextView windowTitle = rootView.findViewById(id);
            if (windowTitle == null) {
                break missingId;
            }

            id = ViewIds.window_title_num;
            ZZTextView windowTitleNum = rootView.findViewById(id);
            if (windowTitleNum == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new DialogPublishServiceInfoBinding((ZZRoundConstraintLayout) rootView, activityContainer, bottomLayout, btnLeft, btnRight, panelRoot, pricePrefix, priceText, serviceDesc, windowSubTitle, windowTitle, windowTitleNum);
        }
        // For example, if price_text is absent, id still holds ViewIds.price_text and
        // getResourceName turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
