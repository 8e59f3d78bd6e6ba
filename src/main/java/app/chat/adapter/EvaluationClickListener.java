/*
 * Click listener tied to one ChatBackwardItem and one list position. A tap is recorded by the
 * click tracking hooks and forwarded to the item's adapter as action code 25, with that position
 * and no payload.
 */
package app.chat.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class EvaluationClickListener implements View.OnClickListener {

    public final ChatBackwardItem item;
    public final int position;

    public EvaluationClickListener(ChatBackwardItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Without an adapter the click is still tracked but otherwise dropped.
        if (item.adapter != null) {
            item.adapter.notifyItemClick(v, 25, position, null);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
