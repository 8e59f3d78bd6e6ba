package com.ralsavex.storagelibrary.dao;

/**
 * A chat face (sticker) group as stored: its gid, name, version, type, list position, update time and bit flags (new / needs download).
 */
public class FaceGroupInfo {

    private Long gid;
    private String name;
    private Integer version;
    private Integer type;
    private Integer position;
    private Long updateTime;
    private Long bitcontrol;

    public FaceGroupInfo() {
    }

    public Long getGid() {
        return gid;
    }

    public void setGid(Long gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getBitcontrol() {
        return bitcontrol;
    }

    public void setBitcontrol(Long bitcontrol) {
        this.bitcontrol = bitcontrol;
    }

    public FaceGroupInfo(Long gid, String name, Integer version, Integer type, Integer position, Long updateTime, Long bitcontrol) {
        this.gid = gid;
        this.name = name;
        this.version = version;
        this.type = type;
        this.position = position;
        this.updateTime = updateTime;
        this.bitcontrol = bitcontrol;
    }

}
