/*
 * Takes the faces loaded from local storage, keyed by group gid, and turns them into the face
 * panel. It first builds pager pages for every group in proxy.groups. It then sets up the
 * indicator dots, the ViewPager and the horizontal group strip, and jumps to the group the user
 * last viewed. Finally it starts the remote group request, whose GroupResultCallback hands the
 * server's groups to a RemoteGroupSyncListener for merging. Each block runs only when its
 * PatchProxy checks report the call as not handled, so a hook can replace that one step.
 */
package app.chat.face;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;
import com.ralsavex.module.im.common.utils.face.PageChangeListener;
import com.ralsavex.module.im.common.utils.face.ChatFaceRemoteModule;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.util.interf.IResult;

import app.activity.tracker.ChatColors;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestNode;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import im.chat.request.ChatFaceGroupCallback;
import im.chat.request.ChatFaceGroupRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地表情加载回调类
 */
public class FaceLoadListener implements ChatFaceLocalModule.ILoadFaceListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatFaceProxy proxy;

    public FaceLoadListener(ChatFaceProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onSuccess(LongSparseArray<List<ChatFaceVo>> gidKeyFaceMap) {
        if (PatchProxy.proxy(new Object[]{gidKeyFaceMap}, this, changeQuickRedirect, false, 61005, new Class[]{LongSparseArray.class}, Void.TYPE).isSupported) {
            return;
        }
        final List<ChatFaceGroupVo> groups = proxy.groups;
        final List<ChatFaceProxy.FacePage> pages = new ArrayList<>();
        for (ChatFaceGroupVo groupVo : groups) {
            if (groupVo == null) continue;
            // LongSparseArray.get returns null for a gid with no loaded faces, and that null is
            // passed on to page building.
            final List<ChatFaceVo> faces = gidKeyFaceMap.get(groupVo.getGid());
            final PatchProxyResult result = PatchProxy.proxy(new Object[]{proxy, groupVo, faces}, null, ChatFaceProxy.changeQuickRedirect, true, 60998, new Class[]{ChatFaceProxy.class, ChatFaceGroupVo.class, List.class}, List.class);
            final List<ChatFaceProxy.FacePage> pageList;
            if (result.isSupported) {
                pageList = (List<ChatFaceProxy.FacePage>) result.result;
            } else {
                pageList = proxy.buildPages(groupVo, faces);
            }
            // Groups whose page list comes back null add no pages. The rest are concatenated in
            // group order, so the pages of one group stay together.
            if (pageList != null) {
                pages.addAll(pageList);
            }
        }
        // The whole list is replaced before the layout step below, which reads proxy.pages.
        proxy.pages = pages;
        final FragmentActivity activity = proxy.activity;
        // 初始化布局
        if (!PatchProxy.proxy(new Object[]{proxy, activity}, null, ChatFaceProxy.changeQuickRedirect, true, 60999, new Class[]{ChatFaceProxy.class, FragmentActivity.class}, Void.TYPE).isSupported) {
            // The body runs only if both the static hook and the instance hook decline and an
            // activity exists, because the fragment manager and the layout manager both need the
            // activity.
            if (!PatchProxy.proxy(new Object[]{activity}, proxy, ChatFaceProxy.changeQuickRedirect, false, 60984, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported && activity != null) {
                proxy.indicatorView.setCircleStyle(UtilRegistry.appUtil().getColorById(ChatColors.text_hint_color),
                        UtilRegistry.appUtil().getColorById(ChatColors.code_parting_line_color), 0, 12);
                proxy.indicatorView.setDefaultColor(UtilRegistry.appUtil().getColorById(ChatColors.zzGrayColorForSeparatorLine));
                proxy.indicatorView.setOutstandingColor(UtilRegistry.appUtil().getColorById(ChatColors.zzBlackColorForText));
                proxy.indicatorView.enableOneCircle(false);
                // Needs proxy.pages to be non-empty, since get(0) on an empty list throws. The dot
                // count starts from the first page's pageCount.
                proxy.indicatorView.setNumbers(proxy.pages.get(0).pageCount);
                proxy.indicatorView.setChosePosition(0);
                final ChatFaceProxy.FacePagerAdapter pagerAdapter = proxy.pagerAdapter = proxy.new FacePagerAdapter(activity.getSupportFragmentManager());
                proxy.viewPager.setAdapter(pagerAdapter);
                proxy.viewPager.addOnPageChangeListener(new PageChangeListener(proxy));
                // Orientation 0 is RecyclerView's HORIZONTAL, with reverse layout off, so the
                // group tabs scroll sideways.
                proxy.groupRecycler.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                final ChatFaceProxy.IndicatorAdapter indicatorAdapter = proxy.indicatorAdapter = proxy.new IndicatorAdapter();
                proxy.groupRecycler.setAdapter(indicatorAdapter);
                // 上次停留的组 gid，找不到时回到第一组
                final long initGid = ((SharePreferenceStore) UtilRegistry.preferences).getLong("FACE_PAGE_INIT_POSITION", 0L);
                // index counts every entry before the match, null entries included, so it stays
                // aligned with positions in proxy.groups.
                int index = 0;
                for (ChatFaceGroupVo groupVo : proxy.groups) {
                    if (groupVo != null && groupVo.getGid() == initGid) {
                        break;
                    }
                    index++;
                }
                // With no match, index ends equal to the list size and falls back to 0. Example:
                // with gids [1, 2, 5], a saved gid of 5 gives index 2, while a saved gid of 9
                // gives 3, which becomes group 0.
                final int groupIndex = index >= proxy.groups.size() ? 0 : index;
                // getPageIndexOfGroup maps the group index to a pager position. Passing false
                // switches pages without the scroll animation.
                proxy.viewPager.setCurrentItem(proxy.getPageIndexOfGroup(groupIndex), false);
            }
        }
        // 加载远程表情包数据
        if (!PatchProxy.proxy(new Object[]{proxy}, null, ChatFaceProxy.changeQuickRedirect, true, 61000, new Class[]{ChatFaceProxy.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], proxy, ChatFaceProxy.changeQuickRedirect, false, 60983, new Class[0], Void.TYPE).isSupported) {
                final ChatFaceRemoteModule remoteModule = proxy.remoteModule;
                // The request is passed the activity's RequestNode. With no activity it gets null
                // instead.
                final RequestNode cancellable = proxy.activity == null ? null : proxy.activity.getCancellable();
                final RemoteGroupSyncListener syncListener = new RemoteGroupSyncListener(proxy);
                if (!PatchProxy.proxy(new Object[]{cancellable, syncListener}, remoteModule, ChatFaceRemoteModule.changeQuickRedirect, false, 61021, new Class[]{RequestNode.class, ChatFaceLocalModule.ILoadGroupListener.class}, Void.TYPE).isSupported) {
                    // This must be set before the request is sent, because GroupResultCallback
                    // reads module.listener when the response arrives and clears it after one use.
                    remoteModule.listener = syncListener;
                    final HttpRequestBuilder builder = HttpRequestBuilder.create();
                    builder.method = ReqMethod.GET;
                    final ChatFaceGroupRequest request = builder.createRequest(ChatFaceGroupRequest.class);
                    final GroupResultCallback callback = new GroupResultCallback(remoteModule);
                    if (!PatchProxy.proxy(new Object[]{cancellable, callback}, request, ChatFaceGroupRequest.changeQuickRedirect, false, 60264, new Class[]{RequestNode.class, IResult.class}, Void.TYPE).isSupported) {
                        request.send(cancellable, new ChatFaceGroupCallback(request, callback));
                    }
                }
            }
        }
    }

    /**
     * A failed local load leaves the panel unbuilt and never starts the remote group request,
     * which only onSuccess sends.
     */
    @Override
    public void onFailure() {
    }
}
