package app.core.live.module.room.panel.widget;

import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;

import rx.Subscriber;

/** Adds each rolled danmu to the list as it arrives; subscribed by ProfitableLiveFragment. */
public class DanmuSubscriber extends Subscriber<LiveDanmuInfo> {
    public final DanmuController controller;

    public DanmuSubscriber(DanmuController controller) {
        this.controller = controller;
    }

    @Override
    public void onNext(LiveDanmuInfo info) {
        controller.addDanmu(info);
    }

    @Override
    public void onCompleted() {
        controller.rollSubscription = null;
    }

    @Override
    public void onError(Throwable e) {
        controller.rollSubscription = null;
    }
}
