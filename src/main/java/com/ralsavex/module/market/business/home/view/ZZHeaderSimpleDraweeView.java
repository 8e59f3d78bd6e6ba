/*
 * A circular avatar image view built on Fresco. Every constructor installs the same drawee
 * hierarchy: a default user placeholder scaled to fit, plus a thin gray circular border. The three
 * loaders then choose which URL to request. setImageUrlWithSmallSize passes the URL through
 * UIImageUtils.getSmallImageUrl first, setImageUrl passes it through getAvatarImageUrl, and
 * setImageUrlDirect uses it unchanged. All three hand the result to loadImageNoAutoPlay.
 */
package com.ralsavex.module.market.business.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.core.ui.ids.ColorIds;
import app.ui.ids2.DrawableIds;

/**
 * 首页预览头像 SimpleDraweeView
 */
public class ZZHeaderSimpleDraweeView extends ZZSimpleDraweeView {
    /**
     * Shared by all instances; each method below first asks PatchProxy with it, and when the
     * result reports isSupported the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZHeaderSimpleDraweeView(Context context) {
        super(context);
        // The init runs after super in all three constructors, so the hierarchy it sets is applied
        // last and overrides any the superclass constructor may have set up.
        initDefaultAttribute(context);
    }

    public ZZHeaderSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaultAttribute(context);
    }

    public ZZHeaderSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaultAttribute(context);
    }

    /**
     * Being final it cannot be overridden, which matters because it runs while the object is still
     * being constructed.
     */
    public final void initDefaultAttribute(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 65586, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Forces software rendering for this view; the null argument means no Paint is applied to
        // the layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The rounding clips the image to a circle and draws a border whose width is whatever
        // dp2px returns for 0.5f, coloured from the resources of the passed context.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setPlaceholderImage(DrawableIds.ic_user_default)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setRoundingParams(RoundingParams.asCircle()
                        .setBorderColor(context.getResources().getColor(ColorIds.dea_comment_gray_black))
                        .setBorderWidth(UtilRegistry.getMathUtil().dp2px(0.5f))
                )
                .build();
        // Every image later loaded by the setters below shows inside this circular, bordered
        // frame, with the placeholder visible until an image arrives.
        setHierarchy(hierarchy);
    }

    /**
     * 设置小尺寸的图片
     */
    public void setImageUrlWithSmallSize(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 65587, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The caller's URL is not loaded as given; only the form returned by getSmallImageUrl
        // reaches the loader.
        UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getSmallImageUrl(url));
    }

    /**
     * Unlike the small-size variant, this picks the URL to load through getAvatarImageUrl.
     */
    public void setImageUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 65588, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getAvatarImageUrl(url));
    }

    /**
     * 设置不带大小的图片
     */
    public void setImageUrlDirect(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 65589, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // No rewriting: the caller's URL goes straight to the loader, so it must already name the
        // image wanted.
        UIImageUtils.loadImageNoAutoPlay(this, url);
    }
}
