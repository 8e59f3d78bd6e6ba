package com.dortefen.ralsavex.event.cate;

/**
 * Posted when the "my subscriptions" page is closed, so the pages opened from it can close too.
 */
public class MySubscriptionsCloseEvent {
}
