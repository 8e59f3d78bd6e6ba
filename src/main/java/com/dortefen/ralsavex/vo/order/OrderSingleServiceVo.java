/*
 * Holds one optional order service as parsed by Gson, with three fields renamed through
 * @SerializedName, and implements Serializable. Most state is raw string flags, and the boolean
 * helpers turn them into decisions by comparing them with the constants below. setSelected writes
 * into the same defaultType field that isSelected reads, so the server default and the current
 * choice share one field. The dialog and tip getters turn an absent or empty value into null, so
 * callers need only a null check.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.ServicesAddressPageVo;

import app.util.AppHelper;
import app.util.TextSpanUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderSingleServiceVo implements Serializable {
	/**
	 * Fixed so that serialized instances stay readable after field changes; changing it makes
	 * instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 5080929010617105547L;

	/**
	 * Values compared with defaultType; setSelected writes one of these two, so after it runs
	 * defaultType holds only "1" or "0".
	 */
	private final static String IS_SELECTED = "1"; //是否默认勾选了该服务
	private final static String NOT_SELECTED = "0"; //是否默认勾选了该服务

	/**
	 * Values of selectType: canSelected tests the first and isUnSelected the second, so any other
	 * value, such as "2", makes both return false.
	 */
	private final static String CAN_SELECTED = "1"; //该服务的可选择性
	private final static String UN_SELECTED = "3"; //该服务的可选择性

	/**
	 * Only the "1" value is tested, by needRelateAddress; null or any other string means the
	 * service is not tied to the address.
	 */
	private final static String RELATE_ADDRESS = "1"; //是否关联收货地址选择有效的服务
	private final static String UN_RELATE_ADDRESS = "0"; //是否关联收货地址选择有效的服务

	/**
	 * needCountPostage tests only against "0", so null or any other string counts postage.
	 */
	private final static String COUNT_POSTAGE = "1"; //是否计算邮费
	private final static String UN_COUNT_POSTAGE = "0"; //是否计算邮费


	/**
	 * 添加城市信息项
	 */
	@SerializedName("sameCityBean")
	private ServicesAddressPageVo addressPageVo;

	/**
	 * 是否默认被选中
	 */
	private String defaultType;
	
	/**
	 * 服务描述
	 */
	private String serviceDescription;
	
	/**
	 * 能否被选择
	 */
	private String selectType;

	/***可选可不选的服务项*/
	private OrderConfirmPayDialogVo selectAlertInfo;
	/**
	 * Read through getUnSelectAlertInfo, which returns null when both button texts are empty.
	 */
	private OrderConfirmPayDialogVo unSelectAlertInfo;

	/***各选择状态下的提示文案*/
	private OrderSelectStateTipVo tipForSelectState;

	/**
	 * 服务ID
	 */
	private String serviceId;

	/**
	 * Filled from the JSON key "listServiceInfo" rather than from the field name.
	 */
	@SerializedName("listServiceInfo")
	private ArrayList<ServiceItemPriceVo> priceItemVos;
	
	/**
	 * 属于服务明细
	 */
	private String parentId[];
	
	/**
	 * 是否关联地址选择
	 */
	private String relateAddress;

	/**
	 * Flag read by needCountPostage; see the postage constants above.
	 */
	private String countPostage;

	/**
	 * 服务标题描述
	 */
	private String title;
	
	/**
	 * 改服务的互斥服务id
	 */
	private String mutexIds[];

	/**
	 * 服务的标签 类似消保等
	 */
	private String icon;
	/**
	 * 服务禁用时的标签 类似消保等
	 */
	private String disableIcon;
	
	/**
	 * 原价
	 */
	private String originalPrice;
	
	
	/**
	 * 现价
	 */
	private String nowPrice;

	/**
	 * Exposed through getPopString and setPopPic, whose names differ from the field.
	 */
	private String popIcon;

	/**
	 * Filled from the JSON key "count" and kept as a string with no parsing here.
	 */
	@SerializedName("count")
	private String serviceCount;

	/**
	 * 附加选项
	 */
	private ArrayList<ServiceExtendOptionVo> serviceExtendOptions;

	/**
	 * 服务小图标
	 */
	private String serviceIcon;
	/***
	 * plus标志类型
	 */
	private String zzPlusType;

	public String getCountPostage() {
		return countPostage;
	}

	public void setCountPostage(String countPostage) {
		this.countPostage = countPostage;
	}

	public String getNowPrice() {
		return nowPrice;
	}

	public void setNowPrice(String nowPrice) {
		this.nowPrice = nowPrice;
	}

	public String getServiceIcon() {
		return serviceIcon;
	}

	public void setServiceIcon(String serviceIcon) {
		this.serviceIcon = serviceIcon;
	}

	/**
	 * True only when zzPlusType is exactly "1"; calling equals on the literal makes null give
	 * false instead of throwing.
	 */
	public boolean isZPlusType(){
		return "1".equals(zzPlusType);
	}
	
	public String getServiceDescription() {
		return serviceDescription;
	}

	public void setServiceDescription(String serviceDescription) {
		this.serviceDescription = serviceDescription;
	}


	/**
	 * 获得可选提示
	 */
	public OrderSelectStateTipVo getOrderSelectStateTipVo(){
		return tipForSelectState;
	}

	/**
	 * 当选中状态时的提示
	 * @return 当服务可选不可选且选中状态是时的提示
	 */
	@Nullable
	public String getTipAtSelectedState(){
		// A missing tip object yields null rather than an exception; the next two getters repeat
		// the same guard.
		if(getOrderSelectStateTipVo() == null){
			return null;
		}
		return getOrderSelectStateTipVo().getTipForSelected();
	}

	/**
	 * 当未选中状态时的提示
	 * @return 当服务可选不可选且未选中状态是时的提示
	 */
	@Nullable
	public String getTipAtUnSelectedState(){
		if(getOrderSelectStateTipVo() == null){
			return null;
		}
		return getOrderSelectStateTipVo().getTipForUnselected();
	}

	/**
	 * 无可选内容且服务可选为假的提示
	 * @return 无可选内容且服务可选设置为假的提示
	 */
	public String getTipAtNoSelectedState(){
		if(getOrderSelectStateTipVo() == null){
			return null;
		}
		return getOrderSelectStateTipVo().getTipForDisable();
	}

	/**
	 * 获取原价
	 * @return 带类型的原价文本
	 */
	public String getOriginalPrice() {
		// A null or empty price returns "" with no prefix. Otherwise two string resources are put
		// in front, so "12" becomes those two resource texts followed by "12".
		if (TextSpanUtils.isNullOrEmptyString(originalPrice)){
			return "";
		} else {
			return AppHelper.getString4(R.string.atm)+AppHelper.getString4(R.string.si)+originalPrice;
		}
	}
	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}

	public ArrayList<ServiceExtendOptionVo> getServiceExtendOption() {
		return serviceExtendOptions;
	}
	public void setServiceExtendOption(ArrayList<ServiceExtendOptionVo> serviceExtendOption) {
		this.serviceExtendOptions = serviceExtendOption;
	}
	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getSelectType() {
		return selectType;
	}

	public void setSelectType(String selectType) {
		this.selectType = selectType;
	}

	/**
	 * Returns the stored array itself, so changes a caller makes to it show up in this object.
	 */
	public String[] getParentId() {
		return parentId;
	}

	public void setParentId(String[] parentId) {
		this.parentId = parentId;
	}
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public String[] getMutexIds() {
		return mutexIds;
	}

	public void setMutexIds(String[] mutexIds) {
		this.mutexIds = mutexIds;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public ServicesAddressPageVo getAddressPageVo() {
		return addressPageVo;
	}

	public void setAddressPageVo(ServicesAddressPageVo addressPageVo) {
		this.addressPageVo = addressPageVo;
	}
	
	public ArrayList<ServiceItemPriceVo> getPriceItemVos() {
		return priceItemVos;
	}

	public void setPriceItemVos(ArrayList<ServiceItemPriceVo> priceItemVos) {
		this.priceItemVos = priceItemVos;
	}

	public String getRelateAddress() {
		return relateAddress;
	}

	public void setRelateAddress(String relateAddress) {
		this.relateAddress = relateAddress;
	}

	public String getDefaultType() {
		return defaultType;
	}

	public void setDefaultType(String defaultType) {
		this.defaultType = defaultType;
	}

	/**
	 * 是否被选中
	 */
	public boolean isSelected(){
		// Reads defaultType, which setSelected overwrites, so the result is the latest choice and
		// not only the server default.
		return IS_SELECTED.equals(getDefaultType());
	}

	public boolean canSelected(){
		return CAN_SELECTED.equals(getSelectType());
	}

	/**
	 * 是否是不可选项
	 */
	public boolean isUnSelected(){
		return UN_SELECTED.equals(getSelectType());
	}
	
	/**
	 * 是否关联收货地址
	 */
	public boolean needRelateAddress(){
		return RELATE_ADDRESS.equals(relateAddress);
	}

	/**
	 * 是否计算邮费
	 */
	public boolean needCountPostage(){
		// A negated check: "1", null or "2" all return true, and only "0" returns false.
		return !UN_COUNT_POSTAGE.equals(countPostage);
	}

	/**
	 * For example, setSelected(false) stores "0", and isSelected then returns false.
	 */
	public void setSelected(boolean isSelected){
		setDefaultType(isSelected? IS_SELECTED : NOT_SELECTED);
	}

	/**
	 * 是否未设置可选文案
	 */
	private boolean isAlertInfoNull(){
		// A dialog whose cancel and sure texts are both null or empty counts the same as no
		// dialog; one non-empty button text is enough for it to count as set.
		OrderConfirmPayDialogVo alertInfo = this.selectAlertInfo;
		return alertInfo == null || (TextSpanUtils.isNullOrEmptyString(alertInfo.getCancel()) && TextSpanUtils.isNullOrEmptyString(alertInfo.getSure()));
	}

	/**
	 * 是否未设置不可选文案
	 */
	private boolean isUnAlertInfoNull(){
		OrderConfirmPayDialogVo alertInfo = this.unSelectAlertInfo;
		return alertInfo == null || (TextSpanUtils.isNullOrEmptyString(alertInfo.getCancel()) && TextSpanUtils.isNullOrEmptyString(alertInfo.getSure()));
	}

	/**
	 * 获取可选提示内容
	 */
	@Nullable
	public OrderConfirmPayDialogVo getSelectAlertInfo() {
		// Returns null instead of the stored object when that object has no button text, so the
		// stored value and the returned value can differ.
		if(isAlertInfoNull()){
			return null;
		}
		return selectAlertInfo;
	}

	/***
	 * 设置可选提示文本
	 */
	public void setSelectAlertInfo(OrderConfirmPayDialogVo selectAlertInfo) {
		this.selectAlertInfo = selectAlertInfo;
	}

	/**
	 * 获取可不选提示内容
	 */
	@Nullable
	public OrderConfirmPayDialogVo getUnSelectAlertInfo() {
		// Applies the same empty-text rule to the unselect dialog.
		if(isUnAlertInfoNull()){
			return null;
		}
		return unSelectAlertInfo;
	}
	/***
	 * 设置可不选提示文本
	 */
	public void setUnSelectAlertInfo(OrderConfirmPayDialogVo unSelectAlertInfo) {
		this.unSelectAlertInfo = unSelectAlertInfo;
	}

	public String getDisableIcon() {
		return disableIcon;
	}

	public void setDisableIcon(String disableIcon) {
		this.disableIcon = disableIcon;
	}

	public String getPopString() {
		return popIcon;
	}

	public void setPopPic(String popIcon) {
		this.popIcon = popIcon;
	}

	public String getServiceCount() {
		return serviceCount;
	}

	public void setServiceCount(String serviceCount) {
		this.serviceCount = serviceCount;
	}

    /**
     * Pairs with getOrderSelectStateTipVo; the three tip getters read whatever object is set here.
     */
    public void setOrderSelectStateTipVo(OrderSelectStateTipVo tipForSelectState) {
        this.tipForSelectState = tipForSelectState;
    }
}
