/*
 * Forwards a tap on one quick-hint answer to the adapter as item-click code 22. It passes the row
 * position and the answer index captured at bind time. QuickHintHolder creates a fresh listener
 * for each answer on each bind, so these values match that bind.
 */
package app.chat.adapter.binder;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class QuickHintAnswerClickListener implements View.OnClickListener {
    public final QuickHintHolder owner;
    public final int position, index;

    public QuickHintAnswerClickListener(QuickHintHolder owner, int position, int index) {
        this.owner = owner;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // Code 22 separates answer taps from code 23, which QuickHintHolder uses for the
        // auto-reply toggle.
        owner.adapter.notifyItemClick(v, 22, position, index);
        NBSActionInstrumentation.onClickEventExit();
    }
}
