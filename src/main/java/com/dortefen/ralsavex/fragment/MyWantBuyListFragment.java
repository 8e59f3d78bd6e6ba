/*
 * Shows the user's want-to-buy list as pages, using BaseRefreshFragment's refresh and load-more
 * support. onRequestData sends a MyWantBuyListEvent for a page number, and eventCallBackMainThread
 * replaces or extends dataList. onPreLoad pushes dataList into the WantBuyListAdapter. Row taps go
 * through MyWantBuyItemClickListener. Deleting an item takes this path: the listener stores
 * selectedPosition and calls getEmptyImageRes to show a one-option menu, MyWantBuyMenuCallback
 * sends a ToggleEvent, and the ToggleEvent reply removes the item here. Image taps open a reused
 * LocalImageView, and a NameEvent from that viewer can open the goods detail.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.adapter.WantBuyListAdapter;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.event.NameEvent;
import com.dortefen.ralsavex.event.ToggleEvent;
import com.dortefen.ralsavex.event.detail.SearchEvent;
import com.dortefen.ralsavex.event.user.MyWantBuyListEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyWantBuyListFragment extends BaseRefreshFragment<MyWantBuyListItemVo> implements
        EventCallback {
    /**
     * Holds one entry, filled in onCreate. MyWantBuyMenuCallback handles only menu position 0.
     */
    private final String[] menuItems = new String[1];
    private LocalImageView imageViewer;
    /**
     * Remembers which goods the image viewer is showing, so a NameEvent can open its detail page.
     */
    private long imageGoodsId;
    private MenuModuleCallBack menuCallback;
    WantBuyListAdapter adapter;
    /**
     * Written by the item listener before the delete menu opens, and read by MyWantBuyMenuCallback
     * when an option is chosen.
     */
    int selectedPosition = 0;

    public MyWantBuyListFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean supportsLoadMore() {
        return true;
    }

    @Override
    protected String getNormalEmptyText() {
        return getString(R.string.gn);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuItems[0] = getString(R.string.fw);
        menuCallback = new MyWantBuyMenuCallback(this);
        LegoUtils.trackEvent("PAGEMYWANTLIST", "MYWANTLISTSHOWPV");
    }

    @Override
    protected void initListView() {
        super.initListView();
        if (adapter == null) {
            adapter = new WantBuyListAdapter(getActivity(), dataList);
            adapter.setItemListener2(new MyWantBuyItemClickListener(this));
            listView.setAdapter(adapter);
        }

    }
    @Override
    protected void requestData() {
        // A plain refresh always asks for page 1, which the callback handles as a fresh load.
        onRequestData(1, pageSize);
    }

    @Override
    protected void onRequestData(int requestCurrentState, int pageSize) {
        MyWantBuyListEvent historyWantListEvent = new MyWantBuyListEvent();
        historyWantListEvent.setRequestQueue(getRequestQueue());
        historyWantListEvent.setCallBack(this);
        // The state argument is used as the page number, so 1 means a fresh load and higher values
        // mean load-more.
        historyWantListEvent.setPageNum(requestCurrentState);
        historyWantListEvent.setPageSize(pageSize);
        EventManager.dispatchEvent(historyWantListEvent);
    }

    @Override
    public void eventCallBack(RequestEvent event) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        if (event instanceof MyWantBuyListEvent) {
            MyWantBuyListEvent wantBuyListEvent = (MyWantBuyListEvent) event;
            onDataEvent(wantBuyListEvent);
            // Load type 1 is a fresh load. Code 0 clears the list, and code 1 replaces it with the
            // returned page. Both clear shouldRefresh.
            if (wantBuyListEvent.getPageNum() == 1) {
                switch (wantBuyListEvent.getResultCode()) {
                    case 0:
                        dataList = new ArrayList<MyWantBuyListItemVo>();
                        onPreLoad();
                        this.shouldRefresh = false;
                        break;
                    case 1:
                        // The result is copied into a new list, so later removals and additions do
                        // not change the event's result.
                        dataList = new ArrayList<MyWantBuyListItemVo>(
                                (Collection) wantBuyListEvent.getResult());
                        onPreLoad();
                        this.shouldRefresh = false;
                        break;
                    default:
                        break;
                }
            } else {
                // Pages after the first are appended, and only on code 1. Failures leave dataList
                // as it is.
                switch (wantBuyListEvent.getResultCode()) {
                    case 1:
                        dataList
                                .addAll((Collection) wantBuyListEvent.getResult());
                        onPreLoad();
                        break;
                    default:
                        break;
                }
            }
        }
        // A ToggleEvent is the reply to the delete request from MyWantBuyMenuCallback. Non-null
        // data means the delete worked, and the label holds the goods id as a decimal string.
        if (event instanceof ToggleEvent) {
            ToggleEvent wantBuyDeleteEvent = (ToggleEvent) event;
            if (wantBuyDeleteEvent.getData() != null) {
                long id = Long.parseLong(wantBuyDeleteEvent.getLabel());
                // The loop breaks right after remove. Going on with the for-each loop after
                // changing the list would throw ConcurrentModificationException.
                for (MyWantBuyListItemVo tem : dataList) {
                    if (tem.getGoodsId() == id) {
                        dataList.remove(tem);
                        Crouton.makeText("删除成功", Style.SUCCESS).show();
                        break;
                    }
                }
                // The next page number is worked out from the remaining count. For example, 19
                // items with a page size of 20 gives 19/20+1 = 1, and 21 items gives 2.
                pageNum = dataList.size() / pageSize + 1;
                // When the adapter has no rows left, page 1 is requested again and the busy state
                // is shown. onDataLoaded is given a list with one blank item, not an empty list,
                // while the reload is pending.
                if (adapter.getCount() == 0) {
                    requestData();
                    if (adapter != null) {
                        adapter.setItems(dataList);
                        adapter.notifyDataSetChanged();
                    }
                    setOnBusy(true);
                    List<MyWantBuyListItemVo> tmpList = new ArrayList<MyWantBuyListItemVo>();
                    tmpList.add(new MyWantBuyListItemVo());
                    onDataLoaded(tmpList);
                } else {
                    onPreLoad();
                }
            } else {
                Crouton.makeText("删除失败", Style.FAIL).show();
            }
        }
    }

    public void onEventMainThread(NameEvent event) {
        // The viewer was tagged with TAG in showImageViewer, so only a NameEvent carrying that
        // name opens the detail. The viewer is dismissed for every NameEvent.
        if (StringUtils.isEqual((CharSequence) event.getName(), (CharSequence) TAG)) {
            openGoodsDetail(imageGoodsId);
        }
        if (imageViewer != null) {
            imageViewer.dismiss();
        }
    }

    public void onEventMainThread(SearchEvent event) {
    }

    final void showImageViewer(long goodsId, List<String> imageUrlList, int initPosition) {
        // A goods id of zero or less, or a null or empty image list, shows nothing, and
        // imageGoodsId keeps its old value.
        if (goodsId <= 0 || imageUrlList == null || imageUrlList.size() == 0) {
            return;
        }
        // The viewer is made once and reused. Each call resets its images and starting position.
        if (imageViewer == null) {
            imageViewer = new LocalImageView();
            imageViewer.setFromWhere(TAG);
            imageViewer.setMode("DETAIL_MODE");

        }
        imageViewer.setImages(ImageUtils
                .batchConvertImageUrlSpecifiedSize(imageUrlList, 800));
        imageViewer.setInitPosition(initPosition);
        imageViewer.show(getFragmentManager());
        // Set after show, so a later NameEvent opens the goods most recently shown.
        imageGoodsId = goodsId;
    }

    void trackItemClick(int index) {
        // Maps the same indexes as MyWantBuyItemClickListener, 0 to 6, to event names. Any other
        // index is not logged.
        switch (index) {
            case 0:
                LegoUtils.trackEvent("PAGEMYWANTLIST", "MYWANTLISTITEMCLICKUSERICONPV");
                break;
            case 1:
                LegoUtils.trackEvent("PAGEMYWANTLIST", "MYWANTLISTITEMCLICKPV");
                break;
            case 2:
                LegoUtils.trackEvent("PAGEMYWANTLIST", "MYWANTLISTITEMCLICKBUYPV");
                break;
            case 3:
                LegoUtils.trackEvent("PAGEMYWANTLIST", "MYWANTLISTITEMCLICKDELETEPV");
                break;
            case 4:
                LegoUtils.trackEvent("PAGEMYWANTLIST", "MYWANTLISTITEMCLICKCONTACTPV");
                break;
            case 5:
                LegoUtils.trackEvent("PAGEMYWANTLIST", "MYWANTLISTITEMCLICKCITYPV");
                break;
            case 6:
                LegoUtils.trackEvent("PAGEMYWANTLIST", "MYWANTLISTITEMCLICKIMAGEPV");
                break;
        }
    }

    void openGoodsDetail(long goodsId) {
        // Returns without navigating when the fragment is no longer attached to an activity.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        Intent intent = new Intent(getActivity(),
                GoodsDetailActivity.class);
        Bundle bd = new Bundle();
        bd.putString("FROM", "16");
        bd.putString("INFO_ID", String.valueOf(goodsId));
        intent.putExtras(bd);
        getActivity().startActivity(intent);
    }

    final void getEmptyImageRes() {
        // Shows the one-option delete menu. The choice goes to menuCallback, which uses
        // selectedPosition.
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), menuItems, menuCallback, getString(R.string.fy));
    }

    @Override
    protected void onPreLoad() {
        // The adapter may still be null before initListView. onDataLoaded runs either way.
        if (adapter != null) {
            adapter.setItems(dataList);
            adapter.notifyDataSetChanged();
        }
        onDataLoaded(dataList);
    }
}
