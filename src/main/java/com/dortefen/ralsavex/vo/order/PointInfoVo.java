/*
 * Wraps the list of point options for an order; the getter returns the stored list itself, so
 * changes made through it affect this object.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class PointInfoVo implements Cloneable{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 积分信息
     */
    private List<PointInfoItemVo> points;

    public List<PointInfoItemVo> getPoints() {
        return points;
    }

    public void setPoints(List<PointInfoItemVo> points) {
        this.points = points;
    }
}
