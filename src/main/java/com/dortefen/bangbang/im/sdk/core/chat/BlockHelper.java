/*
 * Sends one user's block change to IMManager's blacklist logic, accepting only block values 0 and
 * 1, and reports back through BlockCallback2.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.bean.user.BlockableUser;
import com.belnotec.logic.IMManager;

import java.util.ArrayList;
import java.util.List;

public class BlockHelper {
    /**
     * 修改屏蔽账号
     * @param user 屏蔽的用户
     */
    public static void updateBlock(BlockableUser user, BlockCallback2 callback) {
        // A null user returns silently, and no callback fires.
        if (user == null)
            return;
        switch (user.getBlockValue())
        {
        case 0:
        case 1:
            List<BlockableUser> users = new ArrayList<BlockableUser>();
            users.add(user);
            IMManager.getInstance().friendBlackLogic.sendBlacklist(users, new BlockCallback(callback, user));
            break;

        // Any other value fails at once on the calling thread, and no request is sent.
        default:
        	if(callback != null) {
        		callback.updateBlockFail(user, "无效的状态值(BlockValue)");
        	}
            break;
        }
    }
}
