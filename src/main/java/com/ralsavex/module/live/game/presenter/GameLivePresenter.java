package com.ralsavex.module.live.game.presenter;

import android.os.Bundle;

import com.tencent.rtmp.ITXLivePlayListener;

import java.util.List;

/**
 * What the game live screen asks of its presenter: the lifecycle, the player's event listener,
 * share, refresh, sending a comment and the hot words offered for quick comments.
 */
public interface GameLivePresenter {

    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onDestroy();

    ITXLivePlayListener getPlayListener();

    void share();

    void refresh();

    void sendComment(String text);

    List<String> getHotWords();
}
