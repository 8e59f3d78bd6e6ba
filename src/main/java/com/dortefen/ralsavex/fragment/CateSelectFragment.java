/*
 * Lets the user choose categories and save the choice. Creating the view wires the back and save
 * buttons, binds the grid, reads the top-level categories (children of "0") from CateManager and
 * sends a TagListEvent for the user's current tags. The main-thread reply stores those tags as the
 * selection and rebuilds the grid. Saving sends the selection as a pipe-joined string in a
 * TextFlagEvent; a true flag posts a SelectionEvent, shows a success notice and closes the
 * activity, and a false flag shows a failure notice. Each request sets the activity busy and its
 * reply clears it.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.CateAdapter;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.SelectionEvent;
import com.dortefen.ralsavex.event.TextFlagEvent;
import com.dortefen.ralsavex.event.feedback.TagListEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.cache.CateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 品类信息选择页面
 *
 */
public class CateSelectFragment extends BaseFragment implements View.OnClickListener, EventCallback {

    private ZZImageView backButton;
    private GridView cateGrid;
    private ZZTextView saveButton;

    /**
     * Top-level categories read from the cache in loadCateData.
     */
    private List<CateInfo> cateList;
    /**
     * Ids of the chosen categories: null until the TagListEvent reply arrives, and a list from
     * then on, because a missing tag list is replaced by an empty one.
     */
    private List<String> selectedCateIds;

    public CateSelectFragment() {
        // References Hack.class; the variable itself is unused.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.f4, container, false);

        backButton = (ZZImageView) rootView.findViewById(R.id.dp);
        cateGrid = (GridView) rootView.findViewById(R.id.a3c);
        saveButton = (ZZTextView) rootView.findViewById(R.id.a3d);

        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // On first creation the grid is bound before loadCateData runs, while cateList and
        // selectedCateIds are still null; it is rebuilt once the tag reply comes back.
        refreshCateGrid();
        loadCateData();

        return rootView;
    }

    /**
     * The category list comes synchronously from the cache, while the current selection only
     * arrives later through eventCallBackMainThread.
     */
    private void loadCateData() {
        cateList = CateManager.getInstance().getChildren("0");
        // getActivity() is null when the fragment is not attached, so the cast to BaseActivity is
        // guarded.
        if (isAdded()) {
            ((BaseActivity) getActivity()).setOnBusy(true);
        }
        TagListEvent event = new TagListEvent();
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
    }

    /**
     * A fresh CateAdapter is built on each call from the current cateList and selectedCateIds;
     * nothing happens while detached.
     */
    private void refreshCateGrid() {
        if (isAdded()) {
            CateAdapter adapter = new CateAdapter(getActivity(), cateList, selectedCateIds);
            cateGrid.setAdapter(adapter);
        }
    }

    /**
     * If no tag reply has arrived yet, getSelectedIdsString returns null and that null is sent as
     * the text.
     */
    private void submitCates() {
        if(isAdded()) {
            ((BaseActivity) getActivity()).setOnBusy(true);
        }
        TextFlagEvent event = new TextFlagEvent();
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        event.setText(getSelectedIdsString());
        EventManager.dispatchEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dp:
                getActivity().finish();
                break;

            case R.id.a3d:
                // 提交修改
                submitCates();
                break;
        }
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Replies can arrive after the user has left; they are dropped so no finishing or detached
        // activity is touched.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        if (event instanceof TextFlagEvent) {
            ((BaseActivity) getActivity()).setOnBusy(false);
            if (((TextFlagEvent) event).getFlag()) {
                SelectionEvent selectEvent = new SelectionEvent();
                selectEvent.setSelected(true);
                // The SelectionEvent (selected = true) is posted on the bus before the activity is
                // closed.
                EventManager.postEvent(selectEvent);
                Crouton.makeText("更新成功", Style.SUCCESS).show();
                getActivity().finish();
            } else {
                Crouton.makeText("更新失败", Style.FAIL).show();
            }
        }
        if (event instanceof TagListEvent) {
            // Because a null tag list becomes an empty list, getSelectedIdsString returns ""
            // rather than null after any reply.
            selectedCateIds = ((TagListEvent) event).getTags() == null ? (new ArrayList<String>()) : ((TagListEvent) event).getTags();
            refreshCateGrid();
            ((BaseActivity) getActivity()).setOnBusy(false);
        }
    }

    /**
     * 获取分类Id
     */
    public String getSelectedIdsString() {
        // Each id is followed by a pipe, including the last. For example, ids ["3","7"] give
        // "3|7|", an empty list gives "" and null (no reply yet) gives null.
        if (selectedCateIds == null) {
            return null;
        } else {
            StringBuilder idsString = new StringBuilder();
            for (String id : selectedCateIds) {
                idsString.append(id).append("|");
            }
            return idsString.toString();
        }
    }

}
