/*
 * Gives typed access to three text views, named left, middle and right, inside a layout whose root
 * is a ZZLinearLayout. Instances are made only by bind, used directly or after inflating
 * R.layout.ld. bind checks R.id.c22, R.id.cgo and R.id.dc8 in that order and throws on the first
 * one missing. Each method first consults PatchProxy.proxy with its own number, from 6369 to 6372.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class AdaptorCheckActionNumBinding implements ViewBinding {
    /**
     * Static hook that every PatchProxy.proxy call in this class reads.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
    /**
     * 左按钮
     */
    @NonNull
    public final ZZTextView leftBtn;
    /**
     * 中间按钮
     */
    @NonNull
    public final ZZTextView middleBtn;
    /**
     * 右按钮
     */
    @NonNull
    public final ZZTextView rightBtn;

    /**
     * Private; bind only calls it after all three buttons have been found.
     */
    private AdaptorCheckActionNumBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView leftBtn, @NonNull ZZTextView middleBtn, @NonNull ZZTextView rightBtn) {
        this.rootView = rootView;
        this.leftBtn = leftBtn;
        this.middleBtn = middleBtn;
        this.rightBtn = rightBtn;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // A supported patch result is cast to ZZLinearLayout though the proxy declares View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6372,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdaptorCheckActionNumBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6369,
                new Class[]{LayoutInflater.class}, AdaptorCheckActionNumBinding.class);
        if (result.isSupported) {
            return (AdaptorCheckActionNumBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdaptorCheckActionNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6370,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdaptorCheckActionNumBinding.class);
        if (result.isSupported) {
            return (AdaptorCheckActionNumBinding) result.result;
        }
        // Inflating without attaching returns the item root, so bind never receives parent
        // instead.
        View root = inflater.inflate(R.layout.ld, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdaptorCheckActionNumBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6371,
                new Class[]{View.class}, AdaptorCheckActionNumBinding.class);
        if (result.isSupported) {
            return (AdaptorCheckActionNumBinding) result.result;
        }
        // Look up each child view; the first one missing is reported by its resource name.
        int id;
        // Each step sets id before its search, so a break leaves id on the first absent view; if
        // leftBtn is found but R.id.cgo is not, the message names R.id.cgo and R.id.dc8 is never
        // searched.
        missingId: {
            id = R.id.c22;
            ZZTextView leftBtn = rootView.findViewById(R.id.c22);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.cgo;
            ZZTextView middleBtn = rootView.findViewById(R.id.cgo);
            if (middleBtn == null) {
                break missingId;
            }

            id = R.id.dc8;
            ZZTextView rightBtn = rootView.findViewById(R.id.dc8);
            if (rightBtn == null) {
                break missingId;
            }

            // The root must be a ZZLinearLayout or this cast throws ClassCastException even with
            // all three children present.
            return new AdaptorCheckActionNumBinding((ZZLinearLayout) rootView, leftBtn, middleBtn,
                    rightBtn);
        }
        // Only a break reaches here; the resource name of the failing ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
