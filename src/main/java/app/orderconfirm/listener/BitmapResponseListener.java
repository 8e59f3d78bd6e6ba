/*
 * Receives the result of an image load and hands the bitmap, with the stored position and span
 * callback, to a BitmapDrawableRunnable posted to the card's activity. Posting through
 * runOnUiThread keeps the drawable work on the UI thread, whichever thread delivers the response.
 */
package app.orderconfirm.listener;

import android.graphics.Bitmap;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.util.UIImageUtils;

public class BitmapResponseListener implements UIImageUtils.IProxyListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BitmapResponseListener(AddressFreightCard presenter, int position, AddressFreightCard.DrawableSpan callback) {
        this.presenter = presenter;
        this.position = position;
        this.callback = callback;
    }

    public final AddressFreightCard presenter;
    public final int position;
    public final AddressFreightCard.DrawableSpan callback;

    @Override
    public void onRespSuccess(Object bitMap) {
        if (PatchProxy.proxy(new Object[]{bitMap}, this, changeQuickRedirect, false, 79258, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The interface delivers an untyped Object, which is cast here, so any value that is not a
        // Bitmap throws ClassCastException.
        onRespSuccess((Bitmap) bitMap);
    }

    private void onRespSuccess(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 79257, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no activity there is no UI thread to post to, so the bitmap is dropped.
        if (presenter.getActivity() == null) {
            return;
        }
        presenter.getActivity().runOnUiThread(new BitmapDrawableRunnable(this, bitmap, position, callback));
    }

    /**
     * Failures are ignored and no runnable is posted.
     */
    @Override
    public void onRespFailed(Exception e) {
    }
}
