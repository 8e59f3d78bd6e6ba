/*
 * Holds nothing: the constructor ignores both its position and its content arguments.
 */
package app.media.player;

import android.graphics.Rect;

import com.meituan.robust.ChangeQuickRedirect;

public final class QrShareInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public QrShareInfo(Rect position, String content) {
    }
}
