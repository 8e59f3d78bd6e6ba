/*
 * Names the points on a target that a badge can be aligned to: its edges, its content edges, its
 * center axes and the centers of its edges.
 */
package com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Badge对齐目标的锚点
 */
public enum BadgeAnchor {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM,
    CENTER_X, // x轴居中
    CENTER_Y, // y轴居中
    LEFT_EDGE_CENTER_X, // 目标左边缘的中心x
    TOP_EDGE_CENTER_Y, // 目标顶边缘的中心y
    RIGHT_EDGE_CENTER_X, // 目标右边缘的中心x
    BOTTOM_EDGE_CENTER_Y, // 目标底边缘中心y
}
