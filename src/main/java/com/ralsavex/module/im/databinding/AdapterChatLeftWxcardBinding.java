/*
 * Binds one inflated chat-row layout to typed fields: the root ZZLinearLayout plus nine required
 * child views, including two layout containers, two ZZSimpleDraweeView instances and six
 * ZZTextView instances. Both inflate overloads end in bind, and bind can also be called directly
 * on an already-inflated view. bind looks the children up by ID in a fixed order and builds an
 * instance only when all nine are present; otherwise it throws. Every method first offers the call
 * to the Robust PatchProxy through the shared static changeQuickRedirect field, and a supported
 * proxy result replaces the normal path.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatLeftWxcardBinding implements ViewBinding {
    /**
     * Static hook shared by every method of this class; each method passes it to PatchProxy.proxy
     * and uses the proxy's result only when isSupported is true, otherwise the method's own code
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout layoutContent;

    @NonNull
    public final ConstraintLayout layoutWxcard;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final ZZTextView tvWxcardContent;

    @NonNull
    public final ZZTextView tvWxcardContentCopy;

    @NonNull
    public final ZZTextView tvWxcardRiskTip;

    @NonNull
    public final ZZTextView tvWxcardTip;

    @NonNull
    public final ZZTextView tvWxcardTitle;

    @NonNull
    public final ZZSimpleDraweeView viewSeparatorLine;

    /**
     * Private, so instances come only from bind, which passes views it has already found and
     * null-checked under rootView.
     */
    private AdapterChatLeftWxcardBinding(@NonNull ZZLinearLayout rootView,
                                         @NonNull ZZLinearLayout layoutContent,
                                         @NonNull ConstraintLayout layoutWxcard,
                                         @NonNull ZZSimpleDraweeView sdvUserIcon,
                                         @NonNull ZZTextView tvWxcardContent,
                                         @NonNull ZZTextView tvWxcardContentCopy,
                                         @NonNull ZZTextView tvWxcardRiskTip,
                                         @NonNull ZZTextView tvWxcardTip,
                                         @NonNull ZZTextView tvWxcardTitle,
                                         @NonNull ZZSimpleDraweeView viewSeparatorLine) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.layoutWxcard = layoutWxcard;
        this.sdvUserIcon = sdvUserIcon;
        this.tvWxcardContent = tvWxcardContent;
        this.tvWxcardContentCopy = tvWxcardContentCopy;
        this.tvWxcardRiskTip = tvWxcardRiskTip;
        this.tvWxcardTip = tvWxcardTip;
        this.tvWxcardTitle = tvWxcardTitle;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // As an instance method it passes this as the receiver and false as the fourth argument;
        // the static methods below pass null and true instead.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61299, new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (ZZLinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterChatLeftWxcardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the inflated root gets no
        // layout params from a parent and stays detached.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61296, new Class[]{LayoutInflater.class}, AdapterChatLeftWxcardBinding.class);
        if (proxy.isSupported) {
            return (AdapterChatLeftWxcardBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatLeftWxcardBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the proxy takes all
        // arguments in an Object array alongside their Class types.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61297, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatLeftWxcardBinding.class);
        if (proxy.isSupported) {
            return (AdapterChatLeftWxcardBinding) proxy.result;
        }
        // Passing parent while attaching false lets LayoutInflater build the root's layout params
        // from parent without adding it; adding is done separately just below.
        View root = inflater.inflate(LayoutRes2.adapter_chat_left_wxcard, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a freshly inflated layout goes through the same
        // required-view checks as a view passed to bind by a caller.
        return bind(root);
    }

    @NonNull
    public static AdapterChatLeftWxcardBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61298, new Class[]{View.class}, AdapterChatLeftWxcardBinding.class);
        if (proxy.isSupported) {
            return (AdapterChatLeftWxcardBinding) proxy.result;
        }
        // Each lookup sits inside the previous one's null check, and id is overwritten just before
        // each lookup, so the first null drops control out of every if with id naming that view.
        // For example, if layout_content and layout_wxcard are found but sdv_user_icon is not, id
        // ends as ViewIds.sdv_user_icon and the later lookups never run.
        int id = ViewIds.layout_content;
        // findViewById searches rootView itself and all its descendants; the cast assumes the view
        // with this ID is a ZZLinearLayout and throws ClassCastException otherwise.
        ZZLinearLayout layoutContent = (ZZLinearLayout) rootView.findViewById(id);
        if (layoutContent != null) {
            id = ViewIds.layout_wxcard;
            ConstraintLayout layoutWxcard = (ConstraintLayout) rootView.findViewById(id);
            if (layoutWxcard != null) {
                id = ViewIds.sdv_user_icon;
                ZZSimpleDraweeView sdvUserIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
                if (sdvUserIcon != null) {
                    id = ViewIds.tv_wxcard_content;
                    ZZTextView tvWxcardContent = (ZZTextView) rootView.findViewById(id);
                    if (tvWxcardContent != null) {
                        id = ViewIds.tv_wxcard_content_copy;
                        ZZTextView tvWxcardContentCopy = (ZZTextView) rootView.findViewById(id);
                        if (tvWxcardContentCopy != null) {
                            id = ViewIds.tv_wxcard_risk_tip;
                            ZZTextView tvWxcardRiskTip = (ZZTextView) rootView.findViewById(id);
                            if (tvWxcardRiskTip != null) {
                                id = ViewIds.tv_wxcard_tip;
                                ZZTextView tvWxcardTip = (ZZTextView) rootView.findViewById(id);
                                if (tvWxcardTip != null) {
                                    id = ViewIds.tv_wxcard_title;
                                    ZZTextView tvWxcardTitle = (ZZTextView) rootView.findViewById(id);
                                    if (tvWxcardTitle != null) {
                                        id = ViewIds.view_separator_line;
                                        ZZSimpleDraweeView viewSeparatorLine = (ZZSimpleDraweeView) rootView.findViewById(id);
                                        if (viewSeparatorLine != null) {
                                            // rootView is cast to ZZLinearLayout only here, so a
                                            // root of another type fails with ClassCastException
                                            // even when all nine children were found.
                                            return new AdapterChatLeftWxcardBinding((ZZLinearLayout) rootView,
                                                    layoutContent, layoutWxcard, sdvUserIcon, tvWxcardContent,
                                                    tvWxcardContentCopy, tvWxcardRiskTip, tvWxcardTip,
                                                    tvWxcardTitle, viewSeparatorLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name, so the message ends with
        // something like id/tv_wxcard_tip after the package; the exception reaches the caller, so
        // no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
