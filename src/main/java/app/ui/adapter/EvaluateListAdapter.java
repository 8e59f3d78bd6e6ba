/*
 * Builds the rows of a list of evaluations: the rater's photo with labels, the name with up to
 * three labels, the identifier and date, the text, the state, a wrap of score-label chips and a
 * strip of thumbnails. getView inflates a row once, caches its views in an EvaluateViewHolder and
 * calls bindData, which fills each part and delegates thumbnails to bindEvaluateImages and
 * bindEvaluateImage. Chip and thumbnail child views are reused across rebinds and are only ever
 * added, with surplus ones hidden. Clicks from the row, photo, name and image strip come back to
 * onClick, which turns the view's tag into a position for the listener, while thumbnail taps go to
 * imageClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.data.model.EvaluateInfo;
import app.home.util.ScreenUtils;
import app.image.LabelControllerFactory;
import app.image.NamedLabelController;
import app.image.PhotoLabelController;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.NetworkUtils;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.List;

@NBSInstrumented
public class EvaluateListAdapter extends BaseListAdapter2<EvaluateInfo> {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Receives every click routed through onClick; while it is null, clicks are ignored.
	 */
	public IListItemListener listener;
	/**
	 * Created on the first bindEvaluateImages call and shared by all thumbnails, each of which
	 * carries an int[] {position, index} tag.
	 */
	public View.OnClickListener imageClickListener;
	public final int imageSpacing = DisplayUtils.dpToPx(3.5f);
	/**
	 * computeOffsetDiv gets the 3.5dp spacing, screen width less 85dp, and the counts 3 and 4.
	 * Both sizes are computed once per adapter, so thumbnails never follow a later screen change.
	 */
	public final int imageSize = StringUtils2.computeOffsetDiv(imageSpacing, 3, NetworkUtils.getScreenWidth() - DisplayUtils.dpToPx(85f),  4);
	/**
	 * Chip sizes in pixels for the score labels: the right margin, the side padding (tagPadding
	 * also serves as the top margin) and a fixed height.
	 */
	public final int tagMarginRight = UtilRegistry.getMathUtil().dp2px(12.0f);
	public final int tagPadding = UtilRegistry.getMathUtil().dp2px(8.0f);
	public final int tagHeight = UtilRegistry.getMathUtil().dp2px(18.0f);

	public EvaluateListAdapter(Context context) {
		super(context);
	}

	/**
	 * A new row is wired to this adapter for clicks only once, at inflation; the holder contents
	 * and tags are then refreshed on each call.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position),convertView,parent}, this, changeQuickRedirect, false, 2508, new Class[]{Integer.TYPE,View.class,ViewGroup.class}, View.class);
		if (result.isSupported){
			return (View) result.result;
		}
		View rowView = convertView;
		EvaluateViewHolder holder;
		if (rowView == null) {
			rowView = StringUtils2.inflateViewWithAttach(parent, R.layout.j4, parent, false);
			holder = createViewHolder(rowView);
			rowView.setTag(holder);
			rowView.setOnClickListener(this);
			holder.imageContainer.setOnClickListener(this);
			holder.photoLayout.setOnClickListener(this);
		} else {
			holder = (EvaluateViewHolder) rowView.getTag();
		}

		bindData(position, holder);

		// These tags must be rewritten on every bind because a recycled row still holds the
		// position it showed before, and onClick casts them to Integer.
		holder.imageContainer.setTag(position);
		holder.photoLayout.setTag(position);

		// Kept for onClick, which reads a holder from the tag of a view with id bxe and reports
		// this position.
		holder.position = position;

		return rowView;
	}

	private EvaluateViewHolder createViewHolder(View rowView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rowView}, this, changeQuickRedirect, false, 2509, new Class[]{View.class}, EvaluateViewHolder.class);
		if (result.isSupported){
			return (EvaluateViewHolder) result.result;
		}
		EvaluateViewHolder holder = new EvaluateViewHolder();
		holder.photoLayout = (ZZLabelWithPhotoLayout) rowView.findViewById(R.id.due);
		holder.nameLayout = (ZZLabelsWithNameLayout) rowView.findViewById(R.id.fm0);
		holder.stateText = (ZZTextView) rowView.findViewById(R.id.ew8);
		holder.timeText = (ZZTextView) rowView.findViewById(R.id.ew9);
		holder.contentText = (ZZTextView) rowView.findViewById(R.id.ew6);
		holder.imageContainer = (ZZLinearLayout) rowView.findViewById(R.id.a6p);
		holder.imageCountText = (ZZTextView) rowView.findViewById(R.id.aka);
		holder.divider = rowView.findViewById(R.id.ftt);
		holder.scoreLayout = (FlexboxLayout) rowView.findViewById(R.id.ap9);
		return holder;
	}


	/**
	 * A null item returns at once, leaving a recycled row with its previous content.
	 */
	private void bindData(int position, EvaluateViewHolder holder) {
		if (PatchProxy.proxy(new Object[]{new Integer(position),holder}, this, changeQuickRedirect, false, 2510, new Class[]{Integer.TYPE,EvaluateListAdapter.EvaluateViewHolder.class}, Void.TYPE).isSupported){
			return;
		}
		EvaluateInfo evaluateInfo = (EvaluateInfo) getItem(position);
		if (evaluateInfo == null) {
			return;
		}

		PhotoLabelController photoController =
						LabelControllerFactory.createWithPhoto(holder.photoLayout)
										.setImageUri(UIImageUtils.getMiddleImageUrl(evaluateInfo.getFromUserUrl()));
		photoController.labelNames = evaluateInfo.getLabelPosition() == null ? null : evaluateInfo.getLabelPosition().getHeadIdLabels();
		photoController.cornerSize = ZZLabelWithPhotoLayout.defaultCornerSizePx;
		photoController.show();


		// A failing format leaves the time empty, so the line falls back to the bare identifier;
		// otherwise it reads the identifier, then " | ", then the time.
		String timeStr = "";
		try {
			timeStr = formatTime(evaluateInfo.getTime());
		} catch (Exception e) {
		}

		String identifier = evaluateInfo.getIdnetifier();
		String timeAndIdentifierText;
		if (UtilRegistry.getStringUtil().isNullOrEmpty(timeStr, true)) {
			timeAndIdentifierText = identifier;
		} else {
			timeAndIdentifierText = StringUtils2.concatThreeStrings(identifier," | ",timeStr);
		}
		holder.timeText.setText(timeAndIdentifierText);
		// Blank content shows a fixed string resource instead of an empty line.
		if (TextSpanUtils.isNullOrEmptyString(evaluateInfo.getContent())) {
			holder.contentText.setText(context.getString(R.string.bn1));
		} else {
			holder.contentText.setText(evaluateInfo.getContent());
		}
		holder.stateText.setText(evaluateInfo.getStateStr());

		// Chips grow to the label count but are never removed; extra ones are hidden. For a
		// recycled row with 4 chips and 2 labels, chips 0 and 1 get text, and chips 2 and 3 become
		// GONE.
		int tagCount = UtilRegistry.getCollectionUtil().getSize(evaluateInfo.getScoreLabels());

		if (!UtilRegistry.getCollectionUtil().isEmpty(evaluateInfo.getScoreLabels())) {
			while (holder.scoreLayout.getChildCount() < tagCount) {
				ZZTextView textView = new ZZTextView(holder.scoreLayout.getContext());
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(10.0f));
				textView.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.a88));
				textView.setGravity(Gravity.CENTER);
				textView.setPadding(tagPadding, 0, tagPadding, 0);
				textView.setBackground(UtilRegistry.getAppUtil().getDrawable(R.drawable.gp));
				FlexboxLayout.LayoutParams tagParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight);
				tagParams.setMargins(0, tagPadding, tagMarginRight, 0);
				holder.scoreLayout.addView(textView, tagParams);
			}

			for (int i = 0; i < holder.scoreLayout.getChildCount(); i++) {
				// The cast holds because every child here was added by the loop above as a
				// ZZTextView.
				ZZTextView textView = (ZZTextView) holder.scoreLayout.getChildAt(i);
				if (i < tagCount) {
					String labelTitle = UtilRegistry.getCollectionUtil().getItem(evaluateInfo.getScoreLabels(), i);
					// A blank label hides its chip instead of showing an empty one.
					if (!UtilRegistry.getStringUtil().isNullOrEmpty(labelTitle, true)) {
						textView.setText(labelTitle);
						textView.setVisibility(View.VISIBLE);
					} else {
						textView.setVisibility(View.GONE);
					}
				} else {
					textView.setVisibility(View.GONE);
				}
			}
			holder.scoreLayout.setVisibility(View.VISIBLE);
		} else {
			holder.scoreLayout.setVisibility(View.GONE);
		}

		// All images are bound, but the count text is shown only above three: 5 images show the
		// formatted count with 5, while 3 images hide it.
		if (!ListUtils.isEmpty(evaluateInfo.getEvaluateImageVideoUrlList())) {
			bindEvaluateImages(position, holder.imageContainer, evaluateInfo);
			holder.imageContainer.setVisibility(View.VISIBLE);
			holder.imageCountText.setVisibility(View.VISIBLE);

			if (evaluateInfo.getEvaluateImageVideoUrlList().size() > 3) {
				holder.imageCountText.setText(AppHelper.getFormattedString(R.string.a3t, evaluateInfo.getEvaluateImageVideoUrlList().size()));
			} else {
				holder.imageCountText.setVisibility(View.GONE);
			}
		} else {
			holder.imageContainer.setVisibility(View.GONE);
			holder.imageCountText.setVisibility(View.GONE);
		}

		// The name controller shows at most three labels; its click listener and tag are reset on
		// each bind because recycled rows keep old tags.
		NamedLabelController labelsWithNameController =
						LabelControllerFactory.createWithName(holder.nameLayout);
		labelsWithNameController.text = evaluateInfo.getFromUserName();
		labelsWithNameController.setMaxCount(3);
		labelsWithNameController.labelList = evaluateInfo.getLabelPosition() != null ? evaluateInfo.getLabelPosition().getNicknameIdLabels() : null;
		labelsWithNameController.show();
		holder.nameLayout.setOnClickListener(this);
		holder.nameLayout.setTag(position);

		// Only the last row hides its divider, and INVISIBLE keeps its space.
		holder.divider.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
	}


	/**
	 * Reuses existing thumbnail containers before inflating new ones. With 2 children and 4
	 * images, children 0 and 1 are rebound and two containers are inflated for images 2 and 3;
	 * with 5 children and 2 images, children 2 to 4 become GONE.
	 */
	private void bindEvaluateImages(int position, ZZLinearLayout linearLayout, EvaluateInfo vo) {
		if (PatchProxy.proxy(new Object[]{new Integer(position),linearLayout,vo}, this, changeQuickRedirect, false, 2511, new Class[]{Integer.TYPE,ZZLinearLayout.class,EvaluateInfo.class}, Void.TYPE).isSupported){
			return;
		}
		List<String> images = vo.getEvaluateImageVideoUrlList();
		if (imageClickListener == null) {
			imageClickListener = new ListItemClickListener(this);
		}

		// reuse existing image views, hide surplus ones, then inflate any missing ones
		int linearCount = linearLayout.getChildCount();
		int imageCount = images.size();
		int i = 0;
		for (; i < linearCount; i++) {
			View imageContainer = linearLayout.getChildAt(i);
			if (i < imageCount) {
				bindEvaluateImage(position, vo, images, imageSize, imageSpacing, i, imageContainer);
				imageContainer.setVisibility(View.VISIBLE);
			} else {
				imageContainer.setVisibility(View.GONE);
			}
		}

		for (; i < imageCount; i++) {
			// Inflated with no parent, so the container has no layout params until
			// bindEvaluateImage sets them.
			View imageContainer = LayoutInflater.from(context).inflate(R.layout.gg, null);
			bindEvaluateImage(position, vo, images, imageSize, imageSpacing, i, imageContainer);
			linearLayout.addView(imageContainer);
		}
	}


	/**
	 * Styles one thumbnail with 5dp rounded corners and a center crop, sets the video badge, sizes
	 * it as an imageSize square with imageSpacing on the right, loads the URL, and tags it for
	 * imageClickListener.
	 */
	public final void bindEvaluateImage(
					int position,
					EvaluateInfo vo,
					List<String> images,
					int imageSize,
					int imageSpacing,
					int i,
					View imageContainer) {
		if (PatchProxy.proxy(new Object[]{new Integer(position),vo,images,new Integer(imageSize),new Integer(imageSpacing),new Integer(i),imageContainer}, this, changeQuickRedirect, false, 2512, new Class[]{Integer.TYPE,EvaluateInfo.class,List.class,Integer.TYPE,Integer.TYPE,Integer.TYPE,View.class}, Void.TYPE).isSupported){
			return;
		}
		ZZSimpleDraweeView imageView = (ZZSimpleDraweeView) imageContainer.findViewById(R.id.dul);
		GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
		if (hierarchy != null) {
			hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(ScreenUtils.dipToPx(5f)));
			hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
		}

		ZZImageView videoImageView = (ZZImageView) imageContainer.findViewById(R.id.btp);

		// only the first item can be a video
		videoImageView.setVisibility(i == 0 && vo.isEvaluationAddVideo() ? View.VISIBLE : View.GONE);

		// A fresh set of params on every bind replaces whatever a reused container had and
		// supplies the params that newly inflated ones lack.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
		layoutParams.setMargins(0, 0, imageSpacing, 0);

		String imageUrl = ListUtils.getItem(images,i);
		UIImageUtils.loadImageNoAutoPlay(imageView,imageUrl);
		imageContainer.setLayoutParams(layoutParams);

		// The tag pairs the row position with the image index, since the shared imageClickListener
		// gets only the view to tell taps apart.
		imageView.setTag(new int[]{position, i});
		imageView.setOnClickListener(imageClickListener);
	}


	/**
	 * Maps the tapped view id to a click type: 1 for the image strip (a6p) and for a bxe view, and
	 * 2 for the photo (due) or name (fm0). Every path that enters the NBS click event also exits
	 * it, including the early return.
	 */
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2514, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		if (listener == null || v == null) {
			NBSActionInstrumentation.onClickEventExit();
			return;
		}

		switch (v.getId()) {
			case R.id.a6p:
				listener.onItemClick(v, 1, (Integer) v.getTag(), null);
				break;
			case R.id.due:
			case R.id.fm0:
				listener.onItemClick(v, 2, (Integer) v.getTag(), null);
				break;
			case R.id.bxe:
				EvaluateViewHolder holder = (EvaluateViewHolder) v.getTag();
				if (holder != null) {
					listener.onItemClick(v, 1, holder.position, null);
				}
				break;
		}
		NBSActionInstrumentation.onClickEventExit();

	}

	/**
	 * Builds a new SimpleDateFormat from a pattern string resource on each call and formats time
	 * as epoch milliseconds; bindData catches anything it throws.
	 */
	public final String formatTime(long time) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 2513, new Class[]{long.class}, String.class);
		if (result.isSupported){
			return (String) result.result;
		}
		SimpleDateFormat format_with_year = new SimpleDateFormat(AppHelper.getString4(R.string.a89));
		return format_with_year.format(time);
	}

	/**
	 * One per inflated row, stored as its tag; position is the last position bound by getView.
	 */
	public static class EvaluateViewHolder {
		public ZZLabelWithPhotoLayout photoLayout;
		public ZZLabelsWithNameLayout nameLayout;
		public ZZTextView stateText;
		public ZZTextView timeText;
		public ZZTextView contentText;
		public ZZLinearLayout imageContainer;
		public ZZTextView imageCountText;
		public View divider;
		public FlexboxLayout scoreLayout;
		public int position;
	}
}
