/*
 * Handles a tap on a default search word by reporting the click, then asking the owning adapter to
 * route to search with the word, its related item and its goods data. Two patch checks can each
 * take over: the first skips the whole handler, and the second skips only the routing step.
 */
package app.goods.card.feed;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordGoodsVo;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class SearchWordClickListener implements View.OnClickListener {
    public final SearchDefaultWordAdapter owner;
    public final SearchDefaultWordItemVo item;
    public final SearchDefaultWordItemVo relatedItem;
    public final SearchDefaultWordGoodsVo goodsVo;
    /**
     * All four values are captured when the listener is built, so a tap routes with the data bound
     * at that moment, not with whatever the adapter holds later.
     */
    public SearchWordClickListener(SearchDefaultWordAdapter owner,SearchDefaultWordItemVo item,SearchDefaultWordItemVo relatedItem,SearchDefaultWordGoodsVo goodsVo) {this.owner=owner;this.item=item;this.relatedItem=relatedItem;this.goodsVo=goodsVo;}
    @Override
    public final void onClick(View view) {
        SearchDefaultWordAdapter owner=this.owner;SearchDefaultWordItemVo item=this.item;SearchDefaultWordItemVo relatedItem=this.relatedItem;SearchDefaultWordGoodsVo goodsVo=this.goodsVo;
// This check runs before the click-event enter hook, so when a patch takes over there is no open
// enter hook to close.
if (PatchProxy.proxy(new Object[]{owner,item,relatedItem,goodsVo,view},null,SearchDefaultWordAdapter.changeQuickRedirect,true,42614,new Class[]{SearchDefaultWordAdapter.class,SearchDefaultWordItemVo.class,SearchDefaultWordItemVo.class,SearchDefaultWordGoodsVo.class,View.class},Void.TYPE).isSupported) return;
NBSActionInstrumentation.onClickEventEnter(view);AutoTrackClick.INSTANCE.autoTrackOnClick(view);
// The adapter routes only when no patch handles this step, and the enter and exit hooks around it
// run either way.
if (!PatchProxy.proxy(new Object[]{owner,item,relatedItem,goodsVo,(byte) 0,8,null},null,SearchDefaultWordAdapter.changeQuickRedirect,true,42609,new Class[]{SearchDefaultWordAdapter.class,SearchDefaultWordItemVo.class,SearchDefaultWordItemVo.class,SearchDefaultWordGoodsVo.class,Boolean.TYPE,Integer.TYPE,Object.class},Void.TYPE).isSupported)owner.routeToSearch(item,relatedItem,goodsVo,false);
NBSActionInstrumentation.onClickEventExit();
    }
}
