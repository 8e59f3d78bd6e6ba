/*
 * Describes a group of chat faces and converts it to and from the FaceGroupInfo database record.
 * The constructor parses the record's fields through ParseUtils and unpacks the bit-control value
 * into isNew and isNeedDownload. convertToDb goes the other way and packs those two flags back
 * into one long. Only gid, name, version, type, update time and the two flags make the round trip;
 * count and isNeedUpdate are never stored.
 */
package com.dortefen.ralsavex.vo.chat;

import com.dortefen.ralsavex.dao.FaceGroupInfo;
import com.dortefen.ralsavex.utils.ParseUtils;

public class ChatFaceGroupVo {

    /**
     * Group ids with fixed values; this class does not use them itself.
     */
    public static final long GID_EMOJI = 1;
    public static final long GID_INNER = 2;

    public static final int SID_ICON_SMALL = -1;
    public static final int SID_ICON_LARGE = -2;
    
    private long gid;
    private String name;
    private int version;
    private int type;
    private long updateTime;
    /**
     * This flag is not part of the bit-control value, so it is lost after convertToDb.
     */
    private boolean isNeedUpdate;
    private boolean isNew;
    private boolean isNeedDownload;
    private int count;

    /**
     * Bit 0 marks the group as new and bit 1 marks it as needing download; both masks are shared
     * by parseBitcontrol and getBitcontrol.
     */
    private final int BIT_CONTROL_NEW = 1;
    private final int BIT_CONTROL_NEEDDOWNLOAD = 1 << 1;
    
	public ChatFaceGroupVo(){
    }
    
    /**
     * A null record leaves every field at its default.
     */
    public ChatFaceGroupVo(FaceGroupInfo info){
    	if(info != null){
    		this.setGid(ParseUtils.parseLong(info.getGid()));
    		this.setName(info.getName());
    		this.setVersion(ParseUtils.parseInteger(info.getVersion()));
    		this.setType(ParseUtils.parseInteger(info.getType()));
    		this.setUpdateTime(ParseUtils.parseLong(info.getUpdateTime()));
    		this.parseBitcontrol(info.getBitcontrol());
    	}
    }

    public FaceGroupInfo convertToDb(){
    	FaceGroupInfo info = new FaceGroupInfo();
    	info.setGid(this.gid);
    	info.setName(this.name);
    	info.setVersion(this.version);
    	info.setType(this.type);
    	// Position is always written as 0.
    	info.setPosition(0);
    	info.setUpdateTime(this.updateTime);
    	info.setBitcontrol(this.getBitcontrol());
    	return info;
    }
    
    /**
     * Example: 3 sets both flags, 2 sets only isNeedDownload, and 0 clears both.
     */
    private void parseBitcontrol(Long value){
        // When the value is null, ParseUtils gets 0 as the fallback.
        long control = ParseUtils.parseLong(value, 0);
        this.isNeedDownload = ( (control & BIT_CONTROL_NEEDDOWNLOAD) == BIT_CONTROL_NEEDDOWNLOAD);
        this.isNew = ((control & BIT_CONTROL_NEW) == BIT_CONTROL_NEW);
    }
    
    /**
     * Reverses parseBitcontrol. For example, isNew true and isNeedDownload false give 1.
     */
    private long getBitcontrol(){
        long control = 0;
        if(this.isNeedDownload()){
            control |= BIT_CONTROL_NEEDDOWNLOAD;
        }
        if(this.isNew()){
            control |= BIT_CONTROL_NEW;
        }
        return control;
    }
    
    /**
     * The count is set only through its setter and is not written to the database record.
     */
    public int getCount() {
        return count;
    }

    public long getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public boolean isNeedDownload() {
        return isNeedDownload;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedDownload(boolean isNeedDownload) {
        this.isNeedDownload = isNeedDownload;
    }

    public void setNeedUpdate(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }


}
