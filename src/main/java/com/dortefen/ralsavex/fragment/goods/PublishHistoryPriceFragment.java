/*
 * Shows the history price records for a category. onCreate reads the category id, history count
 * and title from the host activity's extras, onCreateView inflates the views and attaches the
 * adapter, and initData sends a PublishHistoryPriceEvent through EventDispatcher with this
 * fragment as callback while the busy state is shown. The reply arrives in
 * eventCallBackMainThread, which chooses one of three views: a retry view when there is no data,
 * an empty view when the list is empty, or the filled list with its description text. Clicking a
 * row opens the goods detail page for that record, and clicking the description opens the price
 * strategy link. jumpToHistoryPricePage is the static entry that starts this fragment with those
 * extras.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.PublishHistoryPriceAdapter;
import com.dortefen.ralsavex.event.publish.PublishHistoryPriceEvent;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.vo.publish.HistoryPriceGoodInfosVo;
import com.dortefen.ralsavex.vo.publish.PublishHistoryPriceVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.HashMap;
import java.util.Map;

public class PublishHistoryPriceFragment extends CommonBaseFragment implements View.OnClickListener, PublishHistoryPriceAdapter.OnItemClickListener, EventCallback {

    private ZZRelativeLayout emptyLayout;
    private ZZImageView emptyImage;
    private ZZTextView emptyText;
    private ZZRecyclerView mRecyclerView;
    /**
     * Copied from the activity extras in onCreate and sent unchanged in every request; it stays
     * null when its key is absent.
     */
    private String cateId;
    private String historyNum;
    private ZZTextView descText;

    private String mTitle;
    /**
     * The latest response, kept so a click on the description can read the price strategy URL;
     * each reply overwrites it, even with null.
     */
    private PublishHistoryPriceVo historyPriceVo;

    /**
     * Created once in initRecyclerView and reused if the view is created again.
     */
    private PublishHistoryPriceAdapter historyPriceAdapter;

    /**
     * Does nothing beyond the check; the views are built in onCreateView.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (WormholeHelper.isActive(316455442)) {
            WormholeHelper.record("8908c6982063bc6cf3c464d98a99d437");
        }
    }

    /**
     * Shown when a reply has no data or no infos list. Each call sets a new click listener in
     * place of the old one; a click sends the request again and shows the list at once, before the
     * reply comes in.
     */
    private void showRetryView() {
        if (WormholeHelper.isActive(-162636312)) {
            WormholeHelper.record("f118cd04a6c218c0d4b2384a292388cb");
        }
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.emptyLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (WormholeHelper.isActive(880067728)) {
                    WormholeHelper.record("b207f2c448a92ff4505b3ae740616577");
                }
                requestHistoryPrice();
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        });

        mRecyclerView.setVisibility(View.GONE);
        // The description stays hidden until a later reply carries a non-null description.
        descText.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.a31);
        emptyText.setText(R.string.anv);
    }

    /**
     * Uses the cateId, historyNum and mTitle fields that onCreate read, plus the fragment's
     * request queue. The busy state set here is cleared when a PublishHistoryPriceEvent reaches
     * eventCallBackMainThread.
     */
    private void requestHistoryPrice() {
        if (WormholeHelper.isActive(-215938393)) {
            WormholeHelper.record("0186a1ee00acf35b93561b3476d33bc5");
        }
        PublishHistoryPriceEvent requestEvent = new PublishHistoryPriceEvent();
        requestEvent.setCateId(cateId);
        requestEvent.setHistoryNum(historyNum);
        requestEvent.setTitle(mTitle);
        requestEvent.setRequestQueue(getRequestQueue());
        requestEvent.setCallBack(this);
        EventDispatcher.sendEvent(requestEvent);
        setOnBusy(true);
    }

    /**
     * Unlike the retry view, this sets no click listener and leaves the description as it is; a
     * listener left from an earlier retry view stays on the layout.
     */
    private void showEmptyView() {
        if (WormholeHelper.isActive(541809049)) {
            WormholeHelper.record("eb6ca016202947d1790db7a1cdc36000");
        }
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.mRecyclerView.setVisibility(View.GONE);
        this.emptyImage.setImageResource(R.drawable.a30);
        this.emptyText.setText(R.string.anm);
    }

    /**
     * The non-main-thread callback does no work here; all UI updates happen in
     * eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isActive(-1072677807)) {
            WormholeHelper.record("5e6fc5547cdcf223c96f9046a61570a8");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isActive(1904638400)) {
            WormholeHelper.record("1a9f53eab04a775f549ad4e8af4df10c");
        }
        // The instanceof test already rejects null, and any other event type is ignored, busy
        // state included.
        if (event != null && event instanceof PublishHistoryPriceEvent) {
            setOnBusy(false);
            historyPriceVo = (PublishHistoryPriceVo) event.getData();
            if (historyPriceVo != null && historyPriceVo.getInfos() != null) {
                // An empty infos list shows the empty view, a non-empty one fills the list, and a
                // null response or a null list shows the retry view.
                if (historyPriceVo.getInfos().size() == 0) {
                    showEmptyView();
                } else {
                    if (emptyLayout.getVisibility() == View.VISIBLE) {
                        emptyLayout.setVisibility(View.GONE);
                    }
                    // Both branches give VISIBLE, so the description is shown whenever one
                    // arrives; a null description leaves the earlier text and visibility as they
                    // were.
                    if(historyPriceVo.getHistoryPriceDesc() != null){
                        descText.setVisibility(descText.getVisibility() == View.VISIBLE ? View.VISIBLE : View.VISIBLE);
                        descText.setText(historyPriceVo.getHistoryPriceDesc());
                    }

                    historyPriceAdapter.setData(historyPriceVo);
                    historyPriceAdapter.notifyDataSetChanged();
                }
            } else {
                showRetryView();
            }
        }
    }

    /**
     * Opens this page in the public fragment container; the params (key_cate_id, key_history_num,
     * key_title) become the activity's extras, which onCreate reads.
     */
    public static void jumpToHistoryPricePage(android.content.Context context, Map<String, String> params) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        com.ralsavex.base.page.JumpingEntrancePublicActivity.Builder builder =
                new com.ralsavex.base.page.JumpingEntrancePublicActivity.Builder().setTarget(context, PublishHistoryPriceFragment.class);
        // Each entry becomes a string extra; onCreate reads only key_cate_id, key_history_num and
        // key_title, and other keys are carried along unread.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        builder.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isActive(407102136)) {
            WormholeHelper.record("96b6139225bd9b3e52f0f5ae3fc6eba0");
        }
        View view = inflater.inflate(R.layout.pp, container, false);
        view.findViewById(R.id.jy).setOnClickListener(this);
        descText = (ZZTextView) view.findViewById(R.id.jz);
        // The description is clickable and opens the price strategy link from the latest response.
        descText.setOnClickListener(this);
        mRecyclerView = (ZZRecyclerView) view.findViewById(R.id.im);
        emptyLayout = (ZZRelativeLayout) view.findViewById(R.id.b8z);
        emptyImage = (ZZImageView) view.findViewById(R.id.b90);
        emptyText = (ZZTextView) view.findViewById(R.id.b91);
        // The adapter is attached here, so it exists before any reply arrives.
        initRecyclerView();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isActive(-2025817870)) {
            WormholeHelper.record("1be4e08c02417dd2f7f0e76abd180551");
        }
        switch (v.getId()) {
            case R.id.jy:
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            case R.id.jz:
                // Clicks before the first reply, or after a reply that set it to null, do nothing.
                if (historyPriceVo != null) {
                    CaltaNiaUtils.jump(getContext(), historyPriceVo.getPriceStrategyUrl(), null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (WormholeHelper.isActive(-590801598)) {
            WormholeHelper.record("133a53564b44f92b159bdc6f12f0aa61");
        }
        requestHistoryPrice();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isActive(1686536235)) {
            WormholeHelper.record("59558bca02a51cf40877e06c6408a23e");
        }
        super.onCreate(savedInstanceState);
        // Reads the host activity's extras. A key that is absent leaves its field null, and that
        // null is then sent in the request.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("key_cate_id")) {
                cateId = bundle.getString("key_cate_id");
            }
            if (bundle.containsKey("key_history_num")) {
                historyNum = bundle.getString("key_history_num");
            }
            if (bundle.containsKey("key_title")) {
                mTitle = bundle.getString("key_title");
            }
        }
    }

    protected void initRecyclerView() {
        if (WormholeHelper.isActive(-338751296)) {
            WormholeHelper.record("4727754b4dded70017aed141520534f7");
        }
        // Creating the adapter only when it is null keeps loaded data across a recreated view.
        if (historyPriceAdapter == null) {
            historyPriceAdapter = new PublishHistoryPriceAdapter();
        }
        mRecyclerView.setAdapter(historyPriceAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyPriceAdapter.notifyDataSetChanged();
        historyPriceAdapter.setmOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (WormholeHelper.isActive(-1278992149)) {
            WormholeHelper.record("b2be0e6cc7cfcd0fc0800ec28fd23be9");
        }
        if (getActivity() != null && historyPriceAdapter != null) {
            // A null item for the clicked position opens nothing and logs nothing.
            HistoryPriceGoodInfosVo item = historyPriceAdapter.getItem(position);
            if (item != null) {
                // The detail page gets the record's infoId, the fixed FROM value "32" and an empty
                // metric; a trace event is logged after the jump.
                Map<String, String> map = new HashMap<>();
                map.put("infoId", item.getInfoId());
                map.put("FROM", "32");
                map.put("metric", "");
                GoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), map, false);
                //埋点
                ActionLogUtils.trace("pageNewPublish", "newPublishHistoryRecordToInfoDetail");
            }
        }
    }
}
