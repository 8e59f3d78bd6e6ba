/*
 * Fetches one page of a fans or following list and stores the page, the counts and the paging
 * flags on the PagedUserListData event. getApiName picks one of four endpoints from the event's
 * loading and empty flags. The request parameters come from sortOrder, the page size, userId and
 * keyword unless a patch supplies the map. On success the user array goes to event.data, and when
 * the event has a loadState it also goes to event.items and loadState.setNewData. The fan, follow
 * and new-fan counts go to subtitle, title and totalCount2. Errors and failures set hasMore to
 * true and totalCount to -1 before finish(event).
 */
package app.follow;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.FansAndFollowPageInfoVo;
import com.dortefen.ralsavex.vo.FansAndFollowUserInfoVo;

import app.event2.EventTask;
import app.message.PagedUserListData;
import app.util.AppHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class NormeVexListTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 功能描述：获取粉丝或关注列表
     */
    public void onEventBackgroundThread(final PagedUserListData event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26415, new Class[]{PagedUserListData.class}, Void.TYPE).isSupported) {
            return;
        }
        // 该任务已有正在执行中的实例，一个就够了，防止并发执行
        if (!isFree) {
            return;
        }
        // The null check comes after the isFree guard, so a null event is rejected only when the
        // task is free, and startExecute is never reached with null.
        if (event==null){
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        // The endpoint name is appended to the fixed base URL. With loading true and empty false,
        // for example, the URL ends in getmyfollowinglist.
        mUrl = "https://app.market.example/zz/transfer/" + getApiName(event);
        // 封装参数 begin
        PatchProxyResult paramResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26417, new Class[]{PagedUserListData.class}, Map.class);
        Map<String, String> reqParam;
        if (paramResult.isSupported) {
            reqParam = (Map<String, String>) paramResult.result;
        } else {
            reqParam = new HashMap<>();
            // The server keys are filled from reused event fields: lastTime from sortOrder,
            // lastUid from userId, and toUid from keyword.
            reqParam.put("lastTime", event.sortOrder);
            // The page size is sent as a decimal string, so a page size of 20 becomes "20".
            reqParam.put("pageSize", String.valueOf(event.getPageSize()));
            reqParam.put("lastUid", event.userId);
            reqParam.put("toUid", event.keyword);
        }
        // 封装参数 end
        ZZStringRequest request = ZZStringRequest.getRequest(0, mUrl, reqParam, new ZZStringResponse<FansAndFollowPageInfoVo>(FansAndFollowPageInfoVo.class) {

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 26423, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // totalCount -1 marks a failed load, distinct from 0 for an empty page and 1 for a
                // page with users, and hasMore is left true on both error paths.
                event.hasMore = true;
                event.totalCount = -1;
                finish(event);
            }

            @Override
            public void onFail(String jsonString) {
                if (PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 26422, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.hasMore = true;
                event.setErrMsg(getErrMsg());
                event.totalCount = -1;
                finish(event);
            }

            @Override
            public void onSuccess(FansAndFollowPageInfoVo infoVo) {
                if (PatchProxy.proxy(new Object[]{infoVo}, this, changeQuickRedirect, false, 26421, new Class[]{FansAndFollowPageInfoVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // totalCount serves as a flag rather than a count. A page of three users sets it
                // to 1 and sets data to a three-element list, while a null body or an empty array
                // sets it to 0 and leaves data as it was.
                if (infoVo != null && !ListUtils.isArrayEmpty(infoVo.getUsers())) {
                    event.totalCount = 1;
                    event.data = Arrays.asList(infoVo.getUsers());
                }else{
                    event.totalCount =0;

                }
                // 把新数据交给事件上的适配器
                FansAndFollowUserInfoVo[] users = infoVo == null ? null : infoVo.getUsers();
                // This inline proxy call, keyed to PagedUserListData's own patch field, lets a
                // patch take over handing the users to the adapter. Otherwise items and loadState
                // are updated only when both loadState and users are non-null.
                if (!PatchProxy.proxy(new Object[]{users}, event, PagedUserListData.changeQuickRedirect, false, 12241, new Class[]{Object[].class}, Void.TYPE).isSupported
                        && event.loadState != null && users != null) {
                    event.items = Arrays.asList(users);
                    event.loadState.setNewData(users);
                }
                // The counts are copied even when the page is empty, and a null body clears
                // subtitle and title to null and totalCount2 to 0.
                event.subtitle = infoVo == null ? null : infoVo.getFansCount();
                event.title = infoVo == null ? null : infoVo.getFollowCount();
                event.totalCount2 = infoVo == null ? 0 : infoVo.getNewFansCount();
                finish(event);
            }
        }, requestQueue, null);
        requestQueue.add(request);
    }

    private String getApiName(PagedUserListData event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26416, new Class[]{PagedUserListData.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // 请求粉丝还是关注
        // API:getfanslistbyuid获取某人粉丝列表,
        // API:getfollowinglistbyuid获取某人关注人列表,
        // API:getmyfollowinglist获取我关注的人列表,
        // API:getmyfanslist获取我的粉丝列表
        String api;
        // The two flags select the endpoint. loading picks the current user's lists over another
        // user's, and empty picks fans over following, so both false gives getfollowinglistbyuid.
        if (event.loading && event.empty) {// API:getmyfanslist获取我的粉丝列表,
            api = "getmyfanslist";
        } else if (event.loading && !event.empty) {// API:getmyfollowinglist获取我关注的人列表
            api = "getmyfollowinglist";
        } else if (!event.loading && event.empty) {// API:getfanslistbyuid获取某人粉丝列表,
            api = "getfanslistbyuid";
        } else {// API:getfollowinglistbyuid获取某人关注人列表,
            api = "getfollowinglistbyuid";
        }
        return api;
    }
}
