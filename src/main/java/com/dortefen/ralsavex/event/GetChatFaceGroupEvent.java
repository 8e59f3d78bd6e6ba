/*
 * Event with no fields of its own; its only content is the MpwBaseEvent type argument, a list of
 * ChatFaceGroupVo.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;

import java.util.List;

public class GetChatFaceGroupEvent extends MpwBaseEvent<List<ChatFaceGroupVo>> {
}
