/*
 * Gives typed access to an inflated row layout whose root is a ZZLinearLayout holding two
 * ZZTextView children. Callers either use one of the two inflate methods, both of which end in
 * bind, or pass an existing view straight to bind. bind looks up each required child before the
 * private constructor runs, so a returned binding never holds a null view. Each public method
 * first calls the Robust PatchProxy and returns the proxy's result, instead of running its own
 * body, when isSupported is true.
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

public final class SearchResultItemRedPacketBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class and never assigned by the class itself.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout llRedPack;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvLeft;

    private SearchResultItemRedPacketBinding(@NonNull ZZLinearLayout rootView,
                                             @NonNull ZZLinearLayout llRedPack, @NonNull ZZTextView tvContent,
                                             @NonNull ZZTextView tvLeft) {
        this.rootView = rootView;
        this.llRedPack = llRedPack;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11120, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Falls through to the typed getter, which returns the root widened to a plain View.
        return getTypedRoot();
    }

    @NonNull
    public ZZLinearLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11117, new Class[]{LayoutInflater.class}, SearchResultItemRedPacketBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemRedPacketBinding) proxyResult.result;
        }
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11118, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultItemRedPacketBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemRedPacketBinding) proxyResult.result;
        }
        // Passing parent while forcing attachToParent to false lets the inflater build layout
        // params from parent without adding the view. This keeps the inflated root, not the
        // parent, as the value given to bind.
        View root = inflater.inflate(R.layout.b3h, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since attachToParent set to true with a null parent
            // throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultItemRedPacketBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11119, new Class[]{View.class}, SearchResultItemRedPacketBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemRedPacketBinding) proxyResult.result;
        }
        // Holds the ID tried most recently, so that after a break the error message names the view
        // that was missing.
        int id;
        missingId: {
            // The root itself serves as llRedPack. A non-ZZLinearLayout root throws
            // ClassCastException here, while a null root passes the cast and fails at the next
            // lookup.
            ZZLinearLayout llRedPack = (ZZLinearLayout) rootView;

            id = R.id.ess;
            ZZTextView tvContent = rootView.findViewById(R.id.ess);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.f4c;
            ZZTextView tvLeft = rootView.findViewById(R.id.f4c);
            // For example, if tvContent is found but this lookup returns null, id still holds
            // R.id.f4c when the block exits, and the message names that resource.
            if (tvLeft == null) {
                break missingId;
            }

            return new SearchResultItemRedPacketBinding((ZZLinearLayout) rootView, llRedPack, tvContent, tvLeft);
        }
        // This point is reached only through a break; it turns the failed ID into its resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
