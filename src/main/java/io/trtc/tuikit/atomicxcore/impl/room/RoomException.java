package io.trtc.tuikit.atomicxcore.impl.room;

/**
 * Failure reported by the room engine, carrying its error code and message.
 */
public final class RoomException extends Exception {

    public final int errorCode;
    public final String errorMessage;

    public RoomException(int errorCode, String errorMessage) {
        // The message joins code and text; for example, code 5 with "busy" gives "5 : busy".
        super(errorCode + " : " + errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
