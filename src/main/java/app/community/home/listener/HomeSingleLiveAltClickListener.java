/*
 * Forwards a click on a single live item to the post content delegate's static onLiveClick,
 * passing the delegate, the clicked view, the live data and the position.
 */
package app.community.home.listener;

import android.view.View;

import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CySingleLiveVo;

public class HomeSingleLiveAltClickListener implements View.OnClickListener {

    public final CyHomePostContentDelegate delegate;
    public final CySingleLiveVo liveVo;
    public final int position;

    public HomeSingleLiveAltClickListener(CyHomePostContentDelegate delegate, CySingleLiveVo liveVo, int position) {
        this.delegate = delegate;
        this.liveVo = liveVo;
        // The position is fixed when the listener is built, so it is the item's place at bind
        // time.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CyHomePostContentDelegate.onLiveClick(delegate, v, liveVo, position);
    }
}
