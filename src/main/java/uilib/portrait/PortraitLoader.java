package uilib.portrait;

import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

/**
 * Starts a {@link PortraitRequest} that draws a user's portrait, with its border, into an avatar
 * layout.
 */
public final class PortraitLoader {

    private PortraitLoader() {
    }

    public static PortraitRequest with(ZZPhotoWithConnerAndBorderLayout layout) {
        return new PortraitRequest(layout);
    }
}
