/*
 * Binds a child-goods item layout (R.layout.h2): a ZZRelativeLayout root holding a
 * ZZSimpleDraweeView image plus title and description text views. Callers either go through
 * inflate, which inflates the layout and forwards the root to bind, or call bind on a view they
 * inflated themselves. bind resolves the three children and returns a binding, or throws a
 * NullPointerException naming the first one absent. Each public method first offers the call to
 * PatchProxy and uses the proxy's result when it is supported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterHpDynamicsChildGoodsBinding implements ViewBinding {
    /**
     * Read by every method here as the redirect argument to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Looked up by R.id.don; the view must be a ZZSimpleDraweeView or the cast in bind fails.
     */
    @NonNull
    public final ZZSimpleDraweeView sdvGoodsImage;

    @NonNull
    public final ZZTextView tvChildDesc;

    @NonNull
    public final ZZTextView tvChildTitle;

    /**
     * Private, so bind is the only way to obtain an instance, and every field is set non-null.
     */
    private AdapterHpDynamicsChildGoodsBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZSimpleDraweeView sdvGoodsImage, @NonNull ZZTextView tvChildDesc,
            @NonNull ZZTextView tvChildTitle) {
        this.rootView = rootView;
        this.sdvGoodsImage = sdvGoodsImage;
        this.tvChildDesc = tvChildDesc;
        this.tvChildTitle = tvChildTitle;
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterHpDynamicsChildGoodsBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5834, new Class[]{LayoutInflater.class}, AdapterHpDynamicsChildGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHpDynamicsChildGoodsBinding) proxyResult.result;
        }
        // Delegates with parent null and attachToParent false, so nothing is added to any view
        // group.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5837, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static AdapterHpDynamicsChildGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5835, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterHpDynamicsChildGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHpDynamicsChildGoodsBinding) proxyResult.result;
        }
        // Inflated detached so that the view returned is the layout's own root. If attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.h2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHpDynamicsChildGoodsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5836, new Class[]{View.class}, AdapterHpDynamicsChildGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHpDynamicsChildGoodsBinding) proxyResult.result;
        }
        int id;
        // Each failed lookup breaks out of this block to the throw, with id still set to that
        // lookup's ID. When all three succeed, the return inside the block means the throw is
        // never reached.
        missingId: {
            id = R.id.don;
            ZZSimpleDraweeView sdvGoodsImage = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvGoodsImage == null) {
                break missingId;
            }

            id = R.id.er9;
            ZZTextView tvChildDesc = (ZZTextView) rootView.findViewById(id);
            if (tvChildDesc == null) {
                break missingId;
            }

            id = R.id.era;
            ZZTextView tvChildTitle = (ZZTextView) rootView.findViewById(id);
            if (tvChildTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ZZRelativeLayout.
            return new AdapterHpDynamicsChildGoodsBinding((ZZRelativeLayout) rootView, sdvGoodsImage, tvChildDesc, tvChildTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
