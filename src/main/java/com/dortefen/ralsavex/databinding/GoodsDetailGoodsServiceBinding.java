/*
 * Gives typed access to four views inside a LinearLayout-rooted layout: a drawee image, a nested
 * LinearLayout, a TextView and a LineView. Creation runs inflate, then bind. bind looks up the
 * views in a fixed order and either constructs the holder or throws with the name of the first id
 * it could not find. Before their own logic, the public methods call PatchProxy.proxy and return
 * its result whenever isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.LineView;

public final class GoodsDetailGoodsServiceBinding implements ViewBinding {
    /**
     * Static and shared: every proxy call in this class, instance or static, receives this same
     * value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView goodsServiceFeature;

    @NonNull
    public final LinearLayout goodsServiceHeader;

    @NonNull
    public final TextView goodsWantScanCount;

    @NonNull
    public final LineView topLine;

    /**
     * Only bind calls this, after all four lookups have returned non-null views.
     */
    private GoodsDetailGoodsServiceBinding(@NonNull LinearLayout rootView,
        @NonNull SimpleDraweeView goodsServiceFeature, @NonNull LinearLayout goodsServiceHeader,
        @NonNull TextView goodsWantScanCount, @NonNull LineView topLine) {
        this.rootView = rootView;
        this.goodsServiceFeature = goodsServiceFeature;
        this.goodsServiceHeader = goodsServiceHeader;
        this.goodsWantScanCount = goodsWantScanCount;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8338, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Without a supported proxy result, this returns the typed root from getRootView as a
        // plain View.
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GoodsDetailGoodsServiceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8335, new Class[]{LayoutInflater.class}, GoodsDetailGoodsServiceBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailGoodsServiceBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attaching, so the root keeps no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailGoodsServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is packed as a Byte, 1 or 0, to fit the Object argument array, while
        // Boolean.TYPE describes it in the class array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8336, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, GoodsDetailGoodsServiceBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailGoodsServiceBinding) proxyResult.result;
        }
        // The parent, when given, only shapes the root's layout params here. Attaching waits for
        // addView, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.a6i, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailGoodsServiceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8337, new Class[]{View.class}, GoodsDetailGoodsServiceBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailGoodsServiceBinding) proxyResult.result;
        }
        int id;
        // Lookups run in the order axc, axd, axp, ei_, and a break skips the rest, so only the
        // first missing view is reported. If both the header and the top line are absent, the
        // message names only R.id.axd.
        missingId: {
            id = R.id.axc;
            // findViewById searches rootView and all its descendants, so a match anywhere in the
            // tree passes, not only among direct children.
            SimpleDraweeView goodsServiceFeature = rootView.findViewById(id);
            if (goodsServiceFeature == null) {
                break missingId;
            }

            id = R.id.axd;
            LinearLayout goodsServiceHeader = rootView.findViewById(id);
            if (goodsServiceHeader == null) {
                break missingId;
            }

            id = R.id.axp;
            TextView goodsWantScanCount = rootView.findViewById(id);
            if (goodsWantScanCount == null) {
                break missingId;
            }

            id = R.id.ei_;
            LineView topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException.
            return new GoodsDetailGoodsServiceBinding((LinearLayout) rootView, goodsServiceFeature,
                goodsServiceHeader, goodsWantScanCount, topLine);
        }
        // id holds the lookup that failed; its full resource name becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
