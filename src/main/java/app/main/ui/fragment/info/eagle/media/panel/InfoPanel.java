package app.main.ui.fragment.info.eagle.media.panel;

import android.text.TextUtils;
import android.view.View;

import com.ralsavex.uilib.common.ZZTextView;

/**
 * The info panel of the eagle detail's large media pager: tells where the shown picture or video
 * comes from and when it was taken. The pager sets the views, then calls update for each page.
 * fromLocal "0" (shot with the camera) shows the local label and, when there is a time, the time;
 * "1" (picked from the album) shows only the time, and the whole panel hides without one; any
 * other value, null included, hides the panel. Null views are skipped.
 */
public class InfoPanel {

    public View rootView;
    public View localView;
    public View timeView;
    public ZZTextView timeText;

    public void update(String fromLocal, String createTime) {
        boolean hasTime = !TextUtils.isEmpty(createTime);
        if ("0".equals(fromLocal)) {
            setVisible(rootView, true);
            setVisible(localView, true);
            setVisible(timeView, hasTime);
        } else if ("1".equals(fromLocal)) {
            setVisible(rootView, hasTime);
            setVisible(localView, false);
            setVisible(timeView, hasTime);
        } else {
            setVisible(rootView, false);
            return;
        }
        if (timeText != null) {
            timeText.setText(hasTime ? createTime : "");
        }
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
