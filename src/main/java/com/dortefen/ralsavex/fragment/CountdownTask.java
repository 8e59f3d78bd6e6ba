/*
 * One tick of an order's payment countdown: it takes the delay it waited off the order's remaining
 * pay time and redraws the countdown text. It then posts the next tick, or the refresh once time
 * has run out.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.OrderTextUtil;

class CountdownTask implements Runnable {
    final OrderStateFragment owner;
    final long delay;

    CountdownTask(OrderStateFragment owner, long delay) {
        this.owner = owner;
        this.delay = delay;
        // Reference to the hackdex class
        Class<Hack> hackClass = Hack.class;
    }

    public void run() {
        owner.orderDetail.setPayTime(owner.orderDetail.getPayTime() - delay);
        // If the fragment is no longer added, the chain stops here, but the pay time has already
        // been reduced.
        if (owner.isAdded()) {
            owner.countdownText.setText(OrderTextUtil.buildDetailText(owner.orderDetail));
            if (owner.orderDetail.getPayTime() <= 0) {
               owner.scheduleRefresh();
            } else {
                owner.startCountdown(owner.getCountdownStep());
            }
        }
    }
}
