package com.ralsavex.uilib.dialog.model;

/**
 * What a dialog reports to its {@link com.ralsavex.uilib.dialog.base.DialogCallback}: the position
 * (the code the dialog sent, e.g. which button), an optional message and optional data.
 */
public class DialogResult {
    /** 操作结果编码（按钮位置等） */
    public int position;
    /** 结果描述 */
    public String message;
    /** 返回数据 */
    public Object data;

    public DialogResult() {
    }

    public DialogResult(int position) {
        this.position = position;
    }

    /** The same result as the shower's {@link app.dialog.event.DialogResult}; null gives null. */
    public static DialogResult from(app.dialog.event.DialogResult result) {
        if (result == null) {
            return null;
        }
        DialogResult dialogResult = new DialogResult(result.code);
        dialogResult.message = result.message;
        dialogResult.data = result.data;
        return dialogResult;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
