/*
 * Carries a manager's profile mapped from JSON by Gson. The SerializedName annotations bind the
 * keys lordNickname, lordPortrait, portrait, hireUrl and toast to differently named fields, while
 * uid, imMsg, isManager and userLabels use their own names. Every accessor runs the same
 * Wormhole.check and Wormhole.hook guard before touching its field. The manager flag is kept as a
 * string and can be read raw through getIsManager or as a boolean through isManager.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.dao.LabInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class LanrotixManagerVo implements Serializable {
	private static final long serialVersionUID = 394817298855384764L;

	private String uid;

	/**
	 * Gson reads and writes this field under the key lordNickname, so renaming the Java field does
	 * not change the JSON it binds to.
	 */
	@SerializedName(value = "lordNickname")
	private String name;

	/**
	 * This is bound to lordPortrait, which is a different key from the portrait key that fills
	 * memberPhotos below.
	 */
	@SerializedName(value = "lordPortrait")
	private String photo;

	private String imMsg;

	/**
	 * The raw flag string; isManager() turns it into a boolean, while getIsManager() returns it
	 * unchanged.
	 */
	private String isManager;

	private ArrayList<LabInfo> userLabels;

	/**
	 * The JSON key portrait is expected to hold an array of strings here, not the single string
	 * that lordPortrait maps to photo.
	 */
	@SerializedName(value = "portrait")
	private ArrayList<String> memberPhotos;

	@SerializedName("hireUrl")
	private String applyUrl;

	/**
	 * Gson fills this from the toast key; the class only stores and returns it.
	 */
	@SerializedName("toast")
	private String noHireText;

	public String getApplyUrl() {
		if (Wormhole.check(-58918958)) {
			Wormhole.hook("2f31990458f464cf268291d8c6d41086");
		}

		return applyUrl;
	}

	public String getImMsg() {
		if (Wormhole.check(78343346)) {
			Wormhole.hook("dd2c5613c7f1f6f88c246b2212fd7309");
		}

		return imMsg;
	}

	public String getIsManager() {
		if (Wormhole.check(86123429)) {
			Wormhole.hook("35b8885e625aeb1a17d1365417f5a35a");
		}

		return isManager;
	}

	/**
	 * Returns the stored list reference itself, so changes a caller makes to it are seen through
	 * this object as well.
	 */
	public ArrayList<String> getMemberPhotos() {
		if (Wormhole.check(402633482)) {
			Wormhole.hook("1bcd22381f313fb53d3fe19ac2871e66");
		}

		return memberPhotos;
	}

	public String getName() {
		if (Wormhole.check(1738333707)) {
			Wormhole.hook("e7701f8362cfc5131c7c0d9d10d3c6fe");
		}

		return name;
	}

	public String getNoHireText() {
		if (Wormhole.check(-1331760304)) {
			Wormhole.hook("27782f12e8619c475a6c4782c6a23212");
		}

		return noHireText;
	}

	public String getPhoto() {
		if (Wormhole.check(-387536246)) {
			Wormhole.hook("5fb0eea3f67fa40bdc2ab66ecef5a7fc");
		}

		return photo;
	}

	public String getUid() {
		if (Wormhole.check(1508810766)) {
			Wormhole.hook("cc2d51a2f3e219eac865e17f146c331c");
		}

		return uid;
	}

	public ArrayList<LabInfo> getUserLabels() {
		if (Wormhole.check(-626181905)) {
			Wormhole.hook("fbbf25706dc323156f7e1a9745752fd5");
		}

		return userLabels;
	}

	/**
	 * Reads the same field as getIsManager() but gives the interpreted boolean instead of the raw
	 * string.
	 */
	public boolean isManager() {
		if (Wormhole.check(2128415876)) {
			Wormhole.hook("547c134c9bb439235c2bd8463baddf42");
		}

		// Only the exact string "1" counts as manager; "0", "true", null or any other value give
		// false. Putting the constant first keeps an unset field from throwing.
		return "1".equals(isManager);
	}

	public void setApplyUrl(String applyUrl) {
		if (Wormhole.check(639643536)) {
			Wormhole.hook("63113a0a9fbc0c778f78a0ff168f2ad7");
		}

		this.applyUrl = applyUrl;
	}

	public void setImMsg(String imMsg) {
		if (Wormhole.check(-1895052127)) {
			Wormhole.hook("7db2a51b1f79d11b2c25b04ea8ac4c4c");
		}

		this.imMsg = imMsg;
	}

	public void setIsManager(String isManager) {
		if (Wormhole.check(-28119409)) {
			Wormhole.hook("bfc47127e9a1c1073e2d065a968785e8");
		}

		this.isManager = isManager;
	}

	/**
	 * Keeps the reference it is passed, so the caller and this object share one list afterwards.
	 */
	public void setMemberPhotos(ArrayList<String> memberPhotos) {
		if (Wormhole.check(1919310718)) {
			Wormhole.hook("c4723d11a2a78ee216ad10c746c11f77");
		}

		this.memberPhotos = memberPhotos;
	}

	public void setName(String name) {
		if (Wormhole.check(1568806905)) {
			Wormhole.hook("d508320b6f00777b7295950714ca36a7");
		}

		this.name = name;
	}

	public void setNoHireText(String noHireText) {
		if (Wormhole.check(-498226019)) {
			Wormhole.hook("7d73b5c8d20840b4f8d592c60414e821");
		}

		this.noHireText = noHireText;
	}

	public void setPhoto(String photo) {
		if (Wormhole.check(69033127)) {
			Wormhole.hook("ba5c7a4c1ee68156b9151f2a4cf37bfb");
		}

		this.photo = photo;
	}

	public void setUid(String uid) {
		if (Wormhole.check(395802531)) {
			Wormhole.hook("4d0c420035ed44236c7fbfd98fc78bed");
		}

		this.uid = uid;
	}

	public void setUserLabels(ArrayList<LabInfo> userLabels) {
		if (Wormhole.check(904160517)) {
			Wormhole.hook("3d2dde942f2e4315e357ef327cb4953e");
		}

		this.userLabels = userLabels;
	}

	@Override
	public String toString() {
		if (Wormhole.check(-1702176283)) {
			Wormhole.hook("4a9c39dce3d18aaee558659479a1d3a4");
		}

		// The two lists are printed through ArrayList.toString, which renders each element with
		// its own toString inside square brackets, or prints null when the list is unset.
		return "LanrotixManagerVo{" +
				"uid='" + uid + '\'' +
				", name='" + name + '\'' +
				", photo='" + photo + '\'' +
				", imMsg='" + imMsg + '\'' +
				", isManager='" + isManager + '\'' +
				", userLabels=" + userLabels +
				", memberPhotos=" + memberPhotos +
				", applyUrl='" + applyUrl + '\'' +
				", noHireText='" + noHireText + '\'' +
				'}';
	}
}
