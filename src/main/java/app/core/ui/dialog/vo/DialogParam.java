package app.core.ui.dialog.vo;

import com.ralsavex.uilib.dialog.params.DialogParams;

/**
 * What a registered dialog shows: title, content, the button texts from left to right, the data
 * handed to the dialog and its callback, and a key naming this showing of the dialog.
 */
public class DialogParam<T> {
    public String title;
    public String content;
    public String[] buttons;
    public T data;
    public String dataKey;

    /** These fields as the params the dialog shower reads. */
    public DialogParams<T> toParams() {
        DialogParams<T> params = new DialogParams<>();
        params.setTitle(title);
        params.setContent(content);
        params.setBtnText(buttons);
        params.setDataResource(data);
        params.setToken(dataKey);
        return params;
    }
}
