/*
 * Holds typed references to the root of layout R.layout.ht and its two children, a
 * FriendsBillBoardView and a ZZSimpleDraweeView. inflate builds the tree and passes it to bind,
 * and bind may also wrap an existing tree, looking up both children before calling the private
 * constructor. getRoot, the inflate overloads and bind first consult PatchProxy.proxy with the
 * static changeQuickRedirect and return its result when the call is supported.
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
import com.dortefen.ralsavex.view.FriendsBillBoardView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterMyFriendHeaderBinding implements ViewBinding {
    /**
     * Static, so one redirect affects every instance and the static factories together.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final FriendsBillBoardView fbbvContainer;

    @NonNull
    public final ZZSimpleDraweeView sdvHeadBanner;

    /**
     * Callers cannot reach this; bind supplies already-checked children.
     */
    private AdapterMyFriendHeaderBinding(@NonNull ZZLinearLayout rootView,
            @NonNull FriendsBillBoardView fbbvContainer,
            @NonNull ZZSimpleDraweeView sdvHeadBanner) {
        this.rootView = rootView;
        this.fbbvContainer = fbbvContainer;
        this.sdvHeadBanner = sdvHeadBanner;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5945, new Class[0], View.class);
        if(proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterMyFriendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5942, new Class[]{LayoutInflater.class}, AdapterMyFriendHeaderBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterMyFriendHeaderBinding) proxyResult.result;
        }
        // Detached root: parent is null and nothing is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyFriendHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5943, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyFriendHeaderBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterMyFriendHeaderBinding) proxyResult.result;
        }
        // attachToRoot stays false so the inflated root, not parent, is returned and given to
        // bind.
        View root = inflater.inflate(R.layout.ht, parent, false);
        // Needs a non-null parent on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyFriendHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5944, new Class[]{View.class}, AdapterMyFriendHeaderBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterMyFriendHeaderBinding) proxyResult.result;
        }
        // Set before each lookup so that, after a break, it identifies the missing child: R.id.alo
        // if fbbvContainer is absent, R.id.dot if only sdvHeadBanner is.
        int id;
        missingId: {
            id = R.id.alo;
            FriendsBillBoardView fbbvContainer = rootView.findViewById(id);
            if (fbbvContainer == null) {
                break missingId;
            }

            id = R.id.dot;
            ZZSimpleDraweeView sdvHeadBanner = rootView.findViewById(id);
            if (sdvHeadBanner == null) {
                break missingId;
            }

            // Casts the root rather than checking it; a root that is not a ZZLinearLayout throws
            // ClassCastException.
            return new AdapterMyFriendHeaderBinding((ZZLinearLayout) rootView, fbbvContainer, sdvHeadBanner);
        }
        // A readable resource name replaces the raw integer in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
