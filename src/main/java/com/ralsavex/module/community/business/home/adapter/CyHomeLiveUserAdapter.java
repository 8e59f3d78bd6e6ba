/*
 * Binds a list of live users to rows, each showing a live icon over its background, an avatar and
 * a nickname. setDatas stores the list and tab id and redraws every row, and getItemCount treats a
 * null list as empty, so nothing shows until setDatas is called. Tapping a row logs a click with
 * its 1-based position and the tab id, opens the user's live route, then notifies the optional
 * listener. Each method other than the constructors first asks PatchProxy whether a hot patch
 * handles the call, and returns the patch's result when it does.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyHomeLiveUserVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.router.RouteHelper;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import tracking.PageLogUtils;

import java.util.List;

@NBSInstrumented
public class CyHomeLiveUserAdapter extends RecyclerView.Adapter {
    /**
     * Hook read by every PatchProxy.proxy call in this class; while it holds no patch, proxy
     * reports isSupported false and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null; the click handler checks it before calling onEnterDetail.
     */
    private ICyHomeEnterDetail listener;
    /**
     * Stored by reference from setDatas, so changes the caller makes to that list show only after
     * the next notify.
     */
    private List<CyHomeLiveUserVo.LiveUserVo> liveUserVos;
    /**
     * Used only as the tabId value in the click log event.
     */
    private String tabId;

    public CyHomeLiveUserAdapter(ICyHomeEnterDetail listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53121, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // A null list yields zero rows, which is why onBindViewHolder can index the list without a
        // null check.
        return liveUserVos != null ? liveUserVos.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 53123, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for the instrumentation library before binding, so click events can be tied
        // to this position.
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        // The cast holds because onCreateViewHolder only creates LiveUserViewHolder, and it
        // selects the typed overload below rather than recursing.
        onBindViewHolder((LiveUserViewHolder) viewHolder, i);
    }

    public void setDatas(List<CyHomeLiveUserVo.LiveUserVo> list, String str) {
        if (PatchProxy.proxy(new Object[]{list, str}, this, changeQuickRedirect, false, 53122, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.liveUserVos = list;
        this.tabId = str;
        // Rebinds all rows at once, with no per-item change animation.
        notifyDataSetChanged();
    }

    /**
     * Looks up its four views once at creation so each bind only sets data.
     */
    public static class LiveUserViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZSimpleDraweeView sdvAvatar;
        private final ZZSimpleDraweeView sdvIcon;
        private final ZZSimpleDraweeView sdvIconBg;
        private final ZZTextView tvName;

        public LiveUserViewHolder(View view) {
            super(view);
            this.tvName = (ZZTextView) view.findViewById(ViewIds.tv_name);
            this.sdvAvatar = (ZZSimpleDraweeView) view.findViewById(ViewIds.sdv_avatar);
            this.sdvIcon = (ZZSimpleDraweeView) view.findViewById(ViewIds.sdv_icon);
            this.sdvIconBg = (ZZSimpleDraweeView) view.findViewById(ViewIds.sdv_icon_bg);
        }
    }

    /**
     * Reads the live user at position i; images are converted with convertImageUrl before being
     * loaded into the three image views.
     */
    public void onBindViewHolder(LiveUserViewHolder liveUserViewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{liveUserViewHolder, new Integer(i)}, this, changeQuickRedirect, false, 53120, new Class[]{LiveUserViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CyHomeLiveUserVo.LiveUserVo liveUserVo = this.liveUserVos.get(i);
        // The live icon goes through loadImage, while the icon background and avatar go through
        // setImageUrl.
        UIImageUtils.loadImage(liveUserViewHolder.sdvIcon, UIImageUtils.convertImageUrl(liveUserVo.getLiveIcon(), 0));
        UIImageUtils.setImageUrl(liveUserViewHolder.sdvIconBg, UIImageUtils.convertImageUrl(liveUserVo.getLiveIconBg(), 0));
        UIImageUtils.setImageUrl(liveUserViewHolder.sdvAvatar, UIImageUtils.convertImageUrl(liveUserVo.getPortrait(), 0));
        liveUserViewHolder.tvName.setText(liveUserVo.getNickname());
        // A new listener is set on every bind and replaces the one from the holder's earlier
        // binding, so a recycled row never opens the previous user's route.
        liveUserViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53125, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);

                // The position is read at click time, so the third row logs "3"; if the holder is
                // no longer bound, getAdapterPosition returns -1 and "0" is logged.
                PageLogUtils.logEvent(
                        "pageCommunityHome",
                        "bottomLiveSeniorClick",
                        "curNum",
                        "" + (liveUserViewHolder.getAdapterPosition() + 1),
                        "tabId",
                        tabId
                );
                // Navigates with the row's own context; the listener is notified only after
                // navigation has been started.
                RouteHelper.parseRouteBusFromString(liveUserVo.getLiveUrl()).navigate(((RecyclerView.ViewHolder) liveUserViewHolder).itemView.getContext());
                if (listener != null) {
                    listener.onEnterDetail();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public LiveUserViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 53119, new Class[]{ViewGroup.class, Integer.TYPE}, LiveUserViewHolder.class);
        if (proxyResult.isSupported) {
            return (LiveUserViewHolder) proxyResult.result;
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new LiveUserViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(PublishLayouts.item_live_user, viewGroup, false));
    }
}
