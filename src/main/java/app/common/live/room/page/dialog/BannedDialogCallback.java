package app.common.live.room.page.dialog;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.live.liveroom.dialog.DialogHelper;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/** Result of the host's danmu-author dialog: 0 send goods, 1 ban, 2 create an order, for the danmu's user; set by ProfitableLiveFragment. */
public class BannedDialogCallback extends DialogCallback<Object> {
    public static final int SEND_GOODS = 0;
    public static final int BANNED = 1;
    public static final int NEW_ORDER = 2;
    public final BaseActivity activity;
    public final DialogHelper.HandleAudienceListener listener;
    public final LiveDanmuInfo danmuInfo;

    public BannedDialogCallback(BaseActivity activity, DialogHelper.HandleAudienceListener listener, LiveDanmuInfo danmuInfo) {
        this.activity = activity;
        this.listener = listener;
        this.danmuInfo = danmuInfo;
    }

    @Override
    public void callback(DialogResult result) {
        super.callback(result);
        if (result == null || danmuInfo == null || danmuInfo.user == null || activity.isFinishing()) {
            return;
        }
        String uid = danmuInfo.user.uid;
        if (result.code == SEND_GOODS) {
            listener.sendGoodsToAudience(uid);
        } else if (result.code == BANNED) {
            listener.bannedAudience(uid);
        } else if (result.code == NEW_ORDER) {
            listener.createNewOrder(uid);
        }
    }
}
