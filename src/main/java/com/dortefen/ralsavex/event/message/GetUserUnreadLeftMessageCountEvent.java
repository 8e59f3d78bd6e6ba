/*
 * No fields; MpwBaseEvent is bound to Integer for an unread left-message count.
 */
package com.dortefen.ralsavex.event.message;

public class GetUserUnreadLeftMessageCountEvent extends MpwBaseEvent<Integer> {

}
