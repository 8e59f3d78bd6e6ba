package app.publish.spider.prompt;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.vo.GoodsVo;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Sends update outcomes to handleGoodsResponse with false. Success passes code 0 and a null
 * message. A failure passes the server code and message. A request error passes -400 and a fixed
 * retry message.
 */
public class UpdateRequestCaller implements IReqWithEntityCaller<GoodsVo> {

    public final SpiderPublishPresenter presenter;

    public UpdateRequestCaller(SpiderPublishPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(GoodsVo o, RequestTask requestTask) {
        handleResponse(o, requestTask);
    }

    private void handleResponse(final GoodsVo goodsVo, final RequestTask requestTask) {
        SpiderPublishPresenter.handleGoodsResponse(presenter, false, goodsVo, 0, null);
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
        SpiderPublishPresenter.handleGoodsResponse(presenter, false, null, response.respCode, response.respMsg);
    }


    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        SpiderPublishPresenter.handleGoodsResponse(presenter, false, null, -400, "更新失败请重试");
    }


}
