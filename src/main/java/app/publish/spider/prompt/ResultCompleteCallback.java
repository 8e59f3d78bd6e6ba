/*
 * Forwards a dialog's message to an IResult when the dialog closes with code 1001 or 1002; other
 * codes are dropped.
 */
package app.publish.spider.prompt;

import com.ralsavex.util.interf.IResult;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class ResultCompleteCallback extends DialogCallback<DialogResult> {

    public final IResult resultCallback;

    public ResultCompleteCallback(SpiderPublishPresenter presenter, IResult resultCompleteCallback) {
        this.resultCallback = resultCompleteCallback;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        super.callback(dialogResult);
        // A missing callback or null result returns after the base handling, so no completion is
        // reported.
        if (resultCallback == null || dialogResult == null) {
            return;
        }
        switch (dialogResult.code) {
            case 1001:
            case 1002:
                resultCallback.onComplete(dialogResult.message);
                break;
            default:
                break;
        }
    }
}
