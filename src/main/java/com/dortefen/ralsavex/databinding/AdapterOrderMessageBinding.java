/*
 * Gives typed access to the six child views of an order message row whose root is a
 * ZZRelativeLayout. The inflate methods create the root from the layout resource and hand it to
 * bind, which may also be called directly on a view inflated elsewhere. bind looks up each child
 * by ID in a fixed order and throws, naming the first one that is absent. getRoot and the three
 * static factories each consult the Robust PatchProxy first and fall back to their own code only
 * when no patch handles the call.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.label.ZZLabelsLinearLayout;

public final class AdapterOrderMessageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZLabelsLinearLayout layoutUserInfo;

    @NonNull
    public final View refer;

    @NonNull
    public final ZZSimpleDraweeView sdvGoodsImage;

    @NonNull
    public final ZZTextView tvDealStatus;

    @NonNull
    public final ZZTextView tvMessageTime;

    @NonNull
    public final View viewUnread;

    /**
     * Reachable only through bind, which has verified that no argument is null before calling it.
     */
    private AdapterOrderMessageBinding(@NonNull ZZRelativeLayout rootView,
                                       @NonNull ZZLabelsLinearLayout layoutUserInfo,
                                       @NonNull View refer,
                                       @NonNull ZZSimpleDraweeView sdvGoodsImage,
                                       @NonNull ZZTextView tvDealStatus,
                                       @NonNull ZZTextView tvMessageTime, @NonNull View viewUnread) {
        this.rootView = rootView;
        this.layoutUserInfo = layoutUserInfo;
        this.refer = refer;
        this.sdvGoodsImage = sdvGoodsImage;
        this.tvDealStatus = tvDealStatus;
        this.tvMessageTime = tvMessageTime;
        this.viewUnread = viewUnread;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6121,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Without a patch, this returns the same object that getRootLayout returns, typed as
        // ZZRelativeLayout.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6118,
                new Class[]{LayoutInflater.class}, AdapterOrderMessageBinding.class);
        if (result.isSupported) {
            return (AdapterOrderMessageBinding) result.result;
        }
        // Forwards with a null parent and attachToParent false, so the returned root is detached
        // and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6119,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterOrderMessageBinding.class);
        if (result.isSupported) {
            return (AdapterOrderMessageBinding) result.result;
        }
        // Inflated unattached, so the parent only supplies layout params. When attachToParent is
        // true the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.iz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required child missing from the inflated layout makes bind throw, so no partly bound
        // holder is ever returned.
        return bind(root);
    }

    @NonNull
    public static AdapterOrderMessageBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6120,
                new Class[]{View.class}, AdapterOrderMessageBinding.class);
        if (result.isSupported) {
            return (AdapterOrderMessageBinding) result.result;
        }
        // Assigned before each lookup so that after a break it holds the ID that was not found.
        // For example, when every view up to tvMessageTime resolves and viewUnread is absent, id
        // ends as R.id.fwv.
        int id;
        missingId: {
            id = R.id.c1e;
            ZZLabelsLinearLayout layoutUserInfo = rootView.findViewById(id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.d9v;
            View refer = rootView.findViewById(id);
            if (refer == null) {
                break missingId;
            }

            id = R.id.don;
            ZZSimpleDraweeView sdvGoodsImage = rootView.findViewById(id);
            if (sdvGoodsImage == null) {
                break missingId;
            }

            id = R.id.euj;
            ZZTextView tvDealStatus = rootView.findViewById(id);
            if (tvDealStatus == null) {
                break missingId;
            }

            id = R.id.f61;
            ZZTextView tvMessageTime = rootView.findViewById(id);
            if (tvMessageTime == null) {
                break missingId;
            }

            id = R.id.fwv;
            View viewUnread = rootView.findViewById(id);
            if (viewUnread == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ZZRelativeLayout, even when all six
            // children were found.
            return new AdapterOrderMessageBinding((ZZRelativeLayout) rootView, layoutUserInfo, refer,
                    sdvGoodsImage, tvDealStatus, tvMessageTime, viewUnread);
        }
        // Turns the missing ID into its resource name for the exception message, which is then
        // thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
