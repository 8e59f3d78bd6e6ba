/*
 * Holds one listing: text, prices in cents, seller and relay details, location, and labels.
 * Several fields are derived from raw ones and cached. Images arrive as one string joined by "|".
 * getImageList splits it, puts the picture server address in front of local paths, and converts
 * every entry to size 500, while getImageUrls and getInfoImageList convert to other sizes. The
 * seller photo URL and both label lists are converted on first read and kept in separate fields.
 * Changing the raw field later does not clear those caches, but setRelayUserPhotos recomputes its
 * cache at once.
 */
package com.dortefen.ralsavex.vo.home;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InfoVo {

	public String infoDesc;//信息描述

	public String infoTitle;//信息标题

	public String infoImageList;//图片列表，以"|"分隔

	public int infoOriginalPrice;// 原价 分为单位

	public int infoPrice;// 售价 分为单位

	public long infoId;

	public String infoUrl;

	public String sellerNickName;//卖家昵称

	public long sellerUid;// 发布者UID

	public int relationType;

	public String sellerPhoto;//卖家头像

	public String sellerPhotoUrl;// sellerPhoto生成的地址

	public int isRelay;

	public int canRelay;

	public int relayByMe;

	public RelayVo relay;

	public int relayNum;// 转卖人数

	private String relayUserPhotos;// 转卖用户头像

	/**
	 * Relay user photos converted to size 96. Filled by setRelayUserPhotos, or by getImageUrls
	 * while it is still null.
	 */
	private List<String> imageUrls;

	public String areaId;
	public String infoCityId;
	public String infoCity;//城市名字
	public String infoDistrict;

	public String sellerRelation;

	public String metric;
	public int messageNum;


	/**
	 * Labels as received. mInfoLabels caches the result of ConvertLabelUtil for them and is built
	 * once, in getInfoLabels.
	 */
	private List<LabInfo> infoLabels;
	private List<LabInfo> mInfoLabels;

	/**
	 * Same pairing of raw list and cache as the info labels, read through getUserLabels.
	 */
	private List<LabInfo> userLabels;
	private List<LabInfo> mUserLabels;
	private CharSequence descName = null;

	CharSequence[] nameAndTag = null;

	/**
	 * Splits on a literal pipe and returns a new ArrayList, which getImageList needs because it
	 * calls set on it. Returns null, not an empty list, when StringUtils.isNullOrEmpty accepts the
	 * text. Example: "a.jpg|b.jpg" gives [a.jpg, b.jpg]; "a|" gives [a], since String.split drops
	 * trailing empty parts.
	 */
	private List<String> getSplitdList(String text) {
		List<String> mSplititList = null;
		if (!StringUtils.isNullOrEmpty(text)) {
			String[] splidText = text.split(SPLITE_CHAR_FOR_LIST_STRIING);
			mSplititList = new ArrayList<String>(Arrays.asList(splidText));
		}
		return mSplititList;
	}

	public CharSequence getDescName() {
		return descName;
	}

	/**
	 * 本地路径的图片补全图片服务器地址后转换为500尺寸的地址
	 */
	public List<String> getImageList() {
		// A null split result makes len 0, so the loop is skipped and null goes on to the size
		// conversion.
		List<String> smallImageList = getSplitdList(this.infoImageList);
		int len = smallImageList == null ? 0 : smallImageList.size();
		String url;
		for (int i = 0; i < len; i++) {
			url = smallImageList.get(i);
			// Only entries that AppUtils.isLocalUrl accepts get the server prefix. For example, a
			// local "x.jpg" becomes getPicServerURL() + "x.jpg", and all other entries are left as
			// they were.
			if (AppUtils.isLocalUrl(url)) {
				url = FileUtil.getPicServerURL() + url;
				smallImageList.set(i, url);
			}
		}
		return ImageUtils.batchConvertImageUrlSpecifiedSize(smallImageList, 500);
	}

	public List<String> getImageUrls() {
		// Converts only while the cache is null; after that, later reads return the same list.
		if(imageUrls == null){
			this.imageUrls = ImageUtils.batchConvertImageUrlSpecifiedSize(this.relayUserPhotos, 96);
		}
		return imageUrls;
	}

	public String getInfoCity() {
		return infoCity;
	}

	public String getInfoDesc() {
		return infoDesc;
	}

	public String getInfoDistrict() {
		return infoDistrict;
	}

	public long getInfoId() {
		return infoId;
	}

	/**
	 * Unlike getImageList, passes the raw joined string and the caller's size straight through,
	 * with no prefixing of local paths.
	 */
	public List<String> getInfoImageList(int size) {
		return ImageUtils.batchConvertImageUrlSpecifiedSize(this.infoImageList, size);
	}

	public List<LabInfo> getInfoLabels() {
		if(mInfoLabels == null){
			mInfoLabels = ConvertLabelUtil.getLabelsByInfoIds(infoLabels);
		}
		return mInfoLabels;
	}

	public int getInfoOriginalPrice() {
		return infoOriginalPrice;
	}

	public int getInfoPrice() {
		return infoPrice;
	}

	public String getInfoTitle() {
		return infoTitle;
	}

	public String getInfoUrl() {
		return infoUrl;
	}

	public int getIsRelay() {
		return isRelay;
	}

	public int getMessageNum() {
		return messageNum;
	}

	public CharSequence[] getNameAndTag(){
		return nameAndTag;
	}

	public int getRelationType() {
		return relationType;
	}

	public RelayVo getRelay() {
		return relay;
	}

	public int getRelayByMe() {
		return relayByMe;
	}

	public int getRelayNum() {
		return relayNum;
	}

	public String getRelayUserPhotos() {
		return relayUserPhotos;
	}
	public String getSellerNickName() {
		return sellerNickName;
	}

	public String getSellerPhoto() {
		return sellerPhoto;
	}

	public String getSellerPhotoUrl() {
		// Converts again whenever the cached URL is null or empty, so setting an empty string
		// through setSellerPhotoUrl forces a fresh conversion from sellerPhoto.
		if(TextUtils.isEmpty(sellerPhotoUrl)){
			sellerPhotoUrl = ImageUtils.convertHeadImage(this.sellerPhoto);
		}
		return sellerPhotoUrl;
	}

	public String getSellerRelation() {
		return sellerRelation;
	}

	public long getSellerUid() {
		return sellerUid;
	}

	public List<LabInfo> getUserLabels() {
		if(mUserLabels == null){
			mUserLabels = ConvertLabelUtil.getLabelsByInfoIds(userLabels);
		}
		return mUserLabels;
	}

	public void setDescName(CharSequence descName) {
		this.descName = descName;
	}

	public void setInfoCity(String infoCity) {
		this.infoCity = infoCity;
	}

	public void setInfoDesc(String infoDesc) {
		this.infoDesc = infoDesc;
	}

	public void setInfoDistrict(String infoDistrict) {
		this.infoDistrict = infoDistrict;
	}

	public void setInfoId(long infoId) {
		this.infoId = infoId;
	}

	public void setInfoImageList(String infoImageList) {
		this.infoImageList = infoImageList;
	}

	public void setInfoLabels(List<LabInfo> infoLabels) {
		this.infoLabels = infoLabels;
	}

	public void setInfoOriginalPrice(int infoOriginalPrice) {
		this.infoOriginalPrice = infoOriginalPrice;
	}

	public void setInfoPrice(int infoPrice) {
		this.infoPrice = infoPrice;
	}

	public void setInfoTitle(String infoTitle) {
		this.infoTitle = infoTitle;
	}

	public void setInfoUrl(String infoUrl) {
		this.infoUrl = infoUrl;
	}

	public void setIsRelay(int isRelay) {
		this.isRelay = isRelay;
	}

	public void setMessageNum(int messageNum) {
		this.messageNum = messageNum;
	}
	public void setNameAndTag(CharSequence[] cs) {
		this.nameAndTag = cs;
	}

	public void setRelationType(int relationType) {
		this.relationType = relationType;
	}
	public void setRelay(RelayVo relay) {
		this.relay = relay;
	}
	public void setRelayByMe(int relayByMe) {
		this.relayByMe = relayByMe;
	}
	public void setRelayNum(int relayNum) {
		this.relayNum = relayNum;
	}

	public void setRelayUserPhotos(String relayUserPhotos) {
		this.relayUserPhotos = relayUserPhotos;
		// Recomputes the size-96 list right away, so getImageUrls reflects the new photos.
		this.imageUrls = ImageUtils.batchConvertImageUrlSpecifiedSize(this.relayUserPhotos, 96);
	}
	public void setSellerNickName(String sellerNickName) {
		this.sellerNickName = sellerNickName;
	}
	public void setSellerPhoto(String sellerPhoto) {
		this.sellerPhoto = sellerPhoto;
	}

	public void setSellerPhotoUrl(String sellerPhotoUrl) {
		this.sellerPhotoUrl = sellerPhotoUrl;
	}

	public void setSellerRelation(String sellerRelation) {
		this.sellerRelation = sellerRelation;
	}
	public void setSellerUid(long sellerUid) {
		this.sellerUid = sellerUid;
	}
	public void setUserLabels(List<LabInfo> userLabels) {
		this.userLabels = userLabels;
	}
	/**
	 * A regex, because String.split treats its argument as one; a bare "|" would match the empty
	 * string between characters.
	 */
	private static final String SPLITE_CHAR_FOR_LIST_STRIING = "\\|";
}
