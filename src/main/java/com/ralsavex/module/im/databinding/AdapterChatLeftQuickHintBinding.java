/*
 * Holds typed references to the views of the left-side chat row that shows a message with quick
 * hint answers and an auto-reply marker. A caller either inflates the row through one of the two
 * inflate methods or passes an existing root to bind. bind resolves six children by id, in field
 * order, and either returns a new instance or throws naming the first id it could not find. Apart
 * from getRootLayout, each public method defers to PatchProxy.proxy first and returns early when
 * the proxy supplies a supported result.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatLeftQuickHintBinding implements ViewBinding {
    /**
     * Handed to every PatchProxy.proxy call in this class; being static, it applies equally to all
     * instances and to bind and inflate.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgQuickHintAutoReply;

    /**
     * Same type as layoutQuickHintAnswers and the root, so swapping the ids of these two compiles
     * and binds without any error.
     */
    @NonNull
    public final ZZLinearLayout layoutQuickHint;

    @NonNull
    public final ZZLinearLayout layoutQuickHintAnswers;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final EmojiconTextView tvMessageContent;

    @NonNull
    public final ZZTextView tvQuickHintAutoReply;

    /**
     * Only bind calls this, after confirming that each of the six views is non-null.
     */
    private AdapterChatLeftQuickHintBinding(@NonNull ZZLinearLayout rootView,
                                            @NonNull ZZImageView imgQuickHintAutoReply, @NonNull ZZLinearLayout layoutQuickHint,
                                            @NonNull ZZLinearLayout layoutQuickHintAnswers,
                                            @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull EmojiconTextView tvMessageContent,
                                            @NonNull ZZTextView tvQuickHintAutoReply) {
        this.rootView = rootView;
        this.imgQuickHintAutoReply = imgQuickHintAutoReply;
        this.layoutQuickHint = layoutQuickHint;
        this.layoutQuickHintAnswers = layoutQuickHintAnswers;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageContent = tvMessageContent;
        this.tvQuickHintAutoReply = tvQuickHintAutoReply;
    }

    @NonNull
    public static AdapterChatLeftQuickHintBinding bind(@NonNull View rootView) {
        // A supported proxy result is returned as is, and none of the six lookups below run.
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61286, new Class[]{View.class}, AdapterChatLeftQuickHintBinding.class);
        if (proxyResult.isSupported) {
 return (AdapterChatLeftQuickHintBinding) proxyResult.result;
 }

        // id holds the view id that was looked up last, so a missing view can be reported by name
        int id;
        // The block runs the lookups in order; any null jumps past the return to the throw, with
        // id left on the view that failed. Example: if layout_quick_hint_answers is the first
        // missing view, the two lookups before it succeed, the third breaks, and the message names
        // layout_quick_hint_answers even if later views are missing too.
        missingId: {
            id = ViewIds.img_quick_hint_auto_reply;
            ZZImageView imgQuickHintAutoReply = rootView.findViewById(id);
            if (imgQuickHintAutoReply == null) {
                break missingId;
            }

            id = ViewIds.layout_quick_hint;
            ZZLinearLayout layoutQuickHint = rootView.findViewById(id);
            if (layoutQuickHint == null) {
                break missingId;
            }

            id = ViewIds.layout_quick_hint_answers;
            ZZLinearLayout layoutQuickHintAnswers = rootView.findViewById(id);
            if (layoutQuickHintAnswers == null) {
                break missingId;
            }

            // sdv_user_icon and tv_message_content are the same ViewIds constants used by the
            // other chat row bindings; each binding searches only under its own root, so the
            // shared ids do not collide.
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

            id = ViewIds.tv_quick_hint_auto_reply;
            ZZTextView tvQuickHintAutoReply = rootView.findViewById(id);
            if (tvQuickHintAutoReply == null) {
                break missingId;
            }

            // A root that is not a ZZLinearLayout makes this cast throw ClassCastException after
            // every child lookup has passed.
            return new AdapterChatLeftQuickHintBinding((ZZLinearLayout) rootView,
                    imgQuickHintAutoReply, layoutQuickHint, layoutQuickHintAnswers, sdvUserIcon,
                    tvMessageContent, tvQuickHintAutoReply);
        }
        // id is always assigned before any break, so it names the failing view and never an unset
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterChatLeftQuickHintBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61284, new Class[]{LayoutInflater.class}, AdapterChatLeftQuickHintBinding.class);
        if (proxyResult.isSupported) {
 return (AdapterChatLeftQuickHintBinding) proxyResult.result;
 }

        // Passing a null parent and false means the returned root is not attached anywhere and
        // gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // For this instance method the proxy receives this and a false static flag.
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61287, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
 return (View) proxyResult.result;
 }

        // The ZZLinearLayout from getRootLayout is returned widened to View to satisfy
        // ViewBinding.
        return getRootLayout();
    }

    @NonNull
    public static AdapterChatLeftQuickHintBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is packed as a Byte of 1 or 0, while boolean.class still describes the
        // parameter.
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61285, new Class[]{
                LayoutInflater.class,ViewGroup.class,boolean.class}, AdapterChatLeftQuickHintBinding.class);
        if (proxyResult.isSupported) {
 return (AdapterChatLeftQuickHintBinding) proxyResult.result;
 }

        // Inflating with attachToRoot false keeps the return value as the row root, which bind
        // needs.
        View root = inflater.inflate(LayoutRes2.adapter_chat_left_quick_hint, parent, false);
        // parent must be non-null when this is true, since addView is called on it with no check.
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
