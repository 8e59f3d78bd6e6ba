/*
 * A full-screen dialog whose layout holds a video player, cover and thumbnail images, playback
 * controls and text labels. initView looks up every view, moves the content area below the status
 * bar, hands the root view to a PosterTimeView binder, and wires the close button to closeDialog.
 * end cancels any pending hideTask on handler. When the dialog is hosted by the goods detail
 * activity, end also records a close event. Every overridden method except getLayoutId and
 * eventCallBack starts with a PatchProxy check, and a supported result skips the rest of the
 * method.
 */
package app.eagle.detail.top;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.dialog.builder.BaseDialog;
import app.event2.CallbackEvent;
import app.media2.PosterTimeView;
import app.ui.text.StatusBarHelper;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class DeerVideoDialog extends BaseDialog<DeerVideoDialog.VideoDialogParams> implements IEventCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Carries no fields; it only gives a type to the BaseDialog params.
     */
    public static class VideoDialogParams { }

    public ZZSimpleDraweeView bannerImage;
    public View coverContainer;
    public PlayerView playerView;
    public ZZSimpleDraweeView thumbImage;

    public ZZImageView soundIcon;
    public ZZTextView durationText;
    public ZZTextView currentTimeText;
    public SeekBar seekBar;

    public ProgressBar loadingBar;

    public ZZSimpleDraweeView avatarImage;
    public ZZTextView nameText;

    public ZZSimpleDraweeView authorImage;
    public ZZTextView ctaText;
    public ZZSimpleDraweeView coverImage;
    public ZZTextView tipText;

    public ZZTextView footerText;
    public ZZImageView closeButton;
    public ZZTextView titleText;

    public View contentLayout;
    public ZZTextView subtitleText;

    public PosterTimeView viewBinder;
    public View playerContainer;

    public ZZTextView priceText;
    public ZZTextView descText;
    public ZZTextView actionText;

    /**
     * end removes hideTask only when this is non-null, so a queued hide cannot fire after the
     * dialog has closed.
     */
    public Handler handler;

    /**
     * removeCallbacks matches by reference, so this must be the same Runnable instance that was
     * posted to handler.
     */
    public Runnable hideTask;

    @Override
    public int getLayoutId() {
        // The layout resource for the dialog. Every ID looked up in initView must exist in it, or
        // findViewById returns null.
        return R.layout.t8;
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 19397, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        contentLayout = view.findViewById(R.id.ar2);
        // The cast assumes contentLayout's parent is a ConstraintLayout; any other parent type
        // throws ClassCastException here.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        // The top margin is set to the status bar height, so a height of 24 gives a margin of 24
        // and the content starts just below the bar.
        params.topMargin = StatusBarHelper.getStatusBarHeight();
        // The params are set again so the view lays itself out with the new margin.
        contentLayout.setLayoutParams(params);

        coverContainer = view.findViewById(R.id.c1g);
        playerView = view.findViewById(R.id.fsh);
        coverImage = view.findViewById(R.id.dup);
        soundIcon = view.findViewById(R.id.bet);
        nameText = view.findViewById(R.id.fml);
        loadingBar = view.findViewById(R.id.cwi);
        avatarImage = view.findViewById(R.id.dur);
        thumbImage = view.findViewById(R.id.dus);
        tipText = view.findViewById(R.id.fmm);
        authorImage = view.findViewById(R.id.dut);
        ctaText = view.findViewById(R.id.fmn);
        bannerImage = view.findViewById(R.id.dum);
        footerText = view.findViewById(R.id.fmk);

        // The binder is handed the root view of the dialog, not a single child.
        viewBinder = new PosterTimeView();
        viewBinder.bindViews(view);
        durationText = view.findViewById(R.id.etw);
        currentTimeText = view.findViewById(R.id.fkv);
        seekBar = view.findViewById(R.id.dxm);
        closeButton = view.findViewById(R.id.ban);
        titleText = view.findViewById(R.id.fjz);
        subtitleText = view.findViewById(R.id.fbg);
        // Inside this anonymous listener, closeDialog and changeQuickRedirect belong to the
        // enclosing dialog, while this in the proxy call is the listener itself.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 19418, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        playerContainer = view.findViewById(R.id.bwa);
        priceText = view.findViewById(R.id.fx0);
        descText = view.findViewById(R.id.ftm);
        actionText = view.findViewById(R.id.eq5);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19398, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns early when no params data has been supplied.
        if (getParams().data == null) {
            return;
        }
        VideoDialogParams data = getParams().data;
    }

    @Override
    public void end(int result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 19399, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // super.end runs first; only after it are the pending hide task cancelled and the close
        // tracked.
        super.end(result);
        if (handler != null) {
            handler.removeCallbacks(hideTask);
        }
        // The tracking helper needs the concrete activity type, so a dialog hosted by any other
        // context records nothing.
        if (getContext() instanceof GoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) getContext(),
                    "pageGoodsDetail", "deerVideoDialogCloseClick");
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 19410, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }
}
