package com.ralsavex.uilib.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for chat text that may hold emoji. Emoji are drawn by the system font; the emoji size
 * defaults to the text size and can be set apart from it with {@link #setEmojiconSize(int)}.
 */
public class EmojiconTextView extends AppCompatTextView {

    private int emojiconSize;

    public EmojiconTextView(Context context) {
        super(context);
        emojiconSize = (int) getTextSize();
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emojiconSize = (int) getTextSize();
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emojiconSize = (int) getTextSize();
    }

    /** The emoji size in pixels. */
    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        setText(getText());
    }

    public int getEmojiconSize() {
        return emojiconSize;
    }
}
