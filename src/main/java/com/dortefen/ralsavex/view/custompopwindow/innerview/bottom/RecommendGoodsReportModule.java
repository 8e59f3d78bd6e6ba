/*
 * Builds a bottom panel of report reasons: initView inflates the layout, wires the cancel button
 * and adds one fixed-size tile per non-empty reason into a flex layout, two tiles per row. The
 * window controller arrives through setWindow(Object) and is shared by all click handlers; if it
 * was never set, taps neither close the window nor report anything. Tapping a tile records its
 * list index once, marks the tile selected and, after 100 ms, closes the window and then hands the
 * index to the callback with entity 0. Cancel logs a trace event and closes without calling back.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.home.RecommendFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

import java.util.List;

/**
 * 推荐商品举报面板
 */
@Deprecated
public class RecommendGoodsReportModule implements View.OnClickListener, IMenuModule, IModule {
    /**
     * Receives the result after the window has closed; it may be null, in which case closing still
     * happens but nothing is reported.
     */
    private MenuModuleCallBack callBack;
    private IDialogController mWindow;
    private List<String> contents;
    private int pageType;//是附近tab 还是推荐tab
    /**
     * Index of the chosen reason, or -1 while nothing is chosen; it is set once and never reset,
     * so only the first tile tap on this instance counts.
     */
    private int selectedPosition = -1;

    public RecommendGoodsReportModule(MenuModuleCallBack callBack, List<String> contents, int pageType) {
        super();
        this.callBack = callBack;
        this.contents = contents;
        this.pageType = pageType;
    }

    @Override
    public void setWindow(PopupWindow dialog) {
        if (WormholeHelper.isHooked(-997304784)) {
            WormholeHelper.hook("c5549d502d6ec7442a9e65f60a4b8003");
        }
    }

    /**
     * Only an IDialogController is kept; any other object, including null, leaves the current
     * controller unchanged.
     */
    @Override
    public void setWindow(Object dialog) {
        if (WormholeHelper.isHooked(119258968)) {
            WormholeHelper.hook("03f0fd7830a8acdf472f0ccf8d505247");
        }
        if (dialog instanceof IDialogController) {
            this.mWindow = (IDialogController) dialog;
        }

    }

    @Override
    public void callBack() {
        if (WormholeHelper.isHooked(902324905)) {
            WormholeHelper.hook("0d21f424977652a5963b13a1026cb690");
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.isHooked(-1129291914)) {
            WormholeHelper.hook("a0a350b8407f0515d7ce98db633ebdd1");
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.isHooked(447206228)) {
            WormholeHelper.hook("c37c2962832271276de401b4c2099e29");
        }
    }

    @Override
    public View initView(View root) {
        if (WormholeHelper.isHooked(1682281609)) {
            WormholeHelper.hook("0ff82893693b237a26953195fa46b9b8");
        }
        // root is cast to ViewGroup to supply layout parameters without attaching, so it must be a
        // ViewGroup; its Context is also read below, so it must not be null.
        View contentView = LayoutInflater.from(ResourceUtils.context).inflate(R.layout.a2m, (ViewGroup) root, false);
        View cancelTxt = contentView.findViewById(R.id.f8);
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WormholeHelper.isHooked(1412015853)) {
                    WormholeHelper.hook("2e807b1dbe6a6d9c8ddd260dad4db7e7");
                }
                // Any pageType other than the recommend tab is logged as near.
                TraceUtils.trace("homePage", "goodsReportDialogCloseButtonClicked", "tab",
                        pageType == RecommendFragment.TAB_RECOMMEND ? "recommend" : "near");
                if (null != mWindow) {
                    mWindow.close(null);
                }
            }
        });

        // With a null or empty list, only the cancel button is shown.
        if (!ListUtils2.isEmpty(contents)) {
            FlexboxLayout flexboxLayout = (FlexboxLayout) contentView.findViewById(R.id.caa);
            // SPACE_BETWEEN pushes the two tiles of a row to the left and right edges, which
            // leaves the leftover width as the gap between them.
            flexboxLayout.setJustifyContent(JustifyContent.SPACE_BETWEEN);
            TextView reasonTextView;

            // pen is both the horizontal gap subtracted from the row width and each tile's bottom
            // margin, so column and row spacing match.
            int pen = DensityUtils.dip2px(11);
            // Screen width minus 15 dp of side padding on each side (the left shift doubles it)
            // minus one gap, split over two columns; e.g. if the screen is 1080 px and dip2px
            // gives 45 for 15 and 33 for 11, each tile is (1080 - 90 - 33) / 2 = 478 px.
            int width = (SystemUtil.getDisplayMetrics().widthPixels
                    - (DensityUtils.dip2px(15) << 1) - pen) / 2;
            int height = DensityUtils.dip2px(40);
            for (int i = 0; i < contents.size(); i++) {
                // Empty reasons are skipped but i still advances, so each tile's tag is its index
                // in the original list, not its visual position; e.g. with reasons A, empty, B,
                // the tile for B reports 2.
                if (!TextUtils.isEmpty(contents.get(i))) {
                    reasonTextView = getReasonTextView(root.getContext(), contents.get(i), width, height,
                            pen, i);
                    flexboxLayout.addView(reasonTextView);
                }
            }
        }
        return contentView;
    }

    /**
     * 获取举报原因的条目布局
     */
    private TextView getReasonTextView(Context context, String reason, int itemWidth, int itemHeight,
                                       int itemBottomMargin, int index) {
        if (WormholeHelper.isHooked(2054888613)) {
            WormholeHelper.hook("dd8c34baf555e1f2d8f42725822bd57e");
        }
        // width height bottomMargin
        FlexboxLayout.LayoutParams itemLayoutParam = new FlexboxLayout.LayoutParams(itemWidth, itemHeight);
        // Only a bottom margin is set; horizontal spacing comes from SPACE_BETWEEN in the parent.
        itemLayoutParam.setMargins(0, 0, 0, itemBottomMargin);

        TextView tempItem = new TextView(context);
        tempItem.setBackgroundResource(R.drawable.m6);
        tempItem.setText(reason);
        tempItem.setSingleLine();
        tempItem.setTextColor(ResourceUtils.getColorStateList(R.color.s8));
        tempItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        tempItem.setLayoutParams(itemLayoutParam);
        tempItem.setGravity(Gravity.CENTER);
        // The tag carries the list index that the click handler reads back into selectedPosition.
        tempItem.setTag(index);
        tempItem.setSelected(false);
        tempItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WormholeHelper.isHooked(1741066429)) {
                    WormholeHelper.hook("96fa7e1152c59481d5caebcc16160ae2");
                }
                // Taps are ignored once a reason is chosen, so a second tap during the delay or
                // the close cannot send another result.
                if (selectedPosition == -1) {
                    selectedPosition = (int) view.getTag();
                    view.setSelected(!view.isSelected());
                    // The 100 ms delay lets the selected background show before the window closes.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (WormholeHelper.isHooked(808446168)) {
                                WormholeHelper.hook("c9f868d5468f24699a28358307c8ca47");
                            }
                            if (null != mWindow) {
                                // The callback runs in the controller's completion Runnable, so
                                // the result is reported after closing rather than before.
                                mWindow.close(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (WormholeHelper.isHooked(-1852355635)) {
                                            WormholeHelper.hook("7a08c79674744776feee66e9c3a7a6ee");
                                        }
                                        if (null != callBack) {
                                            // Entity 0 together with the chosen list index marks a
                                            // reason selection.
                                            callBack.callback(MenuCallbackEntity.newInstance(0), selectedPosition);
                                        }
                                    }
                                });
                            }
                        }
                    }, 100);

                }
            }
        });
        return tempItem;
    }

    /**
     * Closes the window and reports entity 1 with no index; unlike a tile tap, it is not guarded
     * by selectedPosition.
     */
    @Override
    public void onClick(View v) {
        if (WormholeHelper.isHooked(-1096738043)) {
            WormholeHelper.hook("96f54f48bbede7c0b695a756de85a2c2");
        }
        if (null != mWindow) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isHooked(949329832)) {
                        WormholeHelper.hook("1e9d88282a30cedf15e2f732bd9ece13");
                    }
                    if (null != callBack) {
                        callBack.callback(MenuCallbackEntity.newInstance(1));
                    }
                }
            });
        }
    }
}
