/*
 * Keeps a content view's visibility in step with the soft keyboard. recordKeyboardStatus clears
 * the window's current focus, and if keyboardShowing is true it also remembers the focused view
 * and sets the content view GONE. A later onKeyboardVisibilityChanged(false) makes the content
 * view INVISIBLE and reopens the keyboard on the remembered view. keyboardShowing is set only by
 * onKeyboardVisibilityChanged, so that callback decides which branch recordKeyboardStatus takes.
 */
package dordalio.conflict;

import android.view.View;
import android.view.Window;

import cn.dreamtobe.kpswitch.IFSPanelConflictLayout;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

public class FocusConflictHandler implements IFSPanelConflictLayout {
    public final View contentView;
    public View focusedView;
    public boolean keyboardShowing;

    public FocusConflictHandler(View contentView) {
        this.contentView = contentView;
    }

    public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
        this.keyboardShowing = keyboardVisible;
        // An INVISIBLE view still takes layout space, so once the keyboard hides it is made GONE;
        // the next block may set it INVISIBLE again.
        if (!keyboardVisible && this.contentView.getVisibility() == View.INVISIBLE) {
            this.contentView.setVisibility(View.GONE);
        }

        // Give the focus back to the view recorded while the keyboard was showing
        if (!keyboardVisible && this.focusedView != null) {
            this.contentView.setVisibility(View.INVISIBLE);
            KeyboardUtil.showKeyboard(this.focusedView);
            // Cleared so that each recorded focus is restored only once.
            this.focusedView = null;
        }

    }

    @Override
    public void recordKeyboardStatus(Window window) {
        View currentFocus = window.getCurrentFocus();
        if (currentFocus != null) {
            if (this.keyboardShowing) {
                this.focusedView = currentFocus;
                currentFocus.clearFocus();
                this.contentView.setVisibility(View.GONE);
            } else {
                currentFocus.clearFocus();
            }
        }

    }
}
