/*
 * Carries what a price-input panel needs: category, brand, series and model ids, current and
 * original prices, freight and postage, and rate, history and suggested-price info. It also
 * derives the input prompt and which views to hide from panelType and isPurchaseCate. Setters
 * return this, so a caller can chain them into one builder-style expression. The derived methods
 * read panelType each time they are called, so a later setPanelType takes effect on the next call.
 */
package com.ralsavex.publish.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.vo.GoodSuggestPriceInfo;
import com.ralsavex.publish.pangu.vo.PricePanelConfigVo;

import app.util.impl.UtilRegistry;
import app.res5.StringResources;

import java.util.List;

public class PublishPricePanelVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Off unless set; it is only stored and read back, and none of the derived methods here look
	 * at it.
	 */
	private boolean showEstimateFreightByDistance = false;

	/**
	 * Panel mode values held in panelType; every switch below handles any value outside 1 to 3 the
	 * same way as PANEL_TYPE_DEFAULT.
	 */
	public static final int PANEL_TYPE_DEFAULT = 0;

	public static final int PANEL_TYPE_STARTING_PRICE = 1;

	public static final int PANEL_TYPE_RAISE_RANGE = 2;

	public static final int PANEL_TYPE_DEPOSIT = 3;

	// 当前连续价的类型 0、正常连续价 ,1、开始价格连续价 ,2、加价幅度 ,3、保证金

	private String seriesId;
	private String modeId;
	private String cateBrandId;
	private String cateId;
	private String cateTemplateId;

	private String maxLimit;
	private String title;
	private String nowPrice;
	private String oriPrice;
	private String desc;
	private String logisticsTip;
	private int postageType;
	private String freight;
	/**
	 * Stays 0, PANEL_TYPE_DEFAULT, when setPanelType is never called.
	 */
	private int panelType;
	/**
	 * Candidate starting prices, kept as strings and not validated here.
	 */
	private List<String> startPriceItems;
	private boolean isPhoneCate;
	private PricePanelConfigVo pricePanelConfigVo;
	private int statusBarHeight;
	private boolean isPurchaseCate;
	private PricePanelConfigVo.RateInfo rateInfo;
	private HistoryPriceTipVo historyPriceTipVo;
	/**
	 * Field name has an m prefix, unlike the rest, but its getter and setter are plain
	 * getGoodSuggestPriceInfo and setGoodSuggestPriceInfo.
	 */
	private GoodSuggestPriceInfo mGoodSuggestPriceInfo;
	private boolean cateSupportFen;
	private String legoPageType;
	private String usePgParam;
	private PgLegoParamVo legoParamVo;

	public String getCateBrandId() {
		return cateBrandId;
	}

	public String getCateId() {
		return cateId;
	}

	public String getCateTemplateId() {
		return cateTemplateId;
	}

	public String getDesc() {
		return desc;
	}

	public String getFreight() {
		return freight;
	}

	public GoodSuggestPriceInfo getGoodSuggestPriceInfo() {
		return mGoodSuggestPriceInfo;
	}

	public HistoryPriceTipVo getHistoryPriceTipVo() {
		return historyPriceTipVo;
	}

	public String getLegoPageType() {
		return legoPageType;
	}

	public PgLegoParamVo getLegoParamVo() {
		return legoParamVo;
	}

	public String getLogisticsTip() {
		return logisticsTip;
	}

	public String getMaxLimit() {
		return maxLimit;
	}

	public String getModeId() {
		return modeId;
	}

	public String getNowPrice() {
		return nowPrice;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public int getPanelType() {
		return panelType;
	}

	public int getPostageType() {
		return postageType;
	}

	public PricePanelConfigVo getPricePanelConfigVo() {
		return pricePanelConfigVo;
	}

	public PricePanelConfigVo.RateInfo getRateInfo() {
		return rateInfo;
	}

	public String getSeriesId() {
		return seriesId;
	}

	public List<String> getStartPriceItems() {
		return startPriceItems;
	}

	public int getStatusBarHeight() {
		return statusBarHeight;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Picks the input prompt. Starting-price and raise-range panels get their own string resources
	 * and deposit panels a fixed literal. Every other type keeps the default want-to-buy prompt
	 * unless isPurchaseCate swaps in the purchase prompt. For example, panelType 2 gives the
	 * raise_range string whatever isPurchaseCate is.
	 */
	public String getTradeInputTip() {

		// Patch hook: when a patch handles this method its string is returned and no resource
		// lookup happens.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83518, new Class[0],
				String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		// The default prompt is loaded first as the fallback, so only the purchase case in the
		// default branch has to override it.
		String tradeInputTip = UtilRegistry.getAppUtil().getStringById(StringResources.want_buy_price_default);
		switch (panelType) {
			case PANEL_TYPE_STARTING_PRICE:
				tradeInputTip = UtilRegistry.getAppUtil().getStringById(StringResources.starting_price);
				break;
			case PANEL_TYPE_RAISE_RANGE:
				tradeInputTip = UtilRegistry.getAppUtil().getStringById(StringResources.raise_range);
				break;
			case PANEL_TYPE_DEPOSIT:
				// The deposit prompt is a fixed literal, so unlike the other prompts it is not
				// looked up through the string resources.
				tradeInputTip = "输入保证金";
				break;
			default:
				if (isPurchaseCate) {
					tradeInputTip = UtilRegistry.getAppUtil().getStringById(StringResources.purchase_default);
				}
		}
		return tradeInputTip;
	}

	public String getUsePgParam() {
		return usePgParam;
	}

	public boolean isCateSupportFen() {
		return cateSupportFen;
	}

	/**
	 * The freight view is hidden for every purchase category regardless of type, and otherwise
	 * only for raise-range and deposit panels. For example, panelType 1 with isPurchaseCate false
	 * shows it.
	 */
	public boolean isHideFreightView() {
		if (isPurchaseCate) {
			return true;
		}

		switch (panelType) {
			case PANEL_TYPE_RAISE_RANGE:
			case PANEL_TYPE_DEPOSIT:
				return true;
			default:
				break;

		}
		return false;
	}

	/**
	 * Same rule as isHideFreightView, so the original-price and freight views are always hidden or
	 * shown together.
	 */
	public boolean isHideOriginalView() {
		if (isPurchaseCate) {
			return true;
		}
		switch (panelType) {
			case PANEL_TYPE_RAISE_RANGE:
			case PANEL_TYPE_DEPOSIT:
				return true;
			default:
				break;

		}
		return false;
	}

	public boolean isPhoneCate() {
		return isPhoneCate;
	}

	public boolean isPurchaseCate() {
		return isPurchaseCate;
	}

	public boolean isShowEstimateFreightByDistance() {
		return showEstimateFreightByDistance;
	}

	/**
	 * The history price guide shows for default and starting-price panels and for any unknown
	 * type. It is hidden only for raise-range and deposit panels, and unlike the two hide checks
	 * it ignores isPurchaseCate.
	 */
	public boolean isShowHistoryPriceGuide() {
		switch (panelType) {
			case PANEL_TYPE_RAISE_RANGE:
			case PANEL_TYPE_DEPOSIT:
				return false;
			default:
				break;
		}
		return true;
	}

	/**
	 * Each chained setter stores its value and returns this so calls can be strung together.
	 */
	public PublishPricePanelVo setCateBrandId(String cateBrandId) {
		this.cateBrandId = cateBrandId;
		return this;
	}

	public PublishPricePanelVo setCateId(String cateId) {
		this.cateId = cateId;
		return this;
	}

	public PublishPricePanelVo setCateSupportFen(boolean cateSupportFen) {
		this.cateSupportFen = cateSupportFen;
		return this;
	}

	public PublishPricePanelVo setCateTemplateId(String cateTemplateId) {
		this.cateTemplateId = cateTemplateId;
		return this;
	}

	public PublishPricePanelVo setDesc(String desc) {
		this.desc = desc;
		return this;
	}

	public PublishPricePanelVo setFreight(String freight) {
		this.freight = freight;
		return this;
	}

	public PublishPricePanelVo setGoodSuggestPriceInfo(GoodSuggestPriceInfo goodSuggestPriceInfo) {
		this.mGoodSuggestPriceInfo = goodSuggestPriceInfo;
		return this;
	}

	public PublishPricePanelVo setHistoryPriceTipVo(HistoryPriceTipVo historyPriceTipVo) {
		this.historyPriceTipVo = historyPriceTipVo;
		return this;
	}

	public PublishPricePanelVo setLegoPageType(String legoPageType) {
		this.legoPageType = legoPageType;
		return this;
	}

	public PublishPricePanelVo setLegoParamVo(PgLegoParamVo legoParamVo) {
		this.legoParamVo = legoParamVo;
		return this;
	}

	public PublishPricePanelVo setLogisticsTip(String logisticsTip) {
		this.logisticsTip = logisticsTip;
		return this;
	}

	public PublishPricePanelVo setMaxLimit(String maxLimit) {
		this.maxLimit = maxLimit;
		return this;
	}

	public PublishPricePanelVo setModeId(String modeId) {
		this.modeId = modeId;
		return this;
	}

	public PublishPricePanelVo setNowPrice(String nowPrice) {
		this.nowPrice = nowPrice;
		return this;
	}

	public PublishPricePanelVo setOriPrice(String oriPrice) {
		this.oriPrice = oriPrice;
		return this;
	}

	/**
	 * Any int is stored as given; values other than the four constants then behave as the default
	 * type in the derived methods.
	 */
	public PublishPricePanelVo setPanelType(int panelType) {
		this.panelType = panelType;
		return this;
	}

	public PublishPricePanelVo setPhoneCate(boolean phoneCate) {
		isPhoneCate = phoneCate;
		return this;
	}

	public PublishPricePanelVo setPostageType(int postageType) {
		this.postageType = postageType;
		return this;
	}

	public PublishPricePanelVo setPricePanelConfigVo(PricePanelConfigVo pricePanelConfigVo) {
		this.pricePanelConfigVo = pricePanelConfigVo;
		return this;
	}

	/**
	 * Setting true makes both hide checks return true for every panel type and switches the
	 * default-type prompt to purchase_default.
	 */
	public PublishPricePanelVo setPurchaseCate(boolean purchaseCate) {
		isPurchaseCate = purchaseCate;
		return this;
	}

	public PublishPricePanelVo setRateInfo(PricePanelConfigVo.RateInfo rateInfo) {
		this.rateInfo = rateInfo;
		return this;
	}

	public PublishPricePanelVo setSeriesId(String seriesId) {
		this.seriesId = seriesId;
		return this;
	}

	public PublishPricePanelVo setShowEstimateFreightByDistance(boolean showEstimateFreightByDistance) {
		this.showEstimateFreightByDistance = showEstimateFreightByDistance;
		return this;
	}

	public PublishPricePanelVo setStartPriceItems(List<String> startPriceItems) {
		this.startPriceItems = startPriceItems;
		return this;
	}

	public PublishPricePanelVo setStatusBarHeight(int statusBarHeight) {
		this.statusBarHeight = statusBarHeight;
		return this;
	}

	public PublishPricePanelVo setTitle(String title) {
		this.title = title;
		return this;
	}

	public PublishPricePanelVo setUsePgParam(String usePgParam) {
		this.usePgParam = usePgParam;
		return this;
	}
}
