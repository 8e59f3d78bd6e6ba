/*
 * Holds typed references to the root and five child views of layout R.layout.hq, so an adapter can
 * reach them as fields rather than through repeated lookups. The inflate overloads build the view
 * tree and hand its root to bind, and bind can also be called on a tree that already exists. bind
 * finds every child and fails fast if one is absent, and only then calls the private constructor.
 * getRoot, both inflate overloads and bind first offer the call to PatchProxy.proxy with the
 * shared changeQuickRedirect, and return the proxy's result instead whenever it reports the call
 * as supported.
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
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class AdapterMyFootPrintsGroupViewBinding implements ViewBinding {
    /**
     * Shared by all instances and static methods; every PatchProxy.proxy call below reads it to
     * decide whether that call is taken over.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view bind received, cast to ZZRelativeLayout; getRoot returns it as a plain View to
     * satisfy ViewBinding.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageButton btnSelectGoodsGroup;

    @NonNull
    public final ZZView deliverLineMiddle;

    @NonNull
    public final View deliverLineTop;

    @NonNull
    public final ZZLinearLayout llGroupContentLayout;

    @NonNull
    public final ZZTextView tvGoodsDate;

    /**
     * Private, so instances come only from bind after every child lookup has succeeded.
     */
    private AdapterMyFootPrintsGroupViewBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageButton btnSelectGoodsGroup,
            @NonNull ZZView deliverLineMiddle,
            @NonNull View deliverLineTop,
            @NonNull ZZLinearLayout llGroupContentLayout,
            @NonNull ZZTextView tvGoodsDate) {
        this.rootView = rootView;
        this.btnSelectGoodsGroup = btnSelectGoodsGroup;
        this.deliverLineMiddle = deliverLineMiddle;
        this.deliverLineTop = deliverLineTop;
        this.llGroupContentLayout = llGroupContentLayout;
        this.tvGoodsDate = tvGoodsDate;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5933, new Class[0], View.class);
        if(proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterMyFootPrintsGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller must add the returned root to a
        // hierarchy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5930, new Class[]{LayoutInflater.class}, AdapterMyFootPrintsGroupViewBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterMyFootPrintsGroupViewBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyFootPrintsGroupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5931, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyFootPrintsGroupViewBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterMyFootPrintsGroupViewBinding) proxyResult.result;
        }
        // attachToRoot is false because inflating with it true would return parent instead of the
        // new root; passing parent still lets the inflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.hq, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyFootPrintsGroupViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5932, new Class[]{View.class}, AdapterMyFootPrintsGroupViewBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterMyFootPrintsGroupViewBinding) proxyResult.result;
        }
        // id is set before each lookup and declared outside the block, so a break leaves it
        // holding the ID that failed; if tvGoodsDate is absent, id equals R.id.eyd when the
        // message is built.
        int id;
        missingId: {
            id = R.id.s3;
            ZZImageButton btnSelectGoodsGroup = rootView.findViewById(id);
            if (btnSelectGoodsGroup == null) {
                break missingId;
            }

            id = R.id.aal;
            ZZView deliverLineMiddle = rootView.findViewById(id);
            if (deliverLineMiddle == null) {
                break missingId;
            }

            id = R.id.aan;
            View deliverLineTop = rootView.findViewById(id);
            if (deliverLineTop == null) {
                break missingId;
            }

            id = R.id.c6g;
            ZZLinearLayout llGroupContentLayout = rootView.findViewById(id);
            if (llGroupContentLayout == null) {
                break missingId;
            }

            id = R.id.eyd;
            ZZTextView tvGoodsDate = rootView.findViewById(id);
            if (tvGoodsDate == null) {
                break missingId;
            }

            // Children are null-checked, but this cast throws ClassCastException if the root is
            // not a ZZRelativeLayout.
            return new AdapterMyFootPrintsGroupViewBinding((ZZRelativeLayout) rootView, btnSelectGoodsGroup,
                    deliverLineMiddle, deliverLineTop, llGroupContentLayout, tvGoodsDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
