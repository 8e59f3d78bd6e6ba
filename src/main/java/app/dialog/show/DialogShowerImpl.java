/*
 * Builds and shows a dialog by name: show() looks the name up in DialogRegistry, instantiates that
 * class, wraps it in a DialogFragmentV2 and applies the optional DialogConfig. It then either adds
 * the fragment at once or hands it to the shared popup queue. Both paths end in notifyActualShow
 * followed by addDialog, which commits the transaction and, for a positive windowType, posts a
 * CloseDialogTask on the shared handler. ShowDialogTask carries the prepared transaction to the
 * queue so those two calls run later.
 */
package app.dialog.show;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.dialog.framework.ICommonDialog;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import com.ralsavex.uilib.manager.PopupWindowManager;

import app.dialog.builder.DialogCallback;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.config.DialogRegistry;
import app.log.ZLog;
import app.popup2.PopupMessage;

public class DialogShowerImpl extends DialogShower {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 弹窗定时关闭需要handler
     */
    public Handler handler;

    public DialogShowerImpl() {
    }

    @Override
    public CloseableDialog show(FragmentManager fragmentManager, @Nullable DialogConfig config, ArgsBuilder<?> params, String monitorName, DialogCallback<?> callback) {
        // If a hot patch is installed for this method, its result replaces the whole body below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentManager, config, params, monitorName, callback}, this, changeQuickRedirect, false, 91147, new Class[]{FragmentManager.class, DialogConfig.class, ArgsBuilder.class, String.class, DialogCallback.class}, CloseableDialog.class);
        if (proxyResult.isSupported) {
            return (CloseableDialog) proxyResult.result;
        }

        // A null or empty name cannot be looked up in the registry, so nothing is shown and null
        // is returned.
        if (UtilExport.STRING.isNullOrEmpty(monitorName, false)) {
            ZLog.infoFormat("DialogShowerImpl%s", "");
            return null;
        }

        // 根据弹窗类型创建弹窗实例
        ICommonDialog commonDialog;
        PatchProxyResult registryResult = PatchProxy.proxy(new Object[]{monitorName}, null, DialogRegistry.changeQuickRedirect, true, 90738, new Class[]{String.class}, ICommonDialog.class);
        if (registryResult.isSupported) {
            commonDialog = (ICommonDialog) registryResult.result;
        } else {
            // Dialog classes are keyed by name and created through their no-argument constructor;
            // an unknown name or a failed construction both leave commonDialog null.
            Class dialogClass = DialogRegistry.dialogClasses.get(monitorName);
            if (dialogClass != null) {
                try {
                    commonDialog = (ICommonDialog) dialogClass.newInstance();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                    ZLog.infoFormat("", e.getMessage());
                    commonDialog = null;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    ZLog.infoFormat("", e.getMessage());
                    commonDialog = null;
                }
            } else {
                commonDialog = null;
            }
        }
        // 弹窗类不存在
        if (commonDialog == null) {
            ZLog.infoFormat("DialogShowerImpl%s", "");
            return null;
        }
        commonDialog.setParams(params);
        commonDialog.setCallBack(callback);

        DialogFragmentV2 dialogFragmentV2 = DialogFragmentV2.getInstance(commonDialog);
        // 实例是空
        if (dialogFragmentV2 == null) {
            ZLog.infoFormat( "DialogShowerImpl%s", "DialogFragmentV2实例为空");
            return null;
        }

        // animStyleId is the popup position used only on the queued path; without a config the
        // type defaults to 0, which maps to 11.
        int animStyleId;
        if (config != null) {
            // 弹窗类型
            dialogFragmentV2.setDialogType(monitorName);
            // 背景是否变暗
            dialogFragmentV2.setNeedChangeGray(config.hideOnKey);
            // 弹窗样式（确定在哪个位置）
            dialogFragmentV2.setGravityPosition(config.type);
            // 点击背景时是否需要关闭弹窗
            dialogFragmentV2.setCanCloseByClickBg(config.canceledOnTouch);
            dialogFragmentV2.addBlankRect(null);
            // 弹窗范围内是否需要透明状态栏
            dialogFragmentV2.setNeedTranslucentStatus(config.touchOutside);
            // 状态栏是否为暗黑模式
            dialogFragmentV2.setNeedStatusBarDarkMode(config.fullscreen);
            // 是否需要关闭弹窗（单击返回）
            dialogFragmentV2.setNeedCloseWhenBackPress(config.showMask);
            // 是否需要消费弹窗范围内的点击事件
            dialogFragmentV2.setNeedConsumeClickEvent(config.showClose);

            // 设置弹窗软键盘状态
            dialogFragmentV2.setSoftInputMode(config.gravity);
            dialogFragmentV2.setNeedDialogInAnimation(config.animated);
            dialogFragmentV2.setNeedDialogOutAnimation(config.dimBackground);
            dialogFragmentV2.setDialogInAnimation(config.enterAnimRes);
            dialogFragmentV2.setDialogBackgroundInAnimation(config.exitAnimRes);
            dialogFragmentV2.setDialogOutAnimation(config.width);
            dialogFragmentV2.setDialogBackgroundOutAnimation(config.height);
            dialogFragmentV2.setNeedDialogBackground(config.focusable);

            animStyleId = getWindowAnimStyle(config.type);
        } else {
            animStyleId = getWindowAnimStyle(0);
        }

        try {
            // The fragment tag is the name plus any non-empty action, e.g. name "share" with
            // action "open" gives "shareopen", so the same dialog with different actions gets
            // different tags.
            String tag = monitorName + (params != null && !TextUtils.isEmpty(params.action) ? params.action : "");
            final FragmentTransaction ft = fragmentManager.beginTransaction();
            final Fragment prev = fragmentManager.findFragmentByTag(tag);
            // An existing fragment with the same tag is removed in this transaction, so the new
            // dialog replaces it instead of stacking on top.
            if (null != prev) {
                ft.remove(prev);
                ZLog.infoFormat("DialogShowerImpl%s", "出现重复弹窗: " + monitorName);
            }
            // With a PopupMessage in the config the show is deferred: the uncommitted transaction
            // and the fragment wait inside ShowDialogTask until the popup queue runs the message's
            // callback.
            if (config != null && config.animator != null) {
                // 通过弹窗队列展示
                PopupMessage popupMessage = config.animator;
                dialogFragmentV2.setPopupMessage(popupMessage);
                // A message position of 0 is filled from the dialog type, e.g. type 4 gives 12; a
                // position already set is kept.
                if (popupMessage.getPosition() == 0) {
                    popupMessage.setPosition(animStyleId);
                }

                final DialogCallback finalCallback = callback;
                popupMessage.setCallback(new ShowDialogTask(this,finalCallback, ft, dialogFragmentV2, tag, config, commonDialog));
                PopupWindowManager.Companion.getQueue().offerMessage(popupMessage);
            } else {
                // Without a queue message the callback is told first and the fragment is committed
                // right away; a null config passes -1, which skips the auto-close.
                notifyActualShow(callback);
                addDialog(ft, dialogFragmentV2, tag, config != null ? config.windowType : -1, commonDialog);
                if (config == null) {
                    ZLog.w("dialogWindowStyle == null");
                }
            }
        } catch (Exception e) {
            // Transaction errors are only logged; the fragment is still returned below.
            ZLog.infoFormat("DialogShowerImpl%s", "应用置后台时，弹窗出现崩溃: " + monitorName, e);
        }
        ZLog.debugFormat("DialogShowerImpl%s", "弹窗设置成功，开始展示弹窗，dialogType: " + monitorName);

        return dialogFragmentV2;
    }

    /**
     * 回调弹窗即将开始展示
     */
    public final void notifyActualShow(final DialogCallback<?> callback){
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 91150, new Class[]{DialogCallback.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null callback is allowed and simply skipped.
        if(callback != null){
            callback.onActualShow();
        }
    }

    public final void addDialog(FragmentTransaction transaction, DialogFragmentV2 dialogFragmentV2, String dialogType, int windowType, ICommonDialog<?> commonDialog){
        if (PatchProxy.proxy(new Object[]{transaction, dialogFragmentV2, dialogType, new Integer(windowType), commonDialog}, this, changeQuickRedirect, false, 91148, new Class[]{FragmentTransaction.class, DialogFragmentV2.class, String.class, Integer.TYPE, ICommonDialog.class}, Void.TYPE).isSupported) {
            return;
        }

        // commitAllowingStateLoss lets the add go through even after the host's state has been
        // saved, at the cost of the add being lost if that saved state is later restored.
        transaction.add(dialogFragmentV2, dialogType);
        transaction.commitAllowingStateLoss();

        // windowType is the display time in seconds; for example 5 posts the close task 5000 ms
        // later, while 0 or less keeps the dialog open.
        if (windowType > 0) {
            if(handler == null){
                handler = new Handler();
            }
            // 设置弹窗关闭延时
            handler.postDelayed(new CloseDialogTask(this, commonDialog), windowType * 1000);
        }
    }

    /**
     * 将弹窗位置映射为弹窗消息的取值
     */
    public final int getWindowAnimStyle(int typeVal) {
        int animStyleId;
        // Types outside 0 to 8 give 0, so a queued message with no position of its own stays at 0.
        switch (typeVal) {
            case 0:
            case 5:
                animStyleId = 11;
                break;
            case 1:
            case 4:
            case 6:
                animStyleId = 12;
                break;
            case 2:
                animStyleId = 13;
                break;
            case 3:
                animStyleId = 10;
                break;
            case 7:
                animStyleId = 14;
                break;
            case 8:
                animStyleId = 15;
                break;
            default:
                animStyleId = 0;
                break;
        }
        return animStyleId;
    }

}
