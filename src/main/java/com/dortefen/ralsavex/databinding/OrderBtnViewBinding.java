/*
 * Holds a layout whose root is a LinearLayout containing two ZZTextViews, subText and text. Unlike
 * bindings that attach to a required parent, inflate here always creates its own root: the
 * one-argument form delegates with no parent, and the three-argument form inflates detached and
 * adds the root to the parent only when asked. bind casts the given view to LinearLayout and
 * requires both text views, throwing with the missing id's resource name otherwise. PatchProxy is
 * consulted first in each static method.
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

public final class OrderBtnViewBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZTextView subText;

    @NonNull
    public final ZZTextView text;

    private OrderBtnViewBinding(@NonNull LinearLayout rootView, @NonNull ZZTextView subText, @NonNull ZZTextView text) {
        this.rootView = rootView;
        this.subText = subText;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10787, new Class[]{LayoutInflater.class}, OrderBtnViewBinding.class);
        if(proxyResult.isSupported){
            return (OrderBtnViewBinding) proxyResult.result;
        }
        // With a null parent and no attach, the root stays detached and gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderBtnViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10788, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, OrderBtnViewBinding.class);
        if(proxyResult.isSupported){
            return (OrderBtnViewBinding) proxyResult.result;
        }
        // Inflating with attach false keeps root as the returned view while still letting parent
        // supply layout params, so bind below receives the LinearLayout itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.axy, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderBtnViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10789, new Class[]{View.class}, OrderBtnViewBinding.class);
        if(proxyResult.isSupported){
            return (OrderBtnViewBinding) proxyResult.result;
        }
        int id;
        // Lookup stops at the first missing child, leaving id on that view for the exception
        // below.
        missingId: {
            id = R.id.e92;
            ZZTextView subText = rootView.findViewById(id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.ecx;
            ZZTextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The cast assumes rootView is a LinearLayout; any other type fails with
            // ClassCastException here even when both children were found.
            return new OrderBtnViewBinding((LinearLayout) rootView, subText, text);
        }
        // Turns the numeric id into its resource name so the message names which text view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
