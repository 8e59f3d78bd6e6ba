/*
 * Wraps one final value together with a mutable loaded flag that starts false.
 */
package app.delay.value;

import com.meituan.robust.ChangeQuickRedirect;

public class ValueBox<T> {

	public boolean loaded = false;
	public final T value;

	public ValueBox(T value) {
		this.value = value;
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
