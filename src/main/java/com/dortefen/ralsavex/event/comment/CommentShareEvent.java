/*
 * Fieldless event, so its class alone identifies the action to a handler.
 */
package com.dortefen.ralsavex.event.comment;

public class CommentShareEvent extends BaseVoEvent {

}
