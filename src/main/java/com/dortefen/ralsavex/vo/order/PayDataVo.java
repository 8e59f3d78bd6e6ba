/*
 * Holds the payment-launch parameters for an order, mostly as raw strings, plus a string map, a
 * nested alert object and a lazily parsed QQPayVo. Nearly every method is a plain get/set pair.
 * getQqPayVo parses the JSON text in qqPayMap on its first call and then reuses the result, so
 * qqPayMap must be set before that first call; a later setQqPayMap does not clear the cached
 * qqPayVo. getQqPayVo and toString first ask PatchProxy whether a patch replaces them.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

import app.util.JsonUtils2;

import java.util.Map;

public class PayDataVo {

	/**
	 * Static hook passed to every PatchProxy.proxy call in this class; when the returned result
	 * has isSupported set, the method returns the patched value instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private String timeStamp;
	/**
	 * Read and written through getWebUrl and setWebUrl, not through accessors named after the
	 * field.
	 */
	private String mWebUrl;
	private String expire;
	private String jdUrl;
	private String form;
	private String redirectUrl;
	private String payId;
	private String hbApp;
	private String jdApp;
	private String payURL;
	private String refreshToken;
	private String appId;
	private String deeplink;
	private String sign;
	private String partnerId;
	private String prepayId;
	private String nonceStr;
	private String packageSign;
	private String mchId;
	private String formUrl;
	private String chinaUmsAliApp;
	/**
	 * Raw JSON text that getQqPayVo parses into qqPayVo; setting it does not touch an already
	 * cached qqPayVo.
	 */
	private String qqPayMap;
	/**
	 * Cache for the parsed qqPayMap; null until getQqPayVo first parses a non-null result.
	 */
	private QQPayVo qqPayVo;
	private Map<String, String> data;
	private OrderDetailBtnVo createOrderAlertInfo; // 下单后弹窗


	public String getAppId() {
		return appId;
	}

	public String getChinaUmsAliApp() {
		return chinaUmsAliApp;
	}

	public OrderDetailBtnVo getCreateOrderAlertInfo() {
		return createOrderAlertInfo;
	}

	public Map<String, String> getData() {
		return data;
	}

	public String getDeeplink() {
		return deeplink;
	}

	public String getExpire() {
		return expire;
	}

	public String getForm() {
		return form;
	}

	public String getFormUrl() {
		return formUrl;
	}

	public String getHbApp() {
		return hbApp;
	}

	public String getJdApp() {
		return jdApp;
	}

	public String getJdUrl() {
		return jdUrl;
	}

	public String getMchId() {
		return mchId;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public String getPackageSign() {
		return packageSign;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getPayId() {
		return payId;
	}

	public String getPayURL() {
		return payURL;
	}

	public String getPrepayId() {
		return prepayId;
	}

	public String getQqPayMap() {
		return qqPayMap;
	}

	public QQPayVo getQqPayVo() {
		// Patch point 33696: a patched result is returned directly and is never stored in the
		// qqPayVo cache.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33696, new Class[0], QQPayVo.class);
		if (result.isSupported) {
			return (QQPayVo) result.result;
		}
		// 首次访问时由 qqPayMap 解析并缓存
		if(qqPayVo == null){
			// If the parse yields null, the field stays null and the next call parses qqPayMap
			// again.
			qqPayVo = JsonUtils2.fromJson2(qqPayMap, QQPayVo.class);
		}
		return qqPayVo;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public String getSign() {
		return sign;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public String getWebUrl() {
		return mWebUrl;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setChinaUmsAliApp(String chinaUmsAliApp) {
		this.chinaUmsAliApp = chinaUmsAliApp;
	}

	public void setCreateOrderAlertInfo(OrderDetailBtnVo createOrderAlertInfo) {
		this.createOrderAlertInfo = createOrderAlertInfo;
	}

	public void setData(Map<String, String> data) {
		this.data = data;
	}

	public void setDeeplink(String deeplink) {
		this.deeplink = deeplink;
	}

	public void setExpire(String expire) {
		this.expire = expire;
	}

	public void setForm(String form) {
		this.form = form;
	}

	public void setFormUrl(String formUrl) {
		this.formUrl = formUrl;
	}

	public void setHbApp(String hbApp) {
		this.hbApp = hbApp;
	}

	public void setJdApp(String jdApp) {
		this.jdApp = jdApp;
	}

	public void setJdUrl(String jdUrl) {
		this.jdUrl = jdUrl;
	}

	public void setMchId(String mchId) {
		this.mchId = mchId;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public void setPackageSign(String packageSign) {
		this.packageSign = packageSign;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public void setPayURL(String payURL) {
		this.payURL = payURL;
	}

	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}

	public void setQqPayMap(String qqPayMap) {
		this.qqPayMap = qqPayMap;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setWebUrl(String mWebUrl) {
		this.mWebUrl = mWebUrl;
	}

	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33697, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Prints only some fields: timeStamp, mWebUrl, expire, appId, deeplink, sign, partnerId,
		// prepayId, nonceStr, refreshToken, packageSign, form, data and jdUrl. Null fields print
		// as the text null inside the quotes, and data prints through the map's own toString.
		return "PayDataVo{" + "timeStamp='" + timeStamp + '\'' + ", mWebUrl='" + mWebUrl + '\'' + ", expire='" + expire + '\'' + ", appId='" + appId + '\'' + ", deeplink='" + deeplink + '\'' + ", sign='" + sign + '\'' + ", partnerId='" + partnerId + '\'' + ", prepayId='" + prepayId + '\'' + ", nonceStr='" + nonceStr + '\'' + ", refreshToken='" + refreshToken + '\'' + ", packageSign='" + packageSign + '\'' + ", form='" + form + '\'' + ", data='" + data + '\'' + ", jdUrl='" + jdUrl + '\'' + '}';
	}
}
