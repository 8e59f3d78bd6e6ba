package io.trtc.tuikit.atomicxcore.impl.common;

public final class AtomicXException extends Exception {
    public final int code;
    public final String message;

    /**
     * Keeps the message exactly as given, null included.
     */
    public AtomicXException(int i, String str) {
        super(str);
        this.code = i;
        this.message = str;
    }

    public AtomicXException(Integer num, String str) {
        // A null message becomes "", so this constructor never leaves message null.
        super(str != null ? str : "");
        // A null code falls back to 6017.
        this.code = num != null ? num : 6017;
        this.message = str != null ? str : "";
    }
}
