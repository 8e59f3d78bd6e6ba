/*
 * Shows or hides a header view as a RecyclerView scrolls. The decision depends on where the
 * adapter's comment view sits on screen compared with the header's own screen top.
 */
package com.ralsavex.module.community.business.detail.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsavex.module.community.business.detail.adapter.DetailRecommendAdapter;
import com.ralsavex.util.impl.ServiceRegistry;

public class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    private final DetailRecommendAdapter anchorProvider;
    private final View headerView;

    private View anchorView;

    private int headerTop;
    private int lastAnchorTop;
    private int[] anchorLocation = new int[2];
    /**
     * Half the screen height, computed once per listener. It is used only after the anchor's
     * screen y drops to zero, to judge from its last position whether the header should be hidden.
     */
    private int threshold =  ServiceRegistry.getDeviceInfo().getScreenHeight() / 2;

    ScrollVisibilityListener(DetailRecommendAdapter anchorProvider, View headerView) {
        this.anchorProvider = anchorProvider;
        this.headerView = headerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        anchorView = anchorProvider.getCommentView();
        if (anchorView == null) {
            return;
        }
        anchorView.getLocationOnScreen(anchorLocation);
        // The header's screen top is measured on the first scroll that finds an anchor and is then
        // cached; zero means it has not been measured yet.
        if (headerTop == 0) {
            int[] headerLocation = new int[2];
            headerView.getLocationOnScreen(headerLocation);
            headerTop = headerLocation[1];
        }
        // A zero screen y with no earlier position counts as an anchor that has not been placed
        // yet, so visibility is left unchanged.
        if (lastAnchorTop == 0 && anchorLocation[1] == 0) {
            return;
        }


        // With a known last top, the header state is decided from that last top. For example, on a
        // 2000-pixel screen the threshold is 1000: a last top of 300 hides the header, while 1500
        // shows it. lastAnchorTop is not reset here.
        if (lastAnchorTop != 0 && anchorLocation[1] == 0) {
            // anchor View 消失
            if (lastAnchorTop < threshold) {
                headerView.setVisibility(View.INVISIBLE);
            } else {
                headerView.setVisibility(View.VISIBLE);
            }
            return;
        }

        lastAnchorTop = anchorLocation[1];
        // While the anchor stays on screen, its top rising above the header's top hides the
        // header; otherwise the header is shown.
        if (anchorLocation[1] < headerTop) {
            headerView.setVisibility(View.INVISIBLE);
        } else {
            headerView.setVisibility(View.VISIBLE);
        }
    }
}
