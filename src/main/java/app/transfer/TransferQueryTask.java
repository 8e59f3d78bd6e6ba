/*
 * Background event task that refreshes the stored user profile. A HomePageResult event triggers a
 * query keyed by the current uid, and a non-null HomePageVo reply is copied into the saved UserVo
 * before an EmptyHomeData event is posted. All three reply paths call endExecute. Results reach
 * listeners through the saved profile and that event, not through the HomePageResult object.
 */
package app.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.UserVo;

import app.event2.EventProxy;
import app.event2.EventTask;
import app.home.model.EmptyHomeData;
import app.home.model.HomePageResult;

import java.util.HashMap;
import java.util.Map;

public class TransferQueryTask extends EventTask {

    /********变量部分*********/
    public static ChangeQuickRedirect changeQuickRedirect;

    /***数据请求***/
    public void onEventBackgroundThread(HomePageResult homePageResult) {
        // Events that arrive while isFree is false are dropped.
        if (PatchProxy.proxy(new Object[]{homePageResult}, this, changeQuickRedirect, false, 26450, new Class[]{HomePageResult.class}, Void.TYPE).isSupported || !isFree)
            return;

        startExecute(homePageResult);
        Map<String, String> param = new HashMap<String, String>();
        // The uid comes from UserUtil, not from the event.
        param.put("getUid", UserUtil.INSTANCE.getUid());
        // The event must carry a request queue; the same queue sends the request two lines below.
        ZZStringRequest request = ZZStringRequest.getRequest("https://app.example/api/transfer/query", param, new ZZStringResponse<HomePageVo>(HomePageVo.class) {
            @Override
            public void onSuccess(HomePageVo homePageVo) {
                if (PatchProxy.proxy(new Object[]{homePageVo}, this, changeQuickRedirect, false, 26456, new Class[]{HomePageVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null reply skips caching and the event but still ends the task.
                if (homePageVo != null) {
                    cacheUserData(homePageVo);
                    // Posted after cacheUserData, so listeners read the updated profile.
                    EventProxy.postEvent(new EmptyHomeData());
                }
                endExecute();
            }

            @Override
            public void onFail(String msg) {
                // Failures end the task silently, and nothing is posted.
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 26457, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                // Network errors are handled the same way as failures.
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26458, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                endExecute();
            }
        }, homePageResult.getRequestQueue(), null);
        homePageResult.getRequestQueue().add(request);
    }

    /**
     * Copies sixteen profile fields from the reply onto the stored UserVo and saves it. Fields not
     * listed keep their values, and with no stored user nothing is written.
     */
    private void cacheUserData(HomePageVo homePageVo) {
        if (PatchProxy.proxy(new Object[]{homePageVo}, this, changeQuickRedirect, false, 26451, new Class[]{HomePageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        UserVo vo = UserUtil.INSTANCE.getUserVo();
        if (vo != null) {
            vo.setPortrait(homePageVo.getPortrait());
            vo.setBadcount(homePageVo.getBadcount());
            vo.setDays(homePageVo.getDays());
            vo.setGender(homePageVo.getGender());
            vo.setGoodcount(homePageVo.getGoodcount());
            vo.setInfocount(homePageVo.getInfocount());
            vo.setMobile(homePageVo.getMobile());
            vo.setNickname(homePageVo.getNickName());
            vo.setResidence(homePageVo.getResidence());
            vo.setScore(homePageVo.getScore());
            vo.setTradeCount(homePageVo.getTradeCount());
            vo.setWechat(homePageVo.getWechat());
            vo.setInvitedCoderUrl(homePageVo.getInvitedCoderUrl());
            vo.setZhima(homePageVo.getZhima());
            vo.setZhimaScore(homePageVo.getZhimaScore());
            vo.setZhimaUrl(homePageVo.getZhimaUrl());
            UserUtil.INSTANCE.saveUserVo(vo);
        }
    }

}
