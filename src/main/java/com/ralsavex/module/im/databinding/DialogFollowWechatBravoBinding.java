/*
 * Wraps the dialog_follow_wechat_bravo layout, a constraint-layout root with a title, a button
 * text, a close image, a divider, a circles indicator and a NoScrollViewPager. inflate creates the
 * tree and hands it to bind. bind looks up the six children, fails with the named id if one is
 * absent, and constructs the holder. Apart from getRootLayout, each method first consults
 * PatchProxy.proxy with the static changeQuickRedirect. When isSupported is set, the method
 * returns the proxied result in place of its own work.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.view.NoScrollViewPager;
import com.ralsavex.uilib.common.ZZCirclesView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * 关注公众号Dialog
 */
public final class DialogFollowWechatBravoBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View divider;

    @NonNull
    public final ZZImageView imgClose;

    @NonNull
    public final ZZCirclesView indicatorFace;

    @NonNull
    public final ZZTextView tvButton;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind builds instances only after every child has been found non-null.
     */
    private DialogFollowWechatBravoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                           @NonNull ZZImageView imgClose, @NonNull ZZCirclesView indicatorFace,
                                           @NonNull ZZTextView tvButton, @NonNull ZZTextView tvTitle,
                                           @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.divider = divider;
        this.imgClose = imgClose;
        this.indicatorFace = indicatorFace;
        this.tvButton = tvButton;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance method, so this is the receiver and the argument list is empty.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61507, new Class[]{}, View.class);
        if(proxyResult.isSupported) {
             return (View) proxyResult.result;
        }
        return getRootLayout();
    }

	@NonNull
    public static DialogFollowWechatBravoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61504, new Class[]{LayoutInflater.class}, DialogFollowWechatBravoBinding.class);
        if(proxyResult.isSupported) {
             return (DialogFollowWechatBravoBinding) proxyResult.result;
        }
        // Delegates with a null parent and attachToParent false.
        return DialogFollowWechatBravoBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFollowWechatBravoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag enters the argument array as a Byte of 1 or 0, while the type array keeps
        // boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61505, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogFollowWechatBravoBinding.class);
        if(proxyResult.isSupported) {
             return (DialogFollowWechatBravoBinding) proxyResult.result;
        }
        // Inflated detached so the result is the layout root that bind casts. A true
        // attachToParent then adds it to the parent, which must therefore be non-null.
        View root = inflater.inflate(LayoutRes2.dialog_follow_wechat_bravo, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFollowWechatBravoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61506, new Class[]{View.class}, DialogFollowWechatBravoBinding.class);
        if(proxyResult.isSupported) {
             return (DialogFollowWechatBravoBinding) proxyResult.result;
        }
        int viewId;
        // viewId is set in each lookup before the null test. After a break it names the first
        // missing child in the order divider, img_close, indicator_face, tv_button, tv_title,
        // view_pager.
        missingId: {
            View divider = rootView.findViewById(viewId = ViewIds.divider);
            if (divider == null)
                break missingId;
            ZZImageView imgClose = rootView.findViewById(viewId = ViewIds.img_close);
            if (imgClose == null)
                break missingId;
            ZZCirclesView indicatorFace = rootView.findViewById(viewId = ViewIds.indicator_face);
            if (indicatorFace == null)
                break missingId;
            ZZTextView tvButton = rootView.findViewById(viewId = ViewIds.tv_button);
            if (tvButton == null)
                break missingId;
            ZZTextView tvTitle = rootView.findViewById(viewId = ViewIds.tv_title);
            if (tvTitle == null)
                break missingId;
            NoScrollViewPager viewPager = rootView.findViewById(viewId = ViewIds.view_pager);
            if (viewPager == null)
                break missingId;
            // A root that is not a ConstraintLayout fails this cast with ClassCastException, and
            // only after all six children were found.
            return new DialogFollowWechatBravoBinding((ConstraintLayout) rootView, divider, imgClose, indicatorFace,
                    tvButton, tvTitle, viewPager);
        }
        // Reached only by a break from the block above; the id appears as its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

	@NonNull
    public ConstraintLayout getRootLayout() {
        // No proxy check; returns the stored root as is.
        return rootView;
    }
}
