package com.ralsavex.myself.vip.config

/**
 * 颜色类型枚举
 */
enum class ColorType {
    // 昵称颜色
    NICKNAME,
    // 积分数量颜色
    POINTS,
    // 金额颜色
    AMOUNT,
    // 冻结金额颜色
    FROZEN_AMOUNT,
    // 分隔线颜色
    SEPARATOR,
    // 冻结分隔线颜色
    FROZEN_SEPARATOR,
    // 权益项标题颜色
    TITLE,
    // 权益项描述颜色
    DESC,
    // 权益项个数颜色
    BENEFIT_COUNT,
    // 弹窗权益项标题颜色
    POPUP_BENEFIT_TITLE,
    // 弹窗权益描述颜色
    POPUP_BENEFIT_DESC,
    // 背景色
    BACKGROUND
}
