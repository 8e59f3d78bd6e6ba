/*
 * Shows single-button and two-choice dialogs through MenuFactory for a BaseActivity, and does
 * nothing when the activity is null. The default dialog sends its button press to
 * MenuNavigationCallback, while the message dialog uses a callback that ignores presses.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.message.DialogMsgVo;

public class DialogHelper {

    public static void showDefaultDialog(BaseActivity activity)
    {
        if (activity != null) {
            MenuFactory.showMiddleSingleTextSingleButtonMenu(activity, activity.getString(R.string.k8), activity
                    .getString(R.string.y8), new MenuNavigationCallback(activity));
        }
    }

    public static void showMessageDialog(BaseActivity activity, DialogMsgVo dialogMsgVo)
    {
        if (activity != null) {
            // dialogMsgVo is dereferenced without a null check, so callers must pass one.
            MenuFactory.showMiddleSingleTextSingleButtonMenu(activity, dialogMsgVo.getTitle(), activity.getString
                    (R.string.je), new NoOpMenuCallback()).open(activity.getSupportFragmentManager());
        }
    }

    public static void showSelectDialog(BaseActivity activity, DialogMsgVo dialogMsgVo, MenuModuleCallBack callback)
    {
        if (activity != null) {
            // A null title stays null instead of being wrapped in a SpannedString. The two buttons
            // use the je and yc strings, in that order.
            MenuFactory.showMiddleLeftRightSingleSelectMenu(activity.getSupportFragmentManager(), dialogMsgVo.getTitle() == null ? null : new android.text.SpannedString(dialogMsgVo.getTitle()), new
                    String[]{activity.getString(R.string.je), activity.getString(R.string.yc)}, callback);
        }
    }
}
