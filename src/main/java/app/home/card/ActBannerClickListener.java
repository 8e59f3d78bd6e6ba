/*
 * Handles a tap on one page of the auto-scrolling activity banner. The tapped index picks both the
 * page view to report as clicked and the banner data to log and open. views and banners must share
 * indexes, because one index reads both lists.
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.databinding.HomeLemonActBannerLayoutBinding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.vo.actbanner.HomeActBannerVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.autoscroll.IClickItemListener;

import java.util.ArrayList;
import java.util.List;

import app.home.util.LogUtils;
import app.router.RouteHelper;

public final class ActBannerClickListener implements IClickItemListener {
    public final ArrayList views;
    public final List banners;
    public final HomeLemonActBannerLayoutBinding binding;
    public ActBannerClickListener(ArrayList views,List banners,HomeLemonActBannerLayoutBinding binding) {this.views=views;this.banners=banners;this.binding=binding;}
    @Override
    public final void onClickItem(int index) {
        ArrayList views=this.views;List banners=this.banners;HomeLemonActBannerLayoutBinding binding=this.binding;
if (PatchProxy.proxy(new Object[]{views,banners,binding,index},null,LemonActBannerComponent.changeQuickRedirect,true,43001,new Class[]{ArrayList.class,List.class,HomeLemonActBannerLayoutBinding.class,Integer.TYPE},Void.TYPE).isSupported) return;
// The view lookup comes first, so the auto-track click is reported even when there is no banner
// data at that index.
AutoTrackClick.INSTANCE.autoTrackOnClick((View)UtilExport.ARRAY.getItem(views,index));
HomeActBannerVo bannerVo=(HomeActBannerVo)UtilExport.ARRAY.getItem(banners,index);
            // A null banner ends the handler after tracking, with no log and no navigation.
            if(bannerVo!=null){
                // curNum is one-based: a tap on index 0 logs "1", and a tap on index 2 logs "3".
                LogUtils.logEventArray("homeTab","mainBannerClick","curNum",String.valueOf(index+1),"postid",bannerVo.getPostId());
                // The banner view's context drives navigation to the route parsed from the jump
                // URL.
                RouteHelper.parseRouteBusFromString(bannerVo.getJumpUrl()).navigate(binding.ascBanner.getContext());
            }
    }
}
