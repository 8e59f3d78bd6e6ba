package app.lib.ui.dialog.config;

import com.ralsavex.uilib.dialog.params.DialogParams;

/**
 * Dialog data filled through public fields: title (inherited), content and btnText. The getters the
 * dialogs read prefer these fields, and fall back to the values set through the chained setters.
 */
public class CommonDialogParams<T> extends DialogParams<T> {

    public String content;

    public String[] btnText;

    @Override
    public String getContent() {
        return content != null ? content : super.getContent();
    }

    @Override
    public String[] getBtnText() {
        return btnText != null ? btnText : super.getBtnText();
    }
}
