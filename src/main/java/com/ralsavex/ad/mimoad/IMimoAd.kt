/*
 * Declares one lookup that returns a Mimo ad value, or null.
 */
package com.ralsavex.ad.mimoad

import com.ralsavex.ad.mimoad.vo.MimoAdVo

/**
 * description : mimo相关处理
 */
interface IMimoAd {


    fun getMimoAd(): MimoAdVo?
}
