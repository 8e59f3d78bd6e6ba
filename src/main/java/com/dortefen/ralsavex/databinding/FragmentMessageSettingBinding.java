/*
 * View binding for the message settings layout R.layout.a0x, a linear-layout root holding three
 * switch views and one text view. inflate loads the layout detached and hands its root to bind.
 * bind finds all four children by id in a fixed order and builds the holder only when every lookup
 * succeeds. Every public method lets PatchProxy.proxy answer first and takes the normal path when
 * isSupported is false.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentMessageSettingBinding implements ViewBinding {
    @NonNull
    public final ZZSwitchView svDirectNotify;

    @NonNull
    public final ZZSwitchView svNotify;

    @NonNull
    public final ZZSwitchView svSound;

    @NonNull
    public final ZZTextView textView;
    /**
     * Static value handed to each PatchProxy.proxy call here; nothing in this class sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Private, so instances come only from bind after all four lookups succeed, which is why every
     * field can be marked non-null.
     */
    private FragmentMessageSettingBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZSwitchView svDirectNotify, @NonNull ZZSwitchView svNotify, @NonNull ZZSwitchView svSound, @NonNull ZZTextView textView) {
        this.rootView = rootView;
        this.svDirectNotify = svDirectNotify;
        this.svNotify = svNotify;
        this.svSound = svSound;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding with a plain View; getRootView returns the same object typed as
        // ZZLinearLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7662, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7659, new Class[]{LayoutInflater
                        .class}, FragmentMessageSettingBinding.class);
        // Shortcut with no parent: the returned root is not attached anywhere.
        return proxy.isSupported ? (FragmentMessageSettingBinding) proxy.result : inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7660, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMessageSettingBinding.class);
        if (proxy.isSupported) {
            return (FragmentMessageSettingBinding) proxy.result;
        } else {
            // Inflates with attachToRoot false so the returned view is the layout root that bind
            // expects; a given parent still supplies layout parameters.
            View root = inflater.inflate(R.layout.a0x, parent, false);
            // addView runs only here, so attachToParent true with a null parent throws
            // NullPointerException.
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static FragmentMessageSettingBinding bind(@NonNull View rootView) {
        //查找视图id
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7661, new Class[]{View
                        .class}, FragmentMessageSettingBinding.class);
        if (proxy.isSupported) {
            return (FragmentMessageSettingBinding) proxy.result;
        } else {
            // Lookups run in the order R.id.e_d, R.id.e_m, R.id.e_r, R.id.ed4, each one only after
            // the previous succeeded, and id always holds the one being tried. Example: if the
            // first two switches are found but R.id.e_r is missing, the chain stops there and the
            // exception names R.id.e_r without looking for the text view.
            int id = R.id.e_d;
            ZZSwitchView svDirectNotify = (ZZSwitchView) rootView.findViewById(id);
            if (svDirectNotify != null) {
                id = R.id.e_m;
                ZZSwitchView svNotify = (ZZSwitchView) rootView.findViewById(id);
                if (svNotify != null) {
                    id = R.id.e_r;
                    ZZSwitchView svSound = (ZZSwitchView) rootView.findViewById(id);
                    if (svSound != null) {
                        id = R.id.ed4;
                        ZZTextView textView = (ZZTextView) rootView.findViewById(id);
                        if (textView != null) {
                            // The root must be a ZZLinearLayout, or this cast throws
                            // ClassCastException.
                            return new FragmentMessageSettingBinding((ZZLinearLayout) rootView, svDirectNotify, svNotify, svSound, textView);
                        }
                    }
                }
            }

            // Reached after any failed lookup; getResourceName turns the int id into the
            // resource's name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
