/*
 * Runs a chat screen in which a ChatFragment, built from the intent extras, fills the fragment
 * container and is replaced on every new intent. The head bar shows the name held in mUser, which
 * is built from the routed uid and name when no user object is routed. A HeadBarChangedEvent for
 * the same user refreshes the title, labels, guide button and dial button. It can also add one
 * floating prompt, which shared preferences mark as shown, and which clicks on those buttons
 * remove again. Back presses go to the back stack, then to the first-chat prompt, then to the chat
 * fragment, and activity results are forwarded to the fragment as events.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.event.ActivityResultEvent;
import com.dortefen.ralsavex.fragment.FirstChatPromptFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.chat.ChatFragment;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayoutV2;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.HashMap;
import java.util.Map;

@RouteParam
public class ChatActivity extends MpwHeadBarBaseActivity {

    /**
     * Head bar views are looked up once in realOnCreate, and resetTitleWidth returns early while
     * layoutHeadbar or tvTitle is still null.
     */
    private View layoutHeadbar, viewPhone;
    /**
     * tvFloat and imgFloat are the floating prompts that the popup methods add to container;
     * hidePromptView removes them and sets them to null so that a second call does nothing.
     */
    private ZZTextView tvTitle, tvFloat;
    /**
     * imgRight is looked up only in initTipView, so before the first goods event it is null and
     * resetTitleWidth reserves no space for it.
     */
    private ZZImageView imgBack, imgFloat, imgRight;
    private ZZLabelsLinearLayoutV2 viewLabel;
    private ZZRelativeLayout container;

    /**
     * A new instance is created on each addFragment, so every use is null-checked and the
     * reference always points at the fragment shown last.
     */
    protected ChatFragment mFragment;
    /**
     * Non-null only while the first-chat prompt is showing; its dismiss callback clears it, and
     * onBackPressed uses it to send back presses to the prompt.
     */
    protected FirstChatPromptFragment mFirstChatPromptFragment;


    /**
     * These routed values are read by preProcess only when no UserBaseVo was routed under
     * CHAT_USER_INSTANCE.
     */
    @RouteParam(name = "uid")
    private long mToUid;
    @RouteParam(name = "name")
    private String mInputUserName;
    @RouteParam(name = "CHAT_USER_INSTANCE")
    private UserBaseVo mUser;

    /**
     * Preference key that limits the contact bubble to one showing per preference store.
     */
    private final String CONTACT_HAS_SHOWN= "contact_has_shown";


    /**
     * Carries a head bar update for one chat and is handled only when toUid matches mUser's id. An
     * empty title or a null chatGoods skips that part of the update, and blockPrompt suppresses
     * both floating prompts.
     */
    public static class HeadBarChangedEvent extends BaseEvent {
        private ChatGoodsVo chatGoods;
        private String title;
        private long toUid;
        private boolean blockPrompt;

        public boolean isBlockPrompt() {
            if (Wormhole.check(1703815582)) {
                Wormhole.hook("75c96ee371767d08fb459bb04ab12908");
            }
            return blockPrompt;
        }

        public void setBlockPrompt(boolean blockPrompt) {
            if (Wormhole.check(1848124050)) {
                Wormhole.hook("8f0b97578a4b17642f6d616a3254c3bc");
            }
            this.blockPrompt = blockPrompt;
        }

        public ChatGoodsVo getChatGoods() {
            if (Wormhole.check(401287996)) {
                Wormhole.hook("516c6ee4d86655f8fb3f6039c33020b7");
            }
            return chatGoods;
        }

        public String getTitle() {
            if (Wormhole.check(-1643393308)) {
                Wormhole.hook("562b0ca1fee4c0c98dff4bd71920e771");
            }
            return title;
        }

        public long getToUid() {
            if (Wormhole.check(-1677226236)) {
                Wormhole.hook("c3b979e62ea66795605df8100ec9eaae");
            }
            return toUid;
        }

        public void setChatGoods(ChatGoodsVo chatGoods) {
            if (Wormhole.check(-1707517528)) {
                Wormhole.hook("376f4b585986eba10b45bcebb2f85bb6");
            }
            this.chatGoods = chatGoods;
        }

        public void setTitle(String title) {
            if (Wormhole.check(-384993169)) {
                Wormhole.hook("ea353bb148b0c91fb25e25462883cfc0");
            }
            this.title = title;
        }

        public void setToUid(long toUid) {
            if (Wormhole.check(-1272215669)) {
                Wormhole.hook("63a440036633a040aebb8edcfd7cea94");
            }
            this.toUid = toUid;
        }
    }

    /**
     * Static, so one value is shared by every ChatActivity instance; while true, onBackPressed
     * skips the fragment's own back handling and goes straight to the exit path.
     */
    public static boolean sIsDialogShow = false;// 标识是否有对话框正在显示


    public static void setIsDialogShow(boolean isDialogShow) {
        if (Wormhole.check(-1021055162)) {
            Wormhole.hook("4ae0888bd05659f3a93908dde2f84489");
        }
        ChatActivity.sIsDialogShow = isDialogShow;
    }

    @Override
    public void preProcess() {
        if (Wormhole.check(596602087)) {
            Wormhole.hook("61cabaa65da37d37da340cd19e24d68b");
        }
        // Also runs on each new intent; whenever mUser is already non-null it is kept unchanged,
        // including its name.
        if (mUser == null) {
            mUser = new UserBaseVo();
            mUser.setUserId(mToUid);
            mUser.setUserName(mInputUserName);
        }
    }

    @Override
    public void realOnNewIntent() {
        if (Wormhole.check(676532678)) {
            Wormhole.hook("9364631d3bc7ed0dfbd648193427317a");
        }
        super.realOnNewIntent();

        // preProcess runs before initHeadBar so the head bar is built from the current mUser.
        preProcess();
        initHeadBar();

        // The fragment is always replaced, so it gets the new intent's arguments.
        addFragment();

        hidePromptView();
    }

    @Override
    public void realOnCreate() {
        if (Wormhole.check(1881598173)) {
            Wormhole.hook("13319723fd4d695e37cbfdc8bbcea72a");
        }
        super.realOnCreate();

        // The fragment is added before the head bar lookups, which realOnNewIntent does not
        // repeat, so these same views serve every later intent.
        addFragment();

        layoutHeadbar = findViewById(R.id.layout_head_bar);
        viewPhone = findViewById(R.id.img_head_bar_contact);
        tvTitle = (ZZTextView) findViewById(R.id.tv_head_bar_title);
        imgBack = (ZZImageView) findViewById(R.id.img_head_bar_left);
        viewLabel = (ZZLabelsLinearLayoutV2) findViewById(R.id.tv_head_bar_label);
    }

    private void hidePromptView() {
        if (Wormhole.check(1415595109)) {
            Wormhole.hook("fed3e2e505a737b65f0f7ab6fd195573");
        }
        // container is only assigned by the popup methods, so before any popup this does nothing.
        if (container != null) {
            if (imgFloat != null) {
                imgFloat.setVisibility(View.GONE);
                container.removeView(imgFloat);
                imgFloat = null;
            }
            if (tvFloat != null) {
                tvFloat.setVisibility(View.GONE);
                container.removeView(tvFloat);
                tvFloat = null;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        if (Wormhole.check(147744374)) {
            Wormhole.hook("1bfe3fa512e1543cb7587b8834b16e45");
        }
        return R.layout.activity_chat;
    }

    protected void addFragment() {
        if (Wormhole.check(1317814214)) {
            Wormhole.hook("8151179d3a2d0573468f1728dc042464");
        }
        mFragment = new ChatFragment();
        // A fresh fragment replaces the old one, and commitAllowingStateLoss keeps the commit from
        // throwing when it runs after the state has been saved.
        mFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                mFragment).commitAllowingStateLoss();
    }

    public void onEventMainThread(HeadBarChangedEvent event) {
        if (Wormhole.check(1737610850)) {
            Wormhole.hook("447922c133e18fcba3246b6968221edd");
        }
        // Events for another chat, or any event arriving while mUser is null, are ignored.
        if (mUser == null || mUser.getUserId() != event.getToUid()) {
            return;
        }
        // An empty title keeps the current name; otherwise the name is stored in mUser and the
        // head bar is rebuilt.
        if (!StringUtils.isEmpty(event.getTitle()) && mUser != null) {
            mUser.setUserName(event.getTitle());
            initHeadBar();
            resetTitleWidth();
        }

        // Without goods data only the title update applies.
        ChatGoodsVo goodsVo = event.getChatGoods();
        if (goodsVo == null)
            return;

        final long toUid = event.getToUid();
        initLabelsView(goodsVo);
        initTipView(goodsVo, toUid);
        initContactView(goodsVo);

        // At most one bubble is shown per event: the contact bubble is tried first, and the chat
        // bubble is tried only when the contact bubble was not added, for example because its flag
        // is already set or the goods have no phone tip.
        if (!event.isBlockPrompt()) {
            if (!initContactPopup(goodsVo)) {
                initChatPopup(goodsVo, toUid);
            }
        }
        // Runs again because the dial button, guide button and labels may have changed what the
        // title has to leave room for.
        resetTitleWidth();
    }

    /**
     * Returns true only when it adds the contact bubble to container.
     */
    private boolean initContactPopup(ChatGoodsVo goodsVo) {
        if (Wormhole.check(305394930)) {
            Wormhole.hook("fcc9516c4830e1e818a2ae11d7a9312c");
        }
        boolean isPopShown = false;
        boolean contactHasShown = SharedPreferenceUtils.getInstance().getBoolean(CONTACT_HAS_SHOWN, false);
        if (contactHasShown)
            return isPopShown;

        // When there is no phone tip the flag is left unset, so the bubble can still appear in a
        // later event.
        if (goodsVo.getContactPhone() == null || StringUtils.isEmpty(goodsVo.getContactPhone().getPhoneTip())) return false;
        String popMsg = goodsVo.getContactPhone().getPhoneTip();

        container = (ZZRelativeLayout) this.findViewById(R.id.fragment_container);
        container.setGravity(Gravity.RIGHT);
        tvFloat = new ZZTextView(this);
        tvFloat.setClickable(true);
        tvFloat.setBackgroundResource(R.drawable.ic_contact_bg);
        tvFloat.setText(popMsg);
        // -1 is opaque white as an ARGB colour int.
        tvFloat.setTextColor(-1);
        tvFloat.setTextSize(14);
        tvFloat.setGravity(Gravity.CENTER_VERTICAL);
        // Paddings, maximum width and margins are given in dp and converted to pixels.
        int hPadding = DimensUtil.dip2px(10);
        int vPadding = DimensUtil.dip2px(8);
        tvFloat.setPadding(hPadding, vPadding, hPadding, vPadding);
        tvFloat.setMaxWidth(DimensUtil.dip2px(160));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DimensUtil.dip2px(35), DimensUtil.dip2px(29), 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        container.addView(tvFloat, layoutParams);
        // The flag is stored only after the bubble is added, which limits it to a single showing.
        SharedPreferenceUtils.getInstance().setBoolean(CONTACT_HAS_SHOWN,true);
        return true;
    }

    /**
     * Shows the first-chat image bubble once per HAS_CHAT preference and returns whether it was
     * added.
     */
    private boolean initChatPopup(ChatGoodsVo goodsVo, long toUid) {
        if (Wormhole.check(-818497258)) {
            Wormhole.hook("d477be83ed955f280d39bf1363858de5");
        }
        boolean hasChat = SharedPreferenceUtils.getInstance().getBoolean("HAS_CHAT", false);
        if (hasChat) return false;

        // A seller id equal to toUid, or -1, picks the buyer image; for example, sellerId 42 with
        // toUid 42 gives the buyer image, and sellerId 42 with toUid 7 gives the seller image.
        final int imageId = (goodsVo.getSellerId() == toUid || goodsVo.getSellerId() == -1) ? R.drawable.img_buyer_first_chat_prompt : R.drawable.img_seller_first_chat_prompt;
        container = (ZZRelativeLayout) this.findViewById(R.id.fragment_container);
        container.setGravity(Gravity.RIGHT);
        imgFloat = new ZZImageView(this);
        imgFloat.setClickable(true);
        imgFloat.setImageResource(imageId);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DimensUtil.dip2px(35), DimensUtil.dip2px(6), 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        container.addView(imgFloat, layoutParams);
        SharedPreferenceUtils.getInstance().setBoolean("HAS_CHAT", true);
        return true;

    }

    private void initContactView(ChatGoodsVo goodsVo) {
        if (Wormhole.check(-87619881)) {
            Wormhole.hook("5832550344a8dbaf5e7d88f38421278f");
        }
        View contact = findViewById(R.id.img_head_bar_contact);
        if (contact != null && goodsVo != null) {
            // The dial button is shown only when the goods carry a non-empty phone tip; a click
            // asks the fragment's presenter for the dial popup and removes any bubble.
            if (goodsVo.getContactPhone() != null && !StringUtils.isEmpty(goodsVo.getContactPhone().getPhoneTip())){
                LegoUtils.trace("pageChatDialPopup", "enterBtnShow");
                contact.setVisibility(View.VISIBLE);
                contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(974780931)) {
                            Wormhole.hook("0e793e88c5ac21031cf8e6a6626b120a");
                        }
                        if (mFragment != null && mFragment.getPresenter() != null) {
                            mFragment.getPresenter().getDialSellerPopup();
                        }
                        hidePromptView();
                        LegoUtils.trace("pageChatDialPopup", "enterBtnClick");
                    }
                });
            } else {
                // The listener is cleared along with hiding, so a handler from earlier goods data
                // cannot fire.
                contact.setVisibility(View.GONE);
                contact.setOnClickListener(null);
            }
        }
    }


    private void initLabelsView(ChatGoodsVo goodsVo) {
        if (Wormhole.check(-1074830966)) {
            Wormhole.hook("396b7fc44c9d91d8f6430972589a383b");
        }
        // Labels are hidden when the list is empty, but setLabels still runs, so old labels are
        // replaced either way.
        viewLabel.setVisibility(ListUtils.isEmpty(goodsVo.getUserLabels()) ? View.GONE : View.VISIBLE);
        viewLabel.setLabels(0, ConvertLabelUtil.getLabelsByInfoIds(goodsVo.getUserLabels()), 0);
    }

    private void initTipView(ChatGoodsVo goodsVo, final long toUid) {
        if (Wormhole.check(282602584)) {
            Wormhole.hook("83a666d268e0b3345da4a1bd6901bb25");
        }
        // url and toUid are captured when the event arrives, so a click opens the guide from the
        // latest event; every event also replaces the listener.
        final String url = goodsVo.getGuideUrl();
        final String title = getString(R.string.chat_prompt);
        imgRight = (ZZImageView) findViewById(R.id.img_head_bar_right);
        imgRight.setImageResource(R.drawable.img_lamb);
        imgRight.setVisibility(View.VISIBLE);

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1562661369)) {
                    Wormhole.hook("afefb6ea945f324edf197da437e2104a");
                }
                Map<String, Object> extra = new HashMap<String, Object>();
                extra.put("title", title);
                extra.put("toUid", toUid);
                extra.put("isShowHtmlTile", false);
                WebviewUtils.jumpToWebview(ChatActivity.this, url, extra);// 跳转
                hidePromptView();
            }
        });
    }

    /**
     * Sizes the title so it stays centered between the left and right head bar parts and is no
     * wider than its text.
     */
    private void resetTitleWidth() {
        if (Wormhole.check(1931193246)) {
            Wormhole.hook("0ec0695851a270669cd9b65f6895e7ea");
        }
        if (layoutHeadbar == null || tvTitle == null)
            return;

        int w = layoutHeadbar.getWidth();

        // Width is 0 until the head bar has been laid out, and in that case nothing is changed.
        if (w > 0) {
            int bW = (imgBack == null ? 0 : imgBack.getWidth());
            // The right side reserves 32dp for a visible dial button and 41dp for a visible guide
            // button, plus the labels' natural width.
            int rW = (viewPhone != null && viewPhone.isShown() ? DimensUtil.dip2px(32) : 0)
                    + (imgRight != null && imgRight.isShown() ? DimensUtil.dip2px(41) : 0);

            if (viewLabel != null) {
                // measure(0, 0) uses UNSPECIFIED for both sides, which gives the labels' natural
                // width.
                viewLabel.measure(0, 0);
                int l = viewLabel.getMeasuredWidth();
                if (l > 0)
                    rW += l;
            }

            // Subtracting twice the wider side keeps the title centered; for example, w 1080, bW
            // 120 and rW 200 leave 1080 − 400 = 680.
            w -= Math.max(bW, rW) * 2;

            Paint mPaint = new Paint();
            mPaint.setTextSize(tvTitle.getTextSize());

            // Then capped at the text width plus 8dp; with text 300px and 8dp = 24px, the width
            // becomes min(680, 324) = 324.
            w = Math.min(w,
                    (int) mPaint.measureText(tvTitle.getText().toString()) + DimensUtil.dip2px(8));
            // A non-positive result leaves the existing width in place.
            if (w > 0 && tvTitle.getLayoutParams() != null) {
                tvTitle.getLayoutParams().width = w;
                tvTitle.requestLayout();
            }

        }
    }

    @Override
    public void onStart() {
        if (Wormhole.check(476496270)) {
            Wormhole.hook("cb6cb4ca5b30a99742a552a01d6dc479");
        }
        super.onStart();

        //通知栏图标消息提醒
        PushMessageUtils.setShouldNotify(false, TAG);
    }

    @Override
    public void onStop() {
        if (Wormhole.check(300979507)) {
            Wormhole.hook("c309198c0a597700b4877a379b40c6fa");
        }
        super.onStop();

        //设置通知栏消息提醒
        PushMessageUtils.setShouldNotify(false, TAG);
    }

    @Override
    public void onBackPressed() {
        if (Wormhole.check(1103987784)) {
            Wormhole.hook("9c6da6e2f38581c868b28de6c1d8cdae");
        }
        // Back stack entries are popped first, and if that throws, the activity is finished
        // instead.
        if (mFirstChatPromptFragment == null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else if (mFirstChatPromptFragment != null) {
            mFirstChatPromptFragment.dismiss();
        } else {
            try {
                // The exit path runs when a dialog is flagged, when there is no fragment, or when
                // the fragment does not consume back; it calls beforeExit on the fragment, or the
                // default handling when there is no fragment.
                if (sIsDialogShow || mFragment == null || !mFragment.onBackPressed()) {

                    if (mFragment != null) {
                        mFragment.beforeExit();
                    } else {
                        super.onBackPressed();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(131995923)) {
            Wormhole.hook("3c08018b1e615a6952dd8a2d86a0e134");
        }
        super.onDestroy();
    }

    @Override
    public CharSequence getHeadBarTitle() {
        if (Wormhole.check(1721120767)) {
            Wormhole.hook("fc2dc78c3e59623ccded85f83abbefe6");
        }
        // Empty when mUser is null so the head bar never gets a null title.
        return mUser == null ? "" : mUser.getUserName();
    }

    @Override
    public void onHeadBarLeftClick(View leftBtn) {
        if (Wormhole.check(1615586677)) {
            Wormhole.hook("6512b19b46d45e15cd7d7740f4403303");
        }
        // With a fragment present, beforeExit replaces the default left-button handling, and the
        // keyboard on its reply box is closed afterwards.
        if (null != mFragment) {
            mFragment.beforeExit();
        } else {
            super.onHeadBarLeftClick(leftBtn);
        }
        if(mFragment!=null){
            if(mFragment.getReplyEditText()!=null){
                KeyBoardUtil.closeKeyboard(mFragment.getReplyEditText());
            }
        }
    }

    public void onEventMainThread(ShowFirstChatPromptEvent event) {
        if (Wormhole.check(546134734)) {
            Wormhole.hook("01c6b69931f7c8955551b581908d4a4b");
        }
        // Ignored unless the event's toUid is the current chat user.
        if (mUser == null || event.toUid != mUser.getUserId()) {
            return;
        }
        mFirstChatPromptFragment = new FirstChatPromptFragment();
        int[] pos = new int[2];
        // The exit position is the on-screen center of imgRight, or (0, 0) before any goods event
        // has set it up; a button at (980, 60) of size 96×96 gives (1028, 108).
        if (imgRight != null) {
            imgRight.getLocationOnScreen(pos);
            pos[0] = pos[0] + imgRight.getWidth() / 2;
            pos[1] = pos[1] + imgRight.getHeight() / 2;
        }
        mFirstChatPromptFragment.setExitPosition(pos[0], pos[1]);
        // On dismiss the prompt fragment is removed and the field is cleared, which returns back
        // presses to the normal order; an IllegalStateException from the removal is swallowed.
        mFirstChatPromptFragment.setPromptCallback(new FirstChatPromptFragment.IPromptCallback() {
            @Override
            public void onDismiss() {
                if (Wormhole.check(983476575)) {
                    Wormhole.hook("8a222a37d7524b6abfa250aff4f693e2");
                }
                try {

                    getSupportFragmentManager().beginTransaction().remove(mFirstChatPromptFragment).commitAllowingStateLoss();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mFirstChatPromptFragment = null;

            }
        });
        mFirstChatPromptFragment.show(this, R.id.fragment_container);
    }

    /**
     * Asks the ChatActivity whose user id equals toUid to show the first-chat prompt.
     */
    public static class ShowFirstChatPromptEvent extends BaseEvent {
        public long toUid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Wormhole.check(294690618)) {
            Wormhole.hook("3226a6036f8f413dc311f05a8e7e2f97");
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The result is wrapped with the current user id and passed straight to the fragment, but
        // only when the fragment has no cancel callback.
        ActivityResultEvent event = new ActivityResultEvent();
        event.setRequestCode(requestCode);
        event.setResultCode(resultCode);
        event.setData(data);
        event.setToUid(mUser.getUserId());

        if (null != mFragment && !mFragment.hasCancelCallback()) {
            mFragment.onEventMainThread(event);
        }
    }

}
