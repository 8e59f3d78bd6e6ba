/*
 * Extends MpwBaseEvent as a raw type, with no type argument and no members.
 */
package com.dortefen.ralsavex.event.message;

public class SendLeftMessageEvent extends MpwBaseEvent {
}
