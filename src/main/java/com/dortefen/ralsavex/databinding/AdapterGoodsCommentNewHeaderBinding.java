/*
 * Binds a layout whose RelativeLayout root must contain seven views. It looks up the same IDs as
 * the header binding above, plus R.id.dkq for a ZZSimpleDraweeView, sdEmpty, and it expects a
 * ZZHeaderSimpleDraweeView under R.id.fqe. The inflate overloads lead to bind, which searches for
 * the views in a fixed order and throws on the first one it cannot find. Every public method
 * except getRootView defers to PatchProxy first and returns its result whenever isSupported is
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
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterGoodsCommentNewHeaderBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; it belongs to the class,
     * not to a single binding.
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
    public final ZZSimpleDraweeView sdEmpty;

    @NonNull
    public final ZZTextView tvCommentCount;

    @NonNull
    public final ZZHeaderSimpleDraweeView userPhoto;

    private AdapterGoodsCommentNewHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ZZTextView btnLeftMessage,
        @NonNull ZZTextView commentInputArea,
        @NonNull GoodsDetailLikeView goodsDetailLikeView,
        @NonNull ZZImageView ivVerifyUserSmall,
        @NonNull ZZSimpleDraweeView sdEmpty,
        @NonNull ZZTextView tvCommentCount,
        @NonNull ZZHeaderSimpleDraweeView userPhoto
    ) {
        this.rootView = rootView;
        this.btnLeftMessage = btnLeftMessage;
        this.commentInputArea = commentInputArea;
        this.goodsDetailLikeView = goodsDetailLikeView;
        this.ivVerifyUserSmall = ivVerifyUserSmall;
        this.sdEmpty = sdEmpty;
        this.tvCommentCount = tvCommentCount;
        this.userPhoto = userPhoto;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result replaces the body, so getRootView runs only when no replacement
        // applies.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5785, new Class[0], View.class);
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
    public static AdapterGoodsCommentNewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5782, new Class[]{LayoutInflater.class}, AdapterGoodsCommentNewHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentNewHeaderBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attach, leaving the root detached and without
        // parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGoodsCommentNewHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The proxy's object array carries attachToParent as a boxed Byte, 1 for true and 0 for
        // false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5783, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterGoodsCommentNewHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentNewHeaderBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false lets a non-null parent provide layout params while
        // attaching stays under the caller's control.
        View root = inflater.inflate(R.layout.gp, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGoodsCommentNewHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5784, new Class[]{View.class}, AdapterGoodsCommentNewHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentNewHeaderBinding) proxyResult.result;
        }
        // missing resource
        int missingId;
        // Lookups follow the numbered order, and each stores its ID in missingId before searching,
        // so a break always carries the ID of the failing view.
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

            // 4. sdEmpty
            missingId = R.id.dkq;
            // Example: if the first four views are found but sdEmpty is absent, the break happens
            // with missingId equal to R.id.dkq, and tvCommentCount and userPhoto are never
            // searched.
            ZZSimpleDraweeView sdEmpty = rootView.findViewById(R.id.dkq);
            if (sdEmpty == null) {
                break missing;
            }

            // 5. tvCommentCount
            missingId = R.id.es0;
            ZZTextView tvCommentCount = rootView.findViewById(R.id.es0);
            if (tvCommentCount == null) {
                break missing;
            }

            // 6. userPhoto
            missingId = R.id.fqe;
            // The view under R.id.fqe must be a ZZHeaderSimpleDraweeView; a plain view of another
            // type under that ID fails this assignment with ClassCastException.
            ZZHeaderSimpleDraweeView userPhoto = rootView.findViewById(R.id.fqe);
            if (userPhoto == null) {
                break missing;
            }

            // rootView is cast to RelativeLayout, so the layout's root must have that type even
            // when all seven lookups succeed.
            return new AdapterGoodsCommentNewHeaderBinding(
                (RelativeLayout) rootView,
                btnLeftMessage,
                commentInputArea,
                goodsDetailLikeView,
                ivVerifyUserSmall,
                sdEmpty,
                tvCommentCount,
                userPhoto
            );
        }
        // Only the break path reaches here; getResourceName converts missingId into the full
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
