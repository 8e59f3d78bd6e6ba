/*
 * Binds the recommended-goods report layout: a ZZRelativeLayout root with a close image, a
 * FlexboxLayout for reasons, and title and subtitle texts. inflate without a parent produces a
 * detached root. The three-argument inflate inflates unattached, optionally adds the root to
 * parent, and passes it to bind. bind resolves the four children in order and throws on the first
 * absent one, naming its resource. Every method first lets PatchProxy return a replacement result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class RecommendGoodsReportBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cast from the view given to bind at the constructor call, so a root of another type fails
     * only after all four lookups succeed.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FlexboxLayout fblRecommendGoodsReportReason;

    @NonNull
    public final TextView tvRecommendGoodsReportSubtitle;

    @NonNull
    public final TextView tvRecommendGoodsReportTitle;

    private RecommendGoodsReportBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ImageView close, @NonNull FlexboxLayout fblRecommendGoodsReportReason,
            @NonNull TextView tvRecommendGoodsReportSubtitle,
            @NonNull TextView tvRecommendGoodsReportTitle) {
        this.rootView = rootView;
        this.close = close;
        this.fblRecommendGoodsReportReason = fblRecommendGoodsReportReason;
        this.tvRecommendGoodsReportSubtitle = tvRecommendGoodsReportSubtitle;
        this.tvRecommendGoodsReportTitle = tvRecommendGoodsReportTitle;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10952,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static RecommendGoodsReportBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 10949, new Class[]{LayoutInflater.class},
                RecommendGoodsReportBinding.class);
        if (proxyResult.isSupported) {
            return (RecommendGoodsReportBinding) proxyResult.result;
        }
        // Same as inflating with no parent, so the root's layout attributes are not turned into
        // layout parameters until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendGoodsReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 10950,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                RecommendGoodsReportBinding.class);
        if (proxyResult.isSupported) {
            return (RecommendGoodsReportBinding) proxyResult.result;
        }
        // The false argument keeps the returned view the inflated root; parent, when given, only
        // shapes its layout parameters.
        View root = inflater.inflate(R.layout.b1k, parent, false);
        // Passing true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendGoodsReportBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 10951, new Class[]{View.class},
                RecommendGoodsReportBinding.class);
        if (proxyResult.isSupported) {
            return (RecommendGoodsReportBinding) proxyResult.result;
        }
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            // Lookup order is close, reasons, subtitle, title; a layout lacking both text views is
            // reported as missing fdj.
            id = R.id.a3r;
            ImageView close = rootView.findViewById(R.id.a3r);
            if (close == null) {
                break missingId;
            }

            id = R.id.alq;
            FlexboxLayout fblRecommendGoodsReportReason = rootView.findViewById(R.id.alq);
            if (fblRecommendGoodsReportReason == null) {
                break missingId;
            }

            id = R.id.fdj;
            TextView tvRecommendGoodsReportSubtitle = rootView.findViewById(R.id.fdj);
            if (tvRecommendGoodsReportSubtitle == null) {
                break missingId;
            }

            id = R.id.fdk;
            TextView tvRecommendGoodsReportTitle = rootView.findViewById(R.id.fdk);
            if (tvRecommendGoodsReportTitle == null) {
                break missingId;
            }

            // A root that is not a ZZRelativeLayout fails here with ClassCastException rather than
            // the missing-view NullPointerException.
            return new RecommendGoodsReportBinding((ZZRelativeLayout) rootView, close, fblRecommendGoodsReportReason, tvRecommendGoodsReportSubtitle, tvRecommendGoodsReportTitle);
        }
        // Only reachable through a break, with id naming the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
