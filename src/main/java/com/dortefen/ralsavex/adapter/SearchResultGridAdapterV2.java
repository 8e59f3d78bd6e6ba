/*
 * Backs a two-column search result list: the flat SearchResultVo list in mList is folded by
 * addData into gruopList rows, each holding a left item and an optional right item, and every
 * count, item and view type the adapter reports is read from those rows. Items of itemType 1 and
 * -2 get a row of their own, rendered as a carousel and as a recommended-word block. All other
 * items are paired two per row, and formatView fills each half either as a goods card or as a grid
 * of guide-word chips. setList rebuilds the rows, while addList and addRecommendList append to
 * both lists so the two stay in step. Clicks open goods details, routes or web pages, or post a
 * SearchKeyEvent, using the keyword, source value and clicked-id list set through the setters.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.event.search.SearchKeyEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.SearchUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.AutoResizeTextView;
import com.dortefen.ralsavex.view.FlexboxLayout;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayoutV2;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import app.search.model.SearchSuggestBlock;
import com.dortefen.ralsavex.vo.search.SearchResultGroupVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果列表的 listview 适配器
 */
public final class SearchResultGridAdapterV2 extends CommonBaseAdapter<SearchResultVo> {
    /**
     * Used only by CardItemClickListener for route and web navigation; inflation and goods clicks
     * use the inherited mContext instead.
     */
    private Context context;
	/**
	 * Background color for newly built carousels; zero means falling back to
	 * R.color.normal_bg_color.
	 */
	private int bannerBgColor;
    /**
     * Row model the adapter actually exposes: getCount, getItem and getItemViewType index this
     * list, not mList. It is kept in step by passing it to addData whenever items are appended.
     */
    private List<SearchResultGroupVo> gruopList;
    /**
     * 点击View后的item信息，如果不传则默认为当前页面信息的跳转
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Compared with "1" when a goods card is clicked: "1" sends FROM 7 and any other value sends
     * FROM 6. A null or empty value also skips the click trace.
     */
    private String mSourceValue = "1";
    /**
     * Appended after the flat index in the EXTRA value and decides the v1 trace value: empty gives
     * "2", otherwise "1". setKeyWord ignores null, so this never becomes null.
     */
    private String mKeyWord = "";
    /**
     * Info ids, as strings, whose titles are drawn in the clicked color; when this list is set, a
     * default goods click adds its id here.
     */
    private List<String> clickedItems;
    /**
     * Carousel width used for new carousels; zero means the full screen width from SystemUtil.
     */
    private int screenWidth;
    /**
     * Pixel sizes computed once per adapter: 110dp carousel item height, 130dp carousel row height
     * and 10dp carousel vertical padding.
     */
    private int dp110 = DimensUtil.dip2px(110);
	private int dp130 = DimensUtil.dip2px(130);
	private int dp10 = DimensUtil.dip2px(10);
	/**
	 * Title colors resolved once: the normal color, and the clicked color for ids found in
	 * clickedItems.
	 */
	private int itemDescNormalColor = AppUtils.getColor(R.color.color_zz_search_result_item_title);
	private int itemDescClickedColor = AppUtils.getColor(R.color.zzLightGrayColorForText);

    /**
     * Passes the list to the base adapter and builds the initial rows from it; a null or empty
     * list gives an empty row list, so getCount is 0.
     */
    public SearchResultGridAdapterV2(Context context, List<SearchResultVo> list) {
        super(context, list);
        this.context = context;
        gruopList = addData(list, null);
	}

    /**
     * Groups list items into rows, appends them to resultGroupVoList (creating it when null) and
     * returns it. Items of itemType 1 or -2 always get a row alone, with the row's itemType copied
     * from the item. Every other item fills the right slot of the last row if that row is type 0
     * with an empty right slot; otherwise it starts a new type-0 row. Example: types 0,0,0,1,0
     * give rows [a,b], [c], [carousel], [e], because e cannot join c once the last row is the
     * carousel.
     */
    private List<SearchResultGroupVo> addData(List<SearchResultVo> list,
                                              List<SearchResultGroupVo> resultGroupVoList) {
        // The Wormhole hook runs only when Wormhole.check accepts this method's number; the method
        // body below runs either way.
        if (Wormhole.check(301885451)) {
            Wormhole.hook("2edae817a42547f0da3a7f82da2ef58d");
        }
		if (resultGroupVoList == null) {
            resultGroupVoList = new ArrayList<>();
		}

		// Appending continues from the current last row, so a half-filled row from an earlier page
		// gets its right slot from the first paired item of the next page.
		if (!ListUtils.isEmpty(list)) {
			for (SearchResultVo vo : list) {
                if (vo.itemType == 1
                        || vo.itemType == -2) {
					SearchResultGroupVo resultGroupVo = new SearchResultGroupVo();
					resultGroupVo.setLeftSearchResultVo(vo);
					resultGroupVo.itemType = vo.itemType;
					resultGroupVoList.add(resultGroupVo);
					continue;
				}

				int size = resultGroupVoList.size();
				SearchResultGroupVo groupVo = null;
				if (size > 0) {
                    groupVo = resultGroupVoList.get(size - 1);
				}

                // The size and null checks guard the first item and a null row; a full last row,
                // or one of a non-zero type, forces a new row.
                if (size != 0 && groupVo != null && groupVo.itemType == 0
                        && groupVo.getRightSearchResultVo() == null) {
					groupVo.setRightSearchResultVo(vo);
				} else {
					SearchResultGroupVo resultGroupVo = new SearchResultGroupVo();
					resultGroupVo.itemType = 0;
					resultGroupVo.setLeftSearchResultVo(vo);
                    resultGroupVoList.add(resultGroupVo);
				}
			}
		}

        return resultGroupVoList;
    }

	/**
     * 设置条目点击监听
     *
     * @param mOnItemClickListener 点击后的item信息，如果不传则默认为当前页面信息的跳转
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        if (Wormhole.check(-1123739358)) {
            Wormhole.hook("65198f01dda27c8f603b02081652eba0");
        }
		// When set, a goods click only forwards the item to this listener and skips the built-in
		// detail jump, the clicked-id update and the trace.
		this.mOnItemClickListener = mOnItemClickListener;
	}

	public void setSourceValue(String mSourceValue) {
        if (Wormhole.check(1238172927)) {
            Wormhole.hook("f8ce550a5db2e565ca8874b523ed2f9c");
        }
		this.mSourceValue = mSourceValue;
	}

    /**
     * 设置搜索关键字
     */
    public void setKeyWord(final String keyWord) {
        if (Wormhole.check(1664215168)) {
            Wormhole.hook("29c2be81cdea48157c693497a5310449");
        }
        // A null keyword is ignored, leaving the previous value in place.
        if (keyWord != null) {
            mKeyWord = keyWord;
        }
    }

    /**
     * 设置已点击条目列表
     */
    public void setClickedItem(List<String> clicks) {
        if (Wormhole.check(2044130347)) {
            Wormhole.hook("d932a06f24327c288aa7ba6be5d01a5d");
        }
        // The list is stored by reference, and default goods clicks add ids to this same list, so
        // the caller's list sees them.
        this.clickedItems = clicks;
    }

    @Override
    public boolean addRecommendList(List<SearchResultVo> list) {
        if (Wormhole.check(984273205)) {
            Wormhole.hook("1b5504782164d9b2ac4ff5f43ee6c172");
        }
		// Unlike addList, this does not add to mSearchSize. When mList is null, the passed list
		// object itself becomes mList, so later appends go into it.
		if (checkListValid(list)) {
			if (this.mList == null) {
				this.mList = list;
			} else {
				mList.addAll(list);
			}
			// Rows are appended to the existing gruopList rather than rebuilt, so row indices
			// already on screen stay the same.
			addData(list, gruopList);
			notifyDataSetChanged();
			return true;
        } else {
            return false;
		}
	}

	@Override
    public boolean addList(List<SearchResultVo> list) {
        if (Wormhole.check(-1946048718)) {
            Wormhole.hook("f7d80f67cce94ccb1774cdf586fe7319");
        }
		if (checkListValid(list)) {
			// Only items added through addList count toward mSearchSize; items from
			// addRecommendList do not.
			mSearchSize += list.size();
			if (this.mList == null) {
				this.mList = list;
			} else {
				mList.addAll(list);
			}
			addData(list, gruopList);
			notifyDataSetChanged();
			return true;
		} else {
			return false;
		}
	}

    @Override
    public void setList(List<SearchResultVo> list) {
        if (Wormhole.check(1257317820)) {
            Wormhole.hook("b198ec963c979172cdafac456dcea769");
        }
        // Replaces both models at once; a null list leaves mList null and gives an empty row list.
        this.mList = list;
        gruopList = addData(list, null);
        notifyDataSetChanged();
    }

    @Override
	public Object getItem(int position) {
        // Returns a SearchResultGroupVo row, not a SearchResultVo; callers that need the model
        // itself use getRealItem or getLastVisible.
        return gruopList.get(position);
    }

    @Override
	public int getViewTypeCount() {
		// The row types addData produces are 0, 1 and -2.
		return 3;
	}
	
	@Override
	public int getItemViewType(int position) {
		// The row's itemType is returned as the view type, so getView's branches and convertView
		// reuse follow it.
		return gruopList.get(position).itemType;
	}

    @Override
	public int getCount() {
        // Counts rows, not items: five paired items report 3.
        return ListUtils.getSize(gruopList);
	}
    
    @Override
	public SearchResultVo getLastVisible(int position) {
        if (Wormhole.check(-313541247)) {
            Wormhole.hook("7bc411e43f511bdbef2c82d21a8621f7");
        }
		// Returns the right item if the row has one, else the left one. A full row [a,b] gives b
		// and a half row [c] gives c.
		SearchResultGroupVo groupVo = gruopList.get(position);
		if (groupVo != null) {
            return groupVo.getRightSearchResultVo() == null ? groupVo
                    .getLeftSearchResultVo() : groupVo.getRightSearchResultVo();
		} else {
			return null;
		}
	}
    
	/**
	 * Maps a row index back to an mList index using indexOf on the left item. It falls back to the
	 * right item when that result is 0 or below, which includes -1 for not found. An out-of-range
	 * row or a null mList gives 0.
	 */
	public int getListPosition(int gridPosition) {
        if (Wormhole.check(-1078937882)) {
            Wormhole.hook("314feec00bd2e4533047e4e56488d0a4");
        }
        SearchResultGroupVo searchResultGroupVo = ListUtils.getItem(gruopList, gridPosition);
		if (searchResultGroupVo != null && mList != null) {
			int position = 0;
            if (searchResultGroupVo.getLeftSearchResultVo() != null) {
                position = mList.indexOf(searchResultGroupVo.getLeftSearchResultVo());
			}
            if (position <= 0 && searchResultGroupVo.getRightSearchResultVo() != null) {
                position = mList.indexOf(searchResultGroupVo.getRightSearchResultVo());
			}
			return position;
		}
		return 0;
	}
    
	/**
	 * Finds the row holding mList's item at listPosition by comparing references, scanning from
	 * the first row. An out-of-range index or no match gives 0. Example: with rows [a,b],[c], list
	 * index 2 (c) gives row 1.
	 */
	public int getGridPosition(int listPosition) {
        if (Wormhole.check(-982130252)) {
            Wormhole.hook("f6750135dfe996b1740ddaeb4cb6685f");
        }
		SearchResultVo searchResultVo = ListUtils.getItem(mList, listPosition);
        if (searchResultVo != null && gruopList != null) {
            for (int i = 0; i < gruopList.size(); i++) {
                if (gruopList.get(i).getRightSearchResultVo() == searchResultVo
                        || gruopList.get(i).getLeftSearchResultVo() == searchResultVo) {
                    return i;
                }
            }
        }
		return 0;
	}
    
  @Override
  public SearchResultVo getRealItem(int position) {
      if (Wormhole.check(-484981409)) {
          Wormhole.hook("c82ed0b8d4d0bfc383dcebd7d7e93edf");
      }
		// position here is an index into the flat mList, not a row index; an empty list or any
		// out-of-range position yields null.
		if (mList == null || mList.size() == 0 || position < 0 || position >= mList.size()) {
			return null;
		}
		return mList.get(position);
	}

	@Override
	public int getRealSearchSize() {
        if (Wormhole.check(-1847389149)) {
            Wormhole.hook("87356e49a897244b759566c455600ed3");
        }
        // Converts the inherited count to rows, rounding up: 5 gives 3 and 4 gives 2.
        return (super.getRealSearchSize() + 1) / 2;
	}
	
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Binds one row; a null row returns convertView unchanged. Each branch reuses convertView
        // only as the view type it builds, relying on getItemViewType for recycling.
        SearchResultGroupVo groupVo = (SearchResultGroupVo) getItem(position);
        if (groupVo != null) {

            int itemViewType = getItemViewType(position);
            // Type 0 is a paired row inflated from search_result_item_grid_v2, with its
            // GridViewHolder cached in the view tag.
            if (itemViewType == 0) {
                GridViewHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.search_result_item_grid_v2,
                            parent, false);
                    holder = new GridViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (GridViewHolder) convertView.getTag();
                }

                // A missing left item hides the left card with INVISIBLE rather than GONE, so it
                // keeps its half of the width.
                if (groupVo.getLeftSearchResultVo() != null) {
                    formatView(position, false, groupVo.getLeftSearchResultVo(),
                            holder.leftContainer, holder.leftWordFlexbox,
                            holder.leftTitle, holder.leftImage,
                            holder.leftDistance, holder.leftPrice, holder.leftTypeTag,
                            holder.leftUserLabel, holder.leftLabels, holder.leftTime, holder.leftVideoIcon);

                } else {
                    if (holder.rightWordFlexbox.getChildCount() > 0) {
                        holder.rightWordFlexbox.removeAllViews();
                    }
                    holder.leftWordFlexbox.setVisibility(View.GONE);
                    holder.leftContainer.setVisibility(View.INVISIBLE);
                    holder.leftContainer.setOnClickListener(null);
                }

                // The right card's background and visibility are set on both paths, because a
                // recycled row may come from a row with a different right side.
                if (groupVo.getRightSearchResultVo() != null) {
                    holder.rightContainer.setBackgroundResource(R.color.transparent);
                    holder.rightGoodsContainer.setVisibility(View.VISIBLE);

                    formatView(position, true, groupVo.getRightSearchResultVo(),
                            holder.rightContainer, holder.rightWordFlexbox,
                            holder.rightTitle, holder.rightImage,
                            holder.rightDistance, holder.rightPrice, holder.rightTypeTag,
                            holder.rightUserLabel, holder.rightLabels, holder.rightTime, holder.rightVideoIcon);
                } else {
                    if (holder.rightWordFlexbox.getChildCount() > 0) {
                        holder.rightWordFlexbox.removeAllViews();
                    }
                    holder.rightWordFlexbox.setVisibility(View.GONE);
                    holder.rightGoodsContainer.setVisibility(View.INVISIBLE);
                    holder.rightContainer.setOnClickListener(null);
                    // An empty right half is painted in the gray background color instead of
                    // showing a blank white card.
                    holder.rightContainer.setBackgroundResource(R.color.zzGrayColorForBackground);
                }

            } else if (itemViewType == 1) {
                // Type 1 is a carousel built in code. It is built only when there is no recycled
                // view, so the color, size, padding and listener set below apply to new carousels
                // only.
                SearchResultVo searchResultVo = groupVo.getLeftSearchResultVo();
                CarouselView carouselView;
                if (convertView == null) {
                    final AbsListView.LayoutParams layoutParams =
                            new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dp130);
                    carouselView = new CarouselView(parent.getContext());
                    carouselView.setBackgroundColor(Color.WHITE);
                    carouselView.setPadding(0, dp10, 0, dp10);
                    carouselView.setWH((screenWidth == 0 ? SystemUtil.getScreen().widthPixels
                            : screenWidth), dp110);
                    carouselView.setBackgroundColor(bannerBgColor == 0
							? AppUtils.context.getResources()
									.getColor(R.color.normal_bg_color)
							: bannerBgColor);
                    // This CardItemClickListener stays attached to the carousel when it is
                    // recycled; the cast after setCarouselDatas relies on that listener type.
                    carouselView.setItemClickListener(new CardItemClickListener(), position);
                    carouselView.setLayoutParams(layoutParams);
                } else {
                    carouselView = (CarouselView) convertView;
                }
                // Data and the listener's row index are refreshed on every bind, so a recycled
                // carousel reports clicks for its current row.
                carouselView.setCarouselDatas(searchResultVo.getCarouselVos());
                ((CardItemClickListener) carouselView.getListener()).setPosition(position);
                // Indicator circles show only when there are two or more pages.
                if (!ListUtils.isEmpty(searchResultVo.getCarouselVos())
						&& searchResultVo.getCarouselVos().size() > 1) {
                    carouselView.showCircles();
                } else {
                    carouselView.hideCircles();
                }

                convertView = carouselView;
            } else if (itemViewType == -2) {
                if (convertView == null) {
                    // Type -2 is a recommended-word block under an optional footer line; the
                    // layout is inflated once and its children are looked up on each bind.
                    convertView = LayoutInflater.from(mContext)
                            .inflate(R.layout.search_result_recommend_split, parent, false);
                }

                SearchResultVo searchResultVo = groupVo.getLeftSearchResultVo();

                if (searchResultVo != null && searchResultVo.recoSearchWord != null) {
                    final String title = searchResultVo.recoSearchWord.title;
                    final String footer = searchResultVo.recoSearchWord.footer;
                    final List<SearchSuggestBlock.SearchWordItem>
                                    searchRecommendWords = searchResultVo.recoSearchWord.searchword;

                    // An empty footer hides the whole title_content block.
                    if (TextUtils.isEmpty(footer)) {
                        convertView.findViewById(R.id.title_content).setVisibility(View.GONE);
                    } else {
                        ((TextView) convertView.findViewById(R.id.title)).setText(footer);
                        convertView.findViewById(R.id.title_content).setVisibility(View.VISIBLE);
                    }

                    final TextView titleBar = (TextView) convertView.findViewById(R.id.title_bar);
                    final FlexboxLayout recoFlexBox = (FlexboxLayout) convertView.findViewById(R.id.flexbox);

                    // A null word list counts as zero words, which hides the title bar and the
                    // flexbox below.
                    final int size = searchRecommendWords == null ? 0 : searchRecommendWords.size();

                    // Chips are rebuilt from scratch on each bind, so a recycled view never shows
                    // the previous row's words.
                    recoFlexBox.removeAllViews();

                    // One LayoutParams instance, 35dp high with 5dp margins on every side, is
                    // shared by all chips in this block.
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            DimensUtil.dip2px(35));

                    final int margin = DimensUtil.dip2px(5);

                    // Horizontal chip padding is twice the margin, i.e. 10dp.
                    final int padding = margin * 2;
                    params.setMargins(margin, margin, margin, margin);
                    for (int i = 0; i < size; i++) {
                        String word = searchRecommendWords.get(i).word;
                        // An empty word is shown as a single space, and clicking that chip posts
                        // the space as the search word.
                        if (TextUtils.isEmpty(word)) {
                            word = " ";
                        }

						recoFlexBox.addView(createSearchWordView(word, params, padding));
                    }

                    if (size > 0) {
                        if (!TextUtils.isEmpty(title)) {
                            titleBar.setText(title);
                        }
                        titleBar.setVisibility(View.VISIBLE);
                        recoFlexBox.setVisibility(View.VISIBLE);
                    } else {
                        titleBar.setVisibility(View.GONE);
                        recoFlexBox.setVisibility(View.GONE);
                    }

                    convertView.setVisibility(View.VISIBLE);

                } else {
                    // A row without recoSearchWord data is hidden but still takes a list position.
                    convertView.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

	/**
	 * Builds one clickable chip with 14dp text for the recommendation block. A click logs
	 * searchRecoWordClick with the word and posts a SearchKeyEvent carrying the word, true and 6.
	 */
	private TextView createSearchWordView(final String searchWord, final FlexboxLayout.LayoutParams params, int padding) {
        if (Wormhole.check(1510292527)) {
            Wormhole.hook("1b590a739099593ede7bc64d1b71e7c7");
        }
		TextView tv = new TextView(mContext);
		tv.setClickable(true);
		tv.setFocusable(true);
		// Long words are shortened in the middle.
		tv.setEllipsize(TextUtils.TruncateAt.MIDDLE);

		tv.setLayoutParams(params);
		tv.setPadding(padding, 0, padding, 0);
		tv.setGravity(Gravity.CENTER);
		tv.setTextColor(0xFF43474C);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		tv.setBackgroundResource(R.drawable.search_word_item_selector);
		tv.setText(searchWord);
		tv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                if (Wormhole.check(-1759484786)) {
                    Wormhole.hook("a490fd941b74754ce467ff33e88c75ae");
                }
				LegoUtils.trace("PAGESEARCH", "searchRecoWordClick", "v0", searchWord);
				EventProxy.post(new SearchKeyEvent(searchWord, true, 6));
			}
		});


		return tv;
	}

    /**
     * Fills one half of a paired row from vo. itemType 2 renders guide-word chips in
     * searchWordContainer and hides the card. itemType 0 fills the goods card and sets its click
     * handler. For any other itemType, only the chip container is emptied. position is the row
     * index and isRightItem picks the column; both feed the chip margins and the EXTRA value.
     */
    private void formatView(final int position,
                            final boolean isRightItem,
                            final SearchResultVo vo,
                            final View itemView,
                            final FlexboxLayout searchWordContainer,
                            final TextView title,
                            final SimpleDraweeView image,
                            final TextView dist,
                            final TextView price,
                            final View soldOut,
                            final SimpleDraweeView userLabel,
                            final ZZLabelsLinearLayoutV2 labels,
                            final TextView time,
                            final View videoIcon) {
        if (Wormhole.check(1125221240)) {
            Wormhole.hook("a4e893ea6da4ac2418fabaf17bb0ae4b");
        }
		// Old chips are removed first, since the container may be recycled from another row.
		if (searchWordContainer.getChildCount() > 0) {
			searchWordContainer.removeAllViews();
		}
        if (vo.itemType == 2) {

            itemView.setVisibility(View.GONE);
            searchWordContainer.setVisibility(View.VISIBLE);
            // A null searchWord array renders no chips, but the empty container is still shown.
            final int size = vo.searchWord == null ? 0 : vo.searchWord.length;

            // Fits two chips per half row: half the screen minus 23dp, split in two. With a 1080px
            // screen and 23dp as 69px, (540 - 69) / 2 = 235px.
            final int width = (SystemUtil.getScreen().widthPixels / 2 - DimensUtil.dip2px(23)) / 2;
			final int margin = DimensUtil.dip2px(3);
			final int padding = DimensUtil.dip2px(4);
			final int bottomMargin = DimensUtil.dip2px(8);
			final int height = DimensUtil.dip2px(56);
			// 依次为左、上、右、下外边距
            final int[] margins = new int[4];
            for (int i = 0; i < size; i++) {
                TextView tv = new TextView(itemView.getContext());
                tv.setBackgroundColor(Color.WHITE);
                tv.setText(vo.searchWord[i].showWord);
                tv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                tv.setTextColor(Color.BLACK);
                tv.setSingleLine(true);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(padding, 0, padding, 0);
                tv.setBackgroundResource(R.drawable.search_word_item_selector);
				// The margins array is shared by all chips and refilled here; its values are
				// copied into new LayoutParams, so each chip keeps its own margins.
				formatMargin(isRightItem, i, margins, margin, padding, bottomMargin);
				FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(width, height);
				params.setMargins(margins[0], margins[1], margins[2], margins[3]);
				tv.setLayoutParams(params);
                searchWordContainer.addView(tv, params);

                // The chip shows showWord, but a click searches requestWord, captured per chip,
                // and posts a SearchKeyEvent with true and 5.
                final String word = vo.searchWord[i].requestWord;
                tv.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(1123926044)) {
                            Wormhole.hook("8b42799c9c785b0c2b465c05f568f90d");
                        }
                        LegoUtils.trace("PAGESEARCH", "searchGuideWordClick", "v0", word);
                        EventProxy.post(new SearchKeyEvent(word, true, 5));
                    }
                });
            }
        } else if (vo.itemType == 0) {
			searchWordContainer.setVisibility(View.GONE);
			itemView.setVisibility(View.VISIBLE);

			// A null title or desc becomes an empty string, so the joined text is at least a
			// single space.
			final String searchTitle = StringUtils.defaultIfEmpty(vo.getTitle(), "");
			final String desc = StringUtils.defaultIfEmpty(vo.getDesc(), "");
			final String itemTitle = searchTitle + " " + desc;

			// Status 3 shows the view passed as soldOut and greys title, price, distance and time.
			// Other statuses hide it and restore the normal colors, which recycled views need.
			if (vo.getStatus() == 3) {
				soldOut.setVisibility(View.VISIBLE);
				title.setTextColor(0xFFCCCCCC);
				price.setTextColor(0xFFCCCCCC);
				dist.setTextColor(0xFFCCCCCC);
				time.setTextColor(0xFFCCCCCC);
			} else {
				soldOut.setVisibility(View.GONE);
				// Clicked ids are compared as strings built from getInfoId.
				if (!ListUtils.isEmpty(clickedItems) &&
						clickedItems.contains("" + vo.getInfoId())) {
					title.setTextColor(itemDescClickedColor);
				} else {
					title.setTextColor(itemDescNormalColor);
				}
				price.setTextColor(0xFFFB5329);
				dist.setTextColor(0xff9a9a9a);
				time.setTextColor(0xFFCCCCCC);
			}

			// A non-empty logoText is prepended to the title and drawn by RoundedBackgroundSpan as
			// a badge covering just the logo characters.
			if (vo.logoText != null && vo.logoText.length() != 0) {
				final SpannableString text = new SpannableString(vo.logoText + " " + itemTitle);
				text.setSpan(new RoundedBackgroundSpan(), 0, vo.logoText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				title.setText(text);
			} else {
				title.setText(itemTitle);
			}

			// The video icon appears only when the item's video has a non-empty picture URL.
			if (vo.video != null && !TextUtils.isEmpty(vo.video.getPicUrl())) {
				videoIcon.setVisibility(View.VISIBLE);
			} else {
				videoIcon.setVisibility(View.GONE);
			}

			// The image URL is rewritten for the Config.INFO_IMAGE_WH size before it is loaded.
			image.setImageURI(Uri.parse(ImageUtils.convertImageUrlSpecifiedSize(vo.getInfoImage(), Config.INFO_IMAGE_WH)));
			price.setText(PriceUtil.getPriceSpannedWithoutFormat(vo.getPrice()));
			time.setText(vo.friendTime);
			LabelsIdSetVo labelsIdSetVo = vo.getLabels();

			if (labelsIdSetVo != null) {
				// Only the first user label is shown. Setting an empty URI clears a label left
				// over from a recycled view, on this path and when labels are null.
				if (ListUtils.isEmpty(labelsIdSetVo.getUserLabels())) {
					userLabel.setImageURI("");
				} else {
					LabInfo labInfo = labelsIdSetVo.getUserLabels().get(0);
					// The label's layout width follows the label info and is written only when it
					// differs.
					if (userLabel.getLayoutParams().width != labInfo.getWidth()) {
						userLabel.getLayoutParams().width = labInfo.getWidth();
					}
					ImageUtils.setImageUrlToFrescoView(userLabel, labInfo.getLabelImage());
				}

				labels.setLabels(0, labelsIdSetVo.getInfoLabels(), 3, true);
			} else {
				userLabel.setImageURI("");
				labels.setLabels(0, null, 3, true);
			}

            dist.setText(vo.getDistance());
            dist.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.VISIBLE);
            // A new listener is set on every bind, capturing this vo, position and isRightItem.
            itemView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-1984538966)) {
                        Wormhole.hook("2dfbfc17f3625413b9d8d220ab8e7919");
                    }
                    // A custom listener replaces the default handling completely.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(vo);
                    } else {
                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put("infoId", String.valueOf(vo.getInfoId()));
                        if (null != vo.metric) {
                            hashMap.put("metric", vo.metric);
                        } else {
                            hashMap.put("metric", "");
                        }
                        if ("1".equals(mSourceValue)) {
                            hashMap.put("FROM", "7");
                        } else {
                            hashMap.put("FROM", "6");
                        }

                        // EXTRA carries a flat index derived from the row index: row 3 gives 6 for
                        // the left item and 7 for the right one, followed by "|" and the keyword.
                        if (isRightItem) {
                            hashMap.put("EXTRA", position * 2 + 1 + "|" + mKeyWord);
                        } else {
                            hashMap.put("EXTRA", position * 2 + "|" + mKeyWord);
                        }
                        // The id is recorded and the adapter refreshed before the jump, so the
                        // title is redrawn in the clicked color.
                        if (clickedItems != null) {
                            clickedItems.add("" + vo.getInfoId());
                        }
                        SearchResultGridAdapterV2.this.notifyDataSetChanged();
                        GoodsDetailActivityRestructure.jumpGoodsDetailActivity(mContext, hashMap, true);

                        if (mSourceValue != null && !mSourceValue.isEmpty()) {
                            // Inside NativeSearchResultActivity the trace goes through SearchUtil
                            // with the activity's category id; elsewhere it goes through
                            // LegoUtils. Recommended items log searchRecomItemClick and others log
                            // listingGoodsItemClicked.
                            if (mContext instanceof NativeSearchResultActivity) {
                                NativeSearchResultActivity activity = (NativeSearchResultActivity) mContext;
                                SearchUtil.trace(activity, activity.getCateId(), "PAGESEARCH",
                                        vo.isRecommend ?"searchRecomItemClick" : "listingGoodsItemClicked",
                                        "v0", mSourceValue, "v1"
                                        , TextUtils.isEmpty(mKeyWord)?  "2" : "1");
                            } else {
                                LegoUtils.trace("PAGESEARCH", vo.isRecommend ? "searchRecomItemClick"
												: "listingGoodsItemClicked", "v0", mSourceValue,
                                        "v1", TextUtils.isEmpty(mKeyWord) ? "2" : "1");
                            }

                        }
                    }
                }
            });
        }
    }

    /**
     * Fills margins with left, top, right and bottom for chip index position within one half and
     * returns the same array. Callers pass 3dp, 4dp and 8dp as margin, padding and bottomMargin.
     * As a result, each half's outer screen edge gets 8dp, the seam between halves 3dp per side,
     * and the gap between a half's two chips 4dp per side. Top is 0 for indices 0 and 1, bottom is
     * 0 for 6 and 7, and both are 4dp otherwise.
     */
    private int[] formatMargin(final boolean isRightItem, final int position, final int[] margins, final int margin, final int padding, final int bottomMargin) {
        if (Wormhole.check(730171404)) {
            Wormhole.hook("f9914760e81b6e0d39b152f6f9e35186");
        }
		int topMargin = position == 0 || position == 1 ? 0 : padding;
		int btMargin = position == 6 || position == 7 ? 0 : padding;
		int left;
		int right;
		if (isRightItem) {
			left = position % 2 == 0 ? margin : padding;
			right = position % 2 == 0 ? padding : bottomMargin;
		} else {
			left = position % 2 == 0 ? bottomMargin : padding;
			right = position % 2 == 0 ? padding : margin;
		}

        margins[0] = left;
		margins[1] = topMargin;
		margins[2] = right;
		margins[3] = btMargin;
		return margins;
    }


    /**
     * Caches every view of both halves of search_result_item_grid_v2, so rebinding avoids repeated
     * lookups. Both price views get a maximum text length of (half the screen minus 25dp) / 2 when
     * the holder is created.
     */
    private class GridViewHolder {
        private final SimpleDraweeView leftUserLabel;
        private final SimpleDraweeView leftImage;
        private final TextView leftTitle;
        private final AutoResizeTextView leftPrice;
        private final TextView leftDistance;
        private final View leftTypeTag;
        private final ZZLabelsLinearLayoutV2 leftLabels;
        private final TextView leftTime;
        private final View leftContainer;
        private final SimpleDraweeView rightUserLabel;
        private final SimpleDraweeView rightImage;
        private final TextView rightTitle;
        private final AutoResizeTextView rightPrice;
        private final TextView rightDistance;
        private final View rightTypeTag;
        private final ZZLabelsLinearLayoutV2 rightLabels;
        private final TextView rightTime;
        private final View rightContainer;
        private final View rightGoodsContainer;
        private final FlexboxLayout leftWordFlexbox;
        private final FlexboxLayout rightWordFlexbox;
        private final View leftVideoIcon;
        private final View rightVideoIcon;

        public GridViewHolder(View view) {
            leftUserLabel = (SimpleDraweeView) view.findViewById(R.id.search_result_user_label_1);
            leftImage = (SimpleDraweeView) view.findViewById(R.id.search_result_item_sdv_image_1);
            leftTitle = (TextView) view.findViewById(R.id.search_result_item_tv_title_1);
            leftPrice = (AutoResizeTextView) view.findViewById(R.id.search_result_item_tv_price_1);
            leftPrice.setMaxTextLength((SystemUtil.getScreen().widthPixels / 2 - DimensUtil.dip2px(25)) / 2);
            leftDistance = (TextView) view.findViewById(R.id.search_result_item_tv_distance_1);
            leftTypeTag = view.findViewById(R.id.search_item_type_1);
            leftContainer = view.findViewById(R.id.search_result_item_ll_1);
            leftLabels = (ZZLabelsLinearLayoutV2) view.findViewById(R.id.labels_layout_1);
            leftWordFlexbox = (FlexboxLayout) view.findViewById(R.id.search_result_item_ll_00);
            leftTime = (TextView) view.findViewById(R.id.search_result_item_time_1);
            leftVideoIcon = view.findViewById(R.id.video_left);
            rightUserLabel = (SimpleDraweeView) view.findViewById(R.id.search_result_user_label_2);
            rightImage = (SimpleDraweeView) view.findViewById(R.id.search_result_item_sdv_image_2);
            rightTitle = (TextView) view.findViewById(R.id.search_result_item_tv_title_2);
            rightPrice = (AutoResizeTextView) view.findViewById(R.id.search_result_item_tv_price_2);
            rightPrice.setMaxTextLength((SystemUtil.getScreen().widthPixels / 2 - DimensUtil.dip2px(25)) / 2);
            rightDistance = (TextView) view.findViewById(R.id.search_result_item_tv_distance_2);
            rightTypeTag = view.findViewById(R.id.search_item_type_2);
            rightContainer = view.findViewById(R.id.search_result_item_ll_2);
            rightGoodsContainer = view.findViewById(R.id.search_result_item_ll_2_goods);
            rightLabels = (ZZLabelsLinearLayoutV2) view.findViewById(R.id.labels_layout_2);
            rightTime = (TextView) view.findViewById(R.id.search_result_item_time_2);
            rightVideoIcon = view.findViewById(R.id.video_right);
            rightWordFlexbox = (FlexboxLayout) view.findViewById(R.id.search_result_item_ll_03);
        }
    }

    /**
     * Draws the spanned text as a badge. getSize reserves the text width plus 20px. draw paints a
     * rounded rectangle with 5px corners from x to x plus the text width plus 10px, starting 8px
     * below the line top. It then draws the text 4px smaller in white at x plus 8px. Color and
     * text size are set on the Paint passed in.
     */
    public class RoundedBackgroundSpan extends ReplacementSpan {

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                Paint paint) {
            if (Wormhole.check(-1919067482)) {
                Wormhole.hook("f0c4d90c0a63b2c53d629775668cca34");
            }
			paint.setColor(0xFFFF5647);
			final RectF rect = new RectF();
			rect.left = x;
			rect.top = top + 8;
			rect.right = x + (int) paint.measureText(text, start, end) + 10;
			rect.bottom = bottom;

			canvas.drawRoundRect(rect, 5, 5, paint);

			paint.setColor(Color.WHITE);
			paint.setTextSize(paint.getTextSize() - 4);
			canvas.drawText(text, start, end, x + 8, y, paint);
		}

		@Override
		public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (Wormhole.check(-151228126)) {
                Wormhole.hook("813d9f26101fd5fb76d99e821672326c");
            }
			return (int) paint.measureText(text, start, end) + 20;
		}
	}

    /**
     * Lets the host take over goods-card clicks; see setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(SearchResultVo vo);
    }

    /**
     * One instance per carousel view. mPosition is the row index that clicks are resolved against;
     * it defaults to 0 and is reset on each bind.
     */
    public class CardItemClickListener implements IMpwItemListener {
        private int mPosition;

        @Override
        public void onItemClick(View view, int pageState, int itemPosition) {
            if (Wormhole.check(-1739412257)) {
                Wormhole.hook("495eb112595061f61de00d38365d9b42");
            }
            // The row is looked up at click time, so changes to the data made since binding are
            // seen.
            final SearchResultGroupVo groupVo = (SearchResultGroupVo) getItem(mPosition);
            if (groupVo == null || groupVo.getLeftSearchResultVo() == null) {
                return;
            }

            final List<CarouselVo> carouselVos = groupVo.getLeftSearchResultVo().getCarouselVos();
            // An itemPosition outside the carousel list is ignored.
            if (!ListUtils.isEmpty(carouselVos) && itemPosition >= 0 && itemPosition < carouselVos.size()) {
                final CarouselVo carouselVo = carouselVos.get(itemPosition);
				final String webUrl = carouselVo.getGoUrl();

				String jumpUrl = carouselVo.getJumpUrl();
				// A non-empty jump URL is routed through RouteHelper and takes priority. Otherwise
				// a non-empty goUrl opens a web view titled with the post name, or with an empty
				// string when there is none.
				if (!TextUtils.isEmpty(jumpUrl)) {
					RouteHelper.parseRouteBus(Uri.parse(jumpUrl)).navigate(context);
                    return;
                }

                if (!StringUtils.isNullOrEmpty(webUrl)) {
                    String postType = "";
                    if (!StringUtils.isNullOrEmpty(carouselVo.getPostName())) {
                        postType = carouselVo.getPostName();
                    }

					Map<String, Object> extraInfo = new HashMap<String, Object>();
                    extraInfo.put("title", postType);
                    WebviewUtils.jumpToWebview(context, webUrl, extraInfo);
				}
			}
        }

        public void setPosition(int position) {
            if (Wormhole.check(11511837)) {
                Wormhole.hook("aa6d377bbf8c08e5e2c12222d19d924a");
            }
            this.mPosition = position;
        }
    }

}
