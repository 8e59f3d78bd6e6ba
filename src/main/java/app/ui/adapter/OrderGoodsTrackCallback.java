/*
 * Sends a tracking event when an order goods action is about to be handled, tagging it with the
 * goods item id and the order id captured at construction.
 */
package app.ui.adapter;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.MyBuyedItemAdapter;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderGoodsVo;
import com.ralsavex.baselib.interfaces.order.IFuncCallBack;

import app.util.LegoUtils2;

import java.util.HashMap;

public class OrderGoodsTrackCallback implements IFuncCallBack {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final OrderGoodsVo goodsVo;
    public final OrderDetailVo orderVo;

    public OrderGoodsTrackCallback(MyBuyedItemAdapter adapter, OrderGoodsVo vo, OrderDetailVo vo1) {
        this.goodsVo = vo;
        this.orderVo = vo1;
    }

    @Override
    public void beforeDeal(String clkPageName, String eventId, String success, @Nullable HashMap<String, Object> extras) {
        if (PatchProxy.proxy(new Object[]{clkPageName, eventId, success, extras}, this, changeQuickRedirect, false, 2227, new Class[]{String.class, String.class, String.class, HashMap.class}, Void.TYPE).isSupported) {
            return;
        }
        // None of the four arguments are used here. Page and event names are fixed, and infoId and
        // orderId are read from the stored objects at call time.
        LegoUtils2.sendTraceWith2Params("pageOrderList", "zhuanPlushClick", "infoId", goodsVo.getInfoId(), "orderId", orderVo.getOrderId());
    }
}
