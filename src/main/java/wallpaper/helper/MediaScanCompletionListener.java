package wallpaper.helper;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.meituan.robust.PatchProxy;

/**
 * Once MediaScannerConnection finishes scanning a file, the scanned path's uri is broadcast as
 * ACTION_MEDIA_SCANNER_SCAN_FILE through the stored activity. WallpaperRedirectHolder's static
 * patch redirect is checked first, with activity, path and uri as arguments.
 */
public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Activity activity;

    public MediaScanCompletionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri url) {
        if (PatchProxy.proxy(new Object[]{activity, path, url}, null, WallpaperRedirectHolder.changeQuickRedirect, true, 94028, new Class[]{Activity.class, String.class, Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        // notify the media scanner about the scanned file
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The uri reported by the scanner, not the path, becomes the broadcast data.
        intent.setData(url);
        activity.sendBroadcast(intent);
    }
}
