package com.dortefen.ralsavex.vo.chat;

import java.util.List;

/**
 * The attribute file inside a downloaded face-group zip, read with Gson: the group's name, type
 * and version, and its faces in display order.
 */
public class ChatFaceGroupZipAttr {

    private String name;
    private int type;
    private int version;
    private List<ChatFaceVo> faceList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<ChatFaceVo> getFaceList() {
        return faceList;
    }

    public void setFaceList(List<ChatFaceVo> faceList) {
        this.faceList = faceList;
    }
}
