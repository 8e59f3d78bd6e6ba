/*
 * Immutable value holding four string ids for category, brand, series and model, where "0" leaves
 * a level unset and all four "0" selects everything. Instances come from a SearchFilterPgCate, a
 * Parcel, a JSON string or the constructors, and convert back to each of these forms. Because the
 * ids are final, the JSON text is cached on first use, and getType, toQueryKey, equals and
 * hashCode depend only on the four ids. Many methods first hand the call to PatchProxy and return
 * the patch's result when it reports support.
 */
package com.ralsavex.searchresult.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate;

import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;
import app.util.AppUtil2;

import java.io.Serializable;

/**
 * Description : 类目、品牌、系列、型号 id 的组合，全部为 "0" 时表示全部
 */
@Keep
public class FenroVan implements Parcelable, Serializable {

	/**
	 * Patch redirect passed to every PatchProxy.proxy call here; when the proxy reports
	 * isSupported, the method returns that result and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Fixed so that Java-serialized instances stay readable while the field layout stays the same.
	 */
	private static final long serialVersionUID = 4561434027117887137L;

	/**
	 * Gson reads either name but writes "pgCateId", the only key the JSON-string constructor looks
	 * up; the same holds for the other annotated ids.
	 */
	@SerializedName(value = "pgCateId", alternate = "newCategoryId")
	private final String pgCateId;
	@SerializedName(value = "pgBrandId", alternate = "newBrandId")
	private final String pgBrandId;
	@SerializedName(value = "pgSeriesId")
	private final String pgSeriesId;
	@SerializedName(value = "pgModelId", alternate = "modelId")
	private final String pgModelId;

	/**
	 * Null in gives null out; otherwise the four ids are copied in cate, brand, series, model
	 * order.
	 */
	@Nullable
	public static FenroVan createFrom(@Nullable SearchFilterPgCate searchFilterPgCate) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{searchFilterPgCate}, null, changeQuickRedirect, true, 86474, new Class[]{SearchFilterPgCate.class}, FenroVan.class);
		if (proxyResult.isSupported) {
			return (FenroVan) proxyResult.result;
		}
		if (searchFilterPgCate == null) {
			return null;
		}
		return new FenroVan(searchFilterPgCate.getPgCateId(), searchFilterPgCate.getPgBrandId(), searchFilterPgCate.getPgSeriesId(), searchFilterPgCate.getPgModelId());
	}

	/**
	 * Cache for toJsonString, valid for the object's whole life because the ids are final; being
	 * transient, Java serialization leaves it out and a deserialized copy rebuilds it on demand.
	 */
	private transient String mJsonString;

	public static FenroVan makeAllFenroVan() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 86471, new Class[]{}, FenroVan.class);
		if (proxyResult.isSupported) {
			return (FenroVan) proxyResult.result;
		}
		// Gives the same value as the no-argument constructor, so isAllFenroVan() is true for
		// it.
		return new FenroVan("0", "0", "0", "0");
	}

	/**
	 * Maps null to "" so that callers always get a non-null string.
	 */
	@NonNull
	public static String toJsonStringSafe(@Nullable FenroVan fenroVan) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fenroVan}, null, changeQuickRedirect, true, 86472, new Class[]{FenroVan.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (fenroVan == null) {
			return "";
		}
		return fenroVan.toJsonString();
	}

	/**
	 * Mirror of createFrom: null stays null, and otherwise the ids are passed in the same order.
	 */
	@Nullable
	public static SearchFilterPgCate toSearchFilterPgCate(@Nullable FenroVan fenroVan) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fenroVan}, null, changeQuickRedirect, true, 86475, new Class[]{FenroVan.class}, SearchFilterPgCate.class);
		if (proxyResult.isSupported) {
			return (SearchFilterPgCate) proxyResult.result;
		}
		if (fenroVan == null) {
			return null;
		}
		return new SearchFilterPgCate(fenroVan.getPgCateId(), fenroVan.getPgBrandId(), fenroVan.getPgSeriesId(), fenroVan.getPgModelId());
	}

	/**
	 * 默认各 id 均为 "0"
	 */
	public FenroVan() {
		this.pgCateId = "0";
		this.pgBrandId = "0";
		this.pgSeriesId = "0";
		this.pgModelId = "0";
	}

	public FenroVan(@NonNull String pgCateId, @NonNull String pgBrandId, @NonNull String pgSeriesId, @NonNull String pgModelId) {
		this.pgCateId = pgCateId;
		this.pgBrandId = pgBrandId;
		this.pgSeriesId = pgSeriesId;
		this.pgModelId = pgModelId;
	}

	/**
	 * Reads the ids in exactly the order writeToParcel writes them.
	 */
	public FenroVan(Parcel in) {
		this.pgCateId = in.readString();
		this.pgBrandId = in.readString();
		this.pgSeriesId = in.readString();
		this.pgModelId = in.readString();
	}

	/**
	 * 从 {@link #toJsonString()} 的结果恢复，解析失败时各 id 均为 "0"
	 *
	 * @param jsonString 传入的字符串
	 */
	public FenroVan(String jsonString) {
		String pgCateId = "0";
		String pgBrandId = "0";
		String pgSeriesId = "0";
		String pgModelId = "0";
		try {
			JsonParser parse = new JsonParser();
			// A missing key makes get return null, so getAsString throws; that case, malformed
			// text and a non-object root all end in the catch.
			JsonObject jsonObject = parse.parse(jsonString).getAsJsonObject();
			pgCateId = jsonObject.get("pgCateId").getAsString();
			pgBrandId = jsonObject.get("pgBrandId").getAsString();
			pgSeriesId = jsonObject.get("pgSeriesId").getAsString();
			pgModelId = jsonObject.get("pgModelId").getAsString();
		} catch (Exception e) {
			AppUtil2.reportCatchException("FenroVan-jsonString", e);
			e.printStackTrace();
			// Resets all four ids, so a failure never leaves a partial mix: text holding only
			// pgCateId "1" and pgBrandId "2" yields ("0","0","0","0"), not ("1","2","0","0").
			pgCateId = "0";
			pgBrandId = "0";
			pgSeriesId = "0";
			pgModelId = "0";
		}
		this.pgCateId = pgCateId;
		this.pgBrandId = pgBrandId;
		this.pgSeriesId = pgSeriesId;
		this.pgModelId = pgModelId;
	}

	public String getPgBrandId() {
		return pgBrandId;
	}

	public String getPgCateId() {
		return pgCateId;
	}

	public String getPgModelId() {
		return pgModelId;
	}

	public String getPgSeriesId() {
		return pgSeriesId;
	}

	@Override
	public int describeContents() {
		// The parcel carries only strings, with no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 86469, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The order must match the Parcel constructor, or the ids are silently swapped on read.
		dest.writeString(this.pgCateId);
		dest.writeString(this.pgBrandId);
		dest.writeString(this.pgSeriesId);
		dest.writeString(this.pgModelId);
	}

	public static final Parcelable.Creator<FenroVan> CREATOR = new Parcelable.Creator<FenroVan>() {
		@Override
		public FenroVan createFromParcel(Parcel source) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 86476, new Class[]{Parcel.class}, FenroVan.class);
			if (proxyResult.isSupported) {
				return (FenroVan) proxyResult.result;
			}
			return new FenroVan(source);
		}

		@Override
		public FenroVan[] newArray(int size) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 86477, new Class[]{int.class}, Object[].class);
			if (proxyResult.isSupported) {
				return (FenroVan[]) proxyResult.result;
			}
			// The slots start as null, and the framework fills them from the parcel.
			return new FenroVan[size];
		}
	};

	public boolean isAllFenroVan() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86470, new Class[]{}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// "0".equals(...) makes a null id count as not "0" instead of throwing.
		return "0".equals(pgCateId)
				&& "0".equals(pgBrandId)
				&& "0".equals(pgSeriesId)
				&& "0".equals(pgModelId);
	}

	/**
	 * 获取层级：型号 "3"，品牌 "2"，类目 "1"，全部或其余 "-1" (as SearchFilterPgCate.getType).
	 */
	public String getType() {
		// Example: ("1","2","0","0") has model "0" and brand "2", giving "2"; the series never
		// decides the level, so ("1","0","5","0") gives "1".
		if (isAllFenroVan()) {
			return "-1";
		}
		if (!"0".equals(pgModelId)) {
			return "3";
		}
		if (!"0".equals(pgBrandId)) {
			return "2";
		}
		if (!"0".equals(pgCateId)) {
			return "1";
		}
		// Reached only when the cate, brand and model ids are "0" and the series id is not, for
		// example ("0","0","5","0").
		return "-1";
	}

	/**
	 * The key the filter caches use for this category: its cate, brand and model ids joined by
	 * commas. The series id is left out, so ("1","2","5","3") and ("1","2","0","3") both give
	 * "1,2,3".
	 */
	public String toQueryKey() {
		return pgCateId + "," + pgBrandId + "," + pgModelId;
	}

	public String toJsonString() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86473, new Class[]{}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Built once; later calls return the same string because the ids cannot change.
		if (mJsonString == null) {
			mJsonString = UtilRegistry.getGsonUtil().toJson(this);
		}
		return mJsonString;
	}

	@Override
	public String toString() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86468, new Class[]{}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		StringBuilder builder = StringUtils2.newBuilderWithString("FenroVan{pgCateId='");
		StringUtils2.appendStringCharString(builder, pgCateId, '\'', ", pgBrandId='");
		StringUtils2.appendStringCharString(builder, pgBrandId, '\'', ", pgSeriesId='");
		StringUtils2.appendStringCharString(builder, pgSeriesId, '\'', ", pgModelId='");
		return StringUtils2.appendStringTwoChars(builder, pgModelId, '\'', '}');
	}

	@Override
	public boolean equals(Object obj) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 86466, new Class[]{Object.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Comparing getClass() values means a subclass instance never equals a plain FenroVan.
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;

		FenroVan that = (FenroVan) obj;

		// Equal only when all four ids match exactly as strings, so "0" and "00" differ.
		if (!pgModelId.equals(that.pgModelId)) return false;
		if (!pgSeriesId.equals(that.pgSeriesId)) return false;
		if (!pgBrandId.equals(that.pgBrandId)) return false;
		return pgCateId.equals(that.pgCateId);
	}

	@Override
	public int hashCode() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86467, new Class[]{}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		// Folds the ids in cate, brand, series, model order, from the same four fields that equals
		// compares.
		int result = pgCateId.hashCode() * 31;
		result = StringUtils2.hashCombineString(pgBrandId, result, 31);
		result = StringUtils2.hashCombineString(pgSeriesId, result, 31);
		return pgModelId.hashCode() + result;
	}
}
