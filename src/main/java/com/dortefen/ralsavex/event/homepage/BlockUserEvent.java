package com.dortefen.ralsavex.event.homepage;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Blocks (block type 1) or unblocks (block type 2) a user. The result code is 1 or 0 on success
 * and -1 on a failure, when getErrorData holds the server's error answer.
 */
public class BlockUserEvent extends BaseEvent {

    public static final int TYPE_BLOCK = 1;

    public static final int TYPE_UNBLOCK = 2;

    private String userId;

    private int blockType = TYPE_BLOCK;

    private int resultCode = -1;

    private String errorData;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getBlockType() {
        return blockType;
    }

    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrorData() {
        return errorData;
    }

    public void setErrorData(String errorData) {
        this.errorData = errorData;
    }
}
