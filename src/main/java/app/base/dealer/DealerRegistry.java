package app.base.dealer;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.HashMap;
import java.util.Map;

/**
 * The live tasks by id. Callers change dealers while holding this registry's monitor.
 */
public class DealerRegistry {

	/** Read by the hot-patch checks that the callers make around put and remove. */
	public static ChangeQuickRedirect changeQuickRedirect;

	public final Map<String, DealerBase> dealers = new HashMap<>();
}
