/*
 * Receives the reply to a user-credit-level request and copies six fields of the parsed
 * UserCreditLevelVo onto the event's general-purpose setters. Failures store the error message
 * instead. Every path ends with owner.finish, so the caller gets the event back in all cases.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.ListQueryEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.UserCreditLevelVo;

class UserCreditLevelResponse extends ZZStringResponse<UserCreditLevelVo> {

    final UserCreditLevelTask owner;
    final ListQueryEvent event;

    UserCreditLevelResponse(UserCreditLevelTask owner, Class objClazz, boolean isCache, ListQueryEvent event) {
        super(objClazz, isCache);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(UserCreditLevelVo data) {
        deliverCreditLevel(data);
    }

    /**
     * The fields are copied without renaming into the event: userLevel into type, price_f into
     * timestamp, achieveMoney_f into title, sellerMobile into remark, msg into content, and
     * btnText into orderId. The order id the event was sent with is therefore overwritten on
     * success.
     */
    public void deliverCreditLevel(UserCreditLevelVo data) {
        // A null body leaves every event field as it was, but the event is still finished.
        if(data != null) {
            this.event.setType(data.getUserLevel());
            this.event.setTimestamp(data.getPrice_f());
            this.event.setTitle(data.getAchieveMoney_f());
            this.event.setRemark(data.getSellerMobile());
            this.event.setContent(data.getMsg());
            this.event.setOrderId(data.getBtnText());
        }
        owner.finish(event);
    }

    @Override
    public void onFail(String data) {
        // Only getErrMsg is stored; the raw data string is not used.
        this.event.setErrMsg(getErrMsg());
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        owner.finish(event);
    }

}
