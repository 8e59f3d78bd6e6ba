package app.core.ui.dialog.params;

import com.ralsavex.uilib.dialog.params.DialogLayoutParams;

/**
 * Window settings of a dialog that ProfitableLivePresenter shows through DialogBuilder.
 */
public class DialogConfig {
    public int position;
    public boolean fullWidth;
    public boolean cancelable;
    public boolean cancelOnTouchOutside;
    public boolean dimBackground = true;
    public int enterAnim;
    public int exitAnim;

    public app.dialog.config.DialogConfig toDialogConfig() {
        DialogLayoutParams layoutParams = new DialogLayoutParams().setPosition(position).setFullScreen(fullWidth)
                .setCancelable(cancelable).setCancelOnTouchOutside(cancelOnTouchOutside);
        if (enterAnim != 0) {
            layoutParams.setShowAnimation(enterAnim);
        }
        if (exitAnim != 0) {
            layoutParams.setHideAnimation(exitAnim);
        }
        app.dialog.config.DialogConfig config = layoutParams.toDialogConfig();
        config.dimBackground = dimBackground;
        return config;
    }
}
