package com.dortefen.ralsavex.event.home;

/**
 * Posted by the home page when the user taps its extra action entry.
 */
public class ExtraActionEvent {
}
