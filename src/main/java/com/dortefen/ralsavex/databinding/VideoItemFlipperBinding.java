/*
 * Wraps the layout R.layout.b90, a LinearLayout containing one TextView, tvAddVideo. inflate
 * creates the views, optionally attaches them, and passes the root to bind. bind checks that the
 * child exists, builds the immutable binding, or throws a NullPointerException naming the id.
 * Every method first offers the call to PatchProxy with the shared changeQuickRedirect and returns
 * the patch's result when isSupported is true.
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

public final class VideoItemFlipperBinding implements ViewBinding {
    /**
     * Static hook read by all four PatchProxy.proxy calls, so it applies to every instance at
     * once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAddVideo;

    private VideoItemFlipperBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddVideo) {
        this.rootView = rootView;
        this.tvAddVideo = tvAddVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Passes this as the receiver with the flag false, because getRoot is the only instance
        // method here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11402, new Class[0], View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static VideoItemFlipperBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11399, new Class[]{LayoutInflater.class}, VideoItemFlipperBinding.class);
        if (result.isSupported) {
            return (VideoItemFlipperBinding) result.result;
        }
        // A null parent with attachToParent false gives a root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemFlipperBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The boolean travels as Byte 1 for true and 0 for false in the argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11400, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, VideoItemFlipperBinding.class);
        if (result.isSupported) {
            return (VideoItemFlipperBinding) result.result;
        }
        // The view is never attached during inflation itself; parent only shapes the layout
        // params.
        View root = inflater.inflate(R.layout.b90, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemFlipperBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11401, new Class[]{View.class}, VideoItemFlipperBinding.class);
        if (result.isSupported) {
            return (VideoItemFlipperBinding) result.result;
        }
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // With a single lookup, the only id that can be reported is R.id.enu.
        missingId: {
            id = R.id.enu;
            TextView tvAddVideo = rootView.findViewById(id);
            if (tvAddVideo == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException instead of the
            // missing-view error.
            return new VideoItemFlipperBinding((LinearLayout) rootView, tvAddVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so a binding is never built with a null child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
