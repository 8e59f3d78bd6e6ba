/*
 * Handles a tap on a goods card by opening either the goods detail page or the order detail page.
 * Which page opens depends only on whether the card's goods carries an order id.
 */
package chat.goodsinfo.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;

import app.router.RouteHelper;

/**
 * 商品卡片点击：无订单时进入商品详情，有订单时进入订单详情
 */
@NBSInstrumented
public class GoodsOrderClickListener2 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final GoodsInfoViewHolder presenter;
    public final ChatGoodsVo goodsVo;

    public GoodsOrderClickListener2(GoodsInfoViewHolder presenter, ChatGoodsVo goodsVo) {
        this.presenter = presenter;
        this.goodsVo = goodsVo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58264, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation enter and exit calls run for every tap that gets past the PatchProxy
        // check, even when nothing opens.
        NBSActionInstrumentation.onClickEventEnter(v);

        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Does nothing for a null view or for a view whose context is not an Activity.
        if (v != null && v.getContext() instanceof Activity) {
            // A null or empty order id opens the goods detail page; any other value opens the
            // order detail route.
            if (UtilExport.STRING.isNullOrEmpty(goodsVo.getOrderId(), false)) {// 信息详情
                Context context = v.getContext();
                long goodsId = goodsVo.getGoodsId();
                String metric = goodsVo.getMetric();
                // A holder-level PatchProxy check can replace the detail jump; "0" is passed
                // through unchanged as the last argument.
                if (!PatchProxy.proxy(new Object[]{presenter, context, goodsId, metric, goodsVo, "0"}, null,
                        GoodsInfoViewHolder.changeQuickRedirect, true, 58261,
                        new Class[]{GoodsInfoViewHolder.class, Context.class, Long.TYPE, String.class, ChatGoodsVo.class, String.class},
                        Void.TYPE).isSupported) {
                    presenter.gotoInfoDetail(context, goodsId, metric, goodsVo, "0");
                }
            } else {
                // Routes to the core order detail page with the order id exactly as the goods
                // holds it.
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("orderDetail").setAction("jump").putParam("orderId", goodsVo.getOrderId()).navigate(v.getContext());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
