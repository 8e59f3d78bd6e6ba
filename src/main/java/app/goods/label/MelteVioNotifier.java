/*
 * Exposes a static user-icon click hook taking a listener and a view; calling it does nothing.
 */
package app.goods.label;

import android.view.View;

import com.ralsavex.shopcard.view.IMelteVioListener;

public final class MelteVioNotifier {
    public static void notifyUserIconClick(
            IMelteVioListener melteVioListener,
            View userIcon
    ) {
    }
}
