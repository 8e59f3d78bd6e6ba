/*
 * Shows a dialog by looking up the ICommonDialog registered for dialogType in DialogConfig, giving
 * it the param and callback, wrapping it in a DialogFragmentV2, copying the window style onto that
 * fragment, and adding the fragment through a transaction. An empty type, a missing dialog or a
 * missing fragment throws in debug builds and is logged with an early return otherwise. A param
 * whose type does not match throws only in debug builds. Errors during the transaction are
 * reported and logged rather than thrown.
 */
package com.dortefen.ralsavex.view.dialog.shower;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.dialog.DialogFragmentV2;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogConfig;
import com.dortefen.ralsavex.view.dialog.framework.ICommonDialog;

/**
 * 描述：默认的弹窗展示器实现类
 */
public class DialogShowerImpl extends AbsDialogShowReceiver {

    /**
     * Uses the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * 验证类型和数据类型是否匹配，要求数据类型必须是在DialogTypeConstants注册下的一种类型
     * 如果匹配，则true，否则false
     *
     * @param dialogParams DialogParam 参数
     * @param dialogType   String 类型
     * @return true匹配成功，false匹配失败
     */
    private boolean checkTypeClassValid(DialogParam<?> dialogParams, String dialogType) {
        if (Wormhole.check(-1942463173)) {
            Wormhole.hook("b450afce4233ae7cf2650013cae54e7d");
        }
        // Valid when params exist, the type is non-empty, and either there is no data resource or
        // its runtime class equals exactly the class registered for the type; a subclass of the
        // registered class fails this equals test.
        return dialogParams != null
                && !StringUtils.isNullOrEmpty(dialogType)
                && (dialogParams.getDataResource() == null
                || dialogParams.getDataResource().getClass().equals(DialogConfig.getDialogParam(dialogType)));
    }

    /**
     * 弹窗展示
     *
     * @param fragmentManager FragmentManager
     * @param dialogStyle     弹窗全局样式
     * @param dialogParam     弹窗参数
     * @param dialogType      弹窗类型标志
     * @param dialogCallBack  弹窗回调
     */
    @Override
    public void showDialog(FragmentManager fragmentManager, DialogWindowStyle dialogStyle, DialogParam<?> dialogParam, String dialogType, DialogCallBack dialogCallBack) {
        if (Wormhole.check(1807639064)) {
            Wormhole.hook("b5b32f115534366219cd5a07cfdbce78");
        }
        // The type is checked first because both the dialog lookup and the param check depend on
        // it.
        if (StringUtils.isNullOrEmpty(dialogType)) {
            if (Config.DEBUG) {
                throw new IllegalArgumentException("dialogType must not be null, 请在DialogTypeConstant中添加");
            } else {
                ZLog.w(TAG, "弹窗dialogType为空");
                return;
            }
        }

        ICommonDialog dialog = DialogConfig.getBaseDialogByType(dialogType);

        if (dialog == null) {
            if (Config.DEBUG) {
                throw new RuntimeException("dialog must not be null");
            } else {
                ZLog.w(TAG, "dialog实例为空");
                return;
            }
        }

        // In release builds a mismatch falls through, and the dialog still receives the param.
        if (dialogParam != null && !checkTypeClassValid(dialogParam, dialogType)) {
            if (Config.DEBUG) {
                throw new RuntimeException("弹窗传入的参数类型不正确,请查看DialogTypeConstant");
            }
        }

        dialog.setParams(dialogParam);

        dialog.setCallBack(dialogCallBack);

        DialogFragmentV2 dialogFragment = DialogFragmentV2.getInstance(dialog);

        if (dialogFragment == null) {
            if (Config.DEBUG) {
                throw new NullPointerException("DialogFragment instance is null");
            } else {
                ZLog.w(TAG, "DialogFragmentV2实例为空");
                return;
            }
        }

        // When no style is given, the fragment keeps whatever settings it already has.
        if (dialogStyle != null) {
            dialogFragment.setGravityPosition(dialogStyle.getPosition());
            dialogFragment.setCanCloseByClickBg(dialogStyle.isNeedCloseWhenTouchBg());
            dialogFragment.addBlankRect(dialogStyle.getRect());
            dialogFragment.setNeedTranslucentStatus(dialogStyle.isNeedTranslucentStatus());
            dialogFragment.setNeedCloseWhenBackPress(dialogStyle.isNeedCloseWhenBackPress());
            dialogFragment.setNeedDialogInAnimation(dialogStyle.isNeedDialogInAnimation());
            dialogFragment.setNeedDialogOutAnimation(dialogStyle.isNeedDialogOutAnimation());
            dialogFragment.setDialogInAnimation(dialogStyle.getDialogInAnimation());
            dialogFragment.setDialogBackgroundInAnimation(dialogStyle.getDialogBackgroundInAnimation());
            dialogFragment.setDialogOutAnimation(dialogStyle.getDialogOutAnimation());
            dialogFragment.setDialogBackgroundOutAnimation(dialogStyle.getDialogBackgroundOutAnimation());
        }

        // A null fragmentManager also fails here and ends in the catch, so the call returns
        // without throwing.
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The fragment tag is the param's token; every dialog shown without a param gets the
            // same empty tag.
            ft.add(dialogFragment, dialogParam == null ? "" : dialogParam.getToken());
            // Unlike commit, this does not throw when the host state is already saved, but the
            // added fragment may be lost if the host is recreated.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            AndroidUtil.postCatchException("应用置后台时，弹窗出现崩溃: " + dialogType, e);
            ZLog.w(TAG, "应用置后台时，弹窗出现崩溃: " + dialogType, e);
        }

        // Runs after the try/catch, so it is logged whether or not the add succeeded.
        ZLog.i(TAG, "弹窗设置成功，开始展示弹窗，dialogType: " + dialogType);
    }
}
