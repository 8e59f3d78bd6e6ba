/*
 * Holds typed references to the views of one inflated layout. inflate builds R.layout.bp and hands
 * its root to bind, which looks up six required children by id and passes them, with the root cast
 * to FrameLayout, to the private constructor. Each method except getRootView first offers its
 * arguments to PatchProxy with the static changeQuickRedirect, and returns the proxy's result
 * instead of running its body whenever that result reports isSupported.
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
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ActivitySearchIncludeRedPackageBinding implements ViewBinding {
    /**
     * Static and shared by every instance and method; nothing here assigns it, so outside code
     * decides whether calls are redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ZZSimpleDraweeView redPackageDrawee;
    @NonNull
    public final LinearLayout redPackageLayout;
    @NonNull
    public final View userRedPackageArrow;
    @NonNull
    public final TextView userRedPackageDesc;
    @NonNull
    public final TextView userRedPackageState;

    private ActivitySearchIncludeRedPackageBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine, @NonNull ZZSimpleDraweeView redPackageDrawee, @NonNull LinearLayout redPackageLayout, @NonNull View userRedPackageArrow, @NonNull TextView userRedPackageDesc, @NonNull TextView userRedPackageState) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.redPackageDrawee = redPackageDrawee;
        this.redPackageLayout = redPackageLayout;
        this.userRedPackageArrow = userRedPackageArrow;
        this.userRedPackageDesc = userRedPackageDesc;
        this.userRedPackageState = userRedPackageState;
    }

    @NonNull
    public static ActivitySearchIncludeRedPackageBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5282, new Class[]{View.class}, ActivitySearchIncludeRedPackageBinding.class);
        if (proxy.isSupported) {
            return (ActivitySearchIncludeRedPackageBinding) proxy.result;
        }
        // i tracks the id being looked up, so a null lookup leaves it naming the missing view; if
        // bottomLine and redPackageDrawee are found but R.id.d9o is not, the exception below
        // reports the resource name of R.id.d9o.
        int i = R.id.np;
        View bottomLine = view.findViewById(R.id.np);
        if (bottomLine != null) {
            i = R.id.d9n;
            ZZSimpleDraweeView redPackageDrawee = (ZZSimpleDraweeView) view.findViewById(R.id.d9n);
            if (redPackageDrawee != null) {
                i = R.id.d9o;
                LinearLayout redPackageLayout = (LinearLayout) view.findViewById(R.id.d9o);
                if (redPackageLayout != null) {
                    i = R.id.fqh;
                    View userRedPackageArrow = view.findViewById(R.id.fqh);
                    if (userRedPackageArrow != null) {
                        i = R.id.fqi;
                        TextView userRedPackageDesc = (TextView) view.findViewById(R.id.fqi);
                        if (userRedPackageDesc != null) {
                            i = R.id.fqj;
                            TextView userRedPackageState = (TextView) view.findViewById(R.id.fqj);
                            if (userRedPackageState != null) {
                                // Reached only when all six lookups succeed; the root cast throws
                                // ClassCastException if the layout's top view is not a
                                // FrameLayout.
                                return new ActivitySearchIncludeRedPackageBinding((FrameLayout) view, bottomLine, redPackageDrawee, redPackageLayout, userRedPackageArrow, userRedPackageDesc, userRedPackageState);
                            }
                        }
                    }
                }
            }
        }
        // Every null branch falls through to here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySearchIncludeRedPackageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, redirect, true, 5280, new Class[]{LayoutInflater.class}, ActivitySearchIncludeRedPackageBinding.class);
        if (proxy.isSupported) {
            return (ActivitySearchIncludeRedPackageBinding) proxy.result;
        }
        // Forwards with no parent and no attaching, so the caller must add the root to a hierarchy
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5283, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Same object as getRootView, typed as View for the ViewBinding contract.
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySearchIncludeRedPackageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The flag reaches the redirect boxed as a Byte of 1 or 0, while the declared parameter
        // type stays boolean.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, redirect, true, 5281, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySearchIncludeRedPackageBinding.class);
        if (proxy.isSupported) {
            return (ActivitySearchIncludeRedPackageBinding) proxy.result;
        }
        // attachToRoot stays false because inflating with it true would return the parent rather
        // than the layout's root, which bind needs; viewGroup is passed only so the root's layout
        // params come from it.
        View view = layoutInflater.inflate(R.layout.bp, viewGroup, false);
        if (z) {
            // Attaching is done here instead, so z true requires a non-null viewGroup.
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
