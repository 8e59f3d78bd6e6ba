/*
 * Handles a tap on one picture of a QualityReportDialog: it records the click for auto-tracking,
 * then passes the dialog's picture list and this listener's position back to the dialog through
 * callBack with code 1005.
 */
package autotrack.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * Click handler for the item at position, which indexes into the dialog's pictures (mPictures).
 */
final public class ClickTrackListener implements View.OnClickListener {

    final public QualityReportDialog dispatcher;
    final public int position;

    public ClickTrackListener(final QualityReportDialog dispatcher,
                              final int position) {
        this.dispatcher = dispatcher;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // Uses the dialog's static redirect field with no receiver; if the redirect handles the
        // click, the NBS enter and exit calls are both skipped, keeping them paired.
        if (PatchProxy.proxy(new Object[]{dispatcher, position, v}, null
                , QualityReportDialog.changeQuickRedirect, true, 51585,
                new Class[]{QualityReportDialog.class, int.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        //埋点代码
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        dispatcher.callBack(1005, new QualityReportDialog.QualityPicParams(dispatcher.getMPictures(), position));
        NBSActionInstrumentation.onClickEventExit();
    }
}
