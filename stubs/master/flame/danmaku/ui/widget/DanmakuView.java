// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served by any registry): the
// bullet-comment view. No drawing engine: comments are kept on screen only as a list, shown or
// hidden with the view.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuView extends View implements IDanmakuView {
    private final List<BaseDanmaku> onScreen = new ArrayList<>();
    private final long startTime = System.currentTimeMillis();

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void release() {
        onScreen.clear();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item != null) {
            onScreen.add(item);
        }
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis() - startTime;
    }

    @Override
    public void clearDanmakusOnScreen() {
        onScreen.clear();
    }
}
