/*
 * A brand picker fragment that keeps a single BrandSelectListener for callers to set and read.
 * Back presses are never consumed, and reset does nothing.
 */
package com.dortefen.ralsavex.fragment.cate;

import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class SubscriptionBrandFragment extends BaseFragment {

    /**
     * Callbacks for the picker: a brand was chosen, the selection was cleared, or the picker was
     * dismissed.
     */
    public interface BrandSelectListener{
        void onBrandSelected(SearchBrandInfo brandInfo);

        void onClearSelection();

        void onDismiss();
    }

    /**
     * The listener is null until setListener is called.
     */
    private BrandSelectListener listener;

    public BrandSelectListener getListener() {
        if (WormholeHelper.shouldTrace(1556844990)) {
            WormholeHelper.trace("64cb951385ceb02f60030cb81fb89c07");
        }
        return listener;
    }

    public void setListener(BrandSelectListener listener) {
        if (WormholeHelper.shouldTrace(-2071016603)) {
            WormholeHelper.trace("941a4ccde5e98cb5dbc53cc7e8e74dba");
        }
        this.listener = listener;
    }

    /**
     * Returns false, so the host always handles the back press itself.
     */
    public boolean onBackPressed(){
        if (WormholeHelper.shouldTrace(1507030056)) {
            WormholeHelper.trace("7f1237d5eb206bbe3eec9dfa38b6a6d9");
        }
        return false;
    }

    /**
     * Empty, so there is no selection state to clear.
     */
    public void reset(){
        if (WormholeHelper.shouldTrace(-1866278792)) {
            WormholeHelper.trace("8cfb9f7ca5b84d3a4e17783a41753ade");
        }
    }

}
