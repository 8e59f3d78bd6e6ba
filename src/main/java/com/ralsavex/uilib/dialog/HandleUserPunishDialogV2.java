/*
 * Shows an account-punishment prompt built from a title, an optional message and up to three
 * button descriptions, and runs the action each button carries when tapped. A caller gets an
 * instance from a constructor or one of the two static factories, may set callback and
 * cancelOnBack, and then calls showAlert. showAlert maps buttons 0, 1 and 2 onto the negative,
 * positive and neutral slots of a ZZAlert and stores the result in alert. Each click passes
 * through the static handleButtonClick into the private overload, where the callback can claim it
 * before the button's action type finishes the Activity, follows a route or dismisses the dialog.
 */
package com.ralsavex.uilib.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.UserPunishVo;

import java.util.List;

/**
 * 统一处理账号状态类型的弹窗交互，主要是处理按钮的点击功能(跳转路由, dismiss, 关闭页面)
 */
public class HandleUserPunishDialogV2 {

    /**
     * 按钮可回调
     */
    public interface CallBack {
        /**
         * 在按钮点击时回调
         *
         * @param dialog    弹窗，可以调用dismissAlert方法来dismiss弹窗
         * @param btn       点击的按钮
         * @param clickType 点击的按钮序号
         * @return 返回true代表不做其他事件
         */
        boolean callBack(@NonNull HandleUserPunishDialogV2 dialog, @NonNull UserPunishBtnVo btn, int clickType);
    }

    /**
     * Used to build the alert and as the target of finishing or navigation; only an Activity can
     * be finished by type 0.
     */
    public Context context;
    /**
     * Null until showAlert builds it, so dismissAlert called before showAlert does nothing.
     */
    public ZZAlert alert;
    public String title;
    public String message;
    /**
     * The index in this list decides the slot: 0 negative, 1 positive, 2 neutral; later entries
     * only reach setCountDown.
     */
    public List<UserPunishBtnVo> buttons;

    /*返回键处理 true: 不拦截返回键; false: 拦截返回键, 默认false*/
    public boolean cancelOnBack;

    /**
     * Optional; consulted before the default action on every click, and a true return suppresses
     * that action.
     */
    public CallBack callback;

    public HandleUserPunishDialogV2(Context context, String title, String message, List<UserPunishBtnVo> buttons) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
    }

    /**
     * Example trace: an empty punish title with desc "X" gives title "X" and leaves message null,
     * so the dialog shows one line of text; a null vo leaves buttons null and showAlert then
     * returns without showing anything.
     */
    public HandleUserPunishDialogV2(Context context, UserPunishVo vo) {
        this.context = context;
        if (vo != null) {
            if (UtilRegistry.getStringUtil().isEmpty(vo.getPunishTitle(), false)) {
                this.title = vo.getPunishDesc();
            } else {
                this.title = vo.getPunishTitle();
                this.message = vo.getPunishDesc();
            }
            this.buttons = vo.getRetButtons();
        }
    }

    public static HandleUserPunishDialogV2 createAlert(Context context, String dialogTitle, String dialogText, List<UserPunishBtnVo> buttons) {
        // When the PatchProxy guard reports isSupported, a patch has supplied the result and the
        // method body is skipped; the other guarded methods in these files work the same way.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, dialogTitle, dialogText, buttons}, null, changeQuickRedirect, true, 90690, new Class[]{Context.class, String.class, String.class, List.class}, HandleUserPunishDialogV2.class);
        if (proxyResult.isSupported) {
            return (HandleUserPunishDialogV2) proxyResult.result;
        }
        return new HandleUserPunishDialogV2(context, dialogTitle, dialogText, buttons);
    }

    public static HandleUserPunishDialogV2 createAlertWithDetailInfo(Context context, UserPunishVo vo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, vo}, null, changeQuickRedirect, true, 90691, new Class[]{Context.class, UserPunishVo.class}, HandleUserPunishDialogV2.class);
        if (proxyResult.isSupported) {
            return (HandleUserPunishDialogV2) proxyResult.result;
        }
        return new HandleUserPunishDialogV2(context, vo);
    }

    /**
     * 关闭弹框
     */
    public void dismissAlert() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90693, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (alert != null) {
            alert.dismiss();
        }
    }

    /**
     * 填充、展示alert
     */
    public void showAlert() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90692, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing is shown without at least one button and a context.
        if (UtilRegistry.getCollectionUtil().isNullOrEmpty(buttons)
                || context == null) {
            return;
        }

        ZZAlert.Builder builder = new ZZAlert.Builder(context);
        builder.setInputEnabled(false);
        builder.title = title;
        //点击按钮后不自动关闭弹窗
        builder.keepOpenOnClick = true;
        if (!UtilRegistry.getStringUtil().isEmpty(message, false)) {
            builder.message = message;
        }

        // Example: buttons [A, B] fill the negative and positive slots and leave neutralText null,
        // so build hides the neutral button; a single button leaves positiveText null, so build
        // hides the positive button and gives the negative one the single-button background.
        for (int i = 0; i < buttons.size(); i++) {
            UserPunishBtnVo btn = buttons.get(i);
            // A null entry leaves its slot unset; a null first entry lets build fall back to its
            // default negative button, whose click does not close the dialog here because
            // keepOpenOnClick is true.
            if (btn == null) {
                continue;
            }
            if (i == 0) {
                builder.negativeText = btn.getButtonDesc();
                builder.negativeListener = new ZZAlert.IOnClickListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view, int which) {
                        if (PatchProxy.proxy(new Object[]{view, new Integer(which)}, this, changeQuickRedirect, false, 90696, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The index passed is the slot number 0, 1 or 2, not the DialogInterface
                        // constant ZZAlert supplies as which.
                        handleButtonClick(HandleUserPunishDialogV2.this, btn, 0);
                    }
                };
            }

            if (i == 1) {
                builder.positiveText = btn.getButtonDesc();
                builder.positiveListener = new ZZAlert.IOnClickListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view, int which) {
                        if (PatchProxy.proxy(new Object[]{view, new Integer(which)}, this, changeQuickRedirect, false, 90697, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleButtonClick(HandleUserPunishDialogV2.this, btn, 1);
                    }
                };
            }

            if (i == 2) {
                builder.neutralText = btn.getButtonDesc();
                builder.neutralListener = new ZZAlert.IOnClickListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view, int which) {
                        if (PatchProxy.proxy(new Object[]{view, new Integer(which)}, this, changeQuickRedirect, false, 90698, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleButtonClick(HandleUserPunishDialogV2.this, btn, 2);
                    }
                };
            }

            // Called for every non-null entry, including indexes above 2, which ZZAlert.show()
            // ignores; btn.getTime() is taken as seconds.
            builder.setCountDown(i, btn.getTime());
        }
        alert = builder.build();

        /*返回键处理 true: 不拦截返回键; false: 拦截返回键, 默认false*/
        alert.setOnKeyListener(new DialogInterface.OnKeyListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 90699, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) (proxyResult.result)).booleanValue();
                }
                // Returning true consumes the key: with the default cancelOnBack false the back
                // press is swallowed and the dialog stays, while true hands the key to the
                // dialog's normal handling. The repeat-count check leaves auto-repeated events
                // from a held key unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return !cancelOnBack;
                }
                return false;
            }
        });
        alert.show();
    }

    /**
     * 按钮点击事件处理
     *
     * @param dialog    弹窗
     * @param btn       按钮
     * @param clickType 按钮序号 0、1、2
     */
    public static void handleButtonClick(HandleUserPunishDialogV2 dialog, UserPunishBtnVo btn, int clickType) {
        if (PatchProxy.proxy(new Object[]{dialog, btn, new Integer(clickType)}, null, changeQuickRedirect, true, 90695, new Class[]{HandleUserPunishDialogV2.class, UserPunishBtnVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The static entry only forwards to the instance overload, so the dialog argument must not
        // be null.
        dialog.handleButtonClick(btn, clickType);
    }

    private void handleButtonClick(UserPunishBtnVo btn, int clickType) {
        // A null button is ignored before the callback is consulted.
        if (PatchProxy.proxy(new Object[]{btn, new Integer(clickType)}, this, changeQuickRedirect, false, 90694, new Class[]{UserPunishBtnVo.class, Integer.TYPE}, Void.TYPE).isSupported || btn == null) {
            return;
        }
        int actionType = btn.getType();
        /* 回调自定义处理，如果自定义处理返回true，则不做其他动作了 */
        if (callback != null && callback.callBack(this, btn, clickType)) {
            return;
        }
        switch (actionType) {
            // Type 0 finishes the hosting page only when the context is an Activity; otherwise the
            // click has no effect.
            case 0:
                // 退出 关闭当前页面
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            // Type 1 parses the button's URL string into a route and navigates with the stored
            // context; the dialog itself stays open.
            case 1:
                //跳转路由
                RouteHelper.parseRouteBusFromString(btn.getmUrl()).navigate(context);
                break;
            //关闭弹窗
            case 2:
                dismissAlert();
                break;
            // Unknown types do nothing, and because keepOpenOnClick is set the dialog stays open.
            default:
                break;
        }
    }

    /**
     * Patch slot read by the PatchProxy guards of this class's methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
