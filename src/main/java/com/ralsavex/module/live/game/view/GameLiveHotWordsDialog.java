/*
 * Shows a dialog that lists hot words as tappable rows and reports the choice through BaseDialog's
 * callBack. initView reads the word list from the dialog params, builds a HotWordsAdapter and
 * attaches a divider decoration. Each row's ViewHolder forwards taps to the adapter's listener,
 * which calls callBack(1, word). Tapping the placeholder view calls callBack(2) instead. When the
 * params give no words or an empty list, the adapter's seven built-in entries are shown.
 */
package com.ralsavex.module.live.game.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.LiveResources;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GameLiveHotWordsDialog extends BaseDialog<List<String>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Nothing is loaded here, because the data arrives through getParams() and is read in
     * initView.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView(final BaseDialog<List<String>> dialog, @NonNull View rootView) {
        if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 43480, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout from getLayoutId must contain this id and view_place_holder, because both
        // lookups are used without a null check.
        ZZRecyclerView recyclerView = rootView.findViewById(LiveResources.id.recycler_view);
        HotWordsAdapter adapter = new HotWordsAdapter();
        // Without params or data, the adapter keeps its defaults. setHotWords also ignores an
        // empty list.
        if (getParams() != null && getParams().getDataResource() != null) {
            adapter.setHotWords(getParams().getDataResource());
        }
        // The listener must be set before any ViewHolder is created, because each holder copies it
        // in its constructor. Assigning it later would not reach holders that already exist.
        adapter.listener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object itemData) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(position), itemData}, this, changeQuickRedirect, false, 43483, new Class[]{View.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // itemData is the text of the tapped row, so for clicks coming from ViewHolder the
                // cast to String holds.
                callBack(1, (String) itemData);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 43484, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Reserves a 0.5dp gap above every row except the first, and onDraw fills that gap
                // with the divider.
                outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : AppUtils.mathUtil().dp2px(0.5f);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 43485, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onDraw(c, parent, state);
                int childCount = parent.getChildCount();
                // Dividers are inset 10dp from both the left and the right side.
                int leftOffset = AppUtils.mathUtil().dp2px(10.0f);
                int topOffsetHeight = AppUtils.mathUtil().dp2px(0.5f);
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#80000000"));
                paint.setAntiAlias(true);
                // Divider line above every item except the first
                for (int i = 0; i < childCount; i++) {
                    View childView = parent.getChildAt(i);
                    if (null != childView) {
                        // Position 0 has no gap above it, so no divider is drawn there.
                        if (parent.getChildAdapterPosition(childView) == 0) {
                            continue;
                        }
                        Rect rect = new Rect();
                        rect.left = leftOffset;
                        // The rectangle covers exactly the gap from getItemOffsets. If 0.5dp
                        // converts to 1px and a child's top is 200, the rect spans 199 to 200 and
                        // is drawn in semi-transparent black.
                        rect.top = childView.getTop() - topOffsetHeight;
                        rect.right = childView.getRight() - leftOffset;
                        rect.bottom = childView.getTop();
                        c.drawRect(rect, paint);
                    }
                }
            }
        });
        View holderView = rootView.findViewById(LiveResources.id.view_place_holder);
        holderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 43486, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The NBSActionInstrumentation enter and exit calls bracket this handler, so any
                // new code belongs between them.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Code 2 marks a tap on the placeholder view. This is distinct from code 1, which
                // carries a chosen word.
                callBack(2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LiveResources.layout.dialog_game_live_hot_words;
    }

    /**
     * Receives the row view, its adapter position and the row's displayed text.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, Object itemData);
    }

    /**
     * Holds the word list and passes the dialog's listener to each ViewHolder it creates.
     */
    public class HotWordsAdapter extends RecyclerView.Adapter {
        private ItemClickListener listener;
        private List<String> comments = new ArrayList<>();

        // Default hot words, replaced when a non-empty list is set
        private HotWordsAdapter() {
            // The constructor is private, so only GameLiveHotWordsDialog can create the adapter.
            // The list starts with these seven entries.
            comments.add("66666666～");
            comments.add("23333333～");
            comments.add("业余的果然就是业余啊");
            comments.add("不作不死啊！");
            comments.add("这家伙知道自己在干嘛么");
            comments.add("解说能专业点么");
            comments.add("换我上场！虐死他们！");
        }

        public void setHotWords(List<String> comments) {
            if (PatchProxy.proxy(new Object[]{comments}, this, changeQuickRedirect, false, 43487, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            if (comments == null || comments.isEmpty()) {
                return;
            }
            // The caller's list is stored by reference, not copied. Nothing here calls
            // notifyDataSetChanged, and initView calls this method before setAdapter, so no
            // refresh is needed there.
            this.comments = comments;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 43488, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
            if (proxyResult.isSupported) {
                return (RecyclerView.ViewHolder) proxyResult.result;
            }
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(LiveResources.layout.adapter_game_live_hot_words, parent, false);
            // Each holder gets the listener value that is current at the moment it is created.
            ViewHolder holder = new ViewHolder(itemView,listener);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 43489, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            final ViewHolder viewHolder = (ViewHolder) holder;
            // The item lookup and the count both go through listUtil, so the bound items and
            // getItemCount come from the same comments list.
            final String comment = AppUtils.listUtil().getItem(comments, position);
            viewHolder.commentView.setText(comment);
        }


        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 43490, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            return AppUtils.listUtil().getSize(comments);
        }
    }

    @NBSInstrumented
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemClickListener listener;
        private ZZTextView commentView;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            commentView = itemView.findViewById(LiveResources.id.tv_comment);
            // The click target is the text view, which is why onClick can cast v to ZZTextView.
            commentView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 43493, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (listener != null) {
                // The word sent is the displayed text, not a lookup in the list.
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) during layout
                // changes, but the dialog's listener uses only the text.
                listener.onItemClick(v, getAdapterPosition(), ((ZZTextView) v).getText().toString());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
