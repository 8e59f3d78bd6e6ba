/*
 * Exposes extra detail info as a public MutableLiveData that callers both set and observe.
 */
package com.dortefen.ralsavex.fragment.info.eagle.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo

class EagleTradeSecurityViewModel : EagleViewModel() {
    val infoDetailExtraVo: MutableLiveData<InfoDetailExtraVo> = MutableLiveData()
}
