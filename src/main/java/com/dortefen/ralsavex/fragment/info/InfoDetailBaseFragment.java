/*
 * Base for info detail fragments whose FROM and activityFrom values are filled in through router
 * parameter annotations. Subclasses report whether a bubble is showing, react to the reply view
 * being shown or hidden, and handle scrolling to a message item.
 */
package com.dortefen.ralsavex.fragment.info;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.neko.page.BaseNekoFragment;

@RouteParam
public abstract class InfoDetailBaseFragment extends ParentFragment implements IGoodsFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
    * 页面来源.
    */
    @RouteParam(name = "FROM")
    public String from;

    @RouteParam(name = "activityFrom")
    public String activityFrom;

    /**
     * Returns the activity from the parent class's getActivity, and is marked nullable because
     * there may be no host activity; a redirect passed through PatchProxy can supply a different
     * result instead.
     */
    @Nullable
    public Activity getHostActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16671, new Class[0]
            , Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }
        return super.getActivity();
    }

    /**
    * 是否显示了气泡.
    * @return true 是，false 否
    */
    public abstract boolean isBubbleShowed();

    /**
    * 回复view显示状态.
    * @param hasShown 是否显示
    */
    public abstract void onReplyViewShown(boolean hasShown);

    public abstract void smoothScrollLeftMsgItem(BaseNekoFragment fragment, int hasShown);
}
