package com.dortefen.ralsavex.vo.home

import com.dortefen.ralsavex.dialog.DialogControllerParamVo

/**
 * 首页弹窗
 */
class HomeDialogConfigVo:HomePopupConfigVo() {
    /**
     * 弹窗参数
     */
    val window:DialogControllerParamVo? = null
}
