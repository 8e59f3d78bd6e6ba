/*
 * Holds the data for a publish popup: an image with its URL, size and link target, plus a list of
 * buttons, each with a label and a link. Getters and setters only read and write fields. toString,
 * the one method in this file that first lets a runtime patch supply its result, prints every
 * field for logging.
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

@Keep
public class PublishPopupInfoVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Button list; stays null until setBtnInfos is called, and toString then prints it as "null".
	 */
	private List<BtnInfo> btnInfos;
	/**
	 * Height and width are kept as strings exactly as given; nothing here parses them into
	 * numbers.
	 */
	private String imageHeight;
	private String imageJumpUrl;
	private String imageUrl;
	private String imageWidth;

	public List<BtnInfo> getBtnInfos() {
		return btnInfos;
	}

	public String getImageHeight() {
		return imageHeight;
	}

	public String getImageJumpUrl() {
		return imageJumpUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getImageWidth() {
		return imageWidth;
	}

	public void setBtnInfos(List<BtnInfo> btnInfos) {
		this.btnInfos = btnInfos;
	}

	public void setImageHeight(String imageHeight) {
		this.imageHeight = imageHeight;
	}

	public void setImageJumpUrl(String imageJumpUrl) {
		this.imageJumpUrl = imageJumpUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setImageWidth(String imageWidth) {
		this.imageWidth = imageWidth;
	}

	@Override
	public String toString() {
		// PatchProxy.proxy asks the Robust patch hook whether a loaded patch replaces this method;
		// when isSupported is true the patched string is returned and the body below never runs.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83516, new Class[0],
				String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		// The list prints through each element's toString, and BtnInfo does not override it, so
		// buttons appear as class name and hash rather than their label and link.
		return "PublishPopupInfoVo{" +
				"btnInfos=" + btnInfos +
				", imageHeight='" + imageHeight + '\'' +
				", imageWidth='" + imageWidth + '\'' +
				", imageJumpUrl='" + imageJumpUrl + '\'' +
				", imageUrl='" + imageUrl + '\'' +
				'}';
	}

	/**
	 * One popup button: the text shown on it and the URL its tap sends to the callback.
	 */
	@Keep
	public static class BtnInfo {
		/**
		 * Label text shown on the button; jumpUrl is the link that goes with it.
		 */
		private String name;
		private String jumpUrl;

		public String getName() {
			return name;
		}

		public String getJumpUrl() {
			return jumpUrl;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setJumpUrl(String jumpUrl) {
			this.jumpUrl = jumpUrl;
		}
	}
}
