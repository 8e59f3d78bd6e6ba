/*
 * Holds a goods-card chat message in memory and converts it to and from a stored MessageVo. The
 * constructor copies the goods fields out of a MessageVo and decodes the button and hunter JSON
 * through a MessageVoWrapperGoodsInfo. generate rebuilds a MessageVo from the base class, writes
 * those fields back and re-encodes only the button. check narrows a ChatMsgBase to this type by
 * its type code, and getTextContentFormatted returns a string resource chosen by message
 * direction.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import android.support.annotation.Keep;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperGoodsInfo;
import com.ralsavex.module.im.ImResources;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.util.impl.ServiceRegistry;

@Keep
public class ChatMsgGoodsInfo extends ChatMsgBase {
    private String goodsTitle;
    private String goodsPic;
    private String goodsPrice;
    private String goodsId;
    private ChatGoodsShareParams.Hunter hunter;
    private ChatGoodsShareParams.ComBtn comBtn;
    /**
     * Filled from the MessageVo cent price and written back to it, kept apart from the goodsPrice
     * text.
     */
    private String goodsPrice_f;
    private String metric;
    private String freight;

    public static ChatMsgGoodsInfo check(ChatMsgBase vo) {
        // A null input or any type code other than 6 gives null; a type-6 object that is not this
        // class would throw ClassCastException on the cast.
        return vo != null && 6 == vo.getType() ? (ChatMsgGoodsInfo) vo : null;
    }

    public ChatMsgGoodsInfo(MessageVo vo) {
        super(vo);
        // With a null vo the base constructor still runs, and every goods field stays null.
        if (vo != null) {
            setGoodsTitle(vo.getGoodsTitle());
            setGoodsPic(vo.getGoodsPic());
            setGoodsPrice(vo.getGoodsPrice());
            setGoodsPrice_f(vo.getGoodsPriceCent());
            setGoodsId(vo.getGoodsId());
            setMetric(vo.getGoodsMetric());
            setFreight(vo.getFreight());
            // When no wrapper is returned, comBtn and hunter both stay null.
            MessageVoWrapperGoodsInfo oWrapperVo = MessageVoWrapperGoodsInfo.getInstance(vo);
            if (oWrapperVo != null) {
                setComBtn(ServiceRegistry.getJsonUtils().fromJson(oWrapperVo.getComBtnRaw(), ChatGoodsShareParams.ComBtn.class));
                setHunter(ServiceRegistry.getJsonUtils().fromJson(oWrapperVo.getHunterRaw(), ChatGoodsShareParams.Hunter.class));
            }
        }
    }

    /**
     * 将vo对象解析入数据库
     */
    @Override
    public MessageVo generate() {
        // The base fields are filled first, and the goods fields are then set on the same object.
        MessageVo vo = super.generate();
        // 解析其他的自有字段

        vo.setGoodsId(getGoodsId());
        vo.setGoodsTitle(getGoodsTitle());
        vo.setGoodsPic(getGoodsPic());
        vo.setGoodsPrice(getGoodsPrice());
        vo.setGoodsPriceCent(getGoodsPrice_f());
        vo.setGoodsMetric(getMetric());
        vo.setFreight(getFreight());

        // The button is encoded only when both the wrapper and comBtn exist; otherwise no raw
        // button value is set here.
        MessageVoWrapperGoodsInfo oWrapperVo = MessageVoWrapperGoodsInfo.getInstance(vo);
        if (oWrapperVo != null && comBtn != null) {
            oWrapperVo.setComBtnRaw(ServiceRegistry.getJsonUtils().toJson(comBtn));
        }

        return vo;
    }

    /**
     * 运费文案，空表示不展示
     */
    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPrice_f() {
        return goodsPrice_f;
    }

    public void setGoodsPrice_f(String goodsPrice_f) {
        this.goodsPrice_f = goodsPrice_f;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public ChatGoodsShareParams.ComBtn getComBtn() {
        return comBtn;
    }

    public void setComBtn(ChatGoodsShareParams.ComBtn comBtn) {
        this.comBtn = comBtn;
    }

    public ChatGoodsShareParams.Hunter getHunter() {
        return hunter;
    }

    public void setHunter(ChatGoodsShareParams.Hunter hunter) {
        this.hunter = hunter;
    }

    @Override
    public String getTextContentFormatted() {
        // isReceived picks the received string, otherwise the sent one, so both directions show a
        // fixed goods summary instead of message text.
        return ServiceRegistry.getAppInfo().getStringById(isReceived() ?
                                       ImResources.ImStrings.goods_info_message_content_received :
                                       ImResources.ImStrings.goods_info_message_content_send);
    }
}
