/*
 * A vertical panel for one range filter group: a title, a three-column grid of preset range
 * buttons, an optional min/max input row, and reset and submit buttons. setData stores the group
 * and the listener, then setViewData splits the group's children into button vos and an input vo,
 * rebuilds the grid and binds the input row. The button views, mBtnList and each vo's selected
 * flag are kept in step by index. A shared text watcher selects the preset whose bounds equal the
 * typed text. Submit hands the input vo and the first selected preset to the listener, and the
 * click handlers only exist after setData has run.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.edittext.TextChangedListenerHolderEditText;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeInputVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.util.api.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCoreFilterItemViewRangeMenu extends LinearLayout {

    /**
     * Passed to every PatchProxy.proxy call; when that call reports the invocation as supported,
     * the method returns at once (with the proxied result, if it returns one) and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView tvTitle;
    private LinearLayout llRangeInput;
    private TextChangedListenerHolderEditText etRangeMin;
    private TextChangedListenerHolderEditText etRangeMax;
    private FixColumnsFlexboxLayout flFilter;
    private TextView tvReset;
    private TextView tvSubmit;
    private SearchFilterCoreRangeGroupVo mGroupVo;
    private SearchFilterCoreRangeInputVo mRangeInputVo;

    /**
     * Holds the button vos in the same order as the children of flFilter, because unSelectAllBtn
     * pairs them by index.
     */
    private List<SearchFilterCoreRangeButtonVo> mBtnList;

    private OnMenuButtonClickListener mOnMenuButtonClickListener;
    private SearchFilterCoreRangeButtonVo mClickedVo;

    public SearchCoreFilterItemViewRangeMenu(Context context) {
        super(context);
        initView(context);
    }

    public SearchCoreFilterItemViewRangeMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public SearchCoreFilterItemViewRangeMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SearchCoreFilterItemViewRangeMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);

    }

    /**
     * Each call replaces the stored group and listener, then rebuilds every button and rebinds the
     * input row from groupVo.
     */
    public void setData(SearchFilterCoreRangeGroupVo groupVo, OnMenuButtonClickListener onMenuButtonClickListener) {
        if (PatchProxy.proxy(new Object[]{groupVo, onMenuButtonClickListener}, this, changeQuickRedirect, false, 21027, new Class[]{SearchFilterCoreRangeGroupVo.class, OnMenuButtonClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        mGroupVo = groupVo;
        mOnMenuButtonClickListener = onMenuButtonClickListener;
        setViewData(groupVo);
    }

    /**
     * Inflates the layout into this view and caches the child views. The grid gets three columns
     * with 12dp row and column spacing.
     */
    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 21026, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        setOrientation(VERTICAL);
        View root = inflate(getContext(), R.layout.a4_, this);
        tvTitle = root.findViewById(R.id.dnu);
        llRangeInput = root.findViewById(R.id.bht);
        etRangeMin = root.findViewById(R.id.a6p);
        etRangeMax = root.findViewById(R.id.a6o);
        flFilter = root.findViewById(R.id.a9n);
        tvReset = root.findViewById(R.id.dj9);
        tvSubmit = root.findViewById(R.id.dj_);
        flFilter.setRowsMargin(AppUtils.dimenUtil().dp2px(12.0F));
        flFilter.setColumnsMargin(AppUtils.dimenUtil().dp2px(12.0F));
        flFilter.setColumnsNumber(3);
    }


    private void setViewData(SearchFilterCoreRangeGroupVo groupVo) {
        if (PatchProxy.proxy(new Object[]{groupVo}, this, changeQuickRedirect, false, 21028, new Class[]{SearchFilterCoreRangeGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 标题初始化
        tvTitle.setText(groupVo.getTitle());
        // 初始化内容数据
        List<SearchFilterViewVo> childs = groupVo.getChild();
        int length = childs.size();
        // Cleared first, so a group with no input child does not keep the previous group's input
        // vo; if several input children exist, the last one wins.
        mRangeInputVo = null;
        mBtnList = new ArrayList<>(length);

        for (int i = 0; i < length; i++) {
            SearchFilterViewVo childVo = childs.get(i);
            if (childVo instanceof SearchFilterCoreRangeButtonVo) {
                mBtnList.add((SearchFilterCoreRangeButtonVo) childVo);
            } else if (childVo instanceof SearchFilterCoreRangeInputVo) {
                mRangeInputVo = (SearchFilterCoreRangeInputVo) childVo;
            }
        }

        // 初始化按钮视图
        flFilter.removeAllViews();
        for (int i = 0; i < mBtnList.size(); i++) {
            flFilter.addView(makeButton(mBtnList.get(i), i));
        }
        // The input row is bound after the buttons exist. Its watcher is attached only after the
        // field text is set, so at bind time the button states come from vo.isSelected() and not
        // from matching the text.
        bindRangeInputView(mRangeInputVo);
        setListener();
    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21029, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21042, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                reset();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21043, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // inputVo is null when the group has no input child; the second argument is null
                // when no preset is selected.
                mOnMenuButtonClickListener.onMenuConfirmClick(mRangeInputVo, getSelectedBtnVo());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Returns the first selected button vo in list order, or null before any setData call or when
     * none is selected.
     */
    private SearchFilterCoreRangeButtonVo getSelectedBtnVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21030, new Class[0], SearchFilterCoreRangeButtonVo.class);
        if (result.isSupported) {
            return (SearchFilterCoreRangeButtonVo) result.result;
        }
        if (mBtnList == null) return null;
        for (SearchFilterCoreRangeButtonVo btnVo : mBtnList) {
            if (btnVo.isSelected()) {
                return btnVo;
            }
        }
        return null;
    }

    private void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21031, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Group, buttons and input vo are cleared before the fields. Clearing min while max still
        // reads "500" makes the watcher store min "0" and max "500", and it may briefly select a
        // 0–500 preset. Clearing max then leaves both fields empty and deselects that preset
        // again.
        mGroupVo.setToUnselected(null);
        unSelectAllBtn();
        if (mRangeInputVo != null) {
            mRangeInputVo.setToUnselected(null);
        }
        etRangeMin.setText(null);
        etRangeMax.setText(null);
    }

    /**
     * 制作按钮，添加tag(vo对象)
     */
    private TextView makeButton(SearchFilterCoreRangeButtonVo vo, int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo, new Integer(index)}, this, changeQuickRedirect, false, 21032, new Class[]{SearchFilterCoreRangeButtonVo.class, Integer.TYPE}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false so that the caller decides where the button is added;
        // the vo tag lets the text watcher find the matching preset.
        TextView view = (TextView) inflater.inflate(R.layout.lz, this.flFilter, false);
        view.setTag(vo);
        view.setSelected(vo.isSelected());
        view.setText(vo.getText());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21044, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Read before unSelectAllBtn, because that call clears the vo's flag; the captured
                // value makes a second tap toggle the preset off.
                boolean wasSelected = vo.isSelected();
                unSelectAllBtn();

                // Deselecting a preset also empties both fields, which the watcher turns into
                // empty min and max on the input vo.
                if (wasSelected) {
                    etRangeMin.setText(null);
                    etRangeMax.setText(null);
                } else {
                    vo.setSelected(true);
                    view.setSelected(true);

                    // Each field is written only when it differs, to avoid needless watcher runs.
                    // For a 100–200 preset with empty fields, setting min to "100" makes the
                    // watcher see 100 and an empty max and deselect this vo. Setting max to "200"
                    // then matches and selects it again.
                    if (!vo.getMinValue().equals(getMixText())) {
                        etRangeMin.setText(vo.getMinValue());
                    }
                    if (!vo.getMaxValue().equals(getMaxText())) {
                        etRangeMax.setText(vo.getMaxValue());
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return view;
    }

    private String getMaxText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21033, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Editable editable = etRangeMax.getText();
        // Returns null only if the field has no Editable; otherwise it returns the current text,
        // which may be empty.
        return editable == null ? null : editable.toString();
    }

    private String getMixText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21034, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Same as getMaxText, but for the minimum field.
        Editable editable = etRangeMin.getText();
        return editable == null ? null : editable.toString();
    }

    private void unSelectAllBtn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21035, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Loops over the grid's child count and indexes mBtnList with the same i, so both must
        // hold the same number of entries in the same order.
        for (int i = 0; i < flFilter.getChildCount(); i++) {
            ((TextView) flFilter.getChildAt(i)).setSelected(false);
            mBtnList.get(i).setSelected(false);
        }
    }

    /**
     * 绑定输入框视图
     */
    private void bindRangeInputView(SearchFilterCoreRangeInputVo inputVo) {
        if (PatchProxy.proxy(new Object[]{inputVo}, this, changeQuickRedirect, false, 21036, new Class[]{SearchFilterCoreRangeInputVo.class}, Void.TYPE).isSupported)
            return;
        // Detached first, so the watcher from an earlier bind neither reacts to the new values nor
        // stays on a bind without input fields.
        etRangeMax.clearTextChangedListener();
        etRangeMin.clearTextChangedListener();
        if (inputVo == null) {
            llRangeInput.setVisibility(View.GONE);
            return;
        }

        // With an input vo present, the row is shown and its hints and starting texts come from
        // that vo; a single watcher instance then serves both fields.
        llRangeInput.setVisibility(View.VISIBLE);

        etRangeMax.setHint(inputVo.getMaxHintText());
        etRangeMin.setHint(inputVo.getMinHintText());

        etRangeMax.setText(inputVo.getMaxText());
        etRangeMin.setText(inputVo.getMinText());

        FilterCoreRangeTextWatcher textWatcher = new FilterCoreRangeTextWatcher();
        etRangeMax.addTextChangedListener(textWatcher);
        etRangeMin.addTextChangedListener(textWatcher);
    }

    /**
     * Created only by bindRangeInputView and attached to both fields, so an edit in either one
     * recomputes the whole state.
     */
    public class FilterCoreRangeTextWatcher implements TextWatcher {
        private FilterCoreRangeTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 21045, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            // An empty minimum with a non-empty maximum is stored as "0". For example, min "" and
            // max "500" gives the input vo min "0" and max "500", and a preset with bounds 0 and
            // 500 becomes selected. The field itself keeps showing empty text.
            String minText = etRangeMin.getText().toString();
            String maxText = etRangeMax.getText().toString();
            minText = TextUtils.isEmpty(minText) && !TextUtils.isEmpty(maxText) ? "0" : minText;
            mRangeInputVo.setMinText(minText);
            mRangeInputVo.setMaxText(maxText);
            for (int i = 0; i < flFilter.getChildCount(); i++) {
                View view = flFilter.getChildAt(i);
                if (!(view instanceof TextView)) continue;
                TextView textView = (TextView) view;
                Object tagObj = textView.getTag();
                if (!(tagObj instanceof SearchFilterCoreRangeButtonVo)) continue;
                SearchFilterCoreRangeButtonVo vo = (SearchFilterCoreRangeButtonVo) tagObj;

                // Matching is exact string equality, so "0500" does not match a preset max of
                // "500". Every preset that does not match is deselected, so at most the matching
                // presets stay selected.
                if (minText.equals(vo.getMinValue()) && maxText.equals(vo.getMaxValue())) {
                    // An already selected match is left alone, to avoid setting the same state
                    // again.
                    if (!vo.isSelected()) {
                        textView.setSelected(true);
                        vo.setSelected(true);
                    }
                } else {
                    textView.setSelected(false);
                    vo.setSelected(false);
                }

            }
        }
    }

    /**
     * Called only from the submit button, with the current input vo and the selected preset.
     */
    public interface OnMenuButtonClickListener {
        void onMenuConfirmClick(SearchFilterCoreRangeInputVo inputVo, SearchFilterCoreRangeButtonVo selectedBtnVo);
    }
}
