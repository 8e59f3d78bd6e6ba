package app.core.live.module.room.panel;

import android.text.TextUtils;

import com.ralsavex.module.live.liveroom.vo.msg.LiveDialogInfo;

import app.core.router.api.UrlRouter;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/** Result of a server-sent two-button dialog: opens the clicked button's url (left 1001, right 1002); set by ProfitableLiveFragment. */
public class LiveDialogCallback extends DialogCallback<Object> {
    public static final int LEFT_BUTTON = 1001;
    public static final int RIGHT_BUTTON = 1002;
    public final LivePanelController controller;
    public final LiveDialogInfo.Button firstButton;
    public final String dialogType;
    public final LiveDialogInfo.Button secondButton;

    public LiveDialogCallback(LivePanelController controller, LiveDialogInfo.Button firstButton, String dialogType,
                              LiveDialogInfo.Button secondButton) {
        this.controller = controller;
        this.firstButton = firstButton;
        this.dialogType = dialogType;
        this.secondButton = secondButton;
    }

    @Override
    public void callback(DialogResult result) {
        super.callback(result);
        if (result == null) {
            return;
        }
        LiveDialogInfo.Button button = result.code == LEFT_BUTTON ? firstButton : result.code == RIGHT_BUTTON ? secondButton : null;
        if (button == null) {
            return;
        }
        controller.presenter.traceLog("liveDialogClick", "dialogType", dialogType, "button", button.type);
        if (!TextUtils.isEmpty(button.url) && controller.activity != null) {
            UrlRouter.of(button.url).open(controller.activity);
        }
    }
}
