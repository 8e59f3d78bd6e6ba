/*
 * Binds the item_prompt_input_tip layout, whose root is a single ZZTextView with no children
 * looked up, so the root serves as both the binding root and the inputTip field. The inflate
 * overloads inflate the layout and hand the root to bind. Every static method first defers to the
 * Robust PatchProxy and uses the patch's result when it reports isSupported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;

import app.publish.module.res.LayoutIds;

public final class ItemPromptInputTipBinding implements ViewBinding {

    /**
     * Static patch hook consulted at the start of inflate and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZTextView rootView;

    /**
     * Holds the same ZZTextView as rootView, with no lookup behind it.
     */
    @NonNull
    public final ZZTextView inputTip;

    private ItemPromptInputTipBinding(@NonNull ZZTextView rootView, @NonNull ZZTextView inputTip) {
        this.rootView = rootView;
        this.inputTip = inputTip;
    }

    @Override

    @NonNull

    public ZZTextView getRoot() {

        return rootView;
    }

    @NonNull
    public static ItemPromptInputTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the text view is returned detached and
        // without container layout params.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68313, new Class[]{LayoutInflater.class}, ItemPromptInputTipBinding.class);
        return result.isSupported ?
                (ItemPromptInputTipBinding) result.result :
                inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromptInputTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68314, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemPromptInputTipBinding.class);
        if (result.isSupported) {
            return (ItemPromptInputTipBinding) result.result;
        }

        // parent supplies layout params only. attachToParent true requires a non-null parent,
        // because addView is called on it directly.
        View root = inflater.inflate(LayoutIds.item_prompt_input_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromptInputTipBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68315, new Class[]{View.class}, ItemPromptInputTipBinding.class);
        if (result.isSupported) {
            return (ItemPromptInputTipBinding) result.result;
        }

        // This binding runs no findViewById, so a null root is rejected explicitly with a
        // NullPointerException whose message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // Both constructor arguments are the same object. A root view that is not a ZZTextView
        // makes the cast throw ClassCastException.
        return new ItemPromptInputTipBinding((ZZTextView) rootView, (ZZTextView) rootView);
    }
}
