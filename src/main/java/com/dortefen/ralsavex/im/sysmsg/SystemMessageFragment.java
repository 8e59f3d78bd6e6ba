/*
 * Pull-to-refresh list of system messages for one group, with SystemMessagePresenter doing the
 * fetching. The presenter is built in onCreate from the routed groupId and started in
 * onCreateView. In onDestroyView it marks the group and its unclickable messages read before it is
 * destroyed, and onDestroy drops the reference. Refresh calls getSystemMessages(true) and
 * load-more calls it with false. Results come back through refreshList and loadDataFinish.
 */
package com.dortefen.ralsavex.im.sysmsg;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.adapter.SystemMessageAdapter;
import com.dortefen.ralsavex.fragment.AutoRefreshBaseFragmentV3;
import com.dortefen.ralsavex.fragment.IPageStatusListener;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.vo.SystemMsgListVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.List;

@RouteParam
public class SystemMessageFragment extends AutoRefreshBaseFragmentV3 {

    /**
     * Filled from the route parameter "groupId" and stays 0 when none is given. It is read when
     * the presenter is built in onCreate.
     */
    @RouteParam(name = "groupId")
    private long groupId = 0;

    private SystemMessagePresenter mPresenter;

    private SystemMessageAdapter mAdapter;


    /**
     * Forwards the page status to the host activity only when it implements IPageStatusListener;
     * otherwise nothing happens. The first argument is always 0.
     */
    public void changeViewType(int viewType) {
        if (Wormhole.check(443129110)) {
            Wormhole.hook("d63a5f3ab1ea1a77e7173559d35f09c8");
        }
        if (getActivity() instanceof IPageStatusListener) {
            ((IPageStatusListener) getActivity()).onStatusChanged(0, viewType);
        }
    }

    @Override
    public void initPullToRefreshView() {
        if (Wormhole.check(1556264452)) {
            Wormhole.hook("4d478924cfe03c95e3bbdcc14d9bde65");
        }
        super.initPullToRefreshView();

        getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        getRecyclerView().addHeaderView(getHeaderView());

        mAdapter = new SystemMessageAdapter();
        mAdapter.setItemListener(new IListItemListener() {
            @Override
            public void onItemClick(View v, int viewId, int position, Object data) {
                if (Wormhole.check(-580425084)) {
                    Wormhole.hook("23613f4a010d64358199ddabe8fa8c33");
                }
                // Removes header rows to turn a list position into a data index. With one header,
                // position 3 becomes index 2.
                mPresenter.onItemClick(position - getRecyclerView().getHeaderCount());
            }
        });


        getRecyclerView().setAdapter(mAdapter);


        // Runs after the adapter is set, so refreshList has an adapter to fill when results
        // arrive.
        updateData();

    }

    public void refreshList(List<SystemMsgListVo> sysList) {
        if (Wormhole.check(1276006979)) {
            Wormhole.hook("f521668df1f16b6e3b1043cde59bbed2");
        }
        mAdapter.setData(sysList);
    }

    @Override
    public void updateData() {
        if (Wormhole.check(1300096255)) {
            Wormhole.hook("c4124cdf1cd0d1ab8849ab52367bffba");
        }
        super.updateData();

        mPresenter.getSystemMessages(true);
    }

    @Override
    public void loadData() {
        if (Wormhole.check(-507543440)) {
            Wormhole.hook("dc730c3c2682e2f1b501d3f318985968");
        }
        super.loadData();

        mPresenter.getSystemMessages(false);
    }

    public void loadDataFinish(int code) {
        if (Wormhole.check(-1143013603)) {
            Wormhole.hook("7b2d7baf6aebf19538883ee3e63285d3");
        }
        super.loadDataFinish();

        // Only code 1 changes paging: it turns off auto load-more and shows the footer's no-data
        // state. Any other code just ends the load.
        switch (code) {
            case 1:
                setAutoLoadData(false);
                setFooterNoData(true);
                break;

        }


    }

    @Override
    public boolean shouldRefreshShowLoading() {
        if (Wormhole.check(-887007956)) {
            Wormhole.hook("d27f7aebbb527632cdcdf6b07bb6eac5");
        }
        return false;
    }

    @Override
    public void onResumeRefresh() {
        if (Wormhole.check(-895563155)) {
            Wormhole.hook("f8905e8bffd20be53a20c167d3977e15");
        }
        super.onResumeRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-1647328905)) {
            Wormhole.hook("580d31ec72a289c09ee857dd079680c0");
        }
        super.onCreate(savedInstanceState);
        mPresenter = new SystemMessagePresenter(this, groupId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(-904823214)) {
            Wormhole.hook("416e823f34b8b24a85302fd00738ff32");
        }
        // Relies on mPresenter having been created in onCreate, which the fragment lifecycle runs
        // before onCreateView.
        mPresenter.create();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (Wormhole.check(1585800477)) {
            Wormhole.hook("d26222b8428d7120db9dcb4d976240f3");
        }
        super.onDestroyView();

        // Read-marking happens before destroy, while the presenter is still active.
        mPresenter.setGroupRead();
        mPresenter.setUnclickableMsgRead();
        mPresenter.destroy();

    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-40282773)) {
            Wormhole.hook("ffb9107f5b60e71887afc98fbe147d7b");
        }
        super.onDestroy();

        // Released here rather than in onDestroyView, because onDestroyView still calls the
        // presenter.
        mPresenter = null;
    }


}
