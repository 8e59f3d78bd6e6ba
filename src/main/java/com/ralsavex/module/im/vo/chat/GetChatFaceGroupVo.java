/*
 * Wraps the list of ChatFaceGroupVo face groups returned by a face-group request.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;

import java.util.List;

/**
 * 表情及分组接口回调VO类
 */
@Keep
public class GetChatFaceGroupVo {

    public List<ChatFaceGroupVo> faceGroup;
}
