/*
 * Holds typed references to the views of layout z6: a divider, an arrow image, the off-shelves
 * row, a PullToRefreshListView, a title text and a video tutorial tip. inflate builds the tree and
 * passes its root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * is the only place that constructs the class, and it throws unless it finds all six children, so
 * every field of a returned instance is non-null. getRoot, both inflate overloads and bind each
 * first give PatchProxy, through the static changeQuickRedirect, a chance to supply the result.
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
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshListView;
import com.dortefen.ralsavex.view.VideoTutorialTipView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentGoodsOnSellingItemBinding implements ViewBinding {
    /**
     * Shared by every PatchProxy.proxy call below. When the proxy's result is marked supported,
     * that result is returned in place of the method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Declared as plain View, so any view class under ID afq satisfies bind. The other fields
     * demand a specific widget type at assignment.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final ZZImageView imgRightArrow;

    @NonNull
    public final ZZRelativeLayout offShelvesLayout;

    @NonNull
    public final PullToRefreshListView ptrListview;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    public final VideoTutorialTipView videoTutorial;

    /**
     * Only bind calls this, after it has checked every view against null.
     */
    private FragmentGoodsOnSellingItemBinding(@NonNull ZZRelativeLayout rootView,
                                              @NonNull View dividerLine,
                                              @NonNull ZZImageView imgRightArrow,
                                              @NonNull ZZRelativeLayout offShelvesLayout,
                                              @NonNull PullToRefreshListView ptrListview,
                                              @NonNull ZZTextView tvTitle,
                                              @NonNull VideoTutorialTipView videoTutorial) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.imgRightArrow = imgRightArrow;
        this.offShelvesLayout = offShelvesLayout;
        this.ptrListview = ptrListview;
        this.tvTitle = tvTitle;
        this.videoTutorial = videoTutorial;
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call: the receiver is this and the static flag is false, while the static
        // factories below pass null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{},
                this,
                changeQuickRedirect,
                false,
                7437,
                new Class[]{},
                View.class);

        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootView();
    }

    @NonNull
    public static FragmentGoodsOnSellingItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater},
                null,
                changeQuickRedirect,
                true,
                7434,
                new Class[]{LayoutInflater.class},
                FragmentGoodsOnSellingItemBinding.class);

        if (proxyResult.isSupported) {
            return (FragmentGoodsOnSellingItemBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsOnSellingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Arguments go to the proxy in declaration order, with the boolean boxed as a Byte holding
        // 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null,
                changeQuickRedirect,
                true,
                7435,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentGoodsOnSellingItemBinding.class);

        if (proxyResult.isSupported) {
            return (FragmentGoodsOnSellingItemBinding) proxyResult.result;
        }

        // The parent is used only to create layout parameters. Passing false keeps the returned
        // view the z6 root that bind expects.
        View root = inflater.inflate(R.layout.z6, parent, false);
        // A true flag with a null parent fails with NullPointerException here, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentGoodsOnSellingItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{rootView},
                null,
                changeQuickRedirect,
                true,
                7436,
                new Class[]{View.class},
                FragmentGoodsOnSellingItemBinding.class);

        if (proxyResult.isSupported) {
            return (FragmentGoodsOnSellingItemBinding) proxyResult.result;
        }

        // Updated before each lookup so that, on a miss, the code after the block can name the
        // exact ID.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor. For example, if
        // d2_ is missing, afq, bdu and cpf were found and fjz and fsu are never searched.
        missingId: {
            id = R.id.afq;
            View dividerLine = rootView.findViewById(R.id.afq);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.bdu;
            ZZImageView imgRightArrow = rootView.findViewById(R.id.bdu);
            if (imgRightArrow == null) {
                break missingId;
            }

            id = R.id.cpf;
            ZZRelativeLayout offShelvesLayout = rootView.findViewById(R.id.cpf);
            if (offShelvesLayout == null) {
                break missingId;
            }

            id = R.id.d2_;
            PullToRefreshListView ptrListview = rootView.findViewById(R.id.d2_);
            if (ptrListview == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.fsu;
            VideoTutorialTipView videoTutorial = rootView.findViewById(R.id.fsu);
            if (videoTutorial == null) {
                break missingId;
            }

            // The root cast to ZZRelativeLayout throws ClassCastException if z6 has a different
            // top element.
            return new FragmentGoodsOnSellingItemBinding((ZZRelativeLayout) rootView, dividerLine,
                    imgRightArrow, offShelvesLayout, ptrListview, tvTitle, videoTutorial);
        }
        // The message carries the resource name of the first missing view found in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
