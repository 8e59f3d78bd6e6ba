/*
 * Holds the editable state of one goods listing while it is being published. It wraps a GoodsVo,
 * which stores most values, and adds page-only state such as change flags, upload progress,
 * auction settings, business type and sell-phone type. Setters that matter to the screen compare
 * the new value with the stored one, write it, then call setChanged and notifyObservers with a
 * PublishEvent3 whose flags say what changed, so each view can refresh only its part. Several
 * setters chain: a new category drops params and brand, a new good type re-derives the auction
 * button text, and a new business type adjusts the sell-phone type. Most methods first ask
 * PatchProxy whether to handle the call and return its result when it reports isSupported. The
 * wrapper is Parcelable, and its write and read orders match field by field.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.publish.core.PublishEvent3;
import app.publish.core.PublishObservable;
import com.ralsavex.publish.dialog.SelectAuctionCycleModule;
import com.ralsavex.publish.pangu.vo.PublishStockInfo;
import app.publish.helper.NumberUtils;
import com.ralsavex.publish.utils.PublishConstants;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.vo.sellphone.PublishSellPhoneManager;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.util.AppUtils;
import app.util.core.UtilExport;

import java.util.ArrayList;
import java.util.List;

@Keep
public class GoodInfoWrapper extends PublishObservable implements Parcelable {

    public static final int ADD_TYPE = 1;
    public static final int UPDATE_TYPE = 2;
    /**
     * Passed, together with this, a method number and the argument types, to the PatchProxy guards
     * in the wrapper's own methods; the CREATOR declares a separate field of the same name for its
     * guards.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Backing store for most listing values. The object constructor never leaves it null, but the
     * Parcel constructor takes whatever readParcelable returns. Many accessors still check it for
     * null, while others such as getNowPrice, setTitle and setGroupId use it directly.
     */
    private GoodsVo mGoodsVo;
    /**
     * Rewritten by every setNowPrice call that passes the patch guard: true only when that call's
     * price differed from the stored one. It is not parceled.
     */
    private boolean changePrice;
    /**
     * Rewritten by setLocation: true only when the last call changed the area, city or business
     * id. It is not parceled.
     */
    private boolean changeLocation;
    /**
     * Only restored from a parcel and read through getViolationWord; no method here assigns it
     * otherwise.
     */
    private String violationWord;

    /**
     * 推荐的类目ID
     */
    private String recommendCateId;
    /**
     * Current business type. It changes only through setBusinessType, which may replace the
     * requested value with PublishConstants.DEFAULT_BUSINESS_TYPE and keeps sellPhoneType in step
     * with it.
     */
    private String businessType;
    /**
     * 判断类目是否改变
     */
    private boolean isChangeCategory, changeParam;

    /**
     * 是否手动更改了类目
     */
    private boolean handSelectClassify;
    /**
     * 是否手动更改了位置
     */
    private boolean handSelectLocation;
    /**
     * 网络端返回的图片数组
     */
    private ArrayList<String> networkImageVo;
    /**
     * Created empty by the object constructor and kept as the same instance afterwards.
     * setTotalImage and appendTotalImage change its contents in place, so a list obtained earlier
     * from getTotalPicList sees later updates.
     */
    private ArrayList<String> totalPicList;
    private String goodSupplyDesc;
    private String goodSupplyPic;
    /**
     * 图片和视频
     */
    private List<MediaSelectedEntity> mediaVos;
    /**
     * Set only by setGoodSupplyVideoVos, which also makes it the single entry of the GoodsVo video
     * list.
     */
    private VideoVo goodSupplyVideo;
    private String propertyName;
    private boolean haveCateTip;

    /**
     * 是否是第一次设置过手机号
     */
    private boolean firstChangePhoneSetting = true;
    /**
     * Plain flag kept for callers and carried through the parcel; nothing in this class reads it.
     */
    private boolean isUploadImage;
    /**
     * 百分比进度
     */
    private float percent;
    private BusinessAndVillageVo businessAndVillageVo;
    private boolean isFromMainActivity;
    /**
     * Not written to the parcel, so a wrapper rebuilt from a Parcel starts without it.
     */
    private PublishPopupInfoVo popupInfoVo;
    private boolean isShowBestirPublishPopup;
    private String chanelSource;
    /**
     * 自定义参数列表的页面链接
     */
    private String customParamPageUrl;

    /**
     * Parameter descriptions used by getAllParamIds. Entries may be null and are then reported as
     * the text null rather than skipped.
     */
    private ArrayList<ParamsInfo> paramInfos;

    /**
     * Stored and parceled here only; this class applies no rule to its value.
     */
    private int flexibleConfig;

    private String titleBar;

    /**
     * Phone-setting wording from the service response. setOpenPhoneSettingWord reacts only when it
     * changes between null and non-null, and showMobile looks only at whether it is present.
     */
    private PrivateSettingWordingVo settingWordingVo;

    /**
     * Starts as an empty list. addUploadFailFile refills it in place and clearUploadFailPaths
     * empties it, while getFailPaths hands out this same instance.
     */
    private ArrayList<String> uploadFailPaths = new ArrayList<>();

    /**
     * Defaults to true and is not in the parcel, so a restored wrapper again reports the protocol
     * as selected.
     */
    private boolean protocolSelect = true;

    private HistoryPriceTipVo historyPriceTipVo;
    /**
     * Read by setGoodType when the type switches to empty or 0, to decide whether a price with a
     * decimal point must be cleared. It is not parceled.
     */
    private boolean cateSupportFen;
    /**
     * 是不是手机类目
     */
    private boolean phoneCate;
    /**
     * Set together with phoneCate by setServiceAndSuggestPriceVo; either flag being true makes
     * that method clear the original price.
     */
    private boolean purchaseCate;

    /**
     * 物流引导、退货引导的指引文案
     */
    private String logisticsTip;

    /**
     * Taken from the service and suggested-price response. It may be null and is not parceled.
     */
    private PublishServiceAndSuggestPriceVo.CommissionInfo commissionInfo;
    /**
     * 拍卖的发布信息配置（输入规则、发布文案等）
     */
    private AuctionConfigVo auctionConfigVo;
    /**
     * Bottom-button text for auction listings. setAuctionPublishText forces it to null unless the
     * good type is 8. It is not parceled.
     */
    private String auctionPublishText;

    /**
     * Last category guide received through setCateGuideTipVo; not parceled.
     */
    private CateGuideTipVo cateGuideTipVo;

    /**
     * Zero whenever the business type is not sellPhone. setBusinessType moves it to 1 when
     * entering sellPhone from 0 and otherwise keeps a nonzero choice. It is parceled.
     */
    private int sellPhoneType;

    /**
     * Follows the category: setCategoryAndBasicParamJson copies every new cate id here, changed or
     * not. It can also be set directly.
     */
    private String safeSellPhoneCateId;

    /**
     * Replaced, with an event, only when PubRecordVideoTipWordVo.isEquals reports a difference. It
     * is not parceled.
     */
    private PubRecordVideoTipWordVo recordVideoTipVo;

    /**
     * Plain flag for callers; it is not parceled.
     */
    private boolean hasGroupFlag;
    private String fakeCateId;
    private String appointCateId;
    private String customPublishText;

    /**
     * 进入发布页面的业务类型
     */
    private String enterBusinessType;

    /**
     * Kept both here and in GoodsVo by setPackSaleType. The value 1 counts as pack sale and stops
     * setCateGuideTipVo from overriding the business type.
     */
    private int packSaleType;

    /**
     * setStockConfigInfo runs init on each non-null value it stores here. It is not parceled.
     */
    private PublishStockInfo publishStockInfo;

    /**
     * Null until setServiceAndSuggestPriceVo supplies a response that carries commission info.
     */
    @Nullable
    public PublishServiceAndSuggestPriceVo.CommissionInfo getCommissionInfo() {
        return commissionInfo;
    }

    /**
     * Replaces the auction configuration. When the old and new configs both carry a non-empty
     * cateInfoToken and the tokens differ, the deposit, auction cycle, raise range and start time
     * in GoodsVo are cleared, so values chosen under the previous rules do not carry over. A
     * missing token on either side keeps them. The button text is updated before the field is
     * assigned, so observers notified from setAuctionPublishText still read the previous config
     * through the getters.
     */
    public void setAuctionConfigVo(AuctionConfigVo auctionConfigVo) {
        if (PatchProxy.proxy(new Object[]{auctionConfigVo}, this, changeQuickRedirect, false, 52029, new Class[]{AuctionConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }

        String oldCateInfoToken = null;
        if (this.auctionConfigVo != null) {
            oldCateInfoToken = this.auctionConfigVo.getCateInfoToken();
        }

        String newCateInfoToken = null;
        TextInfo bottomButton = null;
        if (auctionConfigVo != null) {
            newCateInfoToken = auctionConfigVo.getCateInfoToken();
            bottomButton = auctionConfigVo.getBottomButton();
        }

        // Example: old token A and new token B clear the four values; old A with new A, or an
        // empty old token with new B, leave them in place.
        if (!TextUtils.isEmpty(newCateInfoToken) && !TextUtils.isEmpty(oldCateInfoToken)) {
            if (!newCateInfoToken.equals(oldCateInfoToken)) {
                setDeposit(null);
                setAuctionCycle(0);
                setRaiseRange(null);
                setAuctionStartTime(0);
            }
        }

        // A null config, or one without a bottom button, passes null, and setAuctionPublishText
        // then clears the text.
        setAuctionPublishText(bottomButton != null ? bottomButton.desc : null);
        this.auctionConfigVo = auctionConfigVo;
    }

    public AuctionConfigVo getAuctionConfigVo() {
        return auctionConfigVo;
    }

    /**
     * This and the other auction sub-config getters below return null when no auction
     * configuration has been set.
     */
    public AuctionCycleVo getAuctionCycleVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52030, new Class[]{}, AuctionCycleVo.class);
        if (result.isSupported) {
            return (AuctionCycleVo) result.result;
        }
        return this.auctionConfigVo == null ? null : this.auctionConfigVo.getAuctionCycle();
    }

    /**
     * Bottom button of the auction config. Its desc is what setGoodType and setAuctionConfigVo
     * pass to setAuctionPublishText.
     */
    public TextInfo getPublishTextInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52031, new Class[]{}, TextInfo.class);
        if (result.isSupported) {
            return (TextInfo) result.result;
        }
        return this.auctionConfigVo == null ? null : this.auctionConfigVo.getBottomButton();
    }

    /**
     * Any good type other than 8 forces the text to null, so the button text exists only for that
     * type. When the result equals the stored text per stringUtils().isEqual, the method returns
     * without an event. Otherwise it stores the text and sends auctionPublishTextChanged. Example:
     * type 0 with text x stores null; type 8 with the same text already stored sends nothing.
     */
    private void setAuctionPublishText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 52032, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!"8".equals(getGoodType())) {
            text = null;
        }

        if (AppUtils.stringUtils().isEqual(text, this.auctionPublishText)) {
            return;
        }

        this.auctionPublishText = text;
        PublishEvent3 event3 = new PublishEvent3();
        event3.setAuctionPublishTextChanged(true);
        setChanged();
        notifyObservers(event3);
    }

    public String getAuctionPublishText() {
        return auctionPublishText;
    }

    public StartingPriceVo getStartingPriceVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52033, new Class[]{}, StartingPriceVo.class);
        if (result.isSupported) {
            return (StartingPriceVo) result.result;
        }
        return this.auctionConfigVo == null ? null : this.auctionConfigVo.getStartingPrice();
    }

    public RaiseRangeVo getRaiseRangeVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52034, new Class[]{}, RaiseRangeVo.class);
        if (result.isSupported) {
            return (RaiseRangeVo) result.result;
        }
        return this.auctionConfigVo == null ? null : this.auctionConfigVo.getRaiseRange();
    }

    /**
     * Null when the auction config or its raise range is missing. getRaiseRangeVo runs twice: once
     * for the check and once for the value.
     */
    public String getMaxLimitWithRaiseRange() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52035, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getRaiseRangeVo() == null ? null : getRaiseRangeVo().getMaxLimit();
    }


    public DepositVo getDepositVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52036, new Class[]{}, DepositVo.class);
        if (result.isSupported) {
            return (DepositVo) result.result;
        }
        return this.auctionConfigVo == null ? null : this.auctionConfigVo.getDeposit();
    }

    /**
     * Null when the auction config or its deposit part is missing. getDepositVo runs once for the
     * check and once for the value.
     */
    public String getMaxLimitWithDeposit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52037, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getDepositVo() == null ? null : getDepositVo().getMaxLimit();
    }

    public AuctionStartTimeVo getAuctionStartTimeVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52038, new Class[]{}, AuctionStartTimeVo.class);
        if (result.isSupported) {
            return (AuctionStartTimeVo) result.result;
        }
        return this.auctionConfigVo == null ? null : this.auctionConfigVo.getAuctionStartTime();
    }

    /**
     * Stores the chosen auction length in GoodsVo as minutes, reusing the local days as the
     * running total. Example: 2 days and 3 hours gives 2 × 1440 = 2880, plus 3 × 60 = 180, so 3060
     * is stored. The selection must not be null, because it is dereferenced at once.
     */
    public void setAuctionCycleExtraVo(SelectAuctionCycleModule.ExtraVo auctionCycleSelection) {
        if (PatchProxy.proxy(new Object[]{auctionCycleSelection}, this, changeQuickRedirect, false, 52039, new Class[]{SelectAuctionCycleModule.ExtraVo.class}, Void.TYPE).isSupported) {
            return;
        }
        int days = auctionCycleSelection.getSelectDay();
        final int hours = auctionCycleSelection.getSelectHour();
        days *= 24 * 60;
        days += hours * 60;
        mGoodsVo.setAuctionCycle(days);
    }

    /**
     * Writes straight to GoodsVo without an event. setAuctionConfigVo and setGoodType pass 0 to
     * reset the start time.
     */
    public void setAuctionStartTime(long time) {
        if (PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 52040, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mGoodsVo.setAuctionStartTime(time);
    }

    public long getAuctionStartTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52041, new Class[]{}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return mGoodsVo.getAuctionStartTime();
    }

    /**
     * No event is sent. setAuctionConfigVo passes null to drop the range when the category token
     * changes.
     */
    public void setRaiseRange(String range) {
        if (PatchProxy.proxy(new Object[]{range}, this, changeQuickRedirect, false, 52042, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mGoodsVo.setRaiseRange(range);
    }

    public String getRaiseRange() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52043, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo.getRaiseRange();
    }

    /**
     * Stores the new type, then reacts only when it truly differs. The order of steps decides
     * which events observers see and when.
     */
    public void setGoodType(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 52044, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        final String oldGoodType = mGoodsVo.getGoodType();
        mGoodsVo.setGoodType(type);

        // An empty type resets the auction cycle and start time on every call, even when the type
        // did not change.
        if (TextUtils.isEmpty(type)) {
            setAuctionCycle(0);
            setAuctionStartTime(0);
        }

        // Empty and 0 count as the same type here, so going from null to 0 sends no event and
        // skips the steps below.
        if (isEqualGoodType(oldGoodType, type)) {
            return;
        }

        if (TextUtils.isEmpty(type) || "0".equals(type)) {
            String nowPrice = getNowPrice();
            // Example: switching from 8 to 0 with price 9.9 in a category without fen support
            // clears the price. That clearing sends its own priceChanged event before
            // goodTypeChanged.
            if (!isCateSupportFen() && NumberUtils.containsDot(nowPrice)) {
                setNowPrice(null);
            }
        }

        // Re-deriving here matters because setAuctionPublishText keeps text only for type 8:
        // leaving 8 nulls the text, and entering 8 restores the config's button text.
        TextInfo textInfo = getPublishTextInfo();
        setAuctionPublishText(textInfo != null ? textInfo.desc : null);

        PublishEvent3 event3 = new PublishEvent3();
        event3.setGoodTypeChanged(true);
        setChanged();
        notifyObservers(event3);
    }

    /**
     * Normalizes an empty value to 0 on both sides before comparing. For example, (null, 0) and
     * (empty, null) are equal, while (0, 8) is not.
     */
    private boolean isEqualGoodType(String oldType, String newType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{oldType, newType}, this, changeQuickRedirect, false, 52045, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (TextUtils.isEmpty(oldType)) {
            oldType = "0";
        }

        if (TextUtils.isEmpty(newType)) {
            newType = "0";
        }
        return AppUtils.stringUtils().isEqual(oldType, newType);
    }

    public String getGoodType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52046, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo.getGoodType();
    }

    /**
     * Returns the stored cycle. Values written by setAuctionCycleExtraVo are in minutes, and a
     * reset leaves 0.
     */
    public long getAuctionCycle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52047, new Class[]{}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return mGoodsVo.getAuctionCycle();
    }

    /**
     * Raw write without an event. setAuctionConfigVo and setGoodType pass 0 to reset the cycle.
     */
    public void setAuctionCycle(int cycle) {
        if (PatchProxy.proxy(new Object[]{new Integer(cycle)}, this, changeQuickRedirect, false, 52048, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mGoodsVo.setAuctionCycle(cycle);
    }

    public String getDeposit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52049, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo.getDeposit();
    }

    /**
     * Raw write without an event. setAuctionConfigVo passes null when the category token changes.
     */
    public void setDeposit(String deposit) {
        if (PatchProxy.proxy(new Object[]{deposit}, this, changeQuickRedirect, false, 52050, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mGoodsVo.setDeposit(deposit);
    }

    public void setCateSupportFen(boolean cateSupportFen) {
        this.cateSupportFen = cateSupportFen;
    }

    public boolean isCateSupportFen() {
        return cateSupportFen;
    }

    /**
     * Sets the freight only. Unlike setPrice, it leaves the postage explanation untouched.
     */
    public void setFreight(String freight) {
        if (PatchProxy.proxy(new Object[]{freight}, this, changeQuickRedirect, false, 52051, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mGoodsVo.setFreight(freight);
    }

    /**
     * isEditState treats 2 as editing an existing listing and isDraftState treats 1 as a draft.
     * isCanEditDeposit depends on that value.
     */
    public void setPublishType(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 52052, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mGoodsVo.setPublishType(type);
    }

    public void setMetric(String metric) {
        if (PatchProxy.proxy(new Object[]{metric}, this, changeQuickRedirect, false, 52053, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mGoodsVo.setMetric(metric);
    }

    /**
     * Applies a category's guide. Its recordVideoTip is tagged with cateId on the passed object
     * itself and stored through setRecordVideoTipVo. The business type follows the guide unless an
     * entry business type was set or the listing is a pack sale. The guide is then stored, and
     * observers always get an event flagged for auction text and business type, even when nothing
     * differed, so they refresh after every guide.
     */
    public void setCateGuideTipVo(CateGuideTipVo vo, String cateId) {
        if (PatchProxy.proxy(new Object[]{vo, cateId}, this, changeQuickRedirect, false, 52054, new Class[]{CateGuideTipVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        PubRecordVideoTipWordVo recordVideoTipVo = null;
        if (vo != null && vo.recordVideoTip != null) {
            recordVideoTipVo = vo.recordVideoTip;
            recordVideoTipVo.setCateId(cateId);
        }
        setRecordVideoTipVo(recordVideoTipVo);

        // 已指定进入时的业务类型或为包销时，不按类目覆盖业务类型
        if (TextUtils.isEmpty(enterBusinessType) && !isPackSaleType()) {
            // A null guide passes null. setBusinessType keeps that null only when the sell-phone
            // manager is valid; otherwise it stores the default business type.
            setBusinessType(vo != null ? vo.businessType : null);
        }
        this.cateGuideTipVo = vo;
        setChanged();
        PublishEvent3 publishEvent3 = new PublishEvent3();
        publishEvent3.setAuctionPublishTextChanged(true);
        publishEvent3.setBusinessTypeChanged(true);
        notifyObservers(publishEvent3);
    }

    public CateGuideTipVo getCateGuideTipVo() {
        return this.cateGuideTipVo;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * When PublishSellPhoneManager is not valid, the request is replaced with the default business
     * type. A real change stores the new value and keeps the sell-phone type consistent. The
     * sellPhoneTypeChanged event from that step fires before this method's businessTypeChanged
     * event, so listeners for the first already see the new business type.
     */
    private void setBusinessType(String businessType) {
        if (PatchProxy.proxy(new Object[]{businessType}, this, changeQuickRedirect, false, 52055, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PublishSellPhoneManager.getInstance().isValid()) {
            businessType = PublishConstants.DEFAULT_BUSINESS_TYPE;
        }
        if (!AppUtils.stringUtils().isEqual(businessType, this.businessType)) {
            this.businessType = businessType;

            if ("sellPhone".equals(businessType)) {
                // Entering sellPhone sets type 1 only when it was 0, so a nonzero choice made
                // earlier survives. Any other business type sets 0.
                if (getSellPhoneType() == 0) {
                    setSellPhoneType(1);
                }
            } else {
                setSellPhoneType(0);
            }
            setChanged();
            PublishEvent3 publishEvent3 = new PublishEvent3();
            publishEvent3.setBusinessTypeChanged(true);
            notifyObservers(publishEvent3);
        }
    }

    /**
     * Notifies only on a real change, so repeated calls with the same value are silent.
     */
    public void setSellPhoneType(int type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 52056, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (type != sellPhoneType) {
            this.sellPhoneType = type;
            setChanged();
            PublishEvent3 publishEvent3 = new PublishEvent3();
            publishEvent3.setSellPhoneTypeChanged(true);
            notifyObservers(publishEvent3);
        }
    }

    public int getSellPhoneType() {
        return sellPhoneType;
    }

    /**
     * Equality is decided by PubRecordVideoTipWordVo.isEquals, so an equal tip keeps the stored
     * object and sends no recordVideoTipChanged event.
     */
    private void setRecordVideoTipVo(PubRecordVideoTipWordVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52057, new Class[]{PubRecordVideoTipWordVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PubRecordVideoTipWordVo.isEquals(vo, this.recordVideoTipVo)) {
            this.recordVideoTipVo = vo;
            setChanged();
            PublishEvent3 publishEvent3 = new PublishEvent3();
            publishEvent3.setRecordVideoTipChanged(true);
            notifyObservers(publishEvent3);
        }
    }

    public PubRecordVideoTipWordVo getRecordVideoTipVo() {
        return this.recordVideoTipVo;
    }

    public PublishErrorTipVo getErrorTipVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52058, new Class[]{}, PublishErrorTipVo.class);
        if (result.isSupported) {
            return (PublishErrorTipVo) result.result;
        }
        // Reads the tip straight from GoodsVo; there is no separate copy in the wrapper.
        return mGoodsVo.getErrorTip();
    }

    /**
     * The tip is always stored, but observers are told only when it carries a non-empty message.
     * Clearing it with null, or with an empty message, is silent.
     */
    public void setErrorTipVo(PublishErrorTipVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52059, new Class[]{PublishErrorTipVo.class}, Void.TYPE).isSupported) {
            return;
        }
        mGoodsVo.setErrorTip(vo);

        if (vo == null || TextUtils.isEmpty(vo.getMsg())) {
            return;
        }
        setChanged();
        PublishEvent3 publishEvent3 = new PublishEvent3();
        publishEvent3.setErrorTipChanged(true);
        notifyObservers(publishEvent3);
    }

    public String getEnterBusinessType() {
        return enterBusinessType;
    }

    /**
     * Records the type the page was entered with and applies it at once. While it is non-empty,
     * setCateGuideTipVo no longer overrides the business type, so this choice outlasts later
     * category guides.
     */
    public void setEnterBusinessType(String enterBusinessType) {
        if (PatchProxy.proxy(new Object[]{enterBusinessType}, this, changeQuickRedirect, false, 52060, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.enterBusinessType = enterBusinessType;
        setBusinessType(enterBusinessType);
    }

    public void setProtocolSelect(boolean protocolSelect) {
        this.protocolSelect = protocolSelect;
    }

    public boolean isProtocolSelect() {
        return this.protocolSelect;
    }

    /**
     * mGoodsVo must be assigned before getUploadedImageVo runs, because that call splits its pics.
     * networkImageVo is still null at this point, so the image list is built from GoodsVo rather
     * than reused.
     */
    public GoodInfoWrapper(@Nullable GoodsVo goodsVo) {
        mGoodsVo = goodsVo == null ? new GoodsVo() : goodsVo;
        networkImageVo = getUploadedImageVo();
        totalPicList = new ArrayList<>();
    }

    /**
     * Delegates to PublishSellPhoneManager, keyed by the current business type.
     */
    public String getSelectParamsTip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51915, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return PublishSellPhoneManager.getInstance().getParamPageTip(businessType);
    }

    public String getSafeSellPhoneCateId() {
        return safeSellPhoneCateId;
    }

    public void setSafeSellPhoneCateId(String safeSellPhoneCateId) {
        this.safeSellPhoneCateId = safeSellPhoneCateId;
    }

    public void setFakeCateId(String fakeCateId) {
        this.fakeCateId = fakeCateId;
    }

    public String getFakeCateId() {
        return this.fakeCateId;
    }

    public void setAppointCateId(String appointCateId) {
        this.appointCateId = appointCateId;
    }

    public String getAppointCateId() {
        return this.appointCateId;
    }

    public void setCustomPublishText(String customPublishText) {
        this.customPublishText = customPublishText;
    }

    public String getCustomPublishText() {
        return this.customPublishText;
    }

    /**
     * Raw Creator that Parcel uses to rebuild wrappers. createFromParcel goes through
     * createWrapper to the Parcel constructor, and newArray goes through newWrapperArray. Each
     * step has its own PatchProxy guard, apart from newWrapperArray.
     */
    public static final Creator<GoodInfoWrapper> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 52070, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return createWrapper(in);
        }


        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 52069, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return newWrapperArray(size);
        }

        public GoodInfoWrapper createWrapper(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 52068, new Class[]{Parcel.class}, GoodInfoWrapper.class);
            if (result.isSupported) {
                return (GoodInfoWrapper) result.result;
            }
            return new GoodInfoWrapper(in);
        }

        public GoodInfoWrapper[] newWrapperArray(int size) {
            return new GoodInfoWrapper[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field in one method without the other shifts every later value. Fields that are not written,
     * such as recommendCateId, popupInfoVo, cateGuideTipVo, recordVideoTipVo, commissionInfo,
     * auctionPublishText, cateSupportFen and publishStockInfo, keep their defaults, and
     * protocolSelect returns to true. Booleans travel as one byte each, and nonzero means true.
     */
    public GoodInfoWrapper(Parcel in) {
        violationWord = in.readString();
        businessType = in.readString();
        handSelectClassify = in.readByte() != 0;
        handSelectLocation = in.readByte() != 0;
        isUploadImage = in.readByte() != 0;
        percent = in.readFloat();
        mGoodsVo = in.readParcelable(GoodsVo.class.getClassLoader());
        networkImageVo = in.createStringArrayList();
        totalPicList = in.createStringArrayList();
        uploadFailPaths = in.createStringArrayList();
        goodSupplyDesc = in.readString();
        goodSupplyPic = in.readString();
        mediaVos = in.createTypedArrayList(MediaSelectedEntity.CREATOR);
        propertyName = in.readString();
        businessAndVillageVo = in.readParcelable(BusinessAndVillageVo.class.getClassLoader());
        isFromMainActivity = in.readByte() != 0;
        isShowBestirPublishPopup = in.readByte() != 0;
        goodSupplyVideo = in.readParcelable(VideoVo.class.getClassLoader());
        paramInfos = in.createTypedArrayList(ParamsInfo.CREATOR);
        chanelSource = in.readString();
        flexibleConfig = in.readInt();
        appointCateId = in.readString();
        customPublishText = in.readString();
        fakeCateId = in.readString();
        titleBar = in.readString();
        customParamPageUrl = in.readString();
        settingWordingVo = in.readParcelable(PrivateSettingWordingVo.class.getClassLoader());
        phoneCate = in.readByte() != 0;
        logisticsTip = in.readString();
        firstChangePhoneSetting = in.readByte() != 0;
        purchaseCate = in.readByte() != 0;
        auctionConfigVo = in.readParcelable(AuctionConfigVo.class.getClassLoader());
        historyPriceTipVo = in.readParcelable(HistoryPriceTipVo.class.getClassLoader());
        packSaleType = in.readInt();
        sellPhoneType = in.readInt();
        safeSellPhoneCateId = in.readString();
        enterBusinessType = in.readString();
    }

    /**
     * Reports that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract for the Parcel constructor, so keep both in step. Nested
     * values use their own Parcelable writers, with flags passed through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 51916, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(violationWord);
        dest.writeString(businessType);
        dest.writeByte((byte) (handSelectClassify ? 1 : 0));
        dest.writeByte((byte) (handSelectLocation ? 1 : 0));
        dest.writeByte((byte) (isUploadImage ? 1 : 0));
        dest.writeFloat(percent);
        dest.writeParcelable(mGoodsVo, flags);
        dest.writeStringList(networkImageVo);
        dest.writeStringList(totalPicList);
        dest.writeStringList(uploadFailPaths);
        dest.writeString(goodSupplyDesc);
        dest.writeString(goodSupplyPic);
        dest.writeTypedList(mediaVos);
        dest.writeString(propertyName);
        dest.writeParcelable(businessAndVillageVo, flags);
        dest.writeByte((byte) (isFromMainActivity ? 1 : 0));
        dest.writeByte((byte) (isShowBestirPublishPopup ? 1 : 0));
        dest.writeParcelable(goodSupplyVideo, flags);
        dest.writeTypedList(paramInfos);
        dest.writeString(chanelSource);
        dest.writeInt(flexibleConfig);
        dest.writeString(appointCateId);
        dest.writeString(customPublishText);
        dest.writeString(fakeCateId);
        dest.writeString(titleBar);
        dest.writeString(customParamPageUrl);
        dest.writeParcelable(settingWordingVo, flags);
        dest.writeByte((byte) (phoneCate ? 1 : 0));
        dest.writeString(logisticsTip);
        dest.writeByte((byte) (firstChangePhoneSetting ? 1 : 0));
        dest.writeByte((byte) (purchaseCate ? 1 : 0));
        dest.writeParcelable(auctionConfigVo, flags);
        dest.writeParcelable(historyPriceTipVo, flags);
        dest.writeInt(packSaleType);
        dest.writeInt(sellPhoneType);
        dest.writeString(safeSellPhoneCateId);
        dest.writeString(enterBusinessType);
    }


    public HistoryPriceTipVo getHistoryPriceTipVo() {
        return historyPriceTipVo;
    }

    public void setHistoryPriceTipVo(HistoryPriceTipVo historyPriceTipVo) {
        this.historyPriceTipVo = historyPriceTipVo;
    }

    public int getFlexibleConfig() {
        return flexibleConfig;
    }

    public void setFlexibleConfig(int flexibleConfig) {
        this.flexibleConfig = flexibleConfig;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String string) {
        propertyName = string;
    }

    public List<MediaSelectedEntity> getMediaVos() {
        return mediaVos;
    }

    /**
     * Stores the given list object itself; getUploadingPictureCount later walks that same list.
     */
    public void setMediaVos(List<MediaSelectedEntity> mediaVos) {
        this.mediaVos = mediaVos;
    }

    /**
     * 设置短视频
     *
     * @param videoVos 短视频列表
     */
    public void setVideoVos(List<VideoVo> videoVos) {
        if (PatchProxy.proxy(new Object[]{videoVos}, this, changeQuickRedirect, false, 51917, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setVideoVos(videoVos);
        }
    }

    /**
     * Returns the first video only, or null when GoodsVo or its video list is missing or empty.
     */
    public VideoVo getVideoVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51918, new Class[]{}, VideoVo.class);
        if (result.isSupported) {
            return (VideoVo) result.result;
        }
        if (mGoodsVo == null
                || AppUtils.collectionUtils().isEmpty(mGoodsVo.getVideoVos())) {
            return null;
        }
        return mGoodsVo.getVideoVos().get(0);
    }

    public String getGoodSupplyDesc() {
        return goodSupplyDesc;
    }

    public void setGoodSupplyDesc(String goodSupplyDesc) {
        this.goodSupplyDesc = goodSupplyDesc;
    }

    public String getGoodSupplyPic() {
        return goodSupplyPic;
    }

    public void setGoodSupplyPic(String goodSupplyPic) {
        this.goodSupplyPic = goodSupplyPic;
    }


    /**
     * 网络图片
     *
     * @return
     */
    public ArrayList<String> getUploadedImageVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51919, new Class[]{}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        // The list is built once and cached, so later calls return the same instance. Pics changed
        // later through setUploadedPath do not rebuild it.
        if (networkImageVo != null) {
            return networkImageVo;
        }
        networkImageVo = new ArrayList<>();
        // pics holds URLs joined by the | character. Pieces that stringUtils().isEmpty(url, true)
        // reports empty are skipped, so an empty piece between two separators does not become an
        // entry.
        final List<String> pics = UtilExport.getCollectionUtil().split(mGoodsVo.getPics(), "\\|");
        // A null split result leaves the cached list empty rather than null.
        if (pics == null) {
            return networkImageVo;
        }
        for (String url : pics) {
            if (AppUtils.stringUtils().isEmpty(url, true)) {
                continue;
            }
            networkImageVo.add(url);
        }
        return networkImageVo;
    }

    public ArrayList<String> getTotalPicList() {
        return totalPicList;
    }

    /**
     * Replaces the contents in place; null just empties the list.
     */
    public void setTotalImage(ArrayList<String> paths) {
        if (PatchProxy.proxy(new Object[]{paths}, this, changeQuickRedirect, false, 51920, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        totalPicList.clear();
        if (paths != null) {
            totalPicList.addAll(paths);
        }
    }

    /**
     * Adds after the existing entries without removing duplicates; null is ignored.
     */
    public void appendTotalImage(ArrayList<String> paths) {
        if (PatchProxy.proxy(new Object[]{paths}, this, changeQuickRedirect, false, 51921, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        if (paths != null) {
            totalPicList.addAll(paths);
        }
    }

    public boolean isHandSelectClassify() {
        return handSelectClassify;
    }

    public void setHandSelectClassify(boolean handSelectClassify) {
        this.handSelectClassify = handSelectClassify;
    }

    public boolean isHandSelectLocation() {
        return handSelectLocation;
    }

    public void setHandSelectLocation(boolean handSelectLocation) {
        this.handSelectLocation = handSelectLocation;
    }

    public boolean isHaveCateTip() {
        return haveCateTip;
    }

    public void setHaveCateTip(boolean b) {
        this.haveCateTip = b;
    }

    public ArrayList<PublishServiceVo> getServiceVos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51922, new Class[]{}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        return mGoodsVo == null ? null : mGoodsVo.getServiceVos();
    }

    public PrivateSettingWordingVo getSupCallPhoneSetting() {
        return settingWordingVo;
    }

    /**
     * True once any phone-setting wording has been received; its content is not inspected.
     */
    public boolean showMobile() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51923, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return getSupCallPhoneSetting() != null;
    }

    public String getGroupActivityId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51924, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getGroupActivityId();
    }

    public boolean isGoodWorth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51925, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Defaults to true when there is no GoodsVo.
        return mGoodsVo == null || mGoodsVo.isGoodWorth();
    }

    public void setGoodWorth(boolean goodWorth) {
        if (PatchProxy.proxy(new Object[]{new Byte(goodWorth ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 51926, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setGoodWorth(goodWorth);
        }
    }

    /**
     * Spreads one server response over several fields. A null response is replaced by an empty
     * one, so each field is still overwritten with what an empty response holds instead of keeping
     * the previous category's values.
     */
    public void setServiceAndSuggestPriceVo(PublishServiceAndSuggestPriceVo suggestPriceVo) {
        if (PatchProxy.proxy(new Object[]{suggestPriceVo}, this, changeQuickRedirect, false, 51927, new Class[]{PublishServiceAndSuggestPriceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (suggestPriceVo == null) {
            suggestPriceVo = new PublishServiceAndSuggestPriceVo();
        }
        setOpenPhoneSettingWord(suggestPriceVo.getCallPhoneSetting());
        setPublishServiceVos(suggestPriceVo.getServices());

        final boolean isPhone = suggestPriceVo.getIsPhoneCate();
        setPhoneCate(isPhone);
        final boolean isPurchaseCate = suggestPriceVo.getIsPurchaseCate();
        setPurchaseCate(isPurchaseCate);
        setLogisticsTip(suggestPriceVo.getLogisticsTip());
        setCommissionInfo(suggestPriceVo.commissionInfo);

        // Phone and purchase categories get their original price cleared after the flags are
        // stored; other categories keep theirs.
        if (isPhone || isPurchaseCate) {
            setOriPrice(null);
        }
    }

    /**
     * Stores the new services every time, but sends servicesChanged only when the set of service
     * ids differs. Reordering the same services is silent.
     */
    private void setPublishServiceVos(ArrayList<PublishServiceVo> publishServiceVos) {
        if (PatchProxy.proxy(new Object[]{publishServiceVos}, this, changeQuickRedirect, false, 51928, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        final List<String> oldIds = getPublishServiceIds(mGoodsVo.getServiceVos());
        final List<String> newIds = getPublishServiceIds(publishServiceVos);
        mGoodsVo.setServiceVos(publishServiceVos);
        if (isEqualCollection(oldIds, newIds)) {
            return;
        }

        setChanged();
        PublishEvent3 event3 = new PublishEvent3();
        event3.setServicesChanged(true);
        notifyObservers(event3);
    }

    /**
     * Compares as sets. Both empty or null counts as equal, and exactly one empty counts as
     * different. Otherwise each list must contain all of the other, so order and duplicates are
     * ignored: for example, [1, 1, 2] equals [2, 1].
     */
    private boolean isEqualCollection(List<String> oldIds, List<String> newIds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{oldIds, newIds}, this, changeQuickRedirect, false, 51929, new Class[]{List.class, List.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean isOldIdsEmpty = AppUtils.collectionUtils().isEmpty(oldIds);
        boolean isNewIdsEmpty = AppUtils.collectionUtils().isEmpty(newIds);

        //都是空的
        if (isOldIdsEmpty && isNewIdsEmpty) {
            return true;
        }

        //最多只能一个是空，否则肯定不相等
        if (isOldIdsEmpty || isNewIdsEmpty) {
            return false;
        }

        //到这里说明这两个都不是空
        return oldIds.containsAll(newIds) && newIds.containsAll(oldIds);
    }

    /**
     * Returns null rather than an empty list for empty input, and isEqualCollection treats the two
     * alike. Null ids inside the list are kept.
     */
    private List<String> getPublishServiceIds(ArrayList<PublishServiceVo> serviceVos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{serviceVos}, this, changeQuickRedirect, false, 51930, new Class[]{ArrayList.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (AppUtils.collectionUtils().isEmpty(serviceVos)) {
            return null;
        }

        List<String> serviceIds = new ArrayList<>();
        for (PublishServiceVo serviceVo : serviceVos) {
            serviceIds.add(serviceVo.getServiceId());
        }
        return serviceIds;
    }

    /**
     * Acts only when the setting appears or disappears. Replacing one non-null wording with
     * another is ignored and keeps the old object. Observers get phoneSettingChanged after each
     * flip.
     */
    private void setOpenPhoneSettingWord(PrivateSettingWordingVo settingWordingVo) {
        if (PatchProxy.proxy(new Object[]{settingWordingVo}, this, changeQuickRedirect, false, 51931, new Class[]{PrivateSettingWordingVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both null or both non-null means nothing appeared or vanished, so nothing is stored and
        // no event is sent.
        if ((this.settingWordingVo == null && settingWordingVo == null) ||
                (this.settingWordingVo != null && settingWordingVo != null)) {
            return;
        }
        this.settingWordingVo = settingWordingVo;
        // firstChangePhoneSetting starts true, so the first flip keeps the allow-mobile value.
        // After that the flag stays false, and it travels in the parcel, so every later flip
        // clears the allow-mobile value to null.
        if (!firstChangePhoneSetting) {
            setAllowMobile((String) null);
        }
        firstChangePhoneSetting = false;
        setChanged();
        PublishEvent3 event3 = new PublishEvent3();
        event3.setPhoneSettingChanged(true);
        notifyObservers(event3);
    }

    /**
     * Exposes the backing GoodsVo itself. Changes made through it bypass the events that this
     * wrapper's setters send.
     */
    public GoodsVo getGoodsVo() {
        return mGoodsVo;
    }

    /**
     * Like many string getters here, it returns an empty string rather than null when there is no
     * GoodsVo.
     */
    public String getInfoId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51932, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getInfoId();
    }

    public String getDraftId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51933, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getDraftId();
    }

    public void setDraftId(String draftId) {
        if (PatchProxy.proxy(new Object[]{draftId}, this, changeQuickRedirect, false, 51934, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setDraftId(draftId);
        }
    }

    public String getGroupSectionId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51935, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getGroupSectionId();
    }

    public String getSectionNote() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51936, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getSectionNote();
    }

    public void setGroupSectionId(String groupSectionId) {
        if (PatchProxy.proxy(new Object[]{groupSectionId}, this, changeQuickRedirect, false, 51937, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setGroupSectionId(groupSectionId);
        }
    }

    /**
     * Current parameter JSON. setCategoryAndBasicParamJson compares new JSON against it to decide
     * whether the parameters changed.
     */
    public String getBasicParamJSONArrayString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51938, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getBasicParamJSONArrayString();
    }

    /**
     * Writes the service JSON string that getServiceJSONArrayString reads back.
     */
    public void setServiceJSONArrayString(String basicParamJSONArrayString) {
        if (PatchProxy.proxy(new Object[]{basicParamJSONArrayString}, this, changeQuickRedirect, false, 51939, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setServiceJSONArrayString(basicParamJSONArrayString);
        }
    }

    public List<SelectedBasicParamVo> getBasicParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51940, new Class[]{}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return mGoodsVo == null ? null : mGoodsVo.getBasicParams();
    }

    /**
     * A category change calls this with null to drop parameters chosen under the previous
     * category.
     */
    public void setBasicParams(List<SelectedBasicParamVo> basicParams) {
        if (PatchProxy.proxy(new Object[]{basicParams}, this, changeQuickRedirect, false, 51941, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setBasicParams(basicParams);
        }
    }

    public void setBrandId(String brandId) {
        if (PatchProxy.proxy(new Object[]{brandId}, this, changeQuickRedirect, false, 51942, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setBrandId(brandId);
        }
    }

    public String getBrandId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51943, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getBrandId();
    }

    public void setBrandName(String brandName) {
        if (PatchProxy.proxy(new Object[]{brandName}, this, changeQuickRedirect, false, 51944, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setBrandName(brandName);
        }
    }

    public String getBrandName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51945, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getBrandName();
    }

    public String getGroupSpeInfoLabel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51946, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getGroupSpeInfoLabel();
    }

    public void setGroupSpeInfoLabel(String groupSpeInfoLabel) {
        if (PatchProxy.proxy(new Object[]{groupSpeInfoLabel}, this, changeQuickRedirect, false, 51947, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setGroupSpeInfoLabel(groupSpeInfoLabel);
        }
    }

    public void setGroupActivityId(String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 51948, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setGroupActivityId(id);
        }
    }

    public void setSectionNote(String note) {
        if (PatchProxy.proxy(new Object[]{note}, this, changeQuickRedirect, false, 51949, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setSectionNote(note);
        }
    }

    public String getDesc() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51950, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getContent();
    }

    public String getDescHint() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51951, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getDescHint();
    }

    public String getTitleHint() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51952, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getTitleHint();
    }

    /**
     * Sends descChanged only when the text differs per stringUtils().isEqual; setting the same
     * text again is silent.
     */
    public void setDesc(@Nullable String desc) {
        if (PatchProxy.proxy(new Object[]{desc}, this, changeQuickRedirect, false, 51953, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (AppUtils.stringUtils().isEqual(desc, mGoodsVo.getContent())) {
            return;
        }

        mGoodsVo.setContent(desc);
        setChanged();
        PublishEvent3 publishEvent3 = new PublishEvent3();
        publishEvent3.setDescChanged(true);
        notifyObservers(publishEvent3);
    }

    public void setDescHint(String hint) {
        if (PatchProxy.proxy(new Object[]{hint}, this, changeQuickRedirect, false, 51954, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setDescHint(hint);
        }
    }

    /**
     * Returns null, not an empty string, when there is no GoodsVo.
     */
    public String getGroupId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51955, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? null : mGoodsVo.getGroupId();
    }

    public boolean isHasGroupId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51956, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return mGoodsVo != null && mGoodsVo.isHasGroupId();
    }

    /**
     * A real group change also clears the group section id, so a section chosen under the previous
     * group is not kept. Setting the same id keeps the section.
     */
    public void setGroupId(String groupId) {
        if (PatchProxy.proxy(new Object[]{groupId}, this, changeQuickRedirect, false, 51957, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (AppUtils.stringUtils().isEqual(groupId, mGoodsVo.getGroupId())) {
            return;
        }

        mGoodsVo.setGroupId(groupId);
        setGroupSectionId("");
    }

    public void setBusinessId(String businessId) {
        if (PatchProxy.proxy(new Object[]{businessId}, this, changeQuickRedirect, false, 51958, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setBusiness(businessId);
        }
    }

    public String getTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51959, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getTitle();
    }

    /**
     * Sends titleChanged only when the title differs per stringUtils().isEqual.
     */
    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 51960, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (AppUtils.stringUtils().isEqual(title, mGoodsVo.getTitle())) {
            return;
        }

        mGoodsVo.setTitle(title);
        setChanged();
        PublishEvent3 publishEvent3 = new PublishEvent3();
        publishEvent3.setTitleChanged(true);
        notifyObservers(publishEvent3);
    }

    /**
     * Kept both here and in GoodsVo. isPackSaleType reads the local copy, which is also the copy
     * the parcel carries.
     */
    public void setPackSaleType(int packSaleType) {
        if (PatchProxy.proxy(new Object[]{packSaleType}, this, changeQuickRedirect, false, 51961, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        this.packSaleType = packSaleType;
        mGoodsVo.setPackSaleType(packSaleType);
    }

    public int getPackSaleType() {
        return this.packSaleType;
    }

    /**
     * Only the value 1 counts as pack sale.
     */
    public boolean isPackSaleType() {
        return 1 == packSaleType;
    }


    public void setTitleHint(String titleHint) {
        if (PatchProxy.proxy(new Object[]{titleHint}, this, changeQuickRedirect, false, 51962, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setTitleHint(titleHint);
        }
    }

    public String getViolationWord() {
        return violationWord;
    }

    public String getRecommendCateId() {
        return recommendCateId;
    }

    public void setRecommendCateId(String recommendCateId) {
        this.recommendCateId = recommendCateId;
    }

    /**
     * Reflects only the most recent setCategoryVo or setParamJson call, because both reset it
     * first. A setParamJson made just after a category change therefore reports false.
     */
    public boolean isChangeCategory() {
        return isChangeCategory;
    }

    /**
     * Sets the name alone, without touching the id or sending an event.
     */
    public void setCateName(String categoryName) {
        if (PatchProxy.proxy(new Object[]{categoryName}, this, changeQuickRedirect, false, 51963, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setCateName(categoryName);
        }
    }

    /**
     * A null category is treated as an empty one, which clears the id and names and counts as a
     * change when an id was set.
     */
    public void setCategoryVo(@Nullable CategoryVo categoryVo) {
        if (PatchProxy.proxy(new Object[]{categoryVo}, this, changeQuickRedirect, false, 51964, new Class[]{CategoryVo.class}, Void.TYPE).isSupported) {
            return;
        }
        setCategoryAndBasicParamJson(categoryVo, true, null, false);
    }

    /**
     * Updates only the parameter JSON; the category is left as it is.
     */
    public void setParamJson(String paramJson) {
        if (PatchProxy.proxy(new Object[]{paramJson}, this, changeQuickRedirect, false, 51965, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        setCategoryAndBasicParamJson(null, false, paramJson, true);
    }

    /**
     * Shared path for category and parameter updates. Both change flags are reset first. A
     * category change then clears parameters and brand, and new parameter JSON replaces the stored
     * JSON when it differs. A single event reports which of the two changed. The public entry
     * points turn on exactly one of setCate and updateParam, so each call changes either the
     * category or the parameters.
     */
    private void setCategoryAndBasicParamJson(@Nullable CategoryVo categoryVo, boolean setCate, String paramJson, final boolean updateParam) {
        if (PatchProxy.proxy(new Object[]{categoryVo, new Byte(setCate ? (byte) 1 : (byte) 0), paramJson, new Byte(updateParam ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 51966, new Class[]{CategoryVo.class, Boolean.TYPE, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        isChangeCategory = false;
        changeParam = false;
        if (setCate) {
            categoryVo = categoryVo == null ? new CategoryVo() : categoryVo;
            final String newCateId = categoryVo.getCateId();
            // A category change is decided by id alone. A new name with the same id is stored but
            // not reported.
            isChangeCategory = !AppUtils.stringUtils().isEqual(newCateId, mGoodsVo.getCateId());
            mGoodsVo.setCateId(newCateId);
            // The template id and the safe sell-phone id are updated on every category set,
            // whether the id changed or not.
            this.mGoodsVo.setPgCateTemplateId(null);
            setSafeSellPhoneCateId(newCateId);
            mGoodsVo.setCateName(categoryVo.getCateName());
            mGoodsVo.setCateParentId(categoryVo.getCateParentId());
            mGoodsVo.setCateParentName(categoryVo.getCateParentName());
            mGoodsVo.setCateGrandId(categoryVo.getCateGrandId());
        }

        if (updateParam) {
            // True when at least one side is non-empty and the two differ. Examples: stored empty
            // with new null gives false; stored [a] with new null gives true; stored null with new
            // [b] gives true; stored [a] with new [a] gives false.
            changeParam = !TextUtils.isEmpty(getBasicParamJSONArrayString())
                    && !getBasicParamJSONArrayString().equals(paramJson)
                    || !TextUtils.isEmpty(paramJson) && !paramJson.equals(getBasicParamJSONArrayString());
        }

        if (setCate && isChangeCategory) {
            // The tracker fires only when the new category id is non-empty, so clearing the
            // category is not tracked.
            if (!TextUtils.isEmpty(mGoodsVo.getCateId())) {
                PublishTracker.track("pageNewPublish", "PUBLISHMODIFYCATEGORY");
            }
            // Parameters and brand belong to a category, so any category change drops them before
            // observers hear of it.
            mGoodsVo.setBasicParamJSONArrayString(null);
            setBasicParams(null);
            setBrandId(null);
            setBrandName(null);
        }

        if (updateParam && changeParam) {
            mGoodsVo.setBasicParamJSONArrayString(paramJson);
        }

        // No event is sent when neither the category nor the parameters changed.
        if (isChangeCategory || changeParam) {
            setChanged();
            PublishEvent3 publishEvent3 = new PublishEvent3();
            publishEvent3.setCategoryOrParamChanged(true);
            publishEvent3.setParamChanged(changeParam);
            publishEvent3.setCategoryChanged(isChangeCategory);
            notifyObservers(publishEvent3);
        }
    }

    public String getCateName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51967, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getCateName();
    }

    public String getCateParentName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51968, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getCateParentName();
    }

    public String getCateId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51969, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo != null ? mGoodsVo.getCateId() : "";
    }

    public String getBusinessId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51970, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getBusiness();
    }

    public String getBusinessName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51971, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getBusinessName();
    }

    public String getAreaId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51972, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getArea();
    }

    public String getCity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51973, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getCity();
    }

    public void setInfoId(String infoId) {
        if (PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 51974, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setInfoId(infoId);
        }
    }

    public void setInGroupPublish(boolean inGroup) {
        if (PatchProxy.proxy(new Object[]{new Byte(inGroup ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 51975, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setInGroupPublish(inGroup);
        }
    }

    public String getPics() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51976, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getPics();
    }

    /**
     * Writes the now price, the original price and the freight, then derives the postage
     * explanation. Freight present gives 0; no freight gives 2 when canAutoModify is true and 1
     * otherwise. Example: empty freight with canAutoModify true stores 2. Only the now price sends
     * an event.
     */
    public void setPrice(String newPrice, String oriPrice, String freight, boolean canAutoModify) {
        if (PatchProxy.proxy(new Object[]{newPrice, oriPrice, freight, new Byte(canAutoModify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 51977, new Class[]{String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        setNowPrice(newPrice);
        mGoodsVo.setOriPrice(oriPrice);
        mGoodsVo.setFreight(freight);

        if (TextUtils.isEmpty(freight)) {
            if (canAutoModify) {
                setPostageExplain(2);
            } else {
                setPostageExplain(1);
            }
        } else {
            setPostageExplain(0);
        }
    }

    public void setPostageExplain(int postageExplain) {
        if (PatchProxy.proxy(new Object[]{new Integer(postageExplain)}, this, changeQuickRedirect, false, 51978, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setPostageExplain(postageExplain);
        }
    }

    /**
     * Records in changePrice whether this call differed, then stores the price and notifies only
     * in that case. isChangePrice reads that flag afterwards.
     */
    public void setNowPrice(String nowPrice) {
        if (PatchProxy.proxy(new Object[]{nowPrice}, this, changeQuickRedirect, false, 51979, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        changePrice = !AppUtils.stringUtils().isEqual(nowPrice, mGoodsVo.getNowPrice());
        if (!changePrice) {
            return;
        }
        mGoodsVo.setNowPrice(nowPrice);
        setChanged();
        PublishEvent3 publishEvent3 = new PublishEvent3();
        publishEvent3.setPriceChanged(true);
        notifyObservers(publishEvent3);
    }

    public boolean isChangePrice() {
        return changePrice;
    }

    public int getPostageExplain() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51980, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return mGoodsVo.getPostageExplain();
    }

    public String getNowPrice() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51981, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo.getNowPrice();
    }

    public String getStartPrice() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51982, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo.getStartPrice();
    }

    /**
     * When editing an existing listing (publish type 2), GoodsVo's deposit-editor value must equal
     * 1. Otherwise the auction deposit config decides, and without one the deposit is not
     * editable.
     */
    public boolean isCanEditDeposit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51983, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (isEditState()) {
            return mGoodsVo != null && mGoodsVo.getDePostEditor() == 1;
        }
        return getDepositVo() != null && getDepositVo().isCanEditDeposit();
    }

    public String getOriPriceWithAuction() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51984, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo.getOriPriceWithAuction();
    }

    public String getCityName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51985, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getCityName();
    }

    public String getAreaName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51986, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getAreaName();
    }

    public String getVillageName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51987, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getVillageName();
    }

    public String getVillageId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51988, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getVillage();
    }

    public String getOriPrice() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51989, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getOriPrice();
    }

    public void setOriPrice(String oriPrice) {
        if (PatchProxy.proxy(new Object[]{oriPrice}, this, changeQuickRedirect, false, 51990, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setOriPrice(oriPrice);
        }
    }

    public String getFreight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51991, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getFreight();
    }


    /**
     * A change is decided by the area, city and business ids only. Names are written only together
     * with an id change, so the same ids with a new city name store nothing and send no event.
     * isChangeLocation keeps the result of the last call.
     */
    public void setLocation(String cityId, String cityName, String areaId, String areaName, String businessId, String businessName) {
        if (PatchProxy.proxy(new Object[]{cityId, cityName, areaId, areaName, businessId, businessName}, this, changeQuickRedirect, false, 51992, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        changeLocation = !AppUtils.stringUtils().isEqual(areaId, mGoodsVo.getArea())
                || !AppUtils.stringUtils().isEqual(cityId, mGoodsVo.getCity())
                || !AppUtils.stringUtils().isEqual(businessId, mGoodsVo.getBusiness());
        if (!changeLocation) {
            return;
        }
        mGoodsVo.setCity(cityId);
        mGoodsVo.setCityName(cityName);
        mGoodsVo.setArea(areaId);
        mGoodsVo.setAreaName(areaName);
        mGoodsVo.setBusiness(businessId);
        mGoodsVo.setBusinessName(businessName);
        setChanged();
        PublishEvent3 event3 = new PublishEvent3();
        event3.setLocationChanged(true);
        notifyObservers(event3);
    }

    public boolean isChangeLocation() {
        return changeLocation;
    }

    /**
     * The second argument is stored as the village name. No event is sent.
     */
    public void setVillage(String villageId, String business) {
        if (PatchProxy.proxy(new Object[]{villageId, business}, this, changeQuickRedirect, false, 51993, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setVillage(villageId);
            mGoodsVo.setVillageName(business);
        }
    }

    public void setLon(String lon) {
        if (PatchProxy.proxy(new Object[]{lon}, this, changeQuickRedirect, false, 51994, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setLon(lon);
        }
    }

    public void setLat(String lat) {
        if (PatchProxy.proxy(new Object[]{lat}, this, changeQuickRedirect, false, 51995, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setLat(lat);
        }
    }

    /**
     * Only the value 1 counts, and a missing GoodsVo reads as 0.
     */
    public boolean isNewLabel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51996, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return (mGoodsVo == null ? 0 : mGoodsVo.getIsNewLabel()) == 1;
    }

    public void setNewLabel(int newLabel) {
        if (PatchProxy.proxy(new Object[]{new Integer(newLabel)}, this, changeQuickRedirect, false, 51997, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setIsNewLabel(newLabel);
        }
    }

    public boolean isUploadImage() {
        return isUploadImage;
    }

    public void setUploadImage(boolean uploadImage) {
        isUploadImage = uploadImage;
    }

    /**
     * Raw value. setOpenPhoneSettingWord passes null here to clear the choice.
     */
    public void setAllowMobile(String allowMobile) {
        if (PatchProxy.proxy(new Object[]{allowMobile}, this, changeQuickRedirect, false, 51998, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setAllowMobile(allowMobile);
        }
    }

    /**
     * Stored as the text 1 or 0, so that getAllowMobile can compare it with 1.
     */
    public void setAllowMobile(boolean allowMobile) {
        if (PatchProxy.proxy(new Object[]{new Byte(allowMobile ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 51999, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setAllowMobile(allowMobile ? "1" : "0");
        }
    }

    /**
     * Allows by default: an empty value or 1 gives true, and anything else, such as 0, gives
     * false.
     */
    public boolean getAllowMobile() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52000, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        String allowMobile = getAllowMobileValue();
        return TextUtils.isEmpty(allowMobile) || AppUtils.stringUtils().isEqual("1", allowMobile);
    }

    public String getAllowMobileValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52001, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getAllowMobile();
    }

    /**
     * Joins the paths with | into the GoodsVo pics, or stores an empty string for a null or empty
     * list. The cached list from getUploadedImageVo is not touched.
     */
    public void setUploadedPath(@Nullable List<String> paths) {
        if (PatchProxy.proxy(new Object[]{paths}, this, changeQuickRedirect, false, 52002, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (AppUtils.collectionUtils().isEmpty(paths)) {
            mGoodsVo.setPics("");
        } else {
            mGoodsVo.setPics(UtilExport.getCollectionUtil().join(paths, "|"));
        }
    }

    /**
     * Joins only the entries that end in .jpg (case-sensitive) using delim, skipping empty ones,
     * and puts the delimiter only between kept entries. Example: a.jpg, b.png, empty and c.jpg
     * with | give a.jpg|c.jpg. No matching entry gives an empty string. list must not be null.
     */
    public String join(String[] list, CharSequence delim) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list, delim}, this, changeQuickRedirect, false, 52003, new Class[]{String[].class, CharSequence.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String path : list) {
            // 过滤非图片文件
            if (!TextUtils.isEmpty(path) && path.endsWith(".jpg")) {
                if (first) {
                    first = false;
                } else {
                    sb.append(delim);
                }
                sb.append(path);
            }
        }
        return sb.toString();
    }

    /**
     * Publish type 2 means editing an existing listing. isCanEditDeposit relies on this.
     */
    public boolean isEditState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52004, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return mGoodsVo.getPublishType() == 2;
    }

    /**
     * Publish type 1 means a draft.
     */
    public boolean isDraftState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52005, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return mGoodsVo.getPublishType() == 1;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void clearUploadFailPaths() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52006, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        uploadFailPaths.clear();
    }

    public ArrayList<String> getFailPaths() {
        return uploadFailPaths;
    }

    /**
     * Changes no state; it only asks observers, through reUploadChanged, to upload again.
     */
    public void setNeedReUpload() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52007, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        PublishEvent3 event3 = new PublishEvent3();
        event3.setReUploadChanged(true);
        setChanged();
        notifyObservers(event3);
    }

    /**
     * Replaces the failed paths with the given list instead of extending them. null leaves the
     * current list as it is.
     */
    public void addUploadFailFile(ArrayList<String> failPaths) {
        if (PatchProxy.proxy(new Object[]{failPaths}, this, changeQuickRedirect, false, 52008, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        if (failPaths == null) {
            return;
        }
        uploadFailPaths.clear();
        uploadFailPaths.addAll(failPaths);
    }

    public ArrayList<SelectedServiceQualityVo> getServiceQualitys() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52009, new Class[]{}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        return mGoodsVo == null ? null : mGoodsVo.getServiceQualities();
    }

    public void setParamInfos(ArrayList<ParamsInfo> paramInfos) {
        this.paramInfos = paramInfos;
    }

    public ArrayList<ParamsInfo> getParamInfos() {
        return paramInfos;
    }

    public void setNoPicDesc(String noPicDesc) {
        if (PatchProxy.proxy(new Object[]{noPicDesc}, this, changeQuickRedirect, false, 52010, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setNoPicContent(noPicDesc);
        }
    }

    /**
     * The md5, create-time, from-local and phash setters each store their list as one |-joined
     * string built by PublishUtils.join.
     */
    public void setPicMd5s(List<String> picMd5s) {
        if (PatchProxy.proxy(new Object[]{picMd5s}, this, changeQuickRedirect, false, 52011, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setPicMd5s(PublishUtils.join(picMd5s, "|"));
        }
    }

    public void setPicCreateTimes(List<String> picCreateTimes) {
        if (PatchProxy.proxy(new Object[]{picCreateTimes}, this, changeQuickRedirect, false, 52012, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setPicCreateTimes(PublishUtils.join(picCreateTimes, "|"));
        }
    }

    public void setPicFromLocals(List<String> picFromLocals) {
        if (PatchProxy.proxy(new Object[]{picFromLocals}, this, changeQuickRedirect, false, 52013, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setPicFromLocals(PublishUtils.join(picFromLocals, "|"));
        }
    }

    /**
     * The md5, phash, create-time and from-local getters split those |-joined strings back into
     * lists, and return null when there is no GoodsVo.
     */
    public List<String> getPicMd5s() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52014, new Class[]{}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return mGoodsVo == null ? null : UtilExport.getCollectionUtil().split(mGoodsVo.getPicMd5s(), "\\|");
    }

    public List<String> getPHashs() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52015, new Class[]{}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return mGoodsVo == null ? null : UtilExport.getCollectionUtil().split(mGoodsVo.getPhashs(), "\\|");
    }

    public List<String> getPicCreateTimes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52016, new Class[]{}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return mGoodsVo == null ? null : UtilExport.getCollectionUtil().split(mGoodsVo.getPicCreateTimes(), "\\|");
    }

    public List<String> getPicFromLocals() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52017, new Class[]{}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return mGoodsVo == null ? null : UtilExport.getCollectionUtil().split(mGoodsVo.getPicFromLocals(), "\\|");
    }

    public void setPHashs(List<String> pHashs) {
        if (PatchProxy.proxy(new Object[]{pHashs}, this, changeQuickRedirect, false, 52018, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setPhashs(PublishUtils.join(pHashs, "|"));
        }
    }

    /**
     * Only the first non-empty source sticks. Later calls are ignored while a source is stored.
     */
    public void setDraftSource(String selectSource) {
        if (PatchProxy.proxy(new Object[]{selectSource}, this, changeQuickRedirect, false, 52019, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null && TextUtils.isEmpty(mGoodsVo.getDraftSource())) {
            mGoodsVo.setDraftSource(selectSource);
        }
    }

    public void setHasGroupFlag(boolean flag) {
        this.hasGroupFlag = flag;
    }

    public boolean isHasGroupFlag() {
        return hasGroupFlag;
    }


    public BusinessAndVillageVo getBusinessAndVillageVo() {
        return businessAndVillageVo;
    }

    public void setBusinessAndVillageVo(BusinessAndVillageVo businessAndVillageVo) {
        this.businessAndVillageVo = businessAndVillageVo;
    }

    public String getLat() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52020, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getLat();
    }

    public String getLon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52021, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo == null ? "" : mGoodsVo.getLon();
    }

    public boolean isFromMainActivity() {
        return isFromMainActivity;
    }

    public void setFromMainActivity(boolean fromMainActivity) {
        isFromMainActivity = fromMainActivity;
    }

    public PublishPopupInfoVo getPopupInfoVo() {
        return popupInfoVo;
    }

    public void setPopupInfoVo(PublishPopupInfoVo popupInfoVo) {
        this.popupInfoVo = popupInfoVo;
    }

    public boolean isShowBestirPublishPopup() {
        return isShowBestirPublishPopup;
    }

    public void setShowBestirPublishPopup(boolean showBestirPublishPopup) {
        isShowBestirPublishPopup = showBestirPublishPopup;
    }


    public void setCustomSuccessUrl(String customSuccessUrl){
        if(PatchProxy.proxy(new Object[]{customSuccessUrl},this,changeQuickRedirect,false,52022,new Class[]{String.class},void.class).isSupported){
            return;
        }
        if(mGoodsVo!=null){
            mGoodsVo.setCustomSuccessUrl(customSuccessUrl);
        }
    }

    /**
     * True only when GoodsVo reports 1.
     */
    public boolean disableCate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52023, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return mGoodsVo != null && mGoodsVo.getDisableCate() == 1;
    }

    public VideoVo getGoodSupplyVideo() {
        return goodSupplyVideo;
    }

    /**
     * A non-null video becomes both goodSupplyVideo and the only entry of the GoodsVo video list,
     * replacing earlier videos. null changes nothing and sends no event.
     */
    public void setGoodSupplyVideoVos(VideoVo videoBean) {
        if (PatchProxy.proxy(new Object[]{videoBean}, this, changeQuickRedirect, false, 52024, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (videoBean != null) {
            goodSupplyVideo = videoBean;
            List<VideoVo> list = new ArrayList<>();
            list.add(goodSupplyVideo);
            mGoodsVo.setVideoVos(list);
        }
    }

    /**
     * Like setGoodSupplyVideoVos, but it leaves goodSupplyVideo alone and always sends
     * videoChanged, even when the video is null and nothing was stored.
     */
    public void setPackSaleVideoVos(VideoVo videoBean) {
        if (PatchProxy.proxy(new Object[]{videoBean}, this, changeQuickRedirect, false, 52025, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (videoBean != null) {
            List<VideoVo> list = new ArrayList<>();
            list.add(videoBean);
            mGoodsVo.setVideoVos(list);
        }
        setChanged();
        PublishEvent3 publishEvent3 = new PublishEvent3();
        publishEvent3.setVideoChanged(true);
        notifyObservers(publishEvent3);
    }

    public void setTitleBar(String title) {
        this.titleBar = title;
    }

    public String getTitleBar() {
        return titleBar;
    }

    /**
     * 获取商品服务Json
     *
     * @return
     */
    public String getServiceJSONArrayString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52026, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns null rather than an empty string when there is no GoodsVo.
        return mGoodsVo == null ? null : mGoodsVo.getServiceJSONArrayString();
    }


    /**
     * 多媒体列表中正在上传的图片数量
     *
     * @return
     */
    public int getUploadingPictureCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52027, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int count = 0;
        for (int i = 0; i < AppUtils.collectionUtils().getSize(mediaVos); i++) {
            MediaSelectedEntity mediaSelectedEntity = mediaVos.get(i);
            if (mediaSelectedEntity == null) {
                continue;
            }
            // Counts entries of media type 2 whose upload entity exists, has not failed and has
            // progress below 1.0. Example: three such images, at progress 0.3, at 1.0, and one
            // failed, count as 1. Null entries are skipped.
            if (mediaSelectedEntity.getMediaType() == 2
                    && mediaSelectedEntity.getImageUploadEntity() != null
                    && !mediaSelectedEntity.getImageUploadEntity().isUploadFail()
                    && mediaSelectedEntity.getImageUploadEntity().getUploadProgress() < 1.0) {
                count++;
            }
        }

        return count;
    }

    /**
     * 获取所有参数ID
     *
     * @return
     */
    public String getAllParamIds() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52028, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Formatted by List.toString, for example [12, null, 34], where null marks a missing
        // entry. No parameter list gives [].
        List<String> paramList = new ArrayList<>();
        if (paramInfos != null) {
            for (ParamsInfo paramsInfo : paramInfos) {
                paramList.add(paramsInfo == null ? "null" : paramsInfo.getParamId());
            }
        }
        return paramList.toString();
    }

    public void setChanelSource(String channelSource) {
        this.chanelSource = channelSource;
    }

    public String getChanelSource() {
        return chanelSource;
    }

    public void setCustomParamPageUrl(String customParamPageUrl) {
        this.customParamPageUrl = customParamPageUrl;
    }

    public String getCustomParamPageUrl() {
        return customParamPageUrl;
    }

    public boolean isPhoneCate() {
        return phoneCate;
    }

    private void setPhoneCate(boolean phoneCate) {
        this.phoneCate = phoneCate;
    }

    public String getLogisticsTip() {
        return logisticsTip;
    }

    private void setLogisticsTip(String logisticsTip) {
        this.logisticsTip = logisticsTip;
    }

    public boolean isPurchaseCate() {
        return purchaseCate;
    }

    private void setPurchaseCate(boolean purchaseCate) {
        this.purchaseCate = purchaseCate;
    }

    private void setCommissionInfo(PublishServiceAndSuggestPriceVo.CommissionInfo commissionInfo) {
        this.commissionInfo = commissionInfo;
    }

    public void setNoteId(String noteId) {
        if (PatchProxy.proxy(new Object[]{noteId}, this, changeQuickRedirect, false, 52061, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGoodsVo != null) {
            mGoodsVo.setNoteId(noteId);
        }
    }

    /**
     * 设置库存类型
     *
     * @param stockType
     */
    public void setStockType(String stockType) {
        if (PatchProxy.proxy(new Object[]{stockType}, this, changeQuickRedirect, false, 52062, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Writes straight to GoodsVo without an event; the stock number setter below does the
        // same.
        mGoodsVo.setStockType(stockType);
    }

    /**
     * 获取库存类型
     */
    public String getStockType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52063, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo.getStockType();
    }

    /**
     * 设置库存数量
     *
     * @param stockNum
     */
    public void setStockNum(String stockNum) {
        if (PatchProxy.proxy(new Object[]{stockNum}, this, changeQuickRedirect, false, 52064, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mGoodsVo.setStockNum(stockNum);
    }

    /**
     * 获取库存数量
     */
    public String getStockNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52065, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mGoodsVo.getStockNum();
    }

    /**
     * 设置库存配置
     *
     * @param publishStockInfo
     */
    public void setStockConfigInfo(PublishStockInfo publishStockInfo) {
        if (PatchProxy.proxy(new Object[]{publishStockInfo}, this, changeQuickRedirect, false, 52066, new Class[]{PublishStockInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // init runs each time a non-null config is stored, including when the same object is set
        // again.
        this.publishStockInfo = publishStockInfo;
        if (this.publishStockInfo != null) {
            this.publishStockInfo.init();
        }
    }


    /**
     * 获取库存配置
     */
    public PublishStockInfo getPublishStockInfo() {
        return this.publishStockInfo;
    }

    /**
     * 设置发布来源渠道
     *
     * @param fromChannel
     */
    public void setFromChannel(String fromChannel) {
        if (PatchProxy.proxy(new Object[]{fromChannel}, this, changeQuickRedirect, false, 52067, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored only in GoodsVo; the wrapper keeps no copy, and no event is sent.
        mGoodsVo.setFromChannel(fromChannel);
    }
}
