/*
 * Builds one settings row from a layout and configures it in two stages. First, the attribute
 * constructor parses XML attributes that set the initial label and decide which of the arrow, icon
 * and divider are hidden. Later, setItemVo applies a LanrotixManageItemVo through setView and
 * setArrow. The new badge is tied to a preference keyed by MANAGE_ITEM_IS_NEW_KEY plus the item's
 * indexId. A click reports the item to the ItemClickListener, stores false under that key and
 * hides the badge, so the badge stays off for that indexId afterwards.
 */
package com.dortefen.ralsavex.lanrotix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.AppStyleables;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixManageItemVo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.base.page.listener.ItemClickListener;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Settings row with icon, label, new badge, red point, arrow text and divider, set up from XML
 * attributes and from LanrotixManageItemVo.
 */
public class LanrotixManageItemView extends ZZRelativeLayout implements View.OnClickListener {
    private ZZTextView mLabel;
    private ZZTextView mArrow;
    private ZZTextView mNew;
    private ZZTextView redPoint;
    private ZZSimpleDraweeView mIcon;
    private ZZView mLine;
    /**
     * The bound item; null until setItemVo. onClick ignores clicks until both this and mListener
     * are set.
     */
    private LanrotixManageItemVo itemVo;
    /**
     * Holds the result of inflate in init, which is this view itself because it was passed as the
     * root.
     */
    private ViewGroup mViewGroup;
    private ItemClickListener mListener;

    /**
     * Arrow types handled by setArrow, taken from LanrotixManageItemVo.getArrowType(). Unknown
     * values behave like ONLY_ARROW.
     */
    public static final int NO_ARROW = 0; // 无箭头
    public static final int ONLY_ARROW = 1; // 仅箭头>
    public static final int MUST_FILL_ARROW = 2; // 必须填充>
    public static final int MAY_FILL_ARROW = 3; // 可选填充>
    public static final int TEXT_ARROW = 4; // 指定文案和样式
    public static final int ONLY_TEXT = 5; // 纯文案
    public static final int UNAPPROVE_ARROW = 6; // 审核中>

    /**
     * Prefix of the per-item preference key. For an indexId of 7 the key is
     * MANAGE_ITEM_IS_NEW_KEY7.
     */
    public static final String MANAGE_ITEM_IS_NEW_KEY = "MANAGE_ITEM_IS_NEW_KEY";


    /**
     * These four fields are filled from XML only by parseAttributes, which runs before init, so
     * init can apply them. The one-argument constructor keeps the defaults here.
     */
    private String label;
    private boolean hideArrow = false;
    private boolean hideIcon = false;
    private boolean hideLine = false;

    private void init(Context context) {
        if (WormholeHelper.isEnabled(-1056191397)) {
            WormholeHelper.record("03238ecf70791c02d3f936e0a99e05dc");
        }
        mViewGroup = (ViewGroup) inflate(context, R.layout.a5f, this);

        mIcon = (ZZSimpleDraweeView) findViewById(R.id.a1v);
        mLabel = (ZZTextView) findViewById(R.id.sh);
        mArrow = (ZZTextView) findViewById(R.id.cfr);
        mNew = (ZZTextView) findViewById(R.id.cfq);
        redPoint = (ZZTextView) findViewById(R.id.cfs);
        mLine = (ZZView) findViewById(R.id.ik);

        // Listening on the root means any tap in the row reaches onClick.
        mViewGroup.setOnClickListener(this);

        // An empty or absent label leaves the layout's own text.
        if (!StringUtils.isNullOrEmpty(label)) {
            mLabel.setText(label);
        }

        mArrow.setVisibility(hideArrow ? GONE : VISIBLE);
        mIcon.setVisibility(hideIcon ? GONE : VISIBLE);
        mLine.setVisibility(hideLine ? GONE : VISIBLE);

    }

    private void parseAttributes(TypedArray array) {
        if (WormholeHelper.isEnabled(293663181)) {
            WormholeHelper.record("26a5c58e2fafb90e7f63c7102eba6ef7");
        }
        // Indexes 0 to 3 are read as the label and then the arrow, icon and divider hide flags. An
        // attribute missing in XML keeps the field's default.
        if (array.hasValue(0)) {
            label = array.getString(0);
        }
        if (array.hasValue(1)) {
            hideArrow = array.getBoolean(1, false);
        }
        if (array.hasValue(2)) {
            hideIcon = array.getBoolean(2, false);
        }
        if (array.hasValue(3)) {
            hideLine = array.getBoolean(3, false);
        }
        // The TypedArray is recycled here, so it must not be used after this call.
        array.recycle();
    }

    public LanrotixManageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are parsed before init, because init reads the label and the hide flags.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.ClickItemView);
        parseAttributes(typedArray);
        init(context);
    }

    public LanrotixManageItemView(Context context) {
        super(context);
        init(context);

    }

    private void setView() {
        if (WormholeHelper.isEnabled(354014657)) {
            WormholeHelper.record("b6dd5734f7b566dac6f6318f5cfd664b");
        }
        if (itemVo == null) {
            return;
        }
        // A non-empty icon URL shows the image and an empty one hides the icon. A hidden icon is
        // not made visible here; setIconShow does that.
        if (!StringUtils.isNullOrEmpty(itemVo.getIcon())) {
            mIcon.setImageURI(Uri.parse(itemVo.getIcon()));
        } else {
            mIcon.setVisibility(GONE);
        }
        if (!StringUtils.isNullOrEmpty(itemVo.getTitle())) {
            mLabel.setText(itemVo.getTitle());
        }
        // All three conditions must hold: the stored flag (true when nothing is stored), a
        // non-empty isNew, and isNew being exactly "1". Otherwise the badge keeps its current
        // visibility.
        if (PreferenceUtils.getInstance().getBoolean(MANAGE_ITEM_IS_NEW_KEY + itemVo.getIndexId(), true) && !StringUtils.isNullOrEmpty(itemVo.getIsNew()) && "1".equals(itemVo.getIsNew())) {
            mNew.setVisibility(VISIBLE);
        }
        // Unlike the badge, the red point follows the item on every bind.
        redPoint.setVisibility(itemVo.isRedPoint() ? VISIBLE : GONE);
        // Items with a bottom gap hide the divider; others keep the visibility chosen from XML.
        if (itemVo.getHasBottomGap()) {
            mLine.setVisibility(GONE);
        }

        // Arrow setup comes last, so the item's type, label, color and size decide the arrow text.
        setArrow(itemVo.getArrowType(), itemVo.getArrowLabel(), itemVo.getArrowTextColor(), itemVo.getArrowTextSize());

    }

    public void hideArrowText() {
        if (WormholeHelper.isEnabled(-1520896149)) {
            WormholeHelper.record("6a9c53040a80ac9a13322eaa59ce6838");
        }
        // Reads itemVo directly, so call this only after setItemVo. Only TEXT_ARROW and ONLY_TEXT
        // use the label, so for those types the text becomes empty; other types are restyled as
        // before.
        setArrow(itemVo.getArrowType(), "", itemVo.getArrowTextColor(), itemVo.getArrowTextSize());
    }

    @Override
    public void onClick(View view) {
        if (WormholeHelper.isEnabled(-2089307601)) {
            WormholeHelper.record("49d048a8d3840f445c5ddb8b9634ab42");
        }
        if (mListener != null && itemVo != null) {
            // Integer.valueOf turns indexId into the id passed to the listener. A non-numeric
            // string there throws NumberFormatException before the preference is written.
            mListener.onItemClick(view, Integer.valueOf(itemVo.getIndexId()), itemVo.getPosition());
            // Writing false makes the next setView for the same indexId skip the badge, even in
            // another view instance.
            PreferenceUtils.getInstance().setBoolean(MANAGE_ITEM_IS_NEW_KEY + itemVo.getIndexId(), false);
            mNew.setVisibility(GONE);
        }
    }

    /**
     * 设置箭头文案。文案来源2种：1.itemVo的arrowLabel 2.传值
     */
    public void setArrow(int arrowType, String label, Integer textColor, Integer textSize) {
        if (WormholeHelper.isEnabled(1788893735)) {
            WormholeHelper.record("05f1123b2754f6a520e3a13bf8472a5e");
        }
        // Only ONLY_ARROW and unknown types set VISIBLE, and NO_ARROW sets GONE. The other cases
        // leave visibility as it was, so an arrow hidden from XML stays hidden. Types 2, 3 and 6
        // use fixed strings in color qg.
        switch (arrowType) {
            case MUST_FILL_ARROW:
                mArrow.setText(ResourceUtils.getString(R.string.a1v));
                mArrow.setTextColor(ResourceUtils.getColor(R.color.qg));
                break;
            case MAY_FILL_ARROW:
                mArrow.setText(ResourceUtils.getString(R.string.a2k));
                mArrow.setTextColor(ResourceUtils.getColor(R.color.qg));
                break;
            case TEXT_ARROW:
                mArrow.setText(label);
                // textColor is a color resource id resolved through ResourceUtils.getColor, not a
                // color value; null keeps the current color.
                if (textColor != null) {
                    mArrow.setTextColor(ResourceUtils.getColor(textColor));
                }
                if (textSize != null) {
                    // TextView.setTextSize with one argument treats the value as sp.
                    mArrow.setTextSize(textSize);
                }
                break;
            case ONLY_TEXT:
                mArrow.setText(label);
                if (textColor != null) {
                    mArrow.setTextColor(ResourceUtils.getColor(textColor));
                }
                if (textSize != null) {
                    mArrow.setTextSize(textSize);
                }
                // Removing the compound drawables leaves plain text. Nothing here puts them back
                // for later calls with other types.
                mArrow.setCompoundDrawables(null, null, null, null);
                break;
            case UNAPPROVE_ARROW:
                mArrow.setText(ResourceUtils.getString(R.string.ks));
                mArrow.setTextColor(ResourceUtils.getColor(R.color.qg));
                break;
            case ONLY_ARROW:
            default:
                mArrow.setText("");
                mArrow.setVisibility(VISIBLE);
                break;
            // This case sits after default, but a switch matches case labels regardless of order,
            // so 0 still lands here.
            case NO_ARROW:
                mArrow.setVisibility(GONE);
                break;

        }

    }


    public void setIconShow(boolean isShow) {
        if (WormholeHelper.isEnabled(1161515567)) {
            WormholeHelper.record("ddba88860b6cb16e64adb4d12a326b72");
        }
        // Updates hideIcon as well as the visibility, keeping the flag in step with what is shown.
        hideIcon = !isShow;
        mIcon.setVisibility(hideIcon ? GONE : VISIBLE);
    }

    public void setItemClickListener(ItemClickListener listener) {
        if (WormholeHelper.isEnabled(478471463)) {
            WormholeHelper.record("8bbecbaacc45cd72a7a9543aaa4ead7f");
        }
        // Passing null turns clicks into no-ops, including the badge dismissal.
        this.mListener = listener;
    }

    public void setItemVo(LanrotixManageItemVo vo) {
        if (WormholeHelper.isEnabled(-109273077)) {
            WormholeHelper.record("3209df2a6298b950e9cee18658b38e48");
        }
        // A null item is ignored, and the earlier binding stays.
        if (vo == null) {
            return;
        }
        itemVo = vo;
        setView();

    }


}
