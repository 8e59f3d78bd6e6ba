package com.dortefen.ralsavex.event.f;

/**
 * Deletes (takes down) one of the user's items: sent with the item id (a(long)) and the reason
 * type (a(int): 1 no longer selling, 2 sold elsewhere), answered with the state i() (0 or 1:
 * deleted, anything else: failed).
 */
public class t extends com.dortefen.ralsavex.framework.a.a {
    private long infoId;
    private int type;
    private int state = -1;

    public void a(long infoId) {
        this.infoId = infoId;
    }

    public long a() {
        return infoId;
    }

    public void a(int type) {
        this.type = type;
    }

    public int b() {
        return type;
    }

    public void i(int state) {
        this.state = state;
    }

    public int i() {
        return state;
    }
}
