/*
 * Shows one publishable service from a PublishServiceVo: its icon and name, a detail icon fetched
 * from a URL onto the introduction text, an on/off switch, and a flow of label chips plus an
 * optional location chip. Only the constructor that takes a vo fills anything in. init inflates
 * the layout, finds the child views and calls setView, which does nothing when vo is null. The
 * switch state is copied into vo at setup and posted as an OpenServiceStatusEvent on EventBus,
 * once for the initial state and again on each change, when the registered OnCheckedChangeListener
 * is also called. A touch hook can block a switch change according to vo's switch type and show
 * vo's tip instead.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.publish.OpenServiceStatusEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.ralsavex.publish.vo.ServiceLabelVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ImageLoadUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

public class NewPublishServiceView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "NewPublishServiceView";

    private PublishServiceVo vo;
    private SwitchView switchEnable;
    private SimpleDraweeView serveIconSdv;
    private ZZTextView serveNameTv;
    private ZZTextView serveIntroduceTv;
    private FlowLayout flServiceLabel;

    /**
     * Per-view cache of downloaded icons keyed by URL; it is synchronized because the background
     * threads started by showNetWorkIconForTextView both read and write it.
     */
    private Map<String, Drawable> drawableMap = Collections.synchronizedMap(new HashMap<String, Drawable>());

    /**
     * Called on every switch change without a null check, so it must be set through
     * setChangeListener before the switch can change.
     */
    private OnCheckedChangeListener changeListener;

    public NewPublishServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewPublishServiceView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The only constructor that sets vo before init runs; the other two inflate the layout with
     * nothing filled in.
     */
    public NewPublishServiceView(Context context, PublishServiceVo vo) {
        super(context);
        this.vo = vo;
        init(context);
    }

    /**
     * 检查下载好的图片是否已经存在
     */
    private Drawable checkExist(String url) {
        if (WormholeHelper.shouldTrace(-1761510621)) {
            WormholeHelper.trace("a74d7df5e7833678fb4c71d264fa5bb9");
        }
        // Returns null both for an uncached URL and for a URL cached with a null drawable, and the
        // caller treats both as a miss and downloads again.
        return drawableMap.containsKey(url) ? drawableMap.get(url) : null;
    }

    private void init(Context context) {
        if (WormholeHelper.shouldTrace(583833708)) {
            WormholeHelper.trace("734908d0409f5456988b07821dea15d5");
        }
        inflate(context, R.layout.x4, this);
        this.serveIconSdv = (SimpleDraweeView) findViewById(R.id.bw8);
        this.serveNameTv = (ZZTextView) findViewById(R.id.bw9);
        this.serveIntroduceTv = (ZZTextView) findViewById(R.id.bw_);
        this.switchEnable = (SwitchView) findViewById(R.id.bwa);
        this.flServiceLabel = ((FlowLayout) findViewById(R.id.ax4));
        // Kept hidden until setView finds labels or a location to show.
        this.flServiceLabel.setVisibility(GONE);
        this.flServiceLabel.setOrientation(FlowLayout.VERTICAL);

        setView();
    }

    /**
     * Posts an OpenServiceStatusEvent carrying the given state; setView calls it once with the
     * default state, and the switch listener calls it again on each change.
     */
    private void dealOpenServiceStatus(boolean selected) {
        if (WormholeHelper.shouldTrace(-427452935)) {
            WormholeHelper.trace("f8a78e775a638f56fb02c7bfb6a5cde2");
        }
        OpenServiceStatusEvent event = new OpenServiceStatusEvent();
        event.setOpen(selected);
        EventBus.post(event);
    }

    /**
     * 根据传进来的标签列表生成标签View
     */
    public static void generateServiceLabels(ViewGroup viewGroup, List<ServiceLabelVo> labelTagVos) {
        if (WormholeHelper.shouldTrace(1135463533)) {
            WormholeHelper.trace("01991e8f342682346406ed018a58d29e");
        }
        // A null group or null list returns early and leaves the group's existing children in
        // place.
        if (viewGroup == null || labelTagVos == null) {
            return;
        }

        // Clearing first means a repeated call replaces the labels instead of adding to them.
        viewGroup.removeAllViews();

        for (int i = 0; i < labelTagVos.size(); i++) {
            // Inflating against viewGroup with attachToRoot false gives the child layout params
            // generated by viewGroup. The FlowLayout.LayoutParams cast below depends on this, so
            // viewGroup must be a FlowLayout.
            View labelViewGroup = LayoutInflater.from(ResourceUtils.getContext()).inflate(R.layout.a29, viewGroup, false);
            ZZTextView tvLabelTag = (ZZTextView) labelViewGroup.findViewById(R.id.ie);
            View tvLabelHot = labelViewGroup.findViewById(R.id.c9t);
            // A null entry or blank wording drops that label, and the view already inflated for it
            // is discarded.
            if (labelTagVos.get(i) == null || StringUtils.isEmpty(labelTagVos.get(i).getWording())) {//名字为空就不让添加
                continue;
            }
            tvLabelTag.setText(labelTagVos.get(i).getWording());
            // The hot marker shows only for labels flagged as new.
            tvLabelHot.setVisibility(labelTagVos.get(i).isNew() ? VISIBLE : GONE);
            ((FlowLayout.LayoutParams) labelViewGroup.getLayoutParams()).setMargins(0, 0,
                    0, DensityUtils.dip2px(6));
            viewGroup.addView(labelViewGroup);
        }
    }

    /**
     * 设置View
     */
    private void setView() {
        if (WormholeHelper.shouldTrace(-2107552113)) {
            WormholeHelper.trace("a94e8ec73174c7df3ab33d34f2f1f035");
        }

        // With no vo, the view keeps the defaults from the inflated layout.
        if (this.vo != null) {
            this.serveNameTv.setText(this.vo.getServiceName());

            ImageLoadUtils.setImageUri(serveIconSdv, Uri.parse(vo.getEnableIcon()));

            //设置问号图标
            this.serveIntroduceTv.setOnClickListener(this);
            // Alignment 3 puts the icon on the right of the introduction text; the click listener
            // set just above lets that text open the detail page.
            showNetWorkIconForTextView(this.serveIntroduceTv, this.vo.getDetailEntryIcon(), 3);

            this.switchEnable.setVisibility(this.vo.getSwitchEnable() ? VISIBLE : GONE);
            // The switch starts in vo's default state, and vo's selected flag is set to match it.
            if (this.vo.getDefaultSelected()) {
                this.switchEnable.setChecked(true);

                this.vo.setSelected(true);

            } else {
                this.switchEnable.setChecked(false);

                this.vo.setSelected(false);
            }
            // Posted before the listener is attached below, so the setChecked calls above cannot
            // reach changeListener; the initial state is announced only through this event.
            dealOpenServiceStatus(this.vo.getDefaultSelected());
            this.switchEnable.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
                @Override
                public void onSwitchStateChange(boolean isOn) {
                    if (WormholeHelper.shouldTrace(-763749896)) {
                        WormholeHelper.trace("a1d12be4bcd3e2bbbfa3f8aa7b7e7e5e");
                    }
                    changeListener.onSwitchStateChange(isOn, vo);

                    //发送服务开关状态的event
                    dealOpenServiceStatus(isOn);
                }

                @Override
                public boolean onSwitchStateChangeBeforeByTouch() {
                    if (WormholeHelper.shouldTrace(1836756312)) {
                        WormholeHelper.trace("2a23030e3ef890fc7b495ea6014fe401");
                    }
                    // Returning true blocks the touch toggle after showing the tip. A missing vo,
                    // an empty switch type or type "1" allows the toggle. Type "2" always blocks,
                    // "3" blocks only while the switch is on, "4" only while it is off, and any
                    // other value allows it. For example, with type "3" the switch cannot be
                    // turned off, but it can be turned on from off.
                    if (vo != null) {
                        boolean isOn = switchEnable.isChecked();
                        if (!StringUtils.isNullOrEmpty(vo.getSwitchType()) && !vo.getSwitchType().equals("1")) {
                            // 2不可切换
                            if (vo.getSwitchType().equals("2")) {
                                showSwitchTip();
                                return true;
                                // 3目前开着不可切换
                            } else if (vo.getSwitchType().equals("3") && isOn) {
                                showSwitchTip();
                                return true;
                                //4 目前关着不可切换
                            } else if (vo.getSwitchType().equals("4") && !isOn) {
                                showSwitchTip();
                                return true;
                            }
                        }
                    }
                    return false;
                }

                ;
            });

            //service labels
            List<ServiceLabelVo> labelList = this.vo.getServiceLabels();
            // An empty label list hides the container, though the location step below can make it
            // visible again.
            if (ListUtils2.isEmpty((List) (labelList))) {
                this.flServiceLabel.setVisibility(GONE);
            } else {

                // generateServiceLabels clears the container before adding, so earlier chips are
                // replaced.
                generateServiceLabels(this.flServiceLabel, labelList);
                this.flServiceLabel.setVisibility(VISIBLE);
            }

            // The location chip is appended after the labels, so it always comes last, and it
            // shows even when there are no labels.
            if (!StringUtils.isEmpty(this.vo.getServiceLocation())) {
                this.flServiceLabel.setVisibility(VISIBLE);
                View label_service_location = LayoutInflater.from(ResourceUtils.getContext()).inflate(R.layout.x5,
                        this.flServiceLabel, false);
                TextView tv_service_location = (TextView) label_service_location.findViewById(R.id.bwb);

                tv_service_location.setText(this.vo.getServiceLocation());

                ((FlowLayout.LayoutParams) label_service_location.getLayoutParams()).setMargins(0, 0,
                        0, DensityUtils.dip2px(6));
                this.flServiceLabel.addView(label_service_location);
            }
        }
    }

    /**
     * 根据网络图片来显示textview的icon
     *
     * @param tv
     * @param filePath  图片的网络地址
     * @param alignment 需要显示图片的位置：1左 2上 3右 4下
     */
    private void showNetWorkIconForTextView(final TextView tv, final String filePath, final int alignment) {
        if (WormholeHelper.shouldTrace(574902210)) {
            WormholeHelper.trace("b54cc3b84c81e7b63ff5ebdc83a9b1d0");
        }
        // A null view or an empty path leaves the text's drawables unchanged.
        if (tv == null || StringUtils.isNullOrEmpty(filePath)) {
            return;
        }
        final String imagePath = filePath;
        try {
            // A Handler created with no arguments binds to the calling thread's Looper, so this
            // method must run on a thread that has one, such as the UI thread during construction.
            // The download result is posted back to that thread, the one that may change the
            // TextView.
            final Handler handler = new Handler() {
                public void handleMessage(Message msg) {
                    if (WormholeHelper.shouldTrace(-1848319042)) {
                        WormholeHelper.trace("8d8f4254012910dc8ff05ac3d1aff2a0");
                    }
                    switch (msg.what) {
                        case 0:
                            if (msg.obj != null) {
                                Drawable drawable = (Drawable) msg.obj;
                                Drawable drawableLeft = null;
                                Drawable drawableTop = null;
                                Drawable drawableRight = null;
                                Drawable drawableBottom = null;
                                // Fixed 14 dp square bounds, which setCompoundDrawables uses as
                                // given.
                                drawable.setBounds(0, 0, DensityUtils.dip2px(14), DensityUtils.dip2px(14));
                                // Alignment values other than 1 to 4 leave all four sides null.
                                // Because setCompoundDrawables below replaces all four sides at
                                // once, that clears any icon the text had.
                                switch (alignment) {
                                    case 1:
                                        drawableLeft = drawable;
                                        break;
                                    case 2:
                                        drawableTop = drawable;
                                        break;
                                    case 3:
                                        drawableRight = drawable;
                                        break;
                                    case 4:
                                        drawableBottom = drawable;
                                        break;
                                }

                                tv.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
                            }
                            break;
                    }
                }
            };
            // A new thread is started for each call, so the network read stays off the calling
            // thread.
            Runnable r = new Runnable() {

                @Override
                public void run() {
                    if (WormholeHelper.shouldTrace(507075659)) {
                        WormholeHelper.trace("a9eb53e5de5b3151cf105775545f723f");
                    }

                    try {
                        // A cached URL skips the download; the cache serves repeated calls on this
                        // view instance only.
                        Drawable drawable = checkExist(imagePath);
                        if (drawable == null) {
                            // 因为可能传进来的是网络路径，所以需要这样设置
                            InputStream in = new URL(imagePath).openStream();
                            try {
                                drawable = Drawable.createFromStream(in, "src");
                            } finally {
                                // The stream is closed even when decoding throws.
                                in.close();
                            }
                            drawableMap.put(imagePath, drawable);
                        }
                        // Message code 0 carries the drawable; if decoding produced null, the
                        // handler ignores it.
                        Message message = handler.obtainMessage(0, drawable);
                        message.sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Message code 1 marks a failure; the handler has no case for it, so the
                        // text is left as it was.
                        Message message = handler.obtainMessage(1);
                        message.sendToTarget();
                    }
                }
            };
            new Thread(r).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.shouldTrace(-1575916587)) {
            WormholeHelper.trace("3b470ebcd36ef7c1e5a22fb68056ed6e");
        }
        switch (v.getId()) {
            case R.id.agy:
                DebugLog.d("asdf", "点击switch button");
                break;
            // Only the introduction text registers this view as its click listener, and that
            // happens in setView only when vo is set, so vo is non-null here; the detail URL opens
            // with an empty title parameter.
            case R.id.bw_:
                Map<String, Object> params = new HashMap<>();
                params.put("title", "");

                CaltaNiaUtils.jump(this.getContext(), vo.getDetailEntryUrl(), params);
                break;
        }
    }

    private void showSwitchTip() {
        if (WormholeHelper.shouldTrace(1574001821)) {
            WormholeHelper.trace("08428101b6f71d9dc855844d977b88e5");
        }
        // No toast is shown when vo or its tip is missing, but the block in the switch hook still
        // applies.
        if (vo != null && !StringUtils.isNullOrEmpty(vo.getSwitchTip())) {
            ZZToast.makeText(vo.getSwitchTip(), ToastStyle.PROMPT).show();
        }
    }

    public void setChangeListener(OnCheckedChangeListener changeListener) {
        if (WormholeHelper.shouldTrace(1840228742)) {
            WormholeHelper.trace("5014029c3f4439b18a4f69a3e13083cc");
        }
        this.changeListener = changeListener;
    }

    /**
     * Receives the switch's new state together with the vo this view was built from.
     */
    public interface OnCheckedChangeListener {
        void onSwitchStateChange(boolean isOn, PublishServiceVo vo);
    }

}
