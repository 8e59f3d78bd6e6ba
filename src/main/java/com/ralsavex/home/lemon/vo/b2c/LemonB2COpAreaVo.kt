/*
 * Wraps a single LemonB2CAreaVo, which stays null until it is assigned from inside this class.
 */
package com.ralsavex.home.lemon.vo.b2c

import androidx.annotation.Keep

/**
 * @Description: B端组件数据
 */
@Keep
class LemonB2COpAreaVo {
    var b2cArea: LemonB2CAreaVo? = null
        private set
}
