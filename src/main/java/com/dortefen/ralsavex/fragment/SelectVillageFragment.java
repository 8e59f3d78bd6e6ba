/*
 * Shows a list of villages near the host activity's location and returns the user's choice as an
 * activity result. onCreateView inflates the layout and calls getData, which posts a VillageEvent
 * with the host's longitude, latitude and current village id, sets this fragment as the callback
 * and marks the fragment busy. eventCallBackMainThread handles the reply. On a non-null list it
 * puts a "do not choose a village" row first, wraps the adapter with a search header and shows the
 * list. On a null list it shows the retry area, and a click there loads again. Picking a row calls
 * exitActivity, which writes that village's fields into the result and finishes the host.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SearchVillageActivity;
import com.dortefen.ralsavex.activity.SelectVillageActivity;
import com.dortefen.ralsavex.adapter.Bookends;
import com.dortefen.ralsavex.adapter.SelectVillageAdapter;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.event.publish.VillageEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.ralsavex.base.bean.VillageVo;

import java.util.List;

public class SelectVillageFragment extends BaseFragment implements View.OnClickListener,
        SelectVillageAdapter.OnItemSelectListener, IEventCallBack{

    /**
     * Retry area. It is visible, with this fragment as its click listener, only after a reply that
     * held no list.
     */
    private ZZRelativeLayout llLoadResultContent;
    private RecyclerView recyclerView;
    /**
     * The reply's list with the extra no-selection row at index 0. Indexes here equal wrapper
     * positions minus the header count.
     */
    private List<VillageVo> villageVos;
    /**
     * Cast from getActivity() in onCreateView, so this fragment can only be hosted by
     * SelectVillageActivity; any other host throws ClassCastException.
     */
    SelectVillageActivity activity;
    /**
     * Index into villageVos chosen by the user. The value -1 means nothing was chosen, and
     * exitActivity then returns empty strings.
     */
    private int selectPosition = -1;
    /**
     * Wrapper that puts the search header before the village rows. Its header count offsets the
     * click positions.
     */
    private Bookends<SelectVillageAdapter> adapterWrap;
    private View header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(-283006665)) {
            Wormhole.hook("eb0e0a5f6bf2724e59ee4a65fd4ea4f3");
        }

        activity = (SelectVillageActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_select_village, container, false);
        llLoadResultContent = (ZZRelativeLayout) view.findViewById(R.id.load_result_content);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_village_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getData();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1228731334)) {
            Wormhole.hook("3b9fe6f252bcb94c64e9ccffc61e5988");
        }

        switch (v.getId()){
            case R.id.load_result_content:
                // The listener is removed first so that taps during the reload post no further
                // requests. eventCallBackMainThread attaches it again if the next reply is also
                // empty.
                llLoadResultContent.setOnClickListener(null);
                getData();
                break;
        }
    }

    //获取数据
    private void getData(){
        if (Wormhole.check(-1042896911)) {
            Wormhole.hook("83fe16c64cf61ac8a30686e7690a7b2f");
        }

        VillageEvent event = new VillageEvent();
        // The host's location is read again for each request, so a retry sends the coordinates the
        // host holds at that moment.
        event.setLon(String.valueOf(((SelectVillageActivity)getActivity()).getLocationVo().getLongitude()));
        event.setLat(String.valueOf(((SelectVillageActivity)getActivity()).getLocationVo().getLatitude()));
        event.setVid(activity.getVillageID());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);

        // Busy state is cleared at the end of eventCallBackMainThread, after either a list reply
        // or an empty reply.
        setOnBusy(true);
        EventProxy.postEventToModule(event);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1254554008)) {
            Wormhole.hook("bfb6525b08670eae829002d9d3995464");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1245649644)) {
            Wormhole.hook("0a02550a4d351e401f1dbb4f77c02be4");
        }

        // A reply can arrive after the host finishes or the fragment detaches. Returning early
        // keeps the code from touching views or getActivity() in that state.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        if (event instanceof VillageEvent) {
            villageVos = ((VillageEvent) event).getVillageVos();
            if(villageVos != null){
                recyclerView.setVisibility(View.VISIBLE);
                llLoadResultContent.setVisibility(View.GONE);
                llLoadResultContent.setOnClickListener(null);

                // Row with an empty id and empty distance that stands for choosing no village.
                // Picking it still takes the selectPosition >= 0 branch of exitActivity, so its
                // empty id is returned.
                VillageVo villageVo = new VillageVo();
                villageVo.setVillageId("");
                villageVo.setVillageName("不选择小区");
                villageVo.setDistance("");
                villageVos.add(0, villageVo);

                SelectVillageAdapter adapter = new SelectVillageAdapter(activity.getVillageID(), villageVos);
                adapterWrap = new Bookends<>(adapter);
                // Inflating against recyclerView with attachToRoot false gives the header the
                // list's layout params but leaves it unattached, so adding it is left to the
                // wrapper.
                header = LayoutInflater.from(getContext()).inflate(R.layout.header_select_village, recyclerView, false);
                header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(-215239423)) {
                            Wormhole.hook("3d0868f7c116b2e79d234b99c4918c2d");
                        }

                        Log.e("test", "click");
                        LegoUtils.trace("PAGEPUBLISH", "PUBLISHSEARCHVILLAGE");
                        Intent intent = new Intent(getActivity(), SearchVillageActivity.class);
                        Bundle bundle = new Bundle();
                        // The search screen gets the host's business id under the key business_id.
                        // It is opened with startActivity, so no result comes back here.
                        bundle.putString("business_id", activity.getBusinessID());
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                });

                adapterWrap.addHeader(header);
                // Item selections go to onItemClick, which turns the reported position into a list
                // index by taking away the header count.
                adapter.setOnItemSelectListener(SelectVillageFragment.this);

                HorizontalDividerItemDecoration horizontalDividerItemDecoration;
                horizontalDividerItemDecoration  = new HorizontalDividerItemDecoration.Builder(getActivity())
                        .color(AppUtils.getColor(R.color.parting_line_color)).sizeResId(R.dimen.dp0_5).build();

                recyclerView.addItemDecoration(horizontalDividerItemDecoration);
                recyclerView.setAdapter(adapterWrap);
            }else{
                recyclerView.setVisibility(View.GONE);
                llLoadResultContent.setVisibility(View.VISIBLE);
                llLoadResultContent.setOnClickListener(this);
            }
        }
        setOnBusy(false);
    }

    @Override
    public void onItemClick(int position) {
        if (Wormhole.check(1597313053)) {
            Wormhole.hook("781a7d7b9460b5d8371c4aaad2e62c38");
        }

        // Example with one header: a click reported at position 1 gives index 0, the no-village
        // row. Position 3 gives index 2, the second village from the reply.
        selectPosition = position - adapterWrap.getHeaderCount();
        exitActivity();
    }

    /**
     * The result intent always holds the four keys villageName, villageId, businessName and
     * businessId. With no selection all four are empty strings. RESULT_OK is set in both cases
     * before the host finishes.
     */
    public void exitActivity(){
        if (Wormhole.check(593005832)) {
            Wormhole.hook("cd65f19fc7239325c2abb59be3bbbe34");
        }

        Intent intent = new Intent();
        if(selectPosition >= 0){
            intent.putExtra("villageName", villageVos.get(selectPosition).getVillageName());
            intent.putExtra("villageId", villageVos.get(selectPosition).getVillageId());
            intent.putExtra("businessName", villageVos.get(selectPosition).getBusinessName());
            intent.putExtra("businessId", villageVos.get(selectPosition).getBusinessId());
        }else{
            intent.putExtra("villageName", "");
            intent.putExtra("villageId", "");
            intent.putExtra("businessName", "");
            intent.putExtra("businessId", "");
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
