package com.dortefen.ralsavex.event.maintab;

/**
 * Posted on the bus to show the bottom tab bar of the main page again.
 */
public class ShowMainTabEvent {
}
