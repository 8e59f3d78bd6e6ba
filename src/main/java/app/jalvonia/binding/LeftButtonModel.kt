package app.jalvonia.binding

import androidx.annotation.ColorInt

/**
 * 左侧按钮的展示数据
 */
internal data class LeftButtonModel(val text: String?,
                                    @ColorInt val textColor: Int,
                                    val sortName: String?,
                                    val imgUrl: String?,
                                    val sortId: Int?)
