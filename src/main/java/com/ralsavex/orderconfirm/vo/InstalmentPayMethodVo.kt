package com.ralsavex.orderconfirm.vo

import androidx.annotation.Keep

/**
 * 分期支付方式列表
 */
@Keep
data class InstalmentPayMethodVo(
    val instalmentPayMethodItemList: List<InstalmentPayMethodItem>? = null,
    val installmentRuleText: String? = null, // 分期规则
    val installmentRuleUrl: String? = null, // 分期规则文案链接
    val calculationText: String? = null, // 分期算法
    val calculationUrl: String? = null, // 分期算法文案链接
    val toastMsg: String? = null,
    val hintInfo: InstalmentHintInfo? = null,
    var isFromNormalPay: Boolean = true,  // 是否从普通支付跳转来的
    val useBenefitBundle: String? = null,  // 包含优惠券数据信息
    val payMethodPreInstalmentStatus: String? = null, // 付款方式预审状态
    val benefitErrorMsg: String? = null // 优惠券使用错误信息
)
