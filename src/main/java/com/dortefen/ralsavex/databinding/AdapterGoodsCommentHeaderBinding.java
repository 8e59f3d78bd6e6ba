/*
 * Binds a layout whose RelativeLayout root must contain six views: two ZZTextViews for messaging
 * and comment input, a GoodsDetailLikeView, a ZZImageView, a comment-count ZZTextView and a
 * ZZSimpleDraweeView. The inflate overloads funnel into bind, which searches for the views in a
 * fixed order and stops at the first one it cannot find. Every public method except getRootView
 * can be replaced at run time through PatchProxy, whose result is returned whenever isSupported is
 * true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.GoodsDetailLikeView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterGoodsCommentHeaderBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call below; one value serves every instance of
     * this binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZTextView btnLeftMessage;

    @NonNull
    public final ZZTextView commentInputArea;

    @NonNull
    public final GoodsDetailLikeView goodsDetailLikeView;

    @NonNull
    public final ZZImageView ivVerifyUserSmall;

    @NonNull
    public final ZZTextView tvCommentCount;

    @NonNull
    public final ZZSimpleDraweeView userPhoto;

    private AdapterGoodsCommentHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ZZTextView btnLeftMessage,
        @NonNull ZZTextView commentInputArea,
        @NonNull GoodsDetailLikeView goodsDetailLikeView,
        @NonNull ZZImageView ivVerifyUserSmall,
        @NonNull ZZTextView tvCommentCount,
        @NonNull ZZSimpleDraweeView userPhoto
    ) {
        this.rootView = rootView;
        this.btnLeftMessage = btnLeftMessage;
        this.commentInputArea = commentInputArea;
        this.goodsDetailLikeView = goodsDetailLikeView;
        this.ivVerifyUserSmall = ivVerifyUserSmall;
        this.tvCommentCount = tvCommentCount;
        this.userPhoto = userPhoto;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result short-circuits the call, so getRootView runs only when no
        // replacement applies.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5777, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterGoodsCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5774, new Class[]{LayoutInflater.class}, AdapterGoodsCommentHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentHeaderBinding) proxyResult.result;
        }
        // Delegates with a null parent and attachToParent false, giving a detached root with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGoodsCommentHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The boolean travels in the proxy's argument array as a boxed Byte, 1 for true and 0 for
        // false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5775, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterGoodsCommentHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentHeaderBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // adding the view yet.
        View root = inflater.inflate(R.layout.gn, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here fails
            // on addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGoodsCommentHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5776, new Class[]{View.class}, AdapterGoodsCommentHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentHeaderBinding) proxyResult.result;
        }
        // missing resource
        int missingId;
        // Lookups run in the numbered order, each first recording its ID in missingId; the first
        // null result breaks out, and the views after it are never searched.
        missing: {
            // 0. btnLeftMessage
            missingId = R.id.r6;
            ZZTextView btnLeftMessage = rootView.findViewById(R.id.r6);
            if (btnLeftMessage == null) {
                break missing;
            }

            // 1. commentInputArea
            missingId = R.id.a4i;
            ZZTextView commentInputArea = rootView.findViewById(R.id.a4i);
            if (commentInputArea == null) {
                break missing;
            }

            // 2. goodsDetailLikeView
            missingId = R.id.avi;
            // Example: if btnLeftMessage and commentInputArea are found but this lookup returns
            // null, missingId is R.id.avi at the break, and the exception names that resource.
            GoodsDetailLikeView goodsDetailLikeView = rootView.findViewById(R.id.avi);
            if (goodsDetailLikeView == null) {
                break missing;
            }

            // 3. ivVerifyUserSmall
            missingId = R.id.btl;
            ZZImageView ivVerifyUserSmall = rootView.findViewById(R.id.btl);
            if (ivVerifyUserSmall == null) {
                break missing;
            }

            // 4. tvCommentCount
            missingId = R.id.es0;
            ZZTextView tvCommentCount = rootView.findViewById(R.id.es0);
            if (tvCommentCount == null) {
                break missing;
            }

            // 5. userPhoto
            missingId = R.id.fqe;
            ZZSimpleDraweeView userPhoto = rootView.findViewById(R.id.fqe);
            if (userPhoto == null) {
                break missing;
            }

            // rootView is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException even if all six views were found.
            return new AdapterGoodsCommentHeaderBinding(
                (RelativeLayout) rootView,
                btnLeftMessage,
                commentInputArea,
                goodsDetailLikeView,
                ivVerifyUserSmall,
                tvCommentCount,
                userPhoto
            );
        }
        // Only the break path reaches here, because a successful search returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
