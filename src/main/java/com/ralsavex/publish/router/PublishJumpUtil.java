/*
 * Routes a publish jump to one of four entry paths, chosen by which id the route carries: edit
 * (infoId), draft (draftId), third-party parse result (analysisId) or a new publish. The edit,
 * draft and third-party paths mark the calling activity busy and fetch a GoodsVo asynchronously.
 * In the success callback they register the goods as a publish chain in ZZPanguGoodInfoManager and
 * jump to the panguPublish page with the chain id, so jump itself only returns an empty
 * placeholder Intent. A new publish returns an Intent for PanguPublishDialogActivity, or jumps
 * straight to a fallback page when panguPublish is "0". Each jump also resets and sets static
 * tracking state in PublishLegoStats and PublishLegoLogger. The static
 * jumpToPanGuCategoryByJumpUrl opens a category page for a publish chain and then reports the
 * chosen category ids.
 */
package com.ralsavex.publish.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager;
import com.ralsavex.publish.pangu.utils.PGSearchSpuCloseEventBus;
import com.ralsavex.publish.pangu.vo.PublishPictureInfo;
import com.ralsavex.publish.publishdialog.PanguPublishDialogActivity;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.res5.StringResources;
import app.main.publish.event.ParamChangeEvent;
import app.publish.init.PublishLoginConfig;
import app.publish.params.PublishLegoLogger;
import app.publish.params.PublishParams;
import app.publish.request.EmptyReqCaller;
import app.publish.request.ReportPgHotApi;
import app.publish.request.ThirdPartInfoApi;
import app.publish.request2.DraftToUpdateRequest;
import app.publish.request2.InfoToUpdateByIdRequest;
import app.publish.helper.PublishLegoStats;
import app.publish.helper.PublishUtils;
import app.publish.helper.UrlUtils;
import app.router.RouteHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Route(
        action = "jump",
        pageType = "publish",
        tradeLine = "core"
)
@RouteParam
public class PublishJumpUtil implements IRouteJumper {

    /**
     * Picture limit shown in the toast when an edited good already has 12 or more pictures and a
     * supplied picture cannot be added.
     */
    public static final int DEFAULT_IMAGE_MAX_SIZE = 12;

    /**
     * A non-blank infoId selects the edit path and takes priority over draftId and analysisId.
     */
    @RouteParam(name = "infoId")
    private String infoId;

    /**
     * Used only when infoId is blank; sent as the lowercase "draftid" request parameter.
     */
    @RouteParam(name = "draftId")
    private String draftId;

    /**
     * 发布入口来源埋点
     */
    @RouteParam(name = "publishFromSource")
    private String publishFromSource;

    /**
     * 是否是pangu发布
     */
    @RouteParam(name = "panguPublish")
    private String panguPublish = "1";

    /**
     * Third-party parse id, used only when infoId and draftId are both blank; it is also copied
     * onto the fetched GoodsVo.
     */
    @RouteParam(name = "analysisId")
    private String analysisId;

    @RouteParam(name = "isMainActivity")
    private boolean isFromMainActivity;

    /**
     * Edit path only: appended to the existing description after two spaces.
     */
    @RouteParam(name = "goodSupplyDesc")
    private String goodSupplyDesc;

    /**
     * Edit path only: added as one extra picture URL when the good has fewer than 12 pictures.
     */
    @RouteParam(name = "goodSupplyPic")
    private String goodSupplyPic;

    /**
     * Edit path only: replaces the good's whole video list with a one-element list.
     */
    @RouteParam(name = "goodSupplyVideo")
    private VideoVo goodSupplyVideo;

    /**
     * Edit path only: overwrites the good's metric when non-empty.
     */
    @RouteParam(name = "metric")
    private String metric;

    /**
     * Copied into PgLegoParamVo and logged; the draft and third-party paths instead forward the
     * fromChannel returned on the fetched goods.
     */
    @RouteParam(name = "fromChannel")
    private String fromChannel;

    /**
     * The returned Intent is meaningful only on the new-publish path; the other paths navigate
     * later from network callbacks and return an empty Intent or null.
     */
    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        // These are static fields, so they are cleared on every jump to keep a previous publish
        // session's tracking values out of this one.
        PublishLegoStats.tradeLine = "";
        PublishLegoStats.businessType = "";
        PublishLegoStats.legoParam = null;
        PublishLegoLogger.logEvent("publishJump", null, "infoId", infoId, "draftId", draftId,
                "fromChannel", fromChannel);
        ZLog.infoFormat("PanguPublishLog PublishJumpUtils " +
                        "panguPublish = %s , publishFromSource = %s , infoId = %s , draftId = %s",
                panguPublish, publishFromSource, infoId, draftId);
        // A null or empty source is recorded as "other".
        PublishLegoLogger.fromSource = TextUtils.isEmpty(publishFromSource) ? "other" : publishFromSource;
        // One PgLegoParamVo is built for every path and stored under "legoParamInfo"; only
        // publishType differs between branches.
        PgLegoParamVo pgLegoParamVo = new PgLegoParamVo();
        pgLegoParamVo.setFromChannel(fromChannel);
        pgLegoParamVo.setAbTestLogin(PublishLoginConfig.getPublishLoginType());
        pgLegoParamVo.setHasLogin(UserLoginInfo.getInstance().haveLogged());
        // The order of checks sets priority: with infoId "123" and draftId "456" the edit path
        // runs and the draft id is ignored.
        if (!UtilRegistry.getStringUtil().isEmpty(infoId, true)) {
            pgLegoParamVo.setPublishType("edit");
            // Put on routeBus before the branch method runs, so the later jump on this same
            // routeBus carries it.
            routeBus.putParcelable("legoParamInfo",pgLegoParamVo);
            PublishLegoStats.setPublishType2("edit");
            return getEditGoodInfoIntent(context, routeBus);
        } else if (!UtilRegistry.getStringUtil().isEmpty(draftId, true)) {
            pgLegoParamVo.setPublishType("draft");
            routeBus.putParcelable("legoParamInfo",pgLegoParamVo);
            PublishLegoStats.setPublishType2("draft");
            return getDraftGoodInfoIntent(context, routeBus);
        } else if (!UtilRegistry.getStringUtil().isEmpty(analysisId, true)) {
            pgLegoParamVo.setPublishType("thirdPartInfo");
            routeBus.putParcelable("legoParamInfo",pgLegoParamVo);
            PublishLegoStats.setPublishType2("thirdPartInfo");
            return getThirdPartGoodInfoIntent(context, routeBus);
        } else {
            pgLegoParamVo.setPublishType("publish");
            routeBus.putParcelable("legoParamInfo",pgLegoParamVo);
            PublishLegoStats.setPublishType2("publish");
            return getNewGoodInfoIntent(context, routeBus);
        }
    }

    /**
     * 第三方解析结果发布时调用获取商品能力
     */
    private Intent getThirdPartGoodInfoIntent(Context context, RouteBus routeBus) {
        // The activity is held weakly so the pending request does not keep a closed page alive; a
        // context that is not a BaseActivity gives a null referent, which makes setOnBusy a no-op.
        final WeakReference<FragmentActivity> activityRef;
        if (context instanceof BaseActivity) {
            activityRef = new WeakReference<>((FragmentActivity) context);
        } else {
            activityRef = new WeakReference<>(null);
        }
        // Busy state is switched on before the request, and each of the three callbacks switches
        // it off again.
        setOnBusy(activityRef.get(), true);
        ThirdPartInfoApi getAnalyzeThirdPartInfoByIdRequest = HttpRequestBuilder.create().createDefiner(ThirdPartInfoApi.class);
        // The analysisId parameter is added only when the request has an entity; otherwise the
        // request is sent without it.
        if (getAnalyzeThirdPartInfoByIdRequest.entity != null) {
            getAnalyzeThirdPartInfoByIdRequest.entity.addParam("analysisId", analysisId);
        }
        getAnalyzeThirdPartInfoByIdRequest.send(null, new IReqWithEntityCaller<GoodsVo>() {
            @Override
            public void onSuccess(GoodsVo goodsVo, RequestTask task) {
                ZLog.infoFormat("PanguPublishLog PublishJumpUtils#GetAnalyzeThirdPartInfoByIdRequest onSuccess goodsVo = %s , publishFromSource = %s",
                        null == goodsVo ? "null" : goodsVo.toSimpleString(), publishFromSource);
                setOnBusy(activityRef.get(), false);
                // A successful response with no body is reported as a network error and no jump
                // happens.
                if (goodsVo == null) {
                    PublishUtils.showNetworkError(null);
                } else {
                    ArrayList<PublishPictureInfo> picInfos = goodsVo.getPicInfos();
                    if (null != picInfos) {
                        // Each parsed picture's createTime is reset to 0 before the goods enter a
                        // publish chain.
                        for (PublishPictureInfo info : picInfos) {
                            info.createTime = 0L;
                        }
                    }
                    goodsVo.setAnalysisId(analysisId);
                    String usePgPost = goodsVo.getUsePgPost();
                    // startPublishChain registers the goods and returns the id that the
                    // panguPublish page receives as publishChainId.
                    String publishChainId = ZZPanguGoodInfoManager.Holder.instance.startPublishChain(goodsVo);
                    // The same routeBus that already holds legoParamInfo is re-targeted from
                    // publish to core/panguPublish/jump and started with the original context.
                    routeBus.setTradeLine("core").setPageType("panguPublish").setAction("jump")
                            .putString("usePgPost", usePgPost).putString("fromChannel", goodsVo.getFromChannel())
                            .putString("usePgParam", goodsVo.getUsePgParam())
                            .putString("publishChainId", publishChainId)
                            .jump3(context);
                    // After the jump, a publish/notification/closeThirdPartResultDialog request is
                    // enqueued with no callback.
                    ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                    apiRequest.module = "publish";
                    apiRequest.target = "notification";
                    apiRequest.action = "closeThirdPartResultDialog";
                    apiRequest.enqueue(null);
                }
            }

            @Override
            public void onFail(HttpResponse2 responseErrorEntity, RequestTask task) {
                ZLog.infoFormat("PanguPublishLog PublishJumpUtils#GetAnalyzeThirdPartInfoByIdRequest onFail responseErrorEntity = %s , publishFromSource = %s",
                        null == responseErrorEntity ? "null" : responseErrorEntity.respCode + responseErrorEntity.respMsg, publishFromSource);
                setOnBusy(activityRef.get(), false);
                PublishUtils.showServerError(responseErrorEntity);
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                setOnBusy(activityRef.get(), false);
                PublishUtils.showNetworkError(error);
                ZLog.infoError("PanguPublishLog PublishJumpUtils#GetAnalyzeThirdPartInfoByIdRequest onError", error);
            }
        });
        // Returned at once, before the request completes; the real navigation happens in
        // onSuccess.
        return new Intent();
    }

    /**
     * 编辑时调用获取商品能力
     */
    private Intent getEditGoodInfoIntent(Context context, RouteBus routeBus) {
        // shouldCheck "1" marks this path as fetching goods before jumping; the new-publish path
        // logs "0".
        PublishLegoStats.trackPublishEvent("PAGEPUBLISH", "judgeBeforeJump"
                , "shouldCheck", "1", "infoId", infoId);
        final WeakReference<FragmentActivity> activityRef;
        if (context instanceof BaseActivity) {
            activityRef = new WeakReference<>((FragmentActivity) context);
        } else {
            activityRef = new WeakReference<>(null);
        }
        setOnBusy(activityRef.get(), true);
        // Both edit and draft requests add publishguideconfig "1" next to their id.
        InfoToUpdateByIdRequest infoToUpdateByIdRequest = HttpRequestBuilder.create().createDefiner(InfoToUpdateByIdRequest.class);
        if (infoToUpdateByIdRequest.entity != null) {
            infoToUpdateByIdRequest.entity.addParam("infoId", infoId);
        }
        if (infoToUpdateByIdRequest.entity != null) {
            infoToUpdateByIdRequest.entity.addParam("publishguideconfig", "1");
        }
        infoToUpdateByIdRequest.send(null, new IReqWithEntityCaller<GoodsVo>() {
            @Override
            public void onSuccess(GoodsVo goodsVo, RequestTask task) {
                PublishLegoStats.trackPublishEvent("PAGEPUBLISH", "judgeJumpResult"
                        , "infoId", infoId, "result", "success");
                ZLog.infoFormat("PanguPublishLog PublishJumpUtils#getEditGoodInfoIntent onSuccess goodsVo = %s",
                        null == goodsVo ? "null" : goodsVo.toSimpleString());

                // If the original activity is gone or finishing, the busy reset is skipped and the
                // top activity becomes the jump context instead.
                Activity activity = activityRef.get();
                if (null != activity && !activity.isFinishing()) {
                    setOnBusy(activityRef.get(), false);
                } else {
                    activity = UtilRegistry.getAppUtil().getTopActivity();
                }
                if (goodsVo == null) {
                    PublishUtils.showNetworkError(null);
                } else {
                    String usePgPost = goodsVo.getUsePgPost();
                    // Called before the goods enter the publish chain.
                    goodsVo.initTempNowPrice();

                    // 缓存商品信息，并按当前传参修改
                    ZZPanguGoodInfoManager zzPanguGoodInfoManager = ZZPanguGoodInfoManager.Holder.instance;
                    // The supplied fields are applied to the params fetched back by chain id,
                    // which is the cached copy the publish page reads through publishChainId.
                    String publishChainId = zzPanguGoodInfoManager.startPublishChain(goodsVo);
                    PublishParams params = zzPanguGoodInfoManager.getGoodInfo(publishChainId);

                    // 1、拼接图片
                    if (!TextUtils.isEmpty(goodSupplyPic)) {
                        ArrayList<PublishPictureInfo> picInfos = params.getPicInfos();
                        // Example: with 11 pictures the supplied one becomes the 12th; with 12 the
                        // picture is dropped and a toast shows the limit of 12.
                        if (UtilRegistry.getCollectionUtil().getSize(picInfos) < 12) {
                            PublishPictureInfo pictureInfo = new PublishPictureInfo();
                            params.getPicInfos().add(pictureInfo);
                            pictureInfo.picUrl = goodSupplyPic;
                        } else {
                            Toaster.makeWithStyle(String.format(UtilRegistry.getAppUtil().getStringById(StringResources.not_select_picture_more),
                                    DEFAULT_IMAGE_MAX_SIZE), ToastStyle.DEFAULT).show();
                        }
                    }

                    // 2、拼接短视频
                    if (null != goodSupplyVideo) {
                        ArrayList<VideoVo> videoVos = new ArrayList<>();
                        videoVos.add(goodSupplyVideo);
                        params.goodsVo.setVideoVos(videoVos);
                    }

                    // 3、拼接描述说明
                    if (!TextUtils.isEmpty(goodSupplyDesc)) {
                        // Example: content "Old" and goodSupplyDesc "new" give "Old  new".
                        String content = params.goodsVo.getContent() + "  " + goodSupplyDesc;
                        if (!UtilRegistry.getStringUtil().isEqual(content, params.goodsVo.getContent())) {
                            params.goodsVo.setContent(content);
                            // setChanged comes before notifyObservers, in the java.util.Observable
                            // style, so that the ParamChangeEvent is delivered to observers of
                            // these params.
                            params.setChanged();
                            params.notifyObservers(new ParamChangeEvent());
                        }
                    }

                    // 4、拼接匹配定级
                    if (!TextUtils.isEmpty(metric)) {
                        params.goodsVo.setMetric(metric);
                    }

                    // Unlike the draft and third-party paths, no fromChannel is put here, and the
                    // jump uses the possibly substituted activity rather than the original
                    // context.
                    routeBus.setTradeLine("core").setPageType("panguPublish").setAction("jump")
                            .putString("usePgPost", usePgPost)
                            .putString("usePgParam", goodsVo.getUsePgParam())
                            .putString("publishChainId", publishChainId)
                            .jump3(activity);
                }
            }

            @Override
            public void onFail(HttpResponse2 responseErrorEntity, RequestTask task) {
                ZLog.infoFormat("PanguPublishLog PublishJumpUtils#getEditGoodInfoIntent onFail error = %s",
                        null == responseErrorEntity ? "null" : responseErrorEntity.respCode + responseErrorEntity.respMsg);
                // respCode is logged as "null" when the failure carries no response entity.
                PublishLegoStats.trackPublishEvent("PAGEPUBLISH", "judgeJumpResult"
                        , "infoId", infoId, "result", "fail"
                        , "respCode", responseErrorEntity != null ? String.valueOf(responseErrorEntity.respCode) : "null");
                // Busy state is cleared only for an activity that is still alive and not
                // finishing.
                Activity activity = activityRef.get();
                if (null != activity && !activity.isFinishing()) {
                    setOnBusy(activityRef.get(),false);
                }
                PublishUtils.showServerError(responseErrorEntity);
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                PublishLegoStats.trackPublishEvent("PAGEPUBLISH", "judgeJumpResult"
                        , "infoId", infoId, "result", "error");
                Activity activity = activityRef.get();
                if (null != activity && !activity.isFinishing()) {
                    setOnBusy(activityRef.get(),false);
                }
                PublishUtils.showNetworkError(error);
            }
        });
        return new Intent();
    }

    /**
     * 草稿箱发布时调用获取商品能力
     */
    private Intent getDraftGoodInfoIntent(Context context, RouteBus routeBus) {
        // Same weak-reference and busy handling as the third-party path.
        final WeakReference<FragmentActivity> activityRef;
        if (context instanceof BaseActivity) {
            activityRef = new WeakReference<>((FragmentActivity) context);
        } else {
            activityRef = new WeakReference<>(null);
        }
        setOnBusy(activityRef.get(), true);
        DraftToUpdateRequest draftToUpdateRequest = HttpRequestBuilder.create().createDefiner(DraftToUpdateRequest.class);
        if (draftToUpdateRequest.entity != null) {
            draftToUpdateRequest.entity.addParam("draftid", draftId);
        }
        if (draftToUpdateRequest.entity != null) {
            draftToUpdateRequest.entity.addParam("publishguideconfig", "1");
        }
        // On success the goods are registered as a chain and the page jumps, with none of the edit
        // path's field merging; failures show a server or network error.
        draftToUpdateRequest.send(null, new IReqWithEntityCaller<GoodsVo>() {
            @Override
            public void onSuccess(GoodsVo goodsVo, RequestTask task) {
                ZLog.infoFormat("PanguPublishLog PublishJumpUtils#getDraftGoodInfoIntent onSuccess goodsVo = %s , publishFromSource = %s",
                        null == goodsVo ? "null" : goodsVo.toSimpleString(), publishFromSource);
                setOnBusy(activityRef.get(), false);
                if (goodsVo == null) {
                    PublishUtils.showNetworkError(null);
                } else {
                    String usePgPost = goodsVo.getUsePgPost();
                    // The chain id returned here is what the panguPublish page receives as
                    // publishChainId.
                    String publishChainId = ZZPanguGoodInfoManager.Holder.instance.startPublishChain(goodsVo);
                    routeBus.setTradeLine("core").setPageType("panguPublish").setAction("jump")
                            .putString("usePgPost", usePgPost).putString("fromChannel", goodsVo.getFromChannel())
                            .putString("usePgParam", goodsVo.getUsePgParam())
                            .putString("publishChainId", publishChainId)
                            .jump3(context);
                }
            }

            @Override
            public void onFail(HttpResponse2 responseErrorEntity, RequestTask task) {
                ZLog.infoFormat("PanguPublishLog PublishJumpUtils#getDraftGoodInfoIntent onFail responseErrorEntity = %s , publishFromSource = %s",
                        null == responseErrorEntity ? "null" : responseErrorEntity.respCode + responseErrorEntity.respMsg, publishFromSource);
                setOnBusy(activityRef.get(), false);
                PublishUtils.showServerError(responseErrorEntity);
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                setOnBusy(activityRef.get(), false);
                PublishUtils.showNetworkError(error);
                ZLog.infoError("PanguPublishLog PublishJumpUtils#getDraftGoodInfoIntent onError", error);
            }
        });

        // Placeholder returned before the request completes; navigation happens in onSuccess.
        return new Intent();
    }

    /**
     * 调用通用发布
     */
    private Intent getNewGoodInfoIntent(Context context, RouteBus routeBus) {
        // shouldCheck "0" because this path jumps without fetching any goods first.
        PublishLegoStats.trackPublishEvent("PAGEPUBLISH", "judgeBeforeJump"
                , "shouldCheck", "0", "infoId", infoId);
        // panguPublish为"0"时强制使用兜底新发
        if ("0".equals(panguPublish)) {
            // Every registered non-null close listener is notified before the forced jump.
            PGSearchSpuCloseEventBus eventBus = PGSearchSpuCloseEventBus.Holder.instance;
            for (PGSearchSpuCloseEventBus.OnPGSearchSpuCloseListener listener : eventBus.listeners) {
                if (listener != null) {
                    listener.onPGSearchSpuClose();
                }
            }
            // Forced fallback: panguPublish page with usePgPost "6", started directly on this
            // routeBus.
            routeBus.setTradeLine("core").setPageType("panguPublish").setAction("jump")
                .putString("usePgPost", "6").jump3(context);
            // null rather than an Intent, because the navigation has already been started with
            // jump3.
            return null;
        }
        // Normal case: an Intent for PanguPublishDialogActivity built from routeBus and returned
        // to the caller of jump.
        Intent intent = RouteHelper.createIntent(context, PanguPublishDialogActivity.class, routeBus);
        return intent;
    }


    /**
     * Makes sure a publish chain id exists, adds it to the jump URL and to the extras, jumps, and
     * then reports the selected category.
     */
    public static void jumpToPanGuCategoryByJumpUrl(Context context, String publishChainId, String jumpUrl,
                                                    PgLegoParamVo pgLegoParamVo) {
        if (TextUtils.isEmpty(publishChainId)) {
            //无发布链路标识，新建发布链路标识
            ZZPanguGoodInfoManager zzPanguGoodInfoManager = ZZPanguGoodInfoManager.Holder.instance;
            // startPublishChain(null) opens a chain with no goods attached.
            publishChainId = zzPanguGoodInfoManager.startPublishChain(null);
        }
        ZLog.infoFormat("PanguPublishLog PublishJumpUtils#jumpToPanGuCategoryByJumpUrl publishChainId = %s , jumpUrl = %s ",
                publishChainId, jumpUrl);
        // With an empty jumpUrl nothing is opened, although a new chain may already have been
        // created above.
        if (TextUtils.isEmpty(jumpUrl)) {
            return;
        }
        // The chain id goes into the URL's query as well as into the extras set on the next line.
        RouteBus routeBus = RouteHelper
                .parseRouteBusFromString(UrlUtils.appendQueryParam(jumpUrl, "publishChainId", publishChainId));
        routeBus.putString("publishChainId", publishChainId).putParcelable("legoParamInfo",pgLegoParamVo);
        // 跳转完需要做调用反馈接口
        routeBus.jump3(context);
        // Reads the extras of the routeBus parsed from the URL, so the report uses the category
        // ids that the jump URL carried.
        sendReportCategoryRequest(routeBus.extras);
    }

    /**
     * Sends the report only when cateId is present and non-empty; brandId, seriesId, model and
     * template ids are optional.
     */
    private static void sendReportCategoryRequest(Bundle extras) {
        if (extras == null || !extras.containsKey("cateId")) {
            return;
        }
        String cateId = extras.getString("cateId");
        String brandId = extras.getString("brandId");
        String seriesId = extras.getString("seriesId");
        // The model id is read from the "modeId" extra and sent as pgModelId.
        String modelId = extras.getString("modeId");
        String cateTemplateId = extras.getString("cateTemplateId");
        if (TextUtils.isEmpty(cateId)) {
            return;
        }
        ReportPgHotApi reportPgHotApi = HttpRequestBuilder.create().createDefiner(ReportPgHotApi.class);
        // Each parameter is added only when both the entity and the value exist; empty values are
        // left out instead of sent blank.
        if (reportPgHotApi.entity != null && !TextUtils.isEmpty(cateId)) {
            reportPgHotApi.entity.addParam("pgCateId", cateId);
        }
        if (reportPgHotApi.entity != null && !TextUtils.isEmpty(brandId)) {
            reportPgHotApi.entity.addParam("pgBrandId", brandId);
        }
        if (reportPgHotApi.entity != null && !TextUtils.isEmpty(seriesId)) {
            reportPgHotApi.entity.addParam("pgSeriesId", seriesId);
        }
        if (reportPgHotApi.entity != null && !TextUtils.isEmpty(modelId)) {
            reportPgHotApi.entity.addParam("pgModelId", modelId);
        }
        if (reportPgHotApi.entity != null && !TextUtils.isEmpty(cateTemplateId)) {
            reportPgHotApi.entity.addParam("pgCateTemplateId", cateTemplateId);
        }
        // EmptyReqCaller is used as the callback, so the report is fire-and-forget.
        reportPgHotApi.send(null, new EmptyReqCaller());
    }

    /**
     * Acts only on a BaseActivity; null or any other activity type is ignored, which lets the
     * callbacks call it without their own null checks.
     */
    private void setOnBusy(FragmentActivity activity,boolean isOnBusy){
        if (activity instanceof BaseActivity){
            ((BaseActivity)activity).setOnBusy(isOnBusy);
        }
    }
}
