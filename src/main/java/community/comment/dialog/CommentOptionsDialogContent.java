/*
 * Builds the body of a comment options dialog with three choices: reply, delete and cancel. The
 * base dialog takes its layout from getLayoutId. initView then looks up the three text views, and
 * initData attaches their click handlers, so initData must run after initView or the fields are
 * still null. Each handler reports a fixed code through callBack (1 reply, 2 delete, 3 cancel) and
 * then closes the dialog.
 */
package community.comment.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.dialog.builder.BaseDialog;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;

public class CommentOptionsDialogContent extends BaseDialog<Boolean> {
	public static ChangeQuickRedirect changeQuickRedirect;
	public ZZTextView replyView;
	public ZZTextView deleteView;
	public ZZTextView cancelView;
	
	@Override
	public int getLayoutId() {
		return PublishLayouts.cy_dialog_reply_comment;
	}
	
	@Override
	public void initView(BaseDialog dialog, @NonNull View view) {
		// If a loaded patch takes over this method, the patch's result stands and the body below
		// is skipped.
		if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 52411, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		replyView = view.findViewById(ViewIds.tv_reply_comment);
		deleteView = view.findViewById(ViewIds.tv_delete_comment);
		cancelView = view.findViewById(ViewIds.tv_cancel);
	}
	
	@Override
	public void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52412, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		replyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// The choice is reported before the dialog closes, so the listener receives code 1
				// while the dialog is still open.
				callBack(1);
				closeDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		deleteView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				callBack(2);
				closeDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Cancel also goes through callBack, with code 3, rather than only closing, so
				// listeners are told about every way out of the dialog.
				callBack(3);
				closeDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}
}
