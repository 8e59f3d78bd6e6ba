package com.ralsavex.module.live.game.view;

import android.os.Bundle;

import com.ralsavex.module.live.game.request.ZZLiveShareRequest;
import com.ralsavex.module.live.model.CommentVo;
import com.ralsavex.module.live.model.MemberInfo;

import java.util.List;

import app.net.callback2.RequestNode;

/**
 * The game live screen as its presenter drives it. Status values of setLiveStatus/applyStatus:
 * 1 connecting, 2 error (msg, or the stock error text), 4 finished (stops the stream); any other
 * value hides both prompts.
 */
public interface GameLiveView {

    void updateOnlineCount(MemberInfo numberInfo);

    void updateOdds(ZZLiveShareRequest.LiveShareInfo info);

    boolean startPlayback(String url);

    void stopPlay();

    void restartPlaybackDelayed(String url, long delayMs);

    void setLiveStatus(int status);

    void applyStatus(int status, String msg);

    void setLiveTitle(String liveTitle);

    void addComments(List<CommentVo> messages);

    boolean isViewInvalid();

    void showBarsAndScheduleHide();

    void reset();

    /** The route's extras ("roomId"). */
    Bundle getArguments();

    /** Requests of the screen are cancelled with it. */
    RequestNode getCancellable();
}
