/*
 * Shows a dialog with reply, delete and cancel options and reports which one was tapped. initView
 * looks up the three text views in the dialog's layout. initData then reads the Boolean passed as
 * the dialog's data to decide whether delete is offered. It also wires each view to report a fixed
 * code through callBack before closing the dialog: 1 for reply, 2 for delete, 3 for cancel.
 */
package app.comment.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.dialog.builder.BaseDialog;

/**
 * Typed on Boolean because the only parameter it reads is the flag that shows or hides the delete
 * option.
 */
public class ReplyCommentDialog extends BaseDialog<Boolean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView cancelView;
    public ZZTextView deleteCommentView;
    public ZZTextView replyCommentView;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_reply_comment;
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View view) {
        // When the patch proxy reports the call as supported, it has handled it, and the method
        // returns without binding any view.
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 86738, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // These lookups must happen before initData, which dereferences all three fields.
        replyCommentView = view.findViewById(ResourceIds.tv_reply_comment);
        deleteCommentView = view.findViewById(ResourceIds.tv_delete_comment);
        cancelView = view.findViewById(ResourceIds.tv_cancel);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86739, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The data must not be null: the if below unboxes it, and unboxing a null Boolean throws
        // NullPointerException.
        Boolean bool = getParams().data;
        // true shows delete (0 is View.VISIBLE); false passes 8, View.GONE, so the row also takes
        // no space in the layout.
        if (bool) {
            this.deleteCommentView.setVisibility(0);
        } else {
            this.deleteCommentView.setVisibility(8);
        }
        this.replyCommentView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86743, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter and exit calls bracket the click, so callBack and closeDialog both run
                // between them.
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // The code is delivered before the dialog closes; the delete and cancel handlers
                // below follow the same order with 2 and 3.
                ReplyCommentDialog.this.callBack(1);
                ReplyCommentDialog.this.closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        this.deleteCommentView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86744, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                ReplyCommentDialog.this.callBack(2);
                ReplyCommentDialog.this.closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        this.cancelView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86745, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                ReplyCommentDialog.this.callBack(3);
                ReplyCommentDialog.this.closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
