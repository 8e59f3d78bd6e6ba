/*
 * Clickable text span that, on click, shows the dialog at index 3 of its dialog list unless it is
 * already showing, and draws the link without underline in the configured clause colour.
 */
package app.ui.link;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.report.OneKeyClient;

import com.cmic.gen.sdk.view.d_2;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.Objects;

@NBSInstrumented
public class SecondLinkSpan extends ClickableSpan {
    public final Context context;
    public final ArrayList labels;
    public final ArrayList dialogs;
    public final ConfigHolder settings;

    public SecondLinkSpan(Context context, ConfigHolder settings,ArrayList labels, ArrayList dialogs) {
        this.context = context;
        this.settings = settings;
        this.labels=labels;
        this.dialogs = dialogs;
    }

    @Override
    public void onClick(View widget) {
        // The enter and exit calls bracket the click handling for the NBS instrumentation.
        NBSActionInstrumentation.onClickEventEnter(widget);
        // Both labels and dialogs must hold at least four entries, or get throws
        // IndexOutOfBoundsException.
        String label = (String) labels.get(3);
        String url = settings.fourthClauseUrl;
        Objects.requireNonNull(settings);
        if (dialogs.get(3) != null && !((d_2) dialogs.get(3)).isShowing()) {
            ((d_2) dialogs.get(3)).show();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        try {
            // If reading the shared config throws, the catch falls back to a fixed ARGB colour.
            ds.setColor(OneKeyClient.getInstance(context).getConfig().clauseColor);
        } catch (Exception ex) {
            ds.setColor(0xFF0BBE06);
        }
    }

}
