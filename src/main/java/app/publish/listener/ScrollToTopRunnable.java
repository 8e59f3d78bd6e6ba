/*
 * Scrolls the binding's publishSell list back to position 0 whenever it runs, and it runs as a
 * plain Runnable.
 */
package app.publish.listener;

import com.ralsavex.module.publish.databinding.PublishActivityMainPublishV1Binding;

public final class ScrollToTopRunnable implements Runnable {
    public final PublishActivityMainPublishV1Binding binding;

    public ScrollToTopRunnable(PublishActivityMainPublishV1Binding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.binding.publishSell.scrollToPosition(0);
    }
}
