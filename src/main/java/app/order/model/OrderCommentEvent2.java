package app.order.model;

import java.util.Map;

import app.event2.CallbackEvent;

/**
 * Request event for evaluating an order, handled by
 * com.dortefen.ralsavex.module.order.OrderSuccessCommentModule. On return it carries the new
 * evaluation's id and text, or the error message.
 */
public class OrderCommentEvent2 extends CallbackEvent {

    public String uid;

    public String fromId;

    public String toUid;

    public String orderId;

    public String infoId;

    public String picUrl;

    /** Sent unchanged; may be null. */
    public String videos;

    public String content;

    public String npsScore;

    public String infoDescScore;

    public String userAttitudeScore;

    public String scoreLabels;

    public String fromPop;

    /** Added after the fixed parameters, so a shared key replaces the fixed value. */
    public Map<String, String> extraParams;

    /** Id of the evaluation created; null when the reply carried none. */
    public String evaluationId;

    /** Text returned with the evaluation; null when the reply carried none. */
    public String text;

    /** Set by the module; getErrMsg and setErrMsg read and write this field. */
    public String errMsg;

    @Override
    public String getErrMsg() {
        return errMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
