package app.binding.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.kickhome.view.KickHomeRotateCardView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

/**
 * Data-binding adapters of the home selling card: a picture sized to its view, the pictures of the
 * rotating card, and a text size in px. Null or empty values leave the view as it is.
 */
public final class BindingUtils {

    private BindingUtils() {
    }

    /** Loads the picture, asking the image server for the view's width. */
    public static void setImageUrl(SimpleDraweeView view, String url) {
        if (view == null || url == null || url.isEmpty()) {
            return;
        }
        UIImageUtils.loadImageNoAutoPlay(view, UIImageUtils.getImageUrl(url, view.getWidth()));
    }

    /** Gives the rotating card its pictures. */
    public static void setPicList(KickHomeRotateCardView view, List<String> picList) {
        if (view != null && picList != null) {
            view.setData(picList);
        }
    }

    /** Sets the text size in px; 0 keeps the size from the layout. */
    public static void setTextSize(TextView view, int sizePx) {
        if (view != null && sizePx > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        }
    }
}
