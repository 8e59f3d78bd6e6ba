package com.dortefen.ralsavex.event;

/**
 * Asks the old goods detail page to show (type SHOW) or hide (type HIDE) its comment input; when
 * shown, the position names the comment being answered.
 */
public class CommentInputEvent {

    /** Show the input. */
    public static final int SHOW = 1;
    /** Hide the input. */
    public static final int HIDE = 2;

    private int type;
    private int position;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
