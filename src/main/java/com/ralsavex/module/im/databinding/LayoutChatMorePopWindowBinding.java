/*
 * Binds the views of a chat "more" pop-up layout: a root linear layout holding four clickable rows
 * (help, report, shield, top chat), each with its own text view, plus a divider view. Both inflate
 * overloads end in bind, which looks up every child by ID and builds the binding only if all nine
 * are found. Otherwise it throws an exception naming the first missing ID. Each public method
 * first asks PatchProxy whether the call is redirected through the shared static
 * changeQuickRedirect, and returns the redirected result instead of running its own body when one
 * is supported.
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

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutChatMorePopWindowBinding implements ViewBinding {
    /**
     * Shared by every method in the class, instance and static alike; PatchProxy.proxy receives it
     * on each call to decide whether the method body is replaced.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The same view object that was passed to bind, kept private and exposed only through getRoot;
     * bind casts it to ZZLinearLayout, so a root of any other type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout llHelp;

    @NonNull
    public final ZZLinearLayout llReport;

    @NonNull
    public final ZZLinearLayout llShield;

    @NonNull
    public final ZZLinearLayout llTopChat;

    @NonNull
    public final ZZTextView tvHelp;

    @NonNull
    public final ZZTextView tvReport;

    @NonNull
    public final ZZTextView tvSettop;

    @NonNull
    public final ZZTextView tvShield;

    /**
     * Declared as a plain View, so bind accepts whatever view type carries the v_line ID without
     * casting.
     */
    @NonNull
    public final View vLine;

    private LayoutChatMorePopWindowBinding(@NonNull ZZLinearLayout rootView,
                                           @NonNull ZZLinearLayout llHelp, @NonNull ZZLinearLayout llReport,
                                           @NonNull ZZLinearLayout llShield, @NonNull ZZLinearLayout llTopChat,
                                           @NonNull ZZTextView tvHelp, @NonNull ZZTextView tvReport,
                                           @NonNull ZZTextView tvSettop, @NonNull ZZTextView tvShield,
                                           @NonNull View vLine) {
        this.rootView = rootView;
        this.llHelp = llHelp;
        this.llReport = llReport;
        this.llShield = llShield;
        this.llTopChat = llTopChat;
        this.tvHelp = tvHelp;
        this.tvReport = tvReport;
        this.tvSettop = tvSettop;
        this.tvShield = tvShield;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // Passes this and false because getRoot is an instance method; the static methods below
        // pass null and true instead. The numeric argument differs for each method.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61641, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout)proxyResult.result;
        } else {
            return this.rootView;
        }
    }

    @NonNull
    public static LayoutChatMorePopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a redirect, delegates with a null parent and attachToParent false, so the
        // inflated root is returned detached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 61638, new Class[]{LayoutInflater.class}, LayoutChatMorePopWindowBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatMorePopWindowBinding)proxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static LayoutChatMorePopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte holding 1 or 0, while the class array still declares the
        // primitive boolean type for that slot.
        Object[] param = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramClass = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult proxyResult = PatchProxy.proxy(param, (Object)null, redirect, true, 61639, paramClass, LayoutChatMorePopWindowBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatMorePopWindowBinding)proxyResult.result;
        } else {
            // Always inflates with attachToParent false. The parent, if given, still supplies
            // layout params for the root, but attaching is left to the explicit addView below.
            View root = inflater.inflate(LayoutRes2.layout_chat_more_pop_window, parent, false);
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            if (attachToParent) {
                parent.addView(root);
            }

            // Binding runs after any attach, so the returned object refers to the same root that
            // now sits in the parent.
            return bind(root);
        }
    }

    @NonNull
    public static LayoutChatMorePopWindowBinding bind(@NonNull View rootView) {
        // If PatchProxy supports the call, its result is returned and none of the lookups below
        // happen.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 61640, new Class[]{View.class}, LayoutChatMorePopWindowBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatMorePopWindowBinding)proxyResult.result;
        } else {
            // id is reassigned before each lookup, so when a check fails it still holds the ID
            // that was just searched. For example, if ll_help is found but ll_report is not, id
            // equals ViewIds.ll_report when control reaches the throw.
            int id = ViewIds.ll_help;
            ZZLinearLayout llHelp = (ZZLinearLayout)rootView.findViewById(id);
            if (llHelp != null) {
                id = ViewIds.ll_report;
                ZZLinearLayout llReport = (ZZLinearLayout)rootView.findViewById(id);
                if (llReport != null) {
                    id = ViewIds.ll_shield;
                    ZZLinearLayout llShield = (ZZLinearLayout)rootView.findViewById(id);
                    if (llShield != null) {
                        id = ViewIds.ll_top_chat;
                        ZZLinearLayout llTopChat = (ZZLinearLayout)rootView.findViewById(id);
                        if (llTopChat != null) {
                            id = ViewIds.tv_help;
                            ZZTextView tvHelp = (ZZTextView)rootView.findViewById(id);
                            if (tvHelp != null) {
                                id = ViewIds.tv_report;
                                ZZTextView tvReport = (ZZTextView)rootView.findViewById(id);
                                if (tvReport != null) {
                                    id = ViewIds.tv_settop;
                                    ZZTextView tvSettop = (ZZTextView)rootView.findViewById(id);
                                    if (tvSettop != null) {
                                        id = ViewIds.tv_shield;
                                        ZZTextView tvShield = (ZZTextView)rootView.findViewById(id);
                                        if (tvShield != null) {
                                            id = ViewIds.v_line;
                                            View vLine = rootView.findViewById(id);
                                            if (vLine != null) {
                                                // Reached only when all nine lookups succeeded, in
                                                // the fixed order ll_help, ll_report, ll_shield,
                                                // ll_top_chat, tv_help, tv_report, tv_settop,
                                                // tv_shield, v_line.
                                                return new LayoutChatMorePopWindowBinding((ZZLinearLayout)rootView, llHelp, llReport, llShield, llTopChat, tvHelp, tvReport, tvSettop, tvShield, vLine);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Converts the numeric ID left in id into its resource name for the message. Only the
            // first missing view is reported, even if later ones are absent too.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
