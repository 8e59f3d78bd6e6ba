/*
 * Holds typed references to a list row: a LinearLayout root with an image view and a title text
 * view. Both inflate overloads create the view tree and pass it to bind, which looks up each child
 * by id and throws with the missing id's resource name if one is absent. Every public method first
 * offers its call to Robust's PatchProxy, so a patch installed through changeQuickRedirect can
 * return its own result in place of the method body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LoginsticsListviewItemBinding implements ViewBinding {
    /**
     * Robust patch hook shared by every method of the class; each method passes it to
     * PatchProxy.proxy before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView sdvImage;
    @NonNull
    public final TextView tvTitle;

    private LoginsticsListviewItemBinding(@NonNull LinearLayout rootView, @NonNull ZZSimpleDraweeView sdvImage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.sdvImage = sdvImage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LoginsticsListviewItemBinding bind(@NonNull View rootView) {
        // Static methods pass null as the target and true as the static flag; if the proxy reports
        // isSupported, the patched result replaces everything below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10424, new Class[]{View.class}, LoginsticsListviewItemBinding.class);
        if (proxyResult.isSupported) {
            return (LoginsticsListviewItemBinding) proxyResult.result;
        }
        // i holds the id currently being looked up, so the exception at the end can name the child
        // that was missing; if dpc is found but fjz is not, i holds fjz when the throw runs.
        int i = R.id.dpc;
        ZZSimpleDraweeView sdvImage = rootView.findViewById(R.id.dpc);
        if (sdvImage != null) {
            i = R.id.fjz;
            TextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle != null) {
                // The cast requires the root to be a LinearLayout; any other root type throws
                // ClassCastException here, not the missing-view exception.
                return new LoginsticsListviewItemBinding((LinearLayout) rootView, sdvImage, tvTitle);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LoginsticsListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10422, new Class[]{LayoutInflater.class}, LoginsticsListviewItemBinding.class);
        if (proxyResult.isSupported) {
            return (LoginsticsListviewItemBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10425, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same LinearLayout as getRootView, widened to View to satisfy the ViewBinding
        // interface.
        return getRootView();
    }

    @NonNull
    public static LoginsticsListviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array, while
        // Boolean.TYPE still describes the real parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10423, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LoginsticsListviewItemBinding.class);
        if (proxyResult.isSupported) {
            return (LoginsticsListviewItemBinding) proxyResult.result;
        }
        // Inflating with attach set to false returns the layout's own root rather than parent,
        // which is what bind expects; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.arn, parent, false);
        if (!attachToParent) {
            return bind(root);
        }
        // Adding to parent happens only on request, and in that case parent must be non-null.
        parent.addView(root);
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
