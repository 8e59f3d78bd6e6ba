/*
 * Wraps the dialog_follow_wechat_bravo_include layout, a linear-layout root holding an image view
 * and a title text. inflate creates the view tree and passes it to bind. bind finds both children,
 * or throws with the missing id, and then constructs the holder. Apart from getRootLayout, each
 * method first calls PatchProxy.proxy with the static changeQuickRedirect and returns the proxied
 * result when isSupported is set.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * 关注公众号Dialog
 */
public final class DialogFollowWechatBravoIncludeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZSimpleDraweeView sdvImage;

    /**
     * Found by bind through a search under this binding's own root.
     */
    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Private; bind creates instances once both children are found.
     */
    private DialogFollowWechatBravoIncludeBinding(@NonNull ZZLinearLayout rootView,
                                                  @NonNull ZZSimpleDraweeView sdvImage,
                                                  @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.sdvImage = sdvImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // this is the receiver and there are no arguments, since getRoot is an instance method.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61511, new Class[]{}, View.class);
        if(proxyResult.isSupported) {
             return (View) proxyResult.result;
        }
        return getRootLayout();
    }

	@NonNull
    public static DialogFollowWechatBravoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61508, new Class[]{LayoutInflater.class}, DialogFollowWechatBravoIncludeBinding.class);
        if(proxyResult.isSupported) {
             return (DialogFollowWechatBravoIncludeBinding) proxyResult.result;
        }
        // Uses no parent and does not attach.
        return DialogFollowWechatBravoIncludeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFollowWechatBravoIncludeBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is boxed as a Byte, 1 or 0, in the argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61509, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogFollowWechatBravoIncludeBinding.class);
        if(proxyResult.isSupported) {
             return (DialogFollowWechatBravoIncludeBinding) proxyResult.result;
        }
        // Inflated with attachToRoot false so bind receives the layout root; attaching afterwards
        // needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.dialog_follow_wechat_bravo_include, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFollowWechatBravoIncludeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61510, new Class[]{View.class}, DialogFollowWechatBravoIncludeBinding.class);
        if(proxyResult.isSupported) {
             return (DialogFollowWechatBravoIncludeBinding) proxyResult.result;
        }
        int viewId;
        // viewId holds the id being searched, so a break reports sdv_image if the image is
        // missing, and tv_title only when the image was found.
        missingId: {
            ZZSimpleDraweeView sdvImage = rootView.findViewById(viewId = ViewIds.sdv_image);
            if (sdvImage == null)
                break missingId;
            ZZTextView tvTitle = rootView.findViewById(viewId = ViewIds.tv_title);
            if (tvTitle == null)
                break missingId;
            // Throws ClassCastException if the root is not a ZZLinearLayout.
            return new DialogFollowWechatBravoIncludeBinding((ZZLinearLayout) rootView, sdvImage, tvTitle);
        }
        // Reached only via a break; the message uses the resource name of viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

	@NonNull
    public ZZLinearLayout getRootLayout() {
        // Returns the stored root without a proxy check.
        return rootView;
    }
}
