package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event to cancel a collect (want) of a goods; a negative error code means it failed.
 */
public class CancelCollectEvent extends BaseEvent {
}
