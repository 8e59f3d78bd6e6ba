package com.belnotec.bean.message;

/**
 *  消息状态
 *  Base of the message status codes; each client adds the codes of its own states.
 */

public class MessageStatus {

}
