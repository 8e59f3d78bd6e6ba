package app.platform.module.live.room.panel.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

import app.platform.live.room.time.CountDownFormatter;

/** The host's explanation-recording button: counts the recording up to maxDuration, warns warnDuration seconds before; shown by ProfitableLiveFragment. */
public class RecordPanel implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ProfitableLiveContract$Presenter tracer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LinearLayout recordButton;
    public final SimpleDraweeView coverView;
    public final TextView timeView;
    /** Seconds; 0 until the defaults are set. */
    public int maxDuration;
    public int warnDuration;
    public String warnText;
    public String endText;
    /** Seconds already recorded when the button is shown. */
    public long recordTime;
    public long elapsed;
    public boolean recording;

    public RecordPanel(ProfitableLiveContract$Presenter tracer, Context context) {
        this.tracer = tracer;
        recordButton = new LinearLayout(context);
        recordButton.setOrientation(LinearLayout.VERTICAL);
        recordButton.setVisibility(View.GONE);
        coverView = new SimpleDraweeView(context);
        recordButton.addView(coverView);
        timeView = new TextView(context);
        recordButton.addView(timeView);
        recordButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (recording) {
            stop();
            tracer.endRecord();
            return;
        }
        recording = true;
        elapsed = recordTime;
        tracer.traceLog("recordButtonClick");
        handler.post(tick);
    }

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            timeView.setText(CountDownFormatter.format(elapsed / 3600, elapsed % 3600 / 60, elapsed % 60));
            if (maxDuration > 0 && elapsed == maxDuration - warnDuration) {
                ToastBuilder.make(warnText, ToastStyle.DEFAULT).show();
            }
            if (maxDuration > 0 && elapsed >= maxDuration) {
                ToastBuilder.make(endText, ToastStyle.DEFAULT).show();
                stop();
                tracer.endRecord();
                return;
            }
            elapsed++;
            handler.postDelayed(this, 1000L);
        }
    };

    public void stop() {
        recording = false;
        handler.removeCallbacks(tick);
        timeView.setText("");
    }
}
