/*
 * Holds the base fields of a goods item: id, images, title, description, current and original
 * price, status and a view-count text. An instance can be built empty, copied from any
 * IGoodsBaseVo, or rebuilt from a Parcel through CREATOR, which calls the protected Parcel
 * constructor. writeToParcel and that constructor must handle the same fields in the same order.
 * The image getters fill in gaps: getGoodsImageUrl falls back to the first list entry, and
 * getGoodsImageUrlList creates or extends the list so it never comes back empty.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 所有商品需要使用的基本信息
 * 
 */
public class GoodsBaseVo extends Observable implements Parcelable, IGoodsBaseVo {
	private long goodsId;
	/**
	 * 商品图片地址
	 *
	 */
	private String goodsImageUrl;

	/**
	 * 商品所有图片的数组
	 *
	 */
	private List<String> goodsImageUrlList;
	/**
	 * 商品标题
	 */
	private String goodsTitle;
	/**
	 * 商品描述
	 */
	private String goodsDesc;
	/**
	 * 商品价格
	 */
	private int goodsPrice = 0;
	/**
	 * 商品原价
	 */
	private int goodsOriginalPrice = 0;
	/**
	 * 商品的状态
	 */
	private int goodsStatus = 0;
	/**
	 * 商品浏览次数描述
	 */
	public String metric;

	/**
	 * 商品正常的，未出售，未删除
	 */
	public static final int STATUS_NORMAL = 1;
	/**
	 * 商品在交易中
	 */
	public static final int STATUS_DEALING = 2;
	/**
	 * 商品交易完成
	 */
	public static final int STATUS_DEAL_COMPLETE = 3;
	/**
	 * 商品已售出了
	 */
	public static final int STATUS_DELETE_FOR_SOLD = 4;
	/**
	 * 商品被用户直接删除了
	 */
	public static final int STATUS_DELETE_FOR_NOT_SELL = 5;
	/**
	 * 商品被系统删除
	 */
	public static final int STATUS_SYSTEM_DELETE = 6;
	/**
	 * 商品已过期
	 */
	public static final int STATUS_OUT_OF_DATE = 7;
	/**
	 * 商品被用户彻底删除，且不能再发布
	 */
	public static final int STATUS_USER_FULLY_DELETE = 8;
	/**
	 * 商品是非法的，且能够再发布
	 */
	public static final int STATUS_ILLEGAL_CAN_REPUBLIC = 9;
	/**
	 * 商品是非法的，且不能再发布
	 */
	public static final int STATUS_ILLEGAL_CANNOT_REPUBLIC = 10;

	/**
	 * Creator whose overridden newArray and createFromParcel simply delegate to the two helper
	 * methods above them.
	 */
	public static final Creator<GoodsBaseVo> CREATOR = new Creator<GoodsBaseVo>() {
		public GoodsBaseVo[] createGoodsArray(int size) {
			return new GoodsBaseVo[size];
		}

		public GoodsBaseVo createGoodsFromParcel(Parcel in) {
			return new GoodsBaseVo(in);
		}

		@Override
		public GoodsBaseVo[] newArray(int size) {
			return createGoodsArray(size);
		}

		@Override
		public GoodsBaseVo createFromParcel(Parcel source) {
			return createGoodsFromParcel(source);
		}
	};

	public GoodsBaseVo() {
	}

	/**
	 * Reads in the exact order writeToParcel writes: id, url, url list, title, description, price,
	 * original price. goodsStatus and metric are not in the Parcel, so they come back as 0 and
	 * null.
	 */
	protected GoodsBaseVo(Parcel in) {
		goodsId = in.readLong();
		goodsImageUrl = in.readString();
		// readStringList fills a list it is given, so a fresh ArrayList is passed in and then
		// stored through the setter.
		List<String> goodsImageUrlList = new ArrayList<String>();
		in.readStringList(goodsImageUrlList);
		this.setGoodsImageUrlList(goodsImageUrlList);
		goodsTitle = in.readString();
		goodsDesc = in.readString();
		goodsPrice = in.readInt();
		goodsOriginalPrice = in.readInt();
	}

	public GoodsBaseVo(IGoodsBaseVo iGoodsBaseVo) {
		// A null source leaves every field at its default, so the status and both prices are 0.
		// metric is never copied.
		if(iGoodsBaseVo != null){
			goodsId = iGoodsBaseVo.getGoodsId();
			goodsImageUrl = iGoodsBaseVo.getGoodsImageUrl();
			// The list comes through the source's getter. For another GoodsBaseVo that getter has
			// already filled the list and returns the field itself, so both objects then hold the
			// same list object.
			goodsImageUrlList = iGoodsBaseVo.getGoodsImageUrlList();
			goodsTitle = iGoodsBaseVo.getGoodsTitle();
			goodsDesc = iGoodsBaseVo.getGoodsDesc();
			goodsPrice = iGoodsBaseVo.getGoodsPrice();
			goodsOriginalPrice = iGoodsBaseVo.getGoodsOriginalPrice();
			goodsStatus = iGoodsBaseVo.getGoodsStatus();
		}
	}

	public int describeContents() {
		return 0;
	}

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public long getGoodsId() {
		return goodsId;
	}

	/**
	 * 商品图片地址
	 * 
	 * @return 高清图地址
	 */
	public String getGoodsImageUrl() {
		// Reads the fields directly rather than through getGoodsImageUrlList, so it does not
		// trigger that method's filling. When StringUtils.isEmpty reports the url empty, the first
		// list entry is returned; for example, list [a, b] gives a. With no list, or an empty one,
		// the result is "".
		if (StringUtils.isEmpty(goodsImageUrl)) {
			if(null == goodsImageUrlList || 0 == goodsImageUrlList.size()) {
				return "";
			} else {
				return goodsImageUrlList.get(0);
			}
		} else {
			return goodsImageUrl;
		}
	}

	/**
	 * 商品所有图片的数据的接口
	 * 
	 * @return
	 */
	@Override
	public List<String> getGoodsImageUrlList() {
		// A null list becomes a one-entry list holding goodsImageUrl, or "" when
		// StringUtils.isEmpty reports it empty. An empty list gets goodsImageUrl appended as is,
		// which may be null. Either way the list is changed in place, including a list handed to
		// setGoodsImageUrlList, and it stays filled for later calls and for writeToParcel.
		if (null == this.goodsImageUrlList) {
			this.goodsImageUrlList = new ArrayList<String>();
			if (StringUtils.isEmpty(this.goodsImageUrl)) {
				this.goodsImageUrlList.add("");
			} else {
				this.goodsImageUrlList.add(this.goodsImageUrl);
			}
		} else if (0 == this.goodsImageUrlList.size()) {
			this.goodsImageUrlList.add(this.goodsImageUrl);
		}
		return this.goodsImageUrlList;
	}

	/**
	 * 商品的原价（原来的价格）
	 * 
	 * @return
	 */
	public int getGoodsOriginalPrice() {
		return goodsOriginalPrice;
	}

	/**
	 * 商品的目前的价格
	 * 
	 * @return
	 */
	public int getGoodsPrice() {
		return goodsPrice;
	}

	/**
	 * 商品的状态
	 * 
	 * @return
	 */
	public int getGoodsStatus() {
		return goodsStatus;
	}

	/**
	 * 商品的标题
	 * 
	 * @return
	 */
	public String getGoodsTitle() {
		return goodsTitle;
	}

	public String getMetric() {
		return metric;
	}

	public boolean hasSold() {
		// Any status other than STATUS_NORMAL counts as sold: 2 to 10, and also the default 0 of
		// an object whose status was never set.
		return getGoodsStatus() != STATUS_NORMAL;
	}

	public boolean isNormalStatus() {
		// This is the exact complement of hasSold: true only for status 1.
		return getGoodsStatus() == STATUS_NORMAL;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}

	/**
	 * 商品图片地址
	 * 
	 * @param GoodsImageUrl
	 *            高清图地址
	 */
	public void setGoodsImageUrl(String GoodsImageUrl) {
		this.goodsImageUrl = GoodsImageUrl;
	}

	/**
	 * 商品所有图片的url数组的接口
	 * 
	 * @param goodsImageUrlList
	 */
	public void setGoodsImageUrlList(List<String> goodsImageUrlList) {
		this.goodsImageUrlList = goodsImageUrlList;
	}

	/**
	 * 商品的原价（原来的价格）
	 * 
	 * @param goodsOriginalPrice
	 */
	public void setGoodsOriginalPrice(int goodsOriginalPrice) {
		this.goodsOriginalPrice = goodsOriginalPrice;
	}

	/**
	 * 商品的目前的价格
	 * 
	 * @param goodsPrice
	 */
	public void setGoodsPrice(int goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	/**
	 * 商品的状态
	 * 
	 * @param goodsStatus
	 */
	public void setGoodsStatus(int goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	/**
	 * 商品的标题
	 * 
	 * @param goodsTitle
	 */
	public void setGoodsTitle(String goodsTitle) {
		this.goodsTitle = goodsTitle;
	}

	public void setMetric(String metric) {
		this.metric = metric;
	}

	/**
	 * Writes seven values in the order the Parcel constructor reads them. A new field must go at
	 * the same position in both methods. The list is written from the field, not the getter, so it
	 * is not filled first.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(goodsId);
		dest.writeString(goodsImageUrl);
		dest.writeStringList(goodsImageUrlList);
		dest.writeString(goodsTitle);
		dest.writeString(goodsDesc);
		dest.writeInt(goodsPrice);
		dest.writeInt(goodsOriginalPrice);
	}
}
