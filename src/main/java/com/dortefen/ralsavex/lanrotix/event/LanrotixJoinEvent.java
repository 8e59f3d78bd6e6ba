package com.dortefen.ralsavex.lanrotix.event;

/**
 * Posted on the event bus when the user asks to join the lanrotix shown on the home page; the home
 * page answers it by starting the join.
 */
public class LanrotixJoinEvent {
}
