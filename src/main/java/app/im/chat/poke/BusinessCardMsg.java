/*
 * Wraps a stored MessageVo as a business-card chat message. The constructor copies the card's
 * profile, score and contact strings from the business-card wrapper, and it parses the wrapper's
 * raw JSON for the description, extra list and call button. cast narrows a ChatMsgBase to this
 * class by the type code that getType returns. getTextContentFormatted picks a preview string by
 * message direction.
 */
package app.im.chat.poke;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperBusinessCard;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.RespGetBusinessContactInfoVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.activity.tracker.StringRes2;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 类说明：商家名片消息
 *
 */

public class BusinessCardMsg extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String nickname;
    public String headImgUrl;
    public String userLevelImgUrl;
    public List<String> userIdLabels;
    public String salesInfo;
    public String catesInfo;
    public String wechat;
    public String mobile;
    public String avgScore;
    public String descScore;
    public String attitudeScore;

    public RespGetBusinessContactInfoVo.Descript descript;
    public List<String> extList;
    public RespGetBusinessContactInfoVo.CallButton callButton;

    public BusinessCardMsg(MessageVo b) {
        super(b);
        // When no wrapper comes back for the message, every card field keeps its default of null.
        MessageVoWrapperBusinessCard xWrapper = MessageVoWrapperBusinessCard.getInstance(b);
        if (xWrapper != null) {
            this.nickname = xWrapper.getNickname();
            this.headImgUrl = xWrapper.getHeadImgUrl();
            this.userLevelImgUrl = xWrapper.getUserLevelImgUrl();
            // An empty label string leaves userIdLabels null rather than an empty list, so code
            // that reads it must check for null.
            this.userIdLabels = UtilExport.STRING.isEmpty(xWrapper.getUserIdLabels()) ? null
                    : UtilRegistry.getCollectionUtil().split(xWrapper.getUserIdLabels(), "\\|");
            this.salesInfo = xWrapper.getSalesInfo();
            this.catesInfo = xWrapper.getCatesInfo();
            this.wechat = xWrapper.getWechat();
            this.mobile = xWrapper.getMobile();
            this.avgScore = xWrapper.getAvgScore();
            this.descScore = xWrapper.getDescScore();
            this.attitudeScore = xWrapper.getAttitudeScore();
            // The raw JSON is parsed only when it is non-empty. If parsing yields null, descript,
            // extList and callButton stay null while the plain fields are still set.
            if (!UtilRegistry.getStringUtil().isEmpty(xWrapper.getRaw(), false)) {
                RespGetBusinessContactInfoVo feature = UtilRegistry.getGsonUtil().fromJson(xWrapper.getRaw(),
                        RespGetBusinessContactInfoVo.class);
                if (feature != null) {
                    this.descript = feature.descript;
                    this.extList = feature.extList;
                    this.callButton = feature.callButton;
                }
            }
        }
    }

    @Nullable
    public static BusinessCardMsg cast(ChatMsgBase base) {
        // When PatchProxy reports that a registered redirect handles this static call, its result
        // replaces the code below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{base}, null, changeQuickRedirect, true, 62545, new Class[]{ChatMsgBase.class}, BusinessCardMsg.class);
        if (result.isSupported) {
            return (BusinessCardMsg) result.result;
        }
        // Returns null for a null base or for any type other than 11. The value 11 must stay equal
        // to getType's return, or the cast will never succeed.
        return null == base || 11 != base.getType()
                ? null : (BusinessCardMsg) base;
    }

    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62546, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A received card and a sent card each get a different string resource as the list
        // preview.
        return UtilRegistry.getAppUtil().getStringById(
                isReceived() ? (StringRes2.chat_business_card_text_received) :
                        (StringRes2.chat_business_card_text_send));
    }

    @Override
    public int getType() {
        // cast compares against this constant.
        return 11;
    }
}
