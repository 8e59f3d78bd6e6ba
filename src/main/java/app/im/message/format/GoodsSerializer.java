/*
 * Writes a goods element from the message's goods fields, plus two raw values taken from a wrapper
 * built on the message.
 */
package app.im.message.format;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperGoodsInfo;

import im.support.StringUtils2;

/**
 * 描述：新版消息格式-商品 vo to xml
 */
public class GoodsSerializer extends MessageSerializer {
    @Override
    public String toXml(MessageVo vo) {
        // Both the id and the title are required. The other fields are optional, and buildElement
        // omits any that are empty.
        if(vo == null || StringUtils2.isEmptyString(vo.getGoodsId())
                ||StringUtils2.isEmptyString(vo.getGoodsTitle())){
            return "";
        }
        MessageVoWrapperGoodsInfo vo2 = MessageVoWrapperGoodsInfo.getInstance(vo);
        // When no wrapper is obtained, comBtnRaw and hunterRaw are passed as null and so are left
        // out of the element.
        return buildElement("zzgoods",
                "goodsTitle", vo.getGoodsTitle(),
                "goodsPic", vo.getGoodsPic(),
                "goodsPrice", vo.getGoodsPrice(),
                "goodsId", vo.getGoodsId(),
                "goodsPriceCent", vo.getGoodsPriceCent(),
                "metric", vo.getGoodsMetric(),
                "freight", vo.getFreight(),
                "comBtnRaw", vo2 == null ? null : vo2.getComBtnRaw(),
                "hunterRaw", vo2 == null? null : vo2.getHunterRaw()
        );
    }
}
