/*
 * Loads pages of praise records for an interactive-message list, opens an item's jump link on
 * click and deletes a single praise record on request. Each network action builds a request
 * through HttpRequestBuilder, adds its form parameters, then sends it with the activity's
 * cancellable. Results go back through the contract view: list data to handlePraiseListData, and a
 * deletion to delPraiseInfoSuccess or a toast. The activity, view and listType set in the
 * constructor are shared by all three actions, and a null activity makes each of them do nothing.
 */
package im.interactive.presenter;

import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.business.contacts.InteractiveMessageItemContract;
import com.ralsavex.module.im.vo.PraisesItemVo;
import com.ralsavex.module.im.vo.contact.GetPraiseListVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import im.chat.request.DelPraiseInfoRequest;
import im.chat.request.PraiseListRequest;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 点赞专属
 */
public class PraiseListPresenter implements InteractiveMessageItemContract.Presenter {

    public static ChangeQuickRedirect changeQuickRedirect;
    public BaseActivity activity;
    public InteractiveMessageItemContract.View view;
    /**
     * Selects which praise list is requested: 0 maps to praiseType 1, any other value to 2.
     */
    public int listType=0;

    public PraiseListPresenter(BaseActivity activity, InteractiveMessageItemContract.View view, int listType) {
        this.activity = activity;
        this.view = view;
        this.listType = listType;
    }

    /**
     * 加载点赞列表数据
     *
     * @param infoListPageSize       每页数量
     * @param lastPraiseTimestamp    最后一次点赞时间戳
     */
    @Override
    public void loadPraiseListData(final int infoListPageSize, final String lastPraiseTimestamp) {
        // An installed patch may take over the whole load, in which case nothing is sent here.
        if (PatchProxy.proxy(new Object[]{new Integer(infoListPageSize), lastPraiseTimestamp}, this, changeQuickRedirect, false, 59847, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without an activity there is no cancellable to send with and no busy state to clear, so
        // nothing is requested.
        if (activity == null) {
            return;
        }
        // Only a timestamp of exactly "0" counts as the first page; any other value gives false.
        // The flag is captured by the callbacks and handed to the view with every result.
        final boolean isFirstPage = ("0".equals(lastPraiseTimestamp));
        // For example, listType 0 sends "1" and listType 3 sends "2".
        int praiseType = listType == 0 ? 1 : 2;
        PraiseListRequest request = HttpRequestBuilder.create().createDefiner(PraiseListRequest.class);
        String pageSize = infoListPageSize + "";
        // Each parameter step first offers its setter to a patch on PraiseListRequest. If none
        // applies, the value is written straight into the request's entity, and it is skipped when
        // the entity is null.
        PatchProxyResult pageSizeResult = PatchProxy.proxy(new Object[]{pageSize}, request, PraiseListRequest.changeQuickRedirect, false, 60381, new Class[]{String.class}, PraiseListRequest.class);
        if (pageSizeResult.isSupported) {
            request = (PraiseListRequest) pageSizeResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("pageSize", pageSize);
            }
        }
        PatchProxyResult timestampResult = PatchProxy.proxy(new Object[]{lastPraiseTimestamp}, request, PraiseListRequest.changeQuickRedirect, false, 60383, new Class[]{String.class}, PraiseListRequest.class);
        if (timestampResult.isSupported) {
            request = (PraiseListRequest) timestampResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("lastPraiseTimestamp", lastPraiseTimestamp);
            }
        }
        String praiseTypeValue = praiseType + "";
        PatchProxyResult praiseTypeResult = PatchProxy.proxy(new Object[]{praiseTypeValue}, request, PraiseListRequest.changeQuickRedirect, false, 60382, new Class[]{String.class}, PraiseListRequest.class);
        if (praiseTypeResult.isSupported) {
            request = (PraiseListRequest) praiseTypeResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("praiseType", praiseTypeValue);
            }
        }
        // All three outcomes clear the activity's busy flag before reporting, so the page leaves
        // its busy state on success and on either kind of failure.
        request.send(activity.getCancellable(), new IReqWithEntityCaller<GetPraiseListVo>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(GetPraiseListVo vo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 59850, new Class[]{GetPraiseListVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                activity.setOnBusy(false);
                // Status 0 with no message signals success and passes the parsed page.
                view.handlePraiseListData(0, null, isFirstPage, vo);
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 59852, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                activity.setOnBusy(false);
                // Status -1 with no data. An error carries no message, unlike onFail, which
                // forwards the server's respMsg.
                view.handlePraiseListData(-1, null, isFirstPage, null);
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 59851, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                activity.setOnBusy(false);
                view.handlePraiseListData(-1, response.respMsg, isFirstPage, null);
            }
        });
    }

    /**
     * 列表点击跳转事件
     */
    @Override
    public void onClickListItem(final int position, List<PraisesItemVo> listItem) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), listItem}, this, changeQuickRedirect, false, 59849, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        PraisesItemVo item = UtilRegistry.getCollectionUtil().getItem(listItem, position);
        // A missing item or activity makes the click do nothing, including no log event.
        if (null != item && null != activity) {
            // Only a non-empty jumpUrl is routed; the click is logged with the item's msgType
            // either way.
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(item.getJumpUrl(), false)) {
                RouteHelper.parseRouteBus(Uri.parse(item.getJumpUrl())).navigate(activity);
            }
            NetworkLogUtil.logEventWithState("pageInteractiveMsg", "msgItemClick",
                    "msgType", item.getMsgType());
        }
    }

    /**
     * 删除点赞信息
     */
    @Override
    public void onItemDelete(final int position, List<PraisesItemVo> itemDataList) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), itemDataList}, this, changeQuickRedirect, false, 59848, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Deletion targets one praise record by its praiseId, and nothing is sent when the item or
        // activity is missing.
        final PraisesItemVo itemVo = UtilRegistry.getCollectionUtil().getItem(itemDataList, position);
        if (null != itemVo && null != activity) {
            DelPraiseInfoRequest request = HttpRequestBuilder.create().createDefiner(DelPraiseInfoRequest.class);
            String praiseId = itemVo.getPraiseId();
            // Same patch-or-entity pattern as the list parameters: the praiseId is skipped when
            // the entity is null.
            PatchProxyResult praiseIdResult = PatchProxy.proxy(new Object[]{praiseId}, request, DelPraiseInfoRequest.changeQuickRedirect, false, 60312, new Class[]{String.class}, DelPraiseInfoRequest.class);
            if (praiseIdResult.isSupported) {
                request = (DelPraiseInfoRequest) praiseIdResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("praiseId", praiseId);
                }
            }
            // Unlike the list load, deletion never touches the busy flag. The view is told only on
            // success, and failures end in a toast.
            request.send(activity.getCancellable(), new IReqWithEntityCaller<String>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(String successMsg, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{successMsg, task}, this, changeQuickRedirect, false, 59854, new Class[]{String.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The server's success text is shown only when non-empty, but
                    // delPraiseInfoSuccess runs regardless.
                    if (!UtilRegistry.getStringUtil().isNullOrEmpty(successMsg, false)) {
                        Toaster.makeWithStyle(successMsg, ToastStyle.SUCCESS).show3();
                    }
                    view.delPraiseInfoSuccess();
                }

                @Override
                public void onError(ReqError error, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 59856, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // An error carries no server text, so the generic delete-failure string is
                    // shown.
                    Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringRes2.delete_fail), ToastStyle.FAIL).show3();
                }

                @Override
                public void onFail(HttpResponse2 response, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 59855, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    String delResultMsg = response.respMsg;
                    // Prefers the server's respMsg and falls back to the generic delete-failure
                    // string when it is null or empty.
                    Toaster.makeWithStyle(UtilRegistry.getStringUtil().isNullOrEmpty(delResultMsg, false) ? UtilRegistry.getAppUtil().getStringById(StringRes2.delete_fail) : delResultMsg, ToastStyle.FAIL).show3();
                }
            });
        }
    }
}
