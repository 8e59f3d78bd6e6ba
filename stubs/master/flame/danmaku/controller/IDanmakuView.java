// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served by any registry): the
// bullet-comment view interface.
package master.flame.danmaku.controller;

import android.view.View;

public interface IDanmakuView {
    View getView();

    void show();

    void hide();

    void release();

    boolean isShown();

    void pause();

    void resume();

    void addDanmaku(master.flame.danmaku.danmaku.model.BaseDanmaku item);

    long getCurrentTime();

    void clearDanmakusOnScreen();
}
