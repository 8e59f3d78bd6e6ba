/*
 * Shows a dialog in which the user picks one reason for reporting a recommended item. initData
 * reads the ExtraVo passed through getParams, lays the reasons out as two-per-row chips in a
 * FlexboxLayout, and logs an exposure event listing them; initView only injects the annotated
 * views. Tapping a chip records its position, marks it selected and, 100 ms later, passes the
 * position to callBack and closes the dialog. onClick handles the close button by logging a trace
 * and a click event before closing. Any other view routed to onClick just closes the dialog.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.ui.inject.InjectView;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.ViewInjector;
import app.util.NetworkUtils;
import app.util.DisplayUtils;
import app.dialog.builder.BaseDialog;
import app.abtest2.RemoteConfig;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class RecommendGoodsReportDialog extends BaseDialog<RecommendGoodsReportDialog.ExtraVo> implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Also looked up directly in initData, so the chips are built even if this injection is
     * skipped.
     */
    @InjectView(id = R.id.alq)
    private FlexboxLayout reasonView;

    /**
     * Annotated with needClickListener. Its id a3r is the one branch in onClick that logs before
     * closing.
     */
    @InjectView(id = R.id.a3r, needClickListener = true)
    private View ivCloseDialog;

    /**
     * Only a pageType equal to this value is reported as the recommend tab; any other value sends
     * an empty tab.
     */
    public static final int PAGE_TYPE_RECOMMEND = 0;

    private List<String> contents;

    private int pageType;

    private String infoId;

    /**
     * A value of -1 means no reason has been taken yet. It is set by the first chip tap and is not
     * cleared here, so later taps in the same dialog are ignored.
     */
    private int selectedPosition = -1;

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30921, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params or extra data, nothing is built or logged, and the reason area stays as
        // the layout defines it.
        if (getParams() != null && getParams().extraData != null) {
            ExtraVo extraVo = getParams().extraData;
            if (extraVo != null) {
                contents = extraVo.getContents();
                pageType = extraVo.getPageType();
                infoId = extraVo.getInfoId();
            }
            reasonView = (FlexboxLayout) getRootView().findViewById(R.id.alq);
            // SPACE_BETWEEN pushes the two chips of each row out to the edges, which supplies the
            // horizontal gap between them.
            reasonView.setJustifyContent(JustifyContent.SPACE_BETWEEN);
            StringBuilder content = new StringBuilder();
            if (!ListUtils.isEmpty(contents)) {
                reasonView.removeAllViews();
                // Named as a right margin, but getReasonTextView applies it as the bottom margin
                // between rows.
                final int marginRightDp = DisplayUtils.dpToPx(11.0F);
                // Each chip gets half of the width left after 15 dp of padding on both sides and
                // the 11 dp gap. For example, on a 1080 px screen where 15 dp is 45 px and 11 dp
                // is 33 px, (1080 - 90 - 33) / 2 gives 478 px after integer division.
                final int viewWidthPX = (NetworkUtils.getScreenWidth() - DisplayUtils.dpToPx(15.0F) * 2
                        - marginRightDp) / 2;
                final int viewHeightPX = DisplayUtils.dpToPx(40.0F);
                // Empty entries are skipped, but i still advances, so each chip's tag is its index
                // in contents rather than its place on screen.
                for (int i = 0; i < contents.size(); i++) {
                    if (!TextUtils.isEmpty(contents.get(i))) {
                        reasonView.addView(getReasonTextView(getContext(), contents.get(i), viewWidthPX, viewHeightPX, marginRightDp, i));
                        content.append(contents.get(i)).append("&");
                    }
                }
            }

            // When reasonsVo has entries, removeAllViews drops any chips built from contents, so
            // reasonsVo decides what is shown.
            if (!ListUtils.isEmpty(extraVo.getReasonsVo())) {
                reasonView.removeAllViews();
                final int marginRightDp = DisplayUtils.dpToPx(11.0F);
                final int viewWidthPX = (NetworkUtils.getScreenWidth() - DisplayUtils.dpToPx(15.0F) * 2
                        - marginRightDp) / 2;
                final int viewHeightPX = DisplayUtils.dpToPx(40.0F);
                List<NegativeFeedbackReasonItemVo> contentData = extraVo.getReasonsVo();
                // ListUtils.size gives the bound. Items whose content text is empty are skipped,
                // and their index is still kept as the tag, as above.
                for (int i = 0; i < ListUtils.size(contentData); i++) {
                    if (!TextUtils.isEmpty(contentData.get(i).getContent())) {
                        reasonView.addView(getReasonTextView(getContext(), contentData.get(i).getContent(), viewWidthPX, viewHeightPX, marginRightDp, i));
                        content.append(contentData.get(i).getContent()).append("&");
                    }
                }
            }

            // drop the trailing "&" separator
            HashMap<String, String> logMap = StringUtils2.newHashMapOne("contentList",
                    content.length() > 0 ? content.substring(0, content.length() - 1) : "");
            // The remote config value for optimizeFeedback goes into both this exposure log and
            // the close-click log.
            logMap.put("optimizeFeedback", RemoteConfig.getInstance().getString("optimizeFeedback"));
            // map receives infoId and sectionId 162, then every logMap entry is added over it
            // before the Areaexposure event is sent.
            Map<String, String> map = StringUtils2.putAndNewLinkedMap(logMap,
                    "infoId", infoId,
                    "sectionId", "162");
            map.putAll(logMap);
            LegoTracker.INSTANCE.log("Areaexposure", "G1001", map);
        }
    }

    @Override
    public void initView(BaseDialog dialog, View rootView) {
        if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 30920, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only binds the annotated fields to views in rootView; the chips themselves come from
        // initData.
        ViewInjector.injectViews(dialog, rootView);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30922, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.a3r) {
            // Logged before closing. A zpmclick event with sectionId 163 and sortId 1 follows the
            // close.
            LegoUtils2.sendTraceWithParam("homePage", "goodsReportDialogCloseButtonClicked", "tab", pageType == PAGE_TYPE_RECOMMEND ? "recommend" : "");
            closeDialog();
            HashMap<String, String> logMap2 = new HashMap<>();
            logMap2.put("optimizeFeedback", RemoteConfig.getInstance().getString("optimizeFeedback"));
            Map<String, String> map = StringUtils2.putAndNewLinkedMap(logMap2,
                    "infoId", infoId,
                    "sectionId", "163");
            map.put("sortId", String.valueOf(1));
            map.put("sortName", "关闭");
            map.putAll(logMap2);
            LegoTracker.INSTANCE.log("zpmclick", "G1001", map);
        } else {
            // Any other view that routes here closes the dialog without logging.
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The size arguments are pixel values computed in initData, and position becomes the view tag
     * that is read back on click.
     */
    private TextView getReasonTextView(Context context, String content, int viewWidthDP, int viewHeightDP,
                                       int marginRightDP, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, content, new Integer(viewWidthDP), new Integer(viewHeightDP), new Integer(marginRightDP), new Integer(position)}, this, changeQuickRedirect, false, 30923, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        final FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(viewWidthDP, viewHeightDP);
        // Only the bottom margin is set. Horizontal spacing comes from the parent's SPACE_BETWEEN
        // justification.
        params.setMargins(0, 0, 0, marginRightDP);
        final TextView textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.adw);
        textView.setText(content);
        textView.setSingleLine();
        textView.setTextColor(AppHelper.getColorStateList2(R.color.a5u));
        // The text size is set in raw pixels from a 15 dp conversion, so it does not follow the
        // system font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(15.0F));
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        // This tag is read back as an int when the chip is tapped.
        textView.setTag(position);
        textView.setSelected(false);
        textView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30925, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // only the first selected reason is reported
                if (selectedPosition == -1) {
                    try {
                        // If the tag cannot be read as an int, the exception is swallowed and
                        // selectedPosition keeps -1.
                        selectedPosition = (int) v.getTag();
                    } catch (Exception ignored) {
                    }
                    // The text colour comes from a state list, so selecting the chip can change
                    // its look during the 100 ms before the dialog closes.
                    v.setSelected(!v.isSelected());
                    v.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30926, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Reads selectedPosition when the task runs, 100 ms after the tap, and
                            // then closes the dialog.
                            callBack(selectedPosition);
                            closeDialog();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, 100L);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return textView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.b1k;
    }

    /**
     * Carries the dialog's inputs. contents and reasonsVo are two sources of reason texts, and
     * reasonsVo takes over the chips when it has entries; pageType and infoId are used only in
     * logging.
     */
    public static class ExtraVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        private List<String> contents;

        private int pageType;

        private String infoId;

        private List<NegativeFeedbackReasonItemVo> reasonsVo;


        public List<String> getContents() {
            return contents;
        }

        public String getInfoId() {
            return infoId;
        }

        public int getPageType() {
            return this.pageType;
        }

        public List<NegativeFeedbackReasonItemVo> getReasonsVo() {
            return this.reasonsVo;
        }

        public void setContents(List<String> contents) {
            this.contents = contents;
        }


        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }


        public void setPageType(int pageType) {
            this.pageType = pageType;
        }


        public void setReasonsVo(List<NegativeFeedbackReasonItemVo> reasonsVo) {
            this.reasonsVo = reasonsVo;
        }
    }

}
