/*
 * Handles the reply to the request for extra more-menu items. Errors and failures are only logged
 * to the presenter's tag, leaving the menu as it was. On success it flags the menu for rebuilding,
 * replaces the presenter's item list with freshly built base items, and appends each server item
 * in order. It then refreshes the message badge once if any appended item has operate id "1".
 */
package homepage.actions;

import app.http.HttpResponse2;
import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemWrapVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import java.util.List;

public class LoadMoreCallback implements IReqWithEntityCaller<PopWindowItemWrapVo> {
    public final UserInfoHeader presenter;

    public LoadMoreCallback(UserInfoHeader presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onError(ReqError error, RequestTask requestQueue) {
        if (PatchProxy.proxy(new Object[]{error, requestQueue}, this, changeQuickRedirect, false, 16371, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.infoFormat(presenter.tag, StringUtils2.newBuilderWithString("GetMoreListReq onError: ").append(requestQueue == null ? null : requestQueue.getCacheKey()).toString());

    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestQueue) {
        if (PatchProxy.proxy(new Object[]{response, requestQueue}, this, changeQuickRedirect, false, 16370, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.infoFormat(presenter.tag, StringUtils2.newBuilderWithString("GetMoreListReq onFail: ").append(response == null ? null : response.respMsg + "," + response.respCode).toString());
    }

    @Override
    public void onSuccess(PopWindowItemWrapVo entity, RequestTask requestQueue) {
        if (PatchProxy.proxy(new Object[]{entity, requestQueue}, this, changeQuickRedirect, false, 16372, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        onMyLoadSuccess(entity, requestQueue);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    private void onMyLoadSuccess(PopWindowItemWrapVo entity, RequestTask requestQueue) {
        if (PatchProxy.proxy(new Object[]{entity, requestQueue}, this, changeQuickRedirect, false, 16369, new Class[]{PopWindowItemWrapVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        this.presenter.needRebuildMenu = true;
        // buildMenuItems must return a mutable list, since server items are added to it below;
        // because the list is replaced on each success, items from an earlier reply do not pile
        // up.
        this.presenter.popWindowItems = this.presenter.buildMenuItems();
        boolean contentRefreshFlag = false;
        // A null entity or item list leaves only the base items and skips the badge refresh.
        List<PopWindowItemVo> popWindowItemVoList = (entity == null) ? null : entity.getItemList();
        if (popWindowItemVoList != null) {
            for (PopWindowItemVo vo : popWindowItemVoList) {
                // Putting the constant first keeps a null operate id from throwing. Example: ids
                // "3", "1", "1" append three items and set the flag.
                if ("1".equals(vo.getOperateId())) {
                    contentRefreshFlag = true;
                }
                presenter.popWindowItems.add(vo);
            }
        }
        if (contentRefreshFlag) {
            // The refresh comes after the loop, so several matching items still cause a single
            // call.
            presenter.refreshMessageBadge(false);
        }
        ZLog.traceFormat(presenter.tag, "GetMoreListReq Success");
    }
}
