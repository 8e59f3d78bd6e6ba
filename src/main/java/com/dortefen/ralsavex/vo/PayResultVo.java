/*
 * Serializable result of a payment. It holds a success code, the pack amount and link, share texts
 * and images, and where to go after paying. It also holds the recipient's name, phone and address
 * parts, plus ready-made display lines. Most fields sit behind getters and setters, and the pack
 * and share fields are public as well. getDetailAddress is the only method that computes anything:
 * it joins the address parts into one line.
 */
package com.dortefen.ralsavex.vo;

import android.text.TextUtils;

/**
 * 支付返回实体
 */
public class PayResultVo implements java.io.Serializable {
	private int success;
	private int packAmout;
	public String packUrl;
	public String sharePackTitle;
	public String sharePackDetail;
	public String sharePackPic;
	/**
	 * packWindowTitle, packWindowPic, packSharePosterPic and packSharePoster have setters but no
	 * getters, so callers read these public fields directly.
	 */
	public String packWindowTitle;
	public String packWindowPic;
	public String packSharePosterPic;
	public int packSharePoster;
	/**
	 * Where to go after a successful payment; empty means the built-in success screen.
	 */
	private String jumpUrl;

	public String getJumpUrl() {
		return jumpUrl;
	}

	public int getPackAmout() {
		return packAmout;
	}

	public void setPackAmout(int packAmout) {
		this.packAmout = packAmout;
	}

	public String getPackUrl() {
		return packUrl;
	}

	public void setPackUrl(String packUrl) {
		this.packUrl = packUrl;
	}

	public int getSuccess() {
		return success;
	}

	public void setSuccess(int success) {
		this.success = success;
	}

	public String getSharePackTitle() {
		return sharePackTitle;
	}

	public void setSharePackTitle(String sharePackTitle) {
		this.sharePackTitle = sharePackTitle;
	}

	public String getSharePackPic() {
		return sharePackPic;
	}

	public void setSharePackPic(String sharePackPic) {
		this.sharePackPic = sharePackPic;
	}

	public void setPackWindowTitle(String packWindowTitle) {
		this.packWindowTitle = packWindowTitle;
	}

	public void setPackWindowPic(String packWindowPic) {
		this.packWindowPic = packWindowPic;
	}

	public void setPackSharePosterPic(String packSharePosterPic) {
		this.packSharePosterPic = packSharePosterPic;
	}

	public void setPackSharePoster(int packSharePoster) {
		this.packSharePoster = packSharePoster;
	}

	public String getSharePackDetail() {
		return sharePackDetail;
	}

	public void setSharePackDetail(String sharePackDetail) {
		this.sharePackDetail = sharePackDetail;
	}
	
	/**
	 * Raw address parts that getDetailAddress joins, separate from the ready-made addressName and
	 * addressDetail lines below.
	 */
	private String name;
	private String mobile;
	private String city;
	private String detail;
	private String province;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}
	
	/**
	 * Joins the parts with single spaces and leaves out the province when it is null or empty. For
	 * example, province "Zhejiang", city "Hangzhou" and detail "Road 1" give "Zhejiang Hangzhou
	 * Road 1", and an empty province gives "Hangzhou Road 1". A null city or detail shows up as
	 * the text "null".
	 */
	public String getDetailAddress(){
		StringBuffer mDetailAdd = new StringBuffer();
		if(TextUtils.isEmpty(province)){
			mDetailAdd.append(city + " ").append(detail);
		}else{
			mDetailAdd.append(province + " ").append(city + " ").append(detail);
		}
		return mDetailAdd.toString();
	}

	/**
	 * Display lines for the buyer: the name and the address, each already carrying its label.
	 */
	private String addressName;
	/**
	 * Set independently of the raw address parts; nothing here derives it from them.
	 */
	private String addressDetail;

	public String getAddressName() {
		return addressName;
	}

	public void setAddressName(String addressName) {
		this.addressName = addressName;
	}

	public String getAddressDetail() {
		return addressDetail;
	}

	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}
}
