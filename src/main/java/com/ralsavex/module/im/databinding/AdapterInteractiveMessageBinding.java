/*
 * Binds the views of the adapter_interactive_message layout to typed final fields under a
 * ZZRelativeLayout root. They are a divider container, an info image, a user icon held as a
 * ZZPhotoWithConnerLayout, an EmojiconTextView for the content, and text views for time, title and
 * unread. Both inflate overloads end in bind, which can also wrap a root inflated elsewhere. bind
 * resolves every child by ID and throws on the first one missing, so a returned binding has no
 * null field. Every public method first offers the Robust hook in changeQuickRedirect the chance
 * to return its own result.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.label.ZZPhotoWithConnerLayout;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterInteractiveMessageBinding implements ViewBinding {

    /**
     * Static hook passed to PatchProxy.proxy by each method; when the proxy reports isSupported,
     * its result is returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZLinearLayout layoutDivider;

    @NonNull
    public final ZZSimpleDraweeView sdvInfoImage;

    /**
     * Typed as ZZPhotoWithConnerLayout, so the view the layout declares under sdv_user_icon must
     * be of that class for bind to succeed.
     */
    @NonNull
    public final ZZPhotoWithConnerLayout sdvUserIcon;

    /**
     * Declared as EmojiconTextView rather than ZZTextView; the layout must use that class for
     * tv_message_content, or the lookup's implicit cast fails.
     */
    @NonNull
    public final EmojiconTextView tvMessageContent;

    @NonNull
    public final ZZTextView tvMessageTime;

    @NonNull
    public final ZZTextView tvMessageTitle;

    @NonNull
    public final ZZTextView tvMessageUnread;

    private AdapterInteractiveMessageBinding(@NonNull ZZRelativeLayout rootView,
                                             @NonNull ZZLinearLayout layoutDivider,
                                             @NonNull ZZSimpleDraweeView sdvInfoImage,
                                             @NonNull ZZPhotoWithConnerLayout sdvUserIcon,
                                             @NonNull EmojiconTextView tvMessageContent,
                                             @NonNull ZZTextView tvMessageTime,
                                             @NonNull ZZTextView tvMessageTitle,
                                             @NonNull ZZTextView tvMessageUnread

    ) {
        this.rootView = rootView;
        this.layoutDivider = layoutDivider;
        this.sdvInfoImage = sdvInfoImage;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageTitle = tvMessageTitle;
        this.tvMessageUnread = tvMessageUnread;

    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61452, new Class[]{LayoutInflater.class}, AdapterInteractiveMessageBinding.class);
        if (result.isSupported) {
            return (AdapterInteractiveMessageBinding) result.result;
        }
        // Delegates with a null parent and no attachment. The XML root's layout attributes are
        // then not applied until some container adds the view.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Fulfils ViewBinding's View-typed getRoot by returning the same object as the typed
        // getter.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61455, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static AdapterInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 61453, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterInteractiveMessageBinding.class);
        if (result.isSupported) {
            return (AdapterInteractiveMessageBinding) result.result;
        }
        // attachToRoot stays false here. The parent, when present, only lets the inflater build
        // matching layout params, and attaching happens in the next step.
        View view = inflater.inflate(LayoutRes2.adapter_interactive_message, parent, false);
        // Calls addView on parent directly, so a true flag with a null parent is not allowed.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdapterInteractiveMessageBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61454, new Class[]{View.class}, AdapterInteractiveMessageBinding.class);
        if (result.isSupported) {
            return (AdapterInteractiveMessageBinding) result.result;
        }

        // Each findViewById result is implicitly cast to the declared local type. A view of
        // another class under the same ID throws ClassCastException, while an absent view yields
        // null and the NullPointerException below, whose message ends with the ID's resource name.
        int idLayoutDivider = ViewIds.layout_divider;
        ZZLinearLayout layoutDivider = rootView.findViewById(idLayoutDivider);
        if (layoutDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idLayoutDivider)));
        }
        int idSdvInfoImage = ViewIds.sdv_info_image;
        ZZSimpleDraweeView sdvInfoImage = rootView.findViewById(idSdvInfoImage);
        if (sdvInfoImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idSdvInfoImage)));
        }
        int idSdvUserIcon = ViewIds.sdv_user_icon;
        ZZPhotoWithConnerLayout sdvUserIcon = rootView.findViewById(idSdvUserIcon);
        if (sdvUserIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idSdvUserIcon)));
        }
        int idTvMessageContent = ViewIds.tv_message_content;
        EmojiconTextView tvMessageContent = rootView.findViewById(idTvMessageContent);
        if (tvMessageContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idTvMessageContent)));
        }
        int idTvMessageTime = ViewIds.tv_message_time;
        ZZTextView tvMessageTime = rootView.findViewById(idTvMessageTime);
        if (tvMessageTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idTvMessageTime)));
        }
        int idTvMessageTitle = ViewIds.tv_message_title;
        ZZTextView tvMessageTitle = rootView.findViewById(idTvMessageTitle);
        if (tvMessageTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idTvMessageTitle)));
        }
        // This is the last of the seven lookups; getting past it means every child was found.
        int idTvMessageUnread = ViewIds.tv_message_unread;
        ZZTextView tvMessageUnread = rootView.findViewById(idTvMessageUnread);
        if (tvMessageUnread == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idTvMessageUnread)));
        }

        // The cast to ZZRelativeLayout comes only after all lookups, so a root of the wrong class
        // fails once the children are already resolved.
        return new AdapterInteractiveMessageBinding((ZZRelativeLayout) rootView, layoutDivider, sdvInfoImage, sdvUserIcon, tvMessageContent, tvMessageTime, tvMessageTitle, tvMessageUnread);
    }

}
