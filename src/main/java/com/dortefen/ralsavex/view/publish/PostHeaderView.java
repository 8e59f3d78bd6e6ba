/*
 * Builds the title and group-section header of a publish form around a shared PublishSubmitVo, and
 * writes the user's edits back into it. onCreateView stores the activity, posts a
 * GroupSectionListEvent with this object as its callback, then inflates the layout, binds the
 * views and fills the title field. Title edits go through changeTitleCount, which keeps the
 * remaining-characters counter, the 30-character cap and submitVo's title in step. The
 * section-list response arrives in eventCallBackMainThread, which either shows the retry label or
 * rebuilds one toggle button per eligible section; tapping a toggle stores its id as the group
 * section id.
 */
package com.dortefen.ralsavex.view.publish;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZHorizontalScrollView;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.event.publish.GroupSectionListEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.publish.GroupSectionListVo;
import com.dortefen.ralsavex.vo.publish.GroupSectionModuleVo;
import com.dortefen.ralsavex.vo.publish.GroupSectionVo;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.List;

public class PostHeaderView implements EventCallback {

    /**
     * Set in onCreateView; it supplies the request queue for section-list requests and the
     * inflater context for the section buttons.
     */
    private TempBaseActivity activity;

    /**
     * Limits the initial focus, keyboard and visible counter to the first initGoodTitle2View call
     * on this instance.
     */
    private boolean first = true;

    private EditText etGoodTitle;

    private ZZTextView tvCounterTv;

    private PublishSubmitVo submitVo;

    private LinearLayout llGroupSection;

    private TextView tvGroupSection;

    private TextView tvFailRetry;

    /**
     * Copied from submitVo at construction; when non-empty, it is shown on the section label in
     * place of the server's tips.
     */
    private String sectionNote;

    /**
     * Copied at construction; when non-empty, the section list is narrowed to the section already
     * selected in submitVo.
     */
    private String groupActivityId;

    public PostHeaderView(PublishSubmitVo submitVo) {
        this.submitVo = submitVo;
        sectionNote = submitVo.getSectionNote();
        groupActivityId = submitVo.getGroupActivityId();
    }

    public static PostHeaderView newInstance(PublishSubmitVo submitVo) {
        if (WormholeHelper.isHooked(279177079)) {
            WormholeHelper.dispatch("f787aae6a77323ba467d23a852780384");
        }
        return new PostHeaderView(submitVo);
    }

    /**
     * The order matters: activity must be set before updateGroupSectionList reads its request
     * queue, and initView must bind etGoodTitle and tvCounterTv before initGoodTitle2View uses
     * them.
     */
    public View onCreateView(TempBaseActivity activity, ViewGroup superView) {
        if (WormholeHelper.isHooked(-1546235576)) {
            WormholeHelper.dispatch("d4e3147be93de34d224e0fab0de7996a");
        }
        this.activity = activity;
        updateGroupSectionList();
        View view = LayoutInflater.from(activity).inflate(R.layout.wp, superView, false);
        initView(view);
        initGoodTitle2View();
        return view;
    }

    private void updateGroupSectionList() {
        if (WormholeHelper.isHooked(-597121523)) {
            WormholeHelper.dispatch("4ff993cf7d37363bf45edd105edff2f3");
        }
        // The result comes back to this object through eventCallBackMainThread, because this
        // object is registered as the callback.
        GroupSectionListEvent event = new GroupSectionListEvent();
        event.setGroupId(submitVo.getGroupId());
        event.setFrom("2");
        event.setRequestQueue(activity.getRequestQueue());
        event.setCallBack(this);
        EventBus.post(event);
    }

    private void initView(View view) {
        if (WormholeHelper.isHooked(-1097543655)) {
            WormholeHelper.dispatch("02a2552621e4ea6d2cf28328a014d718");
        }
        etGoodTitle = (EditText) view.findViewById(R.id.bqv);
        tvCounterTv = (ZZTextView) view.findViewById(R.id.bqu);
        // Initial visibility follows focus, and initGoodTitle2View may then force the counter
        // visible on first creation.
        tvCounterTv.setVisibility(etGoodTitle.hasFocus() ? View.VISIBLE : View.GONE);
        tvGroupSection = (TextView) view.findViewById(R.id.bqr);
        ZZHorizontalScrollView groupSectionRadioGroup = (ZZHorizontalScrollView) view.findViewById(R.id.bqs);
        // The row that holds the section toggles is built in code and added to the horizontal
        // scroller; dealGroupSectionListEvent clears and refills it.
        llGroupSection = new LinearLayout(ResourceUtils.context);
        llGroupSection.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        llGroupSection.setGravity(Gravity.CENTER_VERTICAL);
        groupSectionRadioGroup.addView(llGroupSection);
        tvFailRetry = (TextView) view.findViewById(R.id.vi);
        tvFailRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(409973454)) {
                    WormholeHelper.dispatch("38b5635ac12ecfc7dc6cb9f74d059dde");
                }
                // Sends the same request as updateGroupSectionList, so a failed load can be
                // retried from this label.
                GroupSectionListEvent event = new GroupSectionListEvent();
                event.setGroupId(submitVo.getGroupId());
                event.setFrom("2");
                event.setRequestQueue(activity.getRequestQueue());
                event.setCallBack(PostHeaderView.this);
                EventBus.post(event);
            }
        });
    }

    private void initGoodTitle2View() {
        if (WormholeHelper.isHooked(-792566287)) {
            WormholeHelper.dispatch("86461f303a66dd6a22e4ab4eb198a635");
        }
        etGoodTitle.setText(submitVo.getTitle());
        // Called directly because the text watcher is attached only after this setText, so the
        // counter, and any cut of an over-long stored title, are applied here.
        changeTitleCount(submitVo.getTitle());
        if (first) {
            etGoodTitle.requestFocus();
            first = false;
            KeyboardUtils.showKeyboard(etGoodTitle);
            tvCounterTv.setVisibility(View.VISIBLE);
        }
        //焦点变化时显示或隐藏字数
        etGoodTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (WormholeHelper.isHooked(-499955968)) {
                    WormholeHelper.dispatch("6df3f1f1db419228ed9970e5438bb95b");
                }
                // Shows the counter only while the title field has focus.
                tvCounterTv.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        //输入标题监听
        etGoodTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (WormholeHelper.isHooked(1115184275)) {
                    WormholeHelper.dispatch("a4108d8eed168e51544a7a87701b0150");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (WormholeHelper.isHooked(-1299835498)) {
                    WormholeHelper.dispatch("80344c377b6fc305477f505ed744e9a7");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (WormholeHelper.isHooked(1471305124)) {
                    WormholeHelper.dispatch("34488f2b6ef395ece9b82620634349ec");
                }
                // Runs on every edit, including the setText that changeTitleCount makes when it
                // truncates.
                changeTitleCount(s.toString());
            }
        });
    }

    private void changeTitleCount(String s) {
        if (WormholeHelper.isHooked(583505081)) {
            WormholeHelper.dispatch("1f42d5b8645937e4855df989abb07ca0");
        }
        // Remaining characters out of a 30-character limit. A 25-character title gives 5, which
        // uses the qm color because it is under 10; 30 characters give 0, and 35 give -5 before
        // truncation.
        int len = StringUtils.isEmpty(s) ? 0 : s.length();
        int count = 30 - len;
        tvCounterTv.setText(String.valueOf(count));
        tvCounterTv.setTextColor(count < 10 ?
                ResourceUtils.getColor(R.color.qm) : ResourceUtils.getColor(R.color.no));
        // Text over the limit is cut to its first 30 characters, with the cursor at the end. That
        // setText fires afterTextChanged again, which re-runs this method with 30 characters and
        // shows no second toast.
        if (len > 30) {
            ZZToast.makeText(ResourceUtils.getString(R.string.m2, 30), ToastStyle.DEFAULT).show();
            etGoodTitle.setText(s.substring(0, 30));
            etGoodTitle.setSelection(30);
        }
        // Reads the field rather than s, so after a truncation the stored title is the shortened
        // text.
        submitVo.setTitle(etGoodTitle.getText().toString());
    }



    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isHooked(1982418373)) {
            WormholeHelper.dispatch("9d659c6b4dae170a1a45f0283949124a");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isHooked(840075899)) {
            WormholeHelper.dispatch("fb1b0f683519100fb816ca3b5c22a78c");
        }
        if (event instanceof GroupSectionListEvent) {
            dealGroupSectionListEvent((GroupSectionListEvent) event);
        }
    }

    private void dealGroupSectionListEvent(GroupSectionListEvent event) {
        if (WormholeHelper.isHooked(-31542653)) {
            WormholeHelper.dispatch("ceacb4ceb2983d8a97e35df113832870");
        }
        // A null payload counts as a failed load: the retry label is shown and the section row is
        // left alone.
        GroupSectionListVo data = (GroupSectionListVo) event.getData();
        if (data != null) {
            tvFailRetry.setVisibility(View.GONE);
            // The note carried in submitVo wins; if both it and the server tips are empty, the
            // label keeps its existing text.
            if (!StringUtils.isEmpty(sectionNote)) {
                tvGroupSection.setText(sectionNote);
            } else if (!StringUtils.isEmpty(data.getNoPricePubTips())) {
                tvGroupSection.setText(data.getNoPricePubTips());
            }
            GroupSectionModuleVo module = data.getSectionModule();
            if (module != null && module.getNopriceModule() != null) {
                // The row is cleared only when the response carries a module, so a response
                // without one leaves any earlier buttons in place.
                llGroupSection.removeAllViews();
                List<GroupSectionVo> list = module.getNopriceModule().getSectionList();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        GroupSectionVo vo = list.get(i);
                        // With no group activity id, every non-null section gets a button; with
                        // one, only the section whose id equals submitVo's current group section
                        // id is shown.
                        if (vo != null && (StringUtils.isEmpty(groupActivityId) ||
                                vo.getSectionId().equals(submitVo.getGroupSectionId()))) {
                            ZZToggleButton tv = (ZZToggleButton) LayoutInflater.from(activity).inflate(R.layout.wa, llGroupSection, false);
                            tv.setText(vo.getSectionName());
                            // The tag carries the section id, so the click handler can store it
                            // and compare buttons by it.
                            tv.setTag(vo.getSectionId());
                            tv.setChecked(vo.getSectionId().equals(submitVo.getGroupSectionId()));
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (WormholeHelper.isHooked(63379576)) {
                                        WormholeHelper.dispatch("796c77b9cf2ace18cf2c8fdc17092ee9");
                                    }
                                    ZZToggleButton tvView = (ZZToggleButton) v;
                                    if (llGroupSection != null) {
                                        // The tapped button's id becomes the form's group section
                                        // id. When that tag is non-null, buttons with an equal tag
                                        // are then checked and all others unchecked.
                                        submitVo.setGroupSectionId((String) tvView.getTag());
                                        for (int i = 0; i < llGroupSection.getChildCount(); i++) {
                                            ZZToggleButton button = (ZZToggleButton) llGroupSection.getChildAt(i);
                                            if (tvView.getTag() != null && !tvView.getTag().equals(button.getTag())) {
                                                button.setChecked(false);
                                            } else {
                                                button.setChecked(true);
                                            }
                                        }
                                    }
                                }
                            });
                            llGroupSection.addView(tv);
                        }
                    }
                }
            }
        } else {
            tvFailRetry.setVisibility(View.VISIBLE);
        }
    }
}
