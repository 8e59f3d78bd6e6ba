/*
 * Router jumper that turns a panguPublish jump into navigation to the core spiderPublish page,
 * preparing shared publish state on the way. jump stores the routed extras, a weak reference to
 * the caller and the login state, then dispatchPublishRoute builds the lego parameter object and
 * mirrors chain and channel into the global PublishLegoStats. It then calls initPanguGoodInfo to
 * fetch or create the shared PublishParams keyed by publishChainId and seed it with routed values
 * before navigating. onLoginSuccess, an ApiRouter action, unregisters the instance and may rerun
 * the dispatch. jump returns an empty Intent because navigation goes through RouteBus.navigate.
 */
package com.ralsavex.publish.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager;
import com.ralsavex.publish.vo.SelectedBasicParamVo;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.log.ZLog;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiController;
import app.apirouter.annotation.ApiAction;
import app.apirouter.core.EventMessage;
import app.publish.init.PublishLoginConfig;
import lib.core.publish.data.CateDetailData;
import app.publish.params.PublishParams;
import com.ralsavex.publish.pangu.PublishTracker;
import app.publish.helper.PublishLegoStats;
import app.router.RouteHelper;
import app.util.text.StringUtils2;
import com.ralsavex.publish.init.interfaces.IGoodsDetailClassNameFetcher;

import java.lang.ref.WeakReference;
import java.util.List;

@Route(action = "jump", pageType = "panguPublish", tradeLine = "core")
@RouteParam
@ApiController(module = "main", controller = "notification")
public class PanguPublishJumpUtil implements IRouteJumper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static override: Boolean.TRUE makes every jump count as logged in; null or false leaves the
     * real login state in charge.
     */
    public static Boolean isTestLogin = null;

    @RouteParam(name = "fromChannel")
    private String fromChannel;

    @RouteParam(name = "submitBtnTitle")
    private String submitBtnTitle;

    @RouteParam(name = "submitBtnSubTitle")
    private String submitBtnSubTitle;

    private WeakReference<Context> mContextRef;

    private Bundle mRouteParams;

    /**
     * dispatchPublishRoute overwrites this with "6" before use, so a routed value reaches only the
     * trace in jump.
     */
    @RouteParam(name = "usePgPost")
    private String usePgPost = String.valueOf(6);
    /**
     * Not a route parameter and never reassigned here, so the good info always receives "1".
     */
    private String usePgParam = String.valueOf(1);
    private boolean mHaveLogged;
    private String mLoginToken;

    /**
     * Brand, series and model default to "0" when not routed, and these defaults still enter the
     * category comparison whenever cateId is given; the model id is bound to the route key modeId.
     */
    @RouteParam(name = "brandId")
    private String brandId = "0";

    @RouteParam(name = "seriesId")
    private String seriesId = "0";

    @RouteParam(name = "modeId")
    private String modelId = "0";

    @RouteParam(name = "cateId")
    private String cateId;

    @RouteParam(name = "cateSecKillInfoId")
    private String cateSecKillInfoId;

    /**
     * Lego params may arrive as an object or as JSON; the object wins, and the JSON is parsed only
     * when no object was routed.
     */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;
    @RouteParam(name = "legoParamInfoJson")
    private String mLegoParamJson;

    @RouteParam(name = "desc")
    private String goodsDesc;

    /**
     * Key of the shared good info; initPanguGoodInfo replaces it with a new key when it is empty
     * or unknown, so a repeated dispatch reuses that entry.
     */
    @RouteParam(name = "publishChainId")
    private String publishChainId;

    @RouteParam(name = "basicParam")
    private String selectedBasicParam;

    private String infoId;

    private String draftId;

    /**
     * True only when the caller's canonical class name is in the fetched goods-detail list.
     */
    private boolean isFromGoodsDetail = false;

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 81487, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        PublishTracker.trace("panguPublishJump",
                null,
                "usePgPost",
                usePgPost,
                "usePgParam",
                usePgParam,
                "fromChannel",
                fromChannel);
        com.ralsavex.module.coreutils.impl.UtilExport.APP.getTopActivity();

        // Only FragmentActivity callers are checked, and the flag changes only when the fetcher is
        // present and returns a list.
        if (context instanceof FragmentActivity) {

            IGoodsDetailClassNameFetcher fetcher = StringUtils2.goodsDetailClassNameFetcher;
            List<String> goodsDetailClassNames = fetcher == null ? null : fetcher.getGoodsDetailClassName();
            String currentActivity = ((FragmentActivity) context).getClass().getCanonicalName();
            if (goodsDetailClassNames != null) {
                isFromGoodsDetail = goodsDetailClassNames.contains(currentActivity);
            }
        }
        mRouteParams = routeBus.extras;
        // Held weakly so the jumper does not keep the activity alive; the later get() in
        // dispatchPublishRoute returns null once it is collected.
        mContextRef = new WeakReference<>(context);
        // This value only fills hasLogin in the lego params; the jump goes ahead whether or not
        // the user is logged in.
        mHaveLogged = UserLoginInfo.getInstance().haveLogged();
        Boolean islogin = isTestLogin;
        if (null != islogin && islogin.booleanValue()) {
            mHaveLogged = true;
        }
        dispatchPublishRoute();
        return new Intent();
    }

    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginSuccess(EventMessage routeBusMsg) {
        if (PatchProxy.proxy(new Object[]{routeBusMsg}, this, changeQuickRedirect, false, 81488, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unregistered before any check, so only the first login result delivered is handled,
        // whatever its outcome.
        ApiRouter.getInstance().unregister(this);
        if (routeBusMsg != null) {
            Bundle busExtraParams = routeBusMsg.data;
            if (busExtraParams != null) {
                boolean isLoginSuccess = false;
                LoginResultParams resultParams = busExtraParams.getParcelable("loginResultParams");

                if (resultParams != null && resultParams.isLoginSuccess()) {
                    isLoginSuccess = true;
                }
                String loginToken = resultParams == null ? null : resultParams.getLoginToken();
                // The dispatch reruns only for a successful result whose token equals mLoginToken;
                // a null token, another token or a failed login stops here.
                if (loginToken != null && loginToken.equals(mLoginToken)) {
                    ZLog.infoFormat("PanguPublishLog onLoginSuccess\uff0cisLoginSuccess = %s , loginToken = %s", isLoginSuccess, loginToken);
                    if (isLoginSuccess) {
                        dispatchPublishRoute();
                    }
                }
            }
        }
    }

    private void dispatchPublishRoute() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The new bus carries every originally routed extra; keys put later in this method
        // override same-named extras.
        RouteBus routeBus = RouteHelper.newJumpRouteBus().putExtras(mRouteParams);

        Context context = mContextRef.get();
        PgLegoParamVo legoParamVo;

        this.usePgPost = "6";

        // Example: a route with only legoParamInfoJson uses the parsed object; a route with
        // legoParamInfo skips parsing and passes that object to PgLegoParamVo.create; JSON that
        // parses to null leads to create(null).
        if (mLegoParamVo == null && mLegoParamJson != null) {
            legoParamVo = UtilExport.GSON.fromJson(mLegoParamJson, PgLegoParamVo.class);
        } else {
            legoParamVo = null;
        }

        if (legoParamVo == null) {
            legoParamVo = PgLegoParamVo.create(mLegoParamVo);
        }
        mLegoParamVo = legoParamVo;
        mLegoParamVo.setPublishChain(usePgPost);
        mLegoParamVo.setAiPublish(true);
        // hasLogin and abTestLogin are filled only when empty, keeping values from the caller or
        // an earlier dispatch; fromChannel is applied only when non-empty.
        if (TextUtils.isEmpty(mLegoParamVo.getHasLogin())) {
            mLegoParamVo.setHasLogin(mHaveLogged);
        }
        if (TextUtils.isEmpty(mLegoParamVo.getAbTestLogin())) {
            // 用于做发布流程AB实验
            String abTestValue = PublishLoginConfig.getPublishLoginType();
            mLegoParamVo.setAbTestLogin(abTestValue);
        }
        if (!TextUtils.isEmpty(fromChannel)) {
            mLegoParamVo.setFromChannel(fromChannel);
        }
        // The shared PublishLegoStats copy receives chain and channel through separate PatchProxy
        // hooks, and the channel is written there even when null or empty.
        String publishChain = usePgPost;
        if (!PatchProxy.proxy(new Object[]{publishChain}, null, PublishLegoStats.changeQuickRedirect, true, 83330, new Class[]{String.class}, Void.TYPE).isSupported) {
            PublishLegoStats.getLegoParam().setPublishChain(publishChain);
        }
        String channel = fromChannel;
        if (!PatchProxy.proxy(new Object[]{channel}, null, PublishLegoStats.changeQuickRedirect, true, 83332, new Class[]{String.class}, Void.TYPE).isSupported) {
            PublishLegoStats.getLegoParam().setFromChannel(channel);
        }


        // The key may be newly created by initPanguGoodInfo; it is the one handed to the next
        // page.
        String publishChainId = initPanguGoodInfo(mLegoParamVo);

        routeBus.putString("fromChannel", fromChannel);
        routeBus.putParcelable("legoParamInfo", mLegoParamVo);
        routeBus.setTradeLine("core").setPageType("spiderPublish").setAction("jump").putString("publishChainId", publishChainId).navigate(context);
    }

    private String initPanguGoodInfo(PgLegoParamVo legoParamVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{legoParamVo}, this, changeQuickRedirect, false, 81490, new Class[]{PgLegoParamVo.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        PublishParams goodInfo = null;
        // An empty key, or one the manager does not hold, leads to creating a new entry whose key
        // is stored in the field.
        if (!TextUtils.isEmpty(publishChainId)) {
            // 找到共享的good info
            goodInfo = ZZPanguGoodInfoManager.Holder.instance.getGoodInfo(publishChainId);
        }
        if (goodInfo == null) {
            // 没找到的话就创建一个
            publishChainId = ZZPanguGoodInfoManager.Holder.instance.createGoodInfo(null);
            goodInfo = ZZPanguGoodInfoManager.Holder.instance.getGoodInfo(publishChainId);
        }
        infoId = goodInfo.getInfoId();
        draftId = goodInfo.getDraftId();
        String analysisId = goodInfo.goodsVo.getAnalysisId();
        // Chain, param flag and channel go into goodsVo, each through its own PatchProxy hook; the
        // chain is "6" by now.
        String postValue = usePgPost;
        if (!PatchProxy.proxy(new Object[]{postValue}, goodInfo, PublishParams.changeQuickRedirect, false, 80874, new Class[]{String.class}, Void.TYPE).isSupported) {
            goodInfo.goodsVo.setUsePgPost(postValue);
        }
        String paramValue = usePgParam;
        if (!PatchProxy.proxy(new Object[]{paramValue}, goodInfo, PublishParams.changeQuickRedirect, false, 80876, new Class[]{String.class}, Void.TYPE).isSupported) {
            goodInfo.goodsVo.setUsePgParam(paramValue);
        }
        String channel = fromChannel;
        if (!PatchProxy.proxy(new Object[]{channel}, goodInfo, PublishParams.changeQuickRedirect, false, 80877, new Class[]{String.class}, Void.TYPE).isSupported) {
            goodInfo.goodsVo.setFromChannel(channel);
        }
        // Sec-kill id and goods-detail flag are copied as is, null and false included; the
        // description replaces content only when non-empty.
        goodInfo.cateSecKillInfoId = cateSecKillInfoId;
        goodInfo.fromGoodsDetail = isFromGoodsDetail;
        if (!TextUtils.isEmpty(goodsDesc)) {
            goodInfo.goodsVo.setContent(goodsDesc);
        }
        // Priority is infoId for edit, then draftId for draft, then analysisId for thirdPartInfo,
        // else publish. Example: empty infoId and draftId "d1" set draft in both the lego params
        // and PublishLegoStats.
        if (!TextUtils.isEmpty(infoId)) {
            legoParamVo.setPublishType("edit");
            PublishLegoStats.setPublishType2("edit");
        } else if (!TextUtils.isEmpty(draftId)) {
            legoParamVo.setPublishType("draft");
            PublishLegoStats.setPublishType2("draft");
        } else if (!TextUtils.isEmpty(analysisId)) {
            legoParamVo.setPublishType("thirdPartInfo");
            PublishLegoStats.setPublishType2("thirdPartInfo");
        } else {
            legoParamVo.setPublishType("publish");
            PublishLegoStats.setPublishType2("publish");
        }
        // An existing price switches price recommendation off; an empty price leaves the flag
        // unchanged.
        PatchProxyResult priceResult = PatchProxy.proxy(new Object[0], goodInfo, PublishParams.changeQuickRedirect, false, 80871, new Class[0], String.class);
        String nowPrice = priceResult.isSupported ? (String) priceResult.result : goodInfo.goodsVo.getNowPrice();
        if (!TextUtils.isEmpty(nowPrice)) {
            goodInfo.needPriceRecommend = false;
        }
        if (!TextUtils.isEmpty(cateId)) {
            // Both hooks receive only the routed category, brand, series and model ids, with the
            // other eleven-argument slots null; the local switch runs only when neither claims the
            // call.
            Object[] switchArgs = {null, null, cateId, null, null, brandId, null, seriesId, null, modelId, null};
            Class[] switchTypes = {String.class, String.class, String.class, String.class, String.class, String.class,
                    String.class, String.class, String.class, String.class, String.class};
            PatchProxyResult switchResult = PatchProxy.proxy(switchArgs, goodInfo, PublishParams.changeQuickRedirect, false, 80858, switchTypes, Boolean.TYPE);
            if (!switchResult.isSupported) {
                PatchProxyResult innerSwitchResult = PatchProxy.proxy(
                        new Object[]{null, null, cateId, null, null, brandId, null, seriesId, null, modelId, null},
                        goodInfo, PublishParams.changeQuickRedirect, false, 80859,
                        new Class[]{String.class, String.class, String.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class}, Boolean.TYPE);
                // 类目、品牌、系列或型号有变化时才切换
                boolean isSameCategory = TextUtils.equals(cateId, goodInfo.goodsVo.getCateId())
                        && TextUtils.equals(null, goodInfo.goodsVo.getPgCateTemplateId())
                        && TextUtils.equals(brandId, goodInfo.goodsVo.getBrandId())
                        && TextUtils.equals(seriesId, goodInfo.goodsVo.getPgSeriesId())
                        && TextUtils.equals(modelId, goodInfo.goodsVo.getPgModelId());
                // Unchanged means all five match, template id null included. Example: stored
                // cateId "12", null template and "0" ids, with route cateId "12" and default ids,
                // matches and nothing resets; a stored template id forces the reset.
                if (!innerSwitchResult.isSupported && !isSameCategory) {
                    // A switch clears all names plus the parent and template ids, keeps only the
                    // routed ids, then resets the category detail and loads a freshly constructed
                    // CateDetailData.
                    goodInfo.goodsVo.setCateParentId(null);
                    goodInfo.goodsVo.setCateParentName(null);
                    goodInfo.goodsVo.setCateId(cateId);
                    goodInfo.goodsVo.setCateName(null);
                    goodInfo.goodsVo.setPgCateTemplateId(null);
                    goodInfo.goodsVo.setBrandName(null);
                    goodInfo.goodsVo.setBrandId(brandId);
                    goodInfo.goodsVo.setPgSeriesId(seriesId);
                    goodInfo.goodsVo.setPgSeriesName(null);
                    goodInfo.goodsVo.setPgModelId(modelId);
                    goodInfo.goodsVo.setPgModelName(null);
                    // 类目信息
                    CateDetailData detailData = new CateDetailData();
                    goodInfo.resetCateDetail();
                    goodInfo.loadCateDetail(detailData);
                }
            }
            // 设置选中的基础参数
            List<SelectedBasicParamVo> basicParams = UtilExport.GSON.fromJsonToList(selectedBasicParam, SelectedBasicParamVo.class);
            // A missing or empty list keeps the current basic params; this step runs whether or
            // not the category switched.
            if (!com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.isEmpty(basicParams)) {
                goodInfo.goodsVo.setBasicParams(basicParams);
            }
            ZLog.debugFormat("xxxxxxxxfff basicParamJson = %s, list = %s", selectedBasicParam, basicParams);

        }
        return publishChainId;
    }
}
