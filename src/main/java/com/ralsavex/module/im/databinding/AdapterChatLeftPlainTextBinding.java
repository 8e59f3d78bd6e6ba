/*
 * Wraps the inflated left-side plain text chat row so callers reach its root ZZLinearLayout and
 * three child views through typed fields instead of repeated id lookups. Both inflate overloads
 * end in bind. bind finds each child under the given root and builds the instance through the
 * private constructor, or throws when a child is absent. Every public method except getRootLayout
 * first passes its arguments to PatchProxy.proxy and returns the proxy's result whenever that
 * result is marked supported.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatLeftPlainTextBinding implements ViewBinding {
    /**
     * Static, so the one value is shared by every instance and by the static methods, each of
     * which hands it to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgMessageUrlSafety;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final EmojiconTextView tvMessageContent;

    /**
     * Private, so instances come only from bind, after every child has been checked for null; that
     * check is what backs the NonNull markings.
     */
    private AdapterChatLeftPlainTextBinding(@NonNull ZZLinearLayout rootView,
                                            @NonNull ZZImageView imgMessageUrlSafety, @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull EmojiconTextView tvMessageContent) {
        this.rootView = rootView;
        this.imgMessageUrlSafety = imgMessageUrlSafety;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageContent = tvMessageContent;
    }

    @NonNull
    public static AdapterChatLeftPlainTextBinding bind(@NonNull View rootView) {
        // Static methods pass null as the instance and true as the static flag; a supported result
        // skips the whole lookup below.
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61282, new Class[]{View.class}, AdapterChatLeftPlainTextBinding.class);
        if (proxyResult.isSupported) {
 return (AdapterChatLeftPlainTextBinding) proxyResult.result;
 }

        // id holds the view id that was looked up last, so a missing view can be reported by name
        int id;
        // Views are looked up in field order and the first null breaks out of the block, so only
        // one id is reported even when several are absent. Example: with sdv_user_icon missing, id
        // still holds that value after the break and the message names it.
        missingId: {
            id = ViewIds.img_message_url_safety;
            ZZImageView imgMessageUrlSafety = rootView.findViewById(id);
            if (imgMessageUrlSafety == null) {
                break missingId;
            }

            id = ViewIds.sdv_user_icon;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_message_content;
            EmojiconTextView tvMessageContent = rootView.findViewById(id);
            if (tvMessageContent == null) {
                break missingId;
            }

            // The root itself is cast, so a root of any other view type fails here with
            // ClassCastException even though all three children were found.
            return new AdapterChatLeftPlainTextBinding((ZZLinearLayout) rootView,
                    imgMessageUrlSafety, sdvUserIcon, tvMessageContent);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterChatLeftPlainTextBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61280, new Class[]{LayoutInflater.class}, AdapterChatLeftPlainTextBinding.class);
        if (proxyResult.isSupported) {
 return (AdapterChatLeftPlainTextBinding) proxyResult.result;
 }

        // With no parent, the row's root layout_ attributes have no parent to build LayoutParams
        // from, and the caller receives a detached view.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Being an instance method, it passes this and false to the proxy instead of null and
        // true.
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61283, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
 return (View) proxyResult.result;
 }

        return getRootLayout();
    }

    @NonNull
    public static AdapterChatLeftPlainTextBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array as a Byte of 1 or 0, while the declared
        // parameter type stays boolean.class.
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61281, new Class[]{
                LayoutInflater.class,ViewGroup.class,boolean.class}, AdapterChatLeftPlainTextBinding.class);
        if (proxyResult.isSupported) {
 return (AdapterChatLeftPlainTextBinding) proxyResult.result;
 }

        // attachToRoot is always false, so inflate returns the row root rather than parent; a
        // given parent only supplies LayoutParams.
        View root = inflater.inflate(LayoutRes2.adapter_chat_left_plain_text, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly,
        // and the row is added before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }
}
