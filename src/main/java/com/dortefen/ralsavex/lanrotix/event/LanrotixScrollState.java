package com.dortefen.ralsavex.lanrotix.event;

/**
 * The scroll state of a lanrotix goods section (getStatus 0 = idle): a
 * {@link ScrollStatusChangeEvent} under the name the home page fragments use.
 */
public class LanrotixScrollState extends ScrollStatusChangeEvent {
}
