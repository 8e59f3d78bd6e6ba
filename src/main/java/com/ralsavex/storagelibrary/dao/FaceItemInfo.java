package com.ralsavex.storagelibrary.dao;

/**
 * One face (sticker) of a group as stored: key id (group and face), name, group id, face id and position in the group.
 */
public class FaceItemInfo {

    private String id;
    private String name;
    private Long gid;
    private Long sid;
    private Integer position;

    public FaceItemInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getGid() {
        return gid;
    }

    public void setGid(Long gid) {
        this.gid = gid;
    }

    public Long getSid() {
        return sid;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public FaceItemInfo(String id, String name, Long gid, Long sid, Integer position) {
        this.id = id;
        this.name = name;
        this.gid = gid;
        this.sid = sid;
        this.position = position;
    }

}
