/*
 * Performs one step of the channel list's auto-scroll: it advances the stored scroll index by one,
 * smooth-scrolls to it, wraps to the top after the last item, then posts the component's
 * auto-scroll task again after three seconds. The scroll index lives on the component, so every
 * step reads and writes that shared value.
 */
package app.home.card;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.mango.recommend.component.MangoChannelRecycleComponent;

import java.util.Objects;

public final class ChannelScrollRunnable implements Runnable {
    public final MangoChannelRecycleComponent recycleComponent;
    public ChannelScrollRunnable(MangoChannelRecycleComponent recycleComponent) {this.recycleComponent=recycleComponent;}
    @Override
    public final void run() {
        MangoChannelRecycleComponent recycleComponent=this.recycleComponent;
if (PatchProxy.proxy(new Object[]{recycleComponent},null,MangoChannelRecycleComponent.changeQuickRedirect,true,43038,new Class[]{MangoChannelRecycleComponent.class},Void.TYPE).isSupported) return;
Objects.requireNonNull(recycleComponent);
// This second, instance-level patch check can take over, and then no scrolling and no reposting
// happen.
if (PatchProxy.proxy(new Object[0],recycleComponent,MangoChannelRecycleComponent.changeQuickRedirect,false,43037,new Class[0],Void.TYPE).isSupported) return;
RecyclerView recyclerView=recycleComponent.getRecyclerView();
RecyclerView.Adapter adapter=recyclerView!=null?recyclerView.getAdapter():null;
// Without a list or an adapter, the auto-scroll task is not posted again from this step.
if(adapter!=null){
int itemCount=adapter.getItemCount();
try{
// Example with five items and index 3: next becomes 4, the list smooth-scrolls to 4, and because 4
// equals 5 - 1 the check below jumps to 0 and stores 0.
int next=recycleComponent.getScrollIndex()+1;recycleComponent.setScrollIndex(next);recyclerView.smoothScrollToPosition(next);
// jump back to the start once the last item is reached
if(recycleComponent.getScrollIndex()==itemCount-1){recyclerView.scrollToPosition(0);recycleComponent.setScrollIndex(0);}
}catch(Throwable t){
// A failure while scrolling is only printed, so the delayed repost below still runs.
t.printStackTrace();
}
recycleComponent.getMainHandler().postDelayed(recycleComponent.getAutoScrollTask(),3000L);
}
    }
}
