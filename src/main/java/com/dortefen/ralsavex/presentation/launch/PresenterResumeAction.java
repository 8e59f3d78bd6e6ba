/*
 * Completion callback that calls postInit on the presenter's state holder; LaunchPresenter runs it
 * on an io thread.
 */
package com.dortefen.ralsavex.presentation.launch;

import rx.functions.Action0;

class PresenterResumeAction implements Action0 {
	final LaunchPresenter presenter;

	PresenterResumeAction(LaunchPresenter presenter) {this.presenter = presenter;}

	@Override
	public void call() {
		presenter.stateHolder.postInit();
	}
}
