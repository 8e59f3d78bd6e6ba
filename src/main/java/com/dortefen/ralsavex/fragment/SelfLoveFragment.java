/*
 * Lets the user pick categories they like from a grid and save the choice through two requests
 * sent on the event bus. onCreateView wires the back and save controls, then initData reads
 * categories from cache and asks for the user's current selection. The main-thread callback stores
 * that selection in selectedTags and rebuilds the grid adapter around it. Pressing save sends the
 * same selectedTags list, joined by getSelectedIdsString, and a successful reply posts a change
 * event and closes the activity. The host activity's busy indicator is raised before each request
 * and lowered when its reply is handled.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SelfLoveGridAdapter;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.LoveStatusChangedEvent;
import com.dortefen.ralsavex.event.SelfLoveUpdateRequest;
import com.dortefen.ralsavex.event.love.SelfLoveListRequest;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.cache.CateCache;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加喜好fragment
 */
public class SelfLoveFragment extends BaseFragment implements View.OnClickListener, EventCallback {

    private ZZImageView mBackButt;
    private GridView gridView;
    private ZZTextView saveButton;

    /**
     * Categories read from CateCache in initData and shown as the grid cells.
     */
    private List<CateInfo> cateInfos;
    /**
     * Ids of chosen categories; the adapter receives this same list object that
     * getSelectedIdsString later joins, and after the list reply it is never null.
     */
    private List<String> selectedTags;

    /**
     * Sends the current selection as one joined string; the reply returns through
     * eventCallBackMainThread as this same request object.
     */
    private void submitUpdate(){
        if (WormholeHelper.check(-1981582831)) {
            WormholeHelper.hook("73c6e87945dbd0506fd924a1a3c68d87");
        }
        if (isAdded()) {
            ((TempBaseActivity) getActivity()).setOnBusy(true);
        }
        SelfLoveUpdateRequest request = new SelfLoveUpdateRequest();
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        request.setSelectedIds(getSelectedIdsString());
        EventBus.send(request);
    }

    private void initData(){
        if (WormholeHelper.check(1817570204)) {
            WormholeHelper.hook("2ce8612e0c2da69f27ab8455d83c8203");
        }
        // Cached categories are read synchronously, so they are in place before the selection
        // reply rebuilds the grid.
        cateInfos = CateCache.getInstance().query("0");
        if (isAdded()) {
            ((TempBaseActivity) getActivity()).setOnBusy(true);
        }
        SelfLoveListRequest request = new SelfLoveListRequest();
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        EventBus.send(request);
    }

    /**
     * Builds a fresh adapter on each call; onCreateView calls it before any data is loaded, and
     * the list reply calls it again with both lists set.
     */
    private void setGridView() {
        if (WormholeHelper.check(-572867180)) {
            WormholeHelper.hook("c6c6567391e0090d1f3a3b924f92fcca");
        }
        if (isAdded()) {
            SelfLoveGridAdapter adapter = new SelfLoveGridAdapter(getActivity(), cateInfos, selectedTags);
            gridView.setAdapter(adapter);
        }
    }

    /**
     * Appends each id followed by "|", so ["3","7"] gives "3|7|" and an empty list gives an empty
     * string; null comes back only before the list reply has set selectedTags.
     */
    public String getSelectedIdsString(){
        if (WormholeHelper.check(1468283435)) {
            WormholeHelper.hook("a9f3c200ccd7917d6feae64fb8fac5e2");
        }
        if (selectedTags == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String selectedId : selectedTags) {
            sb.append(selectedId);
            sb.append("|");
        }
        return sb.toString();
    }


    /**
     * The background-thread callback does no work; every reply is handled on the main thread
     * below.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.check(-1667455157)) {
            WormholeHelper.hook("fd7457ae51ebbd01905d3efcbdb5fc18");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.check(-1122492285)) {
            WormholeHelper.hook("d2b2e542b703be78be0b925d7988f0c5");
        }
        // Replies can arrive after the user has left the screen, so nothing is touched once the
        // activity is finishing or the fragment is detached.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        if (event instanceof SelfLoveUpdateRequest) {
            ((TempBaseActivity) getActivity()).setOnBusy(false);
            // On success the LoveStatusChangedEvent lets other listeners refresh before this
            // screen closes; on failure the screen stays open so the user can save again.
            if (((SelfLoveUpdateRequest) event).isSuccess()) {
                LoveStatusChangedEvent e = new LoveStatusChangedEvent();
                e.setChanged(true);
                EventBus.post(e);

                ZZToast.makeText("更新成功", ToastStyle.SUCCESS).show();
                getActivity().finish();
            } else {
                ZZToast.makeText("更新失败", ToastStyle.FAILURE).show();
            }
        }
        if (event instanceof SelfLoveListRequest) {
            // A null selection in the reply becomes an empty list, so the grid and the submit
            // string always have a list to work with.
            selectedTags = ((SelfLoveListRequest) event).getSelectedTags() == null ? new ArrayList<String>() : ((SelfLoveListRequest) event).getSelectedTags();
            setGridView();
            ((TempBaseActivity) getActivity()).setOnBusy(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (WormholeHelper.check(2000349876)) {
            WormholeHelper.hook("34a9eb9ed32b6c3b7fcf409d2b8a29ec");
        }
        switch (view.getId()) {
            case R.id.h_:
                getActivity().finish();
                break;
            case R.id.b7k:
                submitUpdate();
                break;


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.check(-1283714152)) {
            WormholeHelper.hook("756f495168b965652488adf7b83f14b2");
        }
        View view = inflater.inflate(R.layout.p8, container, false);

        mBackButt = (ZZImageView) view.findViewById(R.id.h_);
        gridView = (GridView) view.findViewById(R.id.b7j);
        saveButton = (ZZTextView) view.findViewById(R.id.b7k);

        mBackButt.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // The grid is set first with the current fields, then initData starts the requests whose
        // reply sets it again.
        setGridView();
        initData();

        return view;
    }




}
