/*
 * Wraps the fragment_call layout as a ViewBinding: a ConstraintLayout root plus eleven required
 * children of types ZZSimpleDraweeView, ZZImageView and ZZTextView. Every instance is built by
 * bind, called either directly on an existing view or through the inflate overloads. bind resolves
 * each child by id in a fixed order, then either returns a fully populated binding or throws for
 * the first child it cannot find, so a returned binding holds no null field. Each public method
 * first calls PatchProxy.proxy with the shared static changeQuickRedirect and returns that result
 * instead when isSupported is true.
 */
package com.ralsavex.module.im.databinding;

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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class FragmentCallBinding implements ViewBinding {
    /**
     * This value is shared by every instance and static method, and nothing in this class assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is exposed only through getRoot, where the proxy check may supply a different value.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView blurBg;

    @NonNull
    public final ZZImageView cancelButton;

    @NonNull
    public final ZZTextView cancelText;

    @NonNull
    public final ZZImageView handsFreeButton;

    @NonNull
    public final ZZTextView handsFreeText;

    @NonNull
    public final ZZImageView muteButton;

    @NonNull
    public final ZZTextView muteText;

    @NonNull
    public final ZZTextView statusText;

    @NonNull
    public final ZZSimpleDraweeView userIcon;

    @NonNull
    public final ZZTextView userName;

    @NonNull
    public final ZZImageView zoomOut;

    /**
     * The parameter order must match the call in bind, which passes eleven arguments of three view
     * types by position. Swapping two arguments of the same type still compiles.
     */
    private FragmentCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView blurBg,
            @NonNull ZZImageView cancelButton, @NonNull ZZTextView cancelText,
            @NonNull ZZImageView handsFreeButton, @NonNull ZZTextView handsFreeText,
            @NonNull ZZImageView muteButton, @NonNull ZZTextView muteText,
            @NonNull ZZTextView statusText, @NonNull ZZSimpleDraweeView userIcon,
            @NonNull ZZTextView userName, @NonNull ZZImageView zoomOut) {
        this.rootView = rootView;
        this.blurBg = blurBg;
        this.cancelButton = cancelButton;
        this.cancelText = cancelText;
        this.handsFreeButton = handsFreeButton;
        this.handsFreeText = handsFreeText;
        this.muteButton = muteButton;
        this.muteText = muteText;
        this.statusText = statusText;
        this.userIcon = userIcon;
        this.userName = userName;
        this.zoomOut = zoomOut;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A supported proxy result is cast to ConstraintLayout; otherwise the field is returned as
        // stored.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61527, new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61524, new Class[]{LayoutInflater.class}, FragmentCallBinding.class);
        if (result.isSupported) {
            return (FragmentCallBinding) result.result;
        }
        // Passing a null parent with attach false means the root's own layout parameters are not
        // applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The argument array mirrors the three parameters, with attachToParent boxed as Byte 1 or
        // 0. The Class array lists boolean.class, so the proxy sees the primitive signature.
        PatchProxyResult result = PatchProxy.proxy(new Object[] {inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61525, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, FragmentCallBinding.class);
        if (result.isSupported) {
            return (FragmentCallBinding) result.result;
        }
        // Inflating with attach false and adding by hand means bind always receives the
        // ConstraintLayout root; with attachToRoot true, LayoutInflater would return the parent
        // instead.
        View root = inflater.inflate(LayoutRes2.fragment_call, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61526, new Class[]{View.class}, FragmentCallBinding.class);
        if (result.isSupported) {
            return (FragmentCallBinding) result.result;
        }
        // Leaving the block means a required view was not found; id holds its id.
        int id;
        missingId: {
            // The eleven lookups run top to bottom and stop at the first null. For example, if
            // every view through hands_free_text resolves but mute_button does not, id is left at
            // ViewIds.mute_button and the later ids are never checked.
            id = ViewIds.blur_bg;
            ZZSimpleDraweeView blurBg = rootView.findViewById(id);
            if (blurBg == null) {
                break missingId;
            }

            id = ViewIds.cancel_button;
            ZZImageView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.cancel_text;
            ZZTextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = ViewIds.hands_free_button;
            ZZImageView handsFreeButton = rootView.findViewById(id);
            if (handsFreeButton == null) {
                break missingId;
            }

            id = ViewIds.hands_free_text;
            ZZTextView handsFreeText = rootView.findViewById(id);
            if (handsFreeText == null) {
                break missingId;
            }

            id = ViewIds.mute_button;
            ZZImageView muteButton = rootView.findViewById(id);
            if (muteButton == null) {
                break missingId;
            }

            id = ViewIds.mute_text;
            ZZTextView muteText = rootView.findViewById(id);
            if (muteText == null) {
                break missingId;
            }

            id = ViewIds.status_text;
            ZZTextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.user_icon;
            ZZSimpleDraweeView userIcon = rootView.findViewById(id);
            if (userIcon == null) {
                break missingId;
            }

            id = ViewIds.user_name;
            ZZTextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = ViewIds.zoom_out;
            ZZImageView zoomOut = rootView.findViewById(id);
            if (zoomOut == null) {
                break missingId;
            }

            // This is reached only after all eleven lookups succeed. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentCallBinding((ConstraintLayout) rootView, blurBg, cancelButton,
                    cancelText, handsFreeButton, handsFreeText, muteButton, muteText, statusText,
                    userIcon, userName, zoomOut);
        }
        // Converts whichever id was assigned last into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
