/*
 * Reacts to a dialog's result code for the publish presenter: code 1001 closes the hosting
 * activity, code 1002 hands control to a DelayedPromptRunnable after a short delay, and any other
 * code does nothing.
 */
package app.publish.spider.prompt;


import com.meituan.robust.ChangeQuickRedirect;
import android.view.View;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class CloseCallback2 extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;


    public final SpiderPublishPresenter presenter;

    public CloseCallback2(SpiderPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        switch (dialogResult.code) {
            case 1001:
                this.presenter.view.getBaseActivity().finish();
                break;
            case 1002:
                // The delay is posted on the fragment's root view, so when the fragment has no
                // view the follow-up prompt is skipped.
                View rootView = presenter.view.getBaseFragment().getView();
                if (rootView != null) {
                    rootView.postDelayed(
                            new DelayedPromptRunnable(this),
                            361L
                    );
                }
                break;
            default:
                break;
        }

    }

}
