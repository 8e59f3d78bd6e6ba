/*
 * Wraps layout R.layout.t7, whose root is a LinearLayout holding one ZZTextView. inflate loads the
 * layout and hands it to bind, which finds that text view and keeps it with the root; getRoot
 * returns the root. Each public method first asks PatchProxy and, when it reports isSupported,
 * returns that result and skips its own body.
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

public final class DialogDeerInfoDetailSaveVideoBinding implements ViewBinding {
    /**
     * Static hook handed to every PatchProxy.proxy call here; getRoot passes this with false,
     * while the static factories pass null with true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZTextView tvMessage;

    /**
     * Private, so instances come only from bind, which has already checked that tvMessage exists.
     */
    private DialogDeerInfoDetailSaveVideoBinding(@NonNull LinearLayout rootView,
            @NonNull ZZTextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6748, new Class[0],
                View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogDeerInfoDetailSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6745,
                new Class[]{LayoutInflater.class}, DialogDeerInfoDetailSaveVideoBinding.class);
        if (result.isSupported) {
            return (DialogDeerInfoDetailSaveVideoBinding) result.result;
        }
        // No parent and no attaching, so the returned root starts detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeerInfoDetailSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6746,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogDeerInfoDetailSaveVideoBinding.class);
        if (result.isSupported) {
            return (DialogDeerInfoDetailSaveVideoBinding) result.result;
        }
        // attachToRoot stays false because LayoutInflater would otherwise return the parent, and
        // bind would then search the wrong view; passing parent still lets its layout params
        // apply.
        View root = inflater.inflate(R.layout.t7, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeerInfoDetailSaveVideoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6747,
                new Class[]{View.class}, DialogDeerInfoDetailSaveVideoBinding.class);
        if (result.isSupported) {
            return (DialogDeerInfoDetailSaveVideoBinding) result.result;
        }
        ZZTextView tvMessage = (ZZTextView) rootView.findViewById(R.id.f5u);
        if (tvMessage == null) {
            // The message names the missing resource, so a layout without f5u fails here at bind
            // time and not later, when tvMessage is first used.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.f5u)));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new DialogDeerInfoDetailSaveVideoBinding((LinearLayout) rootView, tvMessage);
    }
}
