/*
 * Carries the description of one downloadable patch: a version, a download url, the strings sk,
 * ssk and dsk, a list of dex entries and a diff string. isValid decides whether the fields are
 * filled in well enough to use. The object also travels through a Parcel: writeToParcel and the
 * Parcel constructor handle the same eight fields in the same order.
 */
package com.dortefen.ralsavex.tinker.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PatchVo implements Parcelable{
    public int c;
    public int patchVer = -1; // 补丁版本
    public String sk = "";
    public String url; // 补丁包下载地址
    public String ssk;
    public String dsk;
    public List<PatchListVo> dexs; // dex文件数据， 可以有多个dex文件
    public String diff;

    /**
     * 检验Patch是否有效
     */
    public boolean isValid() {
        return url != null && url.startsWith("http") && sk != null && sk.length() > 0
                && patchVer > -1
                && ssk != null && ssk.length() > 0
                && dsk != null && dsk.length() > 0
                && (dexs != null && dexs.size() > 0);
    }

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public int getPatchVer() {
        return patchVer;
    }

    public void setPatchVer(int patchVer) {
        this.patchVer = patchVer;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSsk() {
        return ssk;
    }

    public void setSsk(String ssk) {
        this.ssk = ssk;
    }

    public String getDsk() {
        return dsk;
    }

    public void setDsk(String dsk) {
        this.dsk = dsk;
    }

    public List<PatchListVo> getDexs() {
        return dexs;
    }

    public void setDexs(List<PatchListVo> dexs) {
        this.dexs = dexs;
    }

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    @Override
    public String toString() {
        // All eight fields are printed, and the dexs list is shown through its own toString.
        final StringBuilder sb = new StringBuilder("PatchVo{");
        sb.append("c=").append(c);
        sb.append(", patchVer=").append(patchVer);
        sb.append(", sk='").append(sk).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", ssk='").append(ssk).append('\'');
        sb.append(", dsk='").append(dsk).append('\'');
        sb.append(", dexs=").append(dexs);
        sb.append(", diff='").append(diff).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public PatchVo(){}

    /**
     * Parcelable needs this CREATOR to rebuild a PatchVo from a Parcel and to make typed arrays of
     * it.
     */
    public static final Parcelable.Creator<PatchVo> CREATOR = new Creator<PatchVo>() {
        @Override
        public PatchVo createFromParcel(Parcel source) {
            return new PatchVo(source);
        }

        @Override
        public PatchVo[] newArray(int size) {
            return new PatchVo[size];
        }
    };

    /**
     * The fields are read in exactly the order writeToParcel writes them. If one side is reordered
     * or gets a new field and the other does not, each later value lands in the wrong field.
     */
    protected PatchVo(Parcel in){
        c = in.readInt();
        patchVer = in.readInt();
        sk = in.readString();
        url = in.readString();
        ssk = in.readString();
        dsk = in.readString();
        // This read pairs with writeTypedList(dexs) and uses PatchListVo.CREATOR to rebuild each
        // element.
        dexs = in.createTypedArrayList(PatchListVo.CREATOR);
        diff = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeInt(patchVer);
        dest.writeString(sk);
        dest.writeString(url);
        dest.writeString(ssk);
        dest.writeString(dsk);
        dest.writeTypedList(dexs);
        dest.writeString(diff);
    }
}
