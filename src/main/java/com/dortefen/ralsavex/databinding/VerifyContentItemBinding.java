/*
 * Wraps the list-item layout R.layout.b8y, whose root is a LinearLayout holding one ZZTextView.
 * inflate builds the tree and bind checks for that single child by id, then stores it with the
 * root in a new immutable instance. Each method first offers the call to PatchProxy and returns
 * the patched result whenever isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class VerifyContentItemBinding implements ViewBinding {
    /**
     * This static hook is shared by the four methods and passed to each PatchProxy.proxy call.
     * Setting it affects every instance at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZTextView tvVerifyContent;

    private VerifyContentItemBinding(@NonNull LinearLayout rootView,
            @NonNull ZZTextView tvVerifyContent) {
        this.rootView = rootView;
        this.tvVerifyContent = tvVerifyContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // An instance call, so this is the receiver and the static flag is false.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11394, new Class[0], View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static VerifyContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11391, new Class[]{LayoutInflater.class}, VerifyContentItemBinding.class);
        if (result.isSupported) {
            return (VerifyContentItemBinding) result.result;
        }
        // With a null parent and no attaching, the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyContentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToParent is passed as a Byte, 1 for true and 0 for false, alongside Boolean.TYPE
        // in the type array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11392, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, VerifyContentItemBinding.class);
        if (result.isSupported) {
            return (VerifyContentItemBinding) result.result;
        }
        // Always inflated without attaching. parent is used only so the inflater can create
        // matching layout params.
        View root = inflater.inflate(R.layout.b8y, parent, false);
        // Attaching happens by hand, so a true flag with a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyContentItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11393, new Class[]{View.class}, VerifyContentItemBinding.class);
        if (result.isSupported) {
            return (VerifyContentItemBinding) result.result;
        }
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // There is only one lookup, so after a break id is always R.id.fmg.
        missingId: {
            id = R.id.fmg;
            ZZTextView tvVerifyContent = rootView.findViewById(id);
            if (tvVerifyContent == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if bind is given a root of
            // another type.
            return new VerifyContentItemBinding((LinearLayout) rootView, tvVerifyContent);
        }
        // The resource name gives a readable id in the exception message, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
