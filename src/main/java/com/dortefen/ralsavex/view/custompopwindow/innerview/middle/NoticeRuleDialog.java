/*
 * Shows a notice as a vertical list. initView builds a header with title, formatted date and body
 * text, puts it above the VO's image list, and wires the close views and the optional see-more
 * view. The host passes a dialog controller through setWindow(Object). callBack then closes it
 * and, once it is closed, tells the MenuModuleCallBack the chosen position twice, once plain and
 * once with token. mPosition is shared between the click handlers and the close runnable, so the
 * value set just before callBack is the one reported.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixNoticeRuleAdapter;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixNoticeRuleVo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DateUtils2;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * Dialog showing a lanrotix notice. A header with title, date and text sits above its image list,
 * with an optional see-more link. The close views report position 0 and see-more reports 1.
 */
public class NoticeRuleDialog implements IMenuModule, IModule {

    private IDialogController mWindow;
    private LanrotixNoticeRuleVo lanrotixNoticeRuleVo;
    private ZZTextView title;
    private ZZTextView date;
    private ZZTextView content;
    /**
     * Created in the constructor so it already exists when initView hands it the image list.
     */
    private LanrotixNoticeRuleAdapter adapter;
    private MenuModuleCallBack mCallback;
    private HeaderFooterRecyclerView recyclerView;
    private View mView;
    private boolean mShowSeeMore;
    /**
     * Starts at 0, which the close views report because they leave it alone; only the see-more
     * click sets it, to 1.
     */
    private int mPosition;
    /**
     * Nothing in this class assigns token, so the second callback carries 0.
     */
    private int token;

    public NoticeRuleDialog(LanrotixNoticeRuleVo lanrotixNoticeRuleVo, boolean showSeeMore, MenuModuleCallBack callback) {
        this.lanrotixNoticeRuleVo = lanrotixNoticeRuleVo;

        adapter = new LanrotixNoticeRuleAdapter();

        mShowSeeMore = showSeeMore;
        mCallback = callback;
    }

    @Override
    public void callBack() {
        if (WormholeHelper.shouldIntercept(-123256482)) {
            WormholeHelper.intercept("8ad23b4207e5f243a76c30177f60fc6b");
        }
        // Does not check DialogEntity.isAnimaion itself; each click handler does that before
        // calling in. With no controller, or once a close has started, the call does nothing.
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.shouldIntercept(-384247158)) {
                        WormholeHelper.intercept("05f477e8c940296c0754f07bd741fba8");
                    }
                    if (mCallback != null) {
                        // mPosition is read when the close finishes, not when callBack was
                        // entered.
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));

                        // The same position is sent a second time through the token overload, so a
                        // listener implementing both overloads receives both calls.
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition), token);
                    }
                }
            });
            // Nulled at once so a second click during the close finds no controller and is
            // ignored.
            mWindow = null;
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.shouldIntercept(855669053)) {
            WormholeHelper.intercept("3b74538e9be4033e061276e27a109589");
        }

    }

    @Override
    public View initView(View parent) {
        if (WormholeHelper.shouldIntercept(1596235595)) {
            WormholeHelper.intercept("ab75415947ef35e1fec524123e24499e");
        }
        // lanrotixNoticeRuleVo must be non-null, since the code below reads it without a check.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zj, (ViewGroup) parent, false);
        recyclerView = (HeaderFooterRecyclerView) mView.findViewById(R.id.nx);
        recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.VERTICAL, false));
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(parent.getContext()).color(ResourceUtils.getColor(R.color.ou)).sizeResId(R.dimen.i5).build();  //创建分割线

        recyclerView.addItemDecoration(decoration);

        // The header is inflated against the list only for its layout params; addHeader then
        // places it above the adapter's image rows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a0q, recyclerView, false);
        title = (ZZTextView) view.findViewById(R.id.ie);
        title.setText(lanrotixNoticeRuleVo.getTitle());

        date = (ZZTextView) view.findViewById(R.id.z6);
        // updateTime is a numeric string parsed with Long.valueOf. A null or empty value skips the
        // date and leaves the view's layout text, while a non-numeric value throws
        // NumberFormatException here.
        if (!StringUtils.isNullOrEmpty(lanrotixNoticeRuleVo.getUpdateTime())) {
            date.setText(DateUtils2.formatTime(Long.valueOf(lanrotixNoticeRuleVo.getUpdateTime()), "yyyy/MM/dd"));
        }

        content = (ZZTextView) view.findViewById(R.id.q9);
        content.setText(lanrotixNoticeRuleVo.getContent());

        adapter.setData(lanrotixNoticeRuleVo.getImageList());

        recyclerView.setAdapter(adapter);
        recyclerView.addHeader(view);

        // Both c2m and afe close with whatever mPosition holds, which is 0 unless see-more set it
        // first.
        mView.findViewById(R.id.c2m).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldIntercept(732843892)) {
                    WormholeHelper.intercept("d53297b3f05c354d0bf3a8e0531c160e");
                }
                if (!DialogEntity.isAnimaion) {
                    callBack();
                }
            }
        });

        // c32 is the see-more target, and a4c is shown and hidden together with it.
        if (mShowSeeMore) {
            mView.findViewById(R.id.c32).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.a4c).setVisibility(View.VISIBLE);

            mView.findViewById(R.id.c32).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.shouldIntercept(1510085523)) {
                        WormholeHelper.intercept("2fdb0909cd3594e31207afd43d68b500");
                    }
                    if (!DialogEntity.isAnimaion) {
                        // Set before callBack so the close runnable reports 1 instead of 0.
                        mPosition = 1;
                        callBack();
                    }
                }
            });

        } else {
            mView.findViewById(R.id.c32).setVisibility(View.GONE);
            mView.findViewById(R.id.a4c).setVisibility(View.GONE);

            // Dropping the listener means a hidden c32 can never trigger a close or a report.
            mView.findViewById(R.id.c32).setOnClickListener(null);
        }

        mView.findViewById( R.id.afe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldIntercept(-1472782664)) {
                    WormholeHelper.intercept("ea5130b4cf65d45ae733bef6981a2c7e");
                }
                if (!DialogEntity.isAnimaion) {
                    callBack();
                }
            }
        });

        return mView;
    }

    /**
     * Ignored; only the controller form of setWindow enables closing.
     */
    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.shouldIntercept(867761062)) {
            WormholeHelper.intercept("c05aa9b58c478f3fbb03a76b02412c31");
        }

    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.shouldIntercept(-2063962320)) {
            WormholeHelper.intercept("c57b055a5b3375f7342500036349ecdc");
        }
        // Any object that is not an IDialogController is ignored, leaving callBack a no-op.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.shouldIntercept(-724028151)) {
            WormholeHelper.intercept("69c5aac99528044a3a70ac10b037cce6");
        }

    }

}
