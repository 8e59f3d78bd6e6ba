/*
 * Describes one point-deduction option in an order, with its id, name, description, total valid
 * points, an OrderDialogVo pop-up and a three-state status string. isSelected and isDisabled
 * compare that status against the SELECTED and DISABLED constants, each behind a PatchProxy.proxy
 * check whose result is returned instead when it reports isSupported. setSelected writes the
 * status back from a boolean.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.module.order.OrderDialogVo;

public class PointInfoItemVo implements Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 积分描述
     */
    private String pointDesc;

    /**
     * pointId
     */
    private String pointId;

    /**
     * pointName
     */
    private String pointName;

    private String showPointStatus; // 按钮状态 0：未选择 1：选中 -1:禁选

    /**
     * These are the only values the helpers compare against; any other status, including null,
     * makes both isSelected and isDisabled return false.
     */
    public static final String UNSELECTED = "0";
    public static final String SELECTED = "1";
    public static final String DISABLED = "-1";

    /**
     * 弹框信息
     */
    private OrderDialogVo pointAlertInfo;

    /**
     * 总积分值
     */
    private String totalValidPoints;

    public OrderDialogVo getPointAlertInfo() {
        return pointAlertInfo;
    }

    public void setPointAlertInfo(OrderDialogVo pointAlertInfo) {
        this.pointAlertInfo = pointAlertInfo;
    }

    public String getPointDesc() {
        return pointDesc;
    }

    public void setPointDesc(String pointDesc) {
        this.pointDesc = pointDesc;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getShowPointStatus() {
        return showPointStatus;
    }

    /**
     * Stores the value as given, without checking it against the three status constants.
     */
    public void setShowPointStatus(String pointUnit) {
        this.showPointStatus = pointUnit;
    }

    public String getTotalValidPoints() {
        return totalValidPoints;
    }

    public void setTotalValidPoints(String totalValidPoints) {
        this.totalValidPoints = totalValidPoints;
    }

    /**
     * 是否处于勾选状态
     */
    public boolean isSelected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33718, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The constant is the receiver, so a null status returns false rather than throwing.
        return SELECTED.equals(showPointStatus);
    }

    /**
     * 是否禁选
     */
    public boolean isDisabled(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33719, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return DISABLED.equals(showPointStatus);
    }

    /**
     * Only ever writes "1" or "0", so it also replaces a disabled status; e.g. setSelected(false)
     * turns "-1" into "0".
     */
    public void setSelected(boolean select) {
        this.showPointStatus = select ? SELECTED : UNSELECTED;
    }
}
