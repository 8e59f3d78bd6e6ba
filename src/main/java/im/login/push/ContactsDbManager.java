package im.login.push;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import im.login.push.common.DetailViewBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a media push message with its own layout once its images are ready: every drawable of
 * the message that is a network URL is downloaded, the others are taken from the app's
 * drawables; the texts come from the message's "TEXT" resources.
 */
public class ContactsDbManager extends AsyncTask<DetailViewBinder, Void, Map<String, Bitmap>> {

    private final Context context;
    private final String layoutName;
    private final DetailViewBinder message;

    public ContactsDbManager(Context context, String layoutName, DetailViewBinder message) {
        this.context = context.getApplicationContext();
        this.layoutName = layoutName;
        this.message = message;
    }

    @Override
    protected Map<String, Bitmap> doInBackground(DetailViewBinder... messages) {
        Map<String, Bitmap> bitmaps = new HashMap<>();
        DetailViewBinder msg = messages != null && messages.length > 0 && messages[0] != null ? messages[0] : message;
        Map<String, String> drawables = msg.getDrawableMap();
        if (drawables == null) {
            return bitmaps;
        }
        for (Map.Entry<String, String> entry : drawables.entrySet()) {
            String value = entry.getValue();
            Bitmap bitmap;
            if (DetailViewBinder.isNetworkUrl(value)) {
                bitmap = ImageDownloadTask.download(value);
            } else {
                int id = context.getResources().getIdentifier(value, "drawable", context.getPackageName());
                bitmap = id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
            }
            bitmaps.put(entry.getKey(), bitmap);
        }
        return bitmaps;
    }

    @Override
    protected void onPostExecute(Map<String, Bitmap> bitmaps) {
        int layoutId = context.getResources().getIdentifier(layoutName, "layout", context.getPackageName());
        Map<String, String> texts = message.resources == null ? null : message.resources.get("TEXT");
        DialogBuilder.showCustomNotificationWithBitmaps(context, message.notifyId, layoutId, message.channel,
                message.playSound, message.vibrate, message.lights, message.extra, message.biz, message.token,
                texts, bitmaps);
    }
}
