/*
 * Chat message model with type code 993 for a trade guide, built from an IMChatTradeGuideVo, an
 * IMChatFollowWechatVo or a stored MessageVo. All three constructors fill the same five string
 * fields, and generate copies them onto the MessageVo from the base class, so the location fields
 * carry guide data: the jump URL sits in locationLat and the bracketed summary text sits in
 * locationLon. fromGoodsTradeGuide builds the message only when the goods carry a trade guide,
 * then adds the base parameters through ChatMsgBase.addBaseParams.
 */
package app.im.chat.poke;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.IMChatFollowWechatVo;
import com.ralsavex.module.im.vo.chat.IMChatTradeGuideVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.util.text.StringUtils2;

public class TradeGuideMsg extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String textContent;
    public String supportText;
    public String locationLat;
    public String locationLon;
    public String locationZoom;
    public boolean enabled = false;

    public TradeGuideMsg(IMChatTradeGuideVo tradeGuideVo) {
        // A null guide leaves every field null, while the base class is still built by its
        // no-argument constructor.
        if (tradeGuideVo != null) {
            this.textContent = tradeGuideVo.getContent();
            this.supportText = tradeGuideVo.getKeyword();
            this.locationLat = tradeGuideVo.getJumpUrl();
            this.locationLon = tradeGuideVo.getAbstractInfo();
        }
    }

    public TradeGuideMsg(IMChatFollowWechatVo followWechatVo) {
        this.textContent = followWechatVo.getContent();
        this.supportText = followWechatVo.getKeyword();
        this.locationLat = followWechatVo.getJumpUrl();
        // Here the content also fills locationLon, so the bracketed summary repeats it, and
        // locationZoom holds the value's type. The trade-guide constructor leaves locationZoom
        // null.
        this.locationLon = followWechatVo.getContent();
        this.locationZoom = followWechatVo.getType();
    }

    public TradeGuideMsg(MessageVo vo) {
        super(vo);
        this.textContent = vo.getTextContent();
        this.supportText = vo.getSupportText();
        this.locationLat = vo.getLocationLat();
        this.locationLon = vo.getLocationLon();
        this.locationZoom = vo.getLocationZoom();
    }

    public static TradeGuideMsg fromGoodsTradeGuide(long messageId, ChatGoodsVo target) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(messageId), target}, null, changeQuickRedirect, true, 62610, new Class[]{long.class, ChatGoodsVo.class}, TradeGuideMsg.class);
        if (result.isSupported) {
            return (TradeGuideMsg) result.result;
        }
        if (target.getTradeGuide() != null) {
            TradeGuideMsg msg = new TradeGuideMsg(target.getTradeGuide());
            ChatMsgBase.addBaseParams(msg, messageId, target);
            return msg;
        }
        // Goods without a trade guide give null, so callers must handle a missing message.
        return null;
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62611, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo vo = super.generate();
        // Skips the copy when the base class produces no MessageVo.
        if (vo != null) {
            vo.setTextContent(textContent);
            vo.setSupportText(supportText);
            vo.setLocationLat(locationLat);
            vo.setLocationLon(locationLon);
            vo.setLocationZoom(locationZoom);
        }
        return vo;
    }

    @Override
    public int getType() {
        return 993;
    }

    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62612, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder builder = StringUtils2.newBuilderWithString("[");
        return StringUtils2.appendTwoStringsBuild(builder, locationLon, "]");
    }
}
