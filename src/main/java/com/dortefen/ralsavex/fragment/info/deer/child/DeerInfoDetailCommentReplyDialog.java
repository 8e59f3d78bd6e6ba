/*
 * Runs a reply input dialog whose text goes to a Param supplied by the caller. initView finds the
 * views and wires the send button, a focus and keyboard request delayed by 80 ms, and three ways
 * to dismiss: keyboard dismiss, the container growing taller, and a container tap. initData then
 * reads the Param and the clear-text flag from the dialog params and uses replyEditText and
 * sendButton, so it must run after initView. Send and each of those dismiss paths go through
 * saveDraftAndClose, which saves the current text as a draft and sets replySent; end() saves a
 * draft only while replySent is still false.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.view.View;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.GoodsDetailHelper;
import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;

import java.util.Objects;

public class DeerInfoDetailCommentReplyDialog extends BaseDialog<DeerInfoDetailCommentReplyDialog.Param> {
    /**
     * Read by the PatchProxy calls in this class; when a call reports isSupported, the method's
     * own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZEditText replyEditText;
    public ZZTextView sendButton;
    public Param params;
    /**
     * Set true by saveDraftAndClose after closing; end() then skips its own draft save.
     */
    public boolean replySent = false;
    /**
     * Read from the CLEARREPLYEDITEXT extra in initData. When true, the field is emptied after
     * Param.bindReplyView has run, so whatever that call put there is discarded.
     */
    public boolean clearReplyText = false;

    @Override
    public int getLayoutId() {
        return R.layout.t6;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17610, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Without dialog params nothing is bound and the clear flag is not read.
        if (getParams() == null) {
            return;
        }
        // fragmentParams is cast to Param without a check; an object of any other type throws
        // ClassCastException here.
        params = (Param) getParams().fragmentParams;
        clearReplyText = getParams().getBooleanExtra("CLEARREPLYEDITEXT");
        if (params != null) {
            params.bindReplyView(params.getTargetCommentVo(), replyEditText);
            // Send is enabled only when GoodsDetailHelper.isOnSale returns true for the detail;
            // when params is null the button keeps its layout state.
            sendButton.setEnabled(GoodsDetailHelper.isOnSale(params.getInfoDetailVo()));
        }
        if (clearReplyText) {
            replyEditText.setText("");
        }
    }

    @Override
    public void initView(BaseDialog baseDialog, View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 17609, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        sendButton = view.findViewById(R.id.es3);
        sendButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17616, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                if (params != null) {
                    InfoCommentVo targetCommentVo = params.getTargetCommentVo();
                    DeerInfoDetailCommentReplyDialog dialog = DeerInfoDetailCommentReplyDialog.this;
                    // The text comes from a static PatchProxy lookup that falls back to
                    // getReplyText, so a trimmed string is what sendComment receives.
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog}, null,
                            DeerInfoDetailCommentReplyDialog.changeQuickRedirect, true, 17614,
                            new Class[]{DeerInfoDetailCommentReplyDialog.class}, String.class);
                    params.sendComment(targetCommentVo, result.isSupported ? (String) result.result : dialog.getReplyText());
                }
                // The field is cleared before saveDraftAndClose, so the draft saved after a send
                // is the empty string.
                if (replyEditText != null) {
                    replyEditText.setText("");
                }
                saveDraftAndClose(DeerInfoDetailCommentReplyDialog.this);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        replyEditText = view.findViewById(R.id.ajc);
        // Focus and the soft keyboard are requested 80 ms after initView rather than at once,
        // through the edit text's own message queue.
        replyEditText.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17617, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                replyEditText.requestFocus();
                UtilRegistry.getKeyboardUtil().showKeyBoard(replyEditText);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 80);
        replyEditText.setOnKeyboardDismissListener(new ZZEditText.OnKeyboardDismissListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onKeyboardDismiss() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17618, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                saveDraftAndClose(DeerInfoDetailCommentReplyDialog.this);
            }
        });
        View container = view.findViewById(R.id.ft8);
        container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)}, this, changeQuickRedirect, false, 17619,
                        new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // the container grew back: the keyboard was hidden
                if (bottom > oldBottom && oldBottom > 0) {
                    saveDraftAndClose(DeerInfoDetailCommentReplyDialog.this);
                }
            }
        });
        // Tapping the container also saves the draft and closes.
        container.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17620, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                saveDraftAndClose(DeerInfoDetailCommentReplyDialog.this);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Returns the trimmed text, e.g. "  ok " becomes "ok", or "" while replyEditText has not been
     * found.
     */
    public final String getReplyText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17613, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return replyEditText == null ? "" : replyEditText.getText().toString().trim();
    }

    @Override
    public void end(int endType) {
        if (PatchProxy.proxy(new Object[]{endType}, this, changeQuickRedirect, false, 17611, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // super.end runs first. The draft is then saved only if no saveDraftAndClose call has set
        // replySent and a Param is present.
        super.end(endType);
        if (!replySent && this.params != null) {
            this.params.saveDraft(this.params.getTargetCommentVo(), getReplyText());
        }
    }

    /**
     * Static so the listeners can pass in the outer dialog; a null dialog throws
     * NullPointerException. The steps run in order: save the draft, hide the keyboard and clear
     * focus, report callBack(100), close, then set replySent so end() does not save again. Each
     * call repeats every step, and replyEditText must be non-null.
     */
    public static void saveDraftAndClose(DeerInfoDetailCommentReplyDialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, null, changeQuickRedirect, true, 17615,
                new Class[]{DeerInfoDetailCommentReplyDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(dialog);
        // A second PatchProxy check lets a patch replace this instance-level body on its own,
        // apart from the static check above.
        if (!PatchProxy.proxy(new Object[0], dialog, changeQuickRedirect, false, 17612, new Class[0], Void.TYPE).isSupported) {
            if (dialog.params != null) {
                dialog.params.saveDraft(dialog.params.getTargetCommentVo(), dialog.getReplyText());
            }
            UtilRegistry.getKeyboardUtil().closeKeyboard(dialog.replyEditText);
            dialog.replyEditText.clearFocus();
            dialog.callBack(100);
            dialog.closeDialog();
            dialog.replySent = true;
        }
    }

    /**
     * Callbacks the opener supplies through fragmentParams. bindReplyView fills the field once in
     * initData, and sendComment gets the trimmed text on send. saveDraft gets the text on each
     * close and in end(), getInfoDetailVo decides whether send is enabled, and getTargetCommentVo
     * is passed to the other three.
     */
    public interface Param {
        void bindReplyView(InfoCommentVo targetCommentVo, EditText replyEditText);

        void saveDraft(InfoCommentVo targetCommentVo, String text);

        void sendComment(InfoCommentVo targetCommentVo, String text);

        InfoDetailVo getInfoDetailVo();

        InfoCommentVo getTargetCommentVo();
    }
}
