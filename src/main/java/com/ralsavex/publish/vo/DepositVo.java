/*
 * Holds a listing's deposit settings: name, default amount, a tip shown when a change fails, an
 * edit flag, an upper limit and explanatory text. getDefaultValue filters the raw default so that
 * only a positive number comes out, and isCanEditDeposit turns the integer flag into a boolean.
 * The object is parcelled field by field, and writeToParcel and the Parcel constructor share one
 * order, with CREATOR building instances. toString, writeToParcel and the CREATOR methods defer to
 * the hot-patch proxy first.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;

/**
 * 说明：存储定金设置属性实体
 */
@Keep
public class DepositVo implements Parcelable {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 定金名称
	 */
	private String name;
	/**
	 * 定金默认值, 类型为String类型
	 */
	private String defaultValue;
	/**
	 * 有定金商品提示，如修改失败，则展示此内容
	 */
	private String failedTip;
	/**
	 * 定金是否可以修改 0:不能修改 1:可以修改
	 */
	private int isEditor;
	/**
	 * 定金最高限额,最大值
	 */
	private String maxLimit;
	/**
	 * 定金的说明文字
	 */
	private String tips;

	/**
	 * 获取有效数值部分，对于0值的默认值不显示
	 */
	public String getDefaultValue() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83454, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		} else {
			// The raw string is parsed with 0 passed as the fallback and then compared with 0:
			// "200" gives 200, so the original string is returned, while "0" or "-5" gives a value
			// not above 0 and null is returned, so callers show nothing.
			long result = UtilRegistry.getParseUtil().parseLong(defaultValue, 0L);
			return result > 0 ? defaultValue : null;
		}
	}

	public String getFailedTip() {
		return failedTip;
	}

	public String getMaxLimit() {
		return maxLimit;
	}

	public String getName() {
		return name;
	}

	public String getTips() {
		return tips;
	}

	/**
	 * @return 定金是否可编辑
	 */
	public boolean isCanEditDeposit() {
		// Only the value 1 means editable; 0 and any other value, such as 2, read as not editable.
		return isEditor == 1;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setFailedTip(String failedTip) {
		this.failedTip = failedTip;
	}

	public void setIsEditor(int isEditor) {
		this.isEditor = isEditor;
	}

	public void setMaxLimit(String maxLimit) {
		this.maxLimit = maxLimit;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	@Override
	public String toString() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83455, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		} else {
			StringBuilder sb = StringUtils2.newBuilderWithString("DepositVo{name='");
			StringUtils2.appendValueThenLabel(sb, name, '\'', ", defaultValue='");
			StringUtils2.appendValueThenLabel(sb, defaultValue, '\'', ", failedTip='");
			StringUtils2.appendValueThenLabel(sb, failedTip, '\'', ", isEditor='");
			// isEditor goes through the int variant of the helper but is still wrapped in quotes
			// like the string fields.
			StringUtils2.appendIntThenLabel(sb, isEditor, '\'', ", maxLimit='");
			StringUtils2.appendValueThenLabel(sb, maxLimit, '\'', ", tips='");
			return StringUtils2.appendValueAndFinish(sb, tips, '\'', '}');
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A patched version writes the parcel itself, so none of the writes below run.
		if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 83453, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		// The int isEditor sits fourth in the stream, between strings; the constructor must read
		// it with readInt at the same position, or every later field is misread.
		dest.writeString(this.name);
		dest.writeString(this.defaultValue);
		dest.writeString(this.failedTip);
		dest.writeInt(this.isEditor);
		dest.writeString(this.maxLimit);
		dest.writeString(this.tips);
	}

	/**
	 * All string fields stay null and isEditor stays 0, so a fresh instance is not editable.
	 */
	public DepositVo() {
	}

	public DepositVo(Parcel in) {
		this.name = in.readString();
		this.defaultValue = in.readString();
		this.failedTip = in.readString();
		this.isEditor = in.readInt();
		this.maxLimit = in.readString();
		this.tips = in.readString();
	}

	public static final Parcelable.Creator<DepositVo> CREATOR = new Parcelable.Creator() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public Object createFromParcel(Parcel source) {
			// Both the bridge and the typed create method are checked for a patch; only without
			// one does the Parcel constructor build the instance.
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83458, new Class[]{Parcel.class}, Object.class);
			if (result.isSupported) {
				return result.result;
			}
			PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83456, new Class[]{Parcel.class}, DepositVo.class);
			if (typedResult.isSupported) {
				return (DepositVo) typedResult.result;
			} else {
				return new DepositVo(source);
			}
		}

		@Override
		public Object[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 83457, new Class[]{int.class}, Object[].class);
			if (result.isSupported) {
				return (Object[]) result.result;
			} else {
				// Returns an array of nulls of the requested size for the framework to fill.
				return new DepositVo[size];
			}
		}
	};
}
