/*
 * Describes one feature of an item and turns its value string into a prefix, a positive number and
 * a suffix for display. getNumberInfo splits value once and caches the result in numberInfo, and
 * updateValue then changes only that cached number. getTextColorInt parses textColor once and
 * falls back to colorTextFirst if parsing fails. Only the five string fields are parcelled, so
 * both caches are rebuilt after unparcelling.
 */
package com.ralsavex.publish.pangu.vo;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.R;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 物品特征信息
 */
public @Keep class FeatureItemInfo implements Parcelable {

	/**
	 * 展示类型
	 * */
	public String type;

	/**
	 * 内容值
	 * */
	public String value;

	/**
	 * 文本
	 * */
	public String text;

	/**
	 * 图片地址
	 * */
	public String imgUrl;

	/**
	 * 文字颜色
	 * */
	public String textColor;

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * This starts as null and is filled on the first getNumberInfo call; updateValue does nothing
	 * until then.
	 */
	private NumberInfo numberInfo;

	/**
	 * A value of 0 means the colour is not computed yet, so a colour that parses to 0 is parsed
	 * again on every call.
	 */
	private int textColorInt = 0;
	
	/**
	 * 把特征值拆分为前缀、数字和后缀
	 * */
	@NonNull
	private NumberInfo splitFeatureValue(String featureValue) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{featureValue}, this, changeQuickRedirect, false, 81163, new Class[]{String.class}, NumberInfo.class);
		if (result.isSupported) {
			return (NumberInfo) result.result;
		}
		NumberInfo numberInfo = new NumberInfo();
		
		// Worked example: "x12y" gives the pieces ["x","12","y"], which yields prefix "x", number
		// 12 and suffix "y". "12y" gives ["12","y"], which yields number 12 and suffix "y".
		if (!TextUtils.isEmpty(featureValue)) {
			
			// The pattern matches runs of non-digits, so the digit runs between matches reach the
			// buffer through appendReplacement.
			Pattern noNumberPattern = Pattern.compile("\\D+");
			Matcher matcher = noNumberPattern.matcher(featureValue);
			StringBuffer resultBuffer = new StringBuffer();
			
			ArrayList<String> splitArray = new ArrayList<>();
			
			while (matcher.find()) {
				String group = matcher.group();
				
				// 不是数字
				resultBuffer.delete(0, resultBuffer.length());
				// Replacing the match with an empty string leaves only the text between the
				// previous match and this one, which is the digit run.
				matcher.appendReplacement(resultBuffer, "");
				if (!TextUtils.isEmpty(resultBuffer)) {
					splitArray.add(resultBuffer.toString());
				}
				
				if (!TextUtils.isEmpty(group)) {
					splitArray.add(group);
				}
				
				// Stopping after two or more pieces leaves the rest of the string to appendTail,
				// so only the leading structure is split.
				if (splitArray.size() >= 2) {
					break;
				}
				
			}
			
			resultBuffer.delete(0, resultBuffer.length());
			// appendTail copies everything after the last processed match, which is the trailing
			// digits when the loop ended without a break.
			matcher.appendTail(resultBuffer);
			
			if (!TextUtils.isEmpty(resultBuffer)) {
				splitArray.add(resultBuffer.toString());
			}
			
			// Only pieces 0 to 2 are read, and any further pieces are ignored.
			String prefix = UtilRegistry.getCollectionUtil().getItem(splitArray, 0);
			int firstNumber = UtilRegistry.getParseUtil().parseInt(prefix, -1);
			// Only a value that parses above zero, with -1 as the fallback, counts as the number.
			// A "0" stays as prefix text.
			if (firstNumber > 0) {
				numberInfo.number = firstNumber;
			} else {
				numberInfo.prefix = prefix;
			}
			
			String suffix = UtilRegistry.getCollectionUtil().getItem(splitArray, 1); 
			int secondNumber = UtilRegistry.getParseUtil().parseInt(suffix, -1);
			if (secondNumber > 0) {
				numberInfo.number = secondNumber;
			} else {
				numberInfo.suffix = suffix;
			}
			
			// A third piece overrides the suffix, because in "x12y" the second piece was the
			// number and the third is the real suffix.
			String lastArray = UtilRegistry.getCollectionUtil().getItem(splitArray, 2);
			if (!TextUtils.isEmpty(lastArray)) {
				numberInfo.suffix = lastArray;
			}
		}

		// originalNumber keeps the parsed value, so a later updateValue can be compared against
		// it.
		numberInfo.originalNumber = numberInfo.number;
		numberInfo.numberUpdated = false;

		return numberInfo;
	}
	
	@NonNull
	public NumberInfo getNumberInfo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81164, new Class[0], NumberInfo.class);
		if (result.isSupported) {
			return (NumberInfo) result.result;
		}
		if (numberInfo == null) {
			numberInfo = splitFeatureValue(value);
		}
		return numberInfo;
	}

	public int getTextColorInt() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81165, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		if (textColorInt == 0) {
			try {
				textColorInt = Color.parseColor(textColor);
			} catch (Exception exception) {
				// Any parse failure, such as a malformed or missing colour string, falls back to
				// the theme's primary text colour.
				textColorInt = UtilRegistry.getAppUtil().getColorById(R.color.colorTextFirst);
			}
		}
		return textColorInt;
	}

	public static class NumberInfo {
		public static ChangeQuickRedirect changeQuickRedirect;
		/**
		 * item prefix
		 * */
		public String prefix = "";

		/**
		 * item number
		 * */
		public int number;
		
		/**
		 * item suffix
		 * */
		public String suffix = "";

		public int originalNumber;
		public boolean numberUpdated;
	}

	/**
	 * The new number is stored and numberUpdated is marked, while originalNumber keeps the parsed
	 * value.
	 */
	public void updateValue(int newValue) {
		if (numberInfo != null) {
			numberInfo.number = newValue;
			numberInfo.numberUpdated = true;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 81162, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The write order is type, value, text, imgUrl and textColor, and the Parcel constructor
		// reads in the same order.
		dest.writeString(this.type);
		dest.writeString(this.value);
		dest.writeString(this.text);
		dest.writeString(this.imgUrl);
		dest.writeString(this.textColor);
	}

	public FeatureItemInfo(Parcel in) {
		this.type = in.readString();
		this.value = in.readString();
		this.text = in.readString();
		this.imgUrl = in.readString();
		this.textColor = in.readString();
	}

	/**
	 * CREATOR rebuilds instances through the Parcel constructor, and newArray allocates a typed
	 * array of the requested size.
	 */
	public static final Creator<FeatureItemInfo> CREATOR = new Creator<FeatureItemInfo>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public FeatureItemInfo createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 81166, new Class[]{Parcel.class}, FeatureItemInfo.class);
			if (result.isSupported) {
				return (FeatureItemInfo) result.result;
			}
			return new FeatureItemInfo(source);
		}

		@Override
		public FeatureItemInfo[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 81167, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return (FeatureItemInfo[]) result.result;
			}
			return new FeatureItemInfo[size];
		}
	};
}
