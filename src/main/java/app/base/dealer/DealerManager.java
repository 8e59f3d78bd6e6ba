package app.base.dealer;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The process-wide registry of DealerBase tasks.
 */
public class DealerManager {

	/** Read by the hot-patch checks that the callers make around register and release. */
	public static ChangeQuickRedirect changeQuickRedirect;

	private static final DealerManager INSTANCE = new DealerManager();

	public final DealerRegistry registry = new DealerRegistry();

	public static DealerManager getInstance() {
		return INSTANCE;
	}
}
