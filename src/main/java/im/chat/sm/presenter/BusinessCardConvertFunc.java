/*
 * Turns a fetched contact-info response into a business-card chat message. A message wrapper is
 * filled from the presenter's sender, its card section is filled from the response, and the
 * connection manager builds an SmMessageVo from it. That record is converted to the adapter type
 * and cast to BusinessCardMsg. Without a sender the result is null. With a null response,
 * conversion still runs, on a null record.
 */
package im.chat.sm.presenter;

import com.ralsavex.im.sdk.db.bean.MessageVoWrapperBusinessCard;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.RespGetBusinessContactInfoVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import app.im.message.build.BusinessCardMessage;
import app.im.chat.poke.BusinessCardMsg;
import app.chat.loader.ChatMediaSender;
import app.activity.tracker.StringRes2;
import app.util.impl.UtilRegistry;
import im.sdk.facade.ImFacade;
import app.util.text.StringUtils2;

import rx.functions.Func1;

public class BusinessCardConvertFunc implements Func1<RespGetBusinessContactInfoVo,BusinessCardMsg>{
    public final ChatSmPresenter presenter;


    public BusinessCardConvertFunc(ChatSmPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public BusinessCardMsg call(RespGetBusinessContactInfoVo contact) {
        // Reads the sender once, so the null check and every later use see the same reference.
        ChatMediaSender contactModel = presenter.contactModel;
        BusinessCardMsg msg = null;
        if (contactModel != null) {
            SmMessageVo vo = null;
            if(contact != null){
                BusinessCardMessage msgWrapper = new BusinessCardMessage();
                // Sender params are filled first, so the status and texts assigned next take
                // precedence over anything set there.
                contactModel.fillParams(msgWrapper);
                msgWrapper.sendStatus = 1;
                // textContent and supportText both get the same compact business-card string.
                msgWrapper.textContent = UtilRegistry.app().getStringById(StringRes2.chat_business_card_text_compact);
                msgWrapper.supportText = UtilRegistry.app().getStringById(StringRes2.chat_business_card_text_compact);
                MessageVoWrapperBusinessCard businessCard = msgWrapper.getBusinessCardWrapper();
                businessCard.setNickname(contact.nickname);
                businessCard.setHeadImgUrl(contact.headImgurl);
                businessCard.setUserLevelImgUrl(contact.userLevelImgurl);
                // Labels are joined with "|", so ["a","b"] becomes "a|b"; an empty label list
                // stores null rather than an empty string.
                if(!UtilExport.ARRAY.isEmpty(contact.userIdLabels)){
                    businessCard.setUserIdLabels(UtilRegistry.array().join(contact.userIdLabels, "|"));
                }else{
                    businessCard.setUserIdLabels(null);
                }
                businessCard.setSalesInfo(contact.salesInfo);
                // Categories are joined with single spaces and, unlike labels, are not checked for
                // emptiness first.
                businessCard.setCatesInfo(UtilRegistry.array().join(contact.catesInfo, " "));
                businessCard.setWechat(contact.wechat);
                businessCard.setMobile(contact.mobile);
                // Each of the three scores falls back to "" when the response has no userScore.
                businessCard.setAvgScore(contact.userScore == null ? "" : contact.userScore.avgScore);
                businessCard.setDescScore(contact.userScore == null ? "" : contact.userScore.descScore);
                businessCard.setAttitudeScore(contact.userScore == null ? "" : contact.userScore.attitudeScore);
                // The whole response is also kept as JSON in the card's raw field.
                businessCard.setRaw(UtilRegistry.json().toJson(contact));

                vo = ImFacade.getConnectionManager().buildSmMessage(msgWrapper, true);
                StringUtils2.notifyClientId(vo, contactModel);
            }

            // Reached even when contact was null, in which case vo is still null here.
            msg = (BusinessCardMsg) ChatMsgBase.convert(vo);
        }

        return msg;
    }
}
