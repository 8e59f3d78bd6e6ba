package app.core.ui.dialog.params;

/**
 * Texts and data of a dialog shown by ProfitableLivePresenter (through DialogBuilder or DialogHelper.showDialog).
 */
public class DialogParams<T> {
    public String title;
    public String content;
    public String[] btnTexts;
    public T data;

    public com.ralsavex.uilib.dialog.params.DialogParams<T> toParams() {
        com.ralsavex.uilib.dialog.params.DialogParams<T> params = new com.ralsavex.uilib.dialog.params.DialogParams<>();
        params.setTitle(title);
        params.setContent(content);
        params.setBtnText(btnTexts);
        params.setDataResource(data);
        return params;
    }
}
