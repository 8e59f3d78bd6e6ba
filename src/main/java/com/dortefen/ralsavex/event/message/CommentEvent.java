package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.module.message.DeleteCommentResp;

/**
 * Deletes one comment message (commentId, of the message type given as the event type); message
 * holds the server's reply and stays null when the deletion failed.
 */
public class CommentEvent extends BaseEvent {

	private long commentId;

	private DeleteCommentResp message;

	public CommentEvent() {
	}

	/**
	 * type is the kind of comment message, sent to the server as is.
	 */
	public CommentEvent(String token, String type) {
		super(token, type);
	}

	public long getCommentId() {
		return commentId;
	}

	public void setCommentId(long commentId) {
		this.commentId = commentId;
	}

	public DeleteCommentResp getMessage() {
		return message;
	}

	public void setMessage(DeleteCommentResp message) {
		this.message = message;
	}
}
