package com.ralsavex.uilib.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsavex.uilib.vo.UserPunishBtnVo;

import java.util.List;

/**
 * The punish alert of the publish pages (title, description and up to three buttons), shown by
 * {@link HandleUserPunishDialogV2}. When a listener is set, a button tap goes to it alone: the
 * alert's own action for the button type (leave, open the url, close) is not run as well.
 */
public class UserPunishDialog {

    public interface OnButtonClickListener {
        /**
         * @param position the button's index (0, 1 or 2)
         */
        boolean onButtonClick(@NonNull UserPunishDialog dialog, @NonNull UserPunishBtnVo btnVo, int position);
    }

    private final HandleUserPunishDialogV2 alert;

    private UserPunishDialog(Context context, String title, String desc, List<UserPunishBtnVo> buttons) {
        alert = HandleUserPunishDialogV2.createAlert(context, title, desc, buttons);
    }

    public static UserPunishDialog create(Context context, String title, String desc, List<UserPunishBtnVo> buttons) {
        return new UserPunishDialog(context, title, desc, buttons);
    }

    /** Whether the back key may close the alert. */
    public UserPunishDialog setCancelable(boolean cancelable) {
        alert.cancelOnBack = cancelable;
        return this;
    }

    public UserPunishDialog setOnButtonClickListener(final OnButtonClickListener listener) {
        alert.callback = listener == null ? null : (dialog, btn, clickType) -> {
            listener.onButtonClick(UserPunishDialog.this, btn, clickType);
            return true;
        };
        return this;
    }

    /** Shows nothing when there are no buttons or no context. */
    public void showDialog() {
        alert.showAlert();
    }

    public void closeDialog() {
        alert.dismissAlert();
    }
}
