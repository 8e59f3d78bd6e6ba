/*
 * Shows one RadarChartView.RadarPoint as a dialog-style fragment with a title, a content text and
 * a button. newInstance puts the point in the argument bundle under "radarPoint" and onCreate
 * reads it back. onCreateView then inflates the layout, binds the three TextViews, fills them
 * through initData and wires the button. Tapping the button traces the click and routes to the
 * point's button URL when it has one.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.RadarChartView;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class LevelDialogFragment extends BaseFragment {

    private TextView title;

    private TextView content;

    private TextView buttonView;

    RadarChartView.RadarPoint radarPoint;

    /**
     * Serializable arguments let the point be restored with the fragment. Build the fragment
     * through this method, because onCreate reads this key and has no fallback when arguments are
     * missing.
     */
    public static LevelDialogFragment newInstance(RadarChartView.RadarPoint radarPoint) {
        if (WormholeHelper.isEnabled(-1759299924)) {
            WormholeHelper.record("cddcc7dc5d9c89ad7ab5f38bbfd5e4bf");
        }
        LevelDialogFragment dialogFragment = new LevelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("radarPoint", radarPoint);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    private void initData() {
        if (WormholeHelper.isEnabled(6398750)) {
            WormholeHelper.record("b008753a7d17a3f37952385e35759de0");
        }
        title.setText(radarPoint.getTitle());
        content.setText(radarPoint.getContent());
        buttonView.setText(radarPoint.getBtnStr());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-619169473)) {
            WormholeHelper.record("f891d0143eebf192480cbf25918f97a2");
        }
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so radarPoint is set by the time the views read it.
        radarPoint = (RadarChartView.RadarPoint) getArguments().getSerializable("radarPoint");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(1068854107)) {
            WormholeHelper.record("0c672a8eb6e9ba5987d7c8cef2f188aa");
        }
        View view = inflater.inflate(R.layout.nh, container, false);
        title = (TextView) view.findViewById(R.id.ie);
        content = (TextView) view.findViewById(R.id.q9);
        buttonView = (TextView) view.findViewById(R.id.b10);
        // initData below sets the same button text again, together with the title and content.
        buttonView.setText(radarPoint.getBtnStr());

        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-1752699565)) {
                    WormholeHelper.record("edc6746fd35e22e684c0921e28dd548a");
                }
                // An empty or null URL makes the button do nothing: there is no trace and no
                // navigation.
                if (!TextUtils.isEmpty(radarPoint.getBtnUrl())) {
                    TraceUtils.trace("pageGroupManage", "groupManageRadarBtnClick");
                    RouterBuilder.fromUri(Uri.parse(radarPoint.getBtnUrl())).navigate(getActivity());
                }
            }
        });
        // Must follow the findViewById calls, since initData writes straight into the three view
        // fields.
        initData();
        return view;
    }
}
