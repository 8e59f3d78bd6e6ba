/*
 * Shows a three-column grid of categories passed in through arguments, and highlights and scrolls
 * to the preselected index. It closes itself when either click-bound view is tapped, a category is
 * picked, or an IdEvent with code 11 arrives. Every close path goes through dismissAndNotify: it
 * tells the listener onCancel, removes the fragment in a transaction, and unregisters it from the
 * EventManager registration made in onCreateView. A picked category reaches the listener through
 * CateSelectListener after that onCancel call.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.event.code.IdEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.vo.NearbyCateVo;

import java.util.ArrayList;

public class NearbyCateDialogFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 页面渲染临时变量
     */
    static int selectedIndex = -1;
    /**
     * Gets onCancel on every dismissal and onItemSelected after a pick; CateSelectListener reads
     * it directly.
     */
    OnCateSelectListener listener;

    /**
     * Stores the list under "data" and the index under "data_select", and onCreateView reads both
     * back; -1 means there is no preselection, so no scroll happens.
     */
    public static NearbyCateDialogFragment newInstance(ArrayList<NearbyCateVo> cateVoList, int selectedIndex) {
        NearbyCateDialogFragment fragment = new NearbyCateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", cateVoList);
        bundle.putInt("data_select", selectedIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ej, container, false);
        NearbyCateAdapter adapter = new NearbyCateAdapter();
        if (getArguments() != null) {
            if (getArguments().containsKey("data")) {
                adapter.setCates(getArguments().getParcelableArrayList("data"));
            }
            if (getArguments().containsKey("data_select")) {
                // Writes the static field that NearbyCateAdapter reads while binding. Because it
                // is static, every instance shares it, so the most recently created dialog decides
                // which index is highlighted.
                selectedIndex = getArguments().getInt("data_select", -1);
            }
        }
        ZZRecyclerView recyclerView = (ZZRecyclerView) view.findViewById(R.id.a0o);
        recyclerView.setLayoutManager(new GridLayoutManager(getZZActivity(), 3));
        recyclerView.setAdapter(adapter);
        if (selectedIndex != -1) {
            recyclerView.scrollToPosition(selectedIndex);
        }
        recyclerView.addItemDecoration(new CateItemDecoration(this));
        adapter.setListener(new CateSelectListener(this));
        view.findViewById(R.id.a0n).setOnClickListener(this);
        view.findViewById(R.id.hy).setOnClickListener(this);
        EventManager.register2(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hy:
            case R.id.a0n:
                dismissAndNotify();
                break;
        }
    }

    public void setListener(OnCateSelectListener listener) {
        this.listener = listener;
    }

    final void dismissAndNotify() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().remove(this).commit();
        }
        EventManager.unregister2(this);
    }

    public void onEvent(IdEvent event) {
        if (event != null && event.getCode() == 11) {
            // 移除碎片
            dismissAndNotify();
        }
    }
}
