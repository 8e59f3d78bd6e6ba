/*
 * Binds LayoutRes2.adapter_chat_right_wxcard, keeping nine child views of a ZZLinearLayout root in
 * public final fields: a status image, two containers, a plain View, a drawee view and four text
 * views. inflate builds the tree, optionally attaches it to a parent, then calls bind. bind finds
 * each view by ID in a fixed order and throws on the first missing one, so an instance exists only
 * when the whole layout matched. Every public method apart from getRootLayout first asks
 * PatchProxy whether to return its result instead.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatRightWxcardBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; it is public and non-final,
     * so it may be set from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgMessageStatus;

    @NonNull
    public final ZZLinearLayout layoutContent;

    @NonNull
    public final ConstraintLayout layoutWxcard;

    /**
     * Declared as plain View, so whatever view class carries sdv_line satisfies the lookup.
     */
    @NonNull
    public final View sdvLine;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final ZZTextView tvWxcardContent;

    @NonNull
    public final ZZTextView tvWxcardContentCopy;

    @NonNull
    public final ZZTextView tvWxcardTip;

    @NonNull
    public final ZZTextView tvWxcardTitle;

    /**
     * Private and reached only from bind, which passes the root plus the nine views in field
     * order.
     */
    private AdapterChatRightWxcardBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView imgMessageStatus, @NonNull ZZLinearLayout layoutContent,
            @NonNull ConstraintLayout layoutWxcard, @NonNull View sdvLine,
            @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull ZZTextView tvWxcardContent,
            @NonNull ZZTextView tvWxcardContentCopy, @NonNull ZZTextView tvWxcardTip,
            @NonNull ZZTextView tvWxcardTitle) {
        this.rootView = rootView;
        this.imgMessageStatus = imgMessageStatus;
        this.layoutContent = layoutContent;
        this.layoutWxcard = layoutWxcard;
        this.sdvLine = sdvLine;
        this.sdvUserIcon = sdvUserIcon;
        this.tvWxcardContent = tvWxcardContent;
        this.tvWxcardContentCopy = tvWxcardContentCopy;
        this.tvWxcardTip = tvWxcardTip;
        this.tvWxcardTitle = tvWxcardTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call: passes this and false with no arguments; a supported result replaces the
        // delegation below.
        PatchProxyResult result =PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61419, new Class[0], View.class);
        if (result.isSupported)
            return (View) result.result;
        // getRoot satisfies ViewBinding with a View; getRootLayout gives the same object as
        // ZZLinearLayout.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterChatRightWxcardBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result =PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61416, new Class[]{LayoutInflater.class}, AdapterChatRightWxcardBinding.class);
        if (result.isSupported)
            return (AdapterChatRightWxcardBinding) result.result;
        // A null parent and false give a detached root without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightWxcardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean goes into the Object array as a Byte of 1 or 0, while the Class array lists
        // boolean.class.
        PatchProxyResult result =PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61417, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, AdapterChatRightWxcardBinding.class);
        if (result.isSupported)
            return (AdapterChatRightWxcardBinding) result.result;
        // Passing parent with attachToRoot false lets the parent supply layout params without the
        // root being added yet.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_wxcard, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatRightWxcardBinding bind(@NonNull View rootView) {
        PatchProxyResult result =PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61418, new Class[]{View.class}, AdapterChatRightWxcardBinding.class);
        if (result.isSupported)
            return (AdapterChatRightWxcardBinding) result.result;
        int id;
        // Nine lookups run in order, and each break leaves id at the failing entry. If
        // layout_wxcard is absent, the search stops after two hits and the last six views are
        // never looked up.
        missingId: {
            id = ViewIds.img_message_status;
            ZZImageView imgMessageStatus = rootView.findViewById(id);
            if (imgMessageStatus == null) {
                break missingId;
            }

            id = ViewIds.layout_content;
            ZZLinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = ViewIds.layout_wxcard;
            // A view found under layout_wxcard that is not a ConstraintLayout throws
            // ClassCastException here rather than returning null.
            ConstraintLayout layoutWxcard = rootView.findViewById(id);
            if (layoutWxcard == null) {
                break missingId;
            }

            id = ViewIds.sdv_line;
            // Because the type is View, this lookup can only fail by finding nothing.
            View sdvLine = rootView.findViewById(id);
            if (sdvLine == null) {
                break missingId;
            }

            id = ViewIds.sdv_user_icon;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_wxcard_content;
            ZZTextView tvWxcardContent = rootView.findViewById(id);
            if (tvWxcardContent == null) {
                break missingId;
            }

            id = ViewIds.tv_wxcard_content_copy;
            ZZTextView tvWxcardContentCopy = rootView.findViewById(id);
            if (tvWxcardContentCopy == null) {
                break missingId;
            }

            id = ViewIds.tv_wxcard_tip;
            ZZTextView tvWxcardTip = rootView.findViewById(id);
            if (tvWxcardTip == null) {
                break missingId;
            }

            id = ViewIds.tv_wxcard_title;
            ZZTextView tvWxcardTitle = rootView.findViewById(id);
            if (tvWxcardTitle == null) {
                break missingId;
            }

            // All nine views were found; rootView itself must be a ZZLinearLayout for this cast to
            // succeed.
            return new AdapterChatRightWxcardBinding((ZZLinearLayout) rootView, imgMessageStatus,
                    layoutContent, layoutWxcard, sdvLine, sdvUserIcon, tvWxcardContent,
                    tvWxcardContentCopy, tvWxcardTip, tvWxcardTitle);
        }
        // Reached only by a break; the message gives the resource name of the ID stored in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
