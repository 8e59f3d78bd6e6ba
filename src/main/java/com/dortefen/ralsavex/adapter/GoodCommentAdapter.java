/*
 * Swipe-list adapter for a goods item's comments; each row shows the commenter's portrait, credit
 * icon, nickname, relative time and content. The constructor reads the logged-in uid once, and
 * getItemViewType compares it with the goods owner and with each comment's author. getView
 * inflates or recycles a row through CommentViewHolder, and buildCommentText colours the content,
 * adding a reply label and "@nickname" when the comment is a reply. Portrait clicks go through
 * CommentClickListener to the UserClickListener given to setUserClickListener. appendComments
 * replaces or extends the list, then refreshes the view.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeAdapter;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.CityAreaManager;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.TimeFormatUtils;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentAdapter extends SwipeAdapter {

	private Context context;
	private List<GoodCommentVo> comments;
	private GoodsDetailVo goodsDetail;
	/**
	 * The logged-in user's uid, or 0 when the stored uid is empty or not numeric. It is read only
	 * in the constructor.
	 */
	private long currentUid;
	
	public GoodCommentAdapter(Context context, List<GoodCommentVo> comments, GoodsDetailVo goodsDetail) {
		this.context = context;
		this.comments = comments;
		this.goodsDetail = goodsDetail;

		String paramUid =  LoginInfo.getInstance().getUid();
		// Long.valueOf runs only after the numeric check, so an empty or non-numeric uid leaves
		// currentUid at 0 instead of throwing.
		if(!TextUtils.isEmpty(paramUid) && CityAreaManager.getInstance().isNumeric(paramUid)) {
			currentUid = Long.valueOf(paramUid);
		}
		Class<Hack> hackClass = Hack.class;
	}
	
	/**
	 * With isAppend false the current list is cleared first, so the call replaces the content;
	 * with true the new comments follow the old ones. The list is changed in place, so a list
	 * passed to the constructor is changed too, and a null argument throws from addAll.
	 */
	public void appendComments(List<GoodCommentVo> comments, boolean isAppend) {
		if(this.comments == null) {
			this.comments = new ArrayList<GoodCommentVo>();
		}
		if(!isAppend) {
			this.comments.clear();
		}
		this.comments.addAll(comments);
		
		notifyDataSetChanged();
	}
	
	@Override
	public int getViewTypeCount() {
		return 4;
	}

	@Override
	public int getItemViewType(int position) {
		// Returns type 1 for every row when the viewer owns the goods, and for the viewer's own
		// comments; all other rows get 0.
		if(this.currentUid == goodsDetail.getUid()){
			return 1;
		} else if(this.currentUid == comments.get(position).getFromUid()){
			return 1;
		}
		return 0;
	}
	
	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentViewHolder h = null;
		// On first use of a row view, inflate it, look up its children once and keep them in the
		// tag; later calls take the holder back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.gj, parent, false);
			h = new CommentViewHolder(this);
			h.portrait = (ZZSimpleDraweeView)convertView.findViewById(R.id.a9x);
			h.creditIcon = (ZZImageView)convertView.findViewById(R.id.a97);
			h.nickName = (ZZTextView)convertView.findViewById(R.id.a9y);
			h.time = (ZZTextView)convertView.findViewById(R.id.ld);
			h.content = (ZZTextView)convertView.findViewById(R.id.a9z);
			convertView.setTag(h);
		} else {
			h = (CommentViewHolder) convertView.getTag();
		}
		
		ImageUtils.loadImageString(h.portrait, ImageUtils.formatImageUrl(comments.get(position).getPortrait()));
		// A new listener is set on every bind because a recycled row changes position; the
		// listener captures the current position.
		h.portrait.setOnClickListener(new CommentClickListener(this, position));
		// A getIsCredited value of 1 shows the credit icon; any other value hides it with GONE, so
		// it takes no space.
		if(comments.get(position).getIsCredited() == 1) {
			h.creditIcon.setVisibility(View.VISIBLE);
		} else {
			h.creditIcon.setVisibility(View.GONE);
		}
		h.nickName.setText(comments.get(position).getFromNickName());
		// A comment with a recipient nickname is shown as a reply; with none, only the content is
		// coloured.
		if(TextUtils.isEmpty(comments.get(position).getToNickName())) {
			h.content.setText(buildCommentText("", "", comments.get(position).getContent()));
		} else {
			h.content.setText(buildCommentText("回复", comments.get(position).getToNickName(), comments.get(position).getContent()));
		}
		h.time.setText(TimeFormatUtils.formatRelativeTime(comments.get(position).getTime()));

		return convertView;
	}
	
	/**
	 * Builds coloured text. With an empty nickName the whole content gets one colour. Otherwise
	 * the text is replyText + "@" + nickName + ":" + content, with three spans. For example, "回复"
	 * (2 chars), nickName "ab" and content "hi" give "回复@ab:hi", with spans at 0–2, 2–5 and 5–8.
	 * The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
	 */
	private Spanned buildCommentText(String replyText, String nickName, String contentText) {
		if(TextUtils.isEmpty(nickName)) {
			SpannableString str = new SpannableString(contentText);
			str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.k8)), 0, contentText.length(), 33);  
			return str;
		} else {
			String userName = "@" + nickName;
			String content = ":" + contentText;
			SpannableString str = new SpannableString(replyText + userName + content);
			str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.k3)), 0, replyText.length(), 33);
			str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ki)), replyText.length(), replyText.length() + userName.length(), 33);  
			str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.k8)), replyText.length() + userName.length(), (replyText + userName + content).length(), 33);
			return str;
		}
	}
	
	/**
	 * Receives portrait clicks through CommentClickListener. It may stay null, and clicks are then
	 * ignored.
	 */
	UserClickListener listener;
	public void setUserClickListener(final UserClickListener listener) {
		this.listener = listener;
	}
}
