/*
 * Binds the main tab layout: a LemonNavigationBar plus five ViewStub placeholders that callers can
 * inflate later on demand, all under a ConstraintLayout root. Creation runs from inflate(inflater)
 * through inflate(inflater, parent, attach) to bind, which looks up all six views and passes them
 * to the private constructor. getRoot, both inflate overloads and bind first let PatchProxy supply
 * the return value, and they run their own body only when its result is not marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.maintab.view.LemonNavigationBar;

@SuppressWarnings("all")
public final class FragmentMainInterfaceTabBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LemonNavigationBar lemonBottomBar;

    /**
     * A ViewStub removes itself from the hierarchy when inflated, yet this field keeps pointing at
     * it, so a second inflate call on it throws IllegalStateException; the same holds for the
     * other stub fields.
     */
    @NonNull
    public final ViewStub mainRedPackage;

    @NonNull
    public final ViewStub myTabGuide;

    @NonNull
    public final ViewStub vsCommonGuideBubble;

    @NonNull
    public final ViewStub vsMarketTabTopBubble;

    @NonNull
    public final ViewStub vsNoniHomeNewGuide;

    /**
     * Called only from bind, once all six lookups have succeeded.
     */
    private FragmentMainInterfaceTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull LemonNavigationBar lemonBottomBar, @NonNull ViewStub mainRedPackage,
            @NonNull ViewStub myTabGuide, @NonNull ViewStub vsCommonGuideBubble,
            @NonNull ViewStub vsMarketTabTopBubble, @NonNull ViewStub vsNoniHomeNewGuide) {
        this.rootView = rootView;
        this.lemonBottomBar = lemonBottomBar;
        this.mainRedPackage = mainRedPackage;
        this.myTabGuide = myTabGuide;
        this.vsCommonGuideBubble = vsCommonGuideBubble;
        this.vsMarketTabTopBubble = vsMarketTabTopBubble;
        this.vsNoniHomeNewGuide = vsNoniHomeNewGuide;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7641,
                new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentMainInterfaceTabBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7638,
                new Class[]{LayoutInflater.class}, FragmentMainInterfaceTabBinding.class);
        if (proxy.isSupported) {
            return (FragmentMainInterfaceTabBinding) proxy.result;
        }
        // Null parent and no attach: the root's XML layout_ attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainInterfaceTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7639, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentMainInterfaceTabBinding.class);
        if (proxy.isSupported) {
            return (FragmentMainInterfaceTabBinding) proxy.result;
        }
        
        // Inflating against parent with attach false keeps parent-derived layout params;
        // attachToParent true requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.a0n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainInterfaceTabBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},
                null, changeQuickRedirect, true, 7640, new Class[]{View.class},
        FragmentMainInterfaceTabBinding.class);
        if (proxy.isSupported) {
            return (FragmentMainInterfaceTabBinding) proxy.result;
        }
        
        // Each stub has to still be in the tree when bind runs, because an inflated stub is
        // removed and findViewById no longer returns that ViewStub for its id.
        int id;
        // The first id that is not found ends bind with a NullPointerException carrying its
        // resource name; the ids after it are not checked.
        id = R.id.c2h;
        // The declared type is applied when findViewById's result is assigned, so a view of
        // another class under this id throws ClassCastException.
        LemonNavigationBar lemonBottomBar = rootView.findViewById(id);
        if (lemonBottomBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cdv;
        ViewStub mainRedPackage = rootView.findViewById(id);
        if (mainRedPackage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cl2;
        ViewStub myTabGuide = rootView.findViewById(id);
        if (myTabGuide == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.fy7;
        ViewStub vsCommonGuideBubble = rootView.findViewById(id);
        if (vsCommonGuideBubble == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.fyf;
        ViewStub vsMarketTabTopBubble = rootView.findViewById(id);
        if (vsMarketTabTopBubble == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.fyk;
        ViewStub vsNoniHomeNewGuide = rootView.findViewById(id);
        if (vsNoniHomeNewGuide == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Casting the root to ConstraintLayout comes last, so a wrong root type fails only after
        // every child was found.
        return new FragmentMainInterfaceTabBinding((ConstraintLayout) rootView, lemonBottomBar, mainRedPackage, myTabGuide, vsCommonGuideBubble, vsMarketTabTopBubble, vsNoniHomeNewGuide);
    }
}
