package com.ralsavex.module.im.vo.chat;

import com.dortefen.ralsavex.vo.chat.ChatFaceVo;

import java.util.List;

/**
 * The "attr" JSON file inside a downloaded face-group zip: the group's name, type and version and
 * the faces it holds.
 */
public class ChatFaceGroupZipAttr {

    private String name;
    private int type;
    private int version;
    private List<ChatFaceVo> faceList;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public List<ChatFaceVo> getFaceList() {
        return faceList;
    }
}
