/*
 * Runnable that, when run, gives keyboard focus to the input view in the search header held by the
 * builder it was created with.
 */
package app.search.header;

import com.meituan.robust.PatchProxy;
import com.ralsavex.search.v3.header.HeaderViewBuilder;

public final class FocusInputRunnable implements Runnable {
    public final HeaderViewBuilder builder;

    public FocusInputRunnable(HeaderViewBuilder headerViewBuilder) {
        this.builder = headerViewBuilder;
    }

    @Override
    public final void run() {
        HeaderViewBuilder headerViewBuilder = this.builder;
        // Does nothing when the builder's patch proxy handles the call.
        if (!PatchProxy.proxy(new Object[]{headerViewBuilder}, null, HeaderViewBuilder.changeQuickRedirect, true, 84475, new Class[]{HeaderViewBuilder.class}, Void.TYPE).isSupported) {
            // The binding is read when the task runs, not when it is built, so focus goes to
            // whatever input the builder's binding holds at that moment.
            headerViewBuilder.getBinding().input.requestFocus();
        }
    }
}
