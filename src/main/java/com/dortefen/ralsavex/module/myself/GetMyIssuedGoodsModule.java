/*
 * Fetches one page of the current user's posted goods for a SellingGoodsList event and turns the
 * reply into list items for the UI. onEventBackgroundThread builds the paging and filter
 * parameters from the event and queues a request for the getMyInfos endpoint. One of three
 * callbacks then fills event.data and event.resultCode, hands the event back to the main thread
 * and calls endExecute. The reply is parsed into ConvertVo objects, and toSellingVo copies each
 * one into a GoodsOnSellingListItemVo. The background call and the callbacks share the event
 * object, and its fields are the only way the result reaches the caller.
 */
package com.dortefen.ralsavex.module.myself;

import androidx.annotation.Keep;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.DelDescVo;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;
import com.dortefen.ralsavex.vo.GoodsOnSellingListLeftOptVo;
import com.dortefen.ralsavex.vo.GoodsOnSellingListServiceVo;
import com.dortefen.ralsavex.vo.GoodsPromotionInfoVo;
import com.dortefen.ralsavex.vo.InsuranceSellInfoMapVo;
import com.dortefen.ralsavex.vo.YoupinBeforeInfoMapVo;
import com.dortefen.ralsavex.vo.ZZPlusGoodsInfoVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import app.event.myself.SellingGoodsList;
import app.data.model.BannerInfo;
import app.data.model.ImageRecord;
import app.event2.EventTask;
import app.home.util.ScreenUtils;
import app.util.core.UtilExport;
import app.support.text.concat.TextConcat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetMyIssuedGoodsModule extends EventTask {

    public static final int STATUS_ON_SELLING = 0;
    public static final int STATUS_OFF_SHELVES = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Runs on a background thread for each posted SellingGoodsList. When a Robust patch takes the
     * call, or when isFree is false, it returns at once, and no callback ever reaches that event.
     */
    public void onEventBackgroundThread(final SellingGoodsList event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25548, new Class[]{SellingGoodsList.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }
        // startExecute runs before the request is built, and every callback path ends with
        // endExecute, so the two stay paired whenever exactly one callback fires.
        startExecute(event);
        HashMap<String, String> param = new HashMap<>();
        // The server's offset comes from offShelfCount, length from pageSize and status from
        // sortOrder, each turned into text with String.valueOf.
        param.put("offset", String.valueOf(event.offShelfCount));
        param.put("length", String.valueOf(event.pageSize));
        param.put("status", String.valueOf(event.sortOrder));
        // cursor is put as it is, so a null cursor becomes a null value under hasPrice. pushcode,
        // by contrast, is only added when keyword is non-null.
        param.put("hasPrice", event.cursor);
        if (event.keyword != null) {
            param.put("pushcode", event.keyword);
        }
        StringBuilder builder = new StringBuilder();
        // triggers AppConfig class initialisation
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        // The URL is the fixed base plus getMyInfos, joined through the fresh StringBuilder.
        // ConvertVo[].class tells ZZStringResponse what type onSuccess receives. The event's
        // request queue is passed here, and the request is then added to that same queue.
        ZZStringRequest request = ZZStringRequest.getRequest(TextConcat.concat(builder, "https://app.market.example/zz/transfer/", "getMyInfos"), param, new ZZStringResponse<ConvertVo[]>(ConvertVo[].class) {
            @Override
            public void onError(VolleyError error) {
                // A transport-level failure clears data and sets resultCode -2, which keeps it
                // apart from the -1 that onFail sets.
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25554, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.data = null;
                event.resultCode = -2;
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String errMsg) {
                // errMsg is not passed on. The main-thread side only sees resultCode -1 and null
                // data.
                if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25553, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.data = null;
                event.resultCode = -1;
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(ConvertVo[] infos) {
                if (PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 25552, new Class[]{ConvertVo[].class}, Void.TYPE).isSupported) {
                    return;
                }

                // When ListUtils.isEmptyArray reports no items, resultCode is 0 with an empty,
                // non-null list. Otherwise it is 1, with one item per element in reply order. For
                // example, a reply of 3 elements gives a list of 3 and code 1. Callers can
                // therefore tell an empty page (0, empty list) from a failure (negative code, null
                // data).
                ArrayList<GoodsOnSellingListItemVo> goodsList = new ArrayList<>();
                if (ListUtils.isEmptyArray(infos)) {
                    event.resultCode = 0;
                } else {
                    for (ConvertVo vo : infos) {
                        goodsList.add(vo.toSellingVo());
                    }
                    event.resultCode = 1;
                }
                event.data = goodsList;
                // data and resultCode are both set before callBackToMainThread, so the main-thread
                // side sees the final values. endExecute comes last in every callback.
                event.callBackToMainThread();
                endExecute();
            }
        }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }

    @Keep
    public static class RePostBtnAlterInfoBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String btnType;

        private String jumpUrl;

        public String getBtnType() {
            return btnType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setBtnType(String btnType) {
            this.btnType = btnType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

    @Keep
    public static class ConvertVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        public BannerInfo card;
        public String pics;
        public long infoId;
        public String metric;
        public String title;
        public String content;
        public String city;
        private String village;
        public int status;
        public String nowPrice_f;
        public int nowPrice;
        public int oriPrice;
        public String canZhuan;
        public String oriPrice_f;
        public String zhuanDesc;
        private InsuranceSellInfoMapVo insuranceSellInfoMap;
        public String viewCount;
        public String collectCount;
        public String commentCount;
        public String exposureCount;
        public String remindDays;
        public String infoUrl;
        public String infoEditable;
        private String isSupportQuickHint;

        public String groupSpeInfoLabel;

        private String abtest;

        private String cateId;

        private String auctionPrice;

        public String tips;
        private String infoType;
        private ZZPlusGoodsInfoVo zzplus;
        public int likeCount;
        public ImageRecord video;

        public String youpinCheckDesc;
        private String illegalReasonUrl;
        public String sendInfoBackUrl;
        private YoupinBeforeInfoMapVo youpinBeforeInfoMap;

        public String groupId;
        public String groupName;
        public String groupSectionId;

        public String groupFrom;

        private DelDescVo delDesc;


        // =========== 以下为商品诊断相关字段 =============
        private ArrayList<?> diagnoseDesc;

        private String diagnoseTitle;

        public String diagnoseTipUrl;

        public int diagnoseOn;

        public List<LabInfo> infoLabels;

        public String specialInfoType;

        public String infoFlag;

        /**
         * 闪售文案
         */
        public String infoFastSellText;

        /**
         * 闪售跳转
         */
        public String infoFastSellJump;

        /**
         * 服务下发
         */
        private GoodsOnSellingListServiceVo serviceWindow;

        /**
         * 操作按钮下发
         */
        private GoodsOnSellingListLeftOptVo operationButtonInfo;

        private GoodsPromotionInfoVo promotionInfo;

        private String editUrl;

        public List<RePostBtnAlterInfoBean> rePostBtnAlterInfo;


        public String stockText;

        private String illegalText;

        private String infoStatusText;

        public List<RePostBtnAlterInfoBean> getRePostBtnAlterInfo() {
            return rePostBtnAlterInfo;
        }

        public void setRePostBtnAlterInfo(List<RePostBtnAlterInfoBean> rePostBtnAlterInfo) {
            this.rePostBtnAlterInfo = rePostBtnAlterInfo;
        }

        /**
         * 商品标记位置
         */
        private LabelModelVo labelPosition;

        /**
         * Builds a new GoodsOnSellingListItemVo field by field. Some fields are renamed on the
         * way: infoId becomes goodsId, content becomes goodsDesc, village becomes businessName,
         * collectCount becomes favoriteCount and commentCount becomes messageCount. Nothing is
         * validated, so null fields reach the item unchanged.
         */
        public GoodsOnSellingListItemVo toSellingVo() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25556, new Class[0], GoodsOnSellingListItemVo.class);
            if (result.isSupported) {
                return (GoodsOnSellingListItemVo) result.result;
            }
            GoodsOnSellingListItemVo vo = new GoodsOnSellingListItemVo();
            vo.setCard(card);
            vo.setGoodsId(infoId);
            vo.setInfoUrl(infoUrl);
            vo.setGoodsTitle(title);
            vo.setGoodsDesc(content);
            vo.setGoodsStatus(status);
            vo.setCityName(city);
            vo.setBusinessName(village);
            // Prices go over twice, once as the ints nowPrice and oriPrice and once as the
            // server's *_f strings. Neither form is derived from the other here, so the two can
            // differ if the reply disagrees.
            vo.setGoodsPrice(nowPrice);
            vo.setGoodsOriginalPrice(oriPrice);
            vo.setGoodsPrice_f(nowPrice_f);
            vo.setGoodsOriginalPrice_f(oriPrice_f);
            // pics is stored twice: as the raw source string here, and on the next line as the
            // list from UIImageUtils.getResizedUrls, with the status bar height as its size
            // argument.
            vo.setGoodsSrcUrl(pics);
            vo.setCanZhuan(canZhuan);
            vo.setGoodsImageUrlList(UIImageUtils.getResizedUrls(pics, ScreenUtils.getStatusBarHeight()));
            vo.setShowTimeLeft(remindDays);
            // The four counters arrive as strings and become ints through UtilExport's parser,
            // with 0 given as the default for each.
            vo.setViewCount(UtilExport.parse().parseInt(viewCount, 0));
            vo.setFavoriteCount(UtilExport.parse().parseInt(collectCount, 0));
            vo.setExposureCount(UtilExport.parse().parseInt(exposureCount, 0));
            vo.setMessageCount(UtilExport.parse().parseInt(commentCount, 0));
            vo.setInfoEditable(infoEditable);
            vo.setZhuanDesc(zhuanDesc);
            vo.setDiagnoseResult(diagnoseDesc);
            vo.setDiagnoseTitle(diagnoseTitle);
            vo.setDiagnoseOn(diagnoseOn);
            vo.setInfoLabels(infoLabels);
            vo.setGroupSpeInfoLabel(groupSpeInfoLabel);
            vo.setGroupId(groupId);
            vo.setGroupName(groupName);
            vo.setGroupSectionId(groupSectionId);
            vo.setDiagnoseTipUrl(diagnoseTipUrl);
            vo.setLikeCount(likeCount);

            vo.setGroupFrom(groupFrom);
            vo.setInfoFastSellText(infoFastSellText);
            vo.setInfoFastSellJump(infoFastSellJump);
            vo.setVideo(video);
            vo.setIllegalReasonUrl(illegalReasonUrl);
            vo.setYoupinCheckDesc(youpinCheckDesc);
            vo.setSendInfoBackUrl(sendInfoBackUrl);
            vo.setMetric(metric);
            vo.setYoupinBeforeInfoMap(youpinBeforeInfoMap);
            vo.setInsuranceSellInfoMap(insuranceSellInfoMap);
            //商品标记管理
            vo.setLabelPosition(labelPosition);
            vo.setAbtest(abtest);

            vo.setCateId(cateId);
            vo.setIsSupportQuickHint(isSupportQuickHint);
            vo.setTips(tips);
            vo.setInfoType(infoType);

            //拍卖
            vo.setAuctionPrice(auctionPrice);

            vo.setZzplus(zzplus);

            vo.setDelDesc(delDesc);
            vo.setServiceWindow(serviceWindow);
            vo.setOperationButtonInfo(operationButtonInfo);
            vo.setPromotionInfo(promotionInfo);
            vo.setSpecialInfoType(specialInfoType);
            vo.setInfoFlag(infoFlag);
            vo.setEditUrl(editUrl);
            // The repost button list is passed on as it is, including when it is null.
            vo.setRePostBtnAlterInfo(rePostBtnAlterInfo);
            vo.setStockText(stockText);
            vo.setIllegalText(illegalText);
            vo.setInfoStatusText(infoStatusText);

            return vo;
        }
    }
}
