package app.module.common.im;

import com.dortefen.ralsavex.R;

/**
 * Sound ids used by the IM pages. Each field is the app's R field of the same name.
 */
public final class ImSounds {

    public static final int notification = R.raw.notification;

    private ImSounds() {
    }
}
