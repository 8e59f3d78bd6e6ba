package app.base.dealer;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.UUID;

/**
 * A piece of work kept in DealerManager's registry under its id, so a LifeBinderProxy that carries
 * only the id can start it (dispatch) or end it (release) later.
 */
public abstract class DealerBase {

	/** Read by the hot-patch checks that the callers make around register and release. */
	public static ChangeQuickRedirect changeQuickRedirect;

	/** The registry key of this task, unique per instance. */
	public final String id = UUID.randomUUID().toString();

	/** The same key, under the name the release code uses. */
	public final String key = id;

	/** Starts the work; what it returns is the task's own. */
	public abstract Object dispatch();

	/** Ends the work and takes the task out of the registry. */
	public abstract void release();
}
