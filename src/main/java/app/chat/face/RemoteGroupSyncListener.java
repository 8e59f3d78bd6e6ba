/*
 * Merges the server's face group list into the groups and pages the panel already shows, and does
 * nothing once proxy.positionSaved is set. Otherwise local groups go into a gid table, and each
 * remote group removes its own gid from that table. Whatever remains in the table is deleted.
 * Groups that only the server has are appended with a single cover page, and the adapters are then
 * told to refresh.
 */
package app.chat.face;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;

import java.util.ArrayList;
import java.util.List;

import app.log.ZLog;

/**
 * 远程表情包组同步回调
 * 与本地组对比：新增远程独有的组，标记版本更新的组，删除远程已不存在的本地组
 */
public class RemoteGroupSyncListener implements ChatFaceLocalModule.ILoadGroupListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatFaceProxy proxy;

    public RemoteGroupSyncListener(ChatFaceProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onSuccess(List<ChatFaceGroupVo> remoteGroups) {
        if (PatchProxy.proxy(new Object[]{remoteGroups}, this, changeQuickRedirect, false, 61006, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // With positionSaved set, the sync is skipped and the response is dropped.
        if (proxy.positionSaved) {
            return;
        }
        if (remoteGroups == null) {
            ZLog.traceFormat("%s -> initRemoteGroup onSuccess : delete all local group", proxy.tag);
            // 远程数据为空时删除本地组（gid 为 1、2 的组除外）
            final List<Long> deleteIds = new ArrayList<>();
            for (ChatFaceGroupVo groupVo : proxy.groups) {
                if (groupVo != null && groupVo.getGid() != 2L && groupVo.getGid() != 1L) {
                    deleteIds.add(groupVo.getGid());
                }
            }
            // The method returns right after deleting, so a null response adds and marks nothing.
            ChatFaceProxy.removeGroups(proxy, deleteIds);
            return;
        }
        ZLog.traceFormat("%s -> initRemoteGroup onSuccess : sync all local group", proxy.tag);
        final List<ChatFaceGroupVo> updateGroups = new ArrayList<>();
        final List<ChatFaceGroupVo> addGroups = new ArrayList<>();
        final List<ChatFaceProxy.FacePage> addPages = new ArrayList<>();
        // 本地组按 gid 建表，对比后剩下的即远程已不存在的本地组
        final LongSparseArray<ChatFaceGroupVo> groupSparseArray = new LongSparseArray<>(proxy.groups.size());
        for (ChatFaceGroupVo groupVo : proxy.groups) {
            if (groupVo != null) {
                groupSparseArray.put(groupVo.getGid(), groupVo);
            }
        }
        for (ChatFaceGroupVo remoteGroupVo : remoteGroups) {
            if (remoteGroupVo == null) continue;
            final ChatFaceGroupVo localVo = groupSparseArray.get(remoteGroupVo.getGid());
            // Removing each matched gid is what leaves only the local-only groups in the table. A
            // gid repeated in remoteGroups finds nothing the second time and is added again as a
            // new group.
            groupSparseArray.remove(remoteGroupVo.getGid());
            if (localVo == null) {
                remoteGroupVo.setNeedDownload(true);
                remoteGroupVo.setNew(true);
                addGroups.add(remoteGroupVo);
                // 未下载，只显示封面表情
                final ChatFaceProxy.FacePage facePage = new ChatFaceProxy.FacePage(remoteGroupVo);
                // pageIndex 0 with pageCount 1 makes the group take exactly one pager position.
                facePage.pageIndex = 0;
                facePage.pageCount = 1;
                facePage.faces = null;
                addPages.add(facePage);
            } else {
                // 远程版本更高且本地不在待下载状态时，标记为需要更新
                if (localVo.getVersion() < remoteGroupVo.getVersion() && !localVo.isNeedDownload()) {
                    updateGroups.add(remoteGroupVo);
                    localVo.setNeedUpdate(true);
                }
            }
        }
        // 删除远程已不存在的本地组（gid 为 1、2 的组除外）
        final List<Long> deleteIds = new ArrayList<>();
        // Example: local gids 1, 2, 7 and 9 checked against remote gids 7 and 11 leave 1, 2 and 9
        // in the table. Only 9 is deleted, and 11 is appended.
        for (int i = 0; i < groupSparseArray.size(); i++) {
            final ChatFaceGroupVo groupVo = groupSparseArray.valueAt(i);
            if (groupVo != null && groupVo.getGid() != 2L
                    && groupVo.getGid() != 1L) {
                deleteIds.add(groupVo.getGid());
            }
        }
        ChatFaceProxy.removeGroups(proxy, deleteIds);
        // 添加远程新数据
        if (!addGroups.isEmpty()) {
            // New groups and their pages are appended in the same order, one page per group, so
            // the two lists stay in step.
            proxy.groups.addAll(addGroups);
            proxy.pages.addAll(addPages);
            final PagerAdapter pagerAdapter = proxy.pagerAdapter;
            // The adapters are null until the layout step in FaceLoadListener has run, so only
            // existing ones are refreshed.
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
            final RecyclerView.Adapter indicatorAdapter = proxy.indicatorAdapter;
            if (indicatorAdapter != null) {
                indicatorAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure() {

    }
}
