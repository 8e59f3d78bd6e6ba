/*
 * View side of the live room, driven by a presenter, covering room display, playback loading and
 * retry, dialogs and closing.
 */
package com.ralsavex.module.live.interfaces;

import com.ralsavex.module.live.model.RoomInfo;
import com.ralsavex.uilib.dialog.page.CloseableDialog;

import app.common.ui.dialog.builder.DialogBuilder;

public interface ILiveRoomView {

    boolean showRoomView(RoomInfo roomInfo);

    void refreshAliveCard(RoomInfo info);

    void showRoomMembers(String msg);

    void showPlayLoading();

    void hidePlayLoading();

    /**
     * Asks the view to play the given URL again after a delay.
     */
    void retryPlayByDelay(String playUrl);

    CloseableDialog showDialog(DialogBuilder builder);

    void finish();

    void closeRoom();//直播间已结束
}
