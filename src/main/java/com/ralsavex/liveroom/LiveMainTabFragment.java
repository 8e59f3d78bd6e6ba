/*
 * Builds the live room's bottom tab bar from a list of tab items and keeps one tab selected.
 * setTabData stores the items and calls loadTabImages. That method renders the tabs at once from
 * bundled resource ids, then downloads each tab's normal and highlighted image into the app cache.
 * Once every download has completed, the tabs are rendered again from the local files. Tab clicks
 * go through TabClickListener to selectTab, which updates selectedTabView and selectedTabId and
 * informs the TabSelectListener; this includes the click renderTabs issues itself when no selected
 * view is attached. Most methods first hand their arguments to PatchProxy and return early when it
 * reports the call as supported.
 */
package com.ralsavex.liveroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.download.DownloadTabHelper;
import com.dortefen.ralsavex.view.MainTabItemView;
import com.dortefen.ralsavex.vo.KeyValueVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.liveroom.vo.LiveMainTabItem;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.util.common.UtilGetter;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间主界面TabFragment
 */
@NBSInstrumented
public class LiveMainTabFragment extends BaseFragment {

    /**
     * Passed to each PatchProxy.proxy call in this class; when the result reports isSupported, the
     * method returns the proxy's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Tab data shared by rendering, the download list and the download callbacks; the callbacks
     * write imgPath and imgHLPath into these same item objects.
     */
    private List<LiveMainTabItem> tabItems;
    /**
     * Set by setTabData and overwritten by selectTab, so a later render picks out the tab last
     * selected.
     */
    private String selectedTabId;
    /**
     * Stays null until onCreateView binds it, which loadTabImages checks to defer rendering.
     */
    private ZZLinearLayout tabContainer;
    /**
     * renderTabs clicks a tab automatically when this is null or no longer a child of
     * tabContainer.
     */
    private MainTabItemView selectedTabView;

    /**
     * Fixed tab height, 49dp converted to pixels once when the class loads.
     */
    private static final int tabHeight = UtilGetter.dimension().dp2px(49.0f);
    /**
     * Top and bottom padding given to newly created tab views, 5dp in pixels.
     */
    private static final int tabPadding = UtilGetter.dimension().dp2px(5.0f);

    private TabSelectListener tabSelectListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout, binds tabContainer, then calls loadTabImages so data passed to
        // setTabData before the view existed is rendered now; the NBSFragmentSession calls bracket
        // view creation for tracing.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 33829, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.liveroom.LiveMainTabFragment", container);
        View view = inflater.inflate(R.layout.v2, container, false);
        initView(view);
        loadTabImages();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainTabFragment");
        return view;
    }

    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 33830, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        tabContainer = rootView.findViewById(R.id.bnv);
    }

    /**
     * Replaces the data and renders at once if the view exists; otherwise only the fields change
     * and onCreateView renders them later.
     */
    public void setTabData(List<LiveMainTabItem> tabItems, String selectedTabId) {
        if (PatchProxy.proxy(new Object[]{tabItems, selectedTabId}, this, changeQuickRedirect, false, 33831, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.tabItems = tabItems;
        this.selectedTabId = selectedTabId;
        loadTabImages();
    }

    private void loadTabImages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33832, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Before onCreateView, tabContainer is null, so nothing is drawn or downloaded here yet.
        if (tabContainer == null) {
            return;
        }

        // Shows tabs immediately with bundled drawables, so they are visible before any download
        // finishes.
        renderTabs(tabItems, true);

        List<KeyValueVo> downloadItemList = buildDownloadList(tabItems);
        // No download starts unless every tab has both image URLs, since buildDownloadList returns
        // null otherwise.
        if (UtilGetter.list().isEmpty(downloadItemList)) {
            return;
        }
        // Both counts are captured for the callback. Example: 3 tabs give 6 entries, so the second
        // render waits for 6 matched completions.
        final int tabCount = UtilGetter.list().getSize(tabItems);
        final int downloadCount = UtilGetter.list().getSize(downloadItemList);
        String savePath = UtilGetter.app().getAppCacheDir() + File.separator + "live_main_tab";
        DownloadTabHelper.create(downloadItemList, savePath, new DownloadTabHelper.DownloadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // 已完成的下载数量
            int count = 0;

            @Override
            public void onStart() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33844, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                AppLogger.d("DownloadTabHelper onStart");
            }

            @Override
            public void onComplete(KeyValueVo downloadItem, String path) {
                if (PatchProxy.proxy(new Object[]{downloadItem, path}, this, changeQuickRedirect, false, 33845, new Class[]{KeyValueVo.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }

                // A completion is dropped when the fragment has no activity or it is finishing,
                // because the update must run on that activity's UI thread.
                FragmentActivity activity = LiveMainTabFragment.this.getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // count is changed only inside this runnable, so every increment happens on the UI
                // thread, one at a time.
                activity.runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33847, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }

                        AppLogger.d("DownloadTabHelper onComplete vo = %s , path = %s", downloadItem, path);
                        if (downloadItem == null || TextUtils.isEmpty(downloadItem.getKey()) || TextUtils.isEmpty(path)) {
                            return;
                        }
                        // Records the local file path on the download entry itself.
                        downloadItem.setValue(path);

                        String downloadKey = downloadItem.getKey();
                        // 遍历更新数据的图片path
                        for (int i = 0; i < tabCount; ++i) {
                            LiveMainTabItem item = UtilGetter.list().getItem(tabItems, i);
                            if (item == null) {
                                continue;
                            }

                            // The key is the image URL. The first tab whose img or imgHL equals it
                            // takes the path, with img checked before imgHL, and count rises by
                            // one per matched completion.
                            if (downloadKey.equals(item.img)) {
                                item.imgPath = path;
                                ++count;
                                break;
                            } else if (downloadKey.equals(item.imgHL)) {
                                item.imgHLPath = path;
                                ++count;
                                break;
                            }
                        }

                        // 全部下载完成
                        if (downloadCount == count) {
                            // This render uses the downloaded files. The selected view is already
                            // a child by now, so no automatic click happens.
                            renderTabs(tabItems, false);
                        }
                    }
                });
            }

            @Override
            public void onFail(KeyValueVo downloadItem) {
                if (PatchProxy.proxy(new Object[]{downloadItem}, this, changeQuickRedirect, false, 33846, new Class[]{KeyValueVo.class}, Void.TYPE).isSupported) {
                    return;
                }

                // A failure is only logged and does not advance count.
                AppLogger.d("DownloadTabHelper onFail vo = %s ", downloadItem);
            }
        });
    }

    private List<KeyValueVo> buildDownloadList(List<LiveMainTabItem> tabItems) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabItems}, this, changeQuickRedirect, false, 33833, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        // Returns null for an empty or null list. Otherwise it builds entries whose key and value
        // are both the URL, two per tab in tab order (img then imgHL).
        if (UtilGetter.list().isEmpty(tabItems)) {
            return null;
        }

        List<KeyValueVo> resultList = new ArrayList<KeyValueVo>();
        for (LiveMainTabItem item : tabItems) {
            // One tab that is null or lacks either URL cancels the whole list, so downloads happen
            // for all tabs or none.
            if (item == null || TextUtils.isEmpty(item.img) || TextUtils.isEmpty(item.imgHL)) {
                return null;
            }
            resultList.add(new KeyValueVo(item.img, item.img));
            resultList.add(new KeyValueVo(item.imgHL, item.imgHL));
        }

        return (resultList.size() == tabItems.size() * 2) ? resultList : null;
    }

    /**
     * Reuses the child at each index when it is already a MainTabItemView and appends a new one
     * otherwise, then drops surplus children.
     */
    private void renderTabs(List<LiveMainTabItem> tabItems, boolean needResetSelected) {
        // The boolean is boxed as a Byte, 1 or 0, for the PatchProxy argument array.
        if (PatchProxy.proxy(new Object[]{tabItems, new Byte(needResetSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33834, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (UtilGetter.list().isEmpty(tabItems)) {
            return;
        }

        // Stays 0, the first tab, when selectedTabId matches no item; if several items match, the
        // last index wins.
        int initSelection = 0;
        int tabCount = tabItems.size();
        for (int i = 0; i < tabCount; ++i) {
            final LiveMainTabItem item = UtilGetter.list().getItem(tabItems, i);

            View tabView = tabContainer.getChildAt(i);
            MainTabItemView tabItemView = null;
            if (tabView instanceof MainTabItemView) {
                tabItemView = (MainTabItemView) tabView;
            } else {
                tabItemView = new MainTabItemView(getActivity());
                tabItemView.setPadding(0, tabPadding, 0, tabPadding);
                // Every appended tab gets the same fixed height and the same weight of 2.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight, 2.0f);
                tabContainer.addView(tabItemView, params);
            }

            // A new listener on each render binds the view to the item object at its index.
            tabItemView.setOnClickListener(new TabClickListener(item));

            // true shows the bundled drawables imgId and imgIdHL; false shows the downloaded files
            // in imgPath and imgHLPath.
            if (needResetSelected) {
                tabItemView.setDefaultRes(item.imgId, item.imgIdHL, null);
            } else {
                tabItemView.setDefaultUrl(item.imgPath, item.imgHLPath);
            }
            if (!TextUtils.isEmpty(selectedTabId) && selectedTabId.equals(item.tabId)) {
                initSelection = i;
            }
        }

        // 移除多余的tab视图
        int itemCount = tabContainer.getChildCount();
        // Example: with 5 children and 3 tabs, 2 views are removed starting at index 3.
        if (tabCount < itemCount) {
            tabContainer.removeViews(tabCount, itemCount - tabCount);
        }

        // indexOfChild gives -1 for a null or removed selectedTabView, as on the first render.
        // performClick then runs TabClickListener, so selection, the listener and tracking all
        // happen as for a user click.
        if (tabContainer.indexOfChild(selectedTabView) < 0) {
            // 自动触发选中对应item
            View tabItem = tabContainer.getChildAt(initSelection);
            if (tabItem instanceof MainTabItemView) {
                tabItem.performClick();
            }
        }
    }

    /**
     * Forwards the event only when the fragment is hosted by LiveMainActivity; otherwise it is
     * dropped.
     */
    public void trackEvent(String pageType, String action, String... params) {
        if (PatchProxy.proxy(new Object[]{pageType, action, params}, this, changeQuickRedirect, false, 33835, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof LiveMainActivity) {
            ((LiveMainActivity) activity).trackEvent(pageType, action, params);
        }
    }

    private void selectTab(MainTabItemView tabView, LiveMainTabItem item) {
        if (PatchProxy.proxy(new Object[]{tabView, item}, this, changeQuickRedirect, false, 33836, new Class[]{MainTabItemView.class, LiveMainTabItem.class}, Void.TYPE).isSupported) {
            return;
        }

        // Clears the previous view before marking the new one, so only one tab is selected through
        // this method; a null item stores a null selectedTabId.
        if (selectedTabView != null) {
            selectedTabView.setSelected(false);
        }
        tabView.setSelected(true);
        selectedTabView = tabView;
        this.selectedTabId = (item == null ? null : item.tabId);
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(item);
        }
    }

    /**
     * The listener is called on every selection, including the automatic one from renderTabs; a
     * selection made before it is set is not replayed.
     */
    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    /**
     * Click handler bound to one tab item; as an inner class it reaches the fragment's selectTab
     * and trackEvent.
     */
    @NBSInstrumented
    public class TabClickListener implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;

        private LiveMainTabItem tabItem;

        public TabClickListener(LiveMainTabItem item) {
            this.tabItem = item;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 33848, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The enter and exit calls bracket the handler for click instrumentation; selection
            // runs only when the clicked view is a MainTabItemView.
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (v instanceof MainTabItemView) {
                selectTab((MainTabItemView) v, tabItem);
                // The extra params go as a key followed by its value: "tabId" and the clicked
                // tab's id, or null when the item is null.
                trackEvent("ZZLIVEVIEWER", "liveMainBottomTabClick", "tabId", tabItem == null ? null : tabItem.tabId);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Lets the host react to the newly selected tab item, which may be null.
     */
    public interface TabSelectListener {
        void onTabSelected(LiveMainTabItem item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 33843, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        // Tracing starts before super.onCreate and ends after it, so the span covers the
        // superclass work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * This and the following lifecycle overrides report to NBSFragmentSession around their super
     * call, so the tracing session follows pause, resume, start and visibility changes.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33842, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33840, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.liveroom.LiveMainTabFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainTabFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33839, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.liveroom.LiveMainTabFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainTabFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility flag is boxed as a Byte, 1 or 0, for the PatchProxy argument array.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33841, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
