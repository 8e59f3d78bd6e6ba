/*
 * Gives typed access to the one picture view of a layout whose root is a ZZFrameLayout. Both
 * inflate methods end in bind, which throws, naming the id, if that view is not found. Every
 * public method except getRootView first offers its call to PatchProxy through the static
 * changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;

public final class AdapterDeerInfoDetailPicImageItemSmallBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the layout; getRoot returns it as a View and getRootView as a ZZFrameLayout.
     */
    @NonNull
    private final ZZFrameLayout rootView;
    @NonNull
    public final SimpleDraweeView smallPicture;

    /**
     * Private; instances come only from bind once smallPicture has been found.
     */
    private AdapterDeerInfoDetailPicImageItemSmallBinding(
            @NonNull ZZFrameLayout rootView,
            @NonNull SimpleDraweeView smallPicture
    ) {
        this.rootView = rootView;
        this.smallPicture = smallPicture;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5567, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    /**
     * Same object as getRoot, typed as ZZFrameLayout and not routed through PatchProxy.
     */
    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailPicImageItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5564, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailPicImageItemSmallBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDeerInfoDetailPicImageItemSmallBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because addView is called on it.
     */
    @NonNull
    public static AdapterDeerInfoDetailPicImageItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5565, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterDeerInfoDetailPicImageItemSmallBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDeerInfoDetailPicImageItemSmallBinding) proxyResult.result;
        }
        // Inflating without attaching still applies parent's layout params; the manual addView
        // below keeps the return value this layout's root.
        View root = inflater.inflate(R.layout.f9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDeerInfoDetailPicImageItemSmallBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5566, new Class[]{View.class}, AdapterDeerInfoDetailPicImageItemSmallBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDeerInfoDetailPicImageItemSmallBinding) proxyResult.result;
        }
        // id is declared outside the block so the code after it can report which lookup failed.
        int id;
        // If no view with id R.id.e5h exists under the root, the break skips the return and
        // control reaches the exception below with that id.
        missingId: {
        id = R.id.e5h;
        SimpleDraweeView smallPicture = rootView.findViewById(id);
        if (smallPicture == null) {
            break missingId;
        }

        // The root must itself be a ZZFrameLayout; any other type makes this cast throw
        // ClassCastException.
        return new AdapterDeerInfoDetailPicImageItemSmallBinding((ZZFrameLayout) rootView, smallPicture);
        }
    // getResourceName turns the id into its full package:type/name form for the error message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}


}
