/*
 * Sends a shipping address to the server as either an add or an update request, driven by a
 * ShippingInfoVo event. onEventBackgroundThread picks the endpoint from the event's name. It
 * copies AddressVo fields and the optional event fields into one parameter map. It then queues a
 * ZZStringRequest whose response is parsed into AddressIdResult for an add or UpdataResult for an
 * update. Each callback writes an error message or the updated AddressVo back onto the same
 * ShippingInfoVo and then calls finish, so startExecute and finish bracket the request.
 */
package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.impl.UtilRegistry;
import app.event.ShippingInfoVo;
import common2.DebugLog;
import app.event2.EventTask;
import app.main.core.util.AppHelper;
import app.util.TextSpanUtils;

import java.util.HashMap;

public class SaveAddressModule extends EventTask {
	/**
	 * Response body of an add request: the new address id and its province, both copied onto the
	 * AddressVo on success.
	 */
	public class AddressIdResult {
		private String id;

		private AddressIdResult() {
		}

		public String getId() {
			return id;
		}

		private String province;

		public void setProvince(String province) {
			this.province = province;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getProvince() {
			return province;
		}
	}

	/**
	 * Response body of an update request; a state other than "0" makes onSuccess clear the address
	 * id.
	 */
	public class UpdataResult {
		private String state;
		private String province;

		private UpdataResult() {
		}

		public String getProvince() {
			return province;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public void setState(String state) {
			this.state = state;
		}

		public String getState() {
			return state;
		}
	}

	public void onEventBackgroundThread(ShippingInfoVo shippingInfoVo) {
		// When isFree is false the event is dropped before startExecute, so finish is never called
		// for it.
		if (!isFree)
			return;
		RequestQueue requestQueue = shippingInfoVo.getRequestQueue();
		// Falls back to a new queue built from the application context when the event carries
		// none.
		if (null == requestQueue) {
			requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}
		startExecute(shippingInfoVo);
		final AddressVo addressVo = shippingInfoVo.address;

		final String id = addressVo.getId();
		String name = shippingInfoVo.name;
		String url = "https://app.market.example/api/transfer/";
		ZZStringRequest request;
		final HashMap<String, String> params = new HashMap<String, String>();
		// EDIT_MODE updates an existing address, any other mode adds a new one
		if (name.equals("EDIT_MODE")){
			url += "updateAddress";
			params.put("addressId", id);
		}else{
			url += "addAddress";
		}
		params.put("name", addressVo.getName());
		params.put("mobile", addressVo.getMobile());
		params.put("mailCode", addressVo.getMailCode());
		params.put("city", addressVo.getCity());
		params.put("detail", addressVo.getDetail());
		// Optional fields are put into the map only when non-empty, so the request carries no
		// empty longitude, latitude, areaId or sceneType entries.
		if (!UtilExport.STRING.isEmpty(shippingInfoVo.idNumber)) {
			params.put("longitude", shippingInfoVo.idNumber);
		}
		if (!UtilExport.STRING.isEmpty(shippingInfoVo.postcode)) {
			params.put("latitude", shippingInfoVo.postcode);
		}
		if (!UtilRegistry.getStringUtil().isEmpty(shippingInfoVo.mobile,true)){
			params.put("areaId", shippingInfoVo.mobile);
		}
		params.put("addAddressAB", "0");
		if (!UtilRegistry.getStringUtil().isEmpty(shippingInfoVo.note,true)){
			params.put("sceneType", shippingInfoVo.note);
		}
		if (name.equals("EDIT_MODE")){
			DebugLog.info("asdf", "修改收货人地址参数:" + params);
			request = ZZStringRequest.getRequest(url,
					params, new ZZStringResponse<UpdataResult>(UpdataResult.class) {

						@Override
						public void onError(VolleyError error) {
							shippingInfoVo.setErrMsg("网络错误");
							finish(shippingInfoVo);
						}

						@Override
						public void onFail(String errMsg) {
							// Unlike the add path, this sets the message even when getErrMsg() is
							// empty.
							shippingInfoVo.setErrMsg(getErrMsg());
							finish(shippingInfoVo);
						}

						@Override
						public void onSuccess(UpdataResult result) {
							DebugLog.info("asdf", "修改地址返回成功：" + result);
							if (null != result) {
								// For example, state "1" leaves the AddressVo with a null id,
								// while "0" keeps the id that was sent as addressId.
								if (!result.getState().equals("0")) {
									addressVo.setId(null);
								}
								addressVo.setProvince(result.getProvince());
								shippingInfoVo.setData(addressVo);
							}
							finish(shippingInfoVo);
						}
					}, requestQueue, null);
		}else{
			DebugLog.info("asdf", "保存收货人地址参数:" + params);
			request = ZZStringRequest.getRequest(url,
					params, new ZZStringResponse<AddressIdResult>(AddressIdResult.class) {

						@Override
						public void onError(VolleyError error) {
							shippingInfoVo.setErrMsg("网络错误");
							finish(shippingInfoVo);
						}

						@Override
						public void onFail(String errMsg) {
							// An empty server message leaves any error text already on the event
							// unchanged.
							if (!TextSpanUtils.isNullOrEmptyString(getErrMsg())) {
								shippingInfoVo.setErrMsg(getErrMsg());
							}
							finish(shippingInfoVo);
						}

						@Override
						public void onSuccess(AddressIdResult result) {
							DebugLog.info("asdf", "新增地址返回成功");
							if (null != result) {
								String addressId = result.getId();
								addressVo.setProvince(result.getProvince());
								addressVo.setId(addressId);
								shippingInfoVo.setData(addressVo);
							}
							finish(shippingInfoVo);
						}
					}, requestQueue, null);
		}
		// Queued only after the callbacks are built; each callback ends by calling finish on the
		// same event.
		requestQueue.add(request);
	}

}
