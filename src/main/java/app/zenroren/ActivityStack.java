/*
 * Keeps every tracked activity in one shared list, in the order they are added, and caps how many
 * instances of one class may pile up. addActivity2Stack counts the listed entries with the same
 * class name. Once five or more are already present, it finishes the oldest of them before
 * appending the new one. removeActivityFromStack drops the most recent matching entry, and the
 * shared instance is created lazily under a lock on ActivityStack.class.
 */
package app.zenroren;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import common2.DebugLog;

import java.util.ArrayList;

/**
 * Activity栈管理
 */
public class ActivityStack {
	/**
	 * Result of one scan: how many listed activities share a class name, and the earliest of them
	 * in list order.
	 */
	public class ActivityEntry {
		public int count = 0;
		public Activity first = null;
	}

	public static ActivityStack instance;

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Ordered oldest first, because entries are always appended at the end.
	 */
	public ArrayList<Activity> activities;

    public ActivityStack() {
		synchronized (ActivityStack.class) {
			activities = new ArrayList<Activity>();
		}
	}

	/**
	 * Creating the instance under the class lock means concurrent first calls still build only one
	 * instance.
	 */
	public static ActivityStack getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 21832, new Class[0], ActivityStack.class);
        if (proxy.isSupported) {
            return (ActivityStack) proxy.result;
        }
        synchronized (ActivityStack.class) {
            if (instance == null) {
                instance = new ActivityStack();
            }
        }
        return instance;
	}

	public void addActivity2Stack(Activity av) {
        if (PatchProxy.proxy(new Object[]{av}, this, changeQuickRedirect, false, 21833, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        DebugLog.info("ZZActivityStack", "addActivity2Stack avname = " + av.getClass().getName() + ", stack size :" + this.activities.size());
        ActivityEntry entry = eliminateActivityEntry(av);
        DebugLog.info("ZZActivityStack", "record num = " + entry.count);
        // Example: with five entries of one class already listed, the sixth call finishes the
        // first of them. The finished activity leaves the list later, when onActivityDestroyed
        // calls removeActivityFromStack.
        if (entry.count >= 5) {
            entry.first.finish();
        }
        synchronized (ActivityEntry.class) {
            this.activities.add(av);
        }
	}
	
	public void removeActivityFromStack(Activity av) {
        if (PatchProxy.proxy(new Object[]{av}, this, changeQuickRedirect, false, 21834, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (ActivityStack.class) {
            DebugLog.info("ZZActivityStack", "removeActivityFromStack av :" + av.getClass().getName() + ", stack size: " + this.activities.size());
            // Scans from the end and removes only the first match found there, so a duplicate
            // listing of the same activity keeps its older entry. An activity that is not listed
            // is a no-op.
            for (int i = this.activities.size() - 1; i >= 0; i--) {
                if (av.equals(this.activities.get(i))) {
                    DebugLog.info("ZZActivityStack", "removeActivityFromStack remove av:" + this.activities.get(i).getClass().getName());
                    this.activities.remove(i);
                    return;
                }
            }
        }
	}

	private ActivityEntry eliminateActivityEntry(Activity av) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{av}, this, changeQuickRedirect, false, 21835, new Class[]{Activity.class}, ActivityEntry.class);
        if (proxy.isSupported) {
            return (ActivityEntry) proxy.result;
        }
        ActivityEntry entry = new ActivityEntry();
        synchronized (ActivityStack.class) {
            for (int i = 0; i < this.activities.size(); i++) {
                // Matching by class name counts every instance of exactly this class, while
                // subclasses and other classes are counted separately.
                if (av.getClass().getName().equals(this.activities.get(i).getClass().getName())) {
                    entry.count++;
                    if (entry.first == null) {
                        entry.first = this.activities.get(i);
                    }
                }
            }
        }
        return entry;
	}
}
