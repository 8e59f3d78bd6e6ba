/*
 * Pairs one parameter key, by id and name, with the ids and names of the options chosen under it,
 * and parcels those four strings in a fixed order.
 */
package com.dortefen.ralsavex.vo.cate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * key-key小类的id，vid-key里边不同选项的id
 */

public class ParamMapVo implements Parcelable{
    //key的id
    String kid;
    //key的名称
    String kname;

    //单个或多个选项的id，多个选项以逗号分隔
    String vids;
    //选项的名称，多个选项以逗号分隔
    String vnames;

    /**
     * Stores the four strings as given and does not check that vids and vnames hold the same
     * number of comma-separated entries.
     */
    public ParamMapVo(String kid, String kname, String vids, String vnames) {
        this.kid = kid;
        this.kname = kname;
        this.vids = vids;
        this.vnames = vnames;
    }

    public ParamMapVo() {

    }

    /**
     * Reads kid, kname, vids and vnames in the order writeToParcel writes them. A null string
     * written there is read back as null.
     */
    protected ParamMapVo(Parcel in) {
        kid = in.readString();
        kname = in.readString();
        vids = in.readString();
        vnames = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKid() {
        return kid;
    }

    public String getKname() {
        return kname;
    }

    public String getVids() {
        return vids;
    }

    /**
     * CustomParamsVo.getSelectedParamsNames reads this value and replaces each comma with '•' for
     * display.
     */
    public String getVnames() {
        return vnames;
    }

    public void setVnames(String vnames) {
        this.vnames = vnames;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public void setKname(String kname) {
        this.kname = kname;
    }

    public void setVids(String vids) {
        this.vids = vids;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kid);
        dest.writeString(kname);
        dest.writeString(vids);
        dest.writeString(vnames);
    }

    public static final Creator<ParamMapVo> CREATOR = new Creator<ParamMapVo>() {
        @Override
        public ParamMapVo createFromParcel(Parcel in) {
            return new ParamMapVo(in);
        }

        @Override
        public ParamMapVo[] newArray(int size) {
            return new ParamMapVo[size];
        }
    };
}
