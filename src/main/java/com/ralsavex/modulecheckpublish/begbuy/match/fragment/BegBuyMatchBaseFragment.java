/*
 * Base for each row component of the match page. Through updateData it receives the shared match
 * detail and sets needsRefresh, so that the subclass's next bindView rebinds once. Through
 * notifyModify it sends user changes to the host's OnModifyListener, and the call is ignored when
 * no listener is set.
 */
package com.ralsavex.modulecheckpublish.begbuy.match.fragment;

import android.content.Intent;
import android.view.View;

import com.ralsavex.check.base.neko.component.BaseNekoComponent;
import com.ralsavex.modulecheckpublish.begbuy.match.vo.BegBuyMatchDetailVo;
import com.ralsavex.modulecheckpublish.publish.listener.OnModifyListener;

public abstract class BegBuyMatchBaseFragment extends BaseNekoComponent {

    protected OnModifyListener modifyListener;
    protected boolean hasItems = true;
    protected boolean needsRefresh;
    protected BegBuyMatchDetailVo matchDetailVo;
    protected View mView;

    public void setModifyListener(OnModifyListener modifyListener) {
        this.modifyListener = modifyListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void updateData(Object... params) {
        super.updateData(params);
        // Only the first argument is read, and only when it is a BegBuyMatchDetailVo. Any other
        // call keeps the old detail and sets no refresh.
        if (params != null && params.length > 0 && params[0] instanceof BegBuyMatchDetailVo) {
            matchDetailVo = (BegBuyMatchDetailVo) params[0];
            needsRefresh = true;
        }
    }

    @Override
    public int getItemCount() {
        // Each component shows either one row or none, and this is controlled by hasItems.
        return hasItems ? 1 : 0;
    }

    public void notifyModify(int type, Object object) {
        if (modifyListener != null) {
            modifyListener.onModifyEvent(type, object);
        }
    }
}
