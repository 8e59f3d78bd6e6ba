package app.event.myself;

import com.dortefen.ralsavex.vo.AlterEvaluationVo;

import app.event2.CallbackEvent;

/**
 * Request event for changing ("1") or deleting ("2") an evaluation, handled by
 * app.transfer.request.ModifyEvaluationTask. result holds the reply, or null after a failure
 * (the error message is then set).
 */
public class AlterEvaluationReq extends CallbackEvent {

    public String type;

    public String infoType;

    public String toUid;

    public String infoId;

    public String orderId;

    public String videos;

    public String scoreLabels;

    public String userAttitudeScore;

    public String fromId;

    public String content;

    public String uid;

    public String picUrl;

    public String labelList;

    public String priceScore;

    public String fromPop;

    public String npsScore;

    public String infoDescScore;

    public String packScore;

    public String qualityScore;

    public String evaluationId;

    public AlterEvaluationVo result;
}
