package com.dortefen.ralsavex.event.personal;

/**
 * Posted on the bus when the user's red packets changed, so the mine page refreshes its counts.
 */
public class RedPacketEvent {
}
