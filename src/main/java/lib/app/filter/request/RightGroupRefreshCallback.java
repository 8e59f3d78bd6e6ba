package lib.app.filter.request;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.searchfilter.request.IOnRefreshModelRightGroupFinishedListener;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.List;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * The answer to one category's right-group request: every listener that waited for that category
 * hears the result (the left item it asked for and the right group the server sent), or the
 * failure, and the category's entry is removed so the next request starts afresh. An empty answer
 * counts as a failure.
 */
public class RightGroupRefreshCallback implements IReqWithEntityCaller<SearchFilterCoreModelItemVo> {

    private final RightGroupRequestManager manager;
    private final FenroVan pgCate;
    private final SearchFilterCoreModelItemVo vo;

    public RightGroupRefreshCallback(RightGroupRequestManager manager, FenroVan pgCate, SearchFilterCoreModelItemVo vo) {
        this.manager = manager;
        this.pgCate = pgCate;
        this.vo = vo;
    }

    private List<IOnRefreshModelRightGroupFinishedListener> takeListeners() {
        synchronized (manager) {
            return manager.pendingListeners.remove(pgCate);
        }
    }

    @Override
    public void onSuccess(SearchFilterCoreModelItemVo respData, RequestTask reqEntity) {
        if (respData == null) {
            notifyFailed();
            return;
        }
        List<IOnRefreshModelRightGroupFinishedListener> listeners = takeListeners();
        if (listeners != null) {
            for (IOnRefreshModelRightGroupFinishedListener listener : listeners) {
                if (listener != null) {
                    listener.onRefreshModelRightGroupSuccess(vo, respData);
                }
            }
        }
    }

    @Override
    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
        notifyFailed();
    }

    @Override
    public void onError(ReqError errorCause, RequestTask reqEntity) {
        notifyFailed();
    }

    private void notifyFailed() {
        List<IOnRefreshModelRightGroupFinishedListener> listeners = takeListeners();
        if (listeners != null) {
            for (IOnRefreshModelRightGroupFinishedListener listener : listeners) {
                if (listener != null) {
                    listener.onRefreshModelRightGroupFailed();
                }
            }
        }
    }
}
