/*
 * A receiver contract that keeps the generic Observable receive and adds an overload taking an
 * XxMediaStudioVo directly.
 */
package com.dortefen.ralsavex.media.studiov3;

import com.dortefen.ralsavex.presentation.presenter.ObservableVoReceiver;

import java.util.Observable;

public interface XxMediaStudioReceiver extends ObservableVoReceiver {
	@Override
	void receive(Observable observable);

	void receive(XxMediaStudioVo xxMediaStudioVo);
}
