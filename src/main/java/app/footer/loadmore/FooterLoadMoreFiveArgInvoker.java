/*
 * Defers a five-int setStatePadding call on a FooterLoadMoreProxy: the constructor captures the
 * target and its arguments, and run offers them to the PatchProxy hook before falling through to
 * the direct call.
 */
package app.footer.loadmore;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;

public final class FooterLoadMoreFiveArgInvoker implements Runnable {
  public final FooterLoadMoreProxy proxy;
  public final int first;
  public final int second;
  public final int third;
  public final int fourth;
  public final int fifth;
  @Override
  public final void run() {
    final Object[] args = {new Integer(first), new Integer(second), new Integer(third), new Integer(fourth),
        new Integer(fifth)};
    final ChangeQuickRedirect redirect = FooterLoadMoreProxy.changeQuickRedirect;
    // Parameter types are listed in the same order as args so the hook can match the five-int
    // signature. Each slot holds the primitive int class, not Integer.
    final Class[] types = new Class[5];
    final Class<Integer> intType = int.class;
    types[0] = intType;
    types[1] = intType;
    types[2] = intType;
    types[3] = intType;
    types[4] = intType;
    // Robust patch hook: the original call is skipped when a patch handled it
    if (!PatchProxy.proxy(args, proxy, redirect, false, 37490, types, void.class).isSupported) {
      proxy.setStatePadding(first,second,third,fourth,fifth);
    }
  }
  public FooterLoadMoreFiveArgInvoker(final FooterLoadMoreProxy proxy, final int first, final int second,
      final int third, final int fourth, final int fifth) {
    this.proxy=proxy;
    this.first=first;
    this.second=second;
    this.third=third;
    this.fourth=fourth;
    this.fifth=fifth;
  }
}
