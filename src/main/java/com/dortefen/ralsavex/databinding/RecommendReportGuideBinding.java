/*
 * Binds the recommendation guide layout, whose root is a RecommendGuideView containing an icon, a
 * main LinearLayout and a tip text. The static inflate methods create the view unattached,
 * optionally add it to a parent, and finish in bind. bind finds the three children by id before
 * casting the root. Any absent child stops binding with a NullPointerException carrying that
 * view's resource name. Each method first lets PatchProxy return a replacement result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.RecommendGuideView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class RecommendReportGuideBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as the guide view itself, so getRoot gives callers a RecommendGuideView without a
     * cast.
     */
    @NonNull
    private final RecommendGuideView rootView;

    @NonNull
    public final ZZImageView homeRecommendGuideIcon;

    @NonNull
    public final LinearLayout homeRecommendGuideMain;

    @NonNull
    public final ZZTextView homeRecommendGuideTip;

    private RecommendReportGuideBinding(@NonNull RecommendGuideView rootView,
            @NonNull ZZImageView homeRecommendGuideIcon, @NonNull LinearLayout homeRecommendGuideMain,
            @NonNull ZZTextView homeRecommendGuideTip) {
        this.rootView = rootView;
        this.homeRecommendGuideIcon = homeRecommendGuideIcon;
        this.homeRecommendGuideMain = homeRecommendGuideMain;
        this.homeRecommendGuideTip = homeRecommendGuideTip;
    }

    @Override
    @NonNull
    public RecommendGuideView getRoot() {
        // The proxy is told the return class is View, so a supported result is cast back to
        // RecommendGuideView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10956,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RecommendGuideView) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static RecommendReportGuideBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 10953, new Class[]{LayoutInflater.class},
                RecommendReportGuideBinding.class);
        if (proxyResult.isSupported) {
            return (RecommendReportGuideBinding) proxyResult.result;
        }
        // No parent and no attach: the caller receives a detached guide view and must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendReportGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 10954,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                RecommendReportGuideBinding.class);
        if (proxyResult.isSupported) {
            return (RecommendReportGuideBinding) proxyResult.result;
        }
        // Inflated unattached so the returned view is the guide root; parent only contributes
        // layout parameters.
        View root = inflater.inflate(R.layout.b1l, parent, false);
        // Passing true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendReportGuideBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 10955, new Class[]{View.class},
                RecommendReportGuideBinding.class);
        if (proxyResult.isSupported) {
            return (RecommendReportGuideBinding) proxyResult.result;
        }
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            // Checked in order icon, main, tip; if only the tip is missing, id ends as b6o and the
            // message names it.
            id = R.id.b6m;
            ZZImageView homeRecommendGuideIcon = rootView.findViewById(R.id.b6m);
            if (homeRecommendGuideIcon == null) {
                break missingId;
            }

            id = R.id.b6n;
            LinearLayout homeRecommendGuideMain = rootView.findViewById(R.id.b6n);
            if (homeRecommendGuideMain == null) {
                break missingId;
            }

            id = R.id.b6o;
            ZZTextView homeRecommendGuideTip = rootView.findViewById(R.id.b6o);
            if (homeRecommendGuideTip == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root of the wrong
            // type surfaces here as ClassCastException.
            return new RecommendReportGuideBinding((RecommendGuideView) rootView, homeRecommendGuideIcon, homeRecommendGuideMain, homeRecommendGuideTip);
        }
        // Only reachable through a break, with id naming the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
