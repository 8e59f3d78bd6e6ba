/*
 * Holds typed references to a RelativeLayout root and six children: two image views, two
 * LinearLayout containers, a text view and a drawee image. The two inflate overloads and bind
 * follow one path: inflate builds the view tree, optionally attaches it, and hands its root to
 * bind. Bind resolves each child by ID and either constructs the holder or throws when a child is
 * absent. Every method, getRoot included, first consults PatchProxy with the shared
 * changeQuickRedirect and returns the proxy's result when the proxy reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class NoProgressImageControllerBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * bind casts its argument to RelativeLayout, so a root of any other type fails with
     * ClassCastException before any holder exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView centerReplay;

    @NonNull
    public final ImageView centerStart;

    @NonNull
    public final LinearLayout error;

    @NonNull
    public final TextView loadText;

    @NonNull
    public final LinearLayout loading;

    @NonNull
    public final ZZSimpleDraweeView sdPreImage;

    private NoProgressImageControllerBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView centerReplay, @NonNull ImageView centerStart, @NonNull LinearLayout error,
                                             @NonNull TextView loadText, @NonNull LinearLayout loading,
                                             @NonNull ZZSimpleDraweeView sdPreImage) {
        this.rootView = rootView;
        this.centerReplay = centerReplay;
        this.centerStart = centerStart;
        this.error = error;
        this.loadText = loadText;
        this.loading = loading;
        this.sdPreImage = sdPreImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root instance on every call unless the proxy replaces the result; the
        // cast narrows the proxy's Object result to the declared RelativeLayout type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10774, new Class[0], View.class);
        if (proxy.isSupported) {
            return (RelativeLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static NoProgressImageControllerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10771, new Class[]{LayoutInflater.class}, NoProgressImageControllerBinding.class);
        if (proxy.isSupported) {
            return (NoProgressImageControllerBinding) proxy.result;
        }
        // Delegates with no parent and no attaching, so the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoProgressImageControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the proxy's argument array boxed as a Byte of 1 or 0, while the
        // type array still declares it as boolean.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10772, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, NoProgressImageControllerBinding.class);
        if (proxy.isSupported) {
            return (NoProgressImageControllerBinding) proxy.result;
        }
        View root = inflater.inflate(R.layout.axa, parent, false);
        // Attaching after inflation, rather than inside inflate, keeps the returned view equal to
        // the layout root. A true flag with a null parent throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoProgressImageControllerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10773, new Class[]{View.class}, NoProgressImageControllerBinding.class);
        if (proxy.isSupported) {
            return (NoProgressImageControllerBinding) proxy.result;
        }
        int id;
        // Lookups run in the alphabetical order of the field names and stop at the first miss. If
        // both error and loading are absent, the break happens at R.id.aio and only that ID is
        // reported.
        missingId:
        {
            id = R.id.wq;
            ImageView centerReplay = (ImageView) rootView.findViewById(id);
            if (centerReplay == null) {
                break missingId;
            }

            id = R.id.ws;
            ImageView centerStart = (ImageView) rootView.findViewById(id);
            if (centerStart == null) {
                break missingId;
            }

            id = R.id.aio;
            LinearLayout error = (LinearLayout) rootView.findViewById(id);
            if (error == null) {
                break missingId;
            }

            id = R.id.c_t;
            TextView loadText = (TextView) rootView.findViewById(id);
            if (loadText == null) {
                break missingId;
            }

            id = R.id.c_u;
            LinearLayout loading = (LinearLayout) rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.dl0;
            ZZSimpleDraweeView sdPreImage = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdPreImage == null) {
                break missingId;
            }

            return new NoProgressImageControllerBinding((RelativeLayout) rootView, centerReplay,
                    centerStart, error, loadText, loading, sdPreImage);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
