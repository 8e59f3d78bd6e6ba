/*
 * Builds the parameter set for a confirm-order call whose typed response is ConfirmOrderVo. url()
 * supplies a fixed endpoint, and a chain of setters writes named string parameters into the
 * inherited entity. Every method first asks PatchProxy whether the call is redirected through the
 * static changeQuickRedirect hook; if it is, the method returns that result instead of running its
 * own body. Callers create the request, chain the setters they need (each returns this) and then
 * pass it to the TypedRequestDefiner machinery. The setters differ only in their key name and in
 * whether they drop empty input.
 */
package app.order.confirm.request;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * 方法描述：确认订单请求
 */
public class ConfirmOrderRequest extends TypedRequestDefiner<ConfirmOrderVo> {
	/**
	 * Static hook slot shared by all instances. PatchProxy reads it on entry to every method below
	 * to decide whether that method's body is replaced.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public String url() {
		// The hook is consulted first. Only an unsupported result falls through to the constant
		// endpoint below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21276,
				new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Both operands are constants, so the same endpoint string is returned on every call that
		// is not redirected.
		return "https://app.market.example/zz/transfer/" + "confirmOrder";
	}

	/**
	 * Unlike the filtered setters further down, this one forwards sellerUid even when it is null
	 * or empty, so the key is written whenever entity exists.
	 */
	public ConfirmOrderRequest setSellerUid(String sellerUid) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{sellerUid}, this, changeQuickRedirect, false, 21282,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		// entity comes from TypedRequestDefiner. When it is null the parameter is dropped
		// silently, but the method still returns this, so a setter chain never breaks on a missing
		// entity.
		if (entity != null) {
			entity.addParam("sellerUid", sellerUid);
		}
		return this;
	}


	/**
	 * The argument is stored under the key "shoppingCart" whatever its content. No empty check is
	 * applied here.
	 */
	public ConfirmOrderRequest setShoppingCart(String shoppingOart) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{shoppingOart}, this, changeQuickRedirect, false, 21281,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("shoppingCart", shoppingOart);
		}
		return this;
	}


	/**
	 * TextUtils.isEmpty is true for both null and "", so "infoId" is added only for a non-empty
	 * value. This setter cannot be used to send an empty infoId.
	 */
	public ConfirmOrderRequest setInfoId(String infoId) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 21280,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		// Returning this on the early exit keeps the chain intact while skipping the parameter.
		if (TextUtils.isEmpty(infoId)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("infoId", infoId);
		}
		return this;
	}

	/**
	 * Uses the same filter as setInfoId: a null or empty flag leaves the entity untouched rather
	 * than sending an empty "showRedTimeTips".
	 */
	public ConfirmOrderRequest setShowRedTimeTips(String showRedTimeTips) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{showRedTimeTips}, this, changeQuickRedirect, false, 21279,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (TextUtils.isEmpty(showRedTimeTips)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("showRedTimeTips", showRedTimeTips);
		}
		return this;
	}

	public ConfirmOrderRequest setIsRefresh(String isRefresh) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{isRefresh}, this, changeQuickRedirect, false, 21278,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		// A null or empty refresh flag is skipped, so the key is absent rather than blank.
		if (TextUtils.isEmpty(isRefresh)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("isRefresh", isRefresh);
		}
		return this;
	}

	public ConfirmOrderRequest setReselectedItem(String reselectedItem) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{reselectedItem}, this, changeQuickRedirect, false, 21277,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		// Only a non-empty reselectedItem reaches the entity.
		if (TextUtils.isEmpty(reselectedItem)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("reselectedItem", reselectedItem);
		}
		return this;
	}

	/**
	 * The double is turned into text with String.valueOf. For example, 31.2304 becomes "31.2304",
	 * while 0.00001 becomes "1.0E-5" in exponent form. Nothing checks the range, so NaN would be
	 * sent as "NaN".
	 */
	public ConfirmOrderRequest setLat(double lat) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(lat)}, this, changeQuickRedirect, false, 21287,
				new Class[]{double.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("lat", String.valueOf(lat));
		}
		return this;
	}

	/**
	 * Mirrors setLat for the key "lng". The preferLat and preferLon setters further down take
	 * ready-made strings instead and skip empty ones.
	 */
	public ConfirmOrderRequest setLng(double lng) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(lng)}, this, changeQuickRedirect, false, 21288,
				new Class[]{double.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("lng", String.valueOf(lng));
		}
		return this;
	}

	/**
	 * metric is forwarded unfiltered, so null or "" reaches addParam unchanged.
	 */
	public ConfirmOrderRequest setMetric(String metric) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{metric}, this, changeQuickRedirect, false, 21284,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("metric", metric);
		}
		return this;
	}

	public ConfirmOrderRequest setPointInfos(String pointInfos) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{pointInfos}, this, changeQuickRedirect, false, 21286,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		// Empty point data is skipped rather than sent as a blank value.
		if (TextUtils.isEmpty(pointInfos)) {
			return this;
		}
		if (entity != null) {
			entity.addParam("pointInfos", pointInfos);
		}
		return this;
	}

	/**
	 * The argument named content is stored under the key "supportCent", with no empty filter.
	 */
	public ConfirmOrderRequest setSupportCent(String content) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 21283,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("supportCent", content);
		}
		return this;
	}

	/**
	 * Takes no argument. Whenever entity exists, it writes the constant "V4_INSURANCE_SERVICE"
	 * under the key "apiVersion".
	 */
	public ConfirmOrderRequest setInsuranceApiVersion() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21296, new Class[0],
				ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("apiVersion", "V4_INSURANCE_SERVICE");
		}
		return this;
	}

	public ConfirmOrderRequest setOriginOrderId(String originOrderId) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{originOrderId}, this, changeQuickRedirect, false, 21298,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		// A null or empty originOrderId is not sent at all.
		if (TextUtils.isEmpty(originOrderId)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("originOrderId", originOrderId);
		}
		return this;
	}

	/**
	 * extend is passed through as given, including null or "".
	 */
	public ConfirmOrderRequest setExtend(String extend) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{extend}, this, changeQuickRedirect, false, 21297,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("extend", extend);
		}
		return this;
	}

	/**
	 * This flag and showBmCoupon below are separate keys, and each is sent only when non-empty.
	 */
	public ConfirmOrderRequest setShowBmCouponStatus(String showBmCouponStatus) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{showBmCouponStatus}, this, changeQuickRedirect, false, 21299,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (TextUtils.isEmpty(showBmCouponStatus)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("showBmCouponStatus", showBmCouponStatus);
		}

		return this;
	}

	public ConfirmOrderRequest setShowBmCoupon(String showBmCoupon) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{showBmCoupon}, this, changeQuickRedirect, false, 21300,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (TextUtils.isEmpty(showBmCoupon)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("showBmCoupon", showBmCoupon);
		}

		return this;
	}

	/**
	 * Empty values are filtered here as in the other flag setters.
	 */
	public ConfirmOrderRequest setConfirmOrderAb(String confirmOrderAb) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{confirmOrderAb}, this, changeQuickRedirect, false, 21301,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (TextUtils.isEmpty(confirmOrderAb)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("confirmOrderAb", confirmOrderAb);
		}

		return this;
	}

	/**
	 * The method name says "Ab", but the key written is "continentAB". The server receives the key
	 * string, so that spelling must be kept even if the method is renamed.
	 */
	public ConfirmOrderRequest setContinentAb(String continentAB) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{continentAB}, this, changeQuickRedirect, false, 21302,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (TextUtils.isEmpty(continentAB)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("continentAB", continentAB);
		}

		return this;
	}

	/**
	 * A null or empty style flag is skipped.
	 */
	public ConfirmOrderRequest setWhetherShowPosteriorQcStyle(String whetherShowPosteriorQcStyle) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{whetherShowPosteriorQcStyle}, this, changeQuickRedirect,
				false, 21303, new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (TextUtils.isEmpty(whetherShowPosteriorQcStyle)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("whetherShowPosteriorQcStyle", whetherShowPosteriorQcStyle);
		}

		return this;
	}

    /**
     * addressId is forwarded unfiltered, unlike packIds, saleIds and productStr, which follow and
     * drop empty input.
     */
    public ConfirmOrderRequest setAddressId(String addressId) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{addressId}, this, changeQuickRedirect, false, 21289,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("addressId", addressId);
		}
		return this;
	}

	public ConfirmOrderRequest setPackIds(String packIds) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{packIds}, this, changeQuickRedirect, false, 21290,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		// Empty id lists are skipped, so the key is sent only with content.
		if (TextUtils.isEmpty(packIds)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("packIds", packIds);
		}
		return this;
	}

	public ConfirmOrderRequest setSaleIds(String saleIds) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{saleIds}, this, changeQuickRedirect, false, 21291,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		// Same empty filter as setPackIds, under the key "saleIds".
		if (TextUtils.isEmpty(saleIds)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("saleIds", saleIds);
		}
		return this;
	}

	public ConfirmOrderRequest setProductStr(String productStr) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{productStr}, this, changeQuickRedirect, false, 21292,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		// A null or empty product string leaves the entity unchanged.
		if (TextUtils.isEmpty(productStr)) {
			return this;
		}
		if (entity != null) {
			entity.addParam("productStr", productStr);
		}
		return this;
	}

	// 城配送相关
	public ConfirmOrderRequest setLocalDelivery(String content) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 21309,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		// The content is stored under "localDelivery" only when it is non-empty.
		if (TextUtils.isEmpty(content)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("localDelivery", content);
		}
		return this;
	}

	/**
	 * Unlike setLng, longitude here arrives as a string and is skipped when empty.
	 */
	public ConfirmOrderRequest setPreferLon(String preferLon) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{preferLon}, this, changeQuickRedirect, false, 21307,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (TextUtils.isEmpty(preferLon)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("preferLon", preferLon);
		}
		return this;
	}

	/**
	 * Latitude is likewise taken as a string and skipped when empty, pairing with setPreferLon.
	 */
	public ConfirmOrderRequest setPreferLat(String preferLat) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{preferLat}, this, changeQuickRedirect, false, 21308,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		if (TextUtils.isEmpty(preferLat)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("preferLat", preferLat);
		}
		return this;
	}

	public ConfirmOrderRequest setCaptureState(String captureState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{captureState}, this, changeQuickRedirect, false, 21304,
				new Class[]{String.class}, ConfirmOrderRequest.class);
		if (result.isSupported) {
			return (ConfirmOrderRequest) result.result;
		}
		// Only a non-empty captureState is written.
		if (TextUtils.isEmpty(captureState)) {
			return this;
		}

		if (entity != null) {
			entity.addParam("captureState", captureState);
		}
		return this;
	}
}
