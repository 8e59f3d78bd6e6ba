/*
 * Holds a popup configuration sent by the server and carries it across components as a Parcel. The
 * Parcel constructor reads the fourteen fields in exactly the order writeToParcel writes them.
 * CountDownBean is nested through its own CREATOR. Any new field must therefore be written and
 * read at the same position in both methods. getAllowPopupAllPage and isAlwaysShow write a default
 * back into the field when it is empty, so a later toString or writeToParcel shows the default
 * instead of the missing value.
 */
package com.ralsavex.module.network.retrofitzz;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.List;

/**
 * 服务器返回的弹窗配置
 */
@Keep
public class CommonDialogConfigVo implements Parcelable {
	/**
	 * Passed to each PatchProxy.proxy call in this class, so a patch can replace the getter,
	 * toString or write logic.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private String popupType;
	private CountDownBean countDown;
	/**
	 * 频率类型
	 */
	private String frequencyType;
	/**
	 * 展示频率 次/天
	 */
	private String perDayTimes;
	/**
	 * 展示频率 多少天
	 */
	private String perTimeDays;
	/**
	 * app页面中跳地址
	 */
	private String jumpUrl;

	private String pageId;

	/**
	 * 是否允许全站展示：0：否 1：是
	 */
	private String allowPopupAllPage;

	/**
	 * 指定页面列表
	 */
	private List<String> targetPageList;

	/**
	 * 优先级配置
	 */
	private String priority;

	/**
	 * 是否需要实时展示（即时展示）
	 */
	private String alwaysShow;

	/**
	 * 弹窗是否需要延期显示
	 */
	private String delayShow;

	/**
	 * 弹窗id
	 */
	private String windowId;

	/**
	 * 弹窗类型
	 */
	private String windowType;

	public CommonDialogConfigVo() {
	}

	/**
	 * Read order must match writeToParcel field for field. A mismatch shifts every later value
	 * into the wrong field without raising an error.
	 */
	public CommonDialogConfigVo(Parcel in) {
		popupType = in.readString();
		// countDown may be null; writeParcelable records a null, and readParcelable returns null
		// for it.
		countDown = in.readParcelable(CountDownBean.class.getClassLoader());
		frequencyType = in.readString();
		perDayTimes = in.readString();
		perTimeDays = in.readString();
		jumpUrl = in.readString();
		pageId = in.readString();
		allowPopupAllPage = in.readString();
		// Paired with writeStringList, so a null list written out comes back as null and not as an
		// empty list.
		targetPageList = in.createStringArrayList();
		priority = in.readString();
		alwaysShow = in.readString();
		delayShow = in.readString();
		windowId = in.readString();
		windowType = in.readString();
	}

	/**
	 * The platform looks up this static CREATOR field by name when it rebuilds the object from a
	 * Parcel.
	 */
	public static final Creator<CommonDialogConfigVo> CREATOR = new Creator<CommonDialogConfigVo>() {
		@Override
		public CommonDialogConfigVo createFromParcel(Parcel in) {
			return new CommonDialogConfigVo(in);
		}

		@Override
		public CommonDialogConfigVo[] newArray(int size) {
			return new CommonDialogConfigVo[size];
		}
	};

	/**
	 * A null or empty value is replaced with "0" and stored in the field itself, so a missing flag
	 * reads as not allowed on all pages from this point on.
	 */
	public String getAllowPopupAllPage() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67361, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		if (TextUtils.isEmpty(allowPopupAllPage)) {
			allowPopupAllPage = "0";
		}
		return allowPopupAllPage;
	}

	/**
	 * Returns the raw stored value without the "1" default that isAlwaysShow applies, and may
	 * therefore return null.
	 */
	public String getAlwaysShow() {
		return alwaysShow;
	}

	public CountDownBean getCountDown() {
		return countDown;
	}

	/**
	 * Returns the raw string. isDelayShow gives the boolean reading of it.
	 */
	public String getDelayShow() {
		return delayShow;
	}

	public String getFrequencyType() {
		return frequencyType;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getPageId() {
		return pageId;
	}

	public String getPerDayTimes() {
		return perDayTimes;
	}

	public String getPerTimeDays() {
		return perTimeDays;
	}

	public String getPopupType() {
		return popupType;
	}

	public String getPriority() {
		return priority;
	}

	/**
	 * Returns the stored list itself, which may be null, and not a copy.
	 */
	public List<String> getTargetPageList() {
		return targetPageList;
	}

	public String getWindowId() {
		return windowId;
	}

	public String getWindowType() {
		return windowType;
	}

	/**
	 * An empty value is first stored as "1", so a missing flag counts as true. After that, only
	 * the exact text "1" is true; for example, "true" or "01" gives false.
	 */
	public boolean isAlwaysShow() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67359, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if (UtilExport.STRING.isEmpty(alwaysShow)) alwaysShow = "1";
		return "1".equals(alwaysShow);
	}

	/**
	 * Has no default: null, empty, or anything other than "1" gives false.
	 */
	public boolean isDelayShow() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67360, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		return "1".equals(delayShow);
	}

	public void setAllowPopupAllPage(String allowPopupAllPage) {
		this.allowPopupAllPage = allowPopupAllPage;
	}

	public void setAlwaysShow(String alwaysShow) {
		this.alwaysShow = alwaysShow;
	}

	public void setCountDown(CountDownBean countDown) {
		this.countDown = countDown;
	}

	public void setDelayShow(String delayShow) {
		this.delayShow = delayShow;
	}

	public void setFrequencyType(String frequencyType) {
		this.frequencyType = frequencyType;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public void setPerDayTimes(String perDayTimes) {
		this.perDayTimes = perDayTimes;
	}

	public void setPerTimeDays(String perTimeDays) {
		this.perTimeDays = perTimeDays;
	}

	public void setPopupType(String popupType) {
		this.popupType = popupType;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setTargetPageList(List<String> targetPageList) {
		this.targetPageList = targetPageList;
	}

	public void setWindowId(String windowId) {
		this.windowId = windowId;
	}

	public void setWindowType(String windowType) {
		this.windowType = windowType;
	}

	/**
	 * Prints only the first nine fields. A null targetPageList prints as empty text instead of
	 * "null".
	 */
	@NonNull
	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67363, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return "CommonDialogConfigVo{" +
				"popupType='" + popupType + '\'' +
				", countDown=" + countDown +
				", frequencyType='" + frequencyType + '\'' +
				", perDayTimes='" + perDayTimes + '\'' +
				", perTimeDays='" + perTimeDays + '\'' +
				", jumpUrl='" + jumpUrl + '\'' +
				", pageId='" + pageId + '\'' +
				", allowPopupAllPage='" + allowPopupAllPage + '\'' +
				", targetPageList=" + (targetPageList != null ? targetPageList.toString() : "") +
				'}';
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 67362, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// This write order is the contract that the Parcel constructor reads back. Change both
		// together.
		dest.writeString(popupType);
		dest.writeParcelable(countDown, flags);
		dest.writeString(frequencyType);
		dest.writeString(perDayTimes);
		dest.writeString(perTimeDays);
		dest.writeString(jumpUrl);
		dest.writeString(pageId);
		dest.writeString(allowPopupAllPage);
		// Written with writeStringList so that createStringArrayList in the constructor can read
		// it back.
		dest.writeStringList(targetPageList);
		dest.writeString(priority);
		dest.writeString(alwaysShow);
		dest.writeString(delayShow);
		dest.writeString(windowId);
		dest.writeString(windowType);
	}

	/**
	 * Carries a single stayTime string inside the popup config. Its only constructor reads that
	 * string from a Parcel, so a Parcel is needed to create an instance directly.
	 */
	@Keep
	public static class CountDownBean implements Parcelable {
		public static ChangeQuickRedirect changeQuickRedirect;
		private String stayTime;

		public CountDownBean(Parcel in) {
			stayTime = in.readString();
		}

		public static final Creator<CountDownBean> CREATOR = new Creator<CountDownBean>() {
			@Override
			public CountDownBean createFromParcel(Parcel in) {
				return new CountDownBean(in);
			}

			@Override
			public CountDownBean[] newArray(int size) {
				return new CountDownBean[size];
			}
		};

		public String getStayTime() {
			return stayTime;
		}

		public void setStayTime(String stayTime) {
			this.stayTime = stayTime;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			if (PatchProxy.proxy(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 67367, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			// Single field, so this write and the read in the constructor stay in step.
			dest.writeString(stayTime);
		}
	}
}
