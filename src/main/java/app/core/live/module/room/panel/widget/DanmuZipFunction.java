package app.core.live.module.room.panel.widget;

import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;

import rx.functions.Func2;

/** Pairs each rolled danmu with an interval tick and keeps the danmu; zipped by ProfitableLiveFragment. */
public class DanmuZipFunction implements Func2<LiveDanmuInfo, Long, LiveDanmuInfo> {
    public final DanmuController controller;

    public DanmuZipFunction(DanmuController controller) {
        this.controller = controller;
    }

    @Override
    public LiveDanmuInfo call(LiveDanmuInfo info, Long tick) {
        return info;
    }
}
