/*
 * Binds a layout rooted in a ConstraintLayout to three views: a LinearLayout named homeSellKsbm, a
 * FrameLayout holding the sellers and a title text view. Each inflate overload produces the root
 * view and passes it to bind. bind looks up the three ids in order and throws, naming the first
 * missing one, before any binding is built. Each static method and getRoot first gives PatchProxy,
 * through changeQuickRedirect, the chance to return a replacement result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * 首页卖货区
 */
public final class HomeDoveSellZoneBinding implements ViewBinding {

    /**
     * Hook consulted by every PatchProxy.proxy call in the class; whenever the proxy result
     * reports isSupported, that result is used and the rest of the method is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept as ConstraintLayout, the type bind casts to, so getRootView can return it without a
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout homeSellKsbm;

    @NonNull
    public final FrameLayout homeSellSellers;

    @NonNull
    public final TextView homeSellTitle;

    private HomeDoveSellZoneBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull LinearLayout homeSellKsbm, @NonNull FrameLayout homeSellSellers,
                                    @NonNull TextView homeSellTitle) {
        this.rootView = rootView;
        this.homeSellKsbm = homeSellKsbm;
        this.homeSellSellers = homeSellSellers;
        this.homeSellTitle = homeSellTitle;
    }

    /**
     * Direct accessor with no patch check; getRoot returns the same object as a View.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static HomeDoveSellZoneBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8518, new Class[]{LayoutInflater.class}, HomeDoveSellZoneBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveSellZoneBinding) proxyResult.result;
        }
        // Delegates with no parent and no attach, so the caller receives a root that is not yet in
        // any hierarchy.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8521, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeDoveSellZoneBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The boolean travels to the patch as a Byte of 1 or 0, and Boolean.TYPE is listed as its
        // parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8519, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeDoveSellZoneBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveSellZoneBinding) proxyResult.result;
        }

        // Inflated with attachToRoot false so the view is added at most once, by the conditional
        // below; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.a8k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDoveSellZoneBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8520, new Class[]{View.class}, HomeDoveSellZoneBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveSellZoneBinding) proxyResult.result;
        }

        // Holds the id being searched, so a break out of the labelled block leaves it naming the
        // missing view.
        int id;
        missingId:
        {
            // Example: if b6q resolves but b6r does not, the block breaks with id equal to b6r,
            // and b6u is never searched.
            id = R.id.b6q;
            LinearLayout homeSellKsbm = rootView.findViewById(R.id.b6q);
            if (homeSellKsbm == null) {
                break missingId;
            }

            id = R.id.b6r;
            FrameLayout homeSellSellers = rootView.findViewById(R.id.b6r);
            if (homeSellSellers == null) {
                break missingId;
            }

            id = R.id.b6u;
            TextView homeSellTitle = rootView.findViewById(R.id.b6u);
            if (homeSellTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; a root that is not a ConstraintLayout
            // makes this cast throw ClassCastException.
            return new HomeDoveSellZoneBinding((ConstraintLayout) rootView, homeSellKsbm,
                    homeSellSellers, homeSellTitle);
        }
        // The failed id is turned into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
