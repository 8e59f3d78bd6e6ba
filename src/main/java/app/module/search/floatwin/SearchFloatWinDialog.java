/*
 * Shows a search floating dialog for either a quality-inspection tab or a category tab, filled
 * from the FloatWinVo passed in as dialog params. initView binds every child view and routes all
 * of their clicks to this class. initData must run after initView, since it writes into those
 * views and stores each row's or button's data object as that view's tag. onClick reads those tags
 * and the tableId saved by initData, reports the choice through callBack with a numeric code, and
 * closes the dialog. The two private factories build the subtitle texts and dividers that are
 * added at runtime.
 */
package app.module.search.floatwin;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchTabInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.vo.SearchFloatWinVo;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.PriceFormatter;
import app.router.RouteHelper;
import app.dialog.builder.BaseDialog;

/**
 * 搜索浮层(分类品检引导弹框)
 */
@NBSInstrumented
public class SearchFloatWinDialog extends BaseDialog<SearchFloatWinVo.FloatWinVo> {
    /**
     * Robust hotfix redirect for this class: each method first asks PatchProxy whether a patch
     * handles the call, and if so returns at once (or returns the patch's result) without running
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView titleText;
    public ImageView closeIcon;
    public ZZLinearLayout subTitleLayout;
    public CommonStyleButton buttonOne, buttonTwo, buttonThree;
    public ZZSimpleDraweeView descPic;
    public ZZTextView descText;
    public LinearLayout info1Layout, info2Layout, info3Layout;
    public ZZSimpleDraweeView info1Pic, info2Pic, info3Pic;
    public ZZTextView info1Desc, info2Desc, info3Desc;
    public ZZTextView info1Price, info2Price, info3Price;
    public ZZSimpleDraweeView bgImage;
    /**
     * Tab id of the shown data, saved by initData so that onClick can choose the value sent with
     * code 4001.
     */
    public String tableId;

    @Override
    public int getLayoutId() {
        // Layout inflated for the dialog; its view ids must match those looked up in initView and
        // switched on in onClick.
        return R.layout.vf;
    }

    @Override
    public void initView(BaseDialog<SearchFloatWinVo.FloatWinVo> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 85488, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // initData and onClick use these fields without null checks, so every id looked up here
        // must exist in the layout.
        titleText = view.findViewById(R.id.ffo);
        closeIcon = view.findViewById(R.id.ffg);
        subTitleLayout = view.findViewById(R.id.c9l);
        buttonOne = view.findViewById(R.id.a93);
        buttonTwo = view.findViewById(R.id.a94);
        buttonThree = view.findViewById(R.id.a95);
        descPic = view.findViewById(R.id.dsy);
        descText = view.findViewById(R.id.ffh);
        info1Layout = view.findViewById(R.id.c9m);
        info1Pic = view.findViewById(R.id.dsx);
        info1Desc = view.findViewById(R.id.ffi);
        info1Price = view.findViewById(R.id.ffl);
        info2Layout = view.findViewById(R.id.c9o);
        info2Pic = view.findViewById(R.id.dt0);
        info2Desc = view.findViewById(R.id.ffk);
        info2Price = view.findViewById(R.id.ffn);
        info3Layout = view.findViewById(R.id.c9n);
        info3Pic = view.findViewById(R.id.dsz);
        info3Desc = view.findViewById(R.id.ffj);
        info3Price = view.findViewById(R.id.ffm);
        bgImage = view.findViewById(R.id.bs6);
        // The close icon, the three buttons and the three info rows all share this dialog as their
        // listener, and onClick tells them apart by view id.
        closeIcon.setOnClickListener(this);
        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        buttonThree.setOnClickListener(this);
        info1Layout.setOnClickListener(this);
        info2Layout.setOnClickListener(this);
        info3Layout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params or a context nothing is filled in, and the views keep their layout
        // defaults.
        if (getParams() == null || getContext() == null) {
            return;
        }
        SearchFloatWinVo.FloatWinVo data = getParams().data;
        if (data == null) {
            return;
        }
        tableId = data.getTableId();
        titleText.setText(data.getTitle());
        // Rows 1 to 3 take info list positions 0 to 2. A null item hides its row. Otherwise the
        // item becomes the row's tag, so onClick can navigate to its jump URL, and its picture,
        // description and price are shown.
        SearchFloatWinVo.InfoVo info1Vo = UtilExport.ARRAY.getItem(data.getInfos(), 0);
        if (info1Vo == null) {
            info1Layout.setVisibility(View.GONE);
        } else {
            info1Layout.setTag(info1Vo);
            UIImageUtils.loadImageNoAutoPlay(info1Pic, UIImageUtils.getImageUrl(info1Vo.getPic(), 0));
            info1Desc.setText(info1Vo.getParamDesc());
            info1Price.setText(PriceFormatter.formatSplitSpanned(info1Vo.getPrice(), 11, 16));
        }
        SearchFloatWinVo.InfoVo info2Vo = UtilExport.ARRAY.getItem(data.getInfos(), 1);
        if (info2Vo == null) {
            info2Layout.setVisibility(View.GONE);
        } else {
            info2Layout.setTag(info2Vo);
            UIImageUtils.loadImageNoAutoPlay(info2Pic, UIImageUtils.getImageUrl(info2Vo.getPic(), 0));
            info2Desc.setText(info2Vo.getParamDesc());
            info2Price.setText(PriceFormatter.formatSplitSpanned(info2Vo.getPrice(), 11, 16));
        }
        SearchFloatWinVo.InfoVo info3Vo = UtilExport.ARRAY.getItem(data.getInfos(), 2);
        if (info3Vo == null) {
            info3Layout.setVisibility(View.GONE);
        } else {
            info3Layout.setTag(info3Vo);
            UIImageUtils.loadImageNoAutoPlay(info3Pic, UIImageUtils.getImageUrl(info3Vo.getPic(), 0));
            info3Desc.setText(info3Vo.getParamDesc());
            info3Price.setText(PriceFormatter.formatSplitSpanned(info3Vo.getPrice(), 11, 16));
        }
        // When the button list is empty, the buttons keep the visibility set in the layout.
        if (!UtilExport.ARRAY.isEmpty(data.getButtonList())) {
            // With two or more entries, the pair of buttons is shown and the single wide button is
            // hidden. Only the first two entries are read, and they are placed by type rather than
            // by position: type "1" fills buttonOne and type "2" fills buttonTwo, so entries [type
            // 2, type 1] still land as one, two. A button that no entry fills gets no tag here, so
            // clicking it only closes the dialog.
            if (data.getButtonList().size() > 1) {
                // 有两个按钮
                buttonOne.setVisibility(View.VISIBLE);
                buttonTwo.setVisibility(View.VISIBLE);
                buttonThree.setVisibility(View.GONE);
                for (int index = 0; index < 2; index++) {
                    SearchFloatWinVo.FloatWinButtonVo buttonVo = data.getButtonList().get(index);
                    if ("1".equals(buttonVo.getType())) {
                        buttonOne.setText(buttonVo.getDesc());
                        buttonOne.setTag(buttonVo);
                    } else if ("2".equals(buttonVo.getType())) {
                        buttonTwo.setText(buttonVo.getDesc());
                        buttonTwo.setTag(buttonVo);
                    }
                }
            } else {
                // 单个按钮
                buttonOne.setVisibility(View.GONE);
                buttonTwo.setVisibility(View.GONE);
                buttonThree.setVisibility(View.VISIBLE);
                // A single entry goes to buttonThree, and its tag is what onClick passes back with
                // code 1004.
                SearchFloatWinVo.FloatWinButtonVo buttonVo = data.getButtonList().get(0);
                if (buttonVo != null) {
                    buttonThree.setText(buttonVo.getDesc());
                    buttonThree.setTag(buttonVo);
                }
            }
        }
        // For the quality-inspection tab, the subtitle list becomes a row of texts. For the
        // category tab, only its first item is used, as the description.
        if (SearchTabInfoVo.SearchTabInfoItemVo.isQualityTab(data.getTableId())) {
            //品检
            descText.setVisibility(View.GONE);
            if (!UtilExport.ARRAY.isEmpty(data.getSubTitle())) {
                // A divider goes before every subtitle except the first, so three subtitles give
                // text, divider, text, divider, text; the views are appended to whatever
                // subTitleLayout already holds.
                for (int index = 0; index < data.getSubTitle().size(); index++) {
                    if (index > 0) {
                        subTitleLayout.addView(newDivideView(getContext(), UtilExport.MATH.dp2px(1.0f)));
                    }
                    String subTitle = data.getSubTitle().get(index);
                    TextView textView = newTextView(getContext(), 13, UtilExport.APP.getColorById(R.color.f9), subTitle);
                    subTitleLayout.addView(textView);
                }
            }
            bgImage.setImageDrawableId(R.drawable.bjc);
        } else {
            //分类
            String desc = UtilExport.ARRAY.getItem(data.getSubTitle(), 0);
            descText.setText(desc);
            info1Price.setVisibility(View.GONE);
            info2Price.setVisibility(View.GONE);
            info3Price.setVisibility(View.GONE);
            descPic.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageWithFrescoListener(descPic, UIImageUtils.getImageUrl(data.getDescPic(), 0));
            bgImage.setImageDrawableId(R.drawable.bjd);
        }
    }

    /**
     * Builds the thin vertical separator used between subtitle texts: 0.5dp wide, 10dp tall, with
     * 5dp side margins. The height argument is used as the top margin, not as the view height;
     * initData passes 1dp.
     */
    private View newDivideView(Context context, int height) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(height)}, this, SearchFloatWinDialog.changeQuickRedirect, false, 85490, new Class[]{Context.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = new View(context);
        view.setBackgroundColor(UtilExport.APP.getColorById(R.color.h2));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(UtilExport.MATH.dp2px(0.5f), UtilExport.MATH.dp2px(10f));
        params.setMargins(UtilExport.MATH.dp2px(5f), height, UtilExport.MATH.dp2px(5f), 0);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds a centered subtitle TextView. textSize is taken in dp and converted with dp2px, and
     * the result is set in COMPLEX_UNIT_PX, so setTextSize applies no further scaling.
     */
    private TextView newTextView(Context context, int textSize, int color, String msg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(textSize), new Integer(color), msg}, this, SearchFloatWinDialog.changeQuickRedirect, false, 85491, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(textSize));
        textView.setTextColor(color);
        textView.setText(msg);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, SearchFloatWinDialog.changeQuickRedirect, false, 85492, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The monitoring enter and exit calls bracket the handling. The patch check above returns
        // before entering, so the pair stays balanced on every path.
        NBSActionInstrumentation.onClickEventEnter(v);
        super.onClick(v);
        // In every branch, callBack runs before closeDialog.
        switch (v.getId()) {
            case R.id.ffg:
                callBack(1000);
                closeDialog();
                break;
            case R.id.c9m:
            case R.id.c9n:
            case R.id.c9o:
                // A row navigates only if initData tagged it with an InfoVo. The callback and the
                // close happen either way, sending "1" for a category tab and "0" for a quality
                // tab.
                if (v.getTag() != null && v.getTag() instanceof SearchFloatWinVo.InfoVo) {
                    SearchFloatWinVo.InfoVo infoVo = (SearchFloatWinVo.InfoVo) v.getTag();
                    RouteHelper.parseRouteBusFromString(infoVo.getJumpUrl()).navigate(v.getContext());
                }
                if (!SearchTabInfoVo.SearchTabInfoItemVo.isQualityTab(tableId)) {
                    callBack(4001, "1");
                } else {
                    callBack(4001, "0");
                }
                closeDialog();
                break;
            case R.id.a93:
            case R.id.a94:
            case R.id.a95:
                // A button reports its FloatWinButtonVo tag with code 1004; an untagged button
                // only closes the dialog.
                if (v.getTag() != null && v.getTag() instanceof SearchFloatWinVo.FloatWinButtonVo) {
                    callBack(1004, v.getTag());
                }
                closeDialog();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
