/*
 * Handles a tap on the channel recycler zone: it opens the zone's jump URL if there is one, then
 * builds a click-tracking parameter map and sends it as a zpmclick event. Tracking runs whether or
 * not a URL was opened, and the component's shared zpm parameters are folded into every click it
 * reports.
 */
package app.home.card;

import android.content.Context;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.databinding.HomeMangoRecyclerComponentBinding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.mango.recommend.component.MangoChannelRecycleComponent;
import com.ralsavex.home.mango.vo.MangoRecyclerVo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.support.UrlOpener;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

public final class MangoRecyclerClickListener implements View.OnClickListener {
    public final MangoRecyclerVo zoneVo;
    public final HomeMangoRecyclerComponentBinding binding;
    public final MangoChannelRecycleComponent component;
    public MangoRecyclerClickListener(MangoRecyclerVo zoneVo,HomeMangoRecyclerComponentBinding binding,MangoChannelRecycleComponent component) {this.zoneVo=zoneVo;this.binding=binding;this.component=component;}
    @Override
    public final void onClick(View view) {
        MangoRecyclerVo zoneVo=this.zoneVo;HomeMangoRecyclerComponentBinding binding=this.binding;MangoChannelRecycleComponent component=this.component;
if (PatchProxy.proxy(new Object[]{zoneVo,binding,component,view},null,MangoChannelRecycleComponent.changeQuickRedirect,true,43039,new Class[]{MangoRecyclerVo.class,HomeMangoRecyclerComponentBinding.class,MangoChannelRecycleComponent.class,View.class},Void.TYPE).isSupported) return;
NBSActionInstrumentation.onClickEventEnter(view);AutoTrackClick.INSTANCE.autoTrackOnClick(view);
	    String targetUrl=zoneVo.getJumpUrl();
	    if(targetUrl!=null){
	        Context context=binding.getRoot().getContext();
	        UrlOpener.INSTANCE.openUrl(targetUrl,context);
	    }
	    // postid goes in first and the component's params after, so a postid key in the params
	    // replaces the zone's own value.
	    Map map=MapsKt.mutableMapOf(TuplesKt.to("postid",zoneVo.getPostId()));
	    Map params=component.zpmParams;
	    if(params!=null)map.putAll(params);
	    String title=zoneVo.getTitle();
	    // The base parameters start here. The merged map is added last, so any of its keys
	    // override sectionId and the sort entries set on the next line.
	    LinkedHashMap trackParams=StringUtils2.newLinkedMap("sectionId","147");
	    StringUtils2.putIdAndName(0,trackParams,"sortId","sortName",title);
	    if(map!=null)trackParams.putAll(map);
	    // The event name, the code and the merged parameters go to the tracker in a single call
	    // after the URL has been opened.
	    LegoTracker.INSTANCE.track("zpmclick","G1001",trackParams);
NBSActionInstrumentation.onClickEventExit();
    }
}
