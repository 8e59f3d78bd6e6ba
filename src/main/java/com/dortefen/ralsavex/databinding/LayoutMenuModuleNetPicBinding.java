/*
 * Binds layout R.layout.akw, a RelativeLayout root holding a single ZZSimpleDraweeView. bind finds
 * that one view or throws, and inflate creates the tree, optionally attaches it to a parent, and
 * binds it. getRoot and the factory methods each check PatchProxy.proxy first and return its
 * result when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutMenuModuleNetPicBinding implements ViewBinding {
    /**
     * Read by each PatchProxy.proxy call below; never assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView netPic;

    private LayoutMenuModuleNetPicBinding(@NonNull RelativeLayout rootView, @NonNull ZZSimpleDraweeView netPic) {
        this.rootView = rootView;
        this.netPic = netPic;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10038, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public static LayoutMenuModuleNetPicBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10037, new Class[]{View.class}, LayoutMenuModuleNetPicBinding.class);
        if (proxy.isSupported) {
            return (LayoutMenuModuleNetPicBinding) proxy.result;
        }
        // With one required child there is no running id variable; the only lookup is R.id.cmh.
        ZZSimpleDraweeView netPic = (ZZSimpleDraweeView) rootView.findViewById(R.id.cmh);
        if (netPic != null) {
            // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
            return new LayoutMenuModuleNetPicBinding((RelativeLayout) rootView, netPic);
        }
        // Thrown only when R.id.cmh is absent under the root, naming that id by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cmh)));
    }

    @NonNull
    public static LayoutMenuModuleNetPicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10035, new Class[]{LayoutInflater.class}, LayoutMenuModuleNetPicBinding.class);
        return proxy.isSupported ? (LayoutMenuModuleNetPicBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuModuleNetPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10036, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMenuModuleNetPicBinding.class);
        if (proxy.isSupported) {
            return (LayoutMenuModuleNetPicBinding) proxy.result;
        }
        // The inflater is told not to attach, so the returned view is the layout root itself.
        // parent, when non-null, still provides its layout params.
        View root = inflater.inflate(R.layout.akw, parent, false);
        // Attaching is done here by hand, and it needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
