package lib.app.ui.dialog.model;

import com.ralsavex.uilib.dialog.params.DialogParams;

/**
 * What a dialog shows: its title, content text, the button texts from left to right, and the data
 * handed back to the buttons' callback.
 */
public class DialogContentInfo<T> {
    public String title;
    public String content;
    public String[] buttons;
    public T data;

    /** These fields as the params the dialog shower reads. */
    public DialogParams<T> toParams() {
        DialogParams<T> params = new DialogParams<>();
        params.setTitle(title);
        params.setContent(content);
        params.setBtnText(buttons);
        params.setDataResource(data);
        return params;
    }
}
