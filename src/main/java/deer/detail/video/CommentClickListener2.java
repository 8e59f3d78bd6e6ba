/*
 * Opens the comment dialog of the video detail screen on click and, when that dialog reports back,
 * refreshes the count texts of the DeerInfoDetailTopVideoDialog given to the constructor.
 */
package deer.detail.video;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

@NBSInstrumented
public class CommentClickListener2 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The dialog whose parentFragment shows the comment dialog and whose counts are refreshed
     * afterwards.
     */
    public final DeerInfoDetailTopVideoDialog controller;

    public CommentClickListener2(DeerInfoDetailTopVideoDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18221, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // 显示评论弹窗
        controller.parentFragment.showCommentDialog(new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 18222, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs for any DialogResult, so counts are refreshed whether or not anything
                // changed in the comment dialog.
                DeerInfoDetailTopVideoDialog.updateCountTextsOf(controller);
            }
        });
        NBSActionInstrumentation.onClickEventExit();
    }
}
