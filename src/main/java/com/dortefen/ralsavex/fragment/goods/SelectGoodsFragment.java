/*
 * Lets the user pick one goods item from three swipeable lists, then either sends it as a
 * goods-share chat message to a given user or hands it back to the calling activity as a result.
 * Each child list reports picks through onItemSelect, which keeps at most one item selected across
 * all pages and enables or disables the send button. The send click builds ChatGoodsShareParams
 * from the chosen item. The fragment listens for IM send results from onCreateView until
 * onDestroy, and shows a toast only for the message whose client id it captured when the message
 * was generated. The tab header text views and the ViewPager are kept in step by index.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.SelectGoodsItemVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.business.selectContacts.ISendMsgFeedback;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.core.common.util.AppHelper;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.DisplayUtils;
import app.util.StringNumberUtils;
import im.sdk.facade.ImFacade;
import app.toast.CustomToast;
import app.util.impl.UtilRegistry;
import chat.message.rx.SendMsgBaseModel;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布二手在聊天界面中商品分享卡片选择的某个商品界面
 */
@RouteParam
public class SelectGoodsFragment extends BaseFragment implements SelectGoodsItemFragment.GoodsItemSelectCallback, IImMessageListener, View.OnClickListener {
    /**
     * Extra key for the chosen params in the result intent, used only when uid or infoId is
     * missing and no message is sent.
     */
    public static final String KEY_FOR_SELECTED_GOODS = "selectedGoods";
    /**
     * String.split takes a regex, so the pipe is escaped; an unescaped "|" would split between
     * every character.
     */
    private static final String SPLITE_CHAR_FOR_LIST_STRIING = "\\|";
    private LinearLayout mBtnLayout;
    private Button mSendBtn;
    private ViewPager mViewPager;
    /**
     * Defaults to 1 and is only passed as the "role" trace parameter.
     */
    @RouteParam(name = "role")
    private int role = 1;

    private ArrayList<SelectGoodsItemFragment> fragments;
    private SelectGoodsItemFragment publishedFragment;
    private SelectGoodsItemFragment wantedFragment;
    private SelectGoodsItemFragment footprintFragment;
    private SelectGoodsItemVo selectGoodsItemVo;
    private Typeface boldTypeface;
    private Drawable titleBottomDrawable;
    private Drawable titleUnSelBottomDrawable;
    /**
     * Tab that is currently highlighted. initTab sets it to the first tab, and setTabSelected
     * dereferences it, so initTab must run before any page change.
     */
    private TextView mLastSelectView;
    @RouteParam(name = "uid")
    private String uid;
    @RouteParam(name = "infoId")
    private String infoId;
    /**
     * Initial page, applied only when it is 0, 1 or 2; any other value leaves page 0 showing.
     */
    @RouteParam(name = "index")
    private int index;
    /**
     * A value of 1 means the fragment jumps to the chat page after sending and suppresses the
     * success and failure toasts.
     */
    @RouteParam(name = "isGoChat")
    private int isGoChat;
    /**
     * Client id of the message this fragment generated. It stays null until generation succeeds,
     * so earlier send callbacks never match it.
     */
    private String msgGeneratedID = null;
    /**
     * Type of the page that produced the latest selection, "1" until one is made; it is sent in
     * the selection and send traces.
     */
    private String mSelectType = "1";

    private void changeSendButtonState(boolean isEnabled) {
        mSendBtn.setEnabled(isEnabled);
    }

    public SelectGoodsItemVo getSelectGoodsItemVo() {
        return selectGoodsItemVo;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The listener added here is removed in onDestroy, so send results are delivered for the
        // whole fragment lifetime.
        View vg = inflater.inflate(R.layout.a47, container, false);
        // 注册通信系统发送状态回调
        ImFacade.addMessageListener(this);
        initView(vg);
        initTab(vg);
        return vg;
    }

    private void initView(View vg) {
        // Back closes the host activity without setting a result.
        vg.findViewById(R.id.bbh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        TextView titleTv = vg.findViewById(R.id.ezi);
        titleTv.setText(R.string.bch);
        mBtnLayout = vg.findViewById(R.id.r0);
        mSendBtn = vg.findViewById(R.id.s5);
        mSendBtn.setOnClickListener(this);
        // Stays disabled until onItemSelect reports a selected item.
        mSendBtn.setEnabled(false);

        mViewPager = vg.findViewById(R.id.awv);
        fragments = new ArrayList<>();
        // The type strings "1", "2" and "3" tag each page so a selection and a tab switch can
        // report which list they came from.
        publishedFragment = new SelectGoodsItemFragment();
        publishedFragment.setmType("1");
        publishedFragment.setmName("publishedFragment");
        publishedFragment.setGoodsItemSelectCallback(this);
        wantedFragment = new SelectGoodsItemFragment();
        wantedFragment.setmType("2");
        wantedFragment.setmName("wantedFragment");
        wantedFragment.setGoodsItemSelectCallback(this);
        footprintFragment = new SelectGoodsItemFragment();
        footprintFragment.setmType("3");
        footprintFragment.setmName("footprintFragment");
        footprintFragment.setGoodsItemSelectCallback(this);
        // The order of insertion fixes the page order, which must match the order of the tab text
        // views because both are addressed by the same index.
        fragments.add(publishedFragment);
        fragments.add(wantedFragment);
        fragments.add(footprintFragment);

        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return ListUtils.size(fragments);
            }

            @Override
            public Fragment getItem(int i) {
                return ListUtils.getItem(fragments, i);
            }
        });
        if (index >= 0 && index < fragments.size()) {
            mViewPager.setCurrentItem(index);
        }
        // With three pages, a limit of 3 keeps every page attached while it is out of view, so
        // clearSelectedState acts on pages that still exist.
        mViewPager.setOffscreenPageLimit(3);
        LegoUtils2.sendTraceWithParam("pageSelectGoods", "show", "role", String.valueOf(role));
    }

    /**
     * Requires initView to have run first, because it uses mViewPager. Every child of the tab
     * layout is cast to TextView and tagged with its index, which the click handler uses as the
     * page number.
     */
    public void initTab(View contentView) {
        boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        titleBottomDrawable = new ColorDrawable(AppHelper.getColor2(R.color.ai6));
        titleUnSelBottomDrawable = new ColorDrawable(Color.WHITE);
        // The unselected underline is a quarter of the screen wide and 3dp tall. The selected
        // underline gets its width once, from the first tab's text, and keeps that width for
        // whichever tab is selected later.
        titleUnSelBottomDrawable.setBounds(0, 0, NetworkUtils.getScreenWidth() / 4, DisplayUtils.dpToPx(3.0F));
        final LinearLayout tabView = contentView.findViewById(R.id.vn);
        int childCount = tabView.getChildCount();
        TextView childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = (TextView) tabView.getChildAt(i);
            childAt.setTag(i);
            childAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer index = (Integer) v.getTag();
                    // A click on the tab that is already selected does nothing. Other clicks only
                    // move the pager, and onPageSelected then restyles the tabs.
                    if (mLastSelectView != null && mLastSelectView != v) {
                        mViewPager.setCurrentItem(index, true);
                    }
                }
            });
            if (i == 0) {
                childAt.setSelected(true);
                childAt.setTypeface(boldTypeface);
                float itemLength = childAt.getPaint().measureText(childAt.getText().toString());
                titleBottomDrawable.setBounds(0, 0, (int) itemLength, DisplayUtils.dpToPx(3.0F));
                mLastSelectView = childAt;
                childAt.setCompoundDrawables(null, null, null, titleBottomDrawable);
            } else {
                childAt.setCompoundDrawables(null, null, null, titleUnSelBottomDrawable);
            }
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                View childAt = tabView.getChildAt(i);
                setTabSelected((TextView) childAt);
                SelectGoodsItemFragment selected = ListUtils.getItem(fragments, i);
                // An index with no fragment yields an empty type in the trace.
                String type = selected != null ? selected.getmType() : "";
                LegoUtils2.sendTraceWith2Params("pageSelectGoods", "switchTab", "role", String.valueOf(role), "type", type);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // setCurrentItem in initView ran before this listener existed, so onPageSelected never
        // fired for the initial page; this brings the tab highlight in line with it. For example,
        // index 2 highlights the third tab here.
        int current = mViewPager.getCurrentItem();
        if (current != 0) {
            setTabSelected((TextView) tabView.getChildAt(current));
        }

    }

    /**
     * Clears the bold text, selected state and colored underline from the previous tab, then
     * applies them to v.
     */
    private void setTabSelected(TextView v) {
        mLastSelectView.setSelected(false);
        mLastSelectView.setTypeface(null);
        mLastSelectView.setCompoundDrawables(null, null, null, titleUnSelBottomDrawable);
        mLastSelectView = v;
        mLastSelectView.setSelected(true);
        mLastSelectView.setTypeface(boldTypeface);
        mLastSelectView.setCompoundDrawables(null, null, null, titleBottomDrawable);
    }

    @Override
    public void onClick(View v) {
        // Only the send button is registered with this listener, so other ids are ignored.
        if (v.getId() == R.id.s5) {
            shareGoodsInfo();
            LegoUtils2.sendTraceWith2Params("pageSelectGoods", "confirmSendClick", "role", String.valueOf(role), "type", mSelectType);
        }
    }

    /**
     * Does nothing if no item has been selected. Otherwise it either sends the card or sets the
     * activity result, and in both cases it finishes the activity.
     */
    private void shareGoodsInfo() {
        if (selectGoodsItemVo != null) {
            String coverUrl = "";
            String infoPics = selectGoodsItemVo.getInfoPics();//1234567.jpg|2345678.jpg
            if (!TextUtils.isEmpty(infoPics)) {
                // The cover is the first pipe-separated entry, so "a.jpg|b.jpg" gives "a.jpg"; an
                // empty or null infoPics leaves the cover as "".
                String[] picUrl = infoPics.split(SPLITE_CHAR_FOR_LIST_STRIING);
                if (picUrl.length > 0) {
                    coverUrl = picUrl[0];
                }
            }
            // 组装商品卡片参数
            ChatGoodsShareParams params = new ChatGoodsShareParams();
            params.setInfoId(selectGoodsItemVo.getInfoId());
            params.setInfoPic(coverUrl);
            params.setInfoTitle(selectGoodsItemVo.getInfoTitle());
            params.setInfoPrice(selectGoodsItemVo.getInfoPrice());
            params.setInfoPrice_f(selectGoodsItemVo.getInfoPrice_f());
            params.setMetric(selectGoodsItemVo.getMetric());
            params.setFreight(selectGoodsItemVo.getFreight());
            // The call button is copied only when the item has one and both its jumpUrl and its
            // text pass the non-empty check.
            if (selectGoodsItemVo.callButton != null && !UtilRegistry.getStringUtil().isEmpty(selectGoodsItemVo.callButton.jumpUrl, true) && !UtilRegistry.getStringUtil().isEmpty(selectGoodsItemVo.callButton.text, true)) {
                ChatGoodsShareParams.ComBtn comBtn = new ChatGoodsShareParams.ComBtn();
                comBtn.jumpUrl = selectGoodsItemVo.callButton.jumpUrl;
                comBtn.text = selectGoodsItemVo.callButton.text;
                params.setComBtn(comBtn);
            }

            // Both uid and infoId are required to send directly. If only uid is present, the item
            // is returned as a result instead.
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(infoId)) {
                // 如果有发送信息界面的信息uid，使用通信接口发送
                sendGoodsMessageToUid(params);
                // The jump to chat happens right after the send is started, without waiting for
                // the send result.
                if (1 == isGoChat) {
                    RouteHelper.newJumpRouteBus()
                            // 跳转到聊天页面
                            .setTradeLine("core").setPageType("chat").setAction("jump")
                            .setParam("uid", uid).setParam("infoId", infoId)
                            .navigate(getActivity());
                }
            } else {
                // 将选中的商品返回给调用方
                Intent intent = new Intent();
                intent.putExtra(KEY_FOR_SELECTED_GOODS, params);
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
            getActivity().finish();
        }
    }


    /**
     * 将卡片发送出去
     *
     * @param params 商品卡片信息
     */
    public void sendGoodsMessageToUid(ChatGoodsShareParams params) {
        // A second guard, because this method is public and can be called without the checks in
        // shareGoodsInfo.
        if (TextUtils.isEmpty(uid) || params == null) {
            return;
        }
        SendMsgBaseModel shareGoodsInfoDirectly = new SendMsgBaseModel("shareGoodsInfoDirectly",
                new ISendMsgFeedback() {
                    @Override
                    public void onMsgGeneratedSuccess(@NonNull ChatMsgBase msgBase) {
                        // Recorded so that onSendSuccess and onSendFailed can recognise this
                        // fragment's own message among all IM send results.
                        msgGeneratedID = String.valueOf(msgBase.getClientId());
                    }

                    @Override
                    public void onMsgGeneratedFail() {
                        // When the flow is going to chat, the failure toast is left out here as
                        // well.
                        if (1 != isGoChat) {
                            CustomToast.makeText(getContext(), "发送失败", 3).show3();
                        }
                    }
                });
        // A non-numeric uid, or "0", parses to 0, and then nothing is sent and no toast appears.
        long uidValue = StringNumberUtils.parseLongOr(uid, 0L);
        if (uidValue != 0) {
            shareGoodsInfoDirectly.init(uidValue, infoId, null, Boolean.FALSE);
            shareGoodsInfoDirectly.sendGoodsShare(params);
        }
    }


    @Override
    public void onItemSelect(SelectGoodsItemFragment fragment, SelectGoodsItemVo vo, int position, boolean selected) {
        // A deselect only disables the button. selectGoodsItemVo keeps the old item, but it cannot
        // be sent while the button is disabled.
        if (selected) {
            // 其中一个选中时其它的取消选中
            for (SelectGoodsItemFragment f : fragments) {
                // The check compares references, so the fragment that reported the pick keeps its
                // own selection while the other pages clear theirs.
                if (f != fragment) {
                    f.clearSelectedState();
                }
            }
            selectGoodsItemVo = vo;
            // 让发送按钮可用，可以进行分享功能
            changeSendButtonState(true);
            // A null fragment leaves the previous mSelectType in place for the trace.
            if (fragment != null) {
                mSelectType = fragment.getmType();
            }
            LegoUtils2.sendTraceWith2Params("pageSelectGoods", "selectGoods", "role", String.valueOf(role), "type", mSelectType);
        } else {
            // 让发送按钮不可用，没有商品，不允许执行商品分享功能
            changeSendButtonState(false);
        }
    }

    @Override
    public void onSendSuccess(MessageVo resultVo) {
        // A null result becomes "". Before an id is captured msgGeneratedID is null, and equals
        // against null is false, so no toast shows.
        String clientId = resultVo == null ? "" : String.valueOf(resultVo.getClientId());
        if (1 != isGoChat && clientId.equals(msgGeneratedID)) {
            CustomToast.makeText(getContext(), "发送成功", 1).show3();
        }
    }

    @Override
    public void onSendFailed(MessageVo resultVo, IException e) {
        // Uses the same matching as onSendSuccess, so a failure is reported only for this
        // fragment's own message and only when not going to chat.
        String clientId = resultVo == null ? "" : String.valueOf(resultVo.getClientId());
        if (1 != isGoChat && clientId.equals(msgGeneratedID)) {
            CustomToast.makeText(getContext(), "发送失败", 3).show3();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView, so results stop arriving once the fragment
        // is destroyed.
        ImFacade.removeMessageListener(this);
    }

    /**
     * This and the listener methods below are left empty; the fragment reacts only to send success
     * and failure.
     */
    public void onCreateOrUpdate(List<MessageVo> uiMsgVoList) {
        // no implement
    }

    @Override
    public void onBeenRead(long readerId, long msgSeq) {
        // no implement
    }

    @Override
    public void onReceived(MessageVo vo) {
        // no implement
    }

    @Override
    public void onSent(MessageVo vo) {
        // no implement
    }

    @Override
    public void onBackward(long atMsgSeq, long srcMsgId, @NonNull MessageVo uiMsgVo) {
        // no implement
    }
}
