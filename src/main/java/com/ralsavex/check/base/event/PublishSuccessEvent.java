package com.ralsavex.check.base.event;

/**
 * Posted on the event bus when a publish (goods, beg-buy or offer) went through, so the pages
 * showing the published item can refresh.
 */
public class PublishSuccessEvent {
}
