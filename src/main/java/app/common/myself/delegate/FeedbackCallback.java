package app.common.myself.delegate;

import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.log.ZLog;
import app.net.callback2.RequestTask;

/**
 * Answer to a goods feedback report sent from the profile feed. The report changes nothing on the
 * page, so the answer is only logged.
 */
public class FeedbackCallback implements IReqWithEntityCaller<Object> {

    public FeedbackCallback(MyselfCommonGoodsDelegate delegate) {
    }

    @Override
    public void onSuccess(Object respData, RequestTask reqEntity) {
        ZLog.info("feedback report sent");
    }

    @Override
    public void onError(ReqError reqError, RequestTask reqEntity) {
        ZLog.info("feedback report error: " + (reqError == null ? null : reqError.getErrMsg()));
    }

    @Override
    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
        ZLog.info("feedback report failed");
    }
}
