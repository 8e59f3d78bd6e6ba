/*
 * Binds a layout with a ZZFrameLayout root and one required RecyclerView child. inflate creates
 * the view tree, attaches it to parent only on request and hands the root to bind. bind throws a
 * NullPointerException naming the ID if the RecyclerView is absent. PatchProxy may take over any
 * of the four methods when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;

public final class ActivityApiTestListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final RecyclerView apiList;

    private ActivityApiTestListBinding(@NonNull ZZFrameLayout rootView,
            @NonNull RecyclerView apiList) {
        this.rootView = rootView;
        this.apiList = apiList;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        // An instance call, with this as the receiver and the flag false. A handled call's result
        // replaces rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5113, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZFrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ActivityApiTestListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5110,
                new Class[]{LayoutInflater.class}, ActivityApiTestListBinding.class);
        if (result.isSupported) {
            return (ActivityApiTestListBinding) result.result;
        }
        // Delegates with no parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApiTestListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5111,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityApiTestListBinding.class);
        if (result.isSupported) {
            return (ActivityApiTestListBinding) result.result;
        }
        // attachToRoot is false so the inflater returns the layout root itself. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.a4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApiTestListBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5112,
                new Class[]{View.class}, ActivityApiTestListBinding.class);
        if (result.isSupported) {
            return (ActivityApiTestListBinding) result.result;
        }
        int id;
        // With a single lookup, id always equals R.id.go whenever the error path runs.
        missingId: {
            id = R.id.go;
            RecyclerView apiList = rootView.findViewById(id);
            if (apiList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ZZFrameLayout.
            return new ActivityApiTestListBinding((ZZFrameLayout) rootView, apiList);
        }
        // Turns the integer ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
