package com.ralsavex.module.livekit.live.room.widget.barrage;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.live.barrage.send.BarrageTextWatcher;
import app.live.barrage.send.EditorDoneListener;
import app.live.barrage.send.EmoticonToggleListener;
import app.live.barrage.send.KeyboardLayoutListener;
import app.live.barrage.send.OutsideTouchDismissListener;
import app.ui.ids.ResourceIds;
import app.ui.ids.ViewIds;
import com.dortefen.ralsavex.R;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * Bottom dialog in which the viewer types a barrage (live comment): an editor, an emoticon/keyboard
 * toggle with its panel, and a send button. The text is handed to {@link #onSendListener}.
 */
public class BarrageSendView extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Longest barrage text, in characters. */
    public static final int MAX_INPUT_LENGTH = 20;

    /** Receives the text the user sends. */
    public interface OnSendListener {
        void onSend(String text);
    }

    public OnSendListener onSendListener;
    /** Screen state (orientation) seen at the last layout, see computeScreenState. */
    public int lastScreenState;

    private final String initialText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputMethodManager inputMethodManager;
    private EditText editText;
    private ImageView toggleIcon;
    private ViewGroup panelContainer;
    private TextView sendButton;

    public BarrageSendView(Context context, String inputText) {
        super(context);
        this.initialText = inputText == null ? "" : inputText;
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.lastScreenState = computeScreenState(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(context).inflate(R.layout.livekit_room_barrage_send_view, null);
        setContentView(root);
        editText = root.findViewById(R.id.et_input);
        toggleIcon = root.findViewById(R.id.ib_emoji);
        panelContainer = root.findViewById(R.id.ll_panel);
        sendButton = root.findViewById(ViewIds.btn_send_barrage);

        editText.setText(initialText);
        editText.addTextChangedListener(new BarrageTextWatcher(this));
        editText.setOnEditorActionListener(new EditorDoneListener(this));
        setToggleIcon(ResourceIds.live_barrage_ic_emoticons);
        toggleIcon.setOnClickListener(new EmoticonToggleListener(this));
        sendButton.setOnClickListener(v -> send());
        root.setOnTouchListener(new OutsideTouchDismissListener(this));
        root.addOnLayoutChangeListener(new KeyboardLayoutListener(this));
        updateSendButton(initialText.isEmpty());

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public static EditText getEditText(BarrageSendView view) {
        return view.editText;
    }

    public static Handler inputHandler(BarrageSendView view) {
        return view.handler;
    }

    public EditText inputEditText() {
        return editText;
    }

    public ViewGroup panelContainer() {
        return panelContainer;
    }

    public InputMethodManager getInputMethodManager() {
        return inputMethodManager;
    }

    public int maxInputLength() {
        return MAX_INPUT_LENGTH;
    }

    /** Shows the icon and remembers it in the tag, which EmoticonToggleListener reads. */
    public void setToggleIcon(int resId) {
        toggleIcon.setImageResource(resId);
        toggleIcon.setTag(resId);
    }

    /** The send button is enabled only while there is text. */
    public void updateSendButton(boolean isEmpty) {
        sendButton.setEnabled(!isEmpty);
        sendButton.setAlpha(isEmpty ? 0.5f : 1.0f);
    }

    /** Orientation of the screen, so a rotation is not taken for the keyboard closing. */
    public int computeScreenState(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.orientation;
    }

    /**
     * Opens the dialog. With showEmoticons the emoticon panel is shown instead of the keyboard.
     */
    public void show(boolean showEmoticons) {
        show();
        if (panelContainer.getChildCount() > 0) {
            panelContainer.getChildAt(0).setVisibility(showEmoticons ? View.VISIBLE : View.GONE);
        }
        setToggleIcon(showEmoticons ? ResourceIds.live_barrage_softkeyboard : ResourceIds.live_barrage_ic_emoticons);
        editText.requestFocus();
        if (!showEmoticons) {
            handler.post(() -> inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
        }
    }

    /** Hands the trimmed text to the listener, clears the editor and closes; empty text is not sent. */
    public void send() {
        Editable text = editText.getText();
        String content = text == null ? "" : text.toString().trim();
        if (content.isEmpty()) {
            return;
        }
        if (onSendListener != null) {
            onSendListener.onSend(content);
        }
        editText.setText("");
        dismiss();
    }

    @Override
    public void dismiss() {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        super.dismiss();
    }
}
