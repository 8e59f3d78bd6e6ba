/*
 * Builds and shows a punishment alert from a description and a list of button descriptors, placing
 * up to three buttons in the alert's negative, positive and neutral slots. Instances come from the
 * two createInstance factories, and the chained setters configure them before showDialog. The
 * callback and the back-key flag are read only when a button is clicked or a key is pressed. Every
 * button click goes through dealClickAction, which reports the button type to the callback and
 * then finishes the activity, navigates to a route or dismisses the alert. The alert is kept in a
 * field so the dismiss action can reach it.
 */
package com.dortefen.ralsavex.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.router.RouteHelper;

import java.util.List;

public class HandleUserPunishDialog {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    private String title;
    /**
     * Order matters: the first three entries fill the negative, positive and neutral buttons, and
     * any later entries get no button.
     */
    private List<UserPunishBtnVo> punishBtnVos;
    /**
     * Stays null until showDialog builds the alert, which is why the dismiss action checks it
     * first.
     */
    private ZZAlert dialog;
    private CallBack callBack;
    /**
     * When false, the key listener consumes the first back press so the alert stays open; when
     * true, back presses get default handling.
     */
    private boolean cancelByKey;

    private HandleUserPunishDialog(Context mContext, UserPunishVo punishVo) {
        this.mContext = mContext;
        // A null punishVo leaves both the title and the button list null.
        if (punishVo != null) {
            this.title = punishVo.getPunishDesc();
            this.punishBtnVos = punishVo.getRetButtons();
        }
    }

    public static HandleUserPunishDialog createInstance(Context mContext, UserPunishVo punishVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mContext, punishVo}, null, changeQuickRedirect, true, 30088, new Class[]{Context.class, UserPunishVo.class}, HandleUserPunishDialog.class);
        if (result.isSupported) {
            return (HandleUserPunishDialog) result.result;
        }
        // No alert is built here; one is created only when showDialog runs.
        return new HandleUserPunishDialog(mContext, punishVo);
    }

    private HandleUserPunishDialog(Context mContext, String title, List<UserPunishBtnVo> punishBtnVos) {
        this.mContext = mContext;
        this.title = title;
        this.punishBtnVos = punishBtnVos;
    }

    public static HandleUserPunishDialog createInstance(Context mContext, String title, List<UserPunishBtnVo> punishBtns) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mContext, title, punishBtns}, null, changeQuickRedirect, true, 30087, new Class[]{Context.class, String.class, List.class}, HandleUserPunishDialog.class);
        if (result.isSupported) {
            return (HandleUserPunishDialog) result.result;
        }
        return new HandleUserPunishDialog(mContext, title, punishBtns);
    }

    private void dealClickAction(UserPunishBtnVo btnVo) {
        if (PatchProxy.proxy(new Object[]{btnVo}, this, changeQuickRedirect, false, 30090, new Class[]{UserPunishBtnVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback sees the type before the built-in action runs, so it is notified even when
        // that action finishes the activity. Types other than 0, 1 and 2 only reach the callback.
        if (btnVo == null) return;
        final int action = btnVo.getType();
        if (callBack != null) {
            callBack.callBack(action);
        }
        switch (action) {
            case 0:
                // Type 0 finishes the host only when the context is an Activity, and it does not
                // dismiss the alert itself.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
                break;
            case 1://跳转指定页面
                RouteHelper.parseRouteBusFromString(btnVo.getmUrl()).navigate(mContext);
                break;
            case 2:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    public HandleUserPunishDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public HandleUserPunishDialog setDismissByKey(boolean cancelByKey) {
        this.cancelByKey = cancelByKey;
        return this;
    }

    public void showDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30089, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An empty button list shows nothing and leaves the dialog field unset.
        if (ListUtils.isEmpty(punishBtnVos)) {
            return;
        }
        ZZAlert.Builder builder = new ZZAlert.Builder(mContext).
                setEditable(false).
                setTitle(title);
        // Each listener captures its own btnVo, so a click acts on that entry. With two entries,
        // only the negative and positive slots are filled.
        for (int i = 0; i < punishBtnVos.size(); i++) {
            final UserPunishBtnVo btnVo = punishBtnVos.get(i);
            if (i == 0) {
                builder.setNegativeButton(btnVo.getButtonDesc(), new ZZAlert.IOnClickListener() {
                    @Override
                    public void onClick(View view, int which) {
                        if (PatchProxy.proxy(new Object[]{view, new Integer(which)}, this, changeQuickRedirect, false, 30092, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        dealClickAction(btnVo);
                    }
                });
            }
            if (i == 1) {
                builder.setPositiveButton(btnVo.getButtonDesc(), new ZZAlert.IOnClickListener() {
                    @Override
                    public void onClick(View view, int which) {
                        if (PatchProxy.proxy(new Object[]{view, new Integer(which)}, this, changeQuickRedirect, false, 30093, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        dealClickAction(btnVo);
                    }
                });
            }
            if (i == 2) {
                builder.setNeutralButton(btnVo.getButtonDesc(), new ZZAlert.IOnClickListener() {
                    @Override
                    public void onClick(View view, int which) {
                        if (PatchProxy.proxy(new Object[]{view, new Integer(which)}, this, changeQuickRedirect, false, 30094, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        dealClickAction(btnVo);
                    }
                });
            }
        }
        dialog = builder.create();
        // Outside touches cancel the alert whatever cancelByKey says, since that flag only governs
        // the back key.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 30095, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                // Returning true consumes the event. With cancelByKey false, only the first back
                // press (repeat count 0) is swallowed, while held-key repeats and all other keys
                // fall through to default handling.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && !cancelByKey;
            }
        });
        dialog.show();
    }


    /**
     * Receives the clicked button's type value before dealClickAction performs its own action for
     * that type.
     */
    public interface CallBack {

        void callBack(int action);

    }
}
