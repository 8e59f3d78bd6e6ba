/*
 * Gives typed access to an inflated layout whose root is a ConstraintLayout containing one Banner.
 * Both inflate overloads end in bind, which looks the Banner up by id and throws if it is absent,
 * so every constructed instance holds both views. Each public method first offers the call to
 * PatchProxy with changeQuickRedirect and runs its own body only when the proxy result is not
 * marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.v4.banner.Banner;

public final class AdapterMyselfVariousV4Binding implements ViewBinding {
    /**
     * Redirect handle passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Banner mySelfBannerContainer;

    /**
     * Private, so instances come only from bind, after the Banner lookup has succeeded.
     */
    private AdapterMyselfVariousV4Binding(@NonNull ConstraintLayout rootView, @NonNull Banner mySelfBannerContainer) {
        this.rootView = rootView;
        this.mySelfBannerContainer = mySelfBannerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6065, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterMyselfVariousV4Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6062, new Class[]{LayoutInflater.class}, AdapterMyselfVariousV4Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterMyselfVariousV4Binding) proxyResult.result;
        }
        // Delegates with no parent and no attach, so the returned root is detached and inflated
        // without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyselfVariousV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the proxy's Object
        // argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6063, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyselfVariousV4Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterMyselfVariousV4Binding) proxyResult.result;
        }
        // Inflating with attach false and adding by hand keeps root as the layout's own root view,
        // since with attach true the inflater would return the parent instead. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.im, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyselfVariousV4Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6064, new Class[]{View.class}, AdapterMyselfVariousV4Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterMyselfVariousV4Binding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A missing view breaks out of this block with id still holding the id that failed, so the
        // exception below names it.
        missingId: {
            id = R.id.ckz;
            Banner mySelfBannerContainer = rootView.findViewById(id);
            if (mySelfBannerContainer == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new AdapterMyselfVariousV4Binding((ConstraintLayout) rootView, mySelfBannerContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
