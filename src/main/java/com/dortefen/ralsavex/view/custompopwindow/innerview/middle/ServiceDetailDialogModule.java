/*
 * Builds a dialog body that lists service details from a ServiceInfoVo. initView(View) inflates
 * the layout, sets the heading, and sizes its underline to the heading text. The private
 * initView() then fills the content container with one block per service item: a centered title,
 * then one inflated row per sub-item showing its icon or a fallback image, with a thin divider
 * between blocks. The host passes itself in through setWindow, and the close button and callBack
 * both close through that IDialogController. The public initView must run first, because the
 * private one relies on the mView and mContent fields it sets.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceSubItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.DisplayUtils;
import app.dialog.event.DialogState;

import java.util.ArrayList;

public class ServiceDetailDialogModule implements IMenuModule, IModule {
    /**
     * Robust hot-patch slot checked by each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private IDialogController mWindow;
    private View mView;
    /**
     * Supplied at construction and read only during initView; its title and content list drive
     * everything shown.
     */
    private ServiceInfoVo mServiceInfoVo;

    private TextView mServiceName;
    private View mUnderline;
    private LinearLayout mContent;

    public ServiceDetailDialogModule(ServiceInfoVo info) {
        mServiceInfoVo = info;
    }

    @Override
    public void start() {
    }

    @Override
    public void end() {
    }

    /**
     * Closes the host and clears mWindow, so later calls do nothing; the Runnable given to close
     * runs only the instrumentation hooks in both of its branches.
     */
    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31057, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31059, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (mView == null) {
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return;
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            mWindow = null;
        }
    }

    @Override
    public void setWindow(Object o) {
        if ((o instanceof IDialogController)) {
            mWindow = ((IDialogController) o);
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
    }

    @Override
    public View initView(View v) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31055, new Class[]{View.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }

        // attachToRoot is false, so the parent only supplies layout params and the returned view
        // is not yet added to it.
        mView = LayoutInflater.from(v.getContext()).inflate(R.layout.ats, (ViewGroup) v, false);
        mView.findViewById(R.id.bmr).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31058, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (DialogState.isAnimaion) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Closes without a Runnable and without clearing mWindow, unlike callBack; clicks
                // during a dialog animation are dropped before this point.
                mWindow.close(null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mServiceName = (TextView) mView.findViewById(R.id.fhh);
        mServiceName.setText(mServiceInfoVo.getTitle());

        mUnderline = mView.findViewById(R.id.fow);
        RelativeLayout.LayoutParams mUlLayoutParam = (RelativeLayout.LayoutParams) mUnderline.getLayoutParams();
        // The underline width is the pixel width of the title drawn with the title's own paint, so
        // the line spans exactly the heading text; a null or empty title measures "" and gives
        // width 0.
        mUlLayoutParam.width = (int) mServiceName.getPaint().measureText(TextUtils.isEmpty(mServiceInfoVo.getTitle()) ? "" : mServiceInfoVo.getTitle());

        mContent = (LinearLayout) mView.findViewById(R.id.c5h);
        // This call runs after mView and mContent are assigned, and the private method reads both
        // of them.
        initView();

        return mView;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31056, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null content list returns early and an empty one runs no loop pass, so either way the
        // container stays empty.
        ArrayList<ServiceItemVo> content = mServiceInfoVo.getContent();
        if (content == null) {
            return;
        }

        for (int i = 0; i < content.size(); i++) {
            // Each service item becomes its own vertical block, 20dp below whatever precedes it in
            // mContent.
            LinearLayout itemLayout = new LinearLayout(mView.getContext());
            itemLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams outLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            outLayoutParams.topMargin = DisplayUtils.dpToPx(20);
            itemLayout.setLayoutParams(outLayoutParams);

            // The item title sits 18dp above its first sub-item row.
            LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            titleParam.bottomMargin = DisplayUtils.dpToPx(18);

            TextView title = new TextView(mView.getContext());
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            title.setLayoutParams(titleParam);
            title.setTextSize(15);
            title.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.white));
            title.setText(content.get(i).getTitle());
            itemLayout.addView(title);

            // Rows are inflated without attaching, so their layout params come from itemLayout and
            // can be changed before addView.
            ArrayList<ServiceSubItemVo> subItems = content.get(i).getContent();
            for (int j = 0; j < subItems.size(); j++) {
                LinearLayout subLayout = (LinearLayout) LayoutInflater.from(mView.getContext()).inflate(
                        R.layout.a6m, itemLayout, false
                );
                // Without an icon URL the row shows a fixed local resource image at 10dp square,
                // 5dp down and 6dp from the text; with one, that URL is loaded and the layout's
                // own sizing stays.
                if (TextUtils.isEmpty(subItems.get(j).getIcon())) {
                    //距离底部距离
                    if (j < subItems.size() - 1) {
                        // Every row except the last gets a 10dp bottom margin: with three
                        // sub-items, rows 0 and 1 are spaced and row 2 sits flush at the bottom of
                        // the block.
                        LinearLayout.LayoutParams outParams = (LinearLayout.LayoutParams) subLayout.getLayoutParams();
                        outParams.bottomMargin = DisplayUtils.dpToPx(10);
                    }
                    //小原点的外层间距
                    LinearLayout.LayoutParams outParams = (LinearLayout.LayoutParams) subLayout.findViewById(R.id.dkv).getLayoutParams();
                    //右边距离
                    outParams.rightMargin = DisplayUtils.dpToPx(6);
                    //上边距离
                    outParams.topMargin = DisplayUtils.dpToPx(5);
                    outParams.width = DisplayUtils.dpToPx(10);
                    outParams.height = DisplayUtils.dpToPx(10);
                    ((ZZSimpleDraweeView) subLayout.findViewById(R.id.dkv)).setImageURI(Uri.parse("res:///2131232697"));
                } else {
                    // Same spacing rule as the branch without an icon.
                    if (j < subItems.size() - 1) {
                        LinearLayout.LayoutParams outParams = (LinearLayout.LayoutParams) subLayout.getLayoutParams();
                        outParams.bottomMargin = DisplayUtils.dpToPx(10);
                    }
                    ((ZZSimpleDraweeView) subLayout.findViewById(R.id.dkv)).setImageURI(Uri.parse(subItems.get(j).getIcon()));
                }
                ((TextView) subLayout.findViewById(R.id.ess)).setTextSize(14);
                ((TextView) subLayout.findViewById(R.id.ess)).setText(subItems.get(j).getContent());

                itemLayout.addView(subLayout);
            }

            mContent.addView(itemLayout);
            //不是最后一个
            if (i < content.size() - 1) {
                // Dividers go only between blocks: three service items give three blocks and two
                // 0.5dp lines, each 20dp below the block above it.
                View line = new View(mView.getContext());
                line.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.ahy));
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(0.5f)
                );
                lineParams.topMargin = DisplayUtils.dpToPx(20);
                line.setLayoutParams(lineParams);
                mContent.addView(line);
            }
        }


    }

}
