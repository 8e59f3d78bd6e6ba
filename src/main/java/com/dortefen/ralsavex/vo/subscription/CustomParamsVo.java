/*
 * Collects ParamMapVo entries chosen as custom parameters and can render their names as one
 * bullet-separated label. Entries are added one at a time through addParamVo, or the whole list is
 * replaced through the public field or the setter. The list travels as a Parcelable:
 * writeTypedList in writeToParcel pairs with createTypedArrayList in the Parcel constructor, and
 * both rely on ParamMapVo.CREATOR. Each method with logic first checks for a Robust patch and
 * returns its result when one handles the call.
 */
package com.dortefen.ralsavex.vo.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;

import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class CustomParamsVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Public and replaceable. The no-arg constructor starts it empty, but addParamVo calls add on
     * it directly, so any replacement must be non-null before that call.
     */
    public List<ParamMapVo> paramMapVoList;

    public CustomParamsVo() {
        paramMapVoList = new ArrayList<>();
    }

    public void addParamVo(ParamMapVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 34097, new Class[]{ParamMapVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null entries are dropped here. That matters because getSelectedParamsNames calls
        // getVnames on every element, and lists set through the setter or field get no such
        // filtering.
        if (vo != null) {
            paramMapVoList.add(vo);
        }
    }

    public List<ParamMapVo> getParamMapVoList() {
        return paramMapVoList;
    }

    public String getSelectedParamsNames() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34099, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        List<ParamMapVo> paramMapVos = getParamMapVoList();
        if (ListUtils.isEmpty(paramMapVos)) {
            // An empty list gives an empty string rather than null.
            return "";
        }
        List<String> selectedNames = new ArrayList<>();
        for (ParamMapVo paramMapVo : paramMapVos) {
            if (paramMapVo.getVnames() != null) {
                // Commas inside one entry's names become bullets, so "A,B" turns into "A•B".
                // Entries whose vnames is null are skipped.
                selectedNames.add(paramMapVo.getVnames().replaceAll(",", "•"));
            }
        }
        // Joining "A•B" and "C" with a bullet gives "A•B•C".
        String namesString = ListUtils.join(selectedNames, "•");
        // A value ending in a comma, such as "C,", leaves a trailing bullet. Each pass trims one
        // character from the end, so the loop depends on substringToOffset shortening the string.
        while (namesString.endsWith("•")) {
            namesString = StringUtils2.substringToOffset(namesString, -1, 0);
        }
        return namesString;
    }

    public void setParamMapVoList(List<ParamMapVo> paramMapVoList) {
        this.paramMapVoList = paramMapVoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 34098, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Must mirror the Parcel constructor, which reads this typed list back with
        // ParamMapVo.CREATOR.
        dest.writeTypedList(this.paramMapVoList);
    }

    public CustomParamsVo(Parcel in) {
        this.paramMapVoList = in.createTypedArrayList(ParamMapVo.CREATOR);
    }

    public static final Creator<CustomParamsVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 34102, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // A second proxy call, typed to CustomParamsVo. Without a patch, the Parcel
            // constructor rebuilds the object.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 34100, new Class[]{Parcel.class}, CustomParamsVo.class);
            return typedResult.isSupported ? (CustomParamsVo) typedResult.result : new CustomParamsVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 34101, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new CustomParamsVo[size];
        }
    };
}
