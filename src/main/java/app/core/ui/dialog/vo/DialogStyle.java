package app.core.ui.dialog.vo;

import com.ralsavex.uilib.dialog.params.DialogLayoutParams;

/**
 * How a dialog is placed and closed: position 0 centre, 1 bottom; cancelable or outsideCancelable
 * let a tap outside close it, backCancelable the back key.
 */
public class DialogStyle {
    public int position;
    public boolean fullScreen = true;
    public boolean cancelable;
    public boolean outsideCancelable;
    public boolean backCancelable = true;
    public int animationType;

    /** This style as the config the dialog shower reads. */
    public app.dialog.config.DialogConfig toDialogConfig() {
        return new DialogLayoutParams()
                .setPosition(position)
                .setFullScreen(fullScreen)
                .setCancelOnTouchOutside(cancelable || outsideCancelable)
                .setCancelable(backCancelable)
                .setShowAnimation(animationType != 0)
                .toDialogConfig();
    }
}
