/*
 * No fields; MpwBaseEvent is bound to Boolean here.
 */
package com.dortefen.ralsavex.event.message;

public class SetUserLeftMessageReadEvent extends MpwBaseEvent<Boolean> {

}
