/*
 * Handles publish-module requests routed to the "main" module's "publishModule" controller. Each
 * action reads its arguments from the EventMessage's params Bundle and then reacts in one of four
 * ways: it posts events, answers through routeBus.callback, opens the login screen, or forwards
 * the request. No state is kept between calls. The success action does the most work: it posts two
 * events, stores a date, clears matching local pushes, forwards the same params to
 * main/notification/publishSuccess and then tells the "myPublishPage" bus.
 */
package com.dortefen.ralsavex;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.LocalPushVo;
import com.dortefen.ralsavex.vo.ZZLocalPushInfoManager;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.util.interf.SharePreferenceUtil;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.dortefen.ralsavex.utils.cache.CateCache;

import common.app.main.event.PublishRedPointEvent;
import common.app.main.event.bind.BindPhoneEvent;
import app.event.myself.EvaluationDraft;
import common.app.main.event.publish.PublishSuccessEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import app.event2.EventProxy;
import app.home.util.DateUtils2;
import com.ralsavex.base.abtest.AbTestManager;
import app.eventbus.EventBus2;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布模块ApiDealer类
 * <p>
 * 管理主进程内发布模块的跳转逻辑
 */
@ApiController(module = "main", controller = "publishModule")
public class PublishApiDealer {
    /**
     * Redirect that PatchProxy checks at the start of each action; when a redirect reports the
     * call as supported, the action's own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * workThread is false for this and each other action, so the router is asked to run these
     * handlers off the worker thread.
     */
    @ApiAction(action = "dispatchUpsertDraftStatus", workThread = false)
    @Keep
    public void dispatchUpsertDraftStatus(EventMessage routeBus) {
        if (PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 107,
                new Class[]{EventMessage.class}, Void.TYPE).isSupported || routeBus == null) {
            return;
        }
        Bundle bundle = routeBus.params;
        if (bundle == null) {
            return;
        }
        boolean isFromMainActivity = bundle.getBoolean("isFromMainActivity");
        //发全局广播
        PublishRedPointEvent publishRedPointEvent = new PublishRedPointEvent();
        // The event is posted with no fields set, so every receiver sees the same signal whatever
        // the bundle held.
        EventDispatcher.post(publishRedPointEvent);
    }

    /**
     * 获取A/B实验配置
     */
    @ApiAction(action = "PUBLISH_ABTEST_CONFIG", workThread = false)
    @Keep
    public void getABtV(EventMessage routeBus) {
        if (PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 103, new Class[]{EventMessage.class}, Void.TYPE).isSupported || routeBus == null) {
            return;
        }
        Bundle bundle = routeBus.params;
        if (bundle == null) {
            return;
        }

        // The keys arrive as a JSON array of strings; a missing entry becomes null before it
        // reaches the list parser.
        String abKeyListJson = bundle.getString("abTestKeyListJson", null);
        List<String> abTestKeyList = GsonUtils.fromJsonToList(abKeyListJson, String.class);
        Map<String, Object> abTestValueMap = new HashMap<>();
        int abTestKeyListSize = UtilRegistry.getArrayUtil().getSize(abTestKeyList);
        for (int i = 0; i < abTestKeyListSize; i++) {
            String abTestKey = UtilRegistry.getArrayUtil().getItem(abTestKeyList, i);
            if (!TextUtils.isEmpty(abTestKey)) {
                // The lookup uses the lower-cased key, but the result is stored under the key as
                // sent, so a caller asking for "PublishNew" reads AbTestManager's "publishnew"
                // back under "PublishNew". A repeated key just overwrites its own entry.
                abTestValueMap.put(abTestKey, AbTestManager.getInstance().getValue(abTestKey.toLowerCase()));
            }
        }

        // The map goes back to the caller even when it is empty.
        routeBus.callback(abTestValueMap);
    }


    @ApiAction(action = "deleteDraftInfo", workThread = false)
    @Keep
    public void deleteDraftInfo(EventMessage routeBus) {
        if (PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 104,
                new Class[]{EventMessage.class}, Void.TYPE).isSupported || routeBus == null) {
            return;
        }
        Bundle bundle = routeBus.params;
        if (bundle == null) {
            return;
        }
        String goodDraftId = bundle.getString("goodDraftId");
        String infoId = bundle.getString("infoId");
        // Without a draft id there is nothing to delete, so no event is posted; a null infoId is
        // still passed along when a draft id exists.
        if (TextUtils.isEmpty(goodDraftId)) {
            return;
        }

        // The draft module reads the draft id from content and the info id from tags.
        EvaluationDraft deleteGoodsDraftUtil = new EvaluationDraft();
        deleteGoodsDraftUtil.content = goodDraftId;
        deleteGoodsDraftUtil.tags = infoId;
        // The event gets its own queue named "publish" before it is posted, so the request it
        // sends can be made on that queue.
        deleteGoodsDraftUtil.setRequestQueue(VolleyProxy.newRequestQueue("publish"));
        EventProxy.postModuleEvent(deleteGoodsDraftUtil);
    }

    /**
     * publishJumpToLogin
     */
    @ApiAction(action = "publishJumpToLogin", workThread = false)
    @Keep
    public void jumpLoginActivity(EventMessage routeBus) {
        if (PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 105,
                new Class[]{EventMessage.class}, Void.TYPE).isSupported || routeBus == null) {
            return;
        }
        Bundle bundle = routeBus.params;
        String token = null;
        if (bundle != null) {
            token = bundle.getString("LOGIN_TOKEN");
        }
        // The login page opens on top of whatever activity is currently in front. The token stays
        // null when the request carries no bundle or no "LOGIN_TOKEN".
        LoginActivity.JumpToLoginActivity(UtilRegistry.getAppUtil().getTopActivity(), 15, 0, token, null);
    }

    // ------------------------------------------publishSuccessNotification------------------------------------------

    /**
     * dealPublishSuccessNotification
     */
    @ApiAction(action = "publishSuccessNotification", workThread = false)
    @Keep
    public void dealPublishSuccessNotification(EventMessage routeBus) {
        if (PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 106,
                new Class[]{EventMessage.class}, Void.TYPE).isSupported || routeBus == null) {
            return;
        }
        Bundle bundle = routeBus.params;
        if (bundle == null) {
            return;
        }
        String infoId = bundle.getString("infoId");
        String cateId = bundle.getString("cateId");
        // getInt gives 0 when "publishType" is absent, so a missing type is handled like type 0
        // below.
        int publishType = bundle.getInt("publishType");

        // 发布成功提示绑定手机号
        final BindPhoneEvent bindPhoneEvent = new BindPhoneEvent();
        bindPhoneEvent.infoId = infoId;
        EventDispatcher.post(bindPhoneEvent);

        // 同步发布信息数量
        final PublishSuccessEvent publishSuccessEvent = new PublishSuccessEvent();
        // Type 0 maps to event type 5 and any other value maps to 1; for example, publishType 2
        // posts type 1.
        publishSuccessEvent.type = (publishType == 0) ? 5 : 1;
        EventDispatcher.post(publishSuccessEvent);

        // 用户发帖后更新publishSuccessData数据
        if (!PatchProxy.proxy(new Object[0], null, ZZLocalPushInfoManager.changeQuickRedirect, true, 25921,
                new Class[0], Void.TYPE).isSupported) {
            // Unless the manager's redirect intercepts the call, today's date string from
            // DateUtils2 is saved under "publishSuccessData".
            SharePreferenceUtil sharePreference = UtilRegistry.prefs;
            String publishSuccessData = DateUtils2.getCurrentDateString();
            ((SharePreferenceStore) sharePreference).setString("publishSuccessData", publishSuccessData);
        }

        // 根据cateId删除对应的localpush
        if (!UtilExport.STRING.isEmpty(cateId)) {
            // The category lookup may return null; the parent and grand-parent checks below only
            // run when it is found.
            final CateInfo childCate = CateCache.getInstance().getCateInfo(cateId);
            List<LocalPushVo> pushList = StaticConfigDataUtils.INSTANCE.getStaticConfig().getPushMessage();
            if (!UtilExport.ARRAY.isEmpty(pushList)) {
                for (LocalPushVo localPush : pushList) {
                    // Only pushes whose condition has page type "3" and a non-empty scene target
                    // list are candidates.
                    if (localPush != null && localPush.getCondition() != null
                            && !UtilExport.ARRAY.isEmpty(localPush.getCondition().getSceneTarget())
                            && localPush.getCondition().isPageType("3")) {
                        // A push is removed when its targets name this category, its parent or its
                        // grand-parent. For example, cateId "101" whose parent is "10" clears a
                        // push that targets ["10"].
                        if (localPush.getCondition().getSceneTarget().contains(cateId)
                                || (childCate != null && localPush.getCondition().getSceneTarget().contains(childCate.getCateParentId()))
                                || (childCate != null && localPush.getCondition().getSceneTarget().contains(childCate.getCateGrandId()))) {
                            ZZLocalPushInfoManager.getInstance().removeLocalPush(localPush.getType());
                        }
                    }
                }
            }
        }

        // 通知主模块发布成功
        ApiRequest trackApi = ApiRouter.getInstance().createRequest();
        trackApi.module = "main";
        trackApi.target = "notification";
        trackApi.action = "publishSuccess";
        // The same params Bundle is forwarded unchanged, so every key the caller sent, including
        // isNewUser, reaches the main notification handler.
        trackApi.params = routeBus.params;
        trackApi.dispatch();

        // 新用户跳转处理: MainActivity's main/notification/publishSuccess, reached by the notification forwarded above
        // (its params carry isNewUser), runs the new user's home sequence.

        EventBus2.getInstance().dispatch("myPublishPage", "publishSuccess", null);
    }

    /**
     * dealPublishSuccessNotifyLanrotix
     */
    @ApiAction(action = "publishSuccessNotifyLanrotix", workThread = false)
    @Keep
    public void dealPublishSuccessNotifyLanrotix(EventMessage routeBus) {
    }

}
