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

import common.app.main.event.PublishRedPointEvent;
import common.app.main.event.bind.BindPhoneEvent;
import common.app.main.event.draft.DeleteGoodsDraftEvent;
import common.app.main.event.publish.PublishSuccessEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import common.app.main.util.GsonUtils;
import common.app.main.util.NewUserRedirector;
import common.app.main.util.category.CategoryCache;
import common.module.base.localpush.data.PublishSuccessData;
import com.ralsavex.base.abtest.AbTestManager;
import common.module.page.notify.center.PageNotifier;
import common.module.router.api.RouteRequest;
import common.module.router.api.Router;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import common.module.router.api.request.RouteBus;
import common.module.util.core.SharePreferenceImpl;
import common.module.util.core.UtilFacade;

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
     * Each action passes this to PatchProxy. When the proxy reports the call as supported, the
     * action body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @ApiAction(action = "dispatchUpsertDraftStatus", workThread = false)
    @Keep
    public void dispatchUpsertDraftStatus(RouteBus routeBus) {
        if (PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 107,
                new Class[]{RouteBus.class}, Void.TYPE).isSupported || routeBus == null) {
            // A null bus or null params ends the action without any effect.
            return;
        }
        Bundle bundle = routeBus.params;
        if (bundle == null) {
            return;
        }
        boolean isFromMainActivity = bundle.getBoolean("isFromMainActivity");
        //发全局广播
        PublishRedPointEvent publishRedPointEvent = new PublishRedPointEvent();
        EventDispatcher.post(publishRedPointEvent);
    }

    /**
     * 获取A/B实验配置
     */
    @ApiAction(action = "PUBLISH_ABTEST_CONFIG", workThread = false)
    @Keep
    public void getABtV(RouteBus routeBus) {
        if (PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 103, new Class[]{RouteBus.class}, Void.TYPE).isSupported || routeBus == null) {
            return;
        }
        Bundle bundle = routeBus.params;
        if (bundle == null) {
            return;
        }

        String abKeyListJson = bundle.getString("abTestKeyListJson", null);
        List<String> abTestKeyList = GsonUtils.fromJsonList(abKeyListJson, String.class);
        // Keys are looked up in lowercase, but the map uses each key as given, so callers get back
        // their own spelling. Empty keys are left out.
        Map<String, Object> abTestValueMap = new HashMap<>();
        int abTestKeyListSize = UtilFacade.array().getSize(abTestKeyList);
        for (int i = 0; i < abTestKeyListSize; i++) {
            String abTestKey = (String) UtilFacade.array().getItem(abTestKeyList, i);
            if (!TextUtils.isEmpty(abTestKey)) {
                abTestValueMap.put(abTestKey, AbTestManager.getInstance().getValue(abTestKey.toLowerCase()));
            }
        }

        routeBus.callback(abTestValueMap);
    }


    @ApiAction(action = "deleteDraftInfo", workThread = false)
    @Keep
    public void deleteDraftInfo(RouteBus routeBus) {
        if (PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 104,
                new Class[]{RouteBus.class}, Void.TYPE).isSupported || routeBus == null) {
            return;
        }
        Bundle bundle = routeBus.params;
        if (bundle == null) {
            return;
        }
        String goodDraftId = bundle.getString("goodDraftId");
        String infoId = bundle.getString("infoId");
        // Only goodDraftId is required. infoId may be null and is passed on as it is.
        if (TextUtils.isEmpty(goodDraftId)) {
            return;
        }

        DeleteGoodsDraftEvent deleteGoodsDraftUtil = new DeleteGoodsDraftEvent();
        deleteGoodsDraftUtil.goodDraftId = goodDraftId;
        deleteGoodsDraftUtil.infoId = infoId;
        deleteGoodsDraftUtil.setRequestQueue(VolleyProxy.newRequestQueue("publish"));
        EventDispatcher.sendRequest(deleteGoodsDraftUtil);
    }

    /**
     * publishJumpToLogin
     */
    @ApiAction(action = "publishJumpToLogin", workThread = false)
    @Keep
    public void jumpLoginActivity(RouteBus routeBus) {
        if (PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 105,
                new Class[]{RouteBus.class}, Void.TYPE).isSupported || routeBus == null) {
            return;
        }
        Bundle bundle = routeBus.params;
        String token = null;
        if (bundle != null) {
            token = bundle.getString("LOGIN_TOKEN");
        }
        // Works without a bundle, in which case token is null.
        LoginActivity.JumpToLoginActivity(UtilFacade.app().getTopActivity(), 15, 0, token, null);
    }

    // ------------------------------------------publishSuccessNotification------------------------------------------

    /**
     * dealPublishSuccessNotification
     */
    @ApiAction(action = "publishSuccessNotification", workThread = false)
    @Keep
    public void dealPublishSuccessNotification(RouteBus routeBus) {
        if (PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 106,
                new Class[]{RouteBus.class}, Void.TYPE).isSupported || routeBus == null) {
            return;
        }
        Bundle bundle = routeBus.params;
        if (bundle == null) {
            return;
        }
        String infoId = bundle.getString("infoId");
        String cateId = bundle.getString("cateId");
        int publishType = bundle.getInt("publishType");
        boolean isNewUser = bundle.getBoolean("isNewUser", false);

        // 发布成功提示绑定手机号
        final BindPhoneEvent bindPhoneEvent = new BindPhoneEvent();
        bindPhoneEvent.infoId = infoId;
        EventDispatcher.post(bindPhoneEvent);

        // 同步发布信息数量
        final PublishSuccessEvent publishSuccessEvent = new PublishSuccessEvent();
        // publishType 0 maps to event type 5, and any other value maps to 1.
        publishSuccessEvent.type = (publishType == 0) ? 5 : 1;
        EventDispatcher.post(publishSuccessEvent);

        // 用户发帖后更新publishSuccessData数据
        if (!PatchProxy.proxy(new Object[0], null, ZZLocalPushInfoManager.changeQuickRedirect, true, 25921,
                new Class[0], Void.TYPE).isSupported) {
            SharePreferenceUtil sharePreference = UtilFacade.sharePreference;
            String publishSuccessData = PublishSuccessData.create();
            ((SharePreferenceImpl) sharePreference).putString("publishSuccessData", publishSuccessData);
        }

        // 根据cateId删除对应的localpush
        if (!UtilExport.STRING.isEmpty(cateId)) {
            final CateInfo childCate = CategoryCache.getInstance().getCateInfo(cateId);
            List<LocalPushVo> pushList = StaticConfigDataUtils.INSTANCE.getStaticConfig().getPushMessage();
            if (!UtilExport.ARRAY.isEmpty(pushList)) {
                for (LocalPushVo localPush : pushList) {
                    if (localPush != null && localPush.getCondition() != null
                            && !UtilExport.ARRAY.isEmpty(localPush.getCondition().getSceneTarget())
                            && localPush.getCondition().isPageType("3")) {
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
        RouteRequest trackApi = Router.getInstance().newRequest();
        trackApi.module = "main";
        trackApi.controller = "notification";
        trackApi.action = "publishSuccess";
        // The incoming params are forwarded unchanged to main/notification/publishSuccess.
        trackApi.params = routeBus.params;
        trackApi.send();

        // 新用户跳转处理
        if (isNewUser) {
            // The redirect comes after the events and the forwarded notification have been sent.
            NewUserRedirector.getInstance().redirect();
        }

        PageNotifier.getInstance().sendNotify("myPublishPage", "publishSuccess", null);
    }

    /**
     * dealPublishSuccessNotifyLanrotix
     */
    @ApiAction(action = "publishSuccessNotifyLanrotix", workThread = false)
    @Keep
    public void dealPublishSuccessNotifyLanrotix(RouteBus routeBus) {
    }

}
