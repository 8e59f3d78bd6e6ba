/*
 * Binds a small layout whose root is a LinearLayout containing a title TextView. Both inflate
 * overloads end in bind. bind casts the root, looks up the title by ID, and wraps both; if the
 * title is missing, it throws with that ID's resource name. Each public method except
 * getRootLayout first consults PatchProxy with the shared static changeQuickRedirect and returns
 * the proxy's result when it is marked supported.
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

public final class AdapterDebugItemMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind passes the root view, cast to LinearLayout, for both.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvTitle;

    private AdapterDebugItemMoreBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutRoot, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5479, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The typed root is returned through getRootLayout, which has no patch check of its own.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static AdapterDebugItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5476, new Class[]{LayoutInflater.class}, AdapterDebugItemMoreBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDebugItemMoreBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDebugItemMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5477, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterDebugItemMoreBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDebugItemMoreBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false so that the return value is the inflated root; when
        // attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.en, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDebugItemMoreBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5478, new Class[]{View.class}, AdapterDebugItemMoreBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDebugItemMoreBinding) proxyResult.result;
        }
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before the title is checked.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            // id is set before the lookup, so a failed lookup leaves R.id.fjz in id; that is the
            // only ID this method can report as missing.
            id = R.id.fjz;
            TextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            return new AdapterDebugItemMoreBinding((LinearLayout) rootView, layoutRoot, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
