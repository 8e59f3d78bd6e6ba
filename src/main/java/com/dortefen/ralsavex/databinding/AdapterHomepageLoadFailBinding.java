/*
 * Binds the homepage load-fail layout (R.layout.gz), whose root is a ZZLinearLayout holding two
 * text views. inflate inflates the layout and passes the root to bind. bind looks up both children
 * by ID and builds the binding through the private constructor, or throws a NullPointerException
 * naming the first one it cannot find. Every public method first asks PatchProxy to handle the
 * call and runs its own body only when the proxy result is unsupported.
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

public final class AdapterHomepageLoadFailBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Holds the view found under R.id.u, which bind passes in as tvContent.
     */
    @NonNull
    public final ZZTextView ZZTextView3;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * The parameter tvContent is stored in the field ZZTextView3; only bind calls this, and only
     * after both views have been checked non-null.
     */
    private AdapterHomepageLoadFailBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView tvContent, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.ZZTextView3 = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterHomepageLoadFailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5822, new Class[]{LayoutInflater.class}, AdapterHomepageLoadFailBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHomepageLoadFailBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to getRootLayout, which returns the same object typed as ZZLinearLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5825, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static AdapterHomepageLoadFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5823, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterHomepageLoadFailBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHomepageLoadFailBinding) proxyResult.result;
        }
        // attachToRoot is false here. When attachToParent is true the root is added to parent
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.gz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHomepageLoadFailBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5824, new Class[]{View.class}, AdapterHomepageLoadFailBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHomepageLoadFailBinding) proxyResult.result;
        }
        int id;
        // The labeled block lets each null check jump straight to the throw below while id still
        // holds the ID that failed. If R.id.u is found but R.id.fjz is not, the message names the
        // fjz resource.
        missingId: {
            id = R.id.u;
            ZZTextView tvContent = (ZZTextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ZZLinearLayout.
            return new AdapterHomepageLoadFailBinding((ZZLinearLayout) rootView, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
