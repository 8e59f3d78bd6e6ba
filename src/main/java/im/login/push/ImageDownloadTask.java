package im.login.push;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import im.login.push.common.DetailViewBinder;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads the single image of a media push message without a custom layout, then shows it in
 * the base banner template with the message's title and description. A failed download shows
 * the banner without the image.
 */
public class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {

    private static final int TIMEOUT_MS = 15000;

    private final Context context;
    private final DetailViewBinder message;

    public ImageDownloadTask(Context context, DetailViewBinder message) {
        this.context = context.getApplicationContext();
        this.message = message;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        return urls == null || urls.length == 0 ? null : download(urls[0]);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        Map<String, String> texts = new HashMap<>();
        texts.put("title", message.title);
        texts.put("description", message.description);
        Map<String, Bitmap> images = new HashMap<>();
        images.put("image", bitmap);
        DialogBuilder.showCustomNotificationWithBitmaps(context, message.notifyId,
                ImSyncManager.notification_template_base_banner, message.channel, message.playSound,
                message.vibrate, message.lights, message.extra, message.biz, message.token, texts, images);
    }

    /**
     * Fetches and decodes one image; null when the address is not a network URL or fails.
     */
    static Bitmap download(String url) {
        if (!DetailViewBinder.isNetworkUrl(url)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
