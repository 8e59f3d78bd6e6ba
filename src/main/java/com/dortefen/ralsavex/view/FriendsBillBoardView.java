/*
 * Shows up to three ranking boards as child rows, each with up to three users. bindData hides the
 * view on null or empty data. Otherwise resetView computes pixel sizes once from the screen width
 * and removes rows added by an earlier bind. Then createBoardView inflates one row per board, and
 * createUserView inflates one item per user. The board index picks the left background, and the
 * user index picks the hat placeholder and the avatar border colour. A tap on a user item is
 * passed to the registered UserClickCallback.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.BillBoardsVo;
import com.dortefen.ralsavex.vo.BillUsersVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;

import java.util.ArrayList;

/**
 * <p>Description: 好友榜单的信息容器
 *
 */
public class FriendsBillBoardView extends ZZLinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives the user whose item was tapped.
     */
    public interface UserClickCallback {
        void onUserClick(BillUsersVo billUsersVo);
    }

    /**
     * Avatar border colour per user position 0 to 2, indexed in createUserView.
     */
    private static final int[] AVATAR_BORDER_COLOR = {-5048, -2892834, -1065839};
    /**
     * Background per board position 0 to 2; bindData stops at three boards, so the index stays in
     * range.
     */
    private static final int[] BILLBOARD_LEFT_RECTANGLE = {
        R.drawable.ur, R.drawable.us, R.drawable.ut,
    };
    /**
     * Placeholder hat drawable per user position 0 to 2.
     */
    private static final int[] USER_HAT_ICO = {
        R.drawable.b_5, R.drawable.b_6, R.drawable.b_7,
    };

    /**
     * Item height in px, set in resetView from 77 dp and used by both the left box and the user
     * items.
     */
    private int mHeight;
    private int mAvatarPadding;
    /**
     * Also acts as the one-time setup flag: resetView computes all sizes only while this is 0.
     */
    private int mLeftBoxWidth;
    /**
     * Left gap between user items, taken from computeOffsetDiv and raised to at least 0.
     */
    private int mItemHorizonalSpace;
    private UserClickCallback mUserClickCallback;

    //子View数组
    private ArrayList<View> mViews;

    public FriendsBillBoardView(Context context) {
        this(context, null);
    }

    public FriendsBillBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 创建榜单View
     *
     * @param i            位置
     * @param billBoardsVo 数据
     * @return 榜单View
     */
    private View createBoardView(int i, BillBoardsVo billBoardsVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(i), billBoardsVo}, this, changeQuickRedirect, false, 30033, new Class[]{Integer.TYPE, BillBoardsVo.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Inflated with no parent, so the root's XML layout params are not applied. Rows after the
        // first get explicit params with a 3 dp top gap.
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.b93, null);
        if (i != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = dp2px(3);
            rootView.setLayoutParams(layoutParams);
        }

        LinearLayout boardLeft = (LinearLayout) rootView.findViewById(R.id.ftb);
        boardLeft.setBackgroundResource(BILLBOARD_LEFT_RECTANGLE[i]);
        // Width is the 39% share of the usable width and height is mHeight, both computed in
        // resetView.
        boardLeft.setLayoutParams(new LinearLayout.LayoutParams(mLeftBoxWidth, mHeight));

        //tv
        ZZTextView tvName = (ZZTextView) rootView.findViewById(R.id.ftd);
        tvName.setText(billBoardsVo.getBillName());

        ZZTextView tvMess = (ZZTextView) rootView.findViewById(R.id.fta);
        tvMess.setText(billBoardsVo.getBillSubName());

        //user data
        LinearLayout userContainer = (LinearLayout) rootView.findViewById(R.id.ftc);
        ArrayList<BillUsersVo> billUsersVos = billBoardsVo.getBillUsers();
        if (billUsersVos != null && !billUsersVos.isEmpty()) {
            // At most three users, matching the three-entry colour and hat tables.
            for (int j = 0; j < billUsersVos.size() && j < 3; j++) {
                userContainer.addView(createUserView(j, billUsersVos.get(j)));
            }
        }

        return rootView;
    }

    /**
     * 创建榜单下用户的View
     *
     * @param i         位置
     * @param billVo    数据
     * @return 子View
     */
    private View createUserView(int i, BillUsersVo billVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(i), billVo}, this, changeQuickRedirect, false, 30034, new Class[]{Integer.TYPE, BillUsersVo.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.abd, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mHeight);
        if (i == 0) {
            // The first item's gap is reduced by one avatar padding and later items by two; e.g. a
            // 30 px space and 6 px padding give 24 and then 18.
            layoutParams.leftMargin = mItemHorizonalSpace - mAvatarPadding;
        } else {
            layoutParams.leftMargin = mItemHorizonalSpace - mAvatarPadding*2;
        }
        rootView.setLayoutParams(layoutParams);

        //nick Name
        ZZTextView tvNickName = (ZZTextView) rootView.findViewById(R.id.fm3);
        tvNickName.setText(billVo.getNickName());

        //hat image
        ZZSimpleDraweeView ziImage = (ZZSimpleDraweeView) rootView.findViewById(R.id.dud);
        ziImage.getHierarchy().setPlaceholderImage(USER_HAT_ICO[i]);
        UIImageUtils.loadImageNoAutoPlay(ziImage, UIImageUtils.getAvatarImageUrl(billVo.getHatImage()));


        //头像
        CircleWithBorderView cbView = (CircleWithBorderView) rootView.findViewById(R.id.due);
        cbView.setBorder(AVATAR_BORDER_COLOR[i], getResources().getDisplayMetrics().density);
        UIImageUtils.loadImageNoAutoPlay(cbView, UIImageUtils.getAvatarImageUrl(billVo.getPortrait()));


        // 设置好友点击监听
        final BillUsersVo user = billVo;
        rootView.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30036, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // The callback field is read at tap time, so a callback set after bindData still
                // receives taps.
                if (mUserClickCallback != null) mUserClickCallback.onUserClick(user);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return rootView;
    }

    /**
     * dp转px
     *
     * @param dp dp值
     * @return px值
     */
    private int dp2px(int dp) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(dp)}, this, changeQuickRedirect, false, 30035, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // With COMPLEX_UNIT_PX, applyDimension returns its input unchanged, so the result is
        // UtilExport's dp-to-px value rounded by adding 0.5 before the int cast.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (float)UtilExport.MATH.dp2px(dp), getContext().getResources().getDisplayMetrics()) + 0.5f);
    }

    private void resetView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30031, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //初始化 各项参数
        if (mLeftBoxWidth == 0) {
            // Runs only on the first call; the usable width is the screen width minus this view's
            // padding at that moment.
            mHeight = dp2px(77);
            mAvatarPadding = dp2px(6);
            int maxWidth = getResources().getDisplayMetrics().widthPixels - getPaddingLeft() - getPaddingRight();
            // E.g. 1000 px usable gives a 390 px left box and leaves 610 px for the users.
            mLeftBoxWidth = (int) (maxWidth * 0.39f);
            int rightBoxWidth = maxWidth - mLeftBoxWidth;
            int boxWidth = dp2px(37);
            // Passes three 37 dp boxes and the right-hand width; a negative result is raised to 0
            // on the next line.
            mItemHorizonalSpace = StringUtils2.computeOffsetDiv(boxWidth, 3, rightBoxWidth, 4);

            if (mItemHorizonalSpace < 0) mItemHorizonalSpace = 0;
        }

        // Only rows this view added are removed, so other children, such as ones from XML, stay.
        if (mViews == null) {
            mViews = new ArrayList<>();
        } else {
            for (View child : mViews) {
                removeView(child);
            }
            mViews.clear();
        }

    }

    /**
     * 加载数据
     *
     * @param datas 榜单数据
     */
    public void bindData(ArrayList<BillBoardsVo> datas) {
        if (PatchProxy.proxy(new Object[]{datas}, this, changeQuickRedirect, false, 30032, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty data hides the whole view and leaves any earlier rows in place.
        if (datas == null || datas.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        resetView();

        //动态逐条加载数据的View
        for (int i = 0, size = datas.size(); i < size && i < 3; i++) {
            // At most three boards, matching the background table.
            View child = createBoardView(i, datas.get(i));
            // Inserting at mViews.size() keeps the board rows in order ahead of any other
            // children.
            addView(child, mViews.size());
            mViews.add(child);
        }

    }

    public void setUserClickCallback(UserClickCallback callback) {
        mUserClickCallback = callback;
    }

}
