/*
 * Shows a range filter menu: a title, a three-column grid of preset range buttons and an optional
 * pair of min/max text fields, all built from one group vo. bindData stores the group, the confirm
 * listener and the page name, then setViewData splits the group's children into button vos and one
 * input vo, rebuilds the button grid and binds the input fields. A RangeTextWatcher keeps the
 * input vo and the button selection in step with what is typed, so a typed range that equals a
 * preset's values selects that preset. The static accessors let code outside the class read the
 * selected button and the typed texts.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FixColumnsFlexboxLayout;
import com.dortefen.ralsavex.view.edittext.TextChangedListenerHolderEditText;
import com.ralsavex.searchfilter.vo.SearchFilterCoreRangeButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreRangeGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreRangeInputVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;
import com.ralsavex.zpm.ZPMManager;

import app.zz.filter.listener.FirstTabClickListener;
import app.zz.filter.listener.RangeButtonClickListener;
import app.zz.filter.listener.SecondTabClickListener;
import app.zz.tracking.ClickParams;
import com.ralsavex.util.common.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCoreFilterItemViewRangeMenu extends LinearLayout {

    public LinearLayout inputContainer;
    public TextChangedListenerHolderEditText minEditText;
    public TextChangedListenerHolderEditText maxEditText;
    public TextView titleView;
    public FixColumnsFlexboxLayout buttonContainer;
    /**
     * Replaced on every bindData call.
     */
    public OnMenuButtonClickListener menuButtonClickListener;
    public TextView firstTab;
    public TextView secondTab;

    public interface OnMenuButtonClickListener{
        void onMenuConfirmClick(SearchFilterCoreRangeInputVo inputVo, SearchFilterCoreRangeButtonVo btnVo);
    }

    /**
     * Input vo found in the last bound group, or null when the group has no input child; the text
     * watcher writes typed values into it.
     */
    public SearchFilterCoreRangeInputVo rangeInputVo;
    public SearchFilterCoreRangeGroupVo groupVo;
    /**
     * Button vos in the order their views were added to buttonContainer; clearSelection relies on
     * grid child i matching entry i.
     */
    public List<SearchFilterCoreRangeButtonVo> buttonVos;
    public String pageName;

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

    /**
     * Static accessors over the private getters, so code outside the class can read this menu's
     * state.
     */
    public static SearchFilterCoreRangeButtonVo selectedBtnVoOf(SearchCoreFilterItemViewRangeMenu menu) {
        return menu.getSelectedBtnVo();
    }

    public static String mixTextOf(SearchCoreFilterItemViewRangeMenu menu) {
        return menu.getMixText();
    }

    public static String maxTextOf(SearchCoreFilterItemViewRangeMenu menu) {
        return menu.getMaxText();
    }

    /**
     * Runs from every constructor, inflating the layout into this view itself and caching its
     * child views; the grid is fixed at three columns with 12dp gaps between rows and columns.
     */
    public final void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        View view = LinearLayout.inflate(getContext(), R.layout.a98, this);
        titleView = view.findViewById(R.id.efo);
        inputContainer = view.findViewById(R.id.bvj);
        minEditText = view.findViewById(R.id.aar);
        maxEditText = view.findViewById(R.id.aaq);
        buttonContainer = view.findViewById(R.id.ae5);
        firstTab = view.findViewById(R.id.e9c);
        secondTab = view.findViewById(R.id.e9d);
        buttonContainer.setRowsMargin(AppUtils.dimens().dp2px(12f));
        buttonContainer.setColumnsMargin(AppUtils.dimens().dp2px(12f));
        buttonContainer.setColumnsNumber(3);
        ZPMManager.INSTANCE.bindSectionId(view.findViewById(R.id.bty), "115");
    }

    /**
     * Each call replaces the previous group, listener and page name and rebuilds the buttons,
     * input fields, tab tracking and tab click listeners.
     */
    public void bindData(SearchFilterCoreRangeGroupVo groupVo, OnMenuButtonClickListener menuButtonClickListener, String pageName){
        this.groupVo = groupVo;
        this.menuButtonClickListener = menuButtonClickListener;
        this.pageName = pageName;
        setViewData(groupVo);
    }

    // 这里只能处理是筛选+input框，这个样式，换个样式不一样了，得另外处理
    private void setViewData(SearchFilterCoreRangeGroupVo rangeGroupVo){
        titleView.setText(rangeGroupVo.getTitle());
        List<SearchFilterViewVo> child = rangeGroupVo.getChild();
        int size = child.size();
        // Reset before scanning so a group without an input child hides the fields instead of
        // keeping the previous input vo; if several input children appear, the last one wins.
        rangeInputVo = null;
        buttonVos = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            SearchFilterViewVo viewVo = child.get(i);
            if (viewVo instanceof  SearchFilterCoreRangeButtonVo) {
                buttonVos.add((SearchFilterCoreRangeButtonVo) viewVo);
            } else if (viewVo instanceof SearchFilterCoreRangeInputVo) {
                this.rangeInputVo = (SearchFilterCoreRangeInputVo) viewVo;
            }
        }

        // 按钮处理
        buttonContainer.removeAllViews();
        for (int i = 0; i < buttonVos.size(); i++) {
            buttonContainer.addView(createView(buttonVos.get(i), i));
        }

        // 输入框处理
        createOrBindInputView(rangeInputVo);

        // Each tab is bound with its current label as element name, at index 0 and 1, together
        // with the page name that bindData stored just before calling this method.
        ClickParams.Builder firstParams = new ClickParams.Builder();
        firstParams.elementName = firstTab.getText().toString();
        firstParams.pageName = this.pageName;
        ZPMManager.INSTANCE.bindElementInfo(firstTab, 0, firstTab.getText().toString(), firstParams.build());
        ClickParams.Builder secondParams = new ClickParams.Builder();
        secondParams.elementName = secondTab.getText().toString();
        secondParams.pageName = this.pageName;
        ZPMManager.INSTANCE.bindElementInfo(secondTab, 1, secondTab.getText().toString(), secondParams.build());
        initTab();
    }

    /**
     * The vo is stored as the view's tag; the text watcher and the other methods read it back to
     * match typed values against the button's min and max.
     */
    private TextView createView(SearchFilterCoreRangeButtonVo btnVo, int position) {
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.n2, buttonContainer, false);
        textView.setTag(btnVo);
        textView.setSelected(btnVo.isSelected());
        textView.setText(btnVo.getText());
        textView.setOnClickListener(new RangeButtonClickListener(this, btnVo, textView));
        return textView;
    }

    private void createOrBindInputView(SearchFilterCoreRangeInputVo inputVo) {
        // Old watchers are removed first, also for a bind without input fields; the new one is
        // added only after setText. That way, filling in the stored text neither writes back into
        // the vo nor changes button selection.
        maxEditText.clearTextChangedListener();
        minEditText.clearTextChangedListener();
        if (inputVo == null) {
            inputContainer.setVisibility(GONE);
        } else {
            inputContainer.setVisibility(VISIBLE);

            maxEditText.setHint(inputVo.getMaxHintText());
            minEditText.setHint(inputVo.getMinHintText());
            maxEditText.setText(inputVo.getMaxText());
            minEditText.setText(inputVo.getMinText());
            RangeTextWatcher rangeTextWatcher = new RangeTextWatcher();
            maxEditText.addTextChangedListener(rangeTextWatcher);
            minEditText.addTextChangedListener(rangeTextWatcher);
        }
    }

    private void initTab() {
        firstTab.setOnClickListener(new FirstTabClickListener(this));
        secondTab.setOnClickListener(new SecondTabClickListener(this));
    }

    /**
     * One instance serves both fields, so a change in either one re-reads both texts; it is only
     * registered when rangeInputVo is non-null, which afterTextChanged relies on.
     */
    public class RangeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String minText = minEditText.getText().toString();
            String maxText = maxEditText.getText().toString();

            // An empty min with a non-empty max counts as min 0: typing only 500 in the max field
            // stores min "0" in the vo and can select a preset with min "0" and max "500", while
            // the min field itself stays empty.
            if (TextUtils.isEmpty(minText) && !TextUtils.isEmpty(maxText)){
                minText = "0";
            }
            rangeInputVo.setMinText(minText);
            rangeInputVo.setMaxText(maxText);
            for (int i = 0; i < buttonContainer.getChildCount(); i++) {
                View child = buttonContainer.getChildAt(i);
                if (child instanceof TextView) {
                    TextView btnView = (TextView) child;
                    Object tag = btnView.getTag();
                    if (tag instanceof SearchFilterCoreRangeButtonVo) {
                        SearchFilterCoreRangeButtonVo btnVo = (SearchFilterCoreRangeButtonVo) tag;
                        // Every button whose min and max equal the typed pair as strings is
                        // selected and all others are cleared, so a typed 500.0 does not match a
                        // preset value of 500.
                        if (minText.equals(btnVo.getMinValue()) && maxText.equals(btnVo.getMaxValue())) {
                            if (!btnVo.isSelected()) {
                                btnView.setSelected(true);
                                btnVo.setSelected(true);
                            }
                        } else {
                            btnView.setSelected(false);
                            btnVo.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the field, not the vo, and returns null only when the field has no Editable.
     */
    private String getMaxText() {
        Editable text = maxEditText.getText();
        if (text == null) {
            return null;
        }
        return text.toString();
    }

    /**
     * Returns the min field's raw text, so an empty min field reads as an empty string here even
     * when the vo holds "0".
     */
    private String getMixText() {
        Editable text = minEditText.getText();
        if (text == null) {
            return null;
        }
        return text.toString();
    }

    /**
     * Returns the first selected vo in list order, or null before any bind or when none is
     * selected.
     */
    private SearchFilterCoreRangeButtonVo getSelectedBtnVo() {
        if (buttonVos == null) {return null;}
        int size = buttonVos.size();
        for (int i = 0; i < size; i++) {
            SearchFilterCoreRangeButtonVo btnVo = buttonVos.get(i);
            if (btnVo.isSelected()) {
                return btnVo;
            }
        }
        return null;
    }

    /**
     * Clears views and vos together; it casts each child to TextView and indexes buttonVos by
     * child position, so it needs a prior bindData and a grid built only by setViewData.
     */
    public final void clearSelection() {
        for (int i = 0; i < buttonContainer.getChildCount(); i++) {
            TextView child = (TextView) buttonContainer.getChildAt(i);
            child.setSelected(false);
            buttonVos.get(i).setSelected(false);
        }
    }
}
