/*
 * Shows a titled table of field-name and content pairs for the current goods item. onCreateView
 * posts a GetVerticalTypeEvent keyed by infoid. eventCallBackMainThread stores the returned title
 * and rows and reports success or failure through sendLoadFinishEvent. The data is therefore in
 * place before onCreateViewHolder inflates the layout and fills one table row per entry.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.event.goodsdetail.GetVerticalTypeEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.goodsdetail.VerticalTypeVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 详情页垂直type模块
 */

public class GoodsDetailVerticalTypeFragment extends GoodsDetailSingleItemFragment implements IEventCallBack {

    /**
     * Both are filled from the response; verticalTypeVos stays null when the response has no
     * supplementary info, and initData then leaves the table empty and the root view's visibility
     * unchanged.
     */
    private String title;
    private ArrayList<VerticalTypeVo> verticalTypeVos;
    private TableLayout table;
    private ZZTextView tableTitle;
    private View rootView;

    @Override
    public int getAdapterType() {
        if (Wormhole.check(1856589439)) {Wormhole.hook("161a1a58380c11d7aae16c341eec2a5f");};
        // Overrides the base type 0 with 9.
        return 9;
    }

    @Override
    public boolean isNecessary() {
        if (Wormhole.check(-1331961588)) {Wormhole.hook("4c02d1410d4f87ebd4fdaccd45fa77ce");};
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-524635723)) {Wormhole.hook("a4328b3e06ec17a5e7c69435ff902b88");};
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(204274657)) {Wormhole.hook("02f169a84a2954733e02cdeefbdcd2f3");};
        super.onCreateView();
        //获取垂直type数据
        getVerticalTypeData();
    }

    @Override
    public View onCreateViewHolder(ViewGroup viewGroup) {
        if (Wormhole.check(1314311532)) {Wormhole.hook("4865cb5e53d8e6108349fc0e1be26828");};
        // A new view is inflated on each call, with the parent used only for layout parameters
        // (attachToRoot false), so rows are filled into a fresh table every time.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_goods_detail_vertical_type,viewGroup,false);
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        if (Wormhole.check(-294435634)) {Wormhole.hook("38f854710c7e3d8116776915ff9271e9");};
        rootView = view.findViewById(R.id.root_view);
        tableTitle = (ZZTextView) view.findViewById(R.id.tv_title);
        table = (TableLayout) view.findViewById(R.id.tb_vertical_type);
    }

    private void initData() {
        if (Wormhole.check(-635793805)) {Wormhole.hook("3b3afb3ed5b4f010b2a3e1ec551e8af9");};
        // An empty or null title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)){
            tableTitle.setText(title);
        }

        if (verticalTypeVos != null) {
            for (int i = 0; i < verticalTypeVos.size(); i++) {
                // Each entry yields one TableRow, with fieldName in the title cell and content in
                // the content cell; for example, three entries add three rows.
                TableRow tableRow = (TableRow) LayoutInflater.from(mFragment.getContext()).inflate(R.layout.vertical_type_item, table, false);
                ((TextView) tableRow.findViewById(R.id.title)).setText(verticalTypeVos.get(i).getFieldName());
                ((TextView) tableRow.findViewById(R.id.content)).setText(verticalTypeVos.get(i).getContent());
                table.addView(tableRow);
            }
            // The root view is made visible whenever the list is non-null, even if it is empty.
            rootView.setVisibility(View.VISIBLE);
        }
    }

    private void getVerticalTypeData() {
        if (Wormhole.check(-1711345124)) {Wormhole.hook("a4e32ec6dd248a27841a9e53a083b76f");};
        GetVerticalTypeEvent event = new GetVerticalTypeEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        Map<String,String> map = new HashMap<>();
        // The request carries only the item id under the key "infoid", so mGoodsDetailVo must
        // already be set.
        map.put("infoid",String.valueOf(mGoodsDetailVo.getInfoId()));
        event.setParams(map);
        EventProxy.postEventToModule(event);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        // Responses are handled only in the main-thread callback below.
        if (Wormhole.check(1907684000)) {Wormhole.hook("83a7347ada4ae949db82d88b99377d93");};

    }

    @Override
    public void eventCallBackMainThread(BaseEvent e) {
        if (Wormhole.check(-1743911023)) {Wormhole.hook("04870033e84e995dd847f0c9dae40b39");};
        if (e instanceof GetVerticalTypeEvent) {
            GetVerticalTypeEvent getVerticalTypeEvent = (GetVerticalTypeEvent) e;
            // A present wrapper counts as success even when it has no rows; only a missing wrapper
            // fails the load.
            if (getVerticalTypeEvent.getVerticalTypeWrapVo() != null){
                title = getVerticalTypeEvent.getVerticalTypeWrapVo().getTitle();
                if (getVerticalTypeEvent.getVerticalTypeWrapVo().getSupplementaryInfo() != null) {
                    verticalTypeVos = getVerticalTypeEvent.getVerticalTypeWrapVo().getSupplementaryInfo();
                }
                sendLoadFinishEvent(true);
            } else {
                sendLoadFinishEvent(false);
            }
        }
    }
}
