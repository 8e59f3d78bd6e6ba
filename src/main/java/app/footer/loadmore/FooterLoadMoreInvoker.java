/*
 * Two-int counterpart of the five-argument invoker: it stores a FooterLoadMoreProxy and two ints,
 * and run forwards them to setStateBackgroundColor unless the PatchProxy hook reports that it
 * handled the call.
 */
package app.footer.loadmore;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;

public final class FooterLoadMoreInvoker implements Runnable {
  public final FooterLoadMoreProxy proxy;
  public final int first;
  public final int second;
  @Override
  public final void run() {
    final Object[] args = {new Integer(first), new Integer(second)};
    final ChangeQuickRedirect redirect = FooterLoadMoreProxy.changeQuickRedirect;
    final Class[] types = new Class[2];
    // The chained assignment fills both slots with the primitive int class, matching the order of
    // args.
    types[1] = types[0] = int.class;
    // Robust patch hook: the original call is skipped when a patch handled it
    if (!PatchProxy.proxy(args, proxy, redirect, false, 37491, types, void.class).isSupported) {
      proxy.setStateBackgroundColor(first,second);
    }
  }
  public FooterLoadMoreInvoker(final FooterLoadMoreProxy proxy, final int first, final int second) {
    this.proxy=proxy;
    this.first=first;
    this.second=second;
  }
}
