/*
 * Bottom float card config: HomePopupConfigVo plus a nullable BottomUnPaidInfoVo window.
 */
package com.dortefen.ralsavex.vo.home

import com.dortefen.ralsavex.dialog.BottomUnPaidInfoVo

/**
 * 底部浮层卡片
 */
class HomeFloatConfigVo:HomePopupConfigVo() {
    val window:BottomUnPaidInfoVo? = null
}
