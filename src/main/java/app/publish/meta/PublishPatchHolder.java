/*
 * Holds one public static Robust ChangeQuickRedirect field and nothing else.
 */
package app.publish.meta;

import com.meituan.robust.ChangeQuickRedirect;

public class PublishPatchHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
}
