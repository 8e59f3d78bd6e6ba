package com.ralsavex.uilib.zzcommand;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

/**
 * A dialog where the user types a command (pass phrase) by hand; on confirm the text is handed to
 * ZZCommandController, which asks the server what it is and opens its page or shows its dialog.
 */
public class CommandDialog {

    private final FragmentActivity activity;
    private final ZZCommandController controller;

    /** @param from where the dialog was opened (3: a React Native page), logged with the check */
    public CommandDialog(FragmentActivity activity, int from) {
        this.activity = activity;
        this.controller = new ZZCommandController(activity, from);
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final EditText input = new EditText(activity);
        input.setHint("请输入口令");
        new AlertDialog.Builder(activity)
                .setTitle("口令")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = input.getText() == null ? "" : input.getText().toString().trim();
                        // Nothing is asked for an empty command.
                        if (!TextUtils.isEmpty(content)) {
                            controller.judgeContent(content, 1);
                        }
                    }
                })
                .show();
    }
}
