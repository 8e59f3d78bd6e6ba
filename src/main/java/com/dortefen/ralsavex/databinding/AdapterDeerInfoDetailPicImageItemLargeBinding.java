/*
 * Gives typed access to the one image view of a layout whose root is a ZZFrameLayout. Both inflate
 * methods finish in bind, which throws with the id's name if the view is absent. Every public
 * method except getRootView first offers its call to PatchProxy through the static
 * changeQuickRedirect.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterDeerInfoDetailPicImageItemLargeBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the layout; getRoot returns it as a View and getRootView as a ZZFrameLayout.
     */
    @NonNull
    private final ZZFrameLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView bigPicture;

    /**
     * Private; only bind calls it, after the image view has been found.
     */
    private AdapterDeerInfoDetailPicImageItemLargeBinding(
            @NonNull ZZFrameLayout rootView,
            @NonNull ZZSimpleDraweeView bigPicture
    ) {
        this.rootView = rootView;
        this.bigPicture = bigPicture;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5563, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    /**
     * Same root as getRoot, typed as ZZFrameLayout and not routed through PatchProxy.
     */
    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailPicImageItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5560, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailPicImageItemLargeBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDeerInfoDetailPicImageItemLargeBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static AdapterDeerInfoDetailPicImageItemLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5561, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterDeerInfoDetailPicImageItemLargeBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDeerInfoDetailPicImageItemLargeBinding) proxyResult.result;
        }
        // The inflater uses parent only for layout params here; attaching happens below, so the
        // returned root is always this layout's own view.
        View root = inflater.inflate(R.layout.f8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDeerInfoDetailPicImageItemLargeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5562, new Class[]{View.class}, AdapterDeerInfoDetailPicImageItemLargeBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDeerInfoDetailPicImageItemLargeBinding) proxyResult.result;
        }
        // id is declared outside the block so the code after it can name the view that was not
        // found.
        int id;
        // If no view with id R.id.mh exists under the root, the break skips the return and the
        // exception below reports that id.
        missingId: {
        id = R.id.mh;
        ZZSimpleDraweeView bigPicture = rootView.findViewById(id);
        if (bigPicture == null) {
            break missingId;
        }

        // The cast requires the root itself to be a ZZFrameLayout, or it throws
        // ClassCastException.
        return new AdapterDeerInfoDetailPicImageItemLargeBinding((ZZFrameLayout) rootView, bigPicture);
        }
    // getResourceName gives the id's full package:type/name form, so the message points at the
    // missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}


}
