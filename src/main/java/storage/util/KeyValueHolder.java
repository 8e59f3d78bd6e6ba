/*
 * Declares a generic key-value holder type whose only member is the patch redirect hook.
 */
package storage.util;

import com.meituan.robust.ChangeQuickRedirect;

public class KeyValueHolder<K, V> {
    public static ChangeQuickRedirect changeQuickRedirect;
}
