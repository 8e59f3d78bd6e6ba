package com.dortefen.ralsavex.event;

/**
 * Asks the old goods detail page to show (type a) or hide (type b) its comment input; when shown,
 * the position names the comment being answered.
 */
public class as {

    /** Show the input. */
    public static final int a = 1;
    /** Hide the input. */
    public static final int b = 2;

    private int type;
    private int position;

    public int a() {
        return type;
    }

    public void a(int type) {
        this.type = type;
    }

    public int b() {
        return position;
    }

    public void b(int position) {
        this.position = position;
    }
}
