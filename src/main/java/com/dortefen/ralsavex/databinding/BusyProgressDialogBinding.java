/*
 * Gives typed access to a layout whose root is a ZZLinearLayout holding one ZZTextView. Both
 * inflate overloads inflate the layout and hand its root to bind. bind finds the text view by ID
 * and throws with the resource name if it is absent. Each public method first offers its call to
 * PatchProxy using the static changeQuickRedirect, and returns the proxy's result when it reports
 * isSupported, skipping its own body.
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

public final class BusyProgressDialogBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView progressTextView;

    private BusyProgressDialogBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView progressTextView) {
        this.rootView = rootView;
        this.progressTextView = progressTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6423, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same object as getRootView, typed as a plain View to satisfy ViewBinding.
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static BusyProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6420, new Class[]{LayoutInflater.class}, BusyProgressDialogBinding.class);
        if (proxyResult.isSupported) {
            return (BusyProgressDialogBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusyProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels boxed as a Byte inside the Object array, while the Class array still
        // lists boolean.class, so the proxy sees the declared parameter types.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6421, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, BusyProgressDialogBinding.class);
        if (proxyResult.isSupported) {
            return (BusyProgressDialogBinding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.m8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusyProgressDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6422, new Class[]{View.class}, BusyProgressDialogBinding.class);
        if (proxyResult.isSupported) {
            return (BusyProgressDialogBinding) proxyResult.result;
        }
        // Holds the ID under lookup so the code after the labeled block can name it; with a single
        // lookup it is R.id.d1n whenever that code is reached.
        int id;
        missingId:
        {
            id = R.id.d1n;
            ZZTextView progressTextView = rootView.findViewById(id);
            if (progressTextView == null) {
                break missingId;
            }

            // Casts the given view itself as the root, so bind only works on a view whose top
            // element is a ZZLinearLayout.
            return new BusyProgressDialogBinding((ZZLinearLayout) rootView, progressTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
