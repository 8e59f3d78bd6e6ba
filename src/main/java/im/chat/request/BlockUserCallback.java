package im.chat.request;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.IResult;

import app.http.HttpResponse2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestTask;

/**
 * Answer of a report request: hands the message to show (a String, possibly null) to result. A
 * String entity is the server's message on success; a failure gives the server's respMsg and an
 * error its error message.
 */
public class BlockUserCallback implements IReqWithEntityCaller<Object> {

    public final RequestDefiner request;
    public final IResult result;

    public BlockUserCallback(RequestDefiner request, IResult result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public void onSuccess(Object respData, RequestTask reqEntity) {
        if (result != null) {
            result.onComplete(respData instanceof String ? respData : null);
        }
    }

    @Override
    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
        if (result != null) {
            result.onComplete(errorResp == null ? null : errorResp.respMsg);
        }
    }

    @Override
    public void onError(ReqError errorCause, RequestTask reqEntity) {
        if (result != null) {
            result.onComplete(errorCause == null ? null : errorCause.getErrorMsg());
        }
    }
}
