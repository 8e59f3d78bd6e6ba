/*
 * Carries four final string ids and converts them between defaults, explicit values, a Parcel and
 * a JSON object string. create and createIgnoreException both wrap the JSON constructor: the first
 * lets errors propagate and the second returns null instead. JSON output is cached in mJsonString,
 * which the JSON constructor seeds with its input, so a parsed instance returns its original text.
 * Parcel reading and writing depend on one shared field order.
 */
package com.dortefen.ralsavex.vo.pangu;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.io.Serializable;

@Keep
public class PgCate implements Parcelable, Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 7876083960907973191L;
    private final String pgCateId;
    private final String pgBrandId;
    private final String pgSeriesId;
    private final String pgModelId;

    /**
     * Every id defaults to the string "0", and mJsonString stays null until toJsonString fills it.
     */
    public PgCate() {
        pgCateId = "0";
        pgBrandId = "0";
        pgSeriesId = "0";
        pgModelId = "0";
    }

    public PgCate(@NonNull String pgCateId, @NonNull String pgBrandId, @NonNull String pgSeriesId, @NonNull String pgModelId) {
        this.pgCateId = pgCateId;
        this.pgBrandId = pgBrandId;
        this.pgSeriesId = pgSeriesId;
        this.pgModelId = pgModelId;
    }

    /**
     * Reads the four strings in the same order that writeToParcel writes them; reordering either
     * side would swap ids between fields.
     */
    public PgCate(Parcel in) {
        pgCateId = in.readString();
        pgBrandId = in.readString();
        pgSeriesId = in.readString();
        pgModelId = in.readString();
    }

    @Nullable
    public static PgCate create(@Nullable String jsonString) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonString}, null, changeQuickRedirect, true, 33898, new Class[]{String.class}, PgCate.class);
        if (result.isSupported) {
            return (PgCate) result.result;
        }
        // Null or empty input, as judged by the registry's string util, gives null. Any parse or
        // field error from the JSON constructor propagates to the caller.
        return UtilRegistry.getStringUtil().isEmpty(jsonString) ? null : new PgCate(jsonString);
    }

    @Nullable
    public static PgCate createIgnoreException(@Nullable String jsonString) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonString}, null, changeQuickRedirect, true, 33897, new Class[]{String.class}, PgCate.class);
        if (result.isSupported) {
            return (PgCate) result.result;
        }
        if (UtilRegistry.getStringUtil().isEmpty(jsonString)) {
            return null;
        }
        PgCate pgCate;
        // Catches every Exception, prints its stack trace and returns null, so a caller cannot
        // tell a malformed string from an empty one.
        try {
            pgCate = new PgCate(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return pgCate;
    }

    /**
     * Lazily holds the JSON text. It is not written to the Parcel, so a parcelled copy rebuilds it
     * through Gson on first use.
     */
    private String mJsonString;
    private String toJsonString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33900, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Serializes with Gson only once, and later calls return the cached string. The cache
        // stays accurate because the four ids are final.
        if (mJsonString == null) {
            mJsonString = UtilRegistry.getGsonUtil().toJson(this);
        }
        return mJsonString;
    }

    @NonNull
    public static String toJsonStringNonNull(@Nullable PgCate pgCate) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pgCate}, null, changeQuickRedirect, true, 33899, new Class[]{PgCate.class}, String.class);
        // A null PgCate maps to an empty string rather than null, matching the @NonNull contract.
        return result.isSupported ? (String) result.result : pgCate == null ? "" : pgCate.toJsonString();
    }

    public static final Creator<PgCate> CREATOR = new Creator<PgCate>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PgCate createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33902, new Class[]{Parcel.class}, PgCate.class);
            return result.isSupported ? (PgCate) result.result : new PgCate(in);
        }

        @Override
        public PgCate[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33903, new Class[]{Integer.TYPE}, Object[].class);
            return result.isSupported ? (PgCate[]) result.result : new PgCate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33901, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(pgCateId);
        dest.writeString(pgBrandId);
        dest.writeString(pgSeriesId);
        dest.writeString(pgModelId);
    }

    public PgCate(@NonNull String jsonString) throws Exception {
        // Throws if the text is not valid JSON or not an object. A missing key makes get return
        // null, so the following getAsString throws a NullPointerException.
        JsonObject data = new JsonParser().parse(jsonString).getAsJsonObject();
        this.pgCateId = data.get("pgCateId").getAsString();
        this.pgBrandId = data.get("pgBrandId").getAsString();
        this.pgSeriesId = data.get("pgSeriesId").getAsString();
        this.pgModelId = data.get("pgModelId").getAsString();
        // Keeping the input means toJsonStringNonNull returns the parsed text as given, with extra
        // keys and spacing included, rather than a Gson re-serialization.
        this.mJsonString = jsonString;
    }
}
