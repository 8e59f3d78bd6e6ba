/*
 * Shows a live room's chat comments in a list one third of the screen high, with an icon that
 * opens a comment input dialog. onCreateView inflates the layout and calls initUI, which wires the
 * list's decoration, scroll listener, adapter and touch listener. initUI also adds the fragment to
 * liveRoom's listener list, and onDestroyView removes it. Incoming batches go to
 * CommentAdapter.addComments, which trims old entries and decides whether to jump to the bottom.
 * That decision uses the autoScroll and scrollState flags shared with the scroll listener. Most
 * methods first ask PatchProxy whether a patch handles them and return early if so.
 */
package com.ralsavex.module.live;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.live.dialog.LiveCommentInputDialog;
import com.ralsavex.module.live.model.CommentVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.impl.UtilRegistry;
import base.core.live.comment.InputIconClickListener;
import base.core.live.comment.CommentSendListener;
import base.core.live.comment.CommentListTouchListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
@NBSInstrumented
public class LiveCommentFragment extends BaseFragment implements LiveRoom.OnReceivedCommontListener {
	public View rootView;
	public LiveRoom liveRoom;
	public RecyclerView commentList;
	public CommentAdapter adapter;
	public LinearLayoutManager layoutManager;
	/**
	 * When true, a newly added batch makes the list jump to its newest comment. The scroll
	 * listener and resumeAutoScrollTask set it back to true.
	 */
	public boolean autoScroll = true;
	/**
	 * Read by the scroll listener: while true, reaching the bottom does not re-enable auto-scroll.
	 */
	public boolean userDragging = false;
	/**
	 * Kept in sync by the scroll listener. addComments only jumps to the bottom while this is
	 * idle, unless old comments were just trimmed.
	 */
	public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
	public View inputIcon;
	public LiveCommentInputDialog inputDialog;
	public String commentText;

	/**
	 * Searches rootView, so it only works after onCreateView has assigned rootView. The generic
	 * result is an unchecked cast to whatever type the caller expects.
	 */
	public final <T extends View> T findViewById(int id) {
		Object[] proxy_args = {id};
		PatchProxyResult proxy_result = PatchProxy
				.proxy(proxy_args, this, changeQuickRedirect, false, 58689, new Class[]{int.class},
						View.class);
		if (proxy_result.isSupported) {
			return (T) proxy_result.result;
		}
		return rootView.findViewById(id);
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		Object[] proxy_args = {inflater, container, savedInstanceState};
		PatchProxyResult proxy_result = PatchProxy
				.proxy(proxy_args, this, changeQuickRedirect, false, 58690,
						new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
						View.class);
		if (proxy_result.isSupported) {
			return (View) proxy_result.result;
		}
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
		// The view is inflated with no parent, so the root's XML layout attributes are not
		// applied. initUI sets the layout params explicitly instead.
		rootView = inflater.inflate(R.layout.fragment_live_comment, null);
		// Must follow the rootView assignment, because initUI looks up its views through
		// findViewById.
		initUI();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return rootView;
	}

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onDestroyView() {
		Object[] proxy_args = {};
		PatchProxyResult proxy_result = PatchProxy
				.proxy(proxy_args, this, changeQuickRedirect, false, 58693,
						new Class[]{}, Void.TYPE);
		if (proxy_result.isSupported) {
			return;
		}
		super.onDestroyView();
		if (liveRoom != null) {
			// stop listening for incoming comments
			synchronized (liveRoom) {
				// Synchronizes on the same liveRoom monitor as the registration in initUI, so
				// adding and removing this listener cannot interleave.
				if (!PatchProxy.proxy(new Object[]{this}, liveRoom, LiveRoom.changeQuickRedirect, false, 58715,
						new Class[]{LiveRoom.OnReceivedCommontListener.class}, Void.TYPE).isSupported
						&& liveRoom.commentListeners.contains(this)) {
					liveRoom.commentListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Builds the view tree and wires all collaborators. The list's layout manager and adapter are
	 * assigned here, and both the scroll listener and addComments depend on them.
	 */
	private void initUI() {
		Object[] proxy_args = {};
		PatchProxyResult proxy_result = PatchProxy
				.proxy(proxy_args, this, changeQuickRedirect, false, 58691,
						new Class[]{}, Void.TYPE);
		if (proxy_result.isSupported) {
			return;
		}
		// the comment area takes one third of the screen height
		rootView.setLayoutParams(
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						(int) (UtilRegistry.display().getDisplayHeight() * 1.0F / 3.0F)));
		inputIcon = findViewById(R.id.fragment_live_comment_input_ico);
		inputIcon.setOnClickListener(new InputIconClickListener(this));
		inputDialog = new LiveCommentInputDialog(getActivity(), R.style.InputDialog);
		// Sent comment text reaches the fragment through CommentSendListener, which is given this
		// fragment.
		inputDialog.textSendListener = new CommentSendListener(this);
		commentList = findViewById(R.id.fragment_live_comment_list);
		commentList.addItemDecoration(new LiveCommentFragment$3(this));
		commentList.addOnScrollListener(new LiveCommentFragment$4(this));
		layoutManager = new LinearLayoutManager(getActivity());
		commentList.setLayoutManager(layoutManager);
		adapter = new CommentAdapter();
		commentList.setAdapter(adapter);
		commentList.setOnTouchListener(new CommentListTouchListener(this));
		// Registration only happens if liveRoom was set before the view was created. The contains
		// check keeps a recreated view from registering this fragment twice.
		if (liveRoom != null) {
			// listen for incoming comments, registering only once
			synchronized (liveRoom) {
				if (!PatchProxy.proxy(new Object[]{this}, liveRoom, LiveRoom.changeQuickRedirect, false, 58714,
						new Class[]{LiveRoom.OnReceivedCommontListener.class}, Void.TYPE).isSupported
						&& !liveRoom.commentListeners.contains(this)) {
					liveRoom.commentListeners.add(this);
				}
			}
		}
	}

	@Override
	public void onReceivedCommont(List<CommentVo> comments) {
		Object[] proxy_args = {comments};
		PatchProxyResult proxy_result = PatchProxy
				.proxy(proxy_args, this, changeQuickRedirect, false, 58695,
						new Class[]{List.class}, Void.TYPE);
		if (proxy_result.isSupported) {
			return;
		}
		adapter.addComments(comments);
	}

	/**
	 * Smoothly scrolls to the newest comment. The empty check avoids scrolling to position -1 when
	 * there are no comments.
	 */
	public Runnable scrollToBottomTask = new Runnable() {
		public static ChangeQuickRedirect changeQuickRedirect;
		public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

		@Override
		public void run() {
			Object[] proxy_args = {};
			PatchProxyResult proxy_result = PatchProxy
					.proxy(proxy_args, this, changeQuickRedirect, false, 58704,
							new Class[]{}, Void.TYPE);
			if (proxy_result.isSupported) {
				return;
			}
			NBSRunnableInstrumentation.preRunMethod(this);
			if (adapter != null && commentList != null) {
				if (adapter.getItemCount() > 0) {
					commentList.smoothScrollToPosition(adapter.getItemCount() - 1);
				}
			}
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
	};

	/**
	 * Turns auto-scroll back on and then queues a scroll to the bottom. Queuing runs the scroll
	 * after the current message is handled, instead of inside this one.
	 */
	public Runnable resumeAutoScrollTask = new Runnable() {
		public static ChangeQuickRedirect changeQuickRedirect;
		public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

		@Override
		public void run() {
			Object[] proxy_args = {};
			PatchProxyResult proxy_result = PatchProxy
					.proxy(proxy_args, this, changeQuickRedirect, false, 58705,
							new Class[]{}, Void.TYPE);
			if (proxy_result.isSupported) {
				return;
			}
			NBSRunnableInstrumentation.preRunMethod(this);
			autoScroll = true;
			rootView.post(scrollToBottomTask);
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
	};

	@Override
	public void onResume() {
		Object[] proxy_args = {};
		PatchProxyResult proxy_result = PatchProxy
				.proxy(proxy_args, this, changeQuickRedirect, false, 58692,
						new Class[]{}, Void.TYPE);
		if (proxy_result.isSupported) {
			return;
		}
        NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		// Posted rather than run directly, so the scroll happens after the resume callback has
		// returned.
		rootView.post(scrollToBottomTask);
        NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		Object[] proxy_args = {};
		PatchProxyResult proxy_result = PatchProxy
				.proxy(proxy_args, this, changeQuickRedirect, false, 58687,
						new Class[]{}, Void.TYPE);
		if (proxy_result.isSupported) {
			return;
		}
        NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);

	}

	/**
	 * Applies all row styling once at creation, so binding only has to set text. It requires
	 * itemView to be a TextView, and createCommentViewHolder supplies one.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		public static ChangeQuickRedirect changeQuickRedirect;
		public TextView textView;

		public ViewHolder(View itemView) {
			super(itemView);
			textView = (TextView) itemView;
			textView.setTextColor(Color.WHITE);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			textView.setBackgroundResource(R.drawable.live_room_comment_bg);
			// Rows get 10dp of horizontal and 5dp of vertical padding inside the comment
			// background.
			int padding = UtilRegistry.dimension().dp2px(10);
			int paddingTopBottom = UtilRegistry.dimension().dp2px(5);
			textView.setPadding(padding, paddingTopBottom, padding, paddingTopBottom);
			textView.setLayoutParams(
					new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	@NBSInstrumented
	public class CommentAdapter extends RecyclerView.Adapter {

		/**
		 * Comments are kept in arrival order, so the newest comment is always at the last index.
		 */
		public List<CommentVo> comments = new ArrayList<>();
		/**
		 * The color is resolved once when the adapter is created and reused for every name span.
		 */
		public int nameColor = UtilRegistry.resources().getColorById(R.color.live_room_comment_name);

		public static ChangeQuickRedirect changeQuickRedirect;
		/**
		 * Null or empty batches are ignored. If more than 500 comments are held before the append,
		 * the 250 oldest are removed first. For example, 501 held plus 3 new leaves 254. At
		 * exactly 500 nothing is trimmed, so the list can exceed 500 by one batch. The view then
		 * jumps to the bottom if a trim happened, or if auto-scroll is on and the list is idle.
		 */
		public void addComments(List<CommentVo> newComments) {
			Object[] proxy_args = {newComments};
			PatchProxyResult proxy_result = PatchProxy
					.proxy(proxy_args, this, changeQuickRedirect, false, 58706,
							new Class[]{List.class}, Void.TYPE);
			if (proxy_result.isSupported) {
				return;
			}
			if (newComments == null || newComments.isEmpty()) {
				return;
			}
			int count = comments.size();
			boolean deleteTooMuch = false;
			if (count > 500) {
				deleteTooMuch = true;
				// The index stays 0, so each removal takes the current head, which drops the
				// oldest entries in order.
				int deleteIndex = 0;
				for (int i = 0; i < 250; i++) {//若干批的删除
					comments.remove(deleteIndex);
				}
			}
			comments.addAll(newComments);
			notifyDataSetChanged();

			if (!deleteTooMuch && (!autoScroll || scrollState != RecyclerView.SCROLL_STATE_IDLE)) {
				return;
			}

			// Jumps instantly rather than smoothly, so a large batch does not animate through
			// every row.
			layoutManager.scrollToPosition(getItemCount() - 1);//滚动到底部
		}

		@Override
		public int getItemCount() {
			Object[] proxy_args = {};
			PatchProxyResult proxy_result = PatchProxy
					.proxy(proxy_args, this, changeQuickRedirect, false, 58709,
							new Class[]{}, int.class);
			if (proxy_result.isSupported) {
				return (int) proxy_result.result;
			}
			return comments != null ? comments.size() : 0;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			Object[] proxy_args = {holder, position};
			Class[] proxy_argsClass = {RecyclerView.ViewHolder.class, int.class};
			PatchProxyResult proxy_result = PatchProxy
					.proxy(proxy_args, this, changeQuickRedirect, false, 58711,
							proxy_argsClass, Void.TYPE);
			if (proxy_result.isSupported) {
				return;
			}

            NBSActionInstrumentation.setRowTagForList(holder,position);

			// The cast relies on onCreateViewHolder producing this fragment's ViewHolder, which it
			// does unless a patch returns something else.
			onBindViewHolder((ViewHolder) holder, position);

		}

		private void onBindViewHolder(ViewHolder holder, int position) {
			Object[] proxy_args = {holder, position};
			PatchProxyResult proxy_result = PatchProxy
					.proxy(proxy_args, this, changeQuickRedirect, false, 58708,
							new Class[]{ViewHolder.class, int.class}, Void.TYPE);
			if (proxy_result.isSupported) {
				return;
			}
			holder.textView.setText(convertCommentToHtmlText(comments.get(position)));
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			Object[] proxy_args = {parent, viewType};
			Class[] proxy_argsClass = {ViewGroup.class, int.class};
			PatchProxyResult proxy_result = PatchProxy
					.proxy(proxy_args, this, changeQuickRedirect, false, 58712,
							proxy_argsClass, RecyclerView.ViewHolder.class);
			if (proxy_result.isSupported) {
				return (RecyclerView.ViewHolder) proxy_result.result;
			}
			return createCommentViewHolder(parent, viewType);
		}

		private ViewHolder createCommentViewHolder(ViewGroup parent, int viewType) {
			Object[] proxy_args = {parent, viewType};
			PatchProxyResult proxy_result = PatchProxy
					.proxy(proxy_args, this, changeQuickRedirect, false, 58707,
							new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
			if (proxy_result.isSupported) {
				return (ViewHolder) proxy_result.result;
			}
			// The row view is created from the parent's context. Styling and layout params are
			// then applied by the ViewHolder constructor.
			ZZTextView textView = new ZZTextView(parent.getContext());
			return new ViewHolder((View) textView);
		}

		private SpannableString convertCommentToHtmlText(CommentVo comment) {
			Object[] proxy_args = {comment};
			PatchProxyResult proxy_result = PatchProxy
					.proxy(proxy_args, this, changeQuickRedirect, false, 58710,
							new Class[]{CommentVo.class}, SpannableString.class);
			if (proxy_result.isSupported) {
				return (SpannableString) proxy_result.result;
			}
			// Both name and text must be non-empty. For name "Ann" and comment "hi", the result is
			// "Ann : hi" with characters 0 to 3 in nameColor. Otherwise an empty string is
			// returned, so the row still shows its background.
			if (comment != null && !TextUtils.isEmpty(comment.getName()) && !TextUtils
					.isEmpty(comment.getComment())) {
				SpannableString spannableString = new SpannableString(
						comment.getName() + " : " + comment.getComment());
				ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
				spannableString.setSpan(colorSpan, 0, comment.getName().length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				return spannableString;
			}
			return new SpannableString("");
		}
	}
}
