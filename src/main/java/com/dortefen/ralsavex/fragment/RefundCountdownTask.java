/*
 * Runs one tick of the refund countdown shown by RefundDetailFragment. It subtracts the delay it
 * was posted with from the fragment's shared refundInfo tip time, redraws the countdown text, and
 * then either ends the countdown or posts the next tick through the fragment.
 */
package com.dortefen.ralsavex.fragment;

class RefundCountdownTask implements Runnable {

	final RefundDetailFragment refundFragment;
	/**
	 * The same value scheduleCountdown used as the post delay, so each tick subtracts exactly the
	 * time it waited.
	 */
	final long elapsedTime;

	RefundCountdownTask(RefundDetailFragment fragment, long elapsedTime) {
		this.refundFragment = fragment;
		this.elapsedTime = elapsedTime;
	}

	@Override
	public void run() {
		// The time is reduced even when the fragment is detached, but in that case nothing is
		// redrawn and no further tick is posted, so the countdown stops.
		refundFragment.refundInfo.setTipTime(refundFragment.refundInfo.getTipTime() - elapsedTime);

		if (refundFragment.isAdded()) {
			refundFragment.tipCountdownView.setText(RefundDetailFragment.formatDuration(refundFragment.refundInfo.getTipTime()));

			if (refundFragment.refundInfo.getTipTime() <= 0) {
				refundFragment.onCountdownFinished();
			} else {
				RefundDetailFragment.access$5000(refundFragment, refundFragment.nextCountdownDelay());
			}
		}
	}
}
