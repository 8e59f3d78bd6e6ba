/*
 * Shows one page of emoji from a face group as a seven-column grid whose last cell is a delete
 * key. setFaceProxy stores the group in the inherited mPageItem, and the inner adapter reads it
 * live for both the item count and each bind. The first holder built after layout measures the
 * RecyclerView and caches the cell size in cellWidth and cellHeight, which every later holder
 * reuses. Taps go to the inherited mOnFaceClickListener, as an emoji-item event or a delete event.
 * Nearly every method first asks PatchProxy.proxy and returns early with its result when that
 * reports isSupported.
 */
package com.ralsavex.module.im.business.chat.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.R;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.ralsavex.uilib.image.ZZImageView;


@NBSInstrumented
public class ChatEmojiFaceDisplayFragment extends ChatFaceDisplayBaseFragment {
    /**
     * Static redirect handle passed to each PatchProxy.proxy call in this class; each call also
     * passes its own distinct number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned in initView, so it stays null until onCreateView has run; measureCellSize checks
     * for that.
     */
    public RecyclerView recyclerView;
    /**
     * Cached cell size in pixels. Zero means not yet measured; measureCellSize sets both together,
     * and the holder constructors and computeEmojiSize read them.
     */
    public int cellWidth = 0;
    public int cellHeight = 0;

    /**
     * Emoji on one page: the 7 x 3 grid less the delete key, which takes the last cell.
     */
    public static int getPageSize() {
        return 20;
    }

    public void setFaceProxy(ChatFaceProxy.FacePage faceProxy) {
        // When the proxy reports isSupported the body is skipped; methods that return a value
        // return the proxy's result instead.
        if (PatchProxy.proxy(new Object[]{faceProxy}, this, changeQuickRedirect, false, 52215, new Class[]{ChatFaceProxy.FacePage.class}, Void.TYPE).isSupported) {
            return;
        }
        // The adapter reads mPageItem on every count and bind. A group set before or after the
        // view is created is picked up on the next adapter refresh.
        this.mPageItem = faceProxy;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 52216, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The session begin and end calls bracket inflation and view setup, so the view is
        // returned only after the end call.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.fragment_emoji, container, false);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 52217, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        recyclerView = view.findViewById(R.id.rv_emoji);
        // Seven columns; the 20 emoji of a full page plus the delete key fill 21 cells, three
        // rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));

        // One adapter for the fragment's life; it holds no copy of the faces and reads mPageItem
        // each time it is asked.
        EmojiDisplayAdapter emojiDisplayAdapter = new EmojiDisplayAdapter();
        recyclerView.setAdapter(emojiDisplayAdapter);
    }

    // Cell size: the grid's content area split into 7 columns and 3 rows.
    private void measureCellSize() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52218, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Measured once and then reused. If an earlier attempt ran before layout and stored zero,
        // this guard fails and the next holder retries.
        if (cellWidth > 0 && cellHeight > 0) {
            return;
        }

        if (recyclerView == null) {
            return;
        }

        // Integer division drops the remainder: a measured width of 760 with 10 px padding each
        // side gives (760 - 20) / 7 = 105, and a height of 400 with no padding gives 400 / 3 =
        // 133.
        int width = (recyclerView.getMeasuredWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()) / 7;
        int height = (recyclerView.getMeasuredHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom()) / 3;

        cellWidth = width;
        cellHeight = height;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52213, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same instrumentation bracketing as onCreateView, wrapped around the superclass call;
        // onResume below does the same.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52214, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @NBSInstrumented
    public class EmojiDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * onCreateViewHolder treats any type other than emojiViewType as the delete key.
         */
        public int emojiViewType = 1;
        public int deleteViewType = 2;


        @Override
        public int getItemViewType(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 52220, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Only the last position is the delete key: with 20 faces the count is 21 and position
            // 20 gets deleteViewType.
            return (position == getItemCount() - 1) ? deleteViewType : emojiViewType;
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52221, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }

            // A missing group or face list shows nothing, not even the delete key.
            if (mPageItem == null || mPageItem.faces == null) {
                return 0;
            }

            int count = mPageItem.faces.size();

            // One extra slot is appended after the faces for the delete key; an empty list stays
            // at 0 so no lone delete key appears.
            if (count > 0) {
                count++;
            } else {
                return 0;
            }

            return count;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52224, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Tags the holder with its position for click instrumentation before it is bound.
            NBSActionInstrumentation.setRowTagForList(holder, position);

            if (holder instanceof EmojiHolder) {
                // For the delete position, or any index past the faces, this returns null and the
                // text is left as it was.
                ChatEmojiVo emojiVo = getEmojiVo(position);

                if (emojiVo != null) {
                    ((EmojiHolder) holder).emojiText.setText(emojiVo.getPath());
                }

            } else if (holder instanceof EmojiDeleteHolder) {
                ((EmojiDeleteHolder) holder).deleteIcon.setImageResource(R.drawable.ic_emoji_delete);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 52223, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }

            if (viewType == emojiViewType) {
                return new EmojiHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji_item, parent, false));
            } else {
                return new EmojiDeleteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji_item_delete, parent, false));
            }

        }

        public ChatEmojiVo getEmojiVo(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 52222, new Class[]{Integer.TYPE}, ChatEmojiVo.class);
            if (result.isSupported) {
                return (ChatEmojiVo) result.result;
            }

            if (mPageItem == null || mPageItem.faces == null) {
                return null;
            }

            // Bounds check, so the delete position and -1 both yield null instead of throwing.
            return position >= 0 && position < mPageItem.faces.size() ? (ChatEmojiVo) mPageItem.faces.get(position) : null;
        }

        private int computeEmojiSize() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52225, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }

            // Uses the smaller cell side so the emoji fits both ways: a 105 x 133 cell gives 105 *
            // 0.6 = 63.
            int minSize = ChatEmojiFaceDisplayFragment.this.cellWidth;
            if (minSize > ChatEmojiFaceDisplayFragment.this.cellHeight) {
                minSize = ChatEmojiFaceDisplayFragment.this.cellHeight;
            }

            float emojiScale = 0.6f;

            // At least 36 px, which is also the result while the cells are unmeasured and both
            // sizes are 0.
            return (int) Math.max(36, minSize * emojiScale);
        }

        @NBSInstrumented
        public class EmojiHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public static ChangeQuickRedirect changeQuickRedirect;

            public EmojiconTextView emojiText;

            public EmojiHolder(View itemView) {
                super(itemView);

                itemView.setOnClickListener(this);

                emojiText = itemView.findViewById(R.id.etv_emoji);

                // Must run before cellWidth, cellHeight and computeEmojiSize are read, since all
                // three depend on the cached measurement.
                measureCellSize();

                // Sizes the emoji text view, not the item root as EmojiDeleteHolder does.
                ViewGroup.LayoutParams layoutParams = emojiText.getLayoutParams();
                layoutParams.width = cellWidth;
                layoutParams.height = cellHeight;

                emojiText.setEmojiconSize(computeEmojiSize());
                emojiText.setLayoutParams(layoutParams);
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52228, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                // The listener is inherited and may be null, in which case the tap is only
                // recorded by the tracking calls.
                if (mOnFaceClickListener != null) {
                    // getAdapterPosition is -1 while the holder is detached or being removed;
                    // getEmojiVo then gives null, so the listener can receive null.
                    mOnFaceClickListener.onEmojiItemClick(getEmojiVo(getAdapterPosition()));
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }

        public class EmojiDeleteHolder extends RecyclerView.ViewHolder {
            public static ChangeQuickRedirect changeQuickRedirect;

            public ZZImageView deleteIcon;

            public EmojiDeleteHolder(View itemView) {
                super(itemView);

                // The delete key carries no ChatEmojiVo, so its tap goes to a separate listener
                // method with no argument.
                itemView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52227, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                        if (mOnFaceClickListener != null) {
                            mOnFaceClickListener.onEmojiDeleteClick();
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

                deleteIcon = itemView.findViewById(R.id.iv_delete);

                measureCellSize();

                // Here the item root takes the cell size, and the icon inside it becomes a square
                // of the emoji size.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = cellWidth;
                layoutParams.height = cellHeight;
                itemView.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams deleteIconLayoutParams = deleteIcon.getLayoutParams();
                // The chained assignment gives width and height the same value, so the icon is
                // always square.
                deleteIconLayoutParams.width = deleteIconLayoutParams.height = computeEmojiSize();
                deleteIcon.setLayoutParams(deleteIconLayoutParams);
            }
        }
    }
}
