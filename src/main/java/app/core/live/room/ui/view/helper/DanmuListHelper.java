package app.core.live.room.ui.view.helper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.liveroom.view.helper.LiveDanmuViewHelper$1;

/**
 * The live room's danmu (comment) list: its layout manager, the "back to newest" tip, and whether
 * the user is dragging the list. The list's scroll listener shows the tip when a drag leaves the
 * list away from the bottom and hides it at the bottom.
 */
public class DanmuListHelper {

    /** Read by the scroll listener's hot-patch checks. */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LinearLayoutManager layoutManager;
    public TextView newMessageTips;
    /** True from the start of a drag until the list settles. */
    public boolean isDragging;

    public DanmuListHelper(RecyclerView danmuList, TextView newMessageTips) {
        this.newMessageTips = newMessageTips;
        this.layoutManager = new LinearLayoutManager(danmuList.getContext());
        danmuList.setLayoutManager(layoutManager);
        danmuList.addOnScrollListener(new LiveDanmuViewHelper$1(this));
    }

    public void setViewVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
