package app.resources;

import com.dortefen.ralsavex.R;

/**
 * Colour ids that the web container's dialogs read for their button texts: the link colour for a
 * highlighted button and the text colour for the others.
 */
public final class ResourceIds {

    public static int zzBlueColorForLink = R.color.zzBlueColorForLink;

    public static int zzBlackColorForText = R.color.zzBlackColorForText;

    private ResourceIds() {
    }
}
