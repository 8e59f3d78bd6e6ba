package lib.shared.modules.imageeditor.common.res;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the image editor's tool lists. Each field is the app's R field of the same
 * name.
 */
public final class ViewIds {

    public static final int imgToolIcon = R.id.imgToolIcon;
    public static final int txtTool = R.id.txtTool;

    private ViewIds() {
    }
}
