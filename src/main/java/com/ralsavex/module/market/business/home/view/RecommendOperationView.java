/*
 * Card for one recommended category that shows a title, a price and two stacked goods images: one
 * holds the visible item, the other the next item in the list. setOperationInfo loads a category,
 * resets the position to the first item, binds the first image with its price at full size, and
 * preloads the second image fully transparent. nextIndex wraps around the list, and scaleImage and
 * setImageAlpha set the images' visual state. applyScale and applyAlpha expose those two as static
 * calls that take the view.
 */
package com.ralsavex.module.market.business.home.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.market.business.home.vo.RecommendConfigVo;
import com.ralsavex.module.zzutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;

import java.util.List;

public class RecommendOperationView extends ZZLinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView titleView;
    public ZZTextView priceView;
    public ZZSimpleDraweeView goodsImg1;
    public ZZSimpleDraweeView goodsImg2;

    /**
     * Position in goodsList of the item on the first image; setOperationInfo resets it to 0 and
     * getCurrentGoodsVo reads it.
     */
    public int currentGoodsIndex;
    public List<RecommendConfigVo.RecommendGoodsVo> goodsList;
    public ValueAnimator animator;

    public String operationId;


    public RecommendOperationView(Context context) {
        this(context, null);
    }

    public RecommendOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If the patch proxy handles construction, the layout is not inflated here and the view
        // fields are left unset.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65569, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflates into this view itself, so the children found below belong to this card.
        inflate(getContext(), PublishLayouts.market_recommend_head_operation_item, this);
        this.titleView = (ZZTextView) findViewById(ViewIds.title);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(ViewIds.goods_card);
        this.priceView = (ZZTextView) findViewById(ViewIds.goods_price);
        this.goodsImg1 = (ZZSimpleDraweeView) findViewById(ViewIds.goods_img_1);
        this.goodsImg2 = (ZZSimpleDraweeView) findViewById(ViewIds.goods_img_2);
    }

    /**
     * Static forwarders that take the view explicitly; they run scaleImage or setImageAlpha on the
     * given instance unless the proxy handles the call.
     */
    public static void applyScale(RecommendOperationView view, ZZSimpleDraweeView image, float scale) {
        if (PatchProxy.proxy(new Object[]{view, image, new Float(scale)}, null, changeQuickRedirect, true, 65577, new Class[]{RecommendOperationView.class, ZZSimpleDraweeView.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        view.scaleImage(image, scale);
    }

    public static void applyAlpha(RecommendOperationView view, ZZSimpleDraweeView image, float alpha) {
        if (PatchProxy.proxy(new Object[]{view, image, new Float(alpha)}, null, changeQuickRedirect, true, 65578, new Class[]{RecommendOperationView.class, ZZSimpleDraweeView.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        view.setImageAlpha(image, alpha);
    }

    public final int nextIndex(int currentIndex) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(currentIndex)}, this, changeQuickRedirect, false, 65575, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Wraps to 0 after the last item: with 3 items, 0 gives 1, 1 gives 2 and 2 gives 0; when
        // the reported size is 0 or 1, index 0 gives 0.
        if (currentIndex < UtilRegistry.getCollectionUtil().getSize(this.goodsList) - 1) {
            return currentIndex + 1;
        }
        return 0;
    }

    public final void setImageAlpha(ZZSimpleDraweeView image, float alpha) {
        if (PatchProxy.proxy(new Object[]{image, new Float(alpha)}, this, changeQuickRedirect, false, 65574, new Class[]{ZZSimpleDraweeView.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        image.setAlpha(alpha);
    }

    public final void bindGoods(ZZSimpleDraweeView image, int index, boolean showPrice) {
        if (PatchProxy.proxy(new Object[]{image, new Integer(index), new Byte(showPrice ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 65571, new Class[]{ZZSimpleDraweeView.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RecommendConfigVo.RecommendGoodsVo currentGoodsVo = UtilRegistry.getCollectionUtil().getItem(this.goodsList, index);
        // When no item is found, the image and the price keep their previous content.
        if (currentGoodsVo == null) {
            return;
        }
        image.setImageURI(UIImageUtils.getImageUrl(currentGoodsVo.pic, 0));
        // Only the call for the visible image updates the price label, so binding the hidden image
        // leaves the shown price alone.
        if (showPrice) {
            this.priceView.setText(UtilExport.PRICE.getPriceByFenIgnoreInt(currentGoodsVo.price, 11, 11));
        }
    }

    public final void scaleImage(ZZSimpleDraweeView image, float scale) {
        if (PatchProxy.proxy(new Object[]{image, new Float(scale)}, this, changeQuickRedirect, false, 65573, new Class[]{ZZSimpleDraweeView.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Opacity follows the scale, so 1.0 is full size and opaque, 0.5 is half size at half
        // opacity, and 0 is invisible.
        image.setAlpha(scale);
        image.setScaleX(scale);
        image.setScaleY(scale);
    }

    public void setOperationInfo(@NonNull RecommendConfigVo.RecommendCateVo cateVo) {
        if (PatchProxy.proxy(new Object[]{cateVo}, this, changeQuickRedirect, false, 65570, new Class[]{RecommendConfigVo.RecommendCateVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.operationId = cateVo.operationId;
        this.goodsList = cateVo.recommendProductList;
        // A running animation is cancelled before the index and images are reset, so it does not
        // keep changing the newly bound images.
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
        }
        this.titleView.setText(cateVo.cateTitle);
        this.currentGoodsIndex = 0;
        // The first item goes on image 1 with its price at full scale and opacity; the next item
        // (index 1, or 0 for a single item) is bound to image 2 but hidden by alpha 0.
        bindGoods(this.goodsImg1, this.currentGoodsIndex, true);
        scaleImage(this.goodsImg1, 1.0f);
        bindGoods(this.goodsImg2, nextIndex(this.currentGoodsIndex), false);
        setImageAlpha(this.goodsImg2, 0.0f);
    }

    public String getOperationId() {
        return this.operationId;
    }

    public RecommendConfigVo.RecommendGoodsVo getCurrentGoodsVo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65576, new Class[0], RecommendConfigVo.RecommendGoodsVo.class);
        // The coreutils UtilExport is named in full because the imported UtilExport refers to the
        // zzutils one.
        return proxy.isSupported ? (RecommendConfigVo.RecommendGoodsVo) proxy.result : com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.getItem(this.goodsList, this.currentGoodsIndex);
    }
}
