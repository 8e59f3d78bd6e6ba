package com.dortefen.ralsavex.presentation.launch;

class PresenterResumeAction implements rx.b.a {
	final LaunchPresenter presenter;

	PresenterResumeAction(LaunchPresenter presenter) {this.presenter = presenter;}

	@Override
	public void a() {
		// Runs the shared state holder's post-init step.
		presenter.stateHolder.postInit();
	}
}
