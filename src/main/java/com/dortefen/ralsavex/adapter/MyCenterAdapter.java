/*
 * Drives a RecyclerView for a personal-center screen. Position 0 is a header showing the user's
 * profile and activity counts, and each row after it is a menu entry taken from two parallel
 * resource arrays. A HomePageVo decides how many menu rows exist and whether a hint is shown,
 * while a MyRelevantCount supplies the header numbers and the badge for one menu entry. bindHolder
 * maps row positions to array indices, and MyCenterViewHolder repeats that mapping when it reports
 * clicks to the listener field. No setter here notifies the RecyclerView, so callers must refresh
 * it themselves.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.module.myself.GetMyRelevantCountModule;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.HomePageVo;

public class MyCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;

	/**
	 * Indices into menuTitleRes, menuIconRes, redDotVisible and menuBadgeCount; headerIndex also
	 * doubles as the header's row position in getItemViewType.
	 */
	private final int headerIndex = 0;
	private final int friendIndex = 1;
	private final int orderIndex = 2;
	private final int redCountIndex = 3;
	private final int walletIndex = 4;
	private final int detailIndex = 5;

	/**
	 * Title and icon of one menu entry share an index, so both arrays must keep the same length
	 * and order; menuCount is taken from this one.
	 */
	private final int[] menuTitleRes = {
			R.string.mr, R.string.ml, R.string.mi, R.string.mq, R.string.jw, R.string.mp,
	};

	private final int[] menuIconRes = {
			R.drawable.mn, R.drawable.mj, R.drawable.mh, R.drawable.mp, R.drawable.mm, R.drawable.ml,
	};

	/**
	 * menuViewType and itemViewType share the value 1, so every non-header row uses one layout.
	 */
	private final int headerViewType = 0;
	private final int menuViewType = 1;
	private final int itemViewType = 1;
	private final int menuCount = menuTitleRes.length;
	private final int lastMenuIndex = menuCount - 1;

	/**
	 * When false, the walletIndex entry is skipped, which means one fewer row, and later positions
	 * shift up by one array index.
	 */
	boolean showAllMenus = false;
	private boolean showBadge = false;

	private HomePageVo homePage;
	private GetMyRelevantCountModule.MyRelevantCount relevantCount;
	/**
	 * Indexed like menuTitleRes; after construction only the redCountIndex slot is written, and a
	 * badge of -1 means no number is shown.
	 */
	private boolean[] redDotVisible;
	private int[] menuBadgeCount;
	/**
	 * Read by MyCenterViewHolder on each click; while null, clicks are ignored.
	 */
	IMpwItemListener listener;
	/**
	 * Set by MyCenterViewHolder to the header's red-dot view each time a header holder is built,
	 * so it holds the latest one.
	 */
	View headerView;

	/**
	 * Defaults are filled in first so that these fields are never null, even when the constructor
	 * returns early.
	 */
	public MyCenterAdapter(Context context, HomePageVo homePageVo, GetMyRelevantCountModule.MyRelevantCount myRelevantCount) {
		this.homePage = new HomePageVo();
		this.relevantCount = new GetMyRelevantCountModule.MyRelevantCount();
		this.redDotVisible = new boolean[menuCount];
		this.menuBadgeCount = new int[menuCount];
		for(int i = 0; i < menuCount; ++i) {
			this.redDotVisible[i] = false;
			this.menuBadgeCount[i] = -1;
		}
		if(context != null) {
			// Only the application context is kept, so the adapter holds no reference to an
			// activity.
			this.context = context.getApplicationContext();
		}
		// With a null context or count, the adapter keeps these defaults.
		if(context == null||myRelevantCount==null){
			Class<Hack> hackClass = Hack.class;
			return;
		}
		
		showAllMenus = false;
		setHomePage(homePageVo);
		setRelevantCount(myRelevantCount);
	}

	/**
	 * A null count is ignored and the previous one kept; otherwise its red count and new flag go
	 * into the redCountIndex badge slot.
	 */
	public void setRelevantCount(GetMyRelevantCountModule.MyRelevantCount count) {
		if(count==null){
			return;
		}else{
			this.relevantCount = count;
	        this.menuBadgeCount[redCountIndex] = relevantCount.getMyRedCount();
	        this.redDotVisible[redCountIndex] = relevantCount.isMyRedGetNew();
		}
		

	}

	public void setShowBadge(boolean showBadge) {
		this.showBadge = showBadge;

	}

	public void setShowAllMenus(boolean showAll) {
		this.showAllMenus = showAll;

	}

	/**
	 * Null is ignored. A non-empty invited-coder URL turns on the full menu, and the header hint
	 * is shown only while isZhimaAuth is false.
	 */
	public void setHomePage(HomePageVo homePageVo){
		//home page null check
		if(homePageVo==null)
		{
			return;
		}
		this.homePage = homePageVo;
		//menu
		setShowAllMenus(!StringUtils.isEmptyOrLiteralNull(homePageVo.getInvitedCoderUrl(), true));
		setShowBadge(!homePageVo.isZhimaAuth());

	}

	
	@Override
	public int getItemViewType(int position) {
		int type;

		switch (position) {
			case headerIndex:
				type = headerViewType;
				break;
			default:
				type = menuViewType;
				break;
		}

		return type;
	}

	/**
	 * Returns the red-dot view registered by the latest header holder, or null before any header
	 * holder exists.
	 */
	public View getHeaderView() {
		return headerView;
	}

	/**
	 * The view type picks layout bk for the header and bj for menu rows; the holder then looks up
	 * only the views of that layout.
	 */
	public MyCenterViewHolder inflateHolder(ViewGroup parent, int viewType) {
		View itemView = null;
		MyCenterViewHolder holder;

		switch (viewType) {
			case headerViewType:
				itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bk, parent, false);
				break;
			default:
				itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bj, parent, false);
				break;
		}

		holder = new MyCenterViewHolder(this, itemView, viewType);

		return holder;
	}

	public void bindHolder(MyCenterViewHolder holder, int position) {
		switch (getItemViewType(position)) {
			case headerViewType:
				// An empty or null name hides the avatar, nick, days and money views, and the
				// counts and info texts then keep whatever was last bound.
				boolean showToLogin = StringUtils.isEmptyOrNull((CharSequence) homePage.getName());
				//avatar etc
				holder.avatar.setVisibility(showToLogin ? View.INVISIBLE : View.VISIBLE);
				holder.nickText.setVisibility(showToLogin ? View.INVISIBLE : View.VISIBLE);
				holder.daysText.setVisibility(showToLogin ? View.INVISIBLE : View.VISIBLE);
				holder.moneyText.setVisibility(showToLogin ? View.INVISIBLE : View.VISIBLE);
				if(!showToLogin) {
					ImageUtils.loadImageString(holder.avatar, homePage.getPortrait());
					holder.nickText.setText(homePage.getNickName());
					holder.nickText.setVisibility(StringUtils.isEmptyOrNull((CharSequence) homePage.getNickName()) ? View.INVISIBLE : View.VISIBLE);

					holder.daysText.setText(context.getString(R.string.j5, homePage.getDays()));
					holder.daysText.setVisibility(homePage.getDays() < 0 ? View.INVISIBLE : View.VISIBLE);

					// Money is bucketed into four strings: below 0 is blank and hidden, 0 uses z_,
					// 1 to 100 uses z8, 101 to 500 uses z7 and anything above uses z9; for
					// example, 250 picks z7.
					int money = relevantCount.getMyEarnedMoney();
					String moneyText = "";
					if(money < 0){
						moneyText = "";
					} else if (money == 0) {
						moneyText = context.getString(R.string.z_);
					} else if (money <= 100) {
						moneyText = context.getString(R.string.z8, money);
					} else if (money <= 500) {
						moneyText = context.getString(R.string.z7, money);
					} else {
						moneyText = context.getString(R.string.z9, money);
					}
					holder.moneyText.setText(moneyText);
					holder.moneyText.setVisibility(money < 0 ? View.INVISIBLE : View.VISIBLE);

					//subdesc
					holder.sellInfoText.setText(relevantCount.getSellInfoShort());
					holder.sellInfoText.setVisibility(StringUtils.isEmptyOrNull((CharSequence) relevantCount.getSellInfoShort()) ? View.GONE : View.VISIBLE);
					holder.buyInfoText.setText(relevantCount.getBuyInfoShort());
					holder.buyInfoText.setVisibility(StringUtils.isEmptyOrNull((CharSequence) relevantCount.getBuyInfoShort()) ? View.GONE : View.VISIBLE);

					//numbers
					holder.infoCountText.setText(relevantCount.getMyInfoCount() >= 0 ? String.valueOf(relevantCount.getMyInfoCount()) : "");
					holder.sellOutCountText.setText(relevantCount.getMySellOutCount() >= 0 ? String.valueOf(relevantCount.getMySellOutCount()) : "");
					holder.buyCountText.setText(relevantCount.getMyBuyCount() >= 0 ? String.valueOf(relevantCount.getMyBuyCount()) : "");
					holder.loveCountText.setText(relevantCount.getMyLoveCount() >= 0 ? String.valueOf(relevantCount.getMyLoveCount()) : "");

					//other
					holder.hintView.setVisibility(showBadge ? View.VISIBLE : View.GONE);
					// INVISIBLE keeps the row's space in the layout for users who are not
					// authenticated.
					holder.moneyRow.setVisibility(!homePage.isAuthenticationUser() ? View.INVISIBLE : View.VISIBLE);
				}

				break;
			case menuViewType:
			default:
				// Maps a row position to an array index. With all menus, position n uses index n;
				// otherwise positions above redCountIndex skip walletIndex, so positions 1 to 4
				// use indices 1, 2, 3 and 5.
				int menuIndex = !showAllMenus && position > redCountIndex ? position + 1 : position;
				holder.iconView.setImageResource(menuIconRes[menuIndex]);
				holder.titleText.setText(context.getString(menuTitleRes[menuIndex]));

				holder.countText.setVisibility(redDotVisible[menuIndex] ? View.VISIBLE : View.INVISIBLE);

				String subText = "";
				// Only the redCountIndex entry falls through to default, so only that entry shows
				// a number in subText, and only once its badge is 0 or more.
				switch (menuIndex) {
					case headerIndex:
					case friendIndex:
					case orderIndex:
					case walletIndex:
					case detailIndex:
						break;
					default:
						subText = menuBadgeCount[menuIndex] >= 0 ? String.valueOf(menuBadgeCount[menuIndex]) : "";
						break;
				}
				holder.subText.setText(subText);

				// Holders are reused between rows, so the friend avatar and divider are reset to
				// invisible on every other entry.
				if(friendIndex == menuIndex) {
					ImageUtils.loadImageString(holder.friendAvatar, ImageUtils.formatImageUrl(relevantCount.getFriendPortrait()));
					holder.friendAvatar.setVisibility(StringUtils.isEmptyOrNull((CharSequence) relevantCount.getFriendPortrait()) ? View.INVISIBLE : View.VISIBLE);
					holder.friendDivider.setVisibility(relevantCount.getFriendCount() > 0 ? View.VISIBLE : View.INVISIBLE);
				} else {
					holder.friendAvatar.setVisibility(View.INVISIBLE);
					holder.friendDivider.setVisibility(View.INVISIBLE);
				}
				break;
		}
	}

	/**
	 * Applies the same position shift as bindHolder, then returns true for indices 0, 1, 3, 4 and
	 * 5, and false for index 2 or anything past 5; without all menus, position 4 becomes 5 and is
	 * visible.
	 */
	public boolean isMenuVisible(int position) {
		boolean visible;

		if(!showAllMenus && position > redCountIndex) {
			++position;
		}

		switch (position) {
			case 0:
			case 1:
			case 3:
			case 4:
			case 5:
				visible = true;
				break;
			default:
				visible = false;
				break;
		}

		return visible;
	}

	@Override
	public int getItemCount() {
		return getHeaderCount() + getMenuItemCount();
	}

	public int getHeaderCount() {
		return 1;
	}

	/**
	 * Menu rows fill positions 1 to lastMenuIndex: 5 rows with all menus, otherwise 4, which gives
	 * item counts of 6 or 5.
	 */
	public int getMenuItemCount() {
		int count = showAllMenus ? lastMenuIndex : lastMenuIndex - 1;

		return count;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only returns MyCenterViewHolder.
		bindHolder((MyCenterViewHolder) holder, position);
	}

	public void setItemListener(IMpwItemListener listener) {
		this.listener = listener;
	}

}
