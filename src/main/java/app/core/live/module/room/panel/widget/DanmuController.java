package app.core.live.module.room.panel.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.liveroom.view.LiveRoomMsgAdapter;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;

import java.util.ArrayList;
import java.util.List;

import app.shared.live.room.helper.danmu.msg.DanmuListHelper;
import rx.Subscription;

/** Danmu (comment) list of the live room; fed by ProfitableLiveFragment with single danmu and batches. */
public class DanmuController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int MAX_COUNT = 200;
    public final List<LiveDanmuInfo> danmuList = new ArrayList<>();
    public RecyclerView danmuListView;
    public LiveRoomMsgAdapter adapter;
    public Subscription rollSubscription;
    /** true while the list follows the newest danmu; false once the user scrolled up. */
    public boolean autoScroll = true;

    public DanmuController(RecyclerView danmuListView, DanmuListHelper tracker) {
        this.danmuListView = danmuListView;
        this.adapter = new LiveRoomMsgAdapter(tracker, danmuList);
        danmuListView.setLayoutManager(new LinearLayoutManager(danmuListView.getContext()));
        danmuListView.setAdapter(adapter);
    }

    public void updateScrollState(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void addDanmu(LiveDanmuInfo info) {
        if (info == null) {
            return;
        }
        danmuList.add(info);
        if (danmuList.size() > MAX_COUNT) {
            danmuList.remove(0);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemInserted(danmuList.size() - 1);
        }
        scrollToLatest();
    }

    public void scrollToLatest() {
        if (autoScroll && !danmuList.isEmpty()) {
            danmuListView.scrollToPosition(danmuList.size() - 1);
        }
    }

    public void release() {
        if (rollSubscription != null) {
            rollSubscription.unsubscribe();
            rollSubscription = null;
        }
    }
}
