/*
 * Ends each flip step of a recommend operation view's goods carousel. When the flip animation
 * ends, it shows the current goods price, works out the next goods index and binds that goods into
 * whichever of the view's two images matches the index parity. It reads the view's goodsList,
 * currentGoodsIndex, priceView and image fields directly instead of keeping state of its own.
 * Start, cancel and repeat callbacks do nothing.
 */
package market.home.anim;

import android.animation.Animator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.market.business.home.view.RecommendOperationView;
import com.ralsavex.module.market.business.home.vo.RecommendConfigVo;
import com.ralsavex.module.zzutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.interf.CollectionUtil;

import app.util2.AppResources.UtilRegistry;

public class OperationFlipAnimatorListener implements Animator.AnimatorListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RecommendOperationView operationView;

    public OperationFlipAnimatorListener(RecommendOperationView view) {
        operationView = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When a Robust patch handles this method, the patch runs instead and none of the steps
        // below execute.
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 65582, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        CollectionUtil collectionUtil = UtilRegistry.getCollectionUtil();
        // The item is looked up at the current index before the index moves on, so the price shown
        // belongs to the goods that just finished flipping in.
        RecommendConfigVo.RecommendGoodsVo data = collectionUtil.getItem(operationView.goodsList, operationView.currentGoodsIndex);
        // The price text changes only when an item exists at that index; otherwise the previous
        // text stays on screen.
        if (data != null) {
            operationView.priceView.setText(UtilExport.PRICE.getPriceByFenIgnoreInt(data.price, 11, 11));
        }

        int currentIndex = operationView.currentGoodsIndex;
        // A patch may supply the next index; otherwise the view's own nextIndex derives it from
        // the current index.
        PatchProxyResult indexResult = PatchProxy.proxy(new Object[]{operationView, new Integer(currentIndex)}, null,
                RecommendOperationView.changeQuickRedirect, true, 65579,
                new Class[]{RecommendOperationView.class, Integer.TYPE}, Integer.TYPE);
        int nextIndex;
        if (indexResult.isSupported) {
            nextIndex = (Integer) indexResult.result;
        } else {
            nextIndex = operationView.nextIndex(currentIndex);
        }
        // Even indexes go to goodsImg1 and odd ones to goodsImg2, so the two images alternate; a
        // next index of 3, for example, binds into goodsImg2.
        ZZSimpleDraweeView nextImage = nextIndex % 2 == 0 ? operationView.goodsImg1
                : operationView.goodsImg2;
        // Unless a patch takes over, the next goods is bound into the chosen image with the
        // boolean argument false.
        if (!PatchProxy.proxy(new Object[]{operationView, nextImage, new Integer(nextIndex), new Byte((byte) 0)}, null,
                RecommendOperationView.changeQuickRedirect, true, 65580,
                new Class[]{RecommendOperationView.class, ZZSimpleDraweeView.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            operationView.bindGoods(nextImage, nextIndex, false);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
