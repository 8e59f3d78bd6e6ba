/*
 * Configuration for the starting price: a title, a hint, an error tip and a list of candidate
 * values as strings. getValues turns the raw list into a filtered list that is computed once and
 * cached in fixValues. Only name, tips, failedTip and the raw values go through the parcel, in a
 * fixed order shared by writeToParcel and the Parcel constructor. Patchable methods first defer to
 * PatchProxy and return its result when isSupported is set.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.publish.helper.NumberUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 起拍价
 */
@Keep
public class StartingPriceVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标题
     */
    private String name;

    /**
     * 提示
     */
    private String tips;

    /**
     * 出错时提示
     */
    private String failedTip;

    /**
     * 起拍价可选值
     */
    private List<String> values;

    /**
     * Lazily built, filtered copy of values owned by getValues; it is neither parceled nor printed
     * by toString.
     */
    private List<String> fixValues;

    public static final Creator<StartingPriceVo> CREATOR = new Creator<StartingPriceVo>() {
        @Override
        public StartingPriceVo createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83618, new Class[]{Parcel.class}, StartingPriceVo.class);
            if (result.isSupported) {
                return (StartingPriceVo) result.result;
            }
            return new StartingPriceVo(in);
        }

        @Override
        public StartingPriceVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83619, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (StartingPriceVo[]) result.result;
            }
            return new StartingPriceVo[size];
        }
    };

    public String getFailedTip() {
        return failedTip;
    }

    /**
     * The hint accessors read and write the tips field.
     */
    public String getHint() {
        return tips;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when values is null or empty, as judged by the collection helper. Otherwise, on
     * the first call, it keeps non-empty, first-seen entries that NumberUtils.isPositiveNumber
     * accepts. Example: ["10","","10","20"] gives ["10","20"] when both numbers are accepted.
     */
    public List<String> getValues() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83615, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (UtilRegistry.getCollectionUtil().isEmpty(this.values)) {
            return null;
        }
        // The filtered list is reused on later calls; setValues does not clear it, so replacing a
        // non-empty list after the first call still returns the old result.
        if (fixValues == null) {
            fixValues = new ArrayList<>();
            for (String value : this.values) {
                // contains keeps the first occurrence and drops repeats while preserving order;
                // each check scans the list, so cost grows quadratically with list length.
                if (!TextUtils.isEmpty(value) && !fixValues.contains(value) && NumberUtils.isPositiveNumber(value)) {
                    fixValues.add(value);
                }
            }
        }
        return fixValues;
    }

    public void setFailedTip(String failedTip) {
        this.failedTip = failedTip;
    }

    public void setHint(String tips) {
        this.tips = tips;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public StartingPriceVo() {
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83617, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = StringUtils2.newBuilderWithString("StartingPriceVo{name='");
        StringUtils2.appendStringCharString(sb, name, '\'', ", tips='");
        StringUtils2.appendStringCharString(sb, tips, '\'', ", failedTip='");
        StringUtils2.appendStringCharString(sb, failedTip, '\'', ", values=");
        // Prints the raw values rather than the filtered list returned by getValues.
        return StringUtils2.appendListAndChar(sb, values, '}');

    }

    public StartingPriceVo(Parcel in) {
        name = in.readString();
        tips = in.readString();
        failedTip = in.readString();
        // createStringArrayList pairs with writeStringList; fixValues starts null after
        // unparceling and is rebuilt on demand.
        values = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83616, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The order name, tips, failedTip, values must stay identical to the Parcel constructor.
        dest.writeString(name);
        dest.writeString(tips);
        dest.writeString(failedTip);
        dest.writeStringList(values);
    }
}
