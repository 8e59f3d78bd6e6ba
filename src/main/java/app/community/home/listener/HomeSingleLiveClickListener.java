/*
 * Forwards a click on a single live item to the post content delegate's static onLiveClick,
 * together with the delegate, the clicked view, the live data and the position.
 */
package app.community.home.listener;

import android.view.View;

import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CySingleLiveVo;

public class HomeSingleLiveClickListener implements View.OnClickListener {

    public final CyHomePostContentDelegate delegate;
    public final CySingleLiveVo liveVo;
    public final int position;

    public HomeSingleLiveClickListener(CyHomePostContentDelegate delegate, CySingleLiveVo liveVo, int position) {
        this.delegate = delegate;
        this.liveVo = liveVo;
        // The position is captured at construction and is not updated if the item later moves.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CyHomePostContentDelegate.onLiveClick(delegate, v, liveVo, position);
    }
}
