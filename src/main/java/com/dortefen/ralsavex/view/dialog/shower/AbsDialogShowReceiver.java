package com.dortefen.ralsavex.view.dialog.shower;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;

/**
 * 描述：弹窗展示器，注意，在使用时应通过 getDefaultImpl 获取默认实现
 */
public abstract class AbsDialogShowReceiver {

    /**
     * 弹窗展示
     *
     * @param fragmentManager FragmentManager
     * @param dialogStyle     弹窗全局样式
     * @param dialogParam     弹窗参数
     * @param dialogType      弹窗类型标志
     * @param dialogCallBack  弹窗回调
     */
    public abstract void showDialog(FragmentManager fragmentManager, DialogWindowStyle dialogStyle, DialogParam<?> dialogParam
            , String dialogType, DialogCallBack dialogCallBack);

    /**
     * 获取默认实现
     *
     * @return 默认实现弹窗展示器
     */
    public static AbsDialogShowReceiver getDefaultImpl() {
        if (Wormhole.check(1764220170)) {
            Wormhole.hook("58be113ac2a2bede5e12e1d939307b3e");
        }
        // Each call builds a new DialogShowerImpl; no instance is shared between callers, and the
        // hook above does not change what is returned.
        return new DialogShowerImpl();
    }
}
