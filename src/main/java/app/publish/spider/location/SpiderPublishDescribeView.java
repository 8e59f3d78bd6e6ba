/*
 * Child fragment of the spider publish page that hosts the goods description editor and a
 * dismissible picture-quality tip. onCreateView inflates the layout, sets up the topic-aware edit
 * text, attaches the text, focus, topic and touch listeners, then registers with the parent
 * SpiderPublishFragment. The parent is expected to call receive with the shared SpiderPublishInfo,
 * which creates and attaches the presenter; from then on the presenter drives
 * setGoodsDescribeMaxLength, setGoodsDescribeToView and showPictureFailurePopTip. State shared
 * with the listeners sits in public fields: goodsDesc buffers typed text, hasFocus mirrors focus,
 * and presenter is read by the focus listener and the tip handlers.
 */
package app.publish.spider.location;

import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.picservcie.entity.PicQuality;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.publish.spider.SpiderPublishFragment;
import com.ralsavex.publish.spider.childfragment.SpiderPublishDescribeContract$View;
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver;
import com.ralsavex.publish.spider.goodstopic.TopicEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.ZZInputLengthFilter;

import app.publish.init.PublishLoginConfig;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.SpiderPublishBaseFragment;
import app.track2.LegoTracker;
import app.res5.ColorRes2;
import app.res5.LayoutRes2;
import app.res5.StringResources;
import app.res5.ViewIds;
import app.util.impl.UtilRegistry;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class SpiderPublishDescribeView extends SpiderPublishBaseFragment
        implements SpiderPublishDescribeContract$View, SpiderGoodVoReceiver {

    public static ChangeQuickRedirect changeQuickRedirect;

    public View rootView;
    public TopicEditText descEditText;
    public View qualityTipLayout;
    public ZZTextView qualityTipText;
    public View qualityTipClose;
    /**
     * Null until receive runs; the focus listener checks for null, while showPictureFailurePopTip
     * uses it directly and so is only reached through the presenter.
     */
    public DescribePresenter presenter;
    public boolean hasFocus;
    /**
     * Latest description text, set by the text watcher on each edit and by setGoodsDescribeToView
     * when content is loaded; it reaches the goods data only when focus is lost.
     */
    public String goodsDesc;

    /**
     * 更新当前的输入文字。检查是否开始搜索话题
     *
     * @param text 搜索词。可能为空字符、#、或者#加上话题关键词
     */
    public static void updateSearchTopic(SpiderPublishDescribeView fragment, String text) {
        // Static entry used by TopicInputListener to reach the private method below; its proxy
        // check passes no target and marks the call static.
        if (PatchProxy.proxy(new Object[]{fragment, text}, null, changeQuickRedirect, true, 81845, new Class[]{SpiderPublishDescribeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.updateSearchTopic(text);
    }

    /**
     * 更新当前的输入文字。检查是否开始搜索话题
     *
     * @param text 搜索词。可能为空字符、#、或者#加上话题关键词
     */
    private void updateSearchTopic(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 81831, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a SpiderPublishFragment parent reacts; with any other parent the call does nothing.
        ParentFragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof SpiderPublishFragment) {
            // E.g. "" hides the topic search, "#" opens it with a null keyword, and "#ab" opens it
            // with the whole string, '#' included.
            if (TextUtils.isEmpty(text)) {
                ((SpiderPublishFragment) parentFragment).hideSearchTopicView();
            } else if ("#".equals(text)) {
                ((SpiderPublishFragment) parentFragment).showSearchTopicView(null);
            } else {
                ((SpiderPublishFragment) parentFragment).showSearchTopicView(text);
            }
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        // Returns the view inflated in onCreateView, so it is null if asked for earlier.
        return rootView;
    }

    @Override
    public void onBindViewHolder(View viewHolder) {

    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 81828, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        notifyInitializeFinish(1);
        rootView = inflateLayout(LayoutRes2.fragment_spider_publish_describe);
        // The lookups and listener setup form one patchable step; if a patch handles it, none of
        // these fields are set here, yet registration with the parent still runs.
        if (!PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 81830, new Class[]{View.class}, Void.TYPE).isSupported) {
            descEditText = rootView.findViewById(ViewIds.goods_desc_et);
            // Topic prefix, pattern and color are set only when the login check flag is on; the
            // listeners below are attached either way.
            if (PublishLoginConfig.isLoginCheckEnabled()) {
                int colorById = UtilExport.APP.getColorById(ColorRes2.zzBlueColorForLink);
                // topic prefix, topic pattern and highlight color of the edit text
                if (!PatchProxy.proxy(new Object[]{"#", "#[\\u4e00-\\u9fa5\\w]{1,30}(?= |\n|$)", new Integer(colorById)}, descEditText, TopicEditText.changeQuickRedirect, false, 82706,
                        new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    descEditText.topicPrefix = "#";
                    descEditText.topicPattern = Pattern.compile("#[\\u4e00-\\u9fa5\\w]{1,30}(?= |\n|$)");
                    descEditText.topicColor = colorById;
                }
                // 30 equals the upper bound of the pattern's {1,30} quantifier.
                descEditText.setTopicMaxTextCount(30);
            }
            descEditText.setTopicInputListener(new TopicInputListener(this));
            PatchProxyResult watcherResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 81835, new Class[]{}, TextWatcher.class);
            // Each listener comes from a patchable factory; without a patch a new
            // DescribeTextWatcher or DescribeFocusListener bound to this fragment is used.
            descEditText.addTextChangedListener(watcherResult.isSupported ? (TextWatcher) watcherResult.result : new DescribeTextWatcher(this));
            PatchProxyResult focusResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 81836, new Class[]{}, View.OnFocusChangeListener.class);
            descEditText.setOnFocusChangeListener(focusResult.isSupported ? (View.OnFocusChangeListener) focusResult.result : new DescribeFocusListener(this));
            descEditText.setOnTouchListener(new TouchInterceptListener(this));
            qualityTipLayout = rootView.findViewById(ViewIds.layout_picture_quality_tip);
            // The tip stays hidden until showPictureFailurePopTip finds a warning to show.
            qualityTipLayout.setVisibility(View.GONE);
            qualityTipText = rootView.findViewById(ViewIds.picture_quality_tip);
            qualityTipClose = rootView.findViewById(ViewIds.picture_quality_tip_close);
        }
        ((SpiderPublishFragment) this.getParentFragment()).register(this);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 81829, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass teardown runs first, then the presenter created in receive is handed to
        // the parent's unRegister.
        super.onDestroyView();
        ((SpiderPublishFragment) this.getParentFragment()).unRegister(presenter);
    }

    @Override
    public void receive(SpiderPublishInfo goodVo) {
        if (PatchProxy.proxy(new Object[]{goodVo}, this, changeQuickRedirect, false, 81832, new Class[]{SpiderPublishInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Created once and reused, so a repeated receive attaches the same presenter to the new
        // info.
        if (presenter == null) {
            presenter = new DescribePresenter(this);
        }
        presenter.attach(goodVo);
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void setGoodsDescribeMaxLength(final int maxLength) {
        if (PatchProxy.proxy(new Object[]{new Integer(maxLength)}, this, changeQuickRedirect, false, 81837, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // setFilters replaces all existing filters with this single length filter, so each call
        // resets the limit; the listener captures maxLength for its warning toast.
        descEditText.setFilters(new InputFilter[]{new ZZInputLengthFilter(maxLength, new ZZInputLengthFilter.OnInputLengthFilterListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReachMaxLength() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 81851, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                // The warning text is formatted with the same maxLength the filter enforces.
                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringResources.default_good_desc_size_limit_test, Integer.valueOf(maxLength)), ToastStyle.WARNING).isShowing();
            }
        })});
    }

    @Override
    public void setGoodsDescribeToView(String describe) {
        if (PatchProxy.proxy(new Object[]{describe}, this, changeQuickRedirect, false, 81838, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // goodsDesc is set before setText, so losing focus right after loading compares equal to
        // the stored content and sends nothing; setText also fires the text watcher, which writes
        // the field again.
        goodsDesc = describe;
        descEditText.setText(describe);
        // Posted to the view's message queue, so the topic refresh runs after setText has
        // returned.
        descEditText.post(new TopicRefreshTask(this));
    }

    @Override
    public void showPictureFailurePopTip(final PicQuality quality) {
        if (PatchProxy.proxy(new Object[]{quality}, this, changeQuickRedirect, false, 81839, new Class[]{PicQuality.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hidden when there is no quality, no warning text, or the picture is dark or small; e.g.
        // a warning with isSmall true stays hidden.
        if (quality == null
                || TextUtils.isEmpty(quality.qualityWarning)
                || quality.isDark
                || quality.isSmall) {
            qualityTipLayout.setVisibility(View.GONE);
            // Suppression follows the tip: hiding passes false and showing passes true, which the
            // presenter writes into the carbon score.
            presenter.setBeSuppressed(false);
        } else {
            presenter.setBeSuppressed(true);
            qualityTipText.setText(quality.qualityWarning);
            qualityTipLayout.setVisibility(View.VISIBLE);
            // Each show installs a new click listener that captures the current quality object,
            // replacing the previous one.
            qualityTipClose.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81852, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Click instrumentation opens here and closes at the end of the handler.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // isSmall is set on the shared quality object, so a later
                    // showPictureFailurePopTip with the same object takes the hidden branch.
                    quality.isSmall = true;
                    presenter.setBeSuppressed(false);
                    qualityTipLayout.setVisibility(View.GONE);
                    // The click log carries the quality code and label under a fixed section id.
                    HashMap<String, String> finalLogMap = new HashMap<>();
                    finalLogMap.put("qualityCode", quality.qualityCode);
                    finalLogMap.put("failureMsg", quality.qualityLabel);
                    LinkedHashMap<String, String> tempLogMap = StringUtils2.putAndNewLinkedMap(finalLogMap, "sortName", quality.qualityLabel, "sectionId", "114");
                    StringUtils2.putIntMapAll(0, tempLogMap, "sortId", finalLogMap);
                    LegoTracker.INSTANCE.log("zpmclick", "L6393", tempLogMap);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            //埋点
            HashMap<String, String> finalLogMap = new HashMap<>();
            // An exposure is logged on every show, so repeated calls log repeated exposures.
            finalLogMap.put("qualityCode", quality.qualityCode);
            Map<String, String> tempLogMap = StringUtils2.putAndNewLinkedMap(finalLogMap, "failureMsg", quality.qualityLabel, "sectionId", "114");
            tempLogMap.putAll(finalLogMap);
            LegoTracker.INSTANCE.log("Areaexposure", "L6393", tempLogMap);
        }
    }
}
