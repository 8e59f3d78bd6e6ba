/*
 * Scroll listener that starts a deferred load in UserNearGoodsPresenter once the list's last item
 * is on screen. On each scroll it checks the adapter position of the child returned by
 * CommonHelper.findLastChild. If that is the final position, the presenter's load step runs
 * inline, guarded by Robust patch checks. That step only logs when the presenter is not showing.
 * Otherwise it records whether a usable location exists and loads the pending type for the current
 * category once for each change of type.
 */
package com.dortefen.ralsavex.maincate.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.baselib.module.base.LocationVo;

import app.helper.common.util.CommonHelper;
import app.core.main.home.cate.UserNearGoodsPresenter;
import app.task.network.LocationCache;

public class UserNearGoodsFragment$1 extends RecyclerView.OnScrollListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final UserNearGoodsPresenter presenter;

    public UserNearGoodsFragment$1(UserNearGoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 15527, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // true once the last adapter item is on screen
        boolean hasMoreEntry = false;
        View lastVisibleChild = CommonHelper.findLastChild(recyclerView, 1);
        if (lastVisibleChild != null) {
            int adapterPosition = recyclerView.getChildAdapterPosition(lastVisibleChild);
            // Index of the last adapter item; for example, 10 items give 9.
            int itemCount = recyclerView.getAdapter().getItemCount() - 1;
            // The two bounds together hold only when adapterPosition equals that last index.
            if (adapterPosition - (itemCount - 0) >= 0 && adapterPosition - (itemCount - 0) <= 0) {
                hasMoreEntry = true;
            }
        }
        if (hasMoreEntry) {
            // Two Robust checks, one for the presenter's static entry point and one for its
            // instance entry point; if either is patched, the inline load below is skipped.
            if (!PatchProxy.proxy(new Object[]{presenter}, null, UserNearGoodsPresenter.changeQuickRedirect, true, 15526, new Class[]{UserNearGoodsPresenter.class}, Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(new Object[0], presenter, UserNearGoodsPresenter.changeQuickRedirect, false, 15522, new Class[0], Void.TYPE).isSupported) {
                    // When the presenter is not showing, it only logs currentShow and loads
                    // nothing.
                    if (!presenter.currentShow) {
                        CommonHelper.appendAndLog(CommonHelper.newStringBuilder("current is show "), presenter.currentShow);
                    } else {
                        LocationVo locationVo = LocationCache.getLocation();
                        // A location counts only if it exists and is not exactly 0,0, the same
                        // test the fragment uses in onFragmentCreate.
                        if (locationVo != null && (locationVo.getLatitude() != 0 || locationVo.getLongitude() != 0)) {
                            presenter.locationView.noLocation = false;
                            // currentType is set to pendingType inside the call, so later scrolls
                            // to the bottom do not reload the same type until pendingType changes
                            // again.
                            if (presenter.currentType != presenter.pendingType && !TextUtils.isEmpty(presenter.cateId)) {
                                presenter.loadData(presenter.currentType = presenter.pendingType, presenter.cateId);
                            }
                        } else {
                            presenter.locationView.noLocation = true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
}
