/*
 * Shows the list of masked users. The request is sent from onCreate, before the view exists. The
 * main-thread reply fills the ListView with a MaskUserAdapter, or shows the empty view when the
 * array is null or empty. Tapping the empty view calls requestData again through
 * MaskRetryListener, and the back control closes the host activity.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelfMaskActivity;
import com.dortefen.ralsavex.adapter.MaskUserAdapter;
import com.dortefen.ralsavex.event.feedback.MaskUserListEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.utils.AppUtils;

public class MaskListFragment extends BaseFragment implements EventCallback {

    private ListView listView;
    private View emptyView;

    public MaskListFragment() {
        // References Hack.class; the variable itself is unused.
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 启动 SelfMaskActivity 界面.
     */
    public static final void startSelfMask(Context activity) {
        activity.startActivity(new Intent(activity, SelfMaskActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request goes out before the view is built; a reply that arrives while listView is
        // still null is ignored by eventCallBackMainThread.
        requestData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr, container, false);
        return initViews(view);
    }


    private View initViews(View view) {
        listView = (ListView) view.findViewById(R.id.a5i);
        view.findViewById(R.id.en).setOnClickListener(new MaskBackListener(this));

        emptyView = view.findViewById(R.id.u1);
        // Null-checked because both the retry handler and the empty-state display depend on the
        // layout containing this view.
        if (emptyView != null) {
            emptyView.setOnClickListener(new MaskRetryListener(this));
        }
        return view;
    }


    /**
     * Public so MaskRetryListener can call it; each call sets the busy flag, which the next
     * main-thread reply clears.
     */
    public void requestData() {
        setOnBusy(true);
        MaskUserListEvent event = new MaskUserListEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventManager.dispatchEvent(event);
    }


    @Override
    public void eventCallBack(RequestEvent event) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Busy is cleared for every reply, before the event type is checked.
        setOnBusy(false);
        if (event instanceof MaskUserListEvent) {
            if (listView != null) {
                if (((MaskUserListEvent) event).getMaskUsers() == null || ((MaskUserListEvent) event).getMaskUsers().length <= 0) { //没数据
                    showEmptyView();
                } else {
                    // The list is shown and the empty view hidden before the adapter is set, so a
                    // previous empty state is undone on retry.
                    listView.setVisibility(View.VISIBLE);
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                    listView.setAdapter(new MaskUserAdapter(((MaskUserListEvent) event).getMaskUsers(), getActivity(), this));
                }
            }
        }
    }

    /**
     * Does nothing unless both views exist; otherwise it hides the list and sets the empty message
     * from a string resource.
     */
    public void showEmptyView() {
        if (emptyView != null && listView != null) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            ((TextView) emptyView.findViewById(R.id.qp)).setText(AppUtils.getContext().getResources().getString(R.string.w1));
        }
    }
}
