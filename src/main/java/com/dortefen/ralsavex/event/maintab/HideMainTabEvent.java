package com.dortefen.ralsavex.event.maintab;

/**
 * Posted on the bus to hide the bottom tab bar of the main page.
 */
public class HideMainTabEvent {
}
