// Base of the Ice home tab's child rows (IceHomeViewPagerFragment and the six section pages): a neko child row fed with the tab's IceHomeIndexConfigInfoVo by IceHomeFragment.
package com.ralsavex.icehome.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;
import com.ralsavex.neko.child.BaseChildFragment;

public abstract class BaseHomeFragment extends BaseChildFragment {

    /** Set when new data arrived; a subclass clears them once it has rebound its row. */
    protected boolean needRefresh = true;
    protected boolean needRebind = true;

    private IceHomeIndexConfigInfoVo homeData;
    private int viewType;

    @Override
    public void onChildCreate(Bundle savedInstanceState) {
        super.onChildCreate(savedInstanceState);
        onFragmentCreated();
    }

    public void onFragmentCreated() {
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public IceHomeIndexConfigInfoVo getHomeData() {
        return homeData;
    }

    @Override
    public void onReceiveParams(Object... params) {
        super.onReceiveParams(params);
        onDataSet(params);
    }

    /** Takes the tab config out of the host's arguments and asks for the row to be rebound. */
    public void onDataSet(Object... data) {
        if (data != null) {
            for (Object item : data) {
                if (item instanceof IceHomeIndexConfigInfoVo) {
                    homeData = (IceHomeIndexConfigInfoVo) item;
                }
            }
        }
        needRefresh = true;
        needRebind = true;
        if (getParentFragment() != null) {
            notifyDataChanged();
        }
    }

    /** The row's view, built by the subclass. */
    public abstract View createContentView(ViewGroup parent);

    @Override
    public View createView(ViewGroup parent) {
        return createContentView(parent);
    }
}
