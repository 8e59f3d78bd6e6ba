package app.main.modules.im;

import com.dortefen.ralsavex.R;

/**
 * The app's drawable resource ids under the names these files use: each field is the R value of the same name.
 */
public final class DrawableIds {

    public static final int ic_contacts_follower_msg = R.drawable.ic_contacts_follower_msg;

    private DrawableIds() {
    }
}
