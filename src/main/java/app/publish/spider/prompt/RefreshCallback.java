/*
 * Dialog callback that runs the base handling and then, only for result code 1000000, ends the
 * publish flow through SpiderPublishPresenter.finishPublish; other codes do nothing more.
 */
package app.publish.spider.prompt;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class RefreshCallback extends DialogCallback<DialogResult> {

    public final SpiderPublishPresenter presenter;

    public RefreshCallback(SpiderPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        super.callback(dialogResult);
        if (dialogResult.code == 1000000) {
            SpiderPublishPresenter.finishPublish(presenter);
        }
    }
}
