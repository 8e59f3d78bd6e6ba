/*
 * Holds typed references to the root of layout R.layout.hs and its children btnUserRightAction,
 * rightArrow, sdvUserIcon and three ZZTextView fields. inflate creates the tree and passes it to
 * bind, or bind is called directly on an existing tree. bind verifies each child and then builds
 * the object through the private constructor. Before doing their own work, getRoot, the inflate
 * overloads and bind let PatchProxy.proxy, driven by the shared changeQuickRedirect, return a
 * replacement result.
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
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterMyFriendBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * layoutItem below refers to this same object, so the two fields are aliases of one view.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView btnUserRightAction;

    /**
     * Not looked up by ID: bind assigns the root itself here.
     */
    @NonNull
    public final ZZLinearLayout layoutItem;

    @NonNull
    public final ZZImageView rightArrow;

    @NonNull
    public final CircleWithBorderView sdvUserIcon;

    @NonNull
    public final ZZTextView tvSellingCount;

    @NonNull
    public final ZZTextView tvUserLabel;

    @NonNull
    public final ZZTextView tvUserName;

    /**
     * Reached only from bind, which has already rejected null children and set layoutItem equal to
     * rootView.
     */
    private AdapterMyFriendBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView btnUserRightAction,
            @NonNull ZZLinearLayout layoutItem,
            @NonNull ZZImageView rightArrow,
            @NonNull CircleWithBorderView sdvUserIcon,
            @NonNull ZZTextView tvSellingCount,
            @NonNull ZZTextView tvUserLabel,
            @NonNull ZZTextView tvUserName) {
        this.rootView = rootView;
        this.btnUserRightAction = btnUserRightAction;
        this.layoutItem = layoutItem;
        this.rightArrow = rightArrow;
        this.sdvUserIcon = sdvUserIcon;
        this.tvSellingCount = tvSellingCount;
        this.tvUserLabel = tvUserLabel;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5941, new Class[0], View.class);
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
    public static AdapterMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Proxies first, then forwards with no parent and no attach, leaving the root detached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5938, new Class[]{LayoutInflater.class}, AdapterMyFriendBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterMyFriendBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5939, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyFriendBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterMyFriendBinding) proxyResult.result;
        }
        // False keeps the return value as the inflated root rather than parent, which bind
        // requires, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.hs, parent, false);
        // A null parent combined with attachToParent true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyFriendBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5940, new Class[]{View.class}, AdapterMyFriendBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterMyFriendBinding) proxyResult.result;
        }
        // The current id survives a break out of missingId, so the exception names the first
        // absent child; the lookups run in the order listed, so with both tvUserLabel and
        // tvUserName absent it reports R.id.fm0.
        int id;
        missingId: {
            id = R.id.sl;
            ZZTextView btnUserRightAction = rootView.findViewById(id);
            if (btnUserRightAction == null) {
                break missingId;
            }

            // The root needs no null check since bind was given it; this cast, like the one in the
            // return below, fails with ClassCastException for a root of another type.
            ZZLinearLayout layoutItem = (ZZLinearLayout) rootView;

            id = R.id.dc6;
            ZZImageView rightArrow = rootView.findViewById(id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.due;
            CircleWithBorderView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = R.id.fh8;
            ZZTextView tvSellingCount = rootView.findViewById(id);
            if (tvSellingCount == null) {
                break missingId;
            }

            id = R.id.fm0;
            ZZTextView tvUserLabel = rootView.findViewById(id);
            if (tvUserLabel == null) {
                break missingId;
            }

            id = R.id.fm3;
            ZZTextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            return new AdapterMyFriendBinding((ZZLinearLayout) rootView, btnUserRightAction, layoutItem,
                    rightArrow, sdvUserIcon, tvSellingCount, tvUserLabel, tvUserName);
        }
        // Turns the failing ID into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
