/*
 * Keyboard callbacks resize the input dialog's placeholder to the keyboard height when it shows,
 * and close the dialog when it hides.
 */
package app.community.input;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

/**
* 键盘状态监听类
*/
public class KeyboardStateListener implements KeyboardUtil.OnKeyboardShowingListener{
	public final CommentInputDialog dialog;

	public KeyboardStateListener(CommentInputDialog dialog) {
		this.dialog = dialog;
	}

	/**
	* 任意键盘动作后的回调方法，直接用来监听键盘方法
	* @param isShowing 键盘是否正在显示
	*/
	@Override
	public void onKeyboardShowing(boolean isShowing) {
		if (isShowing) {
			dialog.keyboardPlaceHolder.setMinimumHeight(dialog.getKeyboardHeight());
		} else {
			// Any hide runs the full closeDialog, including the keyboard detach and the view-cache
			// clearing.
			dialog.closeDialog();
		}
	}
}
