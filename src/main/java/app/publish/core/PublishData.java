/*
 * Empty base type that bounds the payload type K used by PublishObserver.
 */
package app.publish.core;

import com.meituan.robust.ChangeQuickRedirect;

public class PublishData {
    public static ChangeQuickRedirect changeQuickRedirect;
}
