/*
 * Binds the views of the fragment_poke_setting layout to typed fields, so callers reach the two
 * reminder rows, the send button and five text views without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each of the eight child
 * ids in turn and builds the binding only when all are found; otherwise it throws, naming the
 * first missing id. Every public method first offers its call to PatchProxy with the shared static
 * changeQuickRedirect, and returns the proxy's result instead of running its own body whenever
 * that result reports isSupported.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class FragmentPokeSettingBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the inflated layout. bind casts the view it receives to ZZRelativeLayout, so a root
     * of any other type fails there with ClassCastException.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZLinearLayout layoutRemindReason;

    @NonNull
    public final ZZLinearLayout layoutRemindTime;

    @NonNull
    public final ZZButton send;

    @NonNull
    public final ZZTextView sendee;

    @NonNull
    public final ZZTextView systemMessage;

    @NonNull
    public final ZZTextView systemPhone;

    @NonNull
    public final ZZTextView tvRemindReason;

    @NonNull
    public final ZZTextView tvRemindTime;

    /**
     * Private so instances come only from bind, which passes views it has already checked for
     * null; the constructor itself just stores them.
     */
    private FragmentPokeSettingBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZLinearLayout layoutRemindReason, @NonNull ZZLinearLayout layoutRemindTime,
            @NonNull ZZButton send, @NonNull ZZTextView sendee,
            @NonNull ZZTextView systemMessage, @NonNull ZZTextView systemPhone,
            @NonNull ZZTextView tvRemindReason, @NonNull ZZTextView tvRemindTime) {
        this.rootView = rootView;
        this.layoutRemindReason = layoutRemindReason;
        this.layoutRemindTime = layoutRemindTime;
        this.send = send;
        this.sendee = sendee;
        this.systemMessage = systemMessage;
        this.systemPhone = systemPhone;
        this.tvRemindReason = tvRemindReason;
        this.tvRemindTime = tvRemindTime;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // A supported proxy result replaces rootView as the return value, cast to
        // ZZRelativeLayout; otherwise the stored field is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61571,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentPokeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61568,
                new Class[]{LayoutInflater.class}, FragmentPokeSettingBinding.class);
        if (result.isSupported) {
            return (FragmentPokeSettingBinding) result.result;
        }
        // Same as the three-argument overload with no parent and no attaching, so the root's XML
        // layout params are not applied and the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPokeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61569,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPokeSettingBinding.class);
        if (result.isSupported) {
            return (FragmentPokeSettingBinding) result.result;
        }
        // Inflates against parent but with attachToRoot false, so parent supplies layout params
        // for the root without the root being added yet.
        View root = inflater.inflate(LayoutRes2.fragment_poke_setting, parent, false);
        // Attaching is done here instead. That needs a non-null parent when attachToParent is
        // true; with a null parent, addView would throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPokeSettingBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61570,
                new Class[]{View.class}, FragmentPokeSettingBinding.class);
        if (result.isSupported) {
            return (FragmentPokeSettingBinding) result.result;
        }
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, and control
        // reaches the return only when all eight views exist. For example, if layout_remind_reason
        // and layout_remind_time are found but send is missing, id equals ViewIds.send at the
        // break and the later lookups never run.
        missingId: {
            id = ViewIds.layout_remind_reason;
            ZZLinearLayout layoutRemindReason = rootView.findViewById(id);
            if (layoutRemindReason == null) {
                break missingId;
            }

            id = ViewIds.layout_remind_time;
            ZZLinearLayout layoutRemindTime = rootView.findViewById(id);
            if (layoutRemindTime == null) {
                break missingId;
            }

            id = ViewIds.send;
            ZZButton send = rootView.findViewById(id);
            if (send == null) {
                break missingId;
            }

            id = ViewIds.sendee;
            ZZTextView sendee = rootView.findViewById(id);
            if (sendee == null) {
                break missingId;
            }

            id = ViewIds.system_message;
            ZZTextView systemMessage = rootView.findViewById(id);
            if (systemMessage == null) {
                break missingId;
            }

            id = ViewIds.system_phone;
            ZZTextView systemPhone = rootView.findViewById(id);
            if (systemPhone == null) {
                break missingId;
            }

            id = ViewIds.tv_remind_reason;
            ZZTextView tvRemindReason = rootView.findViewById(id);
            if (tvRemindReason == null) {
                break missingId;
            }

            id = ViewIds.tv_remind_time;
            ZZTextView tvRemindTime = rootView.findViewById(id);
            if (tvRemindTime == null) {
                break missingId;
            }

            // All lookups succeeded, and only now is the root itself cast to ZZRelativeLayout.
            return new FragmentPokeSettingBinding((ZZRelativeLayout) rootView, layoutRemindReason,
                    layoutRemindTime, send, sendee, systemMessage, systemPhone, tvRemindReason,
                    tvRemindTime);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
