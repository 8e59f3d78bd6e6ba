/*
 * Click handler that closes its DetailsLocationActivity by calling finish on any click.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

class LocationCloseClickListener implements View.OnClickListener {
	final DetailsLocationActivity activity;
	LocationCloseClickListener(DetailsLocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
