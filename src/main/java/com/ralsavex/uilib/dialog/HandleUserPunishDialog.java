/*
 * Shows an alert whose title and up to three buttons come from value objects, and turns each
 * button click into an action chosen by the button's type. Construction only stores the context,
 * title and button list. show builds the ZZAlert, wires one listener per button and installs a
 * back-key filter, and handleClick runs when a button is tapped. The optional callBack is told the
 * type of every clicked button before its action runs.
 */
package com.ralsavex.uilib.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 处理违规用户通用弹框
 *
 */
public class HandleUserPunishDialog {

    public static ChangeQuickRedirect changeQuickRedirect;

    public interface CallBack {
        void callBack(int type);
    }

    /**
     * Assigned directly by callers. It may be null, in which case clicks only perform their
     * action.
     */
    public CallBack callBack;
    public Context context;
    public String title;
    public List<UserPunishBtnVo> buttons;
    /**
     * Set by show; until then a type 2 click has no alert to dismiss.
     */
    public ZZAlert alert;
    /**
     * Never assigned in this class, so it stays false unless a caller sets it. While it is false,
     * the key listener swallows the back key.
     */
    public boolean cancelable;

    public static HandleUserPunishDialog create(Context context, UserPunishVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, vo}, null, changeQuickRedirect, true, 90681, new Class[]{Context.class, UserPunishVo.class}, HandleUserPunishDialog.class);
        if (result.isSupported) {
            return (HandleUserPunishDialog) result.result;
        }
        return new HandleUserPunishDialog(context, vo);
    }

    public static HandleUserPunishDialog createWithButtons(Context context, String title, List<UserPunishBtnVo> btnVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, title, btnVo}, null, changeQuickRedirect, true, 90680, new Class[]{Context.class, String.class, List.class}, HandleUserPunishDialog.class);
        if (result.isSupported) {
            return (HandleUserPunishDialog) result.result;
        }
        return new HandleUserPunishDialog(context, title, btnVo);
    }

    public HandleUserPunishDialog(Context context, UserPunishVo vo) {
        this.context = context;
        // A null vo leaves title and buttons null, so show later returns without displaying
        // anything.
        if (vo != null) {
            this.title = vo.getPunishDesc();
            this.buttons = vo.getRetButtons();
        }
    }

    public HandleUserPunishDialog(Context context, String title, List<UserPunishBtnVo> buttons) {
        this.context = context;
        this.title = title;
        this.buttons = buttons;
    }

    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90682, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no buttons there is nothing to show and no alert is created, so alert stays null.
        if (UtilRegistry.getCollectionUtil().isNullOrEmpty(buttons)) {
            return;
        }
        ZZAlert.Builder builder = new ZZAlert.Builder(context).setInputEnabled(Boolean.FALSE);
        builder.title = this.title;
        // keepOpenOnClick is set, and in this class the alert is dismissed only by a type 2
        // button.
        builder.keepOpenOnClick = true;
        // Buttons are mapped by index: the first becomes the negative button, the second the
        // positive and the third the neutral, and any further entries are ignored. Each listener
        // captures its own btnVo, so a click routes to the matching entry.
        for (int i = 0; i < buttons.size(); i++) {
            final UserPunishBtnVo btnVo = buttons.get(i);
            if (i == 0) {
                String btnText = btnVo.getButtonDesc();
                ZZAlert.IOnClickListener listener = new ZZAlert.IOnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v, int id) {
                        if (PatchProxy.proxy(new Object[]{v, new Integer(id)}, this, changeQuickRedirect, false, 90685, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleClick(HandleUserPunishDialog.this, btnVo);
                    }
                };
                builder.negativeText = btnText;
                builder.negativeListener = listener;
            }
            if (i == 1) {
                String btnText = btnVo.getButtonDesc();
                ZZAlert.IOnClickListener listener = new ZZAlert.IOnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v, int id) {
                        if (PatchProxy.proxy(new Object[]{v, new Integer(id)}, this, changeQuickRedirect, false, 90686, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleClick(HandleUserPunishDialog.this, btnVo);
                    }
                };
                builder.positiveText = btnText;
                builder.positiveListener = listener;
            }
            if (i == 2) {
                String btnText = btnVo.getButtonDesc();
                ZZAlert.IOnClickListener listener = new ZZAlert.IOnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v, int id) {
                        if (PatchProxy.proxy(new Object[]{v, new Integer(id)}, this, changeQuickRedirect, false, 90687, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleClick(HandleUserPunishDialog.this, btnVo);
                    }
                };
                builder.neutralText = btnText;
                builder.neutralListener = listener;
            }
        }
        alert = builder.build();
        alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 90688, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Returning true consumes the event. While cancelable is false, a back key event
                // with repeat count 0 is swallowed so back does not close the dialog; repeated
                // events and other keys are not consumed here. The field is read at key time, so a
                // later change still applies.
                return keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0
                        && !cancelable;
            }
        });
        alert.show();
    }


    /**
     * Static entry used by the anonymous button listeners; it forwards to the private instance
     * method of the given dialog.
     */
    public static void handleClick(HandleUserPunishDialog dialog, UserPunishBtnVo vo) {
        if (PatchProxy.proxy(new Object[]{dialog, vo}, null, changeQuickRedirect, true, 90684, new Class[]{HandleUserPunishDialog.class, UserPunishBtnVo.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.handleClick(vo);
    }

    private void handleClick(UserPunishBtnVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 90683, new Class[]{UserPunishBtnVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) return;
        int type = vo.getType();
        // The callback runs first and for every type, including unknown ones that have no action
        // below.
        if (callBack != null) {
            callBack.callBack(type);
        }
        switch (type) {
            case 1:
                // 跳转到按钮配置的链接
                RouteHelper.parseRouteBusFromString(vo.getmUrl()).navigate(context);
                break;
            // The page is finished only when the context is an Activity, and the alert itself is
            // not dismissed here.
            case 0:
                // 关闭当前页面
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            case 2:
                // 关闭弹框
                if (alert != null) {
                    alert.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
