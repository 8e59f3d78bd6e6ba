/*
 * Renders one publish service from a PublishServiceVo in one of two layouts: a static card when
 * the service has no switch, or a switchable card whose icon, description, fold area and step list
 * follow the switch state. Construction inflates the layout, binds the child views and listeners,
 * then setView fills them. Only the constructor taking a vo supplies data, so the other two leave
 * every section as inflated. Switch events go through onSwitchStateChangeBeforeByTouch, which
 * returns true for switch types that forbid the change, and onSwitchStateChange, which calls
 * switchEnable to update the card and the vo's selected flag. Icons are fetched from URLs on
 * worker threads, cached per view in drawableMap, and applied on the handler's thread only if the
 * target view still asks for that URL.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.PublishServiceStepVo;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PublishServiceView extends LinearLayout implements View.OnClickListener, SwitchView.OnCheckedChangeListener {
    /**
     * Cache of downloaded icons keyed by URL. It is synchronized because the worker threads
     * started by showNetWorkIconForTextView read and write it concurrently. It belongs to one view
     * instance, so each new PublishServiceView downloads its icons again.
     */
    private Map<String, Drawable> drawableMap = Collections.synchronizedMap(new HashMap<String, Drawable>());
    /**
     * Service data driving the view. It is null when the view is built with the context-only or
     * attribute constructors, and then setView leaves the layout untouched. switchEnable writes
     * the current switch state back into it.
     */
    private PublishServiceVo vo;

    public PublishServiceView(Context context) {
        super(context);
        init(context);
    }

    public PublishServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private ZZRelativeLayout disableSwitchServiceLayout;
    private ZZTextView mDisableSwitchServiceName;
    private ZZTextView mDisableSwitchServiceDesc;
    private ZZTextView mDisableSwitchServiceDetail;

    private ZZLinearLayout enableSwitchServiceLayout;
    private ZZTextView mEnableSwitchServiceName;
    private SwitchView mEnableSwitchServiceSwitchBtn;
    private ZZTextView mEnableSwitchServiceDesc;
    private ZZLinearLayout mEnableSwitchServiceFoldLayout;
    private ZZLinearLayout mEnableSwitchServiceStepLayout;
    private ZZTextView mEnableSwitchServiceTip;
    private ZZTextView mEnableSwitchServiceDetail;

    public PublishServiceView(Context context, PublishServiceVo vo) {
        super(context);
        // vo must be assigned before init, because init ends in setView, which reads it.
        this.vo = vo;
        init(context);
    }

    /**
     * Returns the cached drawable for a URL, or null. A null result also covers a URL whose
     * earlier decode produced null, since that null is stored in the map, so such a URL is fetched
     * again on each request.
     */
    private Drawable checkExist(String key) {
        if (WormholeHelper.isTracked(51889355)) {
            WormholeHelper.track("98df630c74b56cb8f496d4e1ea128b81");
        }
        if (drawableMap.containsKey(key)) {
            return drawableMap.get(key);
        }
        return null;
    }


    /**
     * Binds every child view once. The ids split into the no-switch card and the switch card; both
     * cards exist in the inflated layout at the same time, and setView picks which one is visible.
     */
    private void init(final Context context) {
        if (WormholeHelper.isTracked(1659400392)) {
            WormholeHelper.track("f860cee8fdecb47d0ecb0299e4ef1601");
        }
        inflate(context, R.layout.a6_, this);
	    //未开启
        disableSwitchServiceLayout = (ZZRelativeLayout) findViewById(R.id.chk);
        mDisableSwitchServiceName = (ZZTextView) findViewById(R.id.chm);
        mDisableSwitchServiceDesc = (ZZTextView) findViewById(R.id.chn);
        mDisableSwitchServiceDetail = (ZZTextView) findViewById(R.id.chl);
	    //已开启
        enableSwitchServiceLayout = (ZZLinearLayout) findViewById(R.id.cho);
        mEnableSwitchServiceName = (ZZTextView) findViewById(R.id.agx);
        mEnableSwitchServiceSwitchBtn = (SwitchView) findViewById(R.id.agy);
        mEnableSwitchServiceDesc = (ZZTextView) findViewById(R.id.chp);
        mEnableSwitchServiceFoldLayout = (ZZLinearLayout) findViewById(R.id.chq);
        mEnableSwitchServiceStepLayout = (ZZLinearLayout) findViewById(R.id.chr);
        mEnableSwitchServiceTip = (ZZTextView) findViewById(R.id.chs);
        mEnableSwitchServiceDetail = (ZZTextView) findViewById(R.id.cht);

        // The switch reports to this class through onSwitchStateChange and
        // onSwitchStateChangeBeforeByTouch, while the two detail links both route to onClick.
        mEnableSwitchServiceSwitchBtn.setOnCheckedChangeListener(this);
        mDisableSwitchServiceDetail.setOnClickListener(this);
        mEnableSwitchServiceDetail.setOnClickListener(this);
        setView();
    }


    private void setView() {
        if (WormholeHelper.isTracked(-571226532)) {
            WormholeHelper.track("60af7f8330c7c8b4b2c7fc2bcdfe4b95");
        }
        if (vo != null) {
            // Switchable service: show the switch card and seed the switch with the default.
            // switchEnable then applies the matching icon, description, fold area and steps, so
            // the first frame agrees with the switch.
            if (vo.getSwitchEnable()) {
	            //有的话开关服务
                disableSwitchServiceLayout.setVisibility(View.GONE);
                enableSwitchServiceLayout.setVisibility(View.VISIBLE);
                mEnableSwitchServiceName.setText(vo.getServiceName());
                mEnableSwitchServiceSwitchBtn.setChecked(vo.getDefaultSelected());

                // The tip is prefixed with a string resource and parsed as HTML. With an empty
                // tip, the text view keeps whatever text the layout gave it.
                if (!StringUtils.isNullOrEmpty(vo.getTipDescription())) {
                    mEnableSwitchServiceTip.setText(Html.fromHtml(ResourceUtils.getString(R.string.aeq) + vo.getTipDescription()));
                }
                mEnableSwitchServiceDetail.setText(vo.getDetailEntryText());
                showNetWorkIconForTextView(mEnableSwitchServiceDetail, vo.getDetailEntryIcon(), LEFT_ICON);
                switchEnable(vo.getDefaultSelected());
            } else {
	            //没有开关服务
                disableSwitchServiceLayout.setVisibility(View.VISIBLE);
                enableSwitchServiceLayout.setVisibility(View.GONE);
                mDisableSwitchServiceName.setText(vo.getServiceName());
                showNetWorkIconForTextView(mDisableSwitchServiceName, vo.getEnableIcon(), LEFT_ICON);
                mDisableSwitchServiceDesc.setText(vo.getEnableDescription());
                mDisableSwitchServiceDetail.setText(vo.getDetailEntryText());
                showNetWorkIconForTextView(mDisableSwitchServiceDetail, vo.getDetailEntryIcon(), LEFT_ICON);
            }
        }
    }

    /**
     * Loads the image at url on a new thread and sets it as a 14dp compound drawable on the side
     * given by orientation. The tag is set to url before the empty check, so a later call with an
     * empty URL still voids an earlier pending load. For example, after a load for "a.png" is
     * started, a call with null sets the tag to null; "a.png".equals(null) is false, so the late
     * result is dropped.
     */
    private void showNetWorkIconForTextView(final TextView textview, final String url, final int orientation) {
        if (WormholeHelper.isTracked(-1904824512)) {
            WormholeHelper.track("c0281f745c830c110ee48ab05ef99b80");
        }
        if (textview != null) {
            textview.setTag(url);
        }
        if (textview == null || StringUtils.isNullOrEmpty(url)) {
            return;
        }
        try {
            // The Handler is created on the calling thread, which is the view's thread for every
            // call here, so handleMessage runs there and may touch the TextView. The worker thread
            // only posts messages to it.
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (WormholeHelper.isTracked(626364102)) {
                        WormholeHelper.track("73f10f4eb1045752e8933265a567b70a");
                    }
                    switch (msg.what) {
                        case 0:
                            // Message 0 carries a drawable, which is applied only if the view's
                            // tag still equals this URL; this discards results for views rebound
                            // to a different icon in the meantime. Failures send message 1, which
                            // falls to default and changes nothing.
                            if (msg.obj != null && url.equals(textview.getTag())) {
                                Drawable drawable = (Drawable) msg.obj;

                                // setCompoundDrawables draws using the drawable's own bounds, so
                                // the bounds must be set here. The icon is forced to a 14dp square
                                // whatever its source size.
                                drawable.setBounds(0, 0, DensityUtils.dip2px(14.0F), DensityUtils.dip2px(14.0F));
                                Drawable leftDrawable = null;
                                Drawable drawableRight = null;
                                Drawable drawableBottom = null;
                                Drawable drawableTop = null;

                                // An orientation outside the four constants leaves all four sides
                                // null, which clears the view's compound drawables.
                                switch (orientation) {
                                    case LEFT_ICON:
                                        leftDrawable = drawable;
                                        break;
                                    case RIGHT_ICON:
                                        drawableRight = drawable;
                                        break;
                                    case TOP_ICON:
                                        drawableTop = drawable;
                                        break;
                                    case BOTTOM_ICON:
                                        drawableBottom = drawable;
                                        break;
                                }
                                // This replaces all four sides, so a TextView keeps one network
                                // icon. When several loads target the same view, only the one
                                // most recently requested is shown.
                                textview.setCompoundDrawables(leftDrawable, drawableTop, drawableRight, drawableBottom);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };

            Runnable getDrawable = new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isTracked(1991578893)) {
                        WormholeHelper.track("d66f3f3126339befe19beeb62867a28c");
                    }
                    try {
                        // The cache is checked on the worker thread. Two loads of the same
                        // uncached URL started together both download, and the later put wins.
                        Drawable drawable = checkExist(url);
                        if (drawable == null) {
                            // The stream is closed in finally even when decoding throws; the
                            // exception then reaches the catch below.
                            InputStream in = new URL(url).openStream();
                            try {
                                drawable = Drawable.createFromStream(in, "src");
                            } finally {
                                in.close();
                            }
                            drawableMap.put(url, drawable);
                        }
                        // A null drawable from a failed decode still goes out as message 0, and
                        // the null check in handleMessage ignores it.
                        handler.obtainMessage(0, drawable).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.obtainMessage(1).sendToTarget();
                    }

                }
            };
            // Each call starts its own thread. Stale results are filtered only by the tag check in
            // the handler.
            Thread imageThread = new Thread(getDrawable);
            imageThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the step list from scratch. The list is shown only when the switch is on and the vo
     * has at least one step; otherwise it is hidden and emptied. removeAllViews runs in both
     * branches, so repeated toggles never stack duplicate rows.
     */
    private void showStepLayout(boolean isChecked) {
        if (WormholeHelper.isTracked(498002267)) {
            WormholeHelper.track("504a19fa3352da4a4594e45e346e5344");
        }
        ArrayList<PublishServiceStepVo> steps = vo.getServiceStep();
        if (isChecked && steps != null && steps.size() > 0) {
            mEnableSwitchServiceStepLayout.setVisibility(View.VISIBLE);
            mEnableSwitchServiceStepLayout.removeAllViews();
            for (int i = 0; i < steps.size(); i++) {
                // Each step row is a text view with the step's description, a fixed color, a 10dp
                // gap to its icon and 7dp bottom spacing. Its icon loads asynchronously like the
                // other icons.
                ZZTextView ZZTextView = new ZZTextView(getContext());
                ZZTextView.setText(steps.get(i).getStepDescription());
                ZZTextView.setTextColor(ResourceUtils.getColor(R.color.q9));
                ZZTextView.setCompoundDrawablePadding(DensityUtils.dip2px(10.0F));
                ZZTextView.setPadding(0, 0, 0, DensityUtils.dip2px(7.0F));
                showNetWorkIconForTextView(ZZTextView, steps.get(i).getStepIcon(), LEFT_ICON);
                mEnableSwitchServiceStepLayout.addView(ZZTextView);
            }
        } else {
            mEnableSwitchServiceStepLayout.setVisibility(View.GONE);
            mEnableSwitchServiceStepLayout.removeAllViews();
        }
    }

    /**
     * Shows the vo's switch tip as a toast and does nothing when the tip is empty. Every branch
     * that forbids a switch touch calls it.
     */
    private void showSwitchTip() {
        if (WormholeHelper.isTracked(-85727717)) {
            WormholeHelper.track("e9a83fc744a2244315fb945331fa1853");
        }
        if (!StringUtils.isNullOrEmpty(vo.getSwitchTip())) {
            ZZToast.makeText(vo.getSwitchTip(), ToastStyle.TIP).show();
        }
    }

    /**
     * Applies a switch state to the switch card. On shows the fold area with the enable icon and
     * text; off hides it and uses the disable icon and text. The state is then recorded in the vo
     * and the steps are refreshed, both for the initial default from setView and for each later
     * change.
     */
    private void switchEnable(boolean isChecked) {
        if (WormholeHelper.isTracked(1001443642)) {
            WormholeHelper.track("8d1dc95d67dc30d2f14ea5137bbaf533");
        }
        if (isChecked) {
	        //开了
            mEnableSwitchServiceFoldLayout.setVisibility(View.VISIBLE);
            showNetWorkIconForTextView(mEnableSwitchServiceName, vo.getEnableIcon(), LEFT_ICON);
            mEnableSwitchServiceDesc.setText(vo.getEnableDescription());
        } else {
//收起折叠层
            mEnableSwitchServiceFoldLayout.setVisibility(View.GONE);
            showNetWorkIconForTextView(mEnableSwitchServiceName, vo.getDisableIcon(), LEFT_ICON);
            mEnableSwitchServiceDesc.setText(vo.getDisableDescription());
        }
        vo.setSelected(isChecked);
        showStepLayout(isChecked);
    }

    /**
     * Sides accepted by showNetWorkIconForTextView; every call in this class passes LEFT_ICON.
     */
    private static final int LEFT_ICON = 1;
    private static final int TOP_ICON = 2;
    private static final int RIGHT_ICON = 3;
    private static final int BOTTOM_ICON = 4;


    @Override
    public void onClick(View view) {
        if (WormholeHelper.isTracked(-1823550317)) {
            WormholeHelper.track("1a24053ccb8aca6c74c279adce3f12a3");
        }

        // Both detail entries open the same detail URL as a web page with an empty title.
        switch (view.getId()) {
            case R.id.agy:
                DebugLog.d("asdf", "点击switch button");
                break;
            case R.id.chl:
                Map<String, Object> map = new HashMap<>();
                map.put("title", "");
                CaltaNiaUtils.openWebPage(getContext(), vo.getDetailEntryUrl(), map);
                break;
            case R.id.cht:
                Map<String, Object> map2 = new HashMap<>();
                map2.put("title", "");
                CaltaNiaUtils.openWebPage(getContext(), vo.getDetailEntryUrl(), map2);
                break;
        }

    }


    @Override
    public void onSwitchStateChange(boolean isChecked) {
        if (WormholeHelper.isTracked(-487274639)) {
            WormholeHelper.track("f4bf46c63904c0186ce71a9be4e83ffe");
        }
        DebugLog.d("asdf", "开关服务：" + isChecked);
        switchEnable(isChecked);
    }

    @Override
    public boolean onSwitchStateChangeBeforeByTouch() {
        if (WormholeHelper.isTracked(-1776560132)) {
            WormholeHelper.track("e41df4c64ad0440f2aa4583c63557285");
        }
        DebugLog.d("asdf", "开关服务前");
        boolean isChecked = mEnableSwitchServiceSwitchBtn.isChecked();
        boolean forbidden = false;
        if (!StringUtils.isNullOrEmpty(vo.getSwitchType())) {
            if (vo.getSwitchType().equals("1")) {
                // 类型 1 不做限制
            } else if (vo.getSwitchType().equals("2")) {
                showSwitchTip();
                forbidden = true;
            } else if (vo.getSwitchType().equals("3")) {
                if (isChecked) {
                    showSwitchTip();
                    forbidden = true;
                }
            } else if (vo.getSwitchType().equals("4")) {
                if (!isChecked) {
                    showSwitchTip();
                    forbidden = true;
                }
            }
        }
        return forbidden;
    }
}
