/*
 * Keeps the price section of a publish page in step with a shared SpiderPublishInfo. As an
 * observer it reacts to BannerState updates, and depending on the flags it clears the pre-QC code,
 * requests a suggested price, shows the price view or drops a price that has decimals.
 * requestPrice sends the item's category, brand, series, model and QC fields, and
 * SuggestPriceCaller hands the reply to applySuggestPriceInfo, which records it and may set the
 * current price. showPricePanel opens a dialog seeded from the same info. Each method but the
 * constructor first asks its PatchProxy redirect, and skips its body when the redirect reports the
 * call as supported.
 */
package app.publish.spider.location;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.pangu.vo.GoodSuggestPriceInfo;
import com.ralsavex.publish.pangu.vo.PostConfigInfo;
import com.ralsavex.publish.spider.childfragment.SpiderPublishPriceContract$Presenter;
import com.ralsavex.publish.spider.childfragment.SpiderPublishPriceContract$View;
import com.ralsavex.publish.vo.PublishPricePanelVo;

import java.util.HashMap;
import java.util.Map;

import app.util.text.StringUtils2;
import app.modules.base.res.R;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.http.HttpRequestBuilder;
import app.publish.core.PublishData;
import app.publish.core.PublishObserver;
import app.publish.helper.NumberUtils;
import app.publish.params.PublishLegoLogger;
import app.publish.nps.ui.PatchHolder;
import app.publish.request2.BaobeiSuggestPriceRequest;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.BannerState;
import app.track2.LegoTracker;
import app.util.impl.UtilRegistry;

public class SpiderPricePresenter extends PublishObserver implements SpiderPublishPriceContract$Presenter {
	/**
	 * Redirect shared by the PatchProxy checks in this class; when a check reports isSupported,
	 * its result is used and the method body below that check does not run.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Latest suggestion from the suggest-price request, set to null after an error or failed
	 * response; showPricePanel passes it on to the panel.
	 */
	public GoodSuggestPriceInfo suggestPriceInfo;
	public SpiderPublishPriceContract$View view;

	public SpiderPricePresenter(SpiderPublishPriceContract$View view) {
		this.view = view;
	}

	/**
	 * Static entry used by SuggestPriceCaller. It records the suggestion and always stores its
	 * suggestPrice as defaultNowPrice, or null when priceInfo is null. The shown price is replaced
	 * and redrawn only while notifyEnabled is set. Example: a reply with suggestPrice "120" while
	 * notifyEnabled is false leaves the current price untouched and only sets the default.
	 */
	public static void applySuggestPriceInfo(SpiderPricePresenter thiz, GoodSuggestPriceInfo priceInfo) {
		if (PatchProxy.proxy(new Object[]{thiz, priceInfo}, null, changeQuickRedirect, true, 81946,
				new Class[]{SpiderPricePresenter.class, GoodSuggestPriceInfo.class}, void.class).isSupported) {
			return;
		}
		// A second, instance-level redirect check for the same work; either check can skip the
		// body.
		if (PatchProxy.proxy(new Object[]{priceInfo}, thiz, changeQuickRedirect, false, 81937,
				new Class[]{GoodSuggestPriceInfo.class}, void.class).isSupported) {
			return;
		}
		thiz.suggestPriceInfo = priceInfo;
		String price = priceInfo == null ? null : priceInfo.suggestPrice;
		SpiderPublishInfo info = (SpiderPublishInfo) thiz.observable;
		info.defaultNowPrice = price;
		if (info.notifyEnabled) {
			info.setNowPrice(price, null);
			thiz.refreshPriceView();
		}
	}

	/**
	 * Accepts an update only when data is a non-null BannerState with showPriceView or one of the
	 * three QC or evaluation flags set. A null update returns false, and priceRuleChanged alone
	 * does not count. data must be a BannerState or null, or the cast below throws.
	 */
	@Override
	public boolean shouldUpdate(@Nullable PublishData data) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 81940,
				new Class[]{PublishData.class}, boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		BannerState bannerState = (BannerState) data;
		PatchProxyResult stateResult = PatchProxy.proxy(new Object[]{bannerState}, this, changeQuickRedirect, false, 81933,
				new Class[]{BannerState.class}, boolean.class);
		if (stateResult.isSupported) {
			return (Boolean) stateResult.result;
		}
		return bannerState != null && (
				bannerState.showPriceView ||
				bannerState.preQcCodeInvalid ||
				bannerState.evalInfoChanged ||
				bannerState.preQcCodeChanged
		);
	}

	/**
	 * Handles a BannerState in a fixed order so that the suggest-price request sees the QC code
	 * after any clearing.
	 */
	@Override
	public void onUpdated(@Nullable PublishData data) {
		if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 81941,
				new Class[]{PublishData.class}, void.class).isSupported) {
			return;
		}
		BannerState bannerState = (BannerState) data;
		if (PatchProxy.proxy(new Object[]{bannerState}, this, changeQuickRedirect, false, 81932,
				new Class[]{BannerState.class}, void.class).isSupported) {
			return;
		}
		// An invalid pre-QC code is cleared before requestPrice runs, so the request built there
		// reads the code after clearing.
		if (bannerState != null && bannerState.preQcCodeInvalid) {
			SpiderPublishInfo info = (SpiderPublishInfo) observable;
			if (!PatchProxy.proxy(new Object[0], info, SpiderPublishInfo.changeQuickRedirect, false, 81579,
					new Class[0], void.class).isSupported) {
				info.goodsVo.clearPreQcCodeWithoutNotify();
			}
		}
		// A null state also triggers a request, as does any change to the QC code or to the
		// evaluation info.
		if (bannerState == null || bannerState.preQcCodeInvalid || bannerState.evalInfoChanged || bannerState.preQcCodeChanged) {
			requestPrice();
		}

		if (bannerState != null && bannerState.showPriceView) {
			view.showGoodsPriceView(true);
		}

		// With no state, a price that is already entered turns notifyEnabled off, so later
		// suggestions only update defaultNowPrice instead of overwriting what is there; the view
		// is redrawn either way.
		if (bannerState == null) {
			if (!TextUtils.isEmpty(((SpiderPublishInfo) observable).getNowPrice())) {
				((SpiderPublishInfo) observable).notifyEnabled = false;
			}
			refreshPriceView();
		} else if (bannerState.priceRuleChanged) {
			boolean isNowPriceNumber = NumberUtils.containsDot(((SpiderPublishInfo) observable).getNowPrice());
			boolean isOriPriceNumber = NumberUtils.containsDot(((SpiderPublishInfo) observable).getOriPrice());
			if ((isNowPriceNumber || isOriPriceNumber) && !((SpiderPublishInfo) observable).isPriceSupportFen()) {
				((SpiderPublishInfo) observable).setNowPrice(null, null);
			}
		}
	}

	/**
	 * Builds the suggest-price request from the current publish info and sends it, tied to the
	 * activity's cancellable. Each parameter setter can be taken over by the redirect, which
	 * returns the request to use next, so request is reassigned. Otherwise the parameter is added
	 * only when the request has an entity.
	 */
	private void requestPrice() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81936, new Class[0], void.class).isSupported) {
			return;
		}
		SpiderPublishInfo info = (SpiderPublishInfo) observable;
		// The pre-QC code and the evaluation plan type are read once here; the same preQcCode is
		// both sent and handed to SuggestPriceCaller as its refresh key.
		PatchProxyResult qcResult = PatchProxy.proxy(new Object[0], info, SpiderPublishInfo.changeQuickRedirect, false,
				81577, new Class[0], String.class);
		String preQcCode;
		if (qcResult.isSupported) {
			preQcCode = (String) qcResult.result;
		} else {
			preQcCode = info.goodsVo.getPreQcCode();
		}
		PatchProxyResult planResult = PatchProxy.proxy(new Object[0], info, SpiderPublishInfo.changeQuickRedirect, false,
				81578, new Class[0], String.class);
		String evalPlanType;
		if (planResult.isSupported) {
			evalPlanType = (String) planResult.result;
		} else {
			evalPlanType = info.goodsVo.getEvalPlanType();
		}
		BaobeiSuggestPriceRequest request = HttpRequestBuilder.create().createEntity(BaobeiSuggestPriceRequest.class);

		String cateId = info.getCateId();
		PatchProxyResult cateIdResult = PatchProxy.proxy(new Object[]{cateId}, request,
				BaobeiSuggestPriceRequest.changeQuickRedirect, false, 81456, new Class[]{String.class},
				BaobeiSuggestPriceRequest.class);
		if (cateIdResult.isSupported) {
			request = (BaobeiSuggestPriceRequest) cateIdResult.result;
		} else if (request.entity != null) {
			request.entity.addParam("pgCateId", cateId);
		}

		String cateTemplateId = info.getPgCateTemplateId();
		PatchProxyResult templateResult = PatchProxy.proxy(new Object[]{cateTemplateId}, request,
				BaobeiSuggestPriceRequest.changeQuickRedirect, false, 81459, new Class[]{String.class},
				BaobeiSuggestPriceRequest.class);
		if (templateResult.isSupported) {
			request = (BaobeiSuggestPriceRequest) templateResult.result;
		} else if (request.entity != null) {
			request.entity.addParam("pgCateTemplateId", cateTemplateId);
		}

		String seriesId = info.getPgSeriesId();
		PatchProxyResult seriesResult = PatchProxy.proxy(new Object[]{seriesId}, request,
				BaobeiSuggestPriceRequest.changeQuickRedirect, false, 81461, new Class[]{String.class},
				BaobeiSuggestPriceRequest.class);
		if (seriesResult.isSupported) {
			request = (BaobeiSuggestPriceRequest) seriesResult.result;
		} else if (request.entity != null) {
			request.entity.addParam("pgSeriesId", seriesId);
		}

		String brandId = info.getBrandId();
		PatchProxyResult brandResult = PatchProxy.proxy(new Object[]{brandId}, request,
				BaobeiSuggestPriceRequest.changeQuickRedirect, false, 81457, new Class[]{String.class},
				BaobeiSuggestPriceRequest.class);
		if (brandResult.isSupported) {
			request = (BaobeiSuggestPriceRequest) brandResult.result;
		} else if (request.entity != null) {
			request.entity.addParam("pgBrandId", brandId);
		}

		String modelId = info.getPgModelId();
		PatchProxyResult modelResult = PatchProxy.proxy(new Object[]{modelId}, request,
				BaobeiSuggestPriceRequest.changeQuickRedirect, false, 81458, new Class[]{String.class},
				BaobeiSuggestPriceRequest.class);
		if (modelResult.isSupported) {
			request = (BaobeiSuggestPriceRequest) modelResult.result;
		} else if (request.entity != null) {
			request.entity.addParam("pgModelId", modelId);
		}

		String usePgParam = info.getUsePgParam();
		PatchProxyResult usePgResult = PatchProxy.proxy(new Object[]{usePgParam}, request,
				BaobeiSuggestPriceRequest.changeQuickRedirect, false, 81462, new Class[]{String.class},
				BaobeiSuggestPriceRequest.class);
		if (usePgResult.isSupported) {
			request = (BaobeiSuggestPriceRequest) usePgResult.result;
		} else if (request.entity != null) {
			request.entity.addParam("usePgParam", usePgParam);
		}

		String pgParams = info.getPgParams();
		PatchProxyResult pgParamsResult = PatchProxy.proxy(new Object[]{pgParams}, request,
				BaobeiSuggestPriceRequest.changeQuickRedirect, false, 81460, new Class[]{String.class},
				BaobeiSuggestPriceRequest.class);
		if (pgParamsResult.isSupported) {
			request = (BaobeiSuggestPriceRequest) pgParamsResult.result;
		} else if (request.entity != null && !TextUtils.isEmpty(pgParams)) {
			request.entity.addParam("pgParams", pgParams);
		}

		PatchProxyResult preQcResult = PatchProxy.proxy(new Object[]{preQcCode}, request,
				BaobeiSuggestPriceRequest.changeQuickRedirect, false, 81463, new Class[]{String.class},
				BaobeiSuggestPriceRequest.class);
		if (preQcResult.isSupported) {
			request = (BaobeiSuggestPriceRequest) preQcResult.result;
		} else if (request.entity != null) {
			request.entity.addParam("preQcCode", preQcCode);
		}

		PatchProxyResult evalPlanResult = PatchProxy.proxy(new Object[]{evalPlanType}, request,
				BaobeiSuggestPriceRequest.changeQuickRedirect, false, 81464, new Class[]{String.class},
				BaobeiSuggestPriceRequest.class);
		if (evalPlanResult.isSupported) {
			request = (BaobeiSuggestPriceRequest) evalPlanResult.result;
		} else if (request.entity != null) {
			request.entity.addParam("evalPlanType", evalPlanType);
		}
		// The reply goes to SuggestPriceCaller, which calls applySuggestPriceInfo;
		// view.getBaseActivity() must be non-null at this point.
		request.send(view.getBaseActivity().getCancellable(), new SuggestPriceCaller(this, preQcCode));
	}

	/**
	 * Stores new QC and evaluation values on the goods and notifies observers with
	 * preQcCodeChanged set. For this presenter that state passes shouldUpdate and leads onUpdated
	 * to call requestPrice.
	 */
	public void setPreQcAndEvalPlan(String preQcCode, String evalPlanType) {
		if (PatchProxy.proxy(new Object[]{preQcCode, evalPlanType}, this, changeQuickRedirect, false, 81939,
				new Class[]{String.class, String.class}, void.class).isSupported) {
			return;
		}
		SpiderPublishInfo info = (SpiderPublishInfo) observable;
		// If the info's own redirect handles the call, nothing is stored and no one is notified.
		if (!PatchProxy.proxy(new Object[]{preQcCode, evalPlanType}, info, SpiderPublishInfo.changeQuickRedirect, false,
				81562, new Class[]{String.class, String.class}, void.class).isSupported) {
			info.goodsVo.setPreQcCode(preQcCode);
			info.goodsVo.setEvalPlanType(evalPlanType);
			BannerState bannerState = new BannerState();
			bannerState.preQcCodeChanged = true;
			info.setChanged();
			info.notifyObservers(bannerState);
		}
	}

	/**
	 * Redraws the price text from the info's current price. An empty price gives an empty string;
	 * otherwise the price_show resource is formatted with the price and joined with an empty font
	 * tag before HTML parsing.
	 */
	public final void refreshPriceView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81938, new Class[0], void.class).isSupported) {
			return;
		}
		String nowPrice = ((SpiderPublishInfo) observable).getNowPrice();
		String priceStr = "";
		if (!TextUtils.isEmpty(nowPrice)) {
			priceStr = StringUtils2.concatTwo(
					String.format(UtilRegistry.getAppUtil().getStringById(R.string.price_show), nowPrice),
					"<font color='#111111'></font>"
			);
		}
		view.setPriceInfoToView(UtilRegistry.getStringUtil().fromHtml(priceStr));
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81934, new Class[0], void.class).isSupported) {
			return;
		}
		// Detaches from the shared info so that later updates no longer reach this presenter;
		// skipped when no observable is attached.
		if (observable != null) {
			((SpiderPublishInfo) observable).removeObserver(this);
		}
	}

	/**
	 * Logs the click, then opens the price panel with a snapshot of the current publish info.
	 * SpiderPricePresenter$PricePanelCallback writes the result back.
	 */
	@Override
	public void showPricePanel() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81935, new Class[0], void.class).isSupported) {
			return;
		}
		// Builds the click log. sectionId and sortId are put first, then the common params are
		// merged in, and any common param with the same key overwrites the earlier value.
		HashMap<String, String> mapParams = PublishLegoLogger.addCommonParams(StringUtils2.newHashMapOne(
				"sortName", "价格模块"
		), view.getLegoParamVo());
		Map<String, String> perfMap = StringUtils2.newLinkedMapOne(
				"sectionId", "105"
		);
		perfMap.put("sortId", String.valueOf(0));
		if (mapParams != null) {
			perfMap.putAll(mapParams);
		}
		LegoTracker.INSTANCE.log("zpmclick", "L6393", perfMap);

		SpiderPublishInfo info = (SpiderPublishInfo) observable;
		String freight = info.getFreight();
		int postageType = info.getPostageExplain();
		String nowPrice = info.getNowPrice();
		BaseActivity baseActivity = view.getBaseActivity();
		PublishPricePanelVo publishPricePanelVo = new PublishPricePanelVo()
				.setCateId(info.getCateId())
				.setCateTemplateId(info.getPgCateTemplateId())
				.setCateBrandId(info.getBrandId())
				.setSeriesId(info.getPgSeriesId())
				.setModeId(info.getPgModelId())
				.setUsePgParam(info.getUsePgParam())
				.setNowPrice(nowPrice)
				.setOriPrice(info.getOriPrice())
				.setFreight(freight)
				.setPostageType(postageType);
		// The distance-based freight estimate is on only when a post config exists and its
		// showDistanceFreight equals "1"; a missing config means off.
		PatchProxyResult distanceResult = PatchProxy.proxy(new Object[0], info, SpiderPublishInfo.changeQuickRedirect,
				false, 81625, new Class[0], boolean.class);
		boolean showEstimateFreightByDistance;
		if (distanceResult.isSupported) {
			showEstimateFreightByDistance = (Boolean) distanceResult.result;
		} else {
			PostConfigInfo postConfigInfo = info.postConfig;
			showEstimateFreightByDistance = postConfigInfo != null
					&& UtilExport.STRING.isEqual(postConfigInfo.showDistanceFreight, "1");
		}
		publishPricePanelVo = publishPricePanelVo
				.setShowEstimateFreightByDistance(showEstimateFreightByDistance)
				.setPricePanelConfigVo(info.pricePanelConfig)
				.setRateInfo(info.pricePanelConfig == null ? null : info.pricePanelConfig.rateInfo)
				.setCateSupportFen(info.isPriceSupportFen())
				.setPhoneCate(info.isPhoneCate)
				.setLogisticsTip(info.logisticsTip)
				.setPurchaseCate(info.isPurchaseCate)
				.setGoodSuggestPriceInfo(suggestPriceInfo)
				.setPanelType(0)
				.setLegoPageType("panguPublish")
				.setLegoParamVo(view.getLegoParamVo());
		// The callback receives the panel's result. The dialog opens only when the redirect does
		// not take over and the activity exists and is not finishing.
		SpiderPricePresenter$PricePanelCallback callback = new SpiderPricePresenter$PricePanelCallback(this);
		if (!PatchProxy.proxy(new Object[]{baseActivity, publishPricePanelVo, callback}, null,
				PatchHolder.changeQuickRedirect, true, 81076,
				new Class[]{BaseActivity.class, PublishPricePanelVo.class, DialogCallback.class}, void.class).isSupported
				&& baseActivity != null && !baseActivity.isFinishing()) {
			DialogLauncher launcher = DialogLauncher.create();
			launcher.token = "publishPricePanel";
			ArgsBuilder<PublishPricePanelVo> args = new ArgsBuilder<>();
			args.data = publishPricePanelVo;
			launcher.params = args;
			// A touch outside the panel or a key press dismisses it, and it is shown
			// non-fullscreen.
			DialogConfig config = new DialogConfig();
			config.canceledOnTouch = true;
			config.hideOnKey = true;
			config.fullscreen = false;
			config.type = 1;
			launcher.config = config;
			launcher.callback = callback;
			launcher.show(baseActivity.getSupportFragmentManager());
		}
	}

}
