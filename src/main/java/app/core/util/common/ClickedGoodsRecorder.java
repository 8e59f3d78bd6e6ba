package app.core.util.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The goods (by infoId) the user has clicked in this run of the app, so result cards can draw
 * their titles in the clicked style. Kept in memory only.
 */
public final class ClickedGoodsRecorder {

    public static final ClickedGoodsRecorder INSTANCE = new ClickedGoodsRecorder();

    private final Set<String> clickedInfoIds = Collections.synchronizedSet(new HashSet<String>());

    private ClickedGoodsRecorder() {
    }

    /** Records that the goods with this infoId was clicked; null is ignored. */
    public void record(String infoId) {
        if (infoId != null) {
            clickedInfoIds.add(infoId);
        }
    }

    public boolean isClicked(String infoId) {
        return infoId != null && clickedInfoIds.contains(infoId);
    }
}
