/*
 * Holds the simplified goods detail returned for a chat and converts it into the ChatGoodsVo the
 * chat screen uses. transform copies most fields across unchanged and turns string flags into
 * booleans by comparing them with "1", or with null and "0" for the buy button. It also resizes
 * the picture list, splits the quick-hint string into a list, and builds an OrderBtnDealerVo from
 * orderDetail when that is present. Each call builds a new ChatGoodsVo, but nested objects, lists
 * and arrays are handed over by reference, so both objects share them.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.OrderYpVo;
import com.ralsavex.base.bean.ServicePromptVo;
import com.ralsavex.baselib.module.order.OrderBtnDealerVo;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.imagepipeline.ImageSizeConstants;
import app.util.AppHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description:商品的简单详情VO
 */
@Keep
@SuppressWarnings("all")
public class InfoSimpleDetailResp {
    /**
     * Static hook read by PatchProxy at the start of transform.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 商品标题
     */
    public String title;

    /**
     * 商品详情
     */
    public String infoDescription;

    /**
     * 商品补充信息
     */
    private IMGoodInfoSupplementaryVo infoSupplementaryInfo;

    /**
     * 商品现价
     */
    public int nowPrice;

    /**
     * 商品原价
     */
    public int oriPrice;

    /**
     * 用于展示的现价
     */
    private String nowPrice_f;

    /**
     * 用于展示的原价
     */
    private String oriPrice_f;

    /**
     * 商品状态
     */
    public int status;

    /**
     * 展示的图片
     */
    public String pics;

    /**
     * 订单id
     */
    public String orderId;

    /**
     * 卖家id
     */
    public long uid;

    /**
     * 卖家昵称
     */
    public String nickName;

    /**
     * 卖家头像
     */
    public String portrait;

    /**
     * 快递费
     */
    public String freight;

    /**
     * 是否拉黑对方，1为是
     */
    public int isBlock;

    /**
     * 引导链接
     */
    public String guideUrl;

    /**
     * 赠品列表
     */
    public OrderYpVo[] presentsList;

    /**
     * 群组数据
     */
    public ChatGroupData groupData;

    /**
     * 不展示金额
     * 1：不展示；其他：展示
     */
    public String isNoPrice;

    /**
     * 不展示金额文案
     */
    public String noPriceTitle;

    /**
     * metric goes to setMetric unchanged; firstMetric is a separate field sent through
     * setFirstMetric.
     */
    public String metric;

    /**
     * Handed to setCommonButtonVo as the same object.
     */
    private CommonButtonVo commonButton;

    /**
     * A RespGetProductCard passed to setHunterInfo by reference.
     */
    private RespGetProductCard hunterInfo;

    /**
     * 商品分类id
     */
    public String cateId;

    /**
     * 反欺诈风险状态
     */
    public String spamMsg;

    /**
     * 弹窗信息
     */
    public UserPunishVo alertWinInfo;

    /**
     * 是否可编辑，1为是
     */
    public String isEdit;

    /**
     * 是否可编辑图片，1为是
     */
    public String isEditPics;

    /**
     * 商品订单状态
     */
    public String orderStatus;

    /**
     * 会话中订单状态
     */
    public OrderChatVo orderDetail;

    /**
     * 联系电话
     */
    public ChatGoodsVo.ContactPhone contactPhone;

    /**
     * 联系提示类型
     */
    public int contactPromptType;

    /**
     * 服务提示
     */
    private ServicePromptVo servicePrompt;

    /**
     * 服务id列表
     */
    public String[] serviceIds;

    /**
     * 卖方身份认证
     */
    public int isAuthenticationUser;

    /**
     * 联系提示的标题
     */
    public String contactPromptTitle;

    /**
     * 联系提示的内容
     */
    public String contactPromptContent;

    /**
     * 风险提示
     */
    public ChatInfoRiskTipVo[] infoRiskTip;

    /**
     * 是否被拉黑
     * 1：拉黑，其他值：没有拉黑关系
     */
    private String isBlocked;

    /**
     * 是否展示手机号
     */
    public String showPhoneNumber;

    /**
     * 是否能修改视频
     */
    private String isEditVideo;

    /**
     * 这是快捷发消息的标签，用 | 分隔的字符串
     */
    private String quickHint;

    /**
     * Passed on to ChatGoodsVo as the same object.
     */
    private ChatPokeVo poke;

    /**
     * 商品定制类型
     */
    private String infoCustomizeType;

    /**
     * 定金价格信息
     */
    private String depositPriceInfo;

    /**
     * 购买按钮状态，为空或0时置为true
     */
    private String buyButtonState;

    /**
     * 定金按钮状态
     */
    private String depositButtonState;

    /**
     * Stays a string; transform does not parse it.
     */
    private String orderInfoNum;

    /**
     * 标签位置
     */
    private IMLabelVo labelPosition;

    /**
     * 浮层工具
     */
    private ChatGoodsVo.FloatTool floatTool;

    /**
     * 转转信用分组件图片地址
     */
    private String zzCreditImage;

    /**
     * 自己的头像
     */
    private String selfPortrait;

    /**
     * 自己头像的跳转链接
     */
    private String selfPortraitJumpUrl;

    /**
     * 头像跳转链接
     */
    private String portraitJumpUrl;

    /**
     * 自己的昵称
     */
    private String selfNickName;

    /**
     * 对方头像
     */
    private String otherPortrait;

    /**
     * 对方昵称
     */
    private String otherNickName;

    /**
     * 按钮标题
     */
    private String buttonTitle;

    /**
     * 按钮跳转链接
     */
    private String buttonJumpUrl;

    /**
     * 按钮数据对象
     */
    private ButtonSettingsVo buttonSettings;

    /**
     * 是否设置了默认回复，1为是
     */
    private String isSetDefaultReply;

    /**
     * 数据埋点
     */
    private String firstMetric;

    /**
     * 微信支付标签
     */
    private ChatWxPayLabel wxPayLabel;

    /**
     * 用户标签
     */
    private List<IMUserLabelVo> userLabelsInfo;

    /**
     * 顶部按钮列表
     */
    private List<IMGoodInfoButtonVo> topBtnList;

    /**
     * 私聊交易指南Vo
     */
    private IMChatTradeGuideVo tradeGuide;

    /**
     * 服务号引导Vo
     */
    private IMChatFollowWechatVo followWechat;

    /**
     * 顶部置顶信息
     */
    private IMChatTopSpamInfoVo topSpamInfo;

    /**
     * 上门回收订单信息
     */
    private List<HomePickupOrderInfo> d2dRecycleOrderInfo;

    /**
     * transform reads this only as a flag, passing true when it equals "1". Any other text,
     * including a link, gives false.
     */
    private String recognizeMessageUrl;

    /**
     * 转换函数
     *
     * @return ChatGoodsVo
     */
    public ChatGoodsVo transform() {
        // The Robust proxy call comes first. When a replacement is loaded for this method,
        // PatchProxy reports isSupported, and its result is returned in place of the conversion
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62521,
                new Class[0], ChatGoodsVo.class);
        if (result.isSupported) {
            return (ChatGoodsVo) result.result;
        }
        ChatGoodsVo goodsVo = new ChatGoodsVo();
        goodsVo.setButtonTitle(this.buttonTitle);
        goodsVo.setButtonJumpUrl(this.buttonJumpUrl);
        goodsVo.setGoodsTitle(this.title);
        goodsVo.setGoodsDesc(this.infoDescription);
        goodsVo.setGoodsPrice(this.nowPrice);
        goodsVo.setGoodsOriginalPrice(this.oriPrice);
        goodsVo.setGoodsPrice_f(this.nowPrice_f);
        goodsVo.setGoodsOriginalPrice_f(this.oriPrice_f);
        goodsVo.setGoodsStatus(this.status);
        // The raw pics string goes to UIImageUtils.getResizedUrls with the large size from
        // ImageSizeConstants, and the returned list becomes the image list.
        goodsVo.setGoodsImageUrlList(UIImageUtils.getResizedUrls(this.pics, ImageSizeConstants.largeSize));
        goodsVo.setOrderId(this.orderId);
        goodsVo.setSellerId(this.uid);
        goodsVo.setNickName(this.nickName);
        goodsVo.setPortrait(this.portrait);
        goodsVo.setFreight(this.freight);
        // isBlock is an int, so it is compared to 1 numerically. Example: 1 marks the other side
        // as blocked by this user, while 0 or any other value does not.
        goodsVo.setBlockOpposite(1 == this.isBlock);
        goodsVo.setGuideUrl(this.guideUrl);
        goodsVo.setPresentsList(this.presentsList);

        goodsVo.setContactPromptTitle(this.contactPromptTitle);
        goodsVo.setContactPromptContent(this.contactPromptContent);
        goodsVo.setShowPhoneNumber(this.showPhoneNumber);
        goodsVo.setIsAuthenticationUser(this.isAuthenticationUser);
        goodsVo.setServiceIds(this.serviceIds);
        goodsVo.setInfoRiskTip(this.infoRiskTip);

        goodsVo.setMetric(this.metric);
        goodsVo.setGroupData(this.groupData);
        // String flags use "1".equals so that null gives false. Example: isNoPrice "1" hides the
        // price, while "0", "" or null shows it.
        goodsVo.setNoPrice("1".equals(this.isNoPrice));
        goodsVo.setNoPriceTitle(this.noPriceTitle);
        goodsVo.setInfoCateId(this.cateId);
        goodsVo.setSpamMsg(this.spamMsg);
        goodsVo.setOrderStatus(this.orderStatus);
        goodsVo.setEdit("1".equals(this.isEdit));
        goodsVo.setEditPics("1".equals(this.isEditPics));
        goodsVo.setAlertWinInfo(alertWinInfo);
        // When orderDetail is null, the tip text, tip picture, md5 and order button dealer are
        // never set on goodsVo.
        if (orderDetail != null) {
            goodsVo.setOrderTipText(orderDetail.getOrderTipText());
            goodsVo.setOrderTipPic(orderDetail.getOrderTipPic());
            goodsVo.setOrderMd5(orderDetail.getOrderMd5());

            // A new OrderBtnDealerVo pairs the button list with the order data, and both
            // references come straight from orderDetail.
            OrderBtnDealerVo vo = new OrderBtnDealerVo();
            vo.setOrderButtonArr(orderDetail.getOrderButtonArr());
            vo.setBaseOrderDealerVo(orderDetail.getOrderData());
            goodsVo.setOrderBtnDealerVo(vo);
        }
        goodsVo.setContactPhone(this.contactPhone);
        goodsVo.setContactPromptType(this.contactPromptType);
        goodsVo.setServicePrompt(this.servicePrompt);
        // isBlocked means the other side blocked this user, which is the reverse of isBlock above.
        // isBlocked is a String checked against "1", while isBlock is an int.
        goodsVo.setBlockedByOpposite("1".equals(this.isBlocked));
        goodsVo.setEditVideo("1".equals(this.isEditVideo));
        // When quickHint is null or empty, setQuickHint is not called at all.
        if (!AppHelper.getStringUtil().isNullOrEmpty(this.quickHint, false)) {
            // The bar is escaped because split takes a regular expression in which a bare | means
            // alternation. Example: "a|b|c" gives [a, b, c], and "a|b|" gives [a, b] because split
            // drops trailing empty pieces. Wrapping the result in ArrayList gives a resizable
            // list, unlike the fixed-size one from Arrays.asList.
            goodsVo.setQuickHint(new ArrayList<>(Arrays.asList(this.quickHint.split("\\|"))));
        }

        goodsVo.setPoke(this.poke);
        goodsVo.setOrderInfoNum(this.orderInfoNum);
        goodsVo.setZzCreditImage(zzCreditImage);
        goodsVo.setLabelPosition(labelPosition);
        goodsVo.setFloatTool(floatTool);
        goodsVo.setButtonSettings(buttonSettings);
        // This flag is inverted compared with the others. null or "0" gives true, and any other
        // value, "1" included, gives false.
        goodsVo.setBuyButtonState(buyButtonState == null || "0".equals(buyButtonState));
        goodsVo.setDefaultReply("1".equals(isSetDefaultReply));

        goodsVo.setFirstMetric(firstMetric);

        goodsVo.setPortraitJumpUrl(this.portraitJumpUrl);
        goodsVo.setSelfPortraitJumpUrl(this.selfPortraitJumpUrl);
        goodsVo.setSelfNickName(this.selfNickName);
        goodsVo.setSelfPortrait(this.selfPortrait);
        // 对方昵称
        goodsVo.setOtherNickName(otherNickName);
        // 对方头像
        goodsVo.setOtherPortrait(this.otherPortrait);
        goodsVo.setCommonButtonVo(this.commonButton);
        goodsVo.setHunterInfo(hunterInfo);

        goodsVo.setWxPayLabel(wxPayLabel);

        goodsVo.setInfoCustomizeType(infoCustomizeType);

        // Unlike buyButtonState, depositButtonState is passed through as a raw string.
        goodsVo.setDepositPriceInfo(this.depositPriceInfo);
        goodsVo.setDepositButtonState(this.depositButtonState);

        goodsVo.setUserLabelsInfo(userLabelsInfo);

        goodsVo.setTopBtnList(topBtnList);
        goodsVo.setInfoSupplementaryInfo(infoSupplementaryInfo);
        goodsVo.setTopSpamInfo(topSpamInfo);

        goodsVo.setTradeGuide(tradeGuide);

        goodsVo.setFollowWechat(followWechat);

        // The home pickup order list is shared with goodsVo, not copied.
        goodsVo.setHomePickupOrderInfos(d2dRecycleOrderInfo);
        goodsVo.setRecognizeMessageUrl("1".equals(recognizeMessageUrl));
        return goodsVo;
    }
}
