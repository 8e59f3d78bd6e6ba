package com.ralsavex.widget.dialog.config;

/**
 * What a dialog shows: its title, content text, the button texts from left to right, and the data
 * handed back to the callback.
 */
public class DialogParams<T> {
    public String title;
    public String content;
    public String[] buttons;
    public T data;

    /** These fields as the params the dialog shower reads. */
    public com.ralsavex.uilib.dialog.params.DialogParams<T> toParams() {
        com.ralsavex.uilib.dialog.params.DialogParams<T> params = new com.ralsavex.uilib.dialog.params.DialogParams<>();
        params.setTitle(title);
        params.setContent(content);
        params.setBtnText(buttons);
        params.setDataResource(data);
        return params;
    }
}
