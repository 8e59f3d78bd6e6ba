/*
 * Binds the views of one placeholder layout into typed, non-null public fields: a Lottie
 * animation, a jump button, an image frame with an image, a network image and a text. Both inflate
 * methods end in bind. bind looks each child up under the root and throws a NullPointerException
 * naming the first id it cannot find, and the root itself doubles as placeHolder. Each static
 * method first hands its arguments to PatchProxy and, when the proxy reports support, returns the
 * proxy's result instead of running the body.
 */
package com.ralsavex.uilib.zzplaceholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.news.url.ViewIds;
import ui.placeholder.LayoutRes2;

/**
 * View Binding for LayoutPlaceHolderLottieNetBtn
 *
 */
public final class LayoutPlaceHolderLottieNetBtnBinding implements ViewBinding {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animation;

    /**  跳转按钮  */
    @NonNull
    public final CommonStyleButton btnJump;

    @NonNull
    public final FrameLayout imageLayout;

    @NonNull
    public final ZZImageView img;

    /**  占位布局  */
    @NonNull
    public final ConstraintLayout placeHolder;

    /**  展示网络图片  */
    @NonNull
    public final ZZSimpleDraweeView sdvNetImg;

    /**  展示文字  */
    @NonNull
    public final ExcludeFontPaddingTextView text;

    /**
     * Private, so instances come only from bind, which passes only views it has already checked
     * for null.
     */
    private LayoutPlaceHolderLottieNetBtnBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animation, @NonNull CommonStyleButton btnJump,
            @NonNull FrameLayout imageLayout, @NonNull ZZImageView img,
            @NonNull ConstraintLayout placeHolder, @NonNull ZZSimpleDraweeView sdvNetImg,
            @NonNull ExcludeFontPaddingTextView text) {
        this.rootView = rootView;
        this.animation = animation;
        this.btnJump = btnJump;
        this.imageLayout = imageLayout;
        this.img = img;
        this.placeHolder = placeHolder;
        this.sdvNetImg = sdvNetImg;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the inflated root receives no parent-generated
     * layout params.
     */
    @NonNull
    public static LayoutPlaceHolderLottieNetBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result replaces the whole method, skipping both inflation and binding.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 93396, new Class[]{LayoutInflater.class}, LayoutPlaceHolderLottieNetBtnBinding.class);
        if(proxy.isSupported) {
            return (LayoutPlaceHolderLottieNetBtnBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlaceHolderLottieNetBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 93397, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutPlaceHolderLottieNetBtnBinding.class);
        if(proxy.isSupported) {
            return (LayoutPlaceHolderLottieNetBtnBinding) proxy.result;
        }
        // attachToRoot stays false because inflating with it true would return parent instead of
        // the layout root, and bind needs that root. parent still supplies the root's layout
        // params, and attaching is done separately below.
        View root = inflater.inflate(LayoutRes2.layout_place_holder_lottie_net_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlaceHolderLottieNetBtnBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 93398, new Class[]{View.class}, LayoutPlaceHolderLottieNetBtnBinding.class);
        if(proxy.isSupported) {
            return (LayoutPlaceHolderLottieNetBtnBinding) proxy.result;
        }
        // Each lookup writes id first, so after a break id holds the failing one. For example, if
        // animation and btn_jump resolve but imageLayout does not, the message is built from
        // ViewIds.imageLayout.
        int id;
        // Lookups run in this fixed order and stop at the first missing view. Reaching the return
        // means all six looked-up children exist.
        missingId: {
            id = ViewIds.animation;
            LottieAnimationView animation = rootView.findViewById(id);
            if (animation == null) {
                break missingId;
            }

            id = ViewIds.btn_jump;
            CommonStyleButton btnJump = rootView.findViewById(id);
            if (btnJump == null) {
                break missingId;
            }

            id = ViewIds.imageLayout;
            FrameLayout imageLayout = rootView.findViewById(id);
            if (imageLayout == null) {
                break missingId;
            }

            id = ViewIds.img;
            ZZImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // Not looked up: the root is cast directly, so placeHolder and getRoot return the same
            // view. rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout placeHolder = (ConstraintLayout) rootView;

            id = ViewIds.sdv_net_img;
            ZZSimpleDraweeView sdvNetImg = rootView.findViewById(id);
            if (sdvNetImg == null) {
                break missingId;
            }

            id = ViewIds.text;
            ExcludeFontPaddingTextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new LayoutPlaceHolderLottieNetBtnBinding((ConstraintLayout) rootView, animation,
                    btnJump, imageLayout, img, placeHolder, sdvNetImg, text);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
