/*
 * Circular avatar image view: every constructor ends by replacing the drawee hierarchy with one
 * that shows a placeholder and clips the image to a circle with a thin border. The three setters
 * each pass a URL to UIImageUtils.loadImageNoAutoPlay. They differ only in whether the URL is
 * first rewritten by getSmallImageUrl or getAvatarImageUrl, or used as given.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.DisplayUtils;

public class ZZHeaderSimpleDraweeView extends ZZSimpleDraweeView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The hierarchy passed here is replaced at once by initDefaultAttribute.
     */
    public ZZHeaderSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        initDefaultAttribute(context);
    }

    public ZZHeaderSimpleDraweeView(Context context) {
        super(context);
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
     * Builds a fresh hierarchy on each call, so any placeholder, scale type or rounding that came
     * from XML attributes or a supplied hierarchy is discarded.
     */
    private void initDefaultAttribute(Context context) {
        if(PatchProxy.proxy(new Object[]{context},this, changeQuickRedirect,false,30673,new Class[]{Context.class},Void.TYPE).isSupported){
            return;
        }
        int borderColor = context.getResources().getColor(R.color.header_border);
        // The view is switched to a software layer before the new hierarchy is set.
        ViewCompat.setLayerType(this, ViewCompat.LAYER_TYPE_SOFTWARE, null);
        // The placeholder is fitted to the centre, and the circle border is 0.5 dp converted to
        // pixels, in the color from R.color.header_border.
        GenericDraweeHierarchy hierarchy =
                new GenericDraweeHierarchyBuilder(getResources())
                        .setPlaceholderImage(R.drawable.header_placeholder)
                        .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        .setRoundingParams(
                                RoundingParams.asCircle()
                                        .setBorderColor(borderColor)
                                        .setBorderWidth(DisplayUtils.dpToPx(0.5f))
                        )
                        .build();
        setHierarchy(hierarchy);

    }

    public void setImageUrlWithSmallSize(String imageUrl) {
        if(PatchProxy.proxy(new Object[]{imageUrl},this, changeQuickRedirect,false,30674,new Class[]{String.class},Void.TYPE).isSupported){
            return;
        }
        UIImageUtils.loadImageNoAutoPlay(this,UIImageUtils.getSmallImageUrl(imageUrl));
    }

    public void setImageUrl(String imageUrl) {
        if(PatchProxy.proxy(new Object[]{imageUrl},this, changeQuickRedirect,false,30675,new Class[]{String.class},Void.TYPE).isSupported){
            return;
        }
        UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getAvatarImageUrl(imageUrl));
    }

    /**
     * Loads the URL unchanged, unlike the two setters above.
     */
    public void setImageUrlDirect(String imageUrl) {
        if(PatchProxy.proxy(new Object[]{imageUrl},this, changeQuickRedirect,false,30676,new Class[]{String.class},Void.TYPE).isSupported){
            return;
        }
        UIImageUtils.loadImageNoAutoPlay(this, imageUrl);
    }
}
