/*
 * Result object passed to dialog callbacks. It carries a code defined by the caller, an optional
 * message and data, and the dialog that sent it. create sets only the code, and createWithData
 * also sets the data.
 */
package app.dialog.event;

import com.ralsavex.uilib.dialog.page.CloseableDialog;

public class DialogResult {
    /**
     * 操作结果编码，为int型，自定义
     */
    public int code;
    /**
     * 结果描述
     */
    public String message;
    /**
     * 返回数据
     */
    public Object data;

    /** 弹窗对象 */
    public CloseableDialog dialog;


    public static DialogResult create(int code) {
        DialogResult dialogResult = new DialogResult();
        dialogResult.code = code;
        return dialogResult;
    }

    public static DialogResult createWithData(int code, Object data) {
        DialogResult dialogResult = new DialogResult();
        dialogResult.code = code;
        dialogResult.data = data;
        return dialogResult;
    }

    /**
     * Does nothing when dialog is unset, which happens when the sending fragment is not a
     * CloseableDialog.
     */
    public void close() {
        if (dialog != null) {
            dialog.close();
        }
    }

    public void closeWithAnimation() {
        if (dialog != null) {
            dialog.closeWithAnimation();
        }
    }
}
