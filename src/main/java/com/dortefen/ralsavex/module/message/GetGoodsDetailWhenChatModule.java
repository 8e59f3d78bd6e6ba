/*
 * Loads the goods, seller and order details the chat screen needs from the getInfoSimpleDetail
 * endpoint and returns them as a ChatGoodsVo. The reply is first parsed into the private TempVo,
 * and transform then maps its fields onto a new view object, converting a few flags and the
 * picture string. Result codes match the other message modules: 1 for converted data, 0 for null
 * data, -1 for a server failure and -2 for a network error. Each code is followed by
 * callBackToMainThread and endExecute.
 */
package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.event.message.GetGoodsDetailWhenChatEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.dortefen.ralsavex.vo.chat.ChatGroupData;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;
import com.dortefen.ralsavex.vo.order.OrderBtnDealerVo;
import com.dortefen.ralsavex.vo.order.OrderChatVo;
import com.dortefen.ralsavex.vo.order.OrderYpVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用途：获取聊天页面所需的商品详情
 */

public class GetGoodsDetailWhenChatModule extends BaseModule {
    public void onEventBackgroundThread(final GetGoodsDetailWhenChatEvent event) {
        if (Wormhole.check(160581930)) {
            Wormhole.hook("c8d87760ce71984919062bda392d440d");
        }
        startExecute(event);

        Map<String, String> params = new HashMap<>();
        params.put("infoId", event.getGoodsId());
        // The chat partner id is numeric on the event and sent as a string.
        params.put("otherId", String.valueOf(event.getChatUserId()));
        // groupid and metric are optional: the keys are left out entirely when the values are
        // empty, rather than sent blank.
        if (!StringUtils.isEmpty(event.getLanrotixId())) {
            params.put("groupid", event.getLanrotixId());
        }
        if (!StringUtils.isEmpty(event.getMetric())) {
            params.put("metric", event.getMetric());
        }
        ZZStringRequest httpReq = ZZStringRequest.getRequest(Config.SERVER_URL + "getInfoSimpleDetail",
                params, new ZZStringResponse<TempVo>(TempVo.class, !event.isHideNoNetworkPromptDialog()) {
                    @Override
                    public void onSuccess(TempVo data) {
                        if (Wormhole.check(-1692001225)) {
                            Wormhole.hook("81b6cdccd7fc4f5bec096f2a8086fd77");
                        }
                        if (data == null) {
                            event.setResult(null);
                            event.setResultCode(0);
                        } else {
                            // transform runs on the callback thread before the main-thread
                            // callback, so the event carries a ChatGoodsVo and never the raw
                            // TempVo.
                            event.setResult(data.transform());
                            event.setResultCode(1);
                        }
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(347818122)) {
                            Wormhole.hook("0c4a3e14cbf4014377193a9591aaa3e1");
                        }
                        // Error and failure leave the result null; only the code separates them.
                        event.setResult(null);
                        event.setResultCode(-2);
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onFail(String data) {
                        if (Wormhole.check(1468615857)) {
                            Wormhole.hook("5ba798ad7c7f760345658a4e563e41af");
                        }
                        event.setResult(null);
                        event.setResultCode(-1);
                        event.callBackToMainThread();
                        endExecute();
                    }
                }, event.getRequestQueue(), null);
        event.getRequestQueue().add(httpReq);
    }

    /**
     * Parse target for the reply; its package-private fields have no setters here, so they are
     * filled only by the parser and read only by transform.
     */
    private class TempVo {
        int freight;
        /**
         * Only the value 1 counts as blocked in transform; any other number maps to false.
         */
        int isBlock;
        int isAuthenticationUser;
        String nickName;
        String portrait;
        String infoDescription;
        int nowPrice;
        int oriPrice;
        String title;
        /**
         * isEdit and isEditPics stay strings and are passed through unconverted, unlike isNoPrice,
         * which becomes a boolean.
         */
        String isEdit;
        String isEditPics;
        int status;
        ChatGoodsVo.ContactPhone contactPhone;
        /**
         * A single string that transform hands to ImageUtils.batchConvertImageUrlSpecifiedSize
         * with Config.INFO_IMAGE_WH to build the image URL list.
         */
        String pics;
        String orderId;
        String orderStatus;
        /**
         * Optional; transform reads it only when non-null.
         */
        OrderChatVo orderDetail;
        /**
         * Copied to the view object as the seller id.
         */
        long uid;
        String guideUrl;
        String contactPromptTitle;
        String contactPromptContent;
        String showPhoneNumber;
        OrderYpVo[] presentsList;
        String[] serviceIds;
        ChatInfoRiskTipVo[] infoRiskTip;
        String metric;
        ChatGroupData groupData;
        /**
         * A string flag: only "1" means no price, and "1".equals also makes a null value false.
         */
        String isNoPrice;
        String noPriceTitle;
        String cateId;
        String spamMsg;
        List<LabInfo> userLabels;
        UserPunishVo alertWinInfo;
        int contactPromptType;

        /**
         * Builds a new ChatGoodsVo on every call, copying fields across. isBlock and isNoPrice are
         * converted to booleans, and pics becomes a size-adjusted URL list. The order fields are
         * taken from orderDetail only when it is present.
         */
        public ChatGoodsVo transform() {
            if (Wormhole.check(1784143969)) {
                Wormhole.hook("df2d1276b96e9a8c471ba62b4f6d8b2c");
            }
            ChatGoodsVo chatGoodsVo = new ChatGoodsVo();
            chatGoodsVo.setGoodsTitle(title);
            chatGoodsVo.setGoodsDesc(infoDescription);
            chatGoodsVo.setGoodsPrice(nowPrice);
            chatGoodsVo.setGoodsOriginalPrice(oriPrice);
            chatGoodsVo.setGoodsStatus(status);
            chatGoodsVo.setGoodsImageUrlList(ImageUtils.batchConvertImageUrlSpecifiedSize(pics,
                    Config.INFO_IMAGE_WH));
            chatGoodsVo.setOrderId(orderId);
            chatGoodsVo.setSellerId(uid);
            chatGoodsVo.setNickName(nickName);
            chatGoodsVo.setPortrait(portrait);
            chatGoodsVo.setFreight(freight);
            chatGoodsVo.setIsBlock(isBlock == 1);
            chatGoodsVo.setGuideUrl(guideUrl);
            chatGoodsVo.setPresentsList(presentsList);
            chatGoodsVo.setContactPromptTitle(contactPromptTitle);
            chatGoodsVo.setContactPromptContent(contactPromptContent);
            chatGoodsVo.setShowPhoneNumber(showPhoneNumber);
            chatGoodsVo.setIsAuthenticationUser(isAuthenticationUser);
            chatGoodsVo.setServiceIds(serviceIds);
            chatGoodsVo.setInfoRiskTip(infoRiskTip);
            chatGoodsVo.setMetric(metric);
            chatGoodsVo.setGroupData(groupData);
            chatGoodsVo.setUserLabels(userLabels);
            // Example: isNoPrice "1" gives true, while "0" or a missing value gives false.
            chatGoodsVo.setNoPrice("1".equals(isNoPrice));
            chatGoodsVo.setNoPriceTitle(noPriceTitle);
            chatGoodsVo.setInfoCateId(cateId);
            chatGoodsVo.setSpamMsg(spamMsg);
            chatGoodsVo.setOrderStatus(orderStatus);
            chatGoodsVo.setIsEdit(isEdit);
            chatGoodsVo.setIsEditPics(isEditPics);
            chatGoodsVo.setAlertWinInfo(alertWinInfo);
            // Without orderDetail, the order tip text, tip picture, md5 and button dealer stay
            // unset on the view object, while orderId and orderStatus above are copied regardless.
            if (orderDetail != null) {
                chatGoodsVo.setOrderTipText(orderDetail.getOrderTipText());
                chatGoodsVo.setOrderTipPic(orderDetail.getOrderTipPic());
                chatGoodsVo.setOrderMd5(orderDetail.getOrderMd5());
                // The button array and the order data are bundled into one new OrderBtnDealerVo
                // before being attached.
                OrderBtnDealerVo orderBtnDealerVo = new OrderBtnDealerVo();
                orderBtnDealerVo.setOrderButtonArr(orderDetail.getOrderButtonArr());
                orderBtnDealerVo.setBaseOrderDealerVo(orderDetail.getOrderData());
                chatGoodsVo.setOrderBtnDealerVo(orderBtnDealerVo);
            }
            chatGoodsVo.setContactPhone(contactPhone);
            chatGoodsVo.setContactPromptType(contactPromptType);
            return chatGoodsVo;
        }
    }
}
