/*
 * Builds a single-choice row of toggle buttons for one goods parameter. The labels come from the
 * values in a ParamsInfo, and the preselection comes from a previously saved GoodsBasicParamVo.
 * The three-argument constructor stores both inputs, then initView inflates the layout and setView
 * builds one button per value, tagged with its value id. onClick keeps at most one button checked
 * and updates choosedValue. getChoosedParam reads the first checked button back into a new
 * GoodsBasicParamVo.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.GoodsBasicParamItemVo;
import com.dortefen.ralsavex.vo.GoodsBasicParamVo;

import java.util.ArrayList;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 相关商品 基本参数view
 * 
 * 
 */
public class PublishBasicParamView extends LinearLayout implements View.OnClickListener {

    /**
     * flowlayout容器
     */
    private FlowLayout mParamLayout;
    /**
     * 上下文对象
     */
    private Context mContext;
    /**
     * 参数标题
     */
    private ZZTextView mParamTitle;
    /**
     * 参数条目
     */
    private ParamsInfo mParamInfo;
    /**
     * 设置参数条目
     */
    private GoodsBasicParamVo mParamVo;
    /**
     * toggleButtons容器集合
     */
    private ArrayList<ZZToggleButton> toggleButtons = new ArrayList<ZZToggleButton>();
    /**
     * 参数num
     */
    private String paramNum;
    /**
     * 选择值
     */
    private String choosedValue;
    /**
     * 是否必选
     */
    private boolean isNotNull = false;

    /** 构造方法，带三个参数
     * @param context
     * @param paramInfo
     * @param paramVo
     */
    public PublishBasicParamView(Context context, ParamsInfo paramInfo, GoodsBasicParamVo paramVo) {
        super(context);
        // Both inputs are stored before initView because setView reads them while building. The
        // other constructors leave them null, so they show only the inflated layout.
        mParamInfo = paramInfo;
        this.mParamVo = paramVo;
        initView(context);
    }

    /**
     * 一个参数的构造函数，不指定属性
     * 
     * @param context 上下文对象
     */
    public PublishBasicParamView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 两个参数的构造函数
     * 
     * @param context 上下文对象
     * @param attrs 属性
     */
    public PublishBasicParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * view的初始化
     * 
     * @param context 上下文对象
     */
    private void initView(Context context) {
        if (Wormhole.check(39067460)) {
            Wormhole.hook("741cc1ebaa2bbbf99303ade6a17131f4");
        };
        mContext = context;
        // Inflating with this as root attaches the layout, so the two lookups below search inside
        // it.
        inflate(context, R.layout.view_publish_basic_param, this);
        mParamTitle = (ZZTextView) findViewById(R.id.param_title);
        mParamLayout = (FlowLayout) findViewById(R.id.param_layout);
        setView();
    }

    /**
     * 是否选中
     * @param val 值的id
     * @return
     */
    private boolean setSelected(String val) {
        if (Wormhole.check(2054440363)) {
            Wormhole.hook("94f0bf7e8a9b42947541872b0ac6fbfe");
        };
        // Despite its name, this changes no button. It reports whether val equals the value id of
        // any item in mParamVo. On a match it also records that item's name in choosedValue.
        boolean b = false;
        if (mParamVo != null && !StringUtils.isNullOrEmpty(val)) {
            ArrayList<GoodsBasicParamItemVo> param = mParamVo.getParamItemVos();
            if (param != null && param.size() > 0) {
                for (int i = 0; i < param.size(); i++) {
                    String valueId = param.get(i).getValueId();
                    // The first matching item wins; null or empty ids never match.
                    if (!StringUtils.isNullOrEmpty(valueId) && valueId.equals(val)) {
                        b = true;
                        choosedValue = param.get(i).getValueName();
                        break;
                    }
                }
            }
        }
        return b;
    }

    /**
     * 设置数据，填充布局,添加到相应的容器
     */
    private void setView() {
        if (Wormhole.check(1542247998)) {
            Wormhole.hook("93f48b77121becee00fa8b2b36cdef79");
        };
        if (mParamInfo != null) {
            // 获取参数是否是必选
            isNotNull = mParamInfo.getNecessary();
            // 参数
            paramNum = mParamInfo.getParamName();
            // The title suffix depends on the necessary flag: one string for required, another for
            // optional.
            String title = isNotNull ? AppUtils.getString(R.string.not_null_brackets)
                    : AppUtils.getString(R.string.option_brackets);

            // 参数标题
            mParamTitle.setText(paramNum + " " + title);
            // 获取值以及值的条目
            ArrayList<ValuesInfo> itemInfo = (ArrayList<ValuesInfo>) mParamInfo.getValues();
            // With no values, the title is still set but no buttons are built.
            if (itemInfo == null || itemInfo.size() == 0) {
                return;
            }
            // 移除所有子布局
            mParamLayout.removeAllViews();
            int screenWidth = DimensUtil.getDisplayWidth(mContext);
            for (int i = 0; i < itemInfo.size(); i++) {
                // 每一个小条目数据
                ValuesInfo values = itemInfo.get(i);
                // toggleButton的创建
                ZZToggleButton toggleButton = new ZZToggleButton(mContext);
                // 值的id
                toggleButton.setTag(values.getVId());
                toggleButton.setOnClickListener(this);
                // 添加到布局中去
                mParamLayout.addView(toggleButton);
                // 添加到集合中
                toggleButtons.add(toggleButton);
                toggleButton.setPadding(DimensUtil.dip2px(5), DimensUtil.dip2px(5), DimensUtil.dip2px(5),
                        DimensUtil.dip2px(5));

                // Null on and off texts stop the toggle from replacing its label when the checked
                // state changes, so the value name set below stays shown.
                toggleButton.setTextOn(null);
                toggleButton.setTextOff(null);
                toggleButton.setText(values.getVName());
                // 是否选中
                boolean isSelected = setSelected(values.getVId());
                toggleButton.setChecked(isSelected);
                toggleButton.setBackgroundResource(R.drawable.params_toggle_selector);
                ColorStateList csl = getResources().getColorStateList(R.color.param_toggle_text_selector);
                toggleButton.setTextColor(csl);
                toggleButton.setTextSize(14f);
                toggleButton.setMaxLines(1);
                toggleButton.setEllipsize(TextUtils.TruncateAt.END);
                // 设置布局参数
                FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) toggleButton.getLayoutParams();
                // Three buttons share a row. On a 1080 px wide screen at density 3, 38 dp is 114
                // px, so each button is (1080 - 114) / 3 = 322 px wide, plus 2 dp margins on each
                // side.
                params.width = (screenWidth - DimensUtil.dip2px(38)) / 3;
                params.height = DimensUtil.dip2px(31);
                params.setMargins(DimensUtil.dip2px(2f), DimensUtil.dip2px(2f), DimensUtil.dip2px(2f),
                        DimensUtil.dip2px(2f));
                toggleButton.setLayoutParams(params);
            }
        }
    }

    /**
     * 返回有效参数 选中的参数
     * 
     * @return
     */
    public GoodsBasicParamVo getChoosedParam() {
        if (Wormhole.check(-27383124)) {
            Wormhole.hook("dfb1791224a62f8835153c1482cb72ff");
        };
        // Builds a fresh result from the first checked button only, carrying the param id and a
        // single item. It returns null when there is no param info or no button is checked.
        if (mParamInfo != null) {
            GoodsBasicParamVo paramVo = new GoodsBasicParamVo();
            paramVo.setParamId(mParamInfo.getParamId());
            ArrayList<GoodsBasicParamItemVo> itemVos = new ArrayList<GoodsBasicParamItemVo>();
            GoodsBasicParamItemVo itemVo = null;
            for (int i = 0; i < toggleButtons.size(); i++) {
                ZZToggleButton toggleButton = toggleButtons.get(i);
                if (toggleButton.isChecked()) {
                    itemVo = new GoodsBasicParamItemVo();
                    itemVo.setValueId((String) toggleButton.getTag());
                    itemVo.setValueName(toggleButton.getText().toString());
                    break;

                }
            }
            if (itemVo == null) {
                return null;
            }
            itemVos.add(itemVo);
            paramVo.setParamItemVos(itemVos);
            return paramVo;

        } else {
            return null;
        }
    }

    /**
     * @return the choosedValue
     */
    public String getChoosedValue() {
        if (Wormhole.check(1946222862)) {
            Wormhole.hook("ae9eee85a0d13661763cf7eb3a7c0d62");
        };
        return choosedValue;
    }

    /**
     * @return the paramNum
     */
    public String getParamNum() {
        if (Wormhole.check(-1809503793)) {
            Wormhole.hook("8c674262926e5c000cf777e2f526fd4e");
        };
        return paramNum;
    }

    /**
     * @return the isNotNull
     */
    public boolean isNotNull() {
        if (Wormhole.check(1057673001)) {
            Wormhole.hook("32334f2886dac20fb8988ff7aff4f452");
        };
        return isNotNull;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(1276937424)) {
            Wormhole.hook("eb148366d553299ab8f4aff40665090b");
        };
        // By the time the listener runs, the toggle has already flipped its own checked state.
        // isChecked therefore gives the new state, and tapping a checked button clears
        // choosedValue.
        if (v instanceof ZZToggleButton) {
            String vid = (String) v.getTag();
            choosedValue = ((ZZToggleButton) v).isChecked() ? ((ZZToggleButton) v).getText().toString() : null;
            Object tag;
            for (int i = 0; i < toggleButtons.size(); i++) {
                tag = toggleButtons.get(i).getTag();
                // vid does not change inside the loop, so an empty id skips every button and
                // leaves the others as they are.
                if (StringUtils.isNullOrEmpty(vid)) {
                    continue;
                } else {
                    // 取消其他按钮的选中状态
                    if (!vid.equals(tag)) {
                        // Unchecking every other button keeps at most one value selected, though
                        // the clicked button itself may end up unchecked, leaving none selected.
                        toggleButtons.get(i).setChecked(false);
                    }

                }
            }
        }
    }
}
