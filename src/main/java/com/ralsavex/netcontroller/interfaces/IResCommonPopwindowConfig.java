/*
 * Caller that receives a CommonDialogConfigVo describing a common popup configuration.
 */
package com.ralsavex.netcontroller.interfaces;

import com.ralsavex.module.network.retrofitzz.CommonDialogConfigVo;
import com.ralsavex.alrator.interfaces.ICaller;

public interface IResCommonPopwindowConfig extends ICaller {
    void onCommonPopwindowConfig(CommonDialogConfigVo errorConfig);
}
