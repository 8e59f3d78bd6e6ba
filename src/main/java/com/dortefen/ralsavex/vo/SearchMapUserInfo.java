/*
 * Describes one user shown on the search map: distance, coordinates as strings, cover picture,
 * portrait, uid and selling text, plus the map Marker drawn for that user. The class is
 * Parcelable, and its constructor reads the seven strings in the same order writeToParcel writes
 * them. It also turns the string coordinates into doubles for the map.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import app.util.TextSpanUtils;

/**
 * 搜索地图用户信息
 */

public class SearchMapUserInfo implements Parcelable {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 距离
	 */
	private String distance;

	/**
	 * 用户经度
	 */
	private String lon;
	/**
	 * 用户纬度
	 */
	private String lat;
	/**
	 * 用户线上交易的商品的封面图
	 */
	private String infoPic;
	/**
	 * 用户头像
	 */

	private String portrait;

	/**
	 * 用户id
	 */
	private String uid;

	/**
	 * 商品描述
	 */
	private String sellDesc;

	/**
	 * 地图marker实例
	 */
	private transient Marker marker;

	/**
	 * Reads the seven strings in writeToParcel's order. The marker is not part of the parcel, so a
	 * rebuilt instance has a null marker until setMarker is called.
	 */
	public SearchMapUserInfo(Parcel in) {
		this.distance = in.readString();
		this.lon = in.readString();
		this.lat = in.readString();
		this.infoPic = in.readString();
		this.portrait = in.readString();
		this.uid = in.readString();
		this.sellDesc = in.readString();
	}

	public String getDistance() {
		return distance;
	}

	public double getDoubleLat() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32855, new Class[0], Double.TYPE);
		if (result.isSupported) {
			return ((Double) result.result).doubleValue();
		} else if (TextSpanUtils.isNullOrEmptyString(getLat())) {
			return 0.0d;
		} else {
			return Double.valueOf(getLat()).doubleValue();
		}
	}

	public double getDoubleLon() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32854, new Class[0], Double.TYPE);
		if (result.isSupported) {
			return ((Double) result.result).doubleValue();
		} else if (TextSpanUtils.isNullOrEmptyString(getLon())) {
			return 0.0d;
		} else {
			return Double.valueOf(getLon()).doubleValue();
		}
	}

	public String getInfoPic() {
		return infoPic;
	}

	public String getLat() {
		return lat;
	}

	public String getLon() {
		return lon;
	}

	public Marker getMarker() {
		return marker;
	}

	/**
	 * Stores the marker placed for this user; it lives only in memory and is lost when the object
	 * is parcelled.
	 */
	public void setMarker(Marker marker) {
		this.marker = marker;
	}

	public String getPortrait() {
		return portrait;
	}

	public String getSellDesc() {
		return sellDesc;
	}

	public String getUid() {
		return uid;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// If a loaded patch handles writing, it does all the work and the writes below are
		// skipped.
		if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 32856, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// This field order is the contract with the Parcel constructor: distance, lon, lat,
		// infoPic, portrait, uid, then sellDesc.
		dest.writeString(this.distance);
		dest.writeString(this.lon);
		dest.writeString(this.lat);
		dest.writeString(this.infoPic);
		dest.writeString(this.portrait);
		dest.writeString(this.uid);
		dest.writeString(this.sellDesc);
	}

	/**
	 * Parcelable.Creator<SearchMapUserInfo>
	 */
	public static final Parcelable.Creator<SearchMapUserInfo> CREATOR = new Parcelable.Creator<SearchMapUserInfo>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public SearchMapUserInfo createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 32857, new Class[]{Parcel.class}, SearchMapUserInfo.class);
			if (result.isSupported) {
				return (SearchMapUserInfo) result.result;
			}
			return new SearchMapUserInfo(source);
		}

		@Override
		public SearchMapUserInfo[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 32858, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return (SearchMapUserInfo[]) result.result;
			}
			// Every slot of the new array starts out null.
			return new SearchMapUserInfo[size];
		}
	};
}
