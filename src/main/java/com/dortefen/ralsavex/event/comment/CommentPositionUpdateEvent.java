/*
 * Event carrying an updated comment list position, which the sender sets and the receiver reads
 * back through these two accessors.
 */
package com.dortefen.ralsavex.event.comment;

public class CommentPositionUpdateEvent extends BaseVoEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
