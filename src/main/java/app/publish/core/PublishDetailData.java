/*
 * Empty subtype of PublishData, usable as an observer's payload type K.
 */
package app.publish.core;

import com.meituan.robust.ChangeQuickRedirect;

public class PublishDetailData extends PublishData {
    public static ChangeQuickRedirect changeQuickRedirect;
}
