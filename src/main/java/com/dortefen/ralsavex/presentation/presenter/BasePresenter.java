/*
 * Lifecycle hooks a presenter implements, named after its host's start-to-destroy callbacks.
 */
package com.dortefen.ralsavex.presentation.presenter;

public interface BasePresenter {

	void onStart();
	
	void onResume();
	
	void onPause();
	
	void onStop();
	
	void onDestroy();
}
