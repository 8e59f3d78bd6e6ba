package com.dortefen.ralsavex.event.friend;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.FriendGoodsVo;

/**
 * Blocks (isBlock "1") or unblocks ("0") one friend's goods item. The answer's result code is 0 on
 * a failure (message says why); otherwise blockState is the state the server now has.
 */
public class FriendBlockEvent extends BaseEvent {

    private String infoId;
    private String isBlock;
    private FriendGoodsVo friendItem;
    private int resultCode;
    private String message;
    private String blockState;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(String isBlock) {
        this.isBlock = isBlock;
    }

    public FriendGoodsVo getFriendItem() {
        return friendItem;
    }

    public void setFriendItem(FriendGoodsVo friendItem) {
        this.friendItem = friendItem;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBlockState() {
        return blockState;
    }

    public void setBlockState(String blockState) {
        this.blockState = blockState;
    }
}
