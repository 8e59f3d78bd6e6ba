/*
 * Receives the topic list requested by TopicPresenter.onCreate and pushes it into the presenter's
 * view through updateTopicInfos. Only success does anything; the error and failure callbacks leave
 * the view unchanged. The presenter's view field is read when the reply arrives, so its value at
 * that moment decides whether anything is shown.
 */
package shortvideo.publish.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.vo.TopicInfoVo;
import com.ralsavex.shortvideo.vo.TopicListVo;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import java.util.List;

public class TopicListCaller implements IReqWithEntityCaller<TopicListVo> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final TopicPresenter presenter;
    public TopicListCaller(TopicPresenter topicpresenter) {
        super();
        this.presenter = topicpresenter;
    }

    @Override
    public void onSuccess(TopicListVo obj, RequestTask obj1) {
        if (PatchProxy.proxy(new Object[]{
                    obj, obj1
                }, this, changeQuickRedirect, false, 88517, new Class[] {
                    Object.class, RequestTask.class
                }, Void.TYPE).isSupported) {
            return;
        }
        TopicListVo topiclistvo = obj;
        // Nothing happens when PatchProxy handles the typed call, when the presenter has no view
        // yet, or when the response is null. Otherwise the list is forwarded exactly as returned,
        // even if it is empty or null.
        if (!PatchProxy.proxy(new Object[]{topiclistvo, obj1}, this, changeQuickRedirect, false, 88516,
                new Class[]{TopicListVo.class, RequestTask.class}, Void.TYPE).isSupported && presenter.view != null
                && topiclistvo != null) {
            List<TopicInfoVo> topicList = topiclistvo.getTopicList();
            presenter.view.updateTopicInfos(topicList);
        }
    }

    @Override
    public void onError(ReqError reqerror, RequestTask requesttask) {
    }

    @Override
    public void onFail(HttpResponse2 httpresponse2, RequestTask requesttask) {
    }
}
