/*
 * Sends a block or unblock request for one user to the server and reports the outcome to an
 * OnBlockUserListener. Only block values 0 and 1 reach the server. Any other value fails at once
 * on the caller's thread, while server replies are posted to the UI thread. A null info does
 * nothing and calls no listener.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.user.FriendBlackInfo;
import com.belnotec.imview.IMLogicCallbackListener;
import com.belnotec.imview.IMLogicManager;
import com.dortefen.bangbang.im.sdk.core.common.UIThread;

import java.util.ArrayList;

/**
 * 拉黑处理类
 *
 */
public class BlockUserProxy {

    public static final int STATUS_UNBLOCK = 0;
    public static final int STATUS_BLOCK = 1;

    /**
     * 标记用户为拉黑状态或者移除黑名单
     * @param friendBlackInfo 需要操作的拉黑对象
     * @param listener 处理后的任务回调
     */
    public static void blockUser(final FriendBlackInfo friendBlackInfo,
                                 final OnBlockUserListener listener) {
        if (friendBlackInfo != null) {

            // Example: block value 1 falls through the shared case into the server call, while
            // value 2 goes to default.
            switch (friendBlackInfo.getBlockValue()) {
                case STATUS_UNBLOCK:
                case STATUS_BLOCK:
                    // setBlack takes a list, so the single info is wrapped in a one-element list.
                    ArrayList<FriendBlackInfo> blockInfos = new ArrayList<FriendBlackInfo>();
                    blockInfos.add(friendBlackInfo);
                    // 调用服务端，设置拉黑状态
                    IMLogicManager.getInstance().friendLogic.setBlack(blockInfos, new IMLogicCallbackListener() {

                        @Override
                        public void responseErrorCodeCallback(int errorCode) {
                            // The server error code is not passed on; the listener receives an
                            // empty detail string.
                            UIThread.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.updateBlockFail(friendBlackInfo, "");
                                    }
                                }
                            });
                        }

                        @Override
                        public void responseCallback(BaseCallbackEntity entity) {
                            UIThread.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.updateBlockSuccess(friendBlackInfo);
                                    }
                                }
                            });
                        }
                    });
                    break;
                default:
                    // 不是已定义的操作
                    if (listener != null) {
                        listener.updateBlockFail(friendBlackInfo, "无效的状态值(BlockValue)");
                    }
                    break;
            }

        }
    }

}
