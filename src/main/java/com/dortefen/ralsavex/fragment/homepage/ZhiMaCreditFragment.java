/*
 * Shows a Zhima credit row on a profile home page whose icon, colour and label depend on whether
 * the viewer owns the profile and on who has Zhima authentication. The holder view is inflated and
 * wired in onCreateViewHolder, then each bind recomputes the case through getZhimaType and paints
 * it in initZhima. A tap on the row hands off to ZhimaUtils.zhimaOnClick or, when not logged in,
 * opens LoginActivity; a ShowZhimaEvent with result 1 starts the same flow, and an
 * UpdateUserInfoEvent repaints the row on other users' pages. A separate popup path shows a tip
 * below the row once, tracked by a preference flag.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.constant.ConstantInPreference;
import com.dortefen.ralsavex.event.login.callback.BaseCallBack;
import com.dortefen.ralsavex.event.login.callback.ShowZhimaEvent;
import com.dortefen.ralsavex.event.user.UpdateUserInfoEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.ZhimaUtils;

public class ZhiMaCreditFragment extends HomePageChildSingleFragment implements View.OnClickListener {
    /**
     * Preference key for the one-time tip; it is read with a default of true, so the tip shows
     * until showPopWindow writes false.
     */
    private static final String spName = "home_page_zhima_tips";
    private SharedPreferences sharedPreferences;
    private PopupWindow popupWindow;
    private ZZRelativeLayout mLayoutZhima;
    private ZZImageView mZhimaIcon;
    private ZZTextView mZhimaTitle;
    /**
     * Last computed case, one of the ZHIMA_TYPE constants; set by initZhima and by the
     * ShowZhimaEvent handler.
     */
    private int zhimaType;
    private final int ZHIMA_TYPE_ONE = 1; //有认证的 我看自己
    private final int ZHIMA_TYPE_TWO = 2; //没有认证的 我看自己
    private final int ZHIMA_TYPE_THREE = 3; //有认证的 别人看
    private final int ZHIMA_TYPE_FOUR = 4; //我有认证，她没有认证 别人看
    private final int ZHIMA_TYPE_FIVE = 5; //我没认证，她有认证 别人看
    private final int ZHIMA_TYPE_SIX = 6; //都没认证 别人看

    /**
     * Reads the tip flag from the NOT_DELETE_FILE_NAME preference file and shows the popup only
     * while the flag is true. It also assigns sharedPreferences, which showPopWindow later uses to
     * clear the flag, so it must run before showPopWindow.
     */
    private void checkShowPopWindow() {
        if (Wormhole.check(-2109175533)) {
            Wormhole.hook("1c97eb42863d719f501cb03a46b6f812");
        };
        if (getActivity() != null) {
            sharedPreferences = getActivity().getSharedPreferences(ConstantInPreference.NOT_DELETE_FILE_NAME, Context
                    .MODE_PRIVATE);
            boolean shouldShowPop = sharedPreferences.getBoolean(spName, true);
            if (shouldShowPop) showPopWindow();
        }
    }

    /**
     * Maps the viewer and the viewed profile to a ZHIMA_TYPE constant. For the owner it uses
     * getZhima() == 1; for others it combines the logged-in user's isZhimaAuth with the profile's,
     * e.g. viewer authenticated and profile not gives ZHIMA_TYPE_FOUR. The local variable shadows
     * the zhimaType field, so callers store the result themselves.
     */
    private int getZhimaType() {
        if (Wormhole.check(818706324)) {
            Wormhole.hook("3d8e976ae3ec8140e22fa8d9ba6877db");
        };
        // without a user the type stays at ZHIMA_TYPE_FIVE
        int zhimaType = ZHIMA_TYPE_FIVE;
        if (UserUtil.getInstance().userVo != null) {
            if (isUserHimself()) { //我看自己
                zhimaType = mHomePageVo.getZhima() == 1 ? ZHIMA_TYPE_ONE : ZHIMA_TYPE_TWO;
            } else { //别人看
                boolean myAuth = UserUtil.getInstance().getUser().isZhimaAuth();
                boolean otherAuth = mHomePageVo.isZhimaAuth();
                zhimaType = (myAuth && otherAuth) ? ZHIMA_TYPE_THREE :
                        (myAuth && !otherAuth) ? ZHIMA_TYPE_FOUR :
                                (!myAuth && otherAuth) ? ZHIMA_TYPE_FIVE :
                                        (!myAuth && !otherAuth) ? ZHIMA_TYPE_SIX : 0;
            }
        }
        return zhimaType;
    }

    private void initData() {
        if (Wormhole.check(-1723673150)) {
            Wormhole.hook("01151cb486dfa83141cb1499b0858860");
        };
        initZhima();
    }

    /**
     * Builds the 180 x 40 dp tip popup from R.layout.home_pop; it must run before showPopWindow,
     * which uses popupWindow. Being focusable with a background drawable lets back presses and
     * outside touches dismiss it, and a tap on its content dismisses it too.
     */
    private void initPopupWindow() {
        if (Wormhole.check(358854694)) {
            Wormhole.hook("e056ee1ca37e86db4be8f426473a836c");
        };
        if (getActivity() != null) {
            View contentView = getActivity().getLayoutInflater().inflate(R.layout.home_pop, null);
            popupWindow = new PopupWindow(contentView, DimensUtil.dip2px(180), DimensUtil.dip2px(40));

            ZZTextView zzTextView = contentView.findViewById(R.id.tv_pop_tip);
            zzTextView.setText(AppUtils.getString(R.string.zhima_pop));

            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(515378676)) {
                        Wormhole.hook("e145ebd3ae5fe9b3eb8c5ab3ef9b0b99");
                    };
                    popupWindow.dismiss();
                }
            });
        }
    }

    private void initView(View view) {
        if (Wormhole.check(-1307818208)) {
            Wormhole.hook("633f813eeb5b477f1666548d6fb7f769");
        };
        // Runs once per inflated holder; initZhima relies on the mZhimaIcon and mZhimaTitle found
        // here.
        mLayoutZhima = view.findViewById(R.id.rl_zhima);
        mLayoutZhima.setOnClickListener(this);
        mZhimaIcon = view.findViewById(R.id.iv_zhima_icon);
        mZhimaTitle = view.findViewById(R.id.tv_zhima_title);
    }

    /**
     * Paints the row from the computed case: ONE and THREE show the coloured icon and the level
     * text from ZhimaUtils.getZhimaLevelString, FIVE shows the coloured icon with the view label,
     * TWO shows the grey icon with the open label, and FOUR and SIX show the grey icon with the
     * view label. It needs the views from initView and an attached activity for
     * ContextCompat.getColor.
     */
    private void initZhima() {
        if (Wormhole.check(1783626843)) {
            Wormhole.hook("840df441445915f2c9ce19d4779f5ddd");
        };
        zhimaType = getZhimaType();
        if (zhimaType == ZHIMA_TYPE_ONE) {
            mZhimaIcon.setImageResource(R.drawable.ic_zhima);
            mZhimaTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.zhi_ma_text_color));
            mZhimaTitle.setText("芝麻信用分 " + (ZhimaUtils.getZhimaLevelString(mHomePageVo.getZhimaLevel())));
        } else if (zhimaType == ZHIMA_TYPE_TWO) {
            mZhimaIcon.setImageResource(R.drawable.ic_zhima_grey);
            mZhimaTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_third));
            mZhimaTitle.setText("开通芝麻信用分");
        } else if (zhimaType == ZHIMA_TYPE_THREE) {
            //我有认证，她有认证
            mZhimaIcon.setImageResource(R.drawable.ic_zhima);
            mZhimaTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.zhi_ma_text_color));
            mZhimaTitle.setText("芝麻信用分 " + (ZhimaUtils.getZhimaLevelString(mHomePageVo.getZhimaLevel())));
        } else if (zhimaType == ZHIMA_TYPE_FOUR) {
            //我有认证，她没有认证
            mZhimaIcon.setImageResource(R.drawable.ic_zhima_grey);
            mZhimaTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_third));
            mZhimaTitle.setText("查看芝麻信用分");
        } else if (zhimaType == ZHIMA_TYPE_FIVE) {
            //我没认证，她有认证
            mZhimaIcon.setImageResource(R.drawable.ic_zhima);
            mZhimaTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.zhi_ma_text_color));
            mZhimaTitle.setText("查看芝麻信用分");
        } else if (zhimaType == ZHIMA_TYPE_SIX) {
            //都没认证
            mZhimaIcon.setImageResource(R.drawable.ic_zhima_grey);
            mZhimaTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_third));
            mZhimaTitle.setText("查看芝麻信用分");
        }
    }

    /**
     * Passes the profile's own authentication flag and whether the viewer owns it, not the
     * computed zhimaType.
     */
    private void promptZhima() {
        if (Wormhole.check(1242362511)) {
            Wormhole.hook("7aca128fe1ff3bb6116f80698663ac34");
        };
        zhimaOnClick(mHomePageVo.isZhimaAuth(), isUserHimself());
    }

    private void showPopWindow() {
        if (Wormhole.check(2128924579)) {
            Wormhole.hook("3a0f911668e5f74a64d37adf6bd7cafb");
        };
        if (getActivity() != null) {
            // Posted to the row so its size and screen position are known before the popup is
            // placed.
            mLayoutZhima.post(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(-726578630)) {
                        Wormhole.hook("ab6b3e2b6f266902ec2f053fbcbf3831");
                    };
                    int[] location = new int[2];
                    mLayoutZhima.getLocationOnScreen(location);
                    try {
                        // With RIGHT gravity the x offset counts from the screen's right edge; y
                        // puts the popup's top 15 dp above the row's bottom, e.g. row top 400 px
                        // and height 120 px, with 15 dp = 30 px at density 2, gives y = 490.
                        popupWindow.showAtLocation(mLayoutZhima, Gravity.TOP | Gravity.RIGHT, location[0], location[1] + mLayoutZhima.getHeight() - DimensUtil.dip2px(15));
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean(spName, false);
                    editor.apply();
                }
            });

        }
    }

    /**
     * Delegates the tap handling to ZhimaUtils with the page tag "pagePersonHomePage" and the
     * profile's score; getActivity() is cast to BaseActivity.
     */
    private void zhimaOnClick(boolean isAuth, boolean mine) {
        if (Wormhole.check(1757871575)) {
            Wormhole.hook("2d1fca71c7a20f90365b53fac17eb1f8");
        };
        ZhimaUtils.zhimaOnClick((BaseActivity) getActivity(), getFragmentManager(), "pagePersonHomePage", isAuth,
                mHomePageVo.getZhimaScore(), mine);
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (Wormhole.check(-1403031436)) {
            Wormhole.hook("47d1f995730897bca71cf66efb4c00dd");
        };
        // super runs first, then the row is repainted on every bind, so a rebind picks up changes
        // in mHomePageVo.
        super.onBindViewHolder(holder);
        initData();
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-142773505)) {
            Wormhole.hook("21dcc0159eafe8c32409f854460db8d8");
        };
        switch (v.getId()) {
            case R.id.rl_zhima: {
                LegoUtils.trace("PAGEHOMEPAGE", "showZhimaScoreClickPV");
                if (LoginInfo.getInstance().haveLogged()) {
                    promptZhima();
                } else {
                    // Resets the static LoginUtil.baseCallBack to null before opening login;
                    // starting the activity is skipped when the fragment is detached.
                    LoginUtil.baseCallBack = null;
                    if (getActivity() != null)
                        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(91645880)) {
            Wormhole.hook("c3d920435ad329e94cb8e69293d391f6");
        };
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy.
        EventProxy.register(this);
        setModuleType(2);
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(-672309271)) {
            Wormhole.hook("73880fb0ccad50d42734fda7dd0818f8");
        };
        super.onCreateView();
        onInitFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-1914528851)) {
            Wormhole.hook("4ffec57856a63d88c854c32954975450");
        };
        // attachToRoot is false, so the parent only supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_zhima_credit, parent, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(1100327827)) {
            Wormhole.hook("914753323fe0d00650fe6e1622d244e4");
        };
        super.onDestroy();
        EventProxy.unregister(this);
    }

    public void onEventMainThread(BaseCallBack event) {
        if (Wormhole.check(-392851712)) {
            Wormhole.hook("1421d9adfd9209c20b1ae3b8c9f4c0aa");
        };
        // Only a ShowZhimaEvent reporting result 1 gets a response; other BaseCallBack events are
        // ignored. The type is recomputed first so it reflects the current login state.
        if (event.getResult() == 1 && event instanceof ShowZhimaEvent) {
            zhimaType = getZhimaType();
            promptZhima();
        }
    }

    public void onEventMainThread(UpdateUserInfoEvent event) {
        if (Wormhole.check(117534825)) {
            Wormhole.hook("37499cedb629ba2f53e24967a6c677a1");
        };
        // Own pages are skipped, since only other users' cases depend on the logged-in user's
        // info; the null checks avoid painting before the holder exists or after detachment.
        if (!isUserHimself() && mZhimaIcon != null && mZhimaTitle != null && getActivity() != null) initZhima();
    }
}
