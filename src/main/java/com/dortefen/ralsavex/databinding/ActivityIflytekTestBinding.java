/*
 * Binds layout R.layout.ap, a LinearLayout holding three required Buttons, to typed fields.
 * inflate optionally attaches the new root to a parent and then calls bind. bind finds the buttons
 * in a fixed order and fails with NullPointerException naming the first absent one. Every public
 * method lets PatchProxy.proxy return a patched result instead when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ActivityIflytekTestBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Passed into each PatchProxy.proxy call in this class to decide whether a patch replaces the
     * method body.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button iatCancel;

    @NonNull
    public final Button iatRecognize;

    @NonNull
    public final Button iatStop;

    private ActivityIflytekTestBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button iatCancel,
        @NonNull Button iatRecognize,
        @NonNull Button iatStop
    ) {
        this.rootView = rootView;
        this.iatCancel = iatCancel;
        this.iatRecognize = iatRecognize;
        this.iatStop = iatStop;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The only instance-level proxy call here, so it passes this with the non-static flag
        // false; otherwise the root comes from getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5165, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            return getRootLayout();
        }
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityIflytekTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attachment.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5162, new Class[]{LayoutInflater.class}, ActivityIflytekTestBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityIflytekTestBinding) proxyResult.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ActivityIflytekTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte for the proxy; static methods pass null as the
        // instance and true as the static flag.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5163, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityIflytekTestBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityIflytekTestBinding) proxyResult.result;
        } else {
            // false keeps the inflater from attaching on its own, so the returned view is the
            // layout root and not parent.
            View root = inflater.inflate(R.layout.ap, parent, false);
            if (attachToParent) {
                // Throws NullPointerException if attachToParent is true while parent is null.
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityIflytekTestBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5164, new Class[]{View.class}, ActivityIflytekTestBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityIflytekTestBinding) proxyResult.result;
        } else {
            // id always matches the lookup in progress. If b7u and b7v are found but b7w is not,
            // the exception names R.id.b7w.
            int id = R.id.b7u;
            Button iatCancel = rootView.findViewById(R.id.b7u);
            if (iatCancel != null) {
                id = R.id.b7v;
                Button iatRecognize = rootView.findViewById(R.id.b7v);
                if (iatRecognize != null) {
                    id = R.id.b7w;
                    Button iatStop = rootView.findViewById(R.id.b7w);
                    if (iatStop != null) {
                        // Runs only after all three buttons are found. The root cast throws
                        // ClassCastException if the layout root is not a LinearLayout.
                        return new ActivityIflytekTestBinding((LinearLayout) rootView, iatCancel, iatRecognize, iatStop);
                    }
                }
            }
            // Turns the remembered ID into a resource name for the message. Only the first missing
            // view is named.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
