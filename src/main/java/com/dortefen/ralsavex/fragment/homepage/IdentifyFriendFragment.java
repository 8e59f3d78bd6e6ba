/*
 * Shows a page where the user writes a note about another user (target uid from the route) and
 * picks how they know each other, then submits it as a friend verification. The view is built in
 * onCreateView, which wires listeners and requests the target's user card. Network results come
 * back through eventCallBackMainThread and are routed to onUserCardResult or onVerifySubmitResult.
 * The note text, the chosen relation and the keyboard state are fields shared by the text watcher,
 * the layout listener, the submit-button tint, submit() and the back-press check. Each method
 * first runs a WormholeHelper.isEnabled check and continues with its normal body afterwards.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.GetUserCardEvent;
import com.dortefen.ralsavex.event.CommitFriendVerifyEvent;
import com.dortefen.ralsavex.event.friend.FriendVerifySuccessEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.view.UserCardView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.SelectRelationDialog;
import com.dortefen.ralsavex.vo.homepage.UserCardVo;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

/**
 * 验证好友
 */
@RouteParam
public class IdentifyFriendFragment extends BaseFragment implements View.OnClickListener, EventCallback, MenuModuleCallBack, SelectRelationDialog.SelectCallBack {

    /**
     * Id of the user being verified; it is sent as toUid on submit and as uid in the redirect and
     * in the success event.
     */
    @RouteParam(name = "uid")
    private String userId;

    /**
     * Only read in onCreateView, where it is sent to the page-show trace as the v0 parameter.
     */
    @RouteParam(name = "from")
    private int mFrom;

    /**
     * Passed unchanged into FriendVerifySuccessEvent so listeners can locate the entry that was
     * verified.
     */
    @RouteParam(name = "friend_list_position")
    private String friendListPosition;

    /**
     * Root view inflated in onCreateView; the local findViewById and the global-layout listener
     * read it, so it must be set before initView runs.
     */
    private View mView;
    private View contentLayout;
    /**
     * Stays null until showEmptyView inflates the stub for the first time.
     */
    private View emptyView;
    private View topDivider;
    private View bottomLayout;
    private UserCardView userCardView;
    private ZZSimpleDraweeView userAvatar;
    private ZZSimpleDraweeView myAvatar;
    private ZZTextView nickNameView;
    private ZZEditText contentEditText;
    private ZZTextView wordCountView;
    private ZZRelativeLayout relationLayout;
    private ZZTextView relationView;
    private ZZTextView submitButton;
    private UserCardVo mUserCard;

    /**
     * Root height from the first global-layout pass, used as the baseline for "keyboard hidden"; 0
     * means no baseline yet.
     */
    private int keyboardFullHeight = 0;
    private boolean keyboardShown = false;

    /**
     * Id of the chosen relation, -1 while nothing is chosen; handed back to the relation dialog so
     * it can preselect it.
     */
    private int mSelectedId = -1;
    /**
     * Relation text; stays null until onRelationSelected accepts a choice, and submit and the
     * button tint both require it to be non-empty.
     */
    private String relation;


    /**
     * Finishes the host activity without a custom transition; does nothing once the fragment is
     * detached and getActivity returns null.
     */
    private void closePage() {
        if (WormholeHelper.isEnabled(-742910078)) {
            WormholeHelper.invoke("7cc8c78f714afd09eabfcd1bbc5740ee");
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * With a null or empty userId no request is sent and the busy state is never set, so neither
     * the card nor the empty view is shown.
     */
    private void loadUserCard() {
        if (WormholeHelper.isEnabled(-489504687)) {
            WormholeHelper.invoke("c9865cfae03425f6d316f793a44900ec");
        }
        if (!StringUtils.isNullOrEmpty(userId)) {
            // Busy is cleared in onUserCardResult when the GetUserCardEvent comes back through
            // this fragment as its callback.
            setOnBusy(true);
            GetUserCardEvent request = new GetUserCardEvent();
            request.setRequestQueue(getRequestQueue());
            request.setCallBack(this);
            request.setUserId(userId);
            EventDispatcher.postRequest(request);
        }
    }

    private void showEmptyView() {
        if (WormholeHelper.isEnabled(-1521134138)) {
            WormholeHelper.invoke("9e6a3b6fb5042f7efbeb9005dd80fbf4");
        }
        // A ViewStub can be inflated only once, so the inflated view is cached and later calls
        // reuse it.
        if (emptyView == null) {
            ViewStub emptyViewStub = (ViewStub) findViewById(R.id.azv);
            emptyViewStub.setLayoutResource(R.layout.a5z);
            emptyView = emptyViewStub.inflate();
            // Clicks on the empty view reach onClick.
            emptyView.setOnClickListener(this);
        }
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showUserCard() {
        if (WormholeHelper.isEnabled(-798620991)) {
            WormholeHelper.invoke("3ee700b2ab70bc560b510efd7be4a359");
        }
        // Hides a previous error view, so a retry that succeeds after a failure shows the content
        // instead.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
        contentLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);

        ImageLoadUtils.setImage(userAvatar, ImageLoadUtils.convertUrl(mUserCard.getUserPic()));
        // The second avatar is the signed-in user's portrait, taken from UserInfoHolder rather
        // than from the card.
        ImageLoadUtils.setImage(myAvatar, ImageLoadUtils.convertUrl(UserInfoHolder.getInstance().getUserInfo().getPortrait()));

        userCardView.bindView(mUserCard);

        String nickName = mUserCard.getNickName();
        if (!StringUtils.isNullOrEmpty(nickName)) {
            // Names over 10 characters are cut and get an ellipsis; for example a 12-character
            // name becomes its first 10 characters plus "...", 13 in all.
            if (nickName.length() > 10) {
                nickName = nickName.substring(0, 10) + "...";
            }
            nickNameView.setText(getString(R.string.u6, nickName));
        }
    }

    private void initEditListeners() {
        if (WormholeHelper.isEnabled(2029885377)) {
            WormholeHelper.invoke("198fbc33b8596a64022c5be178a54a81");
        }
        // The counter shows characters remaining, so it starts at 500.
        final int wordLimit = 500;
        wordCountView.setText(String.valueOf(wordLimit));
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (WormholeHelper.isEnabled(-1446967350)) {
                    WormholeHelper.invoke("f87cb2c62e8610b5e8da9e9a85262f7d");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (WormholeHelper.isEnabled(1020878497)) {
                    WormholeHelper.invoke("a7f380bc04f117d5a791b357f34f6be8");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (WormholeHelper.isEnabled(-1107355405)) {
                    WormholeHelper.invoke("f745a3d1031207c89398c0e79e61cede");
                }
                // Too-long input, such as a 520-character paste, is cut back to 500 with
                // s.delete(500, 520), a warning toast appears and the counter shows 0.
                final int len = (s != null) ? s.length() : 0;
                int pos = len;
                if (pos > wordLimit) {
                    // Changing the Editable here triggers afterTextChanged again, and that second
                    // pass sees exactly 500 characters, so the toast does not repeat.
                    s.delete(wordLimit, len);
                    pos = wordLimit;
                    ZZToast.makeText("推荐内容不能大于" + wordLimit + "个字哦！", ToastStyle.WARNING).show();
                }
                wordCountView.setText(String.valueOf(wordLimit - pos));
                // Re-tints the submit button after every edit, because the minimum length rule
                // depends on the current text.
                refreshSubmitButton();
            }
        });

        // 根据布局高度变化判断软键盘是否弹出
        mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (WormholeHelper.isEnabled(1381404674)) {
                    WormholeHelper.invoke("06ce72c535171ce0fb2cd046fa2fbf71");
                }
                int currentHeight = mView.getHeight();
                // The first layout pass only records the baseline height and assumes the keyboard
                // is hidden.
                if (keyboardFullHeight == 0) {
                    keyboardFullHeight = currentHeight;
                    keyboardShown = false;
                    return;
                }

                // A root smaller than the baseline counts as the keyboard being open, and the
                // header parts are hidden to leave room for the editor.
                if (!keyboardShown && currentHeight < keyboardFullHeight) {
                    keyboardShown = true;
                    topDivider.setVisibility(View.GONE);
                    nickNameView.setVisibility(View.GONE);
                    userCardView.setVisibility(View.GONE);
                } else if (keyboardShown && currentHeight == keyboardFullHeight) {
                    keyboardShown = false;
                    topDivider.setVisibility(View.VISIBLE);
                    nickNameView.setVisibility(View.VISIBLE);
                    userCardView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only changes the text color; the button stays clickable and submit() checks the same rules
     * again.
     */
    private void refreshSubmitButton() {
        if (WormholeHelper.isEnabled(-1295376056)) {
            WormholeHelper.invoke("5f3de7d92cb843fbd323624a2b28ff6d");
        }
        // Length is measured after trim, so "   hello   " counts as 5 and keeps the button in the
        // disabled color.
        String content = contentEditText.getText().toString().trim();
        boolean enable = false;
        if (!StringUtils.isNullOrEmpty(content)) {
            final int minRequiredCount = 10;
            if (content.length() >= minRequiredCount && !StringUtils.isNullOrEmpty(relation)) {
                enable = true;
            }
        }
        if (enable) {
            submitButton.setTextColor(ContextCompat.getColor(getContext(), R.color.qi));
        } else {
            submitButton.setTextColor(ContextCompat.getColor(getContext(), R.color.qf));
        }
    }

    /**
     * Like closePage, but finishes with the enter and exit animations set by
     * overridePendingTransition.
     */
    private void closePageWithAnim() {
        if (WormholeHelper.isEnabled(-88144909)) {
            WormholeHelper.invoke("3f2482e91f20c62da309951c525439e2");
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
            activity.overridePendingTransition(R.anim.af, R.anim.aj);
        }
    }

    private void onUserCardResult(GetUserCardEvent result) {
        if (WormholeHelper.isEnabled(-752812148)) {
            WormholeHelper.invoke("ff0953e35d1409dac2b8fb093eb726f0");
        }
        // Clears the busy state set in loadUserCard whatever the outcome.
        setOnBusy(false);
        // The card is stored even when the request failed; only the success branch reads it.
        mUserCard = result.getResult();
        // Result code 1 is the only one that shows the card.
        if (result.getResultCode() == 1) {
            showUserCard();
        } else {
            // Response code -1 sends the user to the friendRecommend page with the same uid and
            // closes this page with the animation, instead of showing an error.
            if (result.getResponseCode() == -1) {
                RouterBuilder.create()
                        .setModule("core").setPage("friendRecommend")
                        .setAction("jump")
                        .putParam("uid", userId)
                        .navigate(getActivity());
                closePageWithAnim();
            } else {
                // Other failures show the server message, if there is one, and then the empty
                // view.
                if (!StringUtils.isNullOrEmpty(result.getErrMsg())) {
                    ZZToast.makeTextWithContext(getActivity(), result.getErrMsg(), ToastStyle.WARNING).show();
                }
                showEmptyView();
            }
        }
    }

    private void onVerifySubmitResult(CommitFriendVerifyEvent result) {
        if (WormholeHelper.isEnabled(-1758357347)) {
            WormholeHelper.invoke("a12fd49bf291bf1a04ee346437434ab7");
        }
        setOnBusy(false);
        // Response code 0 is success: a toast, a FriendVerifySuccessEvent carrying uid and list
        // position, then the page closes and the success is traced.
        if (result.getResponseCode() == 0) {
            ZZToast.makeTextFromRes(getActivity(), R.string.z2, ToastStyle.SUCCESS).show();
            FriendVerifySuccessEvent event = new FriendVerifySuccessEvent();
            event.setUserId(userId);
            event.setPosition(friendListPosition);
            EventDispatcher.post(event);
            closePage();
            TraceUtils.trace("PAGEVERIFYFRIEND", "verifyFriendSubmitSuccess");
        } else {
            // On failure the server message is preferred, and the string resource is the fallback
            // when it is empty.
            if (!StringUtils.isNullOrEmpty(result.getErrMsg())) {
                ZZToast.makeTextWithContext(getActivity(), result.getErrMsg(), ToastStyle.WARNING).show();
            } else {
                ZZToast.makeTextFromRes(getActivity(), R.string.agi, ToastStyle.FAIL).show();
            }
        }
    }

    /**
     * Searches inside the fragment's root view, so it only works after onCreateView has set mView.
     */
    private View findViewById(int id) {
        if (WormholeHelper.isEnabled(147431271)) {
            WormholeHelper.invoke("e7a1e7c96f4ddfd1529b11fddbb4bd91");
        }
        return mView.findViewById(id);
    }

    /**
     * The exit-tips dialog shown by onBackPressed gets this as its callback; only position 2
     * closes the page, and any other choice keeps the page and what was typed.
     */
    @Override
    public void callback(MenuCallbackEntity entity) {
        if (WormholeHelper.isEnabled(596758005)) {
            WormholeHelper.invoke("e1d0806da3c070c7ca378658433cd519");
        }
        if (entity.getPosition() == 2) {
            closePage();
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int value) {
        if (WormholeHelper.isEnabled(867979100)) {
            WormholeHelper.invoke("f604d7ab123a26b80937fa15f5dc004e");
        }
    }

    /**
     * Does no work beyond the check; results are handled on the main thread in
     * eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isEnabled(1404091098)) {
            WormholeHelper.invoke("5805422d93acbeea53ac4785ab7ea889");
        }
    }

    /**
     * Results go to the handler for their event type; other event types are ignored.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isEnabled(-368228322)) {
            WormholeHelper.invoke("abcfd048c788682a46ccdd3a2a97802b");
        }
        if (event instanceof GetUserCardEvent) {
            onUserCardResult((GetUserCardEvent) event);
        } else if (event instanceof CommitFriendVerifyEvent) {
            onVerifySubmitResult((CommitFriendVerifyEvent) event);
        }
    }

    /**
     * Every view is bound first, because the listeners, the initial button tint and the later
     * callbacks all use these fields.
     */
    protected void initView() {
        if (WormholeHelper.isEnabled(-1671752215)) {
            WormholeHelper.invoke("4461db13c51ce520d75416cfed09f0a1");
        }
        contentLayout = findViewById(R.id.azh);
        topDivider = findViewById(R.id.azi);
        bottomLayout = findViewById(R.id.azt);
        userCardView = (UserCardView) findViewById(R.id.azm);
        userAvatar = (ZZSimpleDraweeView) findViewById(R.id.azj);
        myAvatar = (ZZSimpleDraweeView) findViewById(R.id.azn);
        nickNameView = (ZZTextView) findViewById(R.id.azl);
        contentEditText = (ZZEditText) findViewById(R.id.azo);
        wordCountView = (ZZTextView) findViewById(R.id.azp);
        relationLayout = (ZZRelativeLayout) findViewById(R.id.azq);
        relationView = (ZZTextView) findViewById(R.id.azr);
        submitButton = (ZZTextView) findViewById(R.id.azu);
        userAvatar.setOnClickListener(this);
        myAvatar.setOnClickListener(this);
        relationLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        findViewById(R.id.jy).setOnClickListener(this);

        ZZTextView titleView = (ZZTextView) findViewById(R.id.ij);
        titleView.setText(getString(R.string.u5));

        SpannableString text = new SpannableString(getString(R.string.u7));
        //给文字加粗
        text.setSpan(new StyleSpan(Typeface.BOLD), 4, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //给文字加颜色
        text.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.pj)), 3, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ZZTextView tipsView = (ZZTextView) findViewById(R.id.azk);
        tipsView.setText(text);

        initEditListeners();
        // Sets the initial disabled color before anything has been typed.
        refreshSubmitButton();

        // Runs last, after every view the result handler touches has been bound.
        loadUserCard();
    }

    /**
     * Returns true when it consumes the back press by showing the confirm dialog, and false to let
     * the caller close the page.
     */
    public boolean onBackPressed() {
        if (WormholeHelper.isEnabled(911471250)) {
            WormholeHelper.invoke("0d477021d085b2beba22db86366b43ca");
        }
        FragmentManager fm = getActivity() != null ? getActivity().getSupportFragmentManager() : null;
        // -1 stands for no activity, so no dialog is shown; the dialog appears only with an empty
        // back stack and some typed text or a chosen relation.
        int backStackEntryCount = fm != null ? fm.getBackStackEntryCount() : -1;

        final String content = contentEditText.getText().toString().trim();
        if (backStackEntryCount == 0 && (!StringUtils.isNullOrEmpty(content) || !StringUtils.isNullOrEmpty(relation))) {
            // Clearing focus first moves input away from the editor before the dialog opens.
            contentEditText.clearFocus();
            MenuFactory.showExitTipsDialog(getActivity().getSupportFragmentManager(), "返回将丢失所填的内容，确定返回吗？", new String[]{ResourceUtils.getString(R.string.ei), ResourceUtils.getString(R.string.agp)}, this);
            return true;
        }

        return false;
    }

    private void submit() {
        if (WormholeHelper.isEnabled(1986489105)) {
            WormholeHelper.invoke("f8a403435e248283ceb4ecfafa2b65f2");
        }
        // The click is traced before validation, so invalid attempts are counted too.
        TraceUtils.trace("PAGEVERIFYFRIEND", "verifyFriendSubmitClick");

        final String content = contentEditText.getText().toString().trim();
        final int minRequiredCount = 10;
        // Requires at least 10 characters after trim, matching refreshSubmitButton; for example 9
        // letters plus spaces is rejected with a toast.
        if (StringUtils.isNullOrEmpty(content) || content.length() < minRequiredCount) {
            ZZToast.makeText("推荐内容不能低于" + minRequiredCount + "个字哦！", ToastStyle.WARNING).show();
            return;
        }

        if (StringUtils.isNullOrEmpty(relation)) {
            ZZToast.makeText("填写下你们是如何相识的吧！", ToastStyle.WARNING).show();
            return;
        }

        // Busy is cleared in onVerifySubmitResult when the response comes back.
        setOnBusy(true);
        CommitFriendVerifyEvent request = new CommitFriendVerifyEvent();
        request.setToUid(userId);
        request.setContent(content);
        request.setRelation(relation);
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventDispatcher.postRequest(request);
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(-2007234523)) {
            WormholeHelper.invoke("106d1362fc09e639c70873bf41088224");
        }
        switch (v.getId()) {
            case R.id.ayk: // 重新加载
                loadUserCard();
                break;
            case R.id.azj:
                HomePageFragment.jump(getActivity(), userId);
                break;
            case R.id.azn:
                // My own avatar opens the home page of the logged-in uid from LoginInfo, while the
                // other avatar opens the target userId.
                HomePageFragment.jump(getActivity(), com.dortefen.ralsavex.utils.LoginInfo.getInstance().getUid());
                break;
            case R.id.azq:
                contentEditText.clearFocus();
                // Passes the current id and text so the dialog can show the existing choice; the
                // result comes back to onRelationSelected.
                MenuFactory.showSelectRelationDialog(getActivity().getSupportFragmentManager(), mSelectedId, relation, this);
                break;
            case R.id.azu:
                submit();
                break;
            case R.id.jy: // 返回按钮
                // The back button goes through the same unsaved-input check as the system back
                // press, and closes directly only if nothing was consumed.
                if (!onBackPressed()) {
                    closePage();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(604301605)) {
            WormholeHelper.invoke("2510b6c5f9bdba17241fdc5277fe47c1");
        }
        // The show event is traced with mFrom before the layout is inflated.
        TraceUtils.traceWithParam("PAGEVERIFYFRIEND", "verifyFriendShow", "v0", String.valueOf(mFrom));
        mView = inflater.inflate(R.layout.n6, container, false);
        initView();
        return mView;
    }

    @Override
    public void onRelationSelected(int id, String text) {
        if (WormholeHelper.isEnabled(387298985)) {
            WormholeHelper.invoke("1573de3dfe6f7cfd1d6979e1d00bfbbb");
        }
        // A choice with id -1 or empty text is ignored and the previous relation is kept; the
        // button is re-tinted either way.
        if (id != -1 && !StringUtils.isNullOrEmpty(text)) {
            mSelectedId = id;
            relation = text;
            relationView.setText(text);
        }
        refreshSubmitButton();
    }
}
