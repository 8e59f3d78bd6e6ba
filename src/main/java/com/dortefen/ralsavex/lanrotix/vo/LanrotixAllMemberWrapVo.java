package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述：圈全部成员列表vo
 */
public class LanrotixAllMemberWrapVo implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8501007910608558852L;
    /**
     * 1 管理者 0 不是 管理者
     */
    public static final String MANAGER_VIEW = "1";
    /**
     * managerView holds one of these two strings. Use MANAGER_VIEW.equals(value), so a null from a
     * response without the key compares false instead of throwing.
     */
    public static final String NOT_MANAGER_VIEW = "0";

    /**
     * lanrotixAllMemberVos
     */
    @SerializedName("member")
    private ArrayList<LanrotixAllMemberVo> lanrotixAllMemberVos;
    /**
     * managerView
     */
    private String managerView;

    /**
     * Getter method for property <tt>lanrotixAllMemberVos</tt>.
     *
     * @return property value of lanrotixAllMemberVos
     */
    public ArrayList<LanrotixAllMemberVo> getLanrotixAllMemberVos() {
        if(WormholeHelper.isEnabled(-449930505)) WormholeHelper.trace("f49267b038977d4e9b03a8463d81fdc6");
        // Returns the list itself, not a copy, so caller edits change this object. Null when the
        // response has no "member" key.
        return lanrotixAllMemberVos;
    }

    /**
     * Getter method for property <tt>managerView</tt>.
     *
     * @return property value of managerView
     */
    public String getManagerView() {
        if(WormholeHelper.isEnabled(-1347115147)) WormholeHelper.trace("ec19aed9730ffa60db1b2994c9955b10");
        // Not annotated, so Gson matches the key "managerView". Renaming the field breaks parsing.
        return managerView;
    }

    /**
     * Setter method for property <tt>lanrotixAllMemberVos</tt>.
     *
     * @param lanrotixAllMemberVos the lanrotixAllMemberVos to set
     */
    public void setLanrotixAllMemberVos(ArrayList<LanrotixAllMemberVo> lanrotixAllMemberVos) {
        if(WormholeHelper.isEnabled(1451953608)) WormholeHelper.trace("36f48578f0ed851eaca969ef71e915b1");
        this.lanrotixAllMemberVos = lanrotixAllMemberVos;
    }

    /**
     * Setter method for property <tt>managerView</tt>.
     *
     * @param managerView the managerView to set
     */
    public void setManagerView(String managerView) {
        if(WormholeHelper.isEnabled(-263684307)) WormholeHelper.trace("1cff87845ce5b6ad56d3fab6e69bc4bc");
        this.managerView = managerView;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        if(WormholeHelper.isEnabled(95690171)) WormholeHelper.trace("4d22c0825a0610c3086e7b3c3255ce3c");
        // ArrayList.toString calls each member's toString, so the output grows with the list.
        return "LanrotixAllMemberWrapVo{" +
                "lanrotixAllMemberVos=" + lanrotixAllMemberVos +
                ", managerView='" + managerView + '\'' +
                '}';
    }
}
