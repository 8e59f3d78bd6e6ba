/*
 * Runs the chat face picker panel. It loads face groups and their items from local storage, splits
 * each group's items into fixed-size pages, and shows them in a ViewPager with one fragment per
 * page, a dot indicator for the pages of the current group, and a horizontal strip with one tab
 * per group. Loading is a chain of callbacks: groups, then items, then view setup, then a sync
 * against the remote group list that deletes, flags or adds placeholder groups. Finished downloads
 * reach onSuccess, which rebuilds that group's pages and reinserts them. Two parallel lists hold
 * the state: faceGroupList is indexed by "outer" (group) positions and facePageList by "inner"
 * (page) positions, and the mapping helpers match them by gid.
 */
package com.dortefen.ralsavex.utils.chat;

import android.net.Uri;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.support.v4.util.LongSparseArray;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageButton;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.fragment.ChatEmojiFaceDisplayFragment;
import com.dortefen.ralsavex.fragment.ChatFaceDisplayBaseFragment;
import com.dortefen.ralsavex.fragment.ChatFaceNeedDownloadFragment;
import com.dortefen.ralsavex.fragment.ChatNormalFaceDisplayFragment;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.view.ZZCirclesView;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatFaceProxy implements ChatFaceRemoteModule.IDownloadListener, ChatInputProxy.IChatInputUnity {
    /**
     * Used as the registration key with the download proxy and as the log tag.
     */
    final String TAG = getClass().getSimpleName();

    private List<ChatFaceGroupVo> faceGroupList;
    /**
     * A flat list of the pages of every group. Each group's pages sit next to each other in order,
     * which the dot indicator and the selection logic depend on.
     */
    private List<FacePage> facePageList;

    private ChatFaceLocalModule faceModule;
    private ChatFaceRemoteModule faceRemoteModule;

    /**
     * Set by destroy(). The remote sync callback and download completions return early once it is
     * true.
     */
    private boolean isDestroy;

    private ZZImageButton mIbSelectEmoji;
    private View viewRoot;
    private ViewPager viewPager;
    private ZZCirclesView cvIndicatorFacePage;
    private ZZRecyclerView rvIndicatorFaceGroup;
    private FacePagerAdapter viewPagerAdapter;
    private FaceGroupIndicatorAdapter faceGroupIndicatorAdapter;

    protected OnFaceClickListener onFaceClickListener;

    /**
     * Preference key that stores the gid of the group that was showing at destroy(). initView
     * reads it to reopen on that group.
     */
    final String FACE_PAGE_INIT_POSITION = "FACE_PAGE_INIT_POSITION";

    /**
     * Index into facePageList of the page currently selected in the pager. It is only updated
     * after the indicator logic has compared the new position against it.
     */
    private int mPageSelection = 0;

    BaseActivity activity;

    /**
     * The view fields are assigned before initData because the load chain ends in initView, which
     * uses viewPager and the indicator views.
     */
    public ChatFaceProxy(BaseActivity activity, View rootView, OnFaceClickListener onFaceClickListener) {
        this.activity = activity;
        this.mIbSelectEmoji = rootView.findViewById(R.id.ib_emoji);
        this.viewRoot = rootView.findViewById(R.id.layout_select_face);
        this.viewPager = rootView.findViewById(R.id.vp_face);
        this.cvIndicatorFacePage = rootView.findViewById(R.id.indicator_face);
        this.rvIndicatorFaceGroup = rootView.findViewById(R.id.rv_face_group);
        this.onFaceClickListener = onFaceClickListener;

        initData();
    }

    public interface OnFaceClickListener {
        void onNormalFaceClick(ChatFaceGroupVo vo, ChatFaceVo chatFaceVo);

        void onEmojiItemClick(ChatEmojiVo chatFaceVo);

        void onEmojiDeleteClick();
    }

    /**
     * Deletes the groups from local storage and then from both in-memory lists, and notifies both
     * adapters. It then reselects the page that was current before the deletion so the pager does
     * not jump. A null or empty list does nothing. If the current page's group was itself deleted,
     * setFacePageSelected finds no match and falls back to page 0.
     */
    private void deleteLocalGroups(List<Long> gidList) {
        if (!ListUtils.isEmpty(gidList)) {
            new ChatFaceLocalModule().deleteAllByGid(gidList);
            FacePage preFacePage = getFacePage(mPageSelection);

            for (Long gid : gidList) {
                deleteFacePageByGid(gid);
                deleteGroupByGid(gid);
            }
            if (viewPagerAdapter != null) viewPagerAdapter.notifyDataSetChanged();
            if (faceGroupIndicatorAdapter != null) faceGroupIndicatorAdapter.notifyDataSetChanged();
            setFacePageSelected(preFacePage);
        }
    }

    private void deleteFacePageByGid(long gid) {
        // Iterator.remove is used so that every page of the gid can be removed during the loop
        // without a ConcurrentModificationException. Pages with a null group are kept.
        Iterator<FacePage> iterator = facePageList.iterator();
        while (iterator.hasNext()) {
            FacePage temp = iterator.next();
            if (temp != null && temp.group != null) {
                if (temp.group.getGid() == gid) iterator.remove();
            }
        }
    }

    private void deleteGroupByGid(long gid) {
        Iterator<ChatFaceGroupVo> iterator = faceGroupList.iterator();
        while (iterator.hasNext()) {
            ChatFaceGroupVo temp = iterator.next();
            if (temp != null) {
                if (temp.getGid() == gid) iterator.remove();
            }
        }
    }

    /**
     * Returns null only for a null group. A null or empty item list still gives one empty page,
     * numbered 0 of 1, so every group keeps at least one page.
     */
    private List<FacePage> generateFacePage(ChatFaceGroupVo groupVo, List<ChatFaceVo> groupItemList) {
        if (groupVo == null) return null;

        List<FacePage> facePageList = new ArrayList<>();

        if (ListUtils.isEmpty(groupItemList)) {
            FacePage tempFacePage = new FacePage(groupVo);
            tempFacePage.faceList = new ArrayList<>();
            tempFacePage.indexInGroup = 0;
            tempFacePage.pageSizeInGroup = 1;
            facePageList.add(tempFacePage);
            return facePageList;
        }

        //分裂
        int itemCount = ListUtils.getSize(groupItemList);
        // Records the real item count on the group before splitting.
        groupVo.setCount(itemCount);

        int groupType = ChatFaceConfig.getFacePageType(groupVo);
        int pageMaxSize = ChatFaceConfig.getFacePageSize(groupType);

        // Ceiling division, which needs a positive page size. With 17 items and a page size of 8:
        // 17/8 = 2, 2*8 = 16 < 17, so there are 3 pages covering items [0,8), [8,16) and [16,17).
        int froupPageSize = itemCount / pageMaxSize;
        if (froupPageSize * pageMaxSize < itemCount) froupPageSize++;
        for (int i = 0; i < froupPageSize; i++) {
            FacePage tempFacePage = new FacePage(groupVo);
            // Each faceList is a subList view over groupItemList, not a copy.
            tempFacePage.faceList = groupItemList.subList(i * pageMaxSize, Math.min(i * pageMaxSize + pageMaxSize, itemCount));
            tempFacePage.indexInGroup = i;
            tempFacePage.pageSizeInGroup = froupPageSize;
            facePageList.add(tempFacePage);
        }

        return facePageList;
    }

    /**
     * Returns the index of the first page after the run of gid-2 pages. This is where onSuccess
     * inserts downloaded groups. For pages [g1, g2, g2, g5] the gid-2 run starts at index 1 and
     * index 3 is returned. If there is no gid-2 page, or it is last, the result equals the list
     * size, so the pages are appended.
     */
    private int getIndexAtFirst() {
        int i = 0;
        boolean foundCommonEmoji = false;
        for (FacePage temp : facePageList) {
            if (temp.group.getGid() == 2L) {
                foundCommonEmoji = true;
            } else if (foundCommonEmoji) {
                return i;
            }
            i++;
        }

        return i;
    }

    /**
     * Maps a group index to the index of that group's first page. It returns 0 when the group
     * index gives no group or no page matches.
     */
    private int getInnerPosition(int orientation) {
        int innerPosition = 0;
        ChatFaceGroupVo group = getFaceGroup(orientation);
        if (group == null) return 0;

        if (facePageList == null) return innerPosition;

        int i = 0;
        for (FacePage temp : facePageList) {
            if (temp.group.getGid() == group.getGid()) {
                innerPosition = i;
                break;
            }
            i++;
        }
        return innerPosition;
    }

    /**
     * Maps a page index back to the index of its group in faceGroupList, matching by gid. It
     * returns 0 when the page or the group is not found.
     */
    private int getOuterPosition(int inner) {
        int orientation = 0;
        FacePage facePage = getFacePage(inner);
        if (facePage == null) return 0;

        int i = 0;
        for (ChatFaceGroupVo temp : faceGroupList) {
            if (temp.getGid() == facePage.group.getGid()) {
                orientation = i;
                break;
            }
            i++;
        }
        return orientation;
    }

    /**
     * The lists start empty so getters and adapters work before the asynchronous load fills them.
     * The proxy then registers for download callbacks and starts the load chain.
     */
    private void initData() {
        faceModule = new ChatFaceLocalModule();
        faceRemoteModule = new ChatFaceRemoteModule();

        faceGroupList = new ArrayList<>();
        facePageList = new ArrayList<>();

        isDestroy = false;
        ChatFaceDownloadProxy.getInstance().addListener(TAG, this);
        initFaceGroupList();
    }

    /**
     * 显示表情Group(本地)
     */
    private void initFaceGroupList() {
        if (faceModule == null) return;

        // On success the loaded list replaces faceGroupList, and only then are the items loaded,
        // because page building walks this group list.
        faceModule.loadAllFaceGroup(new ChatFaceLocalModule.ILoadGroupListener() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(List<ChatFaceGroupVo> list) {
                faceGroupList = list;
                initFacePageList();
            }
        });
    }

    /**
     * 加载所有表情列表(本地)
     */
    private void initFacePageList() {
        if (faceModule == null) return;

        // Items arrive keyed by gid. Each group takes its own list from the sparse array, and a
        // missing key gives a single empty page through generateFacePage.
        faceModule.loadAllFaceItem(new ChatFaceLocalModule.ILoadFaceListener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(LongSparseArray<List<ChatFaceVo>> listLongSparseArray) {
                List<ChatFaceGroupVo> temp = faceGroupList;
                // A local list that shadows the field. The field is assigned only once every group
                // has been split.
                List<FacePage> facePageList = new ArrayList<>();

                for (ChatFaceGroupVo group : temp) {
                    if (group == null) continue;

                    //执行分裂
                    List<FacePage> tempPageList = generateFacePage(group, listLongSparseArray.get(group.getGid()));
                    if (tempPageList != null) {
                        facePageList.addAll(tempPageList);
                    }
                }

                ChatFaceProxy.this.facePageList = facePageList;
                // initView runs before the remote sync so the adapters normally exist when the
                // sync notifies them.
                initView(activity);
                initRemoteGroup();
            }
        });
    }

    private void initRemoteGroup() {
        // Fetches the server's group list through the activity's request queue and reconciles it
        // with the local groups.
        faceRemoteModule.loadRemoteFaceGroup(activity.getRequestQueue(), new ChatFaceLocalModule.ILoadGroupListener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(List<ChatFaceGroupVo> list) {
                // A response that arrives after destroy() is ignored.
                if (isDestroy) return;

                // A null remote list deletes every local group except gids 1 and 2, which this
                // method never deletes.
                if (list == null) {  //全部删除逻辑
                    Logger.d(TAG, "initRemoteGroup onSuccess : delete all local group");
                    List<Long> deleteIdList = new ArrayList<>();
                    for (ChatFaceGroupVo chatFaceGroupVo : faceGroupList) {
                        if (chatFaceGroupVo == null) continue;
                        if (chatFaceGroupVo.getGid() != 2L && chatFaceGroupVo.getGid() != 1L) {
                            deleteIdList.add(chatFaceGroupVo.getGid());
                        }
                    }

                    deleteLocalGroups(deleteIdList);

                } else { //同步逻辑
                    Logger.d(TAG, "initRemoteGroup onSuccess : sync all local group");
                    List<ChatFaceGroupVo> needUpdateList = new ArrayList<>();
                    List<ChatFaceGroupVo> needDownloadList = new ArrayList<>();
                    List<FacePage> needDownloadPage = new ArrayList<>();
                    // Indexes the local groups by gid. Matched entries are removed in the next
                    // loop, so only local groups the server no longer lists remain afterwards.
                    LongSparseArray<ChatFaceGroupVo> localGroupArray = new LongSparseArray<>(faceGroupList.size());

                    //建立索引
                    for (ChatFaceGroupVo chatFaceGroupVo : faceGroupList) {
                        if (chatFaceGroupVo == null) continue;

                        localGroupArray.put(chatFaceGroupVo.getGid(), chatFaceGroupVo);
                    }

                    //对比分组
                    for (ChatFaceGroupVo remoteGroup : list) {
                        if (remoteGroup == null) continue;

                        ChatFaceGroupVo findItem = localGroupArray.get(remoteGroup.getGid());
                        localGroupArray.remove(remoteGroup.getGid());

                        // A group the server has but the device lacks is flagged for download and
                        // as new. It gets a one-page placeholder with a null faceList.
                        if (findItem == null) {  //新增
                            //设置需要下载属性
                            remoteGroup.setNeedDownload(true);
                            remoteGroup.setNew(true);
                            needDownloadList.add(remoteGroup);

                            //插入预占表情列表
                            FacePage tempFacePageHolder = new FacePage(remoteGroup);
                            tempFacePageHolder.indexInGroup = 0;
                            tempFacePageHolder.pageSizeInGroup = 1;
                            tempFacePageHolder.faceList = null;
                            needDownloadPage.add(tempFacePageHolder);
                        } else {  //修改
                            // An update is flagged only when the server version is newer and the
                            // local group is not still waiting for its first download. The flag is
                            // set on the local instance.
                            if (findItem.getVersion() < remoteGroup.getVersion() && !findItem.isNeedDownload()) {
                                needUpdateList.add(remoteGroup);
                                findItem.setNeedUpdate(true);
                            }
                        }
                    }

                    List<Long> deleteIdList = new ArrayList<>();

                    // The local groups left unmatched are deleted, except gids 1 and 2.
                    for (int i = 0; i < localGroupArray.size(); i++) {
                        ChatFaceGroupVo temp = localGroupArray.valueAt(i);
                        if (temp == null) continue;

                        if (temp.getGid() != 2L && temp.getGid() != 1L) {
                            deleteIdList.add(temp.getGid());
                        }
                    }

                    deleteLocalGroups(deleteIdList);

                    // The placeholders go at the end of both lists, after the deletions, so each
                    // new group and its placeholder page line up at the tail.
                    if (!needDownloadList.isEmpty()) {
                        //插入占位表情
                        faceGroupList.addAll(needDownloadList);
                        facePageList.addAll(needDownloadPage);

                        if (viewPagerAdapter != null) viewPagerAdapter.notifyDataSetChanged();
                        if (faceGroupIndicatorAdapter != null)
                            faceGroupIndicatorAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 展示表情包的内容
     */
    private void initView(FragmentActivity context) {
        if (context == null) return;

        cvIndicatorFacePage.init(AppUtils.getColor(R.color.text_hint_color), AppUtils.getColor(R.color.code_parting_line_color),
                0, 12);
        cvIndicatorFacePage.setDefaultColor(AppUtils.getColor(R.color.zzGrayColorForSeparatorLine));
        cvIndicatorFacePage.setOutstandingColor(AppUtils.getColor(R.color.zzBlackColorForText));
        cvIndicatorFacePage.enableOneCircle(false);
        cvIndicatorFacePage.setNumbers(facePageList.get(0).pageSizeInGroup);
        cvIndicatorFacePage.setChosePosition(0);

        viewPagerAdapter = new FacePagerAdapter(context.getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Cross-fades the dot highlight while dragging. An offset of 0 means the pager has
            // settled, so nothing is drawn.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (positionOffset == 0) {
                    Logger.d("aaaddd", "scrolled is 0f");
                    return;
                }

                FacePage pager = getFacePage(mPageSelection);

                if (cvIndicatorFacePage == null || pager == null) return;

                int pageSize = pager.pageSizeInGroup;
                int myIndex = pager.indexInGroup;
                // The pager reports the left page of the visible pair, so a position below the
                // selection means the drag is toward the left neighbour.
                boolean toLeft = position < mPageSelection;

                // At the group's first page moving left, or its last page moving right, the
                // neighbour page belongs to another group. Only the current dot is then
                // highlighted, at full strength.
                boolean invalid = (myIndex == 0 && toLeft) || (myIndex == pageSize - 1 && !toLeft);

                if (invalid) {
                    cvIndicatorFacePage.setHighLightCircle(myIndex, myIndex, 1, 1);
                } else {
                    // For a leftward drag from page 5, position is 4. At offset 0.8 the current
                    // dot gets alpha 0.8 and the previous dot 0.2. For a rightward drag, position
                    // is 5; at offset 0.3 the current dot gets 0.7 and the next dot 0.3.
                    float alpha = toLeft ? positionOffset : 1 - positionOffset;
                    float sAlpha = 1 - alpha;
                    cvIndicatorFacePage.setHighLightCircle(myIndex,
                            toLeft ? (myIndex - 1) : (myIndex + 1),
                            alpha,
                            sAlpha);
                }

                Logger.d("aaaddd", "scrolled  -- toLeft:" + toLeft + " pos:" + position + " offset:" + positionOffset);

            }

            @Override
            public void onPageSelected(int position) {
                // Repeated reports of the same position are ignored. setSelection runs before
                // mPageSelection is updated because it compares against the old value.
                Logger.d("aaaddd", "selected  ------  pos:" + position);
                //防抖动
                if (position == mPageSelection) return;

                setSelection(position);
                mPageSelection = position;
                ChatFaceGroupVo group = getFaceGroup(getOuterPosition(position));

                //红点消失逻辑
                if (group != null && group.isNew()) {
                    group.setNew(false);
                    if (faceGroupIndicatorAdapter != null)
                        faceGroupIndicatorAdapter.notifyDataSetChanged();

                    //插入localGroup数据库
                    if (0 == group.getUpdateTime() && group.isNeedDownload()) {
                        group.setUpdateTime(faceGroupList.size() - getOuterPosition(position));
                    }

                    faceModule.updateFaceGroupBitcontrol(group);
                }
            }

            // Sets the dot count and the chosen dot from the page. The strip selection moves only
            // on a group's first or last page, which is where a swipe from a neighbouring group
            // lands.
            private void setSelection(int position) {
                if (mPageSelection == position) return;

                FacePage pager = getFacePage(position);

                if (pager != null) {
                    if (cvIndicatorFacePage != null) {
                        cvIndicatorFacePage.setNumbers(pager.pageSizeInGroup);
                        cvIndicatorFacePage.setChosePosition(pager.indexInGroup);
                    }

                    if (faceGroupIndicatorAdapter != null) {
                        if (pager.indexInGroup == 0 || pager.indexInGroup == pager.pageSizeInGroup - 1) {
                            faceGroupIndicatorAdapter.setSelection(getOuterPosition(position));
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The group strip scrolls horizontally.
        rvIndicatorFaceGroup.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        faceGroupIndicatorAdapter = new FaceGroupIndicatorAdapter();
        rvIndicatorFaceGroup.setAdapter(faceGroupIndicatorAdapter);

        // Looks up the saved gid in the group list. If no group matches, pos runs past the end and
        // is reset to 0. The pager then jumps to that group's first page without animation.
        long groupId = SharedPreferenceUtils.getInstance().getLong(FACE_PAGE_INIT_POSITION, 0L);
        int pos = 0;
        for (ChatFaceGroupVo group : faceGroupList) {
            if (group != null && group.getGid() == groupId) break;
            pos++;
        }

        if (pos >= faceGroupList.size()) pos = 0;
        viewPager.setCurrentItem(getInnerPosition(pos), false);
    }

    /**
     * 防止销毁位置改变
     */
    private void setFacePageSelected(FacePage preFacePage) {
        if (viewPager == null || preFacePage == null) return;

        int i = 0;
        for (FacePage facePage : facePageList) {
            if (facePage == null) return;

            if (preFacePage.group.getGid() == facePage.group.getGid() && preFacePage.indexInGroup == facePage.indexInGroup) {
                break;
            }

            i++;
        }
        Logger.d("ChatFaceProxy", "C: setCurrentItem:" + i);
        viewPager.setCurrentItem(i < facePageList.size() ? i : 0);
    }

    /**
     * Marks the proxy destroyed so pending callbacks are dropped, and saves the gid of the current
     * page's group, or 0 when there is none, for the next initView.
     */
    public void destroy() {
        isDestroy = true;

        ChatFaceGroupVo group = getFaceGroup(getOuterPosition(mPageSelection));
        SharedPreferenceUtils.getInstance().setLong(FACE_PAGE_INIT_POSITION, group == null ? 0L : group.getGid());
    }

    /**
     * Gid 2 faces have a fixed 240 by 240 size. Any other face is measured from its cached image
     * file for the gid and sid.
     */
    public int[] getFaceWidthAndHeight(long gid, long sid) {
        return 2L == gid ? new int[]{240, 240}
                : ImageUtils.getImageWidthHeightByPath(ChatFaceConfig.getFaceItemDiskCache(gid, sid));
    }

    /**
     * These input-unity methods expose the emoji button as the trigger and show or hide the face
     * panel's root view.
     */
    @Override
    public View getTriggerView() {
        return mIbSelectEmoji;
    }

    @Override
    public void show() {
        viewRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        viewRoot.setVisibility(View.GONE);
    }

    @Override
    public boolean isShown() {
        return viewRoot.isShown();
    }

    @Override
    public void onProgress(ChatFaceGroupVo group, float progress) {
    }

    @Override
    public synchronized void onSuccess(ChatFaceGroupVo group, List<ChatFaceVo> itemList) {
        if (group == null || itemList == null || isDestroy) return;

        // Both flags are read before they are cleared because they decide the red-dot state at the
        // end.
        boolean needDownload = group.isNeedDownload();
        boolean needUpdate = group.isNeedUpdate();
        group.setNeedDownload(false);
        group.setNeedUpdate(false);

        List<FacePage> pageList = generateFacePage(group, itemList);

        if (pageList == null) return;

        FacePage preFacePage = getFacePage(mPageSelection);

        //删除本分组所有分裂页面和分组信息
        long gid = group.getGid();
        deleteFacePageByGid(gid);
        deleteGroupByGid(gid);

        //添加分组信息(FIXME 写死分组位置)
        faceGroupList.add(2, group);
        if (faceGroupIndicatorAdapter != null)
            faceGroupIndicatorAdapter.notifyDataSetChanged();

        //查找分组前面的"常用表情"分组结尾偏移
        int pageIndex = getIndexAtFirst();
        Logger.d("ChatFaceProxy", "B: pageIndex:" + pageIndex + " newPageSize:" + pageList.size());

        //先解除适配器，插入页面后重新绑定
        if (viewPager != null) viewPager.setAdapter(null);
        facePageList.addAll(pageIndex, pageList);
        if (viewPagerAdapter != null) viewPagerAdapter.notifyDataSetChanged();
        if (viewPager != null) viewPager.setAdapter(viewPagerAdapter);

        //防止同步更新时下载惯性引起跳动
        setFacePageSelected(preFacePage);

        // No red dot is shown after a first download, or after an update to the group the user was
        // already viewing. A background update of any other group shows the dot.
        if (needDownload || (needUpdate && preFacePage != null && preFacePage.group != null && preFacePage.group.getGid() == group.getGid())) {
            group.setNew(false);
        } else {
            group.setNew(true);
        }

        faceModule.updateFaceGroupBitcontrol(group);
    }

    @Override
    public void onFailure(ChatFaceGroupVo group) {
    }

    /**
     * Delegates to ListUtils.getItem. Callers treat a null result as "no group at this position".
     */
    public ChatFaceGroupVo getFaceGroup(int pos) {
        return ListUtils.getItem(faceGroupList, pos);
    }

    public FacePage getFacePage(int pos) {
        return ListUtils.getItem(facePageList, pos);
    }

    /**
     * Returns the group's first page, or null. An int argument selects the position overload
     * instead, so a gid must be passed as a long.
     */
    public FacePage getFacePage(long gid) {
        if (facePageList == null) {
            return null;
        }
        FacePage facePage = null;
        for (FacePage page : facePageList) {
            if (page.group.getGid() == gid) {
                facePage = page;
                break;
            }
        }

        return facePage;
    }

    /**
     * Creates one fragment per page. Page type 1 gets the emoji fragment, type 3 the download
     * prompt, and anything else the normal face grid.
     */
    class FacePagerAdapter extends FragmentStatePagerAdapter {

        public FacePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ChatFaceDisplayBaseFragment fragment;
            ChatFaceGroupVo tempGroup = getGroupAt(position);
            int grouportType = ChatFaceConfig.getFacePageType(tempGroup);
            switch (grouportType) {
                case 1:
                    fragment = new ChatEmojiFaceDisplayFragment();
                    break;
                case 3:
                    fragment = new ChatFaceNeedDownloadFragment();
                    break;
                default:
                    fragment = new ChatNormalFaceDisplayFragment();
                    break;
            }

            // Each fragment gets the pager, this proxy, its page data and the click listener.
            fragment.setViewPager(viewPager);
            fragment.setChatFaceProxy(ChatFaceProxy.this);
            fragment.initData(getFacePage(position));
            fragment.setOnClickListener(onFaceClickListener);
            return fragment;
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(facePageList);
        }

        /**
         * POSITION_NONE makes the pager recreate every fragment on notifyDataSetChanged, so pages
         * that were inserted or removed never show a stale fragment.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        public ChatFaceGroupVo getGroupAt(int position) {
            FacePage page = getFacePage(position);
            return page == null ? null : page.group;
        }
    }

    /**
     * One page of a group's faces. indexInGroup and pageSizeInGroup drive the dot indicator, and
     * type is fixed from the group when the page is built. faceList is null for download
     * placeholders and empty for a group with no items.
     */
    public static class FacePage {
        public ChatFaceGroupVo group;

        public List<ChatFaceVo> faceList;

        public int indexInGroup;

        public int pageSizeInGroup;

        public int type;

        public FacePage(ChatFaceGroupVo group) {
            this.group = group;
            this.type = ChatFaceConfig.getFacePageType(group);
        }
    }

    /**
     * Runs the group tab strip, with one item per entry in faceGroupList. selectedPosition marks
     * the highlighted tab.
     */
    class FaceGroupIndicatorAdapter extends RecyclerView.Adapter {
        private int selectedPosition = 0;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindItem((GroupViewHolder) viewHolder, position);
        }

        /**
         * Fresco shows the first image it can load from the two small-icon URIs, trying the first
         * one before the second. The loading listener is tagged with the gid, sid -1 and the
         * second URI. Animations are not auto-played, and the old controller is passed in for
         * reuse.
         */
        private void loadGroupIcon(SimpleDraweeView sdvGroupIcon, ChatFaceGroupVo groupVo, ChatNormalFaceDisplayFragment.FaceLoadingListener listener) {
            Uri uri = ChatFaceConfig.getFaceGroupIconSmall(groupVo.getGid(), true);
            Uri uri2 = ChatFaceConfig.getFaceGroupIconSmall(groupVo.getGid(), false);
            if (listener != null) {
                listener.gid = groupVo.getGid();
                listener.sid = String.valueOf(-1);
                listener.url = uri2.toString();
            }

            ImageRequest[] imageRequestArray = new ImageRequest[2];
            imageRequestArray[0] = ImageRequest.fromUri(uri);
            imageRequestArray[1] = ImageRequest.fromUri(uri2);

            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setFirstAvailableImageRequests(imageRequestArray).setOldController(sdvGroupIcon.getController()).setAutoPlayAnimations(false);
            DraweeController controller = builder.setControllerListener(listener).build();
            sdvGroupIcon.setController(controller);
        }

        public void bindItem(GroupViewHolder viewHolder, int position) {
            ChatFaceGroupVo group = ListUtils.getItem(faceGroupList, position);

            if (group != null) {
                loadGroupIcon(viewHolder.groupIcon, group, viewHolder.faceLoadingListener);

                //红点逻辑
                viewHolder.unreadView.setVisibility(group.isNew() ? View.VISIBLE : View.INVISIBLE);
            }

            // The selected tab gets a background colour, and every other tab gets 0, which is
            // transparent. Dividers are hidden on the selected tab and the one before it: with tab
            // 3 selected, the lines of tabs 2 and 3 are hidden.
            boolean chose = position == selectedPosition;
            int selectedColor = AppUtils.getColor(R.color.chat_plus_func_bg_color);
            viewHolder.layout.setBackgroundColor(chose ? selectedColor : 0);
            viewHolder.partingLine.setVisibility(chose || position == selectedPosition - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        public GroupViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_face_group_indicator, parent, false);
            return new GroupViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return faceGroupList.size();
        }

        class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ZZSimpleDraweeView groupIcon;
            View layout;
            View partingLine;
            View unreadView;
            ChatNormalFaceDisplayFragment.FaceLoadingListener faceLoadingListener;

            public GroupViewHolder(View itemView) {
                super(itemView);

                layout = itemView;
                groupIcon = layout.findViewById(R.id.sdv_group);
                partingLine = layout.findViewById(R.id.view_parting_line);
                unreadView = layout.findViewById(R.id.view_unread);
                faceLoadingListener = new ChatNormalFaceDisplayFragment.FaceLoadingListener();

                layout.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (selectedPosition != position) {
                    setSelection(position);

                    if (viewPager != null) {
                        viewPager.setCurrentItem(getInnerPosition(position), false);
                    }
                }
            }

        }

        /**
         * Stores the selection, rebinds every tab, and scrolls the strip to the selected tab
         * unless it is already the last fully visible item. A null layout manager causes a
         * NullPointerException, which is caught and printed, so only the rebind happens.
         */
        public void setSelection(int position) {
            this.selectedPosition = position;
            notifyDataSetChanged();

            try {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvIndicatorFaceGroup.getLayoutManager();
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastPosition != position) {
                    rvIndicatorFaceGroup.scrollToPosition(selectedPosition);
                }
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }

    }
}
