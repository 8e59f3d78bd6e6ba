/*
 * Floating comment bar for the goods detail page that sits over the list and invites the user to
 * leave a message. The caller must run initData before getView, because getView inflates with
 * mFragment's activity. getView builds the header hidden and binds three click targets (avatar,
 * prompt area, message button). Each one traces the click and posts a NotifyEditCommentEvent for
 * this page. Between onCreate and onDestroy the controller listens for prompt-text changes and
 * login results. onScroll shows the bar once the comment section's first row has scrolled at least
 * 45dp above it, and hides it otherwise.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.adapter.goods.GoodsCommentAdapter;
import com.dortefen.ralsavex.adapter.goods.GoodsDetailAdapter;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.goodsdetail.NotifyEditCommentEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifyHeaderWordsChangeEvent;
import com.dortefen.ralsavex.event.login.callback.DispatchInfoDetailWaitLoginEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.InfoDetailLoginUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;

public class GoodsDetailLeftMsgBarController extends GoodsDetailBaseController {
    /**
     * Null until getView runs; onScroll and the login handler both read it.
     */
    private View headerView;
    private ZZTextView commentInput;
    /**
     * Set only in initData by casting the IGoodsFragment, so any other implementation passed there
     * throws ClassCastException.
     */
    private GoodsDetailFragmentV2 mFragment;

    /**
     * The header is built later by getView, not from this argument.
     */
    public GoodsDetailLeftMsgBarController(View view) {
    }

    /**
     * Also called again after a login succeeds, so the avatar is reloaded from the current user's
     * portrait; each call resets the prompt to its default text.
     */
    private void initView(View headerView) {
        if (Wormhole.check(725142426)) {
            Wormhole.hook("50b6e9ab36c358fe8dbab2d8bb299e87");
        }
        // A null header, meaning getView has not run, skips all binding.
        if (headerView != null) {
            ZZSimpleDraweeView userPhoto = headerView.findViewById(R.id.user_photo);
            commentInput = headerView.findViewById(R.id.comment_input_area);
            ZZTextView leftMessageButton = headerView.findViewById(R.id.btn_left_message);

            ImageUtils.setImageUrlToFrescoView(userPhoto, ImageUtils.convertCommentUserImg(UserUtil.getInstance().getUser().getPortrait()));
            // Default prompt, with the same two leading spaces that the words-change handler adds.
            commentInput.setText("  \u6709\u60f3\u6cd5\u5c31\u8bf4\uff0c\u770b\u5bf9\u773c\u5c31\u4e0a");

            // The avatar, prompt and message button share identical handlers: when an activity
            // exists, trace the click with its from and metric values, then request the comment
            // editor.
            userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-89955827)) {
                        Wormhole.hook("d77bc52e277cb5d2e055cb50004d6933");
                    }
                    if (getActivity() != null) {
                        InfoDetailUtils.trace(getRealFragment(), "PAGEDETAIL", "DETAILCOMMENT", "from", getActivity().from, "metric", getActivity().metric);
                    }
                    sendEditToGoodsComment();
                }
            });

            commentInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-1564126248)) {
                        Wormhole.hook("31f64c602a73d77325b7ed3a3f4e7654");
                    }
                    if (getActivity() != null) {
                        InfoDetailUtils.trace(getRealFragment(), "PAGEDETAIL", "DETAILCOMMENT", "from", getActivity().from, "metric", getActivity().metric);
                    }
                    sendEditToGoodsComment();
                }
            });

            leftMessageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-1315407033)) {
                        Wormhole.hook("62dbeb494d25ff10acf42f41bfbfde6e");
                    }
                    if (getActivity() != null) {
                        InfoDetailUtils.trace(getRealFragment(), "PAGEDETAIL", "DETAILCOMMENT", "from", getActivity().from, "metric", getActivity().metric);
                    }
                    sendEditToGoodsComment();
                }
            });
        }
    }

    private void jumpToSelfCenter() {
        if (Wormhole.check(-993442525)) {
            Wormhole.hook("f3b07039cc7f5283fbf38da50a6bd3c0");
        }
        // Opens the home page of the logged-in uid, parsed as a Long, but only after initData and
        // only when shouldLogin with code 8 returns false.
        if (mFragment != null && !InfoDetailLoginUtils.shouldLogin(mFragment, 8)) {
            UserBaseVo userBaseVo = new UserBaseVo();
            userBaseVo.setUserId(Long.valueOf(LoginInfo.getInstance().getUid()));
            HomePageActivityRestructure.start(mFragment.getActivity(), userBaseVo);
        }
    }

    private void sendEditToGoodsComment() {
        if (Wormhole.check(365169749)) {
            Wormhole.hook("20c33849d96980ef03970366ed9fe4f3");
        }
        // Posts the edit request, with this page's id and send type 1, only when shouldLogin with
        // code 4 returns false; mFragment is used unchecked, so initData must precede any click.
        if (!InfoDetailLoginUtils.shouldLogin(mFragment, 4)) {
            NotifyEditCommentEvent notifyEditCommentEvent = new NotifyEditCommentEvent();
            notifyEditCommentEvent.setId(mFragment.getPageId());
            notifyEditCommentEvent.setSendType(1);
            EventProxy.post(notifyEditCommentEvent);
        }
    }

    /**
     * The header starts INVISIBLE so it appears only when onScroll decides; the caller's layout
     * params are applied after the views are bound.
     */
    public View getView(ViewGroup parent, RelativeLayout.LayoutParams layoutParams) {
        if (Wormhole.check(358816890)) {
            Wormhole.hook("82d26bd87ba0a49d43b90f3e62102201");
        }
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.goods_detail_page_comment_header, parent, false);
        view.setVisibility(View.INVISIBLE);
        headerView = view;
        initView(headerView);
        headerView.setLayoutParams(layoutParams);
        return headerView;
    }

    @Override
    public void initData(IGoodsFragment fragment, IInfoDetail goodsDetailVo) {
        if (Wormhole.check(-1111118657)) {
            Wormhole.hook("f3c4965fb603c4490ae0baf860c3b892");
        }
        super.initData(fragment, goodsDetailVo);
        mFragment = (GoodsDetailFragmentV2) fragment;
    }

    @Override
    public void onCreate() {
        if (Wormhole.check(723874102)) {
            Wormhole.hook("e9834d5e4efd1d1594a4bd2557f89ab4");
        }
        super.onCreate();
        // Registration is what delivers the two onEventMainThread handlers below; onDestroy
        // removes it.
        EventProxy.register(this);
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-279956837)) {
            Wormhole.hook("7f6c768f2c1575ce73730dbc515f1b1c");
        }
        super.onDestroy();
        EventProxy.unregister(this);
    }

    public void onEventMainThread(NotifyHeaderWordsChangeEvent event) {
        if (Wormhole.check(436184046)) {
            Wormhole.hook("6c40f94c4c50d172ee64bfa9bcb7c96a");
        }
        // Ignores events for other pages and calls that arrive before initData or getView.
        if (mFragment != null && event.getPageId() == mFragment.getPageId() && commentInput != null) {
            commentInput.setText("  " + event.getWords());
        }
    }

    public void onEventMainThread(DispatchInfoDetailWaitLoginEvent event) {
        if (Wormhole.check(-1869916347)) {
            Wormhole.hook("3d5c24e1f65e7b61a006b61099566f81");
        }
        // A cancelled controller or a failed login leaves the header untouched.
        if (isCanceled()) {
            return;
        }
        if (!InfoDetailLoginUtils.isLoginSucceeded(event)) {
            return;
        }
        // Saves the typed words because initView resets the prompt, rebinds to refresh the avatar,
        // then restores them; this happens for a login on any page, before the page-id check.
        CharSequence inputWords = commentInput != null ? commentInput.getText() : null;
        initView(headerView);
        if (inputWords != null && commentInput != null) {
            commentInput.setText(inputWords);
        }
        // Only the matching page clears the busy flag; every event type reaches the default
        // branch.
        if (mFragment == null || event.getPageId() != mFragment.getPageId()) {
            return;
        }
        switch (event.getEventType()) {
            default:
                setOnBusy(false);
                break;
        }
    }

    /**
     * Does nothing without both arguments; headerView must already exist from getView, since it is
     * read without a check.
     */
    public void onScroll(GoodsDetailAdapter adapter, RecyclerView recyclerView) {
        if (Wormhole.check(-298427549)) {
            Wormhole.hook("3309cd142ddaacfb733d29892b7d90aa");
        }
        if (adapter == null || recyclerView == null) {
            return;
        }
        int childCount = recyclerView.getChildCount();
        View commentHeaderView = null;
        // Each visible child's global adapter position gives a view type, and the view type gives
        // a child adapter index. Only rows owned by a GoodsCommentAdapter are checked.
        // mFragment.mAdapter converts the global position into one local to that child, and local
        // position 0 is the comment section's first row.
        for (int i = 0; i < childCount; i++) {
            View childView = recyclerView.getChildAt(i);
            int firstViewPosition = recyclerView.getChildAdapterPosition(childView);
            int adapterType = recyclerView.getAdapter().getItemViewType(firstViewPosition);
            if (adapter.getChildAdapter(GoodsDetailAdapter.ViewTypeHelper.getChildIndex(adapterType)) instanceof GoodsCommentAdapter) {
                int adapterPosition = -1;
                if (mFragment != null && mFragment.mAdapter != null) {
                    adapterPosition = mFragment.mAdapter.getChildPosition(firstViewPosition);
                }
                // Without the fragment's adapter the position stays -1, so no row matches.
                if (adapterPosition == 0) {
                    commentHeaderView = childView;
                    break;
                }
            }
        }
        // When that first comment row is off screen, the current visibility is kept.
        if (commentHeaderView == null) {
            return;
        }
        Logger.d("zccTest", "headerView top:" + headerView.getTop() + ", commentHeader top" + commentHeaderView.getTop());
        // Example at 3x density (45dp = 135px): with the header top at 0, a comment row top of
        // -140 gives -5 <= 0, so the bar shows; a top of -100 gives 35 > 0, so it hides.
        if (commentHeaderView.getTop() + DimensUtil.dip2px(45) <= headerView.getTop()) {
            if (headerView.getVisibility() == View.INVISIBLE) {
                headerView.setVisibility(View.VISIBLE);
            }
        } else if (headerView.getVisibility() == View.VISIBLE) {
            headerView.setVisibility(View.INVISIBLE);
        }
    }
}
