/*
 * Runs the chat input's face panel: it reads face groups from a local module on a background
 * thread, cuts each group's faces into pages, and keeps one flat page list that a ViewPager shows
 * beside a strip of group cells in a RecyclerView. The shared state is the groups and pages lists,
 * plus currentPage. Pages stay ordered by group, and lookups between a page position and a group
 * position scan both lists by gid. A finished download rebuilds that group's pages, splices them
 * in after the pages of the gid 1 group, and reselects the page that was on screen. show and hide
 * switch the panel's visibility together with the trigger icon.
 */
package com.ralsavex.module.im.common.utils.face;


import com.meituan.robust.ChangeQuickRedirect;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.business.chat.face.ChatEmojiFaceDisplayFragment;
import com.ralsavex.module.im.business.chat.face.ChatFaceDisplayBaseFragment;
import com.ralsavex.module.im.business.chat.face.ChatFaceNeedDownloadFragment;
import com.ralsavex.module.im.business.chat.face.ChatNormalFaceDisplayFragment;
import com.ralsavex.module.im.common.utils.chat.ChatInputProxy;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.uilib.common.ZZCirclesView;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.log.ZLog;
import app.common.util.impl.AppHelper;
import app.util.impl.SharePreferenceStore;
import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;
import app.chat.face.ChatFaceDownloadManager;
import app.chat.face.ChatFaceFileUtils;
import app.chat.face.FaceGroupLoadObserver;
import app.chat.face.FaceGroupLoader;
import app.chat.face.BooleanUnsubscribeObserver;
import app.chat.face.FaceGroupDeleter;
import app.chat.face.LocalGroupsListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;

/**
 * Description : 输入面板，表情管理
 */
public class ChatFaceProxy implements ChatInputProxy.IChatInputUnity, ChatFaceRemoteModule.IDownloadListener {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Used as the listener key when the constructor registers with ChatFaceDownloadManager.
     */
    public final String tag = ChatFaceProxy.class.getSimpleName();

    /**
     * Every use of either adapter checks it for null first, so both may still be unset when data
     * changes.
     */
    public FacePagerAdapter pagerAdapter;
    public IndicatorAdapter indicatorAdapter;
    public BaseActivity activity;
    public ZZImageButton triggerButton;
    public View faceLayout;
    public ViewPager viewPager;
    public ZZCirclesView indicatorView;
    public ZZRecyclerView groupRecycler;
    public ChatFaceLocalModule localModule;
    public ChatFaceRemoteModule remoteModule;
    /**
     * Group order here is the order of cells in the indicator strip; an indicator position is an
     * index into this list.
     */
    public List<ChatFaceGroupVo> groups;
    /**
     * Flat list of every page of every group; the index is the ViewPager position, and each
     * group's pages sit next to each other in pageIndex order.
     */
    public List<FacePage> pages;

    /**
     * ViewPager position of the page on screen; PageChangeListener.onPageSelected keeps it
     * current.
     */
    public int currentPage = 0;

    public OnFaceClickListener listener;

    /**
     * Set by saveInitPosition; once it is true, onSuccess drops every later download result.
     */
    public boolean positionSaved;

    public ChatFaceProxy(BaseActivity activity, View root, OnFaceClickListener listener) {
        this.activity = activity;
        this.triggerButton = (ZZImageButton) root.findViewById(ViewIds.ib_emoji);
        this.faceLayout = root.findViewById(ViewIds.layout_select_face);
        this.viewPager = (ViewPager) root.findViewById(ViewIds.vp_face);
        this.indicatorView = (ZZCirclesView) root.findViewById(ViewIds.indicator_face);
        this.groupRecycler = (ZZRecyclerView) root.findViewById(ViewIds.rv_face_group);
        this.listener = listener;

        // initData must run before the download listener is registered and before loadFaces,
        // because both paths touch the lists and modules it creates.
        initData();
        // The download manager is a singleton, so this proxy gets onSuccess, onFailure and
        // onProgress for group downloads under its tag.
        ChatFaceDownloadManager.getInstance().addListener(tag, this);

        loadFaces();
    }

    private void initData() {
        localModule = new ChatFaceLocalModule();
        remoteModule = new ChatFaceRemoteModule();

        groups = new ArrayList<>();
        pages = new ArrayList<>();

        positionSaved = false;
    }

    private void loadFaces() {
        ChatFaceLocalModule localModule = this.localModule;
        if (localModule != null) {
            // The observer is given the local module and a listener bound to this proxy, and it
            // runs on the main thread.
            LocalGroupsListener groupsListener = new LocalGroupsListener(this);
            // 在后台读取本地表情组，主线程回调
            Observable.create(new FaceGroupLoader(localModule)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new FaceGroupLoadObserver(localModule, groupsListener));
        }
    }

    /**
     * Returns null for a null group. A null or empty face list still yields one empty page with
     * pageCount 1, so the group keeps a slot in the pager. Otherwise the faces are cut into pages
     * whose size depends on the group's download state.
     */
    public final List<FacePage> buildPages(ChatFaceGroupVo g, List<ChatFaceVo> originFaces) {
        if (g == null) {
            return null;
        }

        List<FacePage> result = new ArrayList<>();
        if (AppHelper.getCollectionUtil().isEmpty(originFaces)) {

            FacePage pg = new FacePage(g);
            pg.faces = new ArrayList();
            pg.pageIndex = 0;
            pg.pageCount = 1;
            result.add(pg);

        } else {

            // 总数用于构造分页信息
            int facesSize = AppHelper.getCollectionUtil().getSize(originFaces);
            // Stores the total face count on the group before the page size is chosen.
            g.setCount(facesSize);
            int itemCount = getItemCountOfPage(g);

            // 总页数
            int pageCount = facesSize / itemCount;
            // Ceiling division: 50 faces at 8 per page gives 50/8 = 6, and 6*8 = 48 < 50, so
            // pageCount becomes 7.
            if (pageCount * itemCount < facesSize) {
                pageCount = pageCount + 1;
            }

            for (int i = 0; i < pageCount; i++) {
                FacePage pg = new FacePage(g);
                // Each page holds a subList view backed by originFaces, not a copy. With 7 pages
                // of 8, the last page covers faces 48 to 49.
                pg.faces = originFaces.subList(i * itemCount, Math.min((i + 1) * itemCount, facesSize));
                pg.pageIndex = i;
                pg.pageCount = pageCount;
                result.add(pg);
            }

        }

        return result;
    }

    // 下载状态 1：emoji 组，3：需下载的组（只占一页）
    private int getItemCountOfPage(ChatFaceGroupVo g) {
        switch (ChatFaceFileUtils.getDownloadState(g)) {
            case 1:
                return ChatEmojiFaceDisplayFragment.getPageSize();

            case 3:
                return 1;
        }
        // Any download state other than 1 or 3 uses the normal face fragment's page size.
        return ChatNormalFaceDisplayFragment.getPageSize();
    }

    @Nullable
    public FacePage getPage(int index) {
        // Callers treat a null result as an index outside pages.
        return AppHelper.getCollectionUtil().getItem(pages, index);
    }

    @Nullable
    public ChatFaceGroupVo getGroup(int index) {
        return AppHelper.getCollectionUtil().getItem(groups, index);
    }

    // 表情组第一页的位置，找不到时为0
    public final int getPageIndexOfGroup(int groupPosition) {
        // Because a group's pages are contiguous, the first match is the group's first page. With
        // groups of 3 and 2 pages, group position 1 maps to page 3. A real first page and a miss
        // both give 0.
        ChatFaceGroupVo g = getGroup(groupPosition);
        if (g != null && pages != null) {
            int pageIndex = 0;
            for (FacePage cp : pages) {
                if (cp.group.getGid() == g.getGid()) {
                    return pageIndex;
                }
                pageIndex++;
            }
        }
        return 0;
    }

    // 页所在的组，找不到时为0
    public final int getGroupIndexOfPage(int pageIndex) {
        // Also returns 0 for any page of the first group, so 0 cannot tell a miss apart from group
        // 0.
        FacePage page = getPage(pageIndex);
        if (page == null) return 0;

        int groupPosition = 0;
        for (ChatFaceGroupVo g : groups) {
            if (g.getGid() == page.group.getGid()) {
                return groupPosition;
            }
            groupPosition++;
        }

        return 0;
    }

    // 选中指定页
    public final void setSelection(FacePage page) {
        // Pages are matched by gid and pageIndex, not by identity, because onSuccess replaces page
        // objects. If no page matches, position ends at pages.size() and the pager falls back to
        // position 0. A null entry in pages stops the search without moving the pager.
        if (viewPager == null || page == null) {
            return;
        }
        int position = 0;
        for (FacePage pg : pages) {
            if (pg == null) {
                return;
            }
            if (page.group.getGid() == pg.group.getGid() && page.pageIndex == pg.pageIndex) {
                break;
            }
            position++;
        }

        ZLog.traceMessage("ChatFaceProxy -> C: setCurrentItem:" + position);
        viewPager.setCurrentItem(position < pages.size() ? position : 0);
    }

    public final void setTriggerIcon(@DrawableRes int resId) {
        if (triggerButton != null) {
            triggerButton.setImageResource(resId);
        }
    }

    // 下载成功，把新组的页插在gid为1的组的页之后
    @Override
    public synchronized void onSuccess(ChatFaceGroupVo g, List<ChatFaceVo> remote) {

        // Synchronized so that overlapping download callbacks do not interleave their edits to
        // groups and pages.
        if (g == null || remote == null) {
            return;
        }

        if (positionSaved) {
            return;
        }

        // The need-download and need-update flags are read before they are cleared, because the
        // new-badge choice at the end depends on their old values.
        boolean isNeedDownload = g.isNeedDownload();
        boolean update = g.isNeedUpdate();
        g.setNeedDownload(false);
        g.setNeedUpdate(false);

        List<FacePage> newPages = buildPages(g, remote);
        if (newPages == null) {
            return;
        }
        // The page on screen is captured before the lists change, so it can be found again by gid
        // and pageIndex once the new pages are in.
        FacePage currentPage = getPage(this.currentPage);

        // 删除原数据
        long gid = g.getGid();
        // The group's old pages and entry are removed first, so a re-download replaces the group
        // instead of duplicating it.
        removePagesOfGroup(gid);
        removeGroup(gid);

        // 添加新数据：放在第一个组的后面
        this.groups.add(1, g);
        if (indicatorAdapter != null) {
            indicatorAdapter.notifyDataSetChanged();
        }

        // 插入的分组位置
        int insertPageIndex = getPageInsertIndex();
        ZLog.traceMessage("ChatFaceProxy -> B: pageIndex:" + insertPageIndex + " newPageSize:" + newPages.size());

        // The pager is detached while pages changes and reattached afterwards, so it reads the new
        // count and rebuilds its fragments from the updated list.
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        this.pages.addAll(insertPageIndex, newPages);
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
        }

        // 重新选中当前显示的页
        setSelection(currentPage);

        // A first download never shows the badge. An update shows it unless the user is already on
        // that group. A group with neither flag set gets the badge.
        if (!isNeedDownload) {
            if (update && currentPage != null && currentPage.group != null && currentPage.group.getGid() == g.getGid()) {
                // 正在显示该组，不显示更新提示
                g.setNew(false);
            } else {
                g.setNew(true);
            }
        } else {
            g.setNew(false);
        }
        // Stores the group with its cleared flags and new badge state through the local module.
        localModule.cacheFaceGroup(g);
    }

    public final void removePagesOfGroup(long gid) {
        // Iterator.remove lets matches be deleted during the walk without a
        // ConcurrentModificationException; entries that are null or have no group are skipped.
        Iterator<FacePage> it = pages.iterator();
        FacePage tmpFacePage;
        while (it.hasNext()) {
            tmpFacePage = it.next();
            if (tmpFacePage != null && tmpFacePage.group != null && tmpFacePage.group.getGid() == gid) {
                it.remove();
            }
        }
    }

    public final void removeGroup(long gid) {
        Iterator<ChatFaceGroupVo> itGroup = groups.iterator();
        ChatFaceGroupVo tmpChatFaceGroupVo;
        while (itGroup.hasNext()) {
            tmpChatFaceGroupVo = itGroup.next();
            if (tmpChatFaceGroupVo != null && tmpChatFaceGroupVo.getGid() == gid) {
                itGroup.remove();
            }
        }
    }

    /**
     * Returns the index just past the run of pages whose group gid is 1. For gids [5,1,1,7], the
     * walk passes index 0, finds gid 1 at 1 and 2, breaks at 3 and returns 3. With no gid 1 page
     * it returns pages.size(), so new pages are appended. Each page must have a non-null group
     * here.
     */
    public final int getPageInsertIndex() {
        int pageIndex = 0;
        boolean find = false;
        for (FacePage pg : pages) {
            if (pg.group.getGid() == 1) {
                find = true;
            } else {
                if (find) {
                    break;
                }
            }
            pageIndex++;
        }
        return pageIndex;
    }

    /**
     * Static bridge that PageChangeListener uses to map a pager position to a group index.
     */
    public static int resolveGroupIndex(ChatFaceProxy proxy, int pos) {
        return proxy.getGroupIndexOfPage(pos);
    }

    public static void removeGroups(ChatFaceProxy proxy, List<Long> removeIds) {
        proxy.removeGroups(removeIds);
    }

    /**
     * Stored groups are deleted on an io thread through a fresh local module, while the in-memory
     * lists are trimmed at once on the calling thread. The page on screen is then reselected; if
     * it belonged to a removed group, setSelection falls back to position 0.
     */
    private void removeGroups(List<Long> removeIds) {
        if (AppHelper.getCollectionUtil().isEmpty(removeIds)) {
            return;
        }
        ChatFaceLocalModule module = new ChatFaceLocalModule();
        if (!AppHelper.getCollectionUtil().isEmpty(removeIds)) {
            // 在后台删除本地表情组
            Observable.create(new FaceGroupDeleter(module, removeIds)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new BooleanUnsubscribeObserver(module));
        }

        // Taken before any removal, since page positions shift as groups are dropped.
        FacePage backup = getPage(currentPage);
        for (long gid : removeIds) {
            removePagesOfGroup(gid);
            removeGroup(gid);
        }
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        if (indicatorAdapter != null) {
            indicatorAdapter.notifyDataSetChanged();
        }
        setSelection(backup);
    }

    @Override
    public void show() {
        // The trigger icon and the panel's visibility change together; hide reverses both.
        setTriggerIcon(DrawableIds.zz_chat_reply_keyboard);
        faceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        setTriggerIcon(DrawableIds.ic_emoji);
        faceLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean isShown() {
        // View.isShown is true only when the panel and all of its ancestors are visible.
        return faceLayout.isShown();
    }

    @Override
    public View getTriggerView() {
        return triggerButton;
    }

    @Override
    public void resetLayoutHeight(int height) {

    }

    /**
     * The flag is set before anything else so that download callbacks stop changing the lists. The
     * gid of the group on screen is stored, or 0 when none resolves, and commit writes it out.
     */
    public void saveInitPosition() {
        positionSaved = true;
        ChatFaceGroupVo g = getGroup(getGroupIndexOfPage(currentPage));
        ((SharePreferenceStore) AppHelper.prefs).setLong("FACE_PAGE_INIT_POSITION", g == null ? 0 : g.getGid());
        ((SharePreferenceStore) AppHelper.prefs).commit();
    }

    /**
     * Builds one fragment per entry in pages, choosing the fragment type from the download state
     * of that page's group.
     */
    public class FacePagerAdapter extends FragmentStatePagerAdapter {
        public FacePagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            ChatFaceDisplayBaseFragment f;
            switch (ChatFaceFileUtils.getDownloadState(getFacePageGroup(position))) {

                case 1:
                    f = new ChatEmojiFaceDisplayFragment();
                    break;

                case 3:
                    f = new ChatFaceNeedDownloadFragment();
                    break;

                default:
                    f = new ChatNormalFaceDisplayFragment();
            }

            // The fragment gets the pager, this proxy, its page (which may be null for a bad
            // position) and the click listener before it is returned.
            f.setViewPager(viewPager);
            f.setChatFaceProxy(ChatFaceProxy.this);
            f.initData(AppHelper.getCollectionUtil().getItem(pages, position));
            f.setOnClickListener(listener);
            return f;
        }

        public ChatFaceGroupVo getFacePageGroup(int position) {
            FacePage pg = getPage(position);
            return pg == null ? null : pg.group;
        }

        @Override
        public int getCount() {
            return AppHelper.getCollectionUtil().getSize(pages);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged rebuild all fragments, so pages
            // inserted or removed mid-list never keep a fragment from an old position.
            return POSITION_NONE;
        }
    }

    @NBSInstrumented
    public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.MyViewHolder> {

        private int selectedPosition = 0;

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_face_group_indicator, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            ChatFaceGroupVo group = AppHelper.getCollectionUtil().getItem(groups, position);
            if (group != null) {
                bindFaceGroupImage(holder.sdvGroup, group, holder.controllerListener);
                holder.viewUnread.setVisibility(group.isNew() ? View.VISIBLE : View.INVISIBLE);
            }

            // The selected cell gets the panel background colour. The divider is hidden on that
            // cell and on the one before it, so with selectedPosition 2, cells 1 and 2 show no
            // line.
            boolean isSelect = position == selectedPosition;
            int color = AppHelper.getAppUtil().getColorById(ChatColors.chat_plus_func_bg_color);
            holder.layout.setBackgroundColor(isSelect ? color : Color.TRANSPARENT);
            holder.viewPartingLine.setVisibility(isSelect || position == selectedPosition - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        /**
         * Fresco tries the requests in order and shows the first one available, so the image from
         * getFaceResourceUri(gid, true) wins and the false variant is the fallback. The listener
         * is tagged with the group's gid, face key "-1" and the fallback URI.
         */
        private void bindFaceGroupImage(SimpleDraweeView sdvGroup, ChatFaceGroupVo group, ChatNormalFaceDisplayFragment.FaceImageListener l) {
            Uri selectUri = ChatFaceFileUtils.getFaceResourceUri(group.getGid(), true);
            Uri normalUri = ChatFaceFileUtils.getFaceResourceUri(group.getGid(), false);
            if (l != null) {
                l.gid = group.getGid();
                l.faceKey = String.valueOf(-1);
                l.imageUrl = normalUri.toString();
            }
            ImageRequest[] requests = {ImageRequest.fromUri(selectUri), ImageRequest.fromUri(normalUri)};
            DraweeController cr = Fresco.newDraweeControllerBuilder().
                    // 主路径请求
                    setFirstAvailableImageRequests(requests).
                    // 复用原来的controller
                            setOldController(sdvGroup.getController()).
                    // 配置gif图
                            setAutoPlayAnimations(false).
                    // 请求加载事件监听
                            setControllerListener(l).build();
            sdvGroup.setController(cr);
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        public int getSelection() {
            return selectedPosition;
        }

        /**
         * Redraws every cell for the new highlight, then scrolls the strip unless the selected
         * cell is already the last fully visible one. A missing recycler or layout manager raises
         * a NullPointerException, which is caught and only printed.
         */
        public void setSelection(int position) {
            selectedPosition = position;

            // 界面刷新后处理滑动
            notifyDataSetChanged();

            try {
                LinearLayoutManager layoutManager = (LinearLayoutManager) groupRecycler.getLayoutManager();
                int i = layoutManager.findLastCompletelyVisibleItemPosition();
                if (i != selectedPosition) {
                    groupRecycler.scrollToPosition(selectedPosition);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }


        @NBSInstrumented
        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public View layout;
            public ZZSimpleDraweeView sdvGroup;
            public View viewPartingLine;
            public View viewUnread;
            public ChatNormalFaceDisplayFragment.FaceImageListener controllerListener;

            public MyViewHolder(View itemView) {
                super(itemView);

                layout = itemView;
                sdvGroup = (ZZSimpleDraweeView) itemView.findViewById(ViewIds.sdv_group);
                viewPartingLine = itemView.findViewById(ViewIds.view_parting_line);
                viewUnread = itemView.findViewById(ViewIds.view_unread);
                controllerListener = new ChatNormalFaceDisplayFragment.FaceImageListener();
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Tapping the cell that is already selected does nothing. Any other cell is
                // highlighted, and the pager jumps to that group's first page without a smooth
                // scroll.
                int position = getAdapterPosition();
                if (selectedPosition != position) {
                    setSelection(position);

                    // 选中组中第一页
                    if (viewPager != null) {
                        viewPager.setCurrentItem(getPageIndexOfGroup(position), false);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }
    }


    // 表情分页信息
    public static class FacePage {

        /**
         * pageIndex and pageCount are counted within this page's group, not across the whole
         * pager.
         */
        public ChatFaceGroupVo group;
        public int pageCount;
        public int pageIndex;
        public List<ChatFaceVo> faces;

        public FacePage(ChatFaceGroupVo group) {
            this.group = group;
            ChatFaceFileUtils.getDownloadState(group);
        }
    }

    /**
     * Passed to every display fragment, which reports taps on faces, on emoji and on the emoji
     * delete key.
     */
    public interface OnFaceClickListener {
        void onNormalFaceClick(ChatFaceGroupVo group, ChatFaceVo face);

        void onEmojiItemClick(ChatEmojiVo emoji);

        void onEmojiDeleteClick();
    }

    @Override
    public void onFailure(ChatFaceGroupVo group) {

    }

    @Override
    public void onProgress(ChatFaceGroupVo group, float progress) {

    }

}
