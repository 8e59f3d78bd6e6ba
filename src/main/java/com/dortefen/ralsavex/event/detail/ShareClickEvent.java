package com.dortefen.ralsavex.event.detail;

/**
 * Posted when the share button of the goods detail page is tapped.
 */
public class ShareClickEvent {
}
