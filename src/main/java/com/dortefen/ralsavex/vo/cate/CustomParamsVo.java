/*
 * Collects ParamMapVo entries for custom parameters and lets callers add them one at a time. It
 * parcels them as a typed list and joins their option names into one '•'-separated display string.
 */
package com.dortefen.ralsavex.vo.cate;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.utils.ListUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的参数
 */

public class CustomParamsVo implements Parcelable{

    List<ParamMapVo> paramMapVoList;

    public CustomParamsVo() {
        paramMapVoList = new ArrayList<>();
    }

    protected CustomParamsVo(Parcel in) {
        paramMapVoList = in.createTypedArrayList(ParamMapVo.CREATOR);
    }

    /**
     * Null entries are dropped, so this method never adds a null to the list.
     */
    public void addParamMapVo(ParamMapVo paramMapVo) {
        if (paramMapVo != null) {
            paramMapVoList.add(paramMapVo);
        }
    }

    public void setParamMapVoList(List<ParamMapVo> paramMapVoList) {
        this.paramMapVoList = paramMapVoList;
    }

    public List<ParamMapVo> getParamMapVoList() {
        return paramMapVoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * In each item's vnames, commas become '•', and the pieces go to ListUtils2.join with '•'. For
     * vnames 'Red,Blue' and 'Large' this gives 'Red•Blue•Large'. Items with null vnames are
     * skipped, and when ListUtils2.isEmpty reports the list empty the result is the empty string.
     */
    public String getSelectedParamsNames() {
        List<ParamMapVo> cpl = getParamMapVoList();
        String cus = "";
        if(!ListUtils2.isEmpty(cpl)) {
            List<String> cuss = new ArrayList<String>();
            for(ParamMapVo cp : cpl) {
                if (cp.getVnames() != null) {
                    cuss.add(cp.getVnames().replaceAll(",", "•"));
                }
            }
            cus = ListUtils2.join(cuss, "•");
            // A vnames ending in a comma leaves a trailing '•', as 'Red,' becomes 'Red•'. This
            // loop strips every trailing one, while leading ones stay.
            while(cus.endsWith("•")) {
                cus = cus.substring(0, cus.length()-1);
            }
        }
        return cus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(paramMapVoList);
    }

    public static final Creator<CustomParamsVo> CREATOR = new Creator<CustomParamsVo>() {
        @Override
        public CustomParamsVo createFromParcel(Parcel in) {
            return new CustomParamsVo(in);
        }

        @Override
        public CustomParamsVo[] newArray(int size) {
            return new CustomParamsVo[size];
        }
    };
}
