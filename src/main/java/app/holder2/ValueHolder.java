/*
 * Holds one final value alongside a mutable loaded flag that starts false.
 */
package app.holder2;

import com.meituan.robust.ChangeQuickRedirect;

public class ValueHolder<T> {

	public boolean loaded = false;
	public final T value;

	public ValueHolder(T value) {
		this.value = value;
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
