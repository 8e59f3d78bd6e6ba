package app.common.live.room.page.view;

import com.ralsavex.module.live.liveroom.dialog.DialogHelper;

import app.core.live.module.room.panel.LivePanelController;

/** What the host can do with a danmu's author (send goods, ban, create an order), through the presenter; used by ProfitableLiveFragment. */
public class AudienceHandleListener implements DialogHelper.HandleAudienceListener {
    public final LivePanelController controller;

    public AudienceHandleListener(LivePanelController controller) {
        this.controller = controller;
    }

    @Override
    public void sendGoodsToAudience(String userId) {
        controller.presenter.sendGoodsToUser(userId);
    }

    @Override
    public void bannedAudience(String userId) {
        controller.presenter.bannerUser(userId);
    }

    @Override
    public void createNewOrder(String userId) {
        controller.presenter.quickCreateNewOrder(userId);
    }
}
