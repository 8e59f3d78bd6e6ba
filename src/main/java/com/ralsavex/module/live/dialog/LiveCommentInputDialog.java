/*
 * Bottom input dialog for typing a live-room comment of up to 50 characters and handing it to an
 * OnTextSendListener. The constructor wires every listener. The send button and the IME send, done
 * or enter keys all go through sendComment, which trims, rejects empty text, notifies the
 * listener, clears the field and dismisses. A layout listener watches the visible window frame and
 * closes the dialog once the keyboard has gone. Tapping outside the input box also closes it. The
 * overridden dismiss resets keyboardHeight, which is shared with that layout listener.
 */
package com.ralsavex.module.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;

import shared.base.ui.toast.ToastTip;
import shared.base.util.common.AppUtils;

public class LiveCommentInputDialog extends Dialog {

    public static ChangeQuickRedirect changeQuickRedirect;

    public Context context;
    public View dialogRootView;
    public EditText inputEdit;
    public TextView sendButton;

    /**
     * Height of the window area hidden below the visible frame at the last layout pass, with 0
     * meaning no keyboard was seen.
     */
    public int keyboardHeight = 0;
    /**
     * Must be assigned by the caller before a non-empty comment is sent, because sendComment calls
     * it without a null check.
     */
    public OnTextSendListener textSendListener;
    public InputMethodManager inputMethodManager;

    public LiveCommentInputDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        setContentView(R.layout.dialog_live_room_comment_input);

        // Giving the input box its own click listener makes it clickable, so taps inside it are
        // consumed there and do not reach the root view's dismissing listener.
        findViewById(R.id.dialog_live_room_comment_input_box).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58908, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        dialogRootView = findViewById(R.id.dialog_live_room_comment_input_dialog);
        dialogRootView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58909, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        inputEdit = (EditText) findViewById(R.id.dialog_live_room_comment_input_edit);
        sendButton = (TextView) findViewById(R.id.dialog_live_room_comment_input_send);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        sendButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58910, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                sendComment();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 58911, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // For example, pasting 60 characters leaves the first 50 and moves the caret to
                // the end. The delete calls this watcher again, but the length is then 50, so it
                // does not loop.
                if (s != null && s.length() > 50) {
                    ToastTip.make(LiveCommentInputDialog.this.context, "最多输入50个字", 3).show();
                    s.delete(50, s.length());
                    inputEdit.setSelection(50);
                }
            }
        });
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{textView, new Integer(actionId), keyEvent}, this, changeQuickRedirect, false, 58912, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return (Boolean) proxy.result;
                }
                // The soft keyboard's send and done actions submit the comment and consume the
                // event.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    sendComment();
                    return true;
                }
                // IME actions carry no key event, so anything not matched above ends here.
                if (keyEvent == null) {
                    return false;
                }
                int keyCode = keyEvent.getKeyCode();
                switch (keyCode) {
                    case 6:
                    // Per the existing comments, a hardware-keyboard confirm sends the comment and
                    // returns true to consume it.
                    case 66: //点击硬件键盘发送的
                        sendComment();
                        return true;
                    // Back closes the dialog but returns false, so the event is not consumed.
                    case 4: //监听返回键
                        dismiss();
                        return false;
                    default:
                }
                return false;
            }
        });

        dialogRootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)}, this, changeQuickRedirect, false, 58913, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Compares the full display height with the bottom of the visible frame to find
                // how much of the window the keyboard covers.
                Rect rect = new Rect();
                //获取root在窗体的可视区域
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int rootInvisibleHeight = AppUtils.device().getDisplayHeight() - rect.bottom;
                // Only a drop from a positive height to zero or less closes the dialog. For
                // example, a display of 2000 with a frame bottom of 1200 stores 800. When the
                // bottom later returns to 2000, the hidden height is 0 while 800 is still stored,
                // so the dialog is dismissed.
                if (rootInvisibleHeight <= 0 && LiveCommentInputDialog.this.keyboardHeight > 0) {
                    dismiss();
                }
                // Stored after the check so that the next layout pass compares against this one.
                LiveCommentInputDialog.this.keyboardHeight = rootInvisibleHeight;
            }
        });
        //关闭软键盘，关闭dialog
        dialogRootView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58914, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Hides the soft keyboard explicitly before dismissing, so it does not stay up
                // over the screen behind.
                inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                LiveCommentInputDialog.this.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    private void sendComment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Trimming means whitespace-only input counts as empty and gets the empty-input toast
        // instead.
        String comment = inputEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(comment)) {
            // The second argument is always false from this dialog.
            textSendListener.onTextSend(comment, false);
            inputMethodManager.showSoftInput(inputEdit, 2);
            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
            // The field is cleared before dismissing, so the dialog opens empty the next time it
            // is shown.
            inputEdit.setText("");
            dismiss();
        } else {
            ToastTip.make(context, "此处空空如也", 3).show();
        }
    }

    /**
     * Receives the trimmed, non-empty comment text.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tweetToFeed);
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 58906, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resetting the height makes the next showing start fresh, so the layout listener cannot
        // dismiss on a stale positive value before the keyboard reappears.
        super.dismiss();
        this.keyboardHeight = 0;
    }
}
