/*
 * Builds the request for an item detail page's bottom bar, typed to InfoDetailBottomBarVo; each
 * chained setter adds one or two parameters before sending.
 */
package app.infodetail.data;

import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarVo;

import app.net.callback2.TypedRequestDefiner;

public class InfoDetailBottomBarRequest extends TypedRequestDefiner<InfoDetailBottomBarVo> {
	public InfoDetailBottomBarRequest() {
	}

	@Override
	public String url() {
		return "https://app.market.example/zz/transfer/" + "getgoodsdetailbottombar";
	}

	/**
	 * Sends the key as lowercase infoid, unlike the infoId key in the cart and share-count
	 * requests.
	 */
	public InfoDetailBottomBarRequest withInfoId(String infoId) {
		if (entity != null) entity.addParam("infoid", infoId);
		return this;
	}

	public InfoDetailBottomBarRequest withActivityFrom(String activityfrom) {
		if (entity != null) entity.addParam("activityfrom", activityfrom);
		return this;
	}

	public InfoDetailBottomBarRequest withMetric(String metric) {
		if (entity != null) entity.addParam("metric", metric);
		return this;
	}

	public InfoDetailBottomBarRequest withAdTicket(String adTicket) {
		if (entity != null) entity.addParam("adticket", adTicket);
		return this;
	}

	/**
	 * Coupon id and type are added together, each only while entity is non-null.
	 */
	public InfoDetailBottomBarRequest withCoupon(String couponid, String coupontype) {
		if (entity != null) entity.addParam("couponid", couponid);
		if (entity != null) entity.addParam("coupontype", coupontype);
		return this;
	}

	/**
	 * The flag is passed through as a string, not a boolean.
	 */
	public InfoDetailBottomBarRequest withIsNineVersion(String isNineVersion) {
		if (entity != null) entity.addParam("isNineVersion", isNineVersion);
		return this;
	}
}
