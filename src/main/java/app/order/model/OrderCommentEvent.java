package app.order.model;

import app.event2.CallbackEvent;

/**
 * Request event for adding one evaluation to an order, handled by
 * app.order.transfer.OrderCommentTask. On success the task stores the new evaluation's id and text.
 */
public class OrderCommentEvent extends CallbackEvent {

    public String fromId;

    public String toUid;

    public String orderId;

    public String infoId;

    public String picUrl;

    /** Sent unchanged; may be null. */
    public String videos;

    public String content;

    public String uid;
    /** The commenter's login token (PPU); the request itself authenticates by cookie. */
    public String loginToken;

    /** Id of the evaluation created; null when the reply carried none. */
    public String evaluationId;

    /** Text returned with the evaluation; null when the reply carried none. */
    public String text;
}
