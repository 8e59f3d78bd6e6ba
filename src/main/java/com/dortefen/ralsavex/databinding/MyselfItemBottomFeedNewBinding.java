/*
 * Binds the layout R.layout.awl to a typed object holding its root and one child. inflate builds
 * the view tree, adds it to a parent if asked, and passes it to bind, which looks up the child and
 * wraps both views. Every public method first hands the call to PatchProxy.proxy with the static
 * changeQuickRedirect. When the result reports isSupported, that result is returned and the
 * method's own body is skipped. A missing child makes bind throw instead of returning a partial
 * binding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class MyselfItemBottomFeedNewBinding implements ViewBinding {
    /**
     * Static, so one value serves every instance and every static factory; each method passes it
     * to PatchProxy.proxy before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The root of the inflated tree; bind casts the view it receives to FrameLayout, so a root of
     * any other type fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flFeedContainer;

    /**
     * Private, so instances come only from bind, after the child lookup has succeeded.
     */
    private MyselfItemBottomFeedNewBinding(@NonNull FrameLayout rootView,
                                           @NonNull FrameLayout flFeedContainer) {
        this.rootView = rootView;
        this.flFeedContainer = flFeedContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10674, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // getRootLayout returns this same object typed as FrameLayout; getRoot widens it to View
        // for the ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MyselfItemBottomFeedNewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10671, new Class[]{LayoutInflater.class}, MyselfItemBottomFeedNewBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBottomFeedNewBinding) proxyResult.result;
        }
        // With a null parent the inflater has no parent to build layout parameters from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemBottomFeedNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10672, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyselfItemBottomFeedNewBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBottomFeedNewBinding) proxyResult.result;
        }
        // attachToRoot is false so the parent only supplies layout parameters and the returned
        // view is the layout's own root, which bind needs; attaching happens by hand below.
        View root = inflater.inflate(R.layout.awl, parent, false);
        // Calls addView on parent, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemBottomFeedNewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10673, new Class[]{View.class}, MyselfItemBottomFeedNewBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBottomFeedNewBinding) proxyResult.result;
        }
        int id;
        // id is set before each lookup, so a break leaves it holding the id that was not found.
        missingId:
        {
            id = R.id.ao_;
            FrameLayout flFeedContainer = rootView.findViewById(R.id.ao_);
            if (flFeedContainer == null) {
                break missingId;
            }

            return new MyselfItemBottomFeedNewBinding((FrameLayout) rootView, flFeedContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
