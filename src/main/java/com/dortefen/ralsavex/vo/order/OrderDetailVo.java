/*
 * Holds the data behind one order's detail view and derives display decisions from it. Plain
 * fields are set through setters or deserialized; the @SerializedName annotation on endJumpUrl
 * shows that Gson maps JSON keys onto these fields. Derived methods combine the fields. getState
 * turns the numeric status, the viewer's role in isBuyer, the refund amounts, the logistics
 * company and the evaluation status into an OrderState. needHideBuyerInformation uses that state
 * to mask the buyer's name, phone and address, which come from address JSON parsed lazily into the
 * nested Address class and cached. Most methods first offer the call to PatchProxy with the shared
 * static changeQuickRedirect, then report their own name and the field they touch to
 * OrderMetricChecker before doing their work.
 */
package com.dortefen.ralsavex.vo.order;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.constant.ConstantOrderData.OrderState;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.order.detail.TradeVideoBtnVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.WelfareActivityVo;
import com.ralsavex.base.bean.OrderYpVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.apibridge.AppConfig;
import app.util.JsonUtils2;
import app.util.TextSpanUtils;
import app.order.detail.OrderMetricChecker;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailVo {
    /**
     * Static, so one value serves every instance. Each guarded method hands it to
     * PatchProxy.proxy, and when the returned PatchProxyResult reports isSupported the method
     * returns that result and skips its own body, including the metric call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Mask character used by getDefaultChar, which repeats it once per requested position, so
     * getDefaultChar(3) yields three asterisks when buyer details are hidden.
     */
    public static final String DEFAULT_CHAR = "*";
    /**
     * Text flag values. needServiceWindow tests isShowService against the literal "1", the same
     * text as SHOW_LOGISTICS_OR_SERVICE, rather than against this constant.
     */
    public static final String UNSHOW_LOGISTICS_OR_SERVICE = "0";
    public static final String SHOW_LOGISTICS_OR_SERVICE = "1";
    /**
     * Value of logisticsCompany that isFaceDeal tests for and that steers status 4 in getState to
     * the *_HAS_SEND_FACE states. hasSend still counts it as sent, because it is non-empty text.
     */
    public static final String FACE_DEAL_TYPE = "mianjiao";
    /**
     * 买家角色标识
     */
    public static final int BUYER_INT_VALUE = 1;
    private static final long serialVersionUID = 321034019793152900L;
    /**
     * 订单详情 帮助链接名称
     */
    private String orderHelpTipText;
    /**
     * 订单详情 帮助链接跳转
     */
    private String orderHelpTipUrl;

    /**
     * Read and written through getOrderStateVos and setOrderStateVos, not through accessors named
     * after the field.
     */
    private ArrayList<OrderStateDataVo> processItems;// 进度信息
    /**
     * Button lists exposed as ArrayList, with topOperationList declared further down. The getters
     * return these same list objects, so a caller that changes a returned list changes this
     * order's data.
     */
    private ArrayList<OrderDetailBtnVo> leftOperationList;
    private ArrayList<OrderDetailBtnVo> middleOperationList;
    private ArrayList<OrderDetailBtnVo> operationInfo;
    private String cateId;
    /**
     * View state kept on the data object. It starts false, and its accessors have neither a
     * PatchProxy guard nor a metric call.
     */
    private boolean goodsExpandState = false;

    /**
     * Held as long, while price, freight and refund are int. getInfoTotalPrice returns it
     * untouched, and none of the derived amounts in this class read it.
     */
    private long infoTotalPrice;// 物品总价
    private String buyerIcon; // 买家图标

    private String infoCount;// 物品数量

    private String promotionIcon;
    private String promotionUrl;

    /**
     * Reached through getAvailableServicesArray and setAvailableServicesArray, which hand the
     * array itself in and out.
     */
    private OrderSingleServiceVo[] availableServices;// 可用服务

    private UserPunishVo alertWinInfo;

    /**
     * mAddress caches the parsed form of address. getmAddress fills it on first use and then keeps
     * it, so a later setAddress is not seen until setmAddress(null) clears the cache.
     */
    private String address;// 地址信息,需要转化为json对象mAddress
    private Address mAddress;
    private String activityTag;
    private String activityTopTitle;
    private String activityBottomTitle;
    private String topRightTitle;// 右上角的标题
    private String topRightUrl;// 右上角的链接
    private ArrayList<WelfareActivityVo> activityLink;

    /**
     * Reached through getmYpVoList and setmYpVoList.
     */
    private OrderYpVo[] presentsList; // 赠品信息数组
    private String msg;
    private long infoId;// 物品id
    private String toastMsg;
    /**
     * ringHint and surplusDays are written by setSellerTipShowTip and setSellerTipTimeShowTip and
     * read by the matching getters.
     */
    private String ringHint;
    private String payFailTip;
    private int surplusDays;
    private long updateTime;

    private String cancelReason;

    private String sharePackDetail;
    private String sharePackPic;
    private String sharePackTitle;

    private String userNickName;// 对方用户名
    private String userPic;// 对方用户头像
    private String freightTip;
    /**
     * needHiddenAddress compares it with exactly 1, so 0 or any other value leaves the address
     * shown.
     */
    private int addressHidden;// 为1时隐藏地址
    private boolean actionHidden;// true when the order's goods action and bottom bar are hidden
    private String orderId;// 订单编号
    /**
     * getState has cases for values 1 through 22; any other value, 0 included, maps to
     * UNKNOWN_STATE.
     */
    private int status;// 订单状态

    /**
     * refund, price and freight are int. They are combined with packAmount in isPartRefund,
     * getState and getOrderMoney, where the sums run in int arithmetic before any widening.
     */
    private int refund; // 已退款金额
    private int price;// 订单金额（不含运费）
    private int freight;// 运费
    private int oriPrice;

    /**
     * isWXPay compares it with the text "0" and isCashOnDelivery with "3"; a null payType makes
     * both false.
     */
    private String payType;// 支付方式 0 微信 3 货到付款
    /**
     * getSellerId and getBuyerId return this id for whichever role the other party holds, and take
     * the current user's uid from UserUtil for the other role.
     */
    private long userId;// 对方用户ID

    private String statusDescription;
    private String isGoodPhone;
    private String goodPhoneService;

    private String orderUnDelMsg;
    /**
     * Parsed cache of ypQtAddress, filled on first call to getYpQtAddress.
     */
    private Address mYpQtAddress;
    /**
     * 是否从下单页跳转过来
     */
    private boolean isFromCreateOrder = false;
    private int canFixGroupPack;
    /**
     * Capitalized field read and written by unguarded accessors. getState does not consult it; the
     * arbitration cases use isBuyerArbitration instead.
     */
    private int ArbitrationStatue;

    private String popUpWindow;
    private String groupId;

    private int isDeliverAndRefund;

    private String serviceTitle;
    private String serviceIcon;
    private String statusInfo1;// 状态描述html
    private String statusInfo;
    private String statusInfo2;

    /**
     * The comment-state helpers test 2 first, then 1, then 0. A freshly built object holds 0, so
     * the comment branches in getState return a *_COMMENT_BY_ALL state rather than their fallback
     * unless the value lies outside 0 to 2.
     */
    private int eveluationStatus; // 评价状态 0:买家和卖家都未评价 1:买家已评价卖家 2:卖家已评价买家
    private String payTypeTitle;

    /**
     * isShouldShowRedPackageDialog is true only when this is exactly 1.
     */
    private int packShow;// 是否显示拆红包弹窗

    private long createTime;// 订单创建时间
    private String payActionType;
    /**
     * Gson reads and writes this field under the key given in the annotation, so a JSON key
     * spelled endJumpUrl is not mapped here.
     */
    @SerializedName("colorfulEggJumpUrl")
    private String endJumpUrl;
    private int isFullRefund;

    /**
     * Starts at 1 for objects made by the no-argument constructor. Until another value is set,
     * hasPack is true and the buyer-side sums subtract 1.
     */
    private int packAmount = 1;
    private long packId;// 订单红包id
    private String packPic;// 拆红包图
    private String packUrl;// 拆红包跳转地址
    private String packWindowPic;
    private String packWindowTitle;

    private String payId;

    private String freePostagePic;

    private String logisticsCompany;

    /**
     * Starts at 150 and is returned unchanged by getPackShareAmount unless set.
     */
    private int packShareAmount = 150;

    private ServiceWindow serviceWinInfo;

    /**
     * Kept as text flags. needServiceWindow reads isShowService through its getter, while
     * isShowLogistics is only passed through.
     */
    private String isShowLogistics;

    private String isShowService;

    private DetailBannerVo bannerInfo;

    private ArrayList<OrderDetailBtnVo> topOperationList;

    private String lastLogisticsInfo;

    private String arbitrationInfo;

    private String arbitrationResult;

    private List<LabInfo> orderLabels; // 订单标签的数组

    private OrderDetailBtnVo orderNoticeAlertInfo;

    /**
     * Reached through getMD5 and setMD5, whose parameter is named mD5.
     */
    private String MD5;

    private List<TradeVideoBtnVo> c2cOperationInfos;

    /**
     * Starts at 0, which hasEveluation reports as true. setHasEveluation stores the inverse
     * number.
     */
    private int ifEveluation = 0;

    /**
     * Starts at "0", so isFollowPublicNumberOrder, which looks for "3", is false until a category
     * is set.
     */
    private String orderCategory = "0";

    private OrderRecycleRedVo recycleRed;

    private String infoDescription;

    /**
     * Starts at "1" and is only read back by getPlatformType.
     */
    private String platformType = "1";

    private String orderSource;

    private String actualPayMoney_f;

    private String refund_f;

    private String price_f;

    private String infoCountDesc;

    private List<PriceItemVo> priceStructure;

    private List<OrderGoodsVo> infoList;

    private List<PriceItemVo> productInfo;

    private List<PriceItemVo> discountInfo;

    private String detailInfo1;

    private ForbiddenSalesVo forbiddenSales;

    private String jumpOrderDetail;

    /**
     * Starts at 1, so isFinish() reports true for an object made by the no-argument constructor.
     */
    private int isFinish = 1;

    private String orderNotice;

    /**
     * Only the exact text "1" makes isCombinePaying true.
     */
    private String combinePaying;

    private OrderAccountReceiveInfoVo receivePayInfo;

    private String metric;

    private LabelModelVo labelPosition;

    private String detailInfoPre;

    /**
     * Cases 9 and 11 of getState pick the *_BY_BUYER arbitration states only when this equals 1.
     */
    private int isBuyerArbitration;

    private OrderDetailExchangeProductInfoVo exchangeProductInfo;

    /**
     * Read by getUserPayTime; no accessor here uses the name buyerPayTime.
     */
    private long buyerPayTime;

    /**
     * Written by setAlert and read by getAlert.
     */
    private OrderDetailBtnVo createOrderAlertInfo;

    /**
     * Read by getSendTime rather than by an accessor named after it.
     */
    private long deliverTime;

    private String detailInfo;

    private long finishTime;

    private String fixPackInfo;

    /**
     * hideAssureAlert() and isHideContract() treat only "1" as set; the getHideAssureAlert and
     * getHideContract accessors return the raw text.
     */
    private String hideAssureAlert;

    private String hideContract;

    /**
     * getInfoPics does not return this text but the first resized image URL derived from it.
     */
    private String infoPics;

    private String infoTitle;

    /**
     * 1 marks the viewer as buyer, and every other value, 0 included, as seller.
     */
    private int isBuyer;

    private long lastLogisticsTime;

    private int packSharePoster;

    private String packSharePosterPic;

    private long payTime;

    private String refundReason;

    private String userLink;

    public int getIsBuyerArbitration() {
        // Guard shape shared by most methods below: PatchProxy.proxy receives the arguments, this
        // instance, the shared changeQuickRedirect, fixed flags and the parameter and return
        // types. When it reports isSupported, the boxed result is cast and unboxed and returned,
        // and neither the metric call nor the field read runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33627,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Passes this object, the method name and the field it reads to OrderMetricChecker before
        // returning. The shown code uses no value from that call.
        OrderMetricChecker.recordMetric(this, "getIsBuyerArbitration", "isBuyerArbitration");
        return isBuyerArbitration;
    }

    public void setIsBuyerArbitration(final int isBuyerArbitration) {
        this.isBuyerArbitration = isBuyerArbitration;
    }

    /**
     * Unguarded and without a metric call; returns the stored detailInfoPre.
     */
    public String getDetailInfopre() {
        return detailInfoPre;
    }

    public void setDetailInfoPre(final String detailInfoPre) {
        this.detailInfoPre = detailInfoPre;
    }

    /**
     * Alias for getOrderId. Because it calls the getter rather than reading the field, one call
     * records two metric entries, one per method name, and a patch on getOrderId also changes this
     * result.
     */
    public String getOrderNumber() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33531,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOrderNumber", "orderId");
        return getOrderId();
    }

    public String getMetric() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33643,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getMetric", "metric");
        return metric;
    }

    public void setMetric(String metric) {
        // Guarded setter. When the proxy handles the call, the early return skips both the metric
        // call and the assignment, so the field keeps its old value.
        if (PatchProxy.proxy(new Object[]{metric}, this, changeQuickRedirect, false, 33644, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        OrderMetricChecker.recordMetric(this, "setMetric", "metric");
        this.metric = metric;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getPayType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33617,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPayType", "payType");
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getJumpOrderDetail() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33476,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getJumpOrderDetail", "jumpOrderDetail");
        return jumpOrderDetail;
    }

    public String getInfoCountDesc() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33481,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getInfoCountDesc", "infoCountDesc");
        return infoCountDesc;
    }

    public void setInfoCountDesc(String infoCountDesc) {
        this.infoCountDesc = infoCountDesc;
    }

    public String getPrice_f() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33554,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPrice_f", "price_f");
        return price_f;
    }

    public void setPrice_f(String price_f) {
        this.price_f = price_f;
    }

    public String getRefund_f() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33620,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getRefund_f", "refund_f");
        return refund_f;
    }

    public void setRefund_f(String refund_f) {
        this.refund_f = refund_f;
    }

    public String getActualPayMoney_f() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33482,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getActualPayMoney_f", "actualPayMoney_f");
        return actualPayMoney_f;
    }

    public void setActualPayMoney_f(String actualPayMoney_f) {
        this.actualPayMoney_f = actualPayMoney_f;
    }

    public Address getYpQtAddress() {
        // Parses ypQtAddress into an Address on demand, the same way getmAddress handles address.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33474,
                new Class[]{}, Address.class);
        if (proxyResult.isSupported) {
            return (Address) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getYpQtAddress", "ypQtAddress");
        // Parses only while the cache is empty. A successful result is kept in mYpQtAddress. A
        // null ypQtAddress yields null because Gson returns null for null input, and a thrown
        // parse error is swallowed; either way the cache stays null and the next call parses
        // again.
        if (mYpQtAddress == null) {
            try {
                mYpQtAddress = JsonUtils2.getGson2().fromJson(ypQtAddress, Address.class);
            } catch (Exception e) {
                mYpQtAddress = null;
            }
        }
        return mYpQtAddress;
    }

    /**
     * Raw JSON text that getYpQtAddress parses. Declaring it between methods is legal Java and
     * does not change its initialization.
     */
    private String ypQtAddress;// 优品快捷的地址

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsFullRefund() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33636,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getIsFullRefund", "isFullRefund");
        return isFullRefund;
    }

    public void setIsFullRefund(int isFullRefund) {
        this.isFullRefund = isFullRefund;
    }

    public String getPayActionType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33478,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPayActionType", "payActionType");
        return payActionType;
    }

    public int getPackAmount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33634,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPackAmount", "packAmount");
        return packAmount;
    }

    public void setPackAmount(int packAmount) {
        // Guarded like the other patched setters; the primitive argument is boxed into an Integer
        // only for the proxy's argument array. setPack delegates here.
        if (PatchProxy.proxy(new Object[]{new Integer(packAmount)}, this, changeQuickRedirect, false, 33635,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        OrderMetricChecker.recordMetric(this, "setPackAmount", "packAmount");
        this.packAmount = packAmount;
    }

    /**
     * 是否需要运费
     */
    public boolean isNeedFreight() {
        // Returns true for every order, with no proxy guard or metric call.
        return true;
    }

    public long getCreateTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33625,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getCreateTime", "createTime");
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getRequestTime() {
        // Alias for getCreateTime; the metric is recorded under createTime, and the getter records
        // its own entry as well.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33564,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getRequestTime", "createTime");
        return getCreateTime();
    }

    public void setFreePostagePic(String freePostagePic) {
        this.freePostagePic = freePostagePic;
    }

    public String getFreePostagePic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33642,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getFreePostagePic", "freePostagePic");
        return freePostagePic;
    }

    /**
     * Unguarded setter for latestOpTime, a field declared further down the class.
     */
    public void setLatestOpTime(long latestOpTime) {
        this.latestOpTime = latestOpTime;
    }

    public long getLatestOpTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33576,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getLatestOpTime", "latestOpTime");
        return latestOpTime;
    }

    public String getMD5() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33616,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getMD5", "MD5");
        return MD5;
    }

    public void setMD5(String mD5) {
        MD5 = mD5;
    }

    private long latestOpTime;

    public int getIsFinish() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33641,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getIsFinish", "isFinish");
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public boolean isFinish() {
        // Compares through getIsFinish, so the default 1 gives true and 0 or any other value gives
        // false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33500,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isFinish", "isFinish");
        return getIsFinish() == 1;
    }

    /**
     * 拆红包图
     *
     * @return packPic
     */
    public String getPackPic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33639,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPackPic", "packPic");
        return packPic;
    }

    /**
     * 设置拆红包图
     *
     * @param packPic
     */
    public void setPackPic(String packPic) {
        this.packPic = packPic;
    }

    /**
     * 拆红包跳转地址
     *
     * @return packUrl
     */
    public String getPackUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33503,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPackUrl", "packUrl");
        return packUrl;
    }

    /**
     * 设置拆红包跳转地址
     *
     * @param packUrl
     */
    public void setPackUrl(String packUrl) {
        this.packUrl = packUrl;
    }

    /**
     * 判断是否存在拆红包地址
     */
    public boolean canShareRedPackage() {
        // True when getPackUrl returns text that TextSpanUtils.isNullOrEmptyString rejects as
        // empty. Since it calls the getter, a patched getPackUrl also changes this answer.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33518,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "canShareRedPackage", "packUrl");
        return !TextSpanUtils.isNullOrEmptyString(getPackUrl());
    }

    /**
     * 是否正在组合支付中
     *
     * @return true是 false否
     */
    public boolean isCombinePaying() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33477,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isCombinePaying", "combinePaying");
        // Putting the literal first makes a null combinePaying yield false instead of throwing;
        // text such as "true" also gives false.
        return "1".equals(combinePaying);
    }

    public long getPackId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33637,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPackId", "packId");
        return packId;
    }

    public void setPackId(long packId) {
        this.packId = packId;
    }

    /**
     * Parsed form of the address JSON, built through Gson by getmAddress and getYpQtAddress. The
     * enclosing class reads city, detail, name and mobile directly, which Java permits for a
     * nested class's private fields, and getBuyerLocation even writes city.
     */
    public static final class Address implements Serializable {

        private static final long serialVersionUID = 221034019793152923L;
        /**
         * Separate from the outer class's static of the same name; only canUpdateAddress passes it
         * to PatchProxy.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private String province;
        private String city;
        private String detail;
        private String name;
        private String mobile;
        private String mailcode;
        private String uid;
        /**
         * No getter or setter exists for updateState; canUpdateAddress reads it and treats only
         * the text "1" as allowing an update.
         */
        private String updateState;
        private String timeStamp;
        private String id;

        public boolean canUpdateAddress() {
            // Guarded like the outer methods but records no metric; a null updateState gives false
            // because the literal is compared first.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33659,
                    new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            return "1".equals(updateState);
        }

        public String getCity() {
            return city;
        }

        public void setCity(final String city) {
            this.city = city;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(final String detail) {
            this.detail = detail;
        }

        public String getId() {
            return id;
        }

        public void setId(final String id) {
            this.id = id;
        }

        public String getMailcode() {
            return mailcode;
        }

        public void setMailcode(final String mailcode) {
            this.mailcode = mailcode;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(final String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(final String province) {
            this.province = province;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(final String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(final String uid) {
            this.uid = uid;
        }

    }

    /**
     * 得到各个服务信息
     */
    public OrderSingleServiceVo[] getAvailableServicesArray() {
        // Returns the stored array itself, so callers see and can change the same elements.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33507,
                new Class[]{}, OrderSingleServiceVo[].class);
        if (proxyResult.isSupported) {
            return (OrderSingleServiceVo[]) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getAvailableServicesArray", "availableServices");
        return availableServices;
    }

    /**
     * 设置各个服务信息
     */
    public void setAvailableServicesArray(
            final OrderSingleServiceVo[] availableServices) {
        this.availableServices = availableServices;
    }

    public void setInfoTotalPrice(long infoTotalPrice) {
        this.infoTotalPrice = infoTotalPrice;
    }

    public UserPunishVo getAlertWinInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33506,
                new Class[]{}, UserPunishVo.class);
        if (proxyResult.isSupported) {
            return (UserPunishVo) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getAlertWinInfo", "alertWinInfo");
        return alertWinInfo;
    }

    public void setAlertWinInfo(UserPunishVo alertWinInfo) {
        this.alertWinInfo = alertWinInfo;
    }

    /**
     * Unguarded getter without a metric call.
     */
    public List<TradeVideoBtnVo> getC2cOperationInfos() {
        return c2cOperationInfos;
    }

    public ServiceWindow getServiceWinInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33493,
                new Class[]{}, ServiceWindow.class);
        if (proxyResult.isSupported) {
            return (ServiceWindow) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getServiceWinInfo", "serviceWinInfo");
        return serviceWinInfo;
    }

    public int getCanFixGroupPack() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33496,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getCanFixGroupPack", "canFixGroupPack");
        return canFixGroupPack;
    }

    public void setCanFixGroupPack(int canFixGroupPack) {
        this.canFixGroupPack = canFixGroupPack;
    }

    /**
     * 获取拼团ID
     */
    public String getGroupId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33495,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getGroupId", "groupId");
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getIsDeliverAndRefund() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33630,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getIsDeliverAndRefund", "isDeliverAndRefund");
        return isDeliverAndRefund;
    }

    public void setIsDeliverAndRefund(int isDeliverAndRefund) {
        this.isDeliverAndRefund = isDeliverAndRefund;
    }

    /**
     * 是否部分退款
     *
     * @return true:是 false:no
     */
    public boolean isPartRefund() {
        // True only when 0 < refund < price + freight - packAmount, read through the getters. With
        // price 1000, freight 200 and packAmount 50 the bound is 1150, so a refund of 300 gives
        // true while 0 or 1150 gives false. getState applies the same upper bound for statuses 7,
        // 16 and 17, but without the lower check.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33526,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isPartRefund", "refund");
        if (getRefund() > 0 && getRefund() < getPrice() + getFreight() - getPackAmount()) {
            return true;
        }
        return false;
    }

    public boolean isHideContract() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33487,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isHideContract", "hideContract");
        // Only "1" counts as hidden; null or any other text leaves the contract shown.
        return "1".equals(hideContract);
    }

    /**
     * Writes ringHint despite the method name; getSellerTipShowTip reads it back.
     */
    public void setSellerTipShowTip(String ringHint) {
        this.ringHint = ringHint;
    }

    /**
     * Writes surplusDays; getSellerTipTimeShowTip reads it back.
     */
    public void setSellerTipTimeShowTip(int surplusDays) {
        this.surplusDays = surplusDays;
    }

    /**
     * 获取订单中的红包总金额
     */
    public long getRedPackageMoney() {
        // Returns packAmount widened to long, so an untouched object reports 1.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33567,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getRedPackageMoney", "packAmount");
        return getPackAmount();
    }

    /**
     * 获取订单中的物流费用
     */
    public double getLogisticsMoney() {
        // Returns the int freight widened to double, so 200 becomes 200.0 with no scaling applied.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33529,
                new Class[]{}, double.class);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getLogisticsMoney", "freight");
        return getFreight();
    }

    /**
     * 获取仲裁信息和仲裁结果
     */
    public String getNotify() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33533,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getNotify", "arbitrationInfo");
        // Joins the two texts with a full-width comma. By Java string concatenation, a null part
        // appears as the text null, so two unset fields give "null，null".
        return getArbitrationInfo() + "，" + getArbitrationResult();
    }

    /**
     * 判断是否卖家
     *
     * @return true 卖家 false 买家
     */
    public boolean isSeller() {
        // Any value other than 1 counts as seller, so 0, 2 or -1 all return true; isBuyer and
        // isSeller always give opposite answers for the same field value.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33535,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isSeller", "isBuyer");
        return getIsBuyer() != BUYER_INT_VALUE;
    }

    /**
     * 用户是否是正在卖家发货
     *
     * @return true:是 false:no
     */
    public boolean isSending() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33575,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isSending", "isBuyer");
        // getState yields SELLER_HAS_PAY only for status 3, and for the seller in both of that
        // case's branches, so this is true exactly for a seller viewing a status 3 order.
        return isSeller() && getState() == OrderState.SELLER_HAS_PAY;
    }

    /**
     * 是否已经进入仲裁
     *
     * @return true: 是，false: 不是
     */
    public boolean isInArbitrament() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33548,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isInArbitrament", "status");
        // Covers both arbitration statuses; isAskForArbiAskForRefund and isAskForArbiRefuseRefund
        // below each test one of them alone.
        return getStatus() == 9 || getStatus() == 11;
    }

    /**
     * 判断是否买家请求仲裁
     *
     * @return true: 是，false: 不是
     */
    public boolean isAskForArbiAskForRefund() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33536,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isAskForArbiAskForRefund", "status");
        return getStatus() == 9;
    }

    /**
     * 是否仲裁判卖家为无责后，买家拒绝了卖家退款
     *
     * @return true: 是，false: 不是
     */
    public boolean isAskForArbiRefuseRefund() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33537,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isAskForArbiRefuseRefund", "status");
        return getStatus() == 11;
    }

    /**
     * 判断是否买家
     *
     * @return true:是 false:no
     */
    public boolean isBuyer() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33534,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isBuyer", "isBuyer");
        return getIsBuyer() == BUYER_INT_VALUE;
    }

    /**
     * 用户是否是正在付款
     *
     * @return true:是 false:no
     */
    public boolean isPaying() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33574,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isPaying", "isBuyer");
        // Only status 1 maps to BUYER_BEFORE_PAY, so this is true for a buyer viewing a status 1
        // order.
        return isBuyer() && getState() == OrderState.BUYER_BEFORE_PAY;
    }

    /**
     * Unguarded getter for the capitalized ArbitrationStatue field.
     */
    public int getArbitrationStatue() {
        return ArbitrationStatue;
    }

    public void setArbitrationStatue(int arbitrationStatue) {
        ArbitrationStatue = arbitrationStatue;
    }

    public String getArbitrationInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33632,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getArbitrationInfo", "arbitrationInfo");
        return arbitrationInfo;
    }

    public void setArbitrationInfo(String arbitrationInfo) {
        this.arbitrationInfo = arbitrationInfo;
    }

    public String getArbitrationResult() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33631,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getArbitrationResult", "arbitrationResult");
        return arbitrationResult;
    }

    public void setArbitrationResult(String arbitrationResult) {
        this.arbitrationResult = arbitrationResult;
    }

    /**
     * 根据订单状态和买卖身份得到详情页状态
     */
    public OrderState getState() {
        // Derived on every call rather than stored, so each call repeats the proxy check, the
        // metric entries of the helpers it calls, and the isBuyer reads.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33519,
                new Class[]{}, OrderState.class);
        if (proxyResult.isSupported) {
            return (OrderState) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getState", "status");
        OrderState infoState;
        // Every branch consults isBuyer, so one status yields a BUYER_* or a SELLER_* state
        // depending on the role field. Paired cases such as 2 and 18 share one mapping.
        switch (getStatus()) {
            case 1:
                infoState = isBuyer() ? OrderState.BUYER_BEFORE_PAY : OrderState.SELLER_BEFORE_PAY;
                break;
            case 2:
            case 18:
                infoState = isBuyer() ? OrderState.BUYER_NOT_PAY : OrderState.SELLER_NOT_PAY;
                break;
            case 3:
                // Orders for which isFollowPublicNumberOrder holds (orderCategory "3") give the
                // buyer BUYER_HAS_PAY_NOT_REFUND; the seller gets SELLER_HAS_PAY in both branches.
                if (isFollowPublicNumberOrder()) {
                    infoState = isBuyer() ? OrderState.BUYER_HAS_PAY_NOT_REFUND : OrderState.SELLER_HAS_PAY;
                } else {
                    infoState = isBuyer() ? OrderState.BUYER_HAS_PAY : OrderState.SELLER_HAS_PAY;
                }
                break;
            case 4:
                // Checks run in a fixed order and the first match wins: category 3, then
                // isDeliverAndRefund == 1, then refund > 0, then logisticsCompany equal to
                // FACE_DEAL_TYPE. In category 3 the seller gets SELLER_HAS_SEND_FACE whatever the
                // company. For example, an order outside category 3 with isDeliverAndRefund 0,
                // refund 0 and another company ends in *_HAS_SEND_LOGISTICS.
                if (isFollowPublicNumberOrder()) {
                    infoState = isBuyer() ? OrderState.BUYER_HAS_SEND_NOT_REFUND : OrderState.SELLER_HAS_SEND_FACE;
                    break;
                }
                if (getIsDeliverAndRefund() == 1) {
                    infoState = isBuyer() ? OrderState.BUYER_HAS_PAY_REFUND_FAIL
                            : OrderState.SELLER_HAS_PAY_REFUND_FAIL;
                } else {
                    if (getRefund() > 0) {
                        infoState = isBuyer() ? OrderState.BUYER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM
                                : OrderState.SELLER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM;
                    } else {
                        if (FACE_DEAL_TYPE.equals(getLogisticsCompany())) {
                            infoState = isBuyer() ? OrderState.BUYER_HAS_SEND_FACE
                                    : OrderState.SELLER_HAS_SEND_FACE;
                        } else {
                            infoState = isBuyer() ? OrderState.BUYER_HAS_SEND_LOGISTICS
                                    : OrderState.SELLER_HAS_SEND_LOGISTICS;
                        }
                    }
                }
                break;
            case 5:
                // Statuses 5 and 6 differ only in the seller fallback, here
                // SELLER_ORDER_SUCCESS_WAIT_MONEY. The comment-state helper is called once for the
                // null test and again for the value; both calls read eveluationStatus, which
                // nothing changes between them.
                if (isBuyer()) {
                    infoState = checkBuyerCommentState() == null ? OrderState.BUYER_ORDER_SUCCESS
                            : checkBuyerCommentState();
                } else {
                    infoState = checkSellerCommentState() == null ? OrderState.SELLER_ORDER_SUCCESS_WAIT_MONEY
                            : checkSellerCommentState();
                }
                break;
            case 6:
                if (isBuyer()) {
                    infoState = checkBuyerCommentState() == null ? OrderState.BUYER_ORDER_SUCCESS
                            : checkBuyerCommentState();
                } else {
                    infoState = checkSellerCommentState() == null ? OrderState.SELLER_ORDER_SUCCESS
                            : checkSellerCommentState();
                }
                break;
            // Statuses 7 and 16 give the buyer the WAIT_MONEY variants, while status 17 below
            // gives the plain ones.
            case 7:
            case 16:
                // A non-empty cancelReason takes precedence over any refund amount.
                if (!TextSpanUtils.isNullOrEmptyString(getCancelReason())) {
                    infoState = isBuyer() ? OrderState.BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER_WAIT_MONEY
                            : OrderState.SELLER_HAS_PAY_ORDER_CANCEL_BY_SELLER;
                } else {
                    // Counts as partial when refund < price + freight - packAmount, with no lower
                    // bound. With price 1000, freight 200 and packAmount 50, refunds of 0 and 800
                    // both count as partial, while 1150 or more gives *_REFUND_SUCCESS. The inner
                    // break leaves the switch before the full-refund assignment.
                    if (getRefund() < getPrice() + getFreight() - getPackAmount()) {
                        if (isBuyer()) {
                            infoState = checkBuyerCommentState() == null ? OrderState.BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS_WAIT_MONEY
                                    : checkBuyerCommentState();
                        } else {
                            infoState = checkSellerCommentState() == null ? OrderState.SELLER_PART_REFUND_CONFIRM_ORDER_SUCCESS
                                    : checkSellerCommentState();
                        }
                        break;
                    }
                    infoState = isBuyer() ? OrderState.BUYER_REFUND_SUCCESS_WAIT_MONEY
                            : OrderState.SELLER_REFUND_SUCCESS;
                }
                break;
            case 8:
                // Null or empty logisticsCompany selects the *_HAS_PAY_ASK_FOR_REFUND pair; any
                // text, FACE_DEAL_TYPE included, selects *_HAS_SEND_ASK_FOR_REFUND.
                if (TextSpanUtils.isNullOrEmptyString(getLogisticsCompany())) {
                    infoState = isBuyer() ? OrderState.BUYER_HAS_PAY_ASK_FOR_REFUND
                            : OrderState.SELLER_HAS_PAY_ASK_FOR_REFUND;
                } else {
                    infoState = isBuyer() ? OrderState.BUYER_HAS_SEND_ASK_FOR_REFUND
                            : OrderState.SELLER_HAS_SEND_ASK_FOR_REFUND;
                }
                break;
            case 9:
            case 11:
                // Only exactly 1 selects the BY_BUYER pair; 0 or any other value selects
                // BY_SELLER.
                if (getIsBuyerArbitration() == 1) {
                    infoState = isBuyer() ? OrderState.BUYER_ASK_FOR_ARBITRATION_BY_BUYER
                            : OrderState.SELLER_ASK_FOR_ARBITRATION_BY_BUYER;
                } else {
                    infoState = isBuyer() ? OrderState.BUYER_ASK_FOR_ARBITRATION_BY_SELLER
                            : OrderState.SELLER_ASK_FOR_ARBITRATION_BY_SELLER;
                }
                break;
            case 10:
                // Status 10 maps straight to the *_HAS_SEND_REFUND_FAIL pair, with no further
                // checks.
                infoState = isBuyer() ? OrderState.BUYER_HAS_SEND_REFUND_FAIL
                        : OrderState.SELLER_HAS_SEND_REFUND_FAIL;
                break;
            case 12:
            case 15:
                infoState = isBuyer() ? OrderState.BUYER_ARBITRATION_COMPLETE
                        : OrderState.SELLER_ARBITRATION_COMPLETE;
                break;
            // Statuses 13 and 19, like 14 and 20 below, map to cancellation states;
            // needHideBuyerInformation masks buyer details for the seller side of both pairs.
            case 13:
            case 19:
                infoState = isBuyer() ? OrderState.BUYER_ORDER_CANCEL_BY_BUYER
                        : OrderState.SELLER_ORDER_CANCEL_BY_BUYER;
                break;
            case 14:
            case 20:
                infoState = isBuyer() ? OrderState.BUYER_ORDER_CANCEL_BY_SELLER
                        : OrderState.SELLER_ORDER_CANCEL_BY_SELLER;
                break;
            // Same shape as statuses 7 and 16, but the buyer states lack WAIT_MONEY: a cancel
            // reason gives BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER, a partial refund falls back to
            // BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS and a full refund gives
            // BUYER_REFUND_SUCCESS.
            case 17:
                if (!TextSpanUtils.isNullOrEmptyString(getCancelReason())) {
                    infoState = isBuyer() ? OrderState.BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER
                            : OrderState.SELLER_HAS_PAY_ORDER_CANCEL_BY_SELLER;
                } else {
                    if (getRefund() < getPrice() + getFreight() - getPackAmount()) {
                        if (isBuyer()) {
                            infoState = checkBuyerCommentState() == null ? OrderState.BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS
                                    : checkBuyerCommentState();
                        } else {
                            infoState = checkSellerCommentState() == null ? OrderState.SELLER_PART_REFUND_CONFIRM_ORDER_SUCCESS
                                    : checkSellerCommentState();
                        }
                        break;
                    }
                    infoState = isBuyer() ? OrderState.BUYER_REFUND_SUCCESS
                            : OrderState.SELLER_REFUND_SUCCESS;
                }
                break;
            // Status 21 ignores the comment state for the seller, who always gets
            // SELLER_HAS_SEND_CANCEL_REFUND_WAIT_MONEY; status 22 consults it for both roles.
            case 21:
                if (isBuyer()) {
                    infoState = checkBuyerCommentState() == null ? OrderState.BUYER_HAS_SEND_CANCEL_REFUND
                            : checkBuyerCommentState();
                } else {
                    infoState = OrderState.SELLER_HAS_SEND_CANCEL_REFUND_WAIT_MONEY;
                }
                break;
            case 22:
                if (isBuyer()) {
                    infoState = checkBuyerCommentState() == null ? OrderState.BUYER_HAS_SEND_CANCEL_REFUND
                            : checkBuyerCommentState();
                } else {
                    infoState = checkSellerCommentState() == null ? OrderState.SELLER_HAS_SEND_CANCEL_REFUND
                            : checkSellerCommentState();
                }
                break;
            default:
                // Reached for 0, negative values and anything above 22; needHideBuyerInformation
                // then leaves buyer details unmasked.
                infoState = OrderState.UNKNOWN_STATE;
                break;
        }
        return infoState;
    }

    /**
     * 是否是公号订单
     *
     * @return true 是 false 不是
     */
    public boolean isFollowPublicNumberOrder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33595,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isFollowPublicNumberOrder", "orderCategory");
        // Exact text "3" only; the default "0" and a null category both give false.
        return "3".equals(orderCategory);
    }

    private OrderState checkBuyerCommentState() {
        // Tests the evaluation codes in the order 2, 1, 0 and maps them to the seller-commented,
        // buyer-commented and all-uncommented buyer states. Any other code returns null so that
        // getState can apply its own fallback; for example, a code of 1 gives
        // BUYER_COMMENT_BY_BUYER and a code of 5 gives null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33520,
                new Class[]{}, OrderState.class);
        if (proxyResult.isSupported) {
            return (OrderState) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "checkBuyerCommentState", "eveluationStatus");
        if (checkCommentedBySeller()) {
            return OrderState.BUYER_COMMENT_BY_SELLER;
        } else if (checkCommentedByBuyer()) {
            return OrderState.BUYER_COMMENT_BY_BUYER;
        } else if (checkCommentByAll()) {
            return OrderState.BUYER_COMMENT_BY_ALL;
        } else {
            return null;
        }
    }

    private OrderState checkSellerCommentState() {
        // Seller twin of checkBuyerCommentState with the same test order and the same null result
        // for codes outside 0 to 2.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33521,
                new Class[]{}, OrderState.class);
        if (proxyResult.isSupported) {
            return (OrderState) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "checkSellerCommentState", "eveluationStatus");
        if (checkCommentedBySeller()) {
            return OrderState.SELLER_COMMENT_BY_SELLER;
        } else if (checkCommentedByBuyer()) {
            return OrderState.SELLER_COMMENT_BY_BUYER;
        } else if (checkCommentByAll()) {
            return OrderState.SELLER_COMMENT_BY_ALL;
        } else {
            return null;
        }
    }

    private boolean checkCommentedBySeller() {
        // Code 2 in eveluationStatus; tested first by both comment-state helpers.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33522,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "checkCommentedBySeller", "eveluationStatus");
        return eveluationStatus == 2;
    }

    private boolean checkCommentedByBuyer() {
        // Code 1 in eveluationStatus; tested only after code 2 has failed.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33524,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "checkCommentedByBuyer", "eveluationStatus");
        return eveluationStatus == 1;
    }

    private boolean checkCommentByAll() {
        // Code 0, which is also the value of a freshly built object.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33523,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "checkCommentByAll", "eveluationStatus");
        return eveluationStatus == 0;
    }

    public String getCancleReason() {
        // Alias for getCancelReason, recording metric entries under both method names.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33532,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getCancleReason", "cancelReason");
        return getCancelReason();
    }

    /**
     * 获取当前订单的状态
     *
     * @return int 当前订单的状态
     */
    public int getStatus() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33502,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getStatus", "status");
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 获取当前订单状态的描述
     *
     * @return statusDescription 当前订单状态的描述
     */
    public String getStatusDescription() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33499,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getStatusDescription", "statusDescription");
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    /**
     * 获取订单金额（不含运费）
     *
     * @return price 订单金额（不含运费）
     */
    public int getPrice() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33555,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPrice", "price");
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * 获取已退款金额
     *
     * @return refund 已退款金额
     */
    public int getRefund() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33619,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getRefund", "refund");
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    /**
     * 获取订单金额
     *
     * @return orderMoney 订单金额
     */
    public long getOrderMoney() {
        // The buyer's amount subtracts packAmount, the seller's does not. With price 1000, freight
        // 200 and packAmount 50, the buyer sees 1150 and the seller 1200. The sum is computed in
        // int and only then widened to long, so it wraps past Integer.MAX_VALUE before widening.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33527,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOrderMoney", "price");
        int orderMoney;
        if (isBuyer()) {
            orderMoney = getPrice() + getFreight() - getPackAmount();
        } else {
            orderMoney = getPrice() + getFreight();
        }
        return orderMoney;
    }

    /**
     * 获取退款金额
     *
     * @return refundMoney 退款金额
     */
    public long getRefundMoney() {
        // Mirrors getOrderMoney: the seller side adds packAmount back. With refund 300 and
        // packAmount 50, the buyer sees 300 and the seller 350, so both amounts for one role stay
        // on the same basis.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33528,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getRefundMoney", "price");
        long refundMoney;
        if (isBuyer()) {
            refundMoney = getRefund();
        } else {
            refundMoney = getRefund() + getPackAmount();
        }
        return refundMoney;
    }

    public boolean isWXPay() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33571,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isWXPay", "payType");
        // The literal is compared first, so a null payType gives false.
        return "0".equals(payType);
    }

    public boolean isZFBPay() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33572,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isZFBPay", "");
        // Returns false unless the proxy supplies another answer.
        return false;
    }

    public boolean isCashOnDelivery() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33570,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isCashOnDelivery", "payType");
        // Only "3" counts; a null payType gives false.
        return "3".equals(payType);
    }

    public boolean isAddressHidden() {
        // Delegates to needHiddenAddress, so a call records entries for both methods.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33596,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isAddressHidden", "addressHidden");
        return needHiddenAddress();
    }

    /**
     * 是否屏蔽地址
     *
     * @return true：是 false：不是
     */
    public boolean needHiddenAddress() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33491,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "needHiddenAddress", "addressHidden");
        return 1 == addressHidden;
    }

    public boolean isActionHidden() {
        // Has no proxy guard, so patching cannot replace it, but it still reports to
        // OrderMetricChecker.
        OrderMetricChecker.recordMetric(this, "isActionHidden", "actionHidden");
        return actionHidden;
    }

    /**
     * 设置物品id;
     *
     * @param infoId 物品id;
     */
    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    /**
     * 获取物品id;
     *
     * @return infoId 物品id;
     */
    public long getInfoId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33561,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getInfoId", "infoId");
        return infoId;
    }

    public String getCateId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33562,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getCateId", "cateId");
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getOrderId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33525,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOrderId", "orderId");
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCancelReason() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33628,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getCancelReason", "cancelReason");
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getRefundReason() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33626,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getRefundReason", "refundReason");
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public long getFinishTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33618,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getFinishTime", "finishTime");
        return finishTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getPayTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33530,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPayTime", "payTime");
        return payTime;
    }

    public long getLastLogisticsTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33545,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getLastLogisticsTime", "lastLogisticsTime");
        return lastLogisticsTime;
    }

    public void setLastLogisticsTime(long lastLogisticsTime) {
        this.lastLogisticsTime = lastLogisticsTime;
    }

    public String getLastLogisticsInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33546,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getLastLogisticsInfo", "lastLogisticsInfo");
        return lastLogisticsInfo;
    }

    public void setLastLogisticsInfo(String lastLogisticsInfo) {
        this.lastLogisticsInfo = lastLogisticsInfo;
    }

    public long getSendTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33553,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getSendTime", "deliverTime");
        return deliverTime;
    }

    public void setInfoList(List<OrderGoodsVo> infoList) {
        this.infoList = infoList;
    }

    public List<OrderGoodsVo> getInfoList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33484,
                new Class[]{}, List.class);
        if (proxyResult.isSupported) {
            return (List<OrderGoodsVo>) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getInfoList", "infoList");
        return infoList;
    }

    public void setProductInfo(List<PriceItemVo> productInfo) {
        this.productInfo = productInfo;
    }

    public List<PriceItemVo> getProductInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33485,
                new Class[]{}, List.class);
        if (proxyResult.isSupported) {
            return (List<PriceItemVo>) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getProductInfo", "productInfo");
        return productInfo;
    }

    public void setDiscountInfo(List<PriceItemVo> discountInfo) {
        this.discountInfo = discountInfo;
    }

    public List<PriceItemVo> getDiscountInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33486,
                new Class[]{}, List.class);
        if (proxyResult.isSupported) {
            return (List<PriceItemVo>) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getDiscountInfo", "discountInfo");
        return discountInfo;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33556,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getUserId", "userId");
        return userId;
    }

    public long getAnotherUserId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33542,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getAnotherUserId", "userId");
        // Alias for getUserId, the other party's id, recording entries under both names.
        return getUserId();
    }

    public void setIsBuyer(int isBuyer) {
        this.isBuyer = isBuyer;
    }

    public int getIsBuyer() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33504,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getIsBuyer", "isBuyer");
        return isBuyer;
    }

    public void setIsBuyer(boolean isBuyer) {
        // Boxes the boolean as a Byte of 1 or 0 for the proxy's argument array. It then calls the
        // int overload, storing 1 for true and 0 for false, so isBuyer() reads back the same
        // answer.
        if (PatchProxy.proxy(new Object[]{new Byte(isBuyer ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                33505, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        setIsBuyer(isBuyer ? 1 : 0);
    }

    public String getUserLink() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33489,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getUserLink", "userLink");
        return userLink;
    }

    public void setUserLink(String userLink) {
        this.userLink = userLink;
    }

    public String getAnotherUserName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33543,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getAnotherUserName", "userNickName");
        return getUserNickName();
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserNickName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33558,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getUserNickName", "userNickName");
        return userNickName;
    }

    public long getSellerId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33517,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getSellerId", "userId");
        // As buyer, returns the other party's id. As seller, it parses the current user's uid with
        // Long.valueOf, which throws NumberFormatException when the uid is null or not a decimal
        // number.
        return isBuyer() ? getUserId() : Long.valueOf(UserUtil.instance.getUid()).longValue();
    }

    public String getSellerName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33515,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getSellerName", "userNickName");
        // As seller, takes the nickname from UserUtil.instance.getUserVo() instead of this order's
        // data.
        return isBuyer() ? getUserNickName() : UserUtil.instance.getUserVo().getNickname();
    }

    public String getSellerPic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33516,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getSellerPic", "userPic");
        // The buyer path goes through getUserPic, which rewrites the URL with
        // UIImageUtils.getAvatarImageUrl; the seller path returns the current user's portrait as
        // it stands.
        return isBuyer() ? getUserPic() : UserUtil.instance.getUserVo().getPortrait();
    }

    public String getBuyerId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33541,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getBuyerId", "userId");
        // Reverse of getSellerId, returned as text: as buyer it returns the current uid unparsed,
        // and as seller it returns the other party's numeric id converted with String.valueOf.
        return isBuyer() ? UserUtil.instance.getUid() : String.valueOf(getUserId());
    }

    public String getBuyerLocation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33538,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getBuyerLocation", "address");
        // No parsed address yields the empty string, not null.
        if (getmAddress() == null) {
            return "";
        }
        // Writes "" into the cached Address itself, so the concatenation below does not print
        // null; the change persists in the cache that every later caller of getmAddress sees.
        if (null == getmAddress().city) {
            getmAddress().city = "";
        }
        // 如果city和detail以省份开头就不再拼接省份
        String cityDetail = getmAddress().city + (TextSpanUtils.isNullOrEmptyString(getmAddress().city) ? "" : " ") + getmAddress().detail;
        String province = getmAddress().getProvince();
        // Drops the province when the joined city and detail already start with it. With province
        // "P", city "C" and detail "D1", cityDetail is "C D1", which does not start with "P", so
        // the result is "P C D1". With city "P North" the province is dropped and the result is "P
        // North D1".
        if (!TextSpanUtils.isNullOrEmptyString(cityDetail)
                && !TextSpanUtils.isNullOrEmptyString(province) && cityDetail.startsWith(province)) {
            province = "";
        }
        String provincePrefix = TextSpanUtils.isNullOrEmptyString(province) ? "" : StringUtils2.concatTwo(province, " ");
        String buyerLocation = StringUtils2.concatTwo(provincePrefix, cityDetail);
        // When masking, the detail becomes one asterisk per character while the province prefix
        // and city stay: detail "D12" turns "P C D12" into "P C ***". An empty or null detail
        // leaves the unmasked text.
        if (needHideBuyerInformation()) {
            if (!TextSpanUtils.isNullOrEmptyString(getmAddress().detail)) {
                buyerLocation = StringUtils2
                        .newBuilderWithString(provincePrefix).append(getmAddress().city).append(" ")
                        .append(getDefaultChar(getmAddress().detail.length()))
                        .toString();
            }
        }
        return buyerLocation;
    }

    public String getBuyerName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33512,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getBuyerName", "address");
        String buyerName = getmAddress() == null ? "" : getmAddress().name;
        // A missing address, a null name or an empty name all yield the empty string.
        if (buyerName == null || buyerName.length() == 0) {
            return "";
        }

        // Keeps the first character and masks the rest, so "Abc" becomes "A**"; a one-character
        // name stays as it is because getDefaultChar(0) is empty.
        if (needHideBuyerInformation()) {
            buyerName = buyerName.substring(0, 1) + getDefaultChar(buyerName.length() - 1);
        }
        return buyerName;
    }

    public String getBuyerTelNumber() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33540,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getBuyerTelNumber", "address");
        // The ternary's type is String, so String.valueOf(Object) runs: a missing address or
        // mobile yields the four-letter text null, not a null reference.
        String buyerTelNumber = String.valueOf(getmAddress() == null ? null : getmAddress()
                .mobile);
        // Keeps the first three characters and always appends eight asterisks, whatever the
        // length, so "12345678901" becomes "123********". Masking needs at least three characters,
        // since substring(0, 3) throws on shorter text.
        if (needHideBuyerInformation()) {
            buyerTelNumber = buyerTelNumber.substring(0, 3) + getDefaultChar(8);
        }
        return buyerTelNumber;
    }

    private String getDefaultChar(int length) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(length)}, this, changeQuickRedirect,
                false, 33514, new Class[]{int.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Builds length copies of DEFAULT_CHAR; a zero or negative length skips the loop and
        // returns the empty string.
        StringBuilder hiddenString = new StringBuilder();
        for (int i = 0; i < length; i++) {
            hiddenString.append(DEFAULT_CHAR);
        }
        return hiddenString.toString();
    }

    private boolean needHideBuyerInformation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33539,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "needHideBuyerInformation", "status");
        // Compares ordinals, which for enum constants matches comparing the constants themselves.
        // The four states arise for a seller with status 1, 2, 18, 13, 19, 14 or 20. Each
        // comparison calls getState again, so one check can derive the state up to four times.
        return getState().ordinal() == OrderState.SELLER_BEFORE_PAY.ordinal()
                || getState().ordinal() == OrderState.SELLER_NOT_PAY.ordinal()
                || getState().ordinal() == OrderState.SELLER_ORDER_CANCEL_BY_BUYER
                .ordinal()
                || getState().ordinal() == OrderState.SELLER_ORDER_CANCEL_BY_SELLER
                .ordinal();
    }

    public void setmAddress(Address mAddress) {
        // Replaces the cache directly; passing null makes the next getmAddress parse address
        // again.
        this.mAddress = mAddress;
    }

    public Address getmAddress() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33563,
                new Class[]{}, Address.class);
        if (proxyResult.isSupported) {
            return (Address) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getmAddress", "address");
        // Same lazy parse as getYpQtAddress: a successful result is cached, while a null address
        // or a swallowed parse failure leaves the cache null and is retried on the next call. It
        // reads the text through getAddress, adding that method's metric entry.
        if (mAddress == null) {
            try {
                mAddress = JsonUtils2.getGson2().fromJson(getAddress(),
                        Address.class);
            } catch (Exception e) {
                mAddress = null;
            }
        }
        return mAddress;
    }

    public String getAddress() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33622,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getAddress", "address");
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setmYpVoList(OrderYpVo[] presentsList) {
        this.presentsList = presentsList;
    }

    public OrderYpVo[] getmYpVoList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33578,
                new Class[]{}, OrderYpVo[].class);
        if (proxyResult.isSupported) {
            return (OrderYpVo[]) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getmYpVoList", "presentsList");
        return presentsList;
    }

    public String getPayId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33651,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPayId", "payId");
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPackWindowPic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33648,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPackWindowPic", "packWindowPic");
        return packWindowPic;
    }

    public void setPackWindowPic(String packWindowPic) {
        this.packWindowPic = packWindowPic;
    }

    public String getPackWindowTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33647,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPackWindowTitle", "packWindowTitle");
        return packWindowTitle;
    }

    public void setPackWindowTitle(String packWindowTitle) {
        this.packWindowTitle = packWindowTitle;
    }

    /**
     * 获取活动标签（取第一个"|"之前的部分）
     *
     * @return 活动标签，为空时返回""
     */
    public String getActivityTag() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33604,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getActivityTag", "activityTag");
        // Keeps the text before the first bar: "A|B|C" gives "A", "|B" gives "", and text without
        // a bar comes back whole; null or empty gives "".
        return TextSpanUtils.isNullOrEmptyString(activityTag) ? "" : activityTag.split("\\|")[0];
    }

    public String getLogisticsCompany() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33565,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getLogisticsCompany", "logisticsCompany");
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    /**
     * 是否包含红包
     *
     * @return true: 包含， false: 不包含
     */
    public boolean hasPack() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33580,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "hasPack", "packAmount");
        // True for any positive packAmount, so the default 1 counts; 0 or negative values give
        // false.
        return getPackAmount() > 0;
    }

    /**
     * 是否已经发货
     *
     * @return true: 已发货，false: 没发货
     */
    public boolean hasSend() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33582,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "hasSend", "logisticsCompany");
        // Any non-empty company counts as sent, FACE_DEAL_TYPE included.
        return !TextSpanUtils.isNullOrEmptyString(this.getLogisticsCompany());
    }

    /**
     * 订单中是否有评价
     *
     * @return true: 有评价，false: 无评价
     */
    public boolean hasEveluation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33559,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "hasEveluation", "ifEveluation");
        // True when ifEveluation is 0, which is also its starting value; setHasEveluation(true)
        // stores that 0.
        return getIfEveluation() == 0;
    }

    public boolean isFaceDeal() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33566,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isFaceDeal", "logisticsCompany");
        // Literal first, so a null company gives false.
        return FACE_DEAL_TYPE.equals(getLogisticsCompany());
    }

    public Boolean isShowFreightDiscussTip() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33593,
                new Class[]{}, Boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isShowFreightDiscussTip", "freightTip");
        // Returns a boxed Boolean, so the proxy result is cast to Boolean rather than unboxed; the
        // value itself is never null here.
        return !TextSpanUtils.isNullOrEmptyString(getFreightTip());
    }

    public String getSellerTipShowTip() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33591,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getSellerTipShowTip", "ringHint");
        return ringHint;
    }

    public int getSellerTipTimeShowTip() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33592,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getSellerTipTimeShowTip", "surplusDays");
        return surplusDays;
    }

    public String getToastMsg() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33583,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getToastMsg", "toastMsg");
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }

    public void setPopUpWindow(String popUpWindow) {
        this.popUpWindow = popUpWindow;
    }

    public String getPopUpWindow() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33498,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPopUpWindow", "popUpWindow");
        return popUpWindow;
    }

    public void setPayFailTip(String payFailTip) {
        this.payFailTip = payFailTip;
    }

    public String getPayFailTip() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33590,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPayFailTip", "payFailTip");
        return payFailTip;
    }

    public String getOrderUnDelMsg() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33490,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOrderUnDelMsg", "orderUnDelMsg");
        return orderUnDelMsg;
    }

    public void setOrderUnDelMsg(String orderUnDelMsg) {
        this.orderUnDelMsg = orderUnDelMsg;
    }

    public String getOrderNotice() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33657,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOrderNotice", "orderNotice");
        return orderNotice;
    }

    public void setOrderNotice(String orderNotice) {
        this.orderNotice = orderNotice;
    }

    /**
     * 获取左边按钮
     */
    public ArrayList<OrderDetailBtnVo> getLeftOperationList() {
        // Returns the stored list itself; a null list stays null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33600,
                new Class[]{}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<OrderDetailBtnVo>) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getLeftOperationList", "leftOperationList");
        return leftOperationList;
    }

    /**
     * 设置左边按钮
     */
    public void setLeftOperationList(ArrayList<OrderDetailBtnVo> leftOperationList) {
        this.leftOperationList = leftOperationList;
    }

    public ArrayList<OrderDetailBtnVo> getMiddleOperationList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33601,
                new Class[]{}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<OrderDetailBtnVo>) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getMiddleOperationList", "middleOperationList");
        return middleOperationList;
    }

    public void setMiddleOperationList(ArrayList<OrderDetailBtnVo> middleOperationList) {
        this.middleOperationList = middleOperationList;
    }

    /**
     * 整个按钮列表
     */
    public ArrayList<OrderDetailBtnVo> getOperationInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33599,
                new Class[]{}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<OrderDetailBtnVo>) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOperationInfo", "operationInfo");
        return operationInfo;
    }

    /**
     * 设置整个按钮列表
     */
    public void setOperationInfo(ArrayList<OrderDetailBtnVo> operationInfo) {
        this.operationInfo = operationInfo;
    }

    public String getPayTypeDescription() {
        // Reads the same payTypeTitle as getPayTypeTitle; the two differ only in the method name
        // they record.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33573,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPayTypeDescription", "payTypeTitle");
        return payTypeTitle;
    }

    public String getPayTypeTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33602,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPayTypeTitle", "payTypeTitle");
        return payTypeTitle;
    }

    public void setPayTypeTitle(String payTypeTitle2) {
        this.payTypeTitle = payTypeTitle2;
    }

    public void setAlert(OrderDetailBtnVo createOrderAlertInfo) {
        // Writes createOrderAlertInfo, which getAlert reads; it is unrelated to
        // orderNoticeAlertInfo behind getOrderAlert.
        this.createOrderAlertInfo = createOrderAlertInfo;
    }

    public String getIsGoodPhone() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33494,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getIsGoodPhone", "isGoodPhone");
        return isGoodPhone;
    }

    public void setIsGoodPhone(String isGoodPhone) {
        this.isGoodPhone = isGoodPhone;
    }

    public String getGoodPhoneService() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33497,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getGoodPhoneService", "goodPhoneService");
        return goodPhoneService;
    }

    public void setGoodPhoneService(String goodPhoneService) {
        this.goodPhoneService = goodPhoneService;
    }

    public String getActivityTopTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33653,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getActivityTopTitle", "activityTopTitle");
        return activityTopTitle;
    }

    public void setActivityTopTitle(String activityTopTitle) {
        this.activityTopTitle = activityTopTitle;
    }

    public String getActivityBottomTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33652,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getActivityBottomTitle", "activityBottomTitle");
        return activityBottomTitle;
    }

    public void setActivityBottomTitle(String activityBottomTitle) {
        this.activityBottomTitle = activityBottomTitle;
    }

    /**
     * 获取右上角按钮的链接
     */
    public String getTopRightUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33654,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getTopRightUrl", "topRightUrl");
        return topRightUrl;
    }

    /**
     * 设置右上角按钮的链接
     */
    public void setTopRightUrl(String topRightUrl) {
        this.topRightUrl = topRightUrl;
    }

    /**
     * 获取右上角按钮的标题
     */
    public String getTopRightTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33655,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getTopRightTitle", "topRightTitle");
        return topRightTitle;
    }

    /**
     * 设置右上角按钮的标题
     */
    public void setTopRightTitle(String topRightTitle) {
        this.topRightTitle = topRightTitle;
    }

    public DetailBannerVo getBannerInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33633,
                new Class[]{}, DetailBannerVo.class);
        if (proxyResult.isSupported) {
            return (DetailBannerVo) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getBannerInfo", "bannerInfo");
        return bannerInfo;
    }

    public void setBannerInfo(DetailBannerVo bannerInfo) {
        this.bannerInfo = bannerInfo;
    }


    /**
     * Shares its name with the hideAssureAlert field, which Java allows; getHideAssureAlert
     * returns the raw text instead.
     */
    public boolean hideAssureAlert() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33609,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "hideAssureAlert", "hideAssureAlert");
        return "1".equals(hideAssureAlert);
    }

    public OrderDetailBtnVo getAlert() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33614,
                new Class[]{}, OrderDetailBtnVo.class);
        if (proxyResult.isSupported) {
            return (OrderDetailBtnVo) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getAlert", "createOrderAlertInfo");
        return createOrderAlertInfo;
    }

    public String getStatusInfo2() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33613,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getStatusInfo2", "statusInfo2");
        return statusInfo2;
    }

    public OrderDetailBtnVo getOrderAlert() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33615,
                new Class[]{}, OrderDetailBtnVo.class);
        if (proxyResult.isSupported) {
            return (OrderDetailBtnVo) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOrderAlert", "orderNoticeAlertInfo");
        return orderNoticeAlertInfo;
    }

    public void setOrderAlert(OrderDetailBtnVo orderNoticeAlertInfo) {
        this.orderNoticeAlertInfo = orderNoticeAlertInfo;
    }

    /**
     * Unguarded and without a metric call, unlike the other button-list getters.
     */
    public ArrayList<OrderDetailBtnVo> getTopOperationList() {
        return topOperationList;
    }


    /**
     * 是否需要展示服务弹窗
     */
    public boolean needServiceWindow() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33611,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "needServiceWindow", "isShowService");
        // Reads the flag through getIsShowService and asks TextSpanUtils.equalsText whether it
        // matches "1".
        return TextSpanUtils.equalsText(getIsShowService(), "1");
    }

    public String getIsShowLogistics() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33605,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getIsShowLogistics", "isShowLogistics");
        return isShowLogistics;
    }

    public void setIsShowLogistics(String isShowLogistics) {
        this.isShowLogistics = isShowLogistics;
    }

    public String getIsShowService() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33606,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getIsShowService", "isShowService");
        return isShowService;
    }

    public void setIsShowService(String isShowService) {
        this.isShowService = isShowService;
    }

    public OrderRecycleRedVo getRecycleRed() {
        return recycleRed;
    }

    public void setRecycleRed(OrderRecycleRedVo recycleRed) {
        this.recycleRed = recycleRed;
    }

    public int getOriPrice() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33551,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOriPrice", "oriPrice");
        return oriPrice;
    }

    public void setOriPrice(int oriPrice) {
        this.oriPrice = oriPrice;
    }

    public int getIfEveluation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33629,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getIfEveluation", "ifEveluation");
        return ifEveluation;
    }

    public void setIfEveluation(int ifEveluation) {
        this.ifEveluation = ifEveluation;
    }

    public void setHasEveluation(boolean hasEveluation) {
        // Stores the inverse number: true writes 0 and false writes 1, matching hasEveluation,
        // which treats 0 as true.
        if (PatchProxy.proxy(new Object[]{new Byte(hasEveluation ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 33560, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        setIfEveluation(hasEveluation ? 0 : 1);
    }

    public String getOrderCategory() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33597,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOrderCategory", "orderCategory");
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public int getPackShareAmount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33569,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPackShareAmount", "packShareAmount");
        return packShareAmount;
    }

    public void setPackShareAmount(int packShareAmount) {
        this.packShareAmount = packShareAmount;
    }

    public String getBuyerIcon() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33640,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getBuyerIcon", "buyerIcon");
        return buyerIcon;
    }

    public void setBuyerIcon(String buyerIcon) {
        this.buyerIcon = buyerIcon;
    }

    public String getSharePackTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33577,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getSharePackTitle", "sharePackTitle");
        return sharePackTitle;
    }

    public void setSharePackTitle(String sharePackTitle) {
        this.sharePackTitle = sharePackTitle;
    }

    public String getSharePackPic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33645,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getSharePackPic", "sharePackPic");
        return sharePackPic;
    }

    public void setSharePackPic(String sharePackPic) {
        this.sharePackPic = sharePackPic;
    }

    public String getSharePackDetail() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33646,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getSharePackDetail", "sharePackDetail");
        return sharePackDetail;
    }

    public void setSharePackDetail(String sharePackDetail) {
        this.sharePackDetail = sharePackDetail;
    }

    public int getPackSharePoster() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33650,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPackSharePoster", "packSharePoster");
        return packSharePoster;
    }

    public void setPackSharePoster(int packSharePoster) {
        this.packSharePoster = packSharePoster;
    }

    public String getPackSharePosterPic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33649,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPackSharePosterPic", "packSharePosterPic");
        return packSharePosterPic;
    }

    public void setPackSharePosterPic(String packSharePosterPic) {
        this.packSharePosterPic = packSharePosterPic;
    }

    public String getShunfengActivePic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33513,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getShunfengActivePic", "freePostagePic");
        // Alias for getFreePostagePic, recording entries under both method names.
        return getFreePostagePic();
    }

    public String getUserPic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33557,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getUserPic", "userPic");
        // Returns the stored URL passed through UIImageUtils.getAvatarImageUrl on every call,
        // while setUserPic stores the raw text; the seller-picture path for buyers goes through
        // here.
        return UIImageUtils.getAvatarImageUrl(userPic);
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getInfoDescription() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33550,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getInfoDescription", "infoDescription");
        return infoDescription;
    }

    public void setInfoDescription(String infoDescription) {
        this.infoDescription = infoDescription;
    }

    public String getPlatformType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33475,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPlatformType", "platformType");
        return platformType;
    }

    public String getLogisticsNum() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33544,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getLogisticsNum", "logisticsNum");
        return logisticsNum;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    /**
     * Backing field for getLogisticsNum and setLogisticsNum, declared after its accessors.
     */
    private String logisticsNum;

    /**
     * Its accessors have neither a proxy guard nor a metric call.
     */
    private OrderServiceExtension serviceExtension;

    public OrderServiceExtension getServiceExtension() {
        return serviceExtension;
    }

    public void setServiceExtension(OrderServiceExtension serviceExtension) {
        this.serviceExtension = serviceExtension;
    }

    /**
     * 兑换商品信息
     */
    public OrderDetailExchangeProductInfoVo getExchangeProductInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33658,
                new Class[]{}, OrderDetailExchangeProductInfoVo.class);
        if (proxyResult.isSupported) {
            return (OrderDetailExchangeProductInfoVo) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getExchangeProductInfo", "exchangeProductInfo");
        return exchangeProductInfo;
    }

    public String getActualPayMoneyDesc() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33492,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getActualPayMoneyDesc", "actualPayMoneyDesc");
        return actualPayMoneyDesc;
    }

    public void setActualPayMoneyDesc(String actualPayMoneyDesc) {
        this.actualPayMoneyDesc = actualPayMoneyDesc;
    }

    private String actualPayMoneyDesc;

    public String getActualPayMoney() {
        // Reads actualPayMoney, a field declared just below, with no matching setter among the
        // shown methods.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33511,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getActualPayMoney", "actualPayMoney");
        return actualPayMoney;
    }

    private String actualPayMoney;

    public String getStatusInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33589,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getStatusInfo", "statusInfo");
        return statusInfo;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }

    public CharSequence getStatusFromHtml() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33508,
                new Class[]{}, CharSequence.class);
        if (proxyResult.isSupported) {
            return (CharSequence) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getStatusFromHtml", "statusInfo1");
        // TextUtils.isEmpty covers both null and "", which yield the empty string; any other text
        // goes through the fromHtml of UtilRegistry.getStringUtil().
        if (TextUtils.isEmpty(statusInfo1))
            return "";
        else
            return UtilRegistry.getStringUtil().fromHtml(
                    statusInfo1);
    }

    public List<LabInfo> getOrderLabels() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33612,
                new Class[]{}, List.class);
        if (proxyResult.isSupported) {
            return (List<LabInfo>) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOrderLabels", "orderLabels");
        return orderLabels;
    }

    public void setOrderLabels(List<LabInfo> orderLabels) {
        this.orderLabels = orderLabels;
    }

    public String getInfoPics() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33547,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getInfoPics", "infoPics");
        // Asks UIImageUtils for URLs resized to AppConfig.pageHeight and returns the first one, or
        // the empty string when the list has none.
        List<String> urlList = UIImageUtils.getResizedUrls(infoPics, AppConfig.pageHeight);
        if (urlList.size() > 0) {
            return urlList.get(0);
        }
        return "";
    }

    public void setInfoPics(String infoPics) {
        this.infoPics = infoPics;
    }

    public String getInfoTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33549,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getInfoTitle", "infoTitle");
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public long getInfoTotalPrice() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33610,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getInfoTotalPrice", "infoTotalPrice");
        return infoTotalPrice;
    }

    public int getFreight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33621,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getFreight", "freight");
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public String getPromotionIcon() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33587,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPromotionIcon", "promotionIcon");
        return promotionIcon;
    }

    public void setPromotionIcon(String promotionIcon) {
        this.promotionIcon = promotionIcon;
    }

    public String getPromotionUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33588,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPromotionUrl", "promotionUrl");
        return promotionUrl;
    }

    public void setPromotionUrl(String promotionUrl) {
        this.promotionUrl = promotionUrl;
    }

    public String getInfoCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33603,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getInfoCount", "infoCount");
        return infoCount;
    }

    public void setInfoCount(String infoCount) {
        this.infoCount = infoCount;
    }

    public String getMsg() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33579,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getMsg", "msg");
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDetailInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33623,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getDetailInfo", "detailInfo");
        return detailInfo;
    }

    public void setDetailInfo(String detailInfo) {
        this.detailInfo = detailInfo;
    }

    public String getDetailInfo1() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33624,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getDetailInfo1", "detailInfo1");
        return detailInfo1;
    }

    public void setDetailInfo1(String detailInfo1) {
        this.detailInfo1 = detailInfo1;
    }

    public ForbiddenSalesVo getForbiddenSales() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33480,
                new Class[]{}, ForbiddenSalesVo.class);
        if (proxyResult.isSupported) {
            return (ForbiddenSalesVo) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getForbiddenSales", "forbiddenSales");
        return forbiddenSales;
    }

    public void setForbiddenSales(ForbiddenSalesVo forbiddenSales) {
        this.forbiddenSales = forbiddenSales;
    }

    public LabelModelVo getLabelPosition() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33488,
                new Class[]{}, LabelModelVo.class);
        if (proxyResult.isSupported) {
            return (LabelModelVo) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getLabelPosition", "labelPosition");
        return labelPosition;
    }

    public ArrayList<OrderStateDataVo> getOrderStateVos() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33598,
                new Class[]{}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<OrderStateDataVo>) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOrderStateVos", "processItems");
        return processItems;
    }

    public void setOrderStateVos(ArrayList<OrderStateDataVo> processItems) {
        this.processItems = processItems;
    }

    public ArrayList<WelfareActivityVo> getActivityLink() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33656,
                new Class[]{}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<WelfareActivityVo>) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getActivityLink", "activityLink");
        return activityLink;
    }

    public void setActivityLink(ArrayList<WelfareActivityVo> activityLink) {
        this.activityLink = activityLink;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public String getEndJumpUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33479,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getEndJumpUrl", "endJumpUrl");
        return endJumpUrl;
    }

    public void setEndJumpUrl(String endJumpUrl) {
        this.endJumpUrl = endJumpUrl;
    }

    public String getFixPackInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33501,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getFixPackInfo", "fixPackInfo");
        return fixPackInfo;
    }

    public String getFreightTip() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33594,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getFreightTip", "freightTip");
        return freightTip;
    }

    public void setFreightTip(String freightTip) {
        this.freightTip = freightTip;
    }

    public boolean isFromCreateOrder() {
        return isFromCreateOrder;
    }

    public void setFromCreateOrder(boolean isFromCreateOrder) {
        this.isFromCreateOrder = isFromCreateOrder;
    }

    public boolean isGoodsExpandState() {
        return goodsExpandState;
    }

    public void setGoodsExpandState(boolean goodsExpandState) {
        this.goodsExpandState = goodsExpandState;
    }

    public String getHideAssureAlert() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33608,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getHideAssureAlert", "hideAssureAlert");
        return hideAssureAlert;
    }

    public void setHideAssureAlert(String hideAssureAlert) {
        this.hideAssureAlert = hideAssureAlert;
    }

    public String getHideContract() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33607,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getHideContract", "hideContract");
        return hideContract;
    }

    public void setHideContract(String hideContract) {
        this.hideContract = hideContract;
    }

    public String getOrderHelpTipText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33584,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOrderHelpTipText", "orderHelpTipText");
        return orderHelpTipText;
    }

    public void setOrderHelpTipText(String orderHelpTipText) {
        this.orderHelpTipText = orderHelpTipText;
    }

    public String getOrderHelpTipUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33585,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getOrderHelpTipUrl", "orderHelpTipUrl");
        return orderHelpTipUrl;
    }

    public void setOrderHelpTipUrl(String orderHelpTipUrl) {
        // Guarded setter; when the proxy handles the call, orderHelpTipUrl keeps its old value.
        if (PatchProxy.proxy(new Object[]{orderHelpTipUrl}, this, changeQuickRedirect, false, 33586,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        OrderMetricChecker.recordMetric(this, "setOrderHelpTipUrl", "orderHelpTipUrl");
        this.orderHelpTipUrl = orderHelpTipUrl;
    }

    public int getPackShow() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33638,
                new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPackShow", "packShow");
        return packShow;
    }

    public void setPackShow(int packShow) {
        this.packShow = packShow;
    }

    public boolean isShouldShowRedPackageDialog() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33568,
                new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "isShouldShowRedPackageDialog", "packShow");
        // Only exactly 1 shows the dialog; the default 0 does not.
        return getPackShow() == 1;
    }

    public void setPack(int pack) {
        // Alias for setPackAmount. A call records entries for both methods, and a patch on either
        // one can stop the assignment.
        if (PatchProxy.proxy(new Object[]{new Integer(pack)}, this, changeQuickRedirect, false, 33581,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        OrderMetricChecker.recordMetric(this, "setPack", "packAmount");
        setPackAmount(pack);
    }

    public List<PriceItemVo> getPriceStructure() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33483,
                new Class[]{}, List.class);
        if (proxyResult.isSupported) {
            return (List<PriceItemVo>) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getPriceStructure", "priceStructure");
        return priceStructure;
    }

    public void setPriceStructure(List<PriceItemVo> priceStructure) {
        this.priceStructure = priceStructure;
    }

    public OrderAccountReceiveInfoVo getReceivePayInfo() {
        // Unguarded getter without a metric call.
        return receivePayInfo;
    }

    public void setReceivePayInfo(OrderAccountReceiveInfoVo receivePayInfo) {
        this.receivePayInfo = receivePayInfo;
    }

    public String getServiceIcon() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33510,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getServiceIcon", "serviceIcon");
        return serviceIcon;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public String getServiceTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33509,
                new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getServiceTitle", "serviceTitle");
        return serviceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public void setStatusInfo2(String statusInfo2) {
        this.statusInfo2 = statusInfo2;
    }

    public void setTopOperationList(ArrayList<OrderDetailBtnVo> topOperationList) {
        this.topOperationList = topOperationList;
    }

    public long getUserPayTime() {
        // Reads buyerPayTime; the metric is recorded under that field name.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33552,
                new Class[]{}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        OrderMetricChecker.recordMetric(this, "getUserPayTime", "buyerPayTime");
        return buyerPayTime;
    }

}
