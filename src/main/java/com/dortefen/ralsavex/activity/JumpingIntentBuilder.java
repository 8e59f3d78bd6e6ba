/*
 * Fluent builder for an Intent aimed at JumpingEntrancePublicActivity, with the real destination's
 * class name in "jumping_intent_target". from must run first, because every other method skips its
 * work while the intent is still null.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class JumpingIntentBuilder {

	Context context;
	Intent intent;

	public JumpingIntentBuilder from(Context context, Class target) {
		this.context = context;
		intent = new Intent(context, JumpingEntrancePublicActivity.class);
		intent.putExtra("jumping_intent_target", target.getName());
		return this;
	}
	public JumpingIntentBuilder withLabel(int resId) {
		if (intent != null && context != null) {
			// Also sets the head-bar flag to true, so a later withHeadBar(false) can still turn it
			// off.
			intent.putExtra("jumping_intent_label", context.getString(resId));
			intent.putExtra("jumping_intent_use_head_bar", true);
		}
		return this;
	}

	public JumpingIntentBuilder withHeadBar(boolean use) {
		if (intent != null) {
			intent.putExtra("jumping_intent_use_head_bar", use);
		}
		return this;
	}

	public JumpingIntentBuilder withStringExtra(String key, String value) {
		if (intent != null) {
			intent.putExtra(key, value);
		}
		return this;
	}

	public JumpingIntentBuilder withIntExtra(String key, int value) {
		if (intent != null) {
			intent.putExtra(key, value);
		}
		return this;
	}

	public void start() {
		// With a context that is not an Activity, nothing is launched and no error is raised.
		if (intent != null && context != null && context instanceof Activity) {
			context.startActivity(intent);
		}
	}
}
