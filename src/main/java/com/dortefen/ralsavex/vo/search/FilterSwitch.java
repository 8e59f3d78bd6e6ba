/*
 * Plain data holder for one filter switch, whose public fields are read directly.
 */
package com.dortefen.ralsavex.vo.search;

public class FilterSwitch {

    /**
     * 开关Id
     */
    public String switchId;
    /**
     * 开关文案
     */
    public String switchText;
    /**
     * 权限类型
     */
    public int permissionType;
}
