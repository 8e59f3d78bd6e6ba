/*
 * Builds a goods message with type code 6. The id, picture, price, price in cents, title, metric
 * and freight strings go onto the object directly. The two raw strings go through a goods-info
 * wrapper.
 */
package app.im.message.build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperGoodsInfo;

/**
 * 构造一个商品消息体
 */
public class GoodsMessage extends MessageBuilder {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String goodsId;
    public String goodsPic;
    public String goodsPrice;
    public String goodsPriceCent;
    public String goodsTitle;
    public String goodsMetric;
    public String freight;
    public String hunterRaw;
    public String comBtnRaw;

    /**
     * Overrides the base setter to store into goodsMetric. A metric passed here reaches the object
     * through setGoodsMetric, while the base metric field keeps whatever it held.
     */
    @Override
    public void setMetric(String metric) {
        goodsMetric = metric;
    }

    @Override
    public MessageVo buildMessageVo() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48185, new Class[0],
                MessageVo.class);
        if (proxy.isSupported) {
            return (MessageVo) proxy.result;
        }
        MessageVo vo = super.buildMessageVo();
        vo.setType(6);
        vo.setGoodsId(goodsId);
        vo.setGoodsPic(goodsPic);
        vo.setGoodsPrice(goodsPrice);
        vo.setGoodsPriceCent(goodsPriceCent);
        vo.setGoodsTitle(goodsTitle);
        vo.setGoodsMetric(goodsMetric);
        vo.setFreight(freight);
        // When the wrapper is null, the hunter and button raw strings are dropped and the rest of
        // the message is still returned.
        MessageVoWrapperGoodsInfo wrapper = MessageVoWrapperGoodsInfo.getInstance(vo);

        if (wrapper != null) {
            wrapper.setComBtnRaw(comBtnRaw);
            wrapper.setHunterRaw(hunterRaw);
        }

        return vo;
    }
}
