/*
 * Shows the app's centred dialogs through MenuFactory for three cases: a forced kick-out notice, a
 * one-button informational message and a two-button message. Each method does nothing when the
 * activity is null. The kick-out dialog handles its own button result, either relaunching
 * MainActivity or sending the user to login, while the two-button dialog hands clicks to the
 * caller's callback.
 */
package com.dortefen.ralsavex.utils;

import android.content.Intent;
import android.os.Build;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.event.dispatch.DispatchUserKickOutEvent;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.message.DialogMsgVo;

public class DialogMessageUtils {


    /**
     * Does nothing unless both activity and event are non-null; the event's reason is shown when
     * present, otherwise the default kick-out prompt string.
     */
    public static void showKickOutDialog(final BaseActivity activity, DispatchUserKickOutEvent event) {
        if (activity != null && event != null) {
            MenuFactory.showMiddleSingleTextSingleButtonMenu(activity, event.getReason() == null ? activity.getString(R.string.kick_out_prompt) : event.getReason(), activity.getString(R.string.sure), new MenuModuleCallBack() {
                // Only the single-argument callback below reacts to the result; this two-argument
                // form does nothing.
                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

                }

                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity) {
                    if (menuCallbackEntity != null) {
                        // Position 1 relaunches MainActivity and position 2 opens login; any other
                        // position, or a null entity, does nothing here.
                        switch (menuCallbackEntity.getPosition()) {
                            case 1:
                                Intent intent = new Intent(activity, MainActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TASK exists only from API 11, so older
                                // devices start MainActivity with no flags set and the existing
                                // back stack is not cleared.
                                if (Build.VERSION.SDK_INT >= 11)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent);
                                break;
                            case 2:
                                LoginActivity.JumpToLoginActivity(activity, 27, 2, null, null);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }
    }

    public static void showSingleButtonDialog(final BaseActivity activity, DialogMsgVo dialogMsgVo) {
        if (activity != null) {
            // Shows the message title with an i_know button and opens the dialog on the activity's
            // support FragmentManager.
            MenuFactory.showMiddleSingleTextSingleButtonMenu(activity, dialogMsgVo.getTitle(), activity.getString(R.string.i_know), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

                }

                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity) {
                    if (menuCallbackEntity != null) {
                        switch (menuCallbackEntity.getPosition()) {
                        }
                    }
                }
            }).open(activity.getSupportFragmentManager());
        }
    }

    public static void showTwoButtonDialog(final BaseActivity activity, DialogMsgVo dialogMsgVo, MenuModuleCallBack menuModuleCallBack) {
        if (activity != null) {
            // The title is wrapped in a SpannedString only when non-null, so a missing title
            // passes null through; the buttons are i_know and take_a_look, and all clicks go to
            // the caller's callback.
            MenuFactory.showMiddleLeftRightSingleSelectMenu(activity.getSupportFragmentManager(), dialogMsgVo.getTitle() == null ? null : new android.text.SpannedString(dialogMsgVo.getTitle()), new String[]{activity.getString(R.string.i_know), activity.getString(R.string.take_a_look)}, menuModuleCallBack);
        }
    }
}
