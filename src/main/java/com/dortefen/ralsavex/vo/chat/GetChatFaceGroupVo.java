/*
 * Holds a list of face groups in a public field.
 */
package com.dortefen.ralsavex.vo.chat;

import java.util.List;

public class GetChatFaceGroupVo {
	public List<ChatFaceGroupVo>  faceGroup;
}
