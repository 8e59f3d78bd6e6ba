/*
 * Builds a feedback form with a text field, a character counter, a picture picker and a submit
 * button, and wires them through Rx streams in loadData. A submit click checks the text and starts
 * the picture upload. submitData subscribes to a prepared observable that sends the text and
 * picture urls on an io thread, and FeedbackSubscriber handles the result on the main thread. The
 * content and pictureUrls fields carry data between these helpers. Leaving the screen hides the
 * keyboard and drops the kept subscriptions.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.KeyboardUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public final class FeedbackFragment extends PictureSelectFragment2 {
	public FeedbackFragment() {
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	protected void createViews(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater.inflate(R.layout.g2, container, false);
		imageSelectView3 = (ImageSelectView) findView(R.id.rt);
		contentEdit = (EditText) findView(R.id.a50);
		countView = (TextView) findView(R.id.a51);
		submitButton = findView(R.id.a4v);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (contentEdit != null) {
			// The keyboard is shown 500 ms later. ShowKeyboardRunnable reads contentEdit only when
			// it runs.
			contentEdit.postDelayed(new ShowKeyboardRunnable(this), 500);
		}
	}
	
	@Override
	protected void loadData(Bundle savedInstanceState) {
		// Events longer than 200 characters are dropped before the counter, so the counter keeps
		// its last value instead of clamping the text.
		com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(contentEdit).filter(new TextLengthFilter(this)).subscribe(new TextChangeConsumer(this));
		com.jakewharton.rxbinding.view.RxView.clicks(findView(R.id.f6)).subscribe(new ClearClickConsumer(this));
		// throttleFirst keeps only the first click in each 500 ms window, so a double tap does not
		// start two uploads.
		com.jakewharton.rxbinding.view.RxView.clicks(submitButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubmitClickConsumer(this));
		// This only builds the observable, and no request is sent here. Each later subscription
		// runs FeedbackSubmitOnSubscribe again, so each call to submitData sends a fresh request.
		submitSubscription = Observable.create(new FeedbackSubmitOnSubscribe(this)).subscribeOn(rx.schedulers.Schedulers.io());
	}
	
	@Override
	protected int getIntentType() {
		return 8;
	}
	
	@Override
	protected ImageSelectView createImageSelectView() {
		return imageSelectView3;
	}
	
	@Override
	protected int getMaxPicture() {
		return 10;
	}
	
	@Override
	protected void submitData() {
		// Results are moved to the main thread because FeedbackSubscriber changes views and shows
		// messages. The subscription is stored so that releaseSubscriptions can cancel it.
		feedbackSubscription = submitSubscription.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FeedbackSubscriber(this));
	}
	
	@Override
	public void onPause() {
		KeyboardUtils.hideKeyboard(contentEdit);
		super.onPause();
	}
	
	@Override
	public void onStop() {
		KeyboardUtils.hideKeyboard(contentEdit);
		super.onStop();
	}
	
	@Override
	public void onDestroy() {
		KeyboardUtils.hideKeyboard(contentEdit);
		super.onDestroy();
		// Subscriptions are released after the superclass teardown.
		releaseSubscriptions();
	}
	
	@Override
	protected void finishHost() {
		KeyboardUtils.hideKeyboard(contentEdit);
		super.finishHost();
		// finishHost is reached from the clear click and from a successful submission, and it
		// releases the same subscriptions as onDestroy.
		releaseSubscriptions();
	}
	
	private void releaseSubscriptions() {
		if (submitSubscription != null) {
			submitSubscription.unsubscribeOn(rx.schedulers.Schedulers.computation());
			submitSubscription = null;
		}
		if (feedbackSubscription != null) {
			// Unsubscribing stops any pending result from reaching FeedbackSubscriber after the
			// screen is gone.
			feedbackSubscription.unsubscribe();
			feedbackSubscription = null;
		}
	}
	
	private ImageSelectView imageSelectView3;
	/**
	 * contentEdit is package-visible so that the keyboard runnable and the click consumers can
	 * reach it.
	 */
	EditText contentEdit;
	TextView countView;
	private View submitButton;
	private Observable<Object> submitSubscription;
	private rx.Subscription feedbackSubscription;
	/**
	 * content is set by SubmitClickConsumer before the upload, then read by
	 * FeedbackSubmitOnSubscribe and FeedbackSubscriber.
	 */
	String content;
	/**
	 * pictureUrls is filled in sendFeedback and copied into the local record in
	 * FeedbackSubscriber.onNext.
	 */
	String pictureUrls;
}
