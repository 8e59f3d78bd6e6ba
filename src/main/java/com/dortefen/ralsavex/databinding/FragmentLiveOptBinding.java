/*
 * Holds typed references to the views of one inflated layout: a LinearLayout root and four
 * EditText fields. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already-inflated view straight to bind. bind looks up each
 * child by id and either builds the immutable holder or throws, naming the first id it could not
 * find. Every public method first asks the patch proxy whether a replacement body is installed,
 * and if so returns that result instead of running its own code.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentLiveOptBinding implements ViewBinding {
    /**
     * Static, so one value covers every instance and every static factory here; the patch proxy
     * reads it on each call to decide whether the call is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as the root, because bind fills it by casting rootView itself, so
     * content and getRoot() refer to one view.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final EditText etBitrate;

    @NonNull
    public final EditText etFps;

    @NonNull
    public final EditText etResolution;

    @NonNull
    public final EditText etSwitch;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentLiveOptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull EditText etBitrate, @NonNull EditText etFps, @NonNull EditText etResolution,
            @NonNull EditText etSwitch) {
        this.rootView = rootView;
        this.content = content;
        this.etBitrate = etBitrate;
        this.etFps = etFps;
        this.etResolution = etResolution;
        this.etSwitch = etSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // When isSupported is true a patch handled the call and its result is returned cast to
        // LinearLayout; otherwise the root stored by bind comes back.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 7601, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (LinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentLiveOptBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 7598, new Class[]{LayoutInflater.class}, FragmentLiveOptBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLiveOptBinding) proxyResult.result;
        }
        // Passes a null parent and false, so the root comes back detached and the caller must add
        // it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveOptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the type array
        // declares boolean.class; keep both arrays in step if the signature changes.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7599, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentLiveOptBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLiveOptBinding) proxyResult.result;
        }
        // Inflating with false, even when a parent is given, lets the parent supply layout params
        // while addView below does the attaching, so bind always receives the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.a0b, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since parent is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveOptBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 7600, new Class[]{View.class}, FragmentLiveOptBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLiveOptBinding) proxyResult.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than with the missing-view message.
            LinearLayout content = (LinearLayout) rootView;

            id = R.id.aj7;
            // The lookups run in a fixed order, and the first null ends the block, so the order
            // decides which id gets reported when several are absent.
            EditText etBitrate = rootView.findViewById(R.id.aj7);
            if (etBitrate == null) {
                break missingId;
            }

            id = R.id.ajn;
            EditText etFps = rootView.findViewById(R.id.ajn);
            if (etFps == null) {
                break missingId;
            }

            id = R.id.ak4;
            EditText etResolution = rootView.findViewById(R.id.ak4);
            if (etResolution == null) {
                break missingId;
            }

            id = R.id.ak7;
            EditText etSwitch = rootView.findViewById(R.id.ak7);
            if (etSwitch == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view.
            return new FragmentLiveOptBinding((LinearLayout) rootView, content, etBitrate, etFps,
                    etResolution, etSwitch);
        }
        // For example, if both etBitrate and etFps are absent, the first break leaves id at
        // R.id.aj7, so only that name reaches the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
