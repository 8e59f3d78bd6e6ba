package com.ralsavex.netcontroller.interfaces;

import com.ralsavex.netcontroller.zzlogic.CommonDialogConfigVo;
import com.ralsavex.alrator.event.RemoteEvent;

/**
 * Description : 通用弹窗参数监听
 */

public interface PopupListener extends RemoteEvent {
    /**
     * ResultRequest looks this up through AlraTor after a successful response that carries
     * popupWindow.
     */
    void onPopup(CommonDialogConfigVo vo);
}
