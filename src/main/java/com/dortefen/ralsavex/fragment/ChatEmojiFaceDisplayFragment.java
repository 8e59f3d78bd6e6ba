/*
 * Shows one page of emoji in a seven-column grid with a trailing delete cell, and reports taps to
 * the listener held by the base fragment. The page reaches mPageItem through initData, and the
 * adapter reads it on every count, type and bind call. Cell sizes are measured lazily when the
 * first view holders are built. They are cached in itemWidth and itemHeight, which both holder
 * types share and from which the emoji size is derived.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;

public class ChatEmojiFaceDisplayFragment extends ChatFaceDisplayBaseFragment {

    RecyclerView recyclerView;

    private static final int COLUMN_SIZE = 7;
    private static final int ROW_SIZE = 3;
    /**
     * Zero means not yet measured; measureItemSize fills both once the RecyclerView has a size.
     */
    int itemWidth = 0;
    int itemHeight = 0;

    public static int getPageSize() {
        if (Wormhole.check(1919444381)) {
            Wormhole.hook("8dcc1f6c6e1d0f16d11f08b5cad3a4d9");
        }

        // 20 = COLUMN_SIZE * ROW_SIZE - 1, so a full page fills all 21 grid cells with the delete
        // button in the last one.
        return 20;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(2139181868)) {
            Wormhole.hook("c44004bf81267cb093ae5f26896ba3c1");
        }

        View view = inflater.inflate(R.layout.fragment_emoji, container, false);
        initView(view);
        return view;
    }

    @Override
    public void initData(ChatFaceProxy.FacePage page) {
        if (Wormhole.check(-1754417547)) {
            Wormhole.hook("fe98e2c8763cdf049b0ee2c594ee218a");
        }

        // This only stores the page; the adapter picks it up the next time it counts or binds
        // items.
        super.initData(page);

    }

    private void initView(View view) {
        if (Wormhole.check(-660428544)) {
            Wormhole.hook("167e10a9b6ae57fe7dcacb3b83a26b8d");
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_emoji);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), COLUMN_SIZE);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(new EmojiAdapter());

    }

    private void measureItemSize() {

        if (Wormhole.check(-1625789060)) {
            Wormhole.hook("160c1a75ebb502c484e2ff2174ee579e");
        }


        // Both values must be positive to return early; if an earlier call saw an unmeasured view
        // and stored 0, the next holder measures again.
        if (itemWidth > 0 && itemHeight > 0) {
            return;
        }

        if (recyclerView == null) {
            return;
        }
        // Inner size is measured size minus padding: a width of 740 with 20 padding on each side
        // gives 700, so itemWidth is 100, and a height of 300 with no padding gives itemHeight
        // 100.
        int recyclerViewWidth = recyclerView.getMeasuredWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        int recyclerViewHeight = recyclerView.getMeasuredHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();

        itemWidth = recyclerViewWidth / COLUMN_SIZE;
        itemHeight = recyclerViewHeight / ROW_SIZE;
    }


    class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * getItemViewType maps the last position to TYPE_DELETE and every other position to
         * TYPE_ITEM.
         */
        private int TYPE_ITEM = 1;
        private int TYPE_DELETE = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (Wormhole.check(630336929)) {
                Wormhole.hook("a4155afe2f2963f0f6cfcab34e7bc1e6");
            }

            // Any view type other than TYPE_ITEM gets the delete layout.
            return viewType == TYPE_ITEM ?
                    new EmojiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji_item, parent, false)) :
                    new EmojiDeleteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji_item_delete, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (Wormhole.check(-999768110)) {
                Wormhole.hook("fc7de52c185252e739206b04597f5d20");
            }


            // A null emoji leaves the recycled text unchanged; the delete cell always shows the
            // same drawable.
            if (holder instanceof EmojiViewHolder) {
                ChatFaceVo emojiVo = getEmojiAt(position);
                if (emojiVo != null) {
                    ((EmojiViewHolder) holder).emojiTextView.setText(emojiVo.getPath());
                }
            } else if (holder instanceof EmojiDeleteViewHolder) {
                ((EmojiDeleteViewHolder) holder).deleteIcon.setImageResource(R.drawable.ic_emoji_delete);
            }
        }

        @Override
        public int getItemCount() {
            if (Wormhole.check(-448320579)) {
                Wormhole.hook("d0c33b379bf8605aefd4d2cad0241de4");
            }


            // With 20 faces this returns 21; an empty or missing list returns 0, so no delete cell
            // appears either.
            int count = mPageItem == null ? 0 : ListUtils.getSize(mPageItem.faceList);
            // one extra cell for the delete button
            return count > 0 ? count + 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Because the delete cell is the last position, emoji positions 0 to count-1 line up
            // with faceList indexes.
            return (position == getItemCount() - 1) ? TYPE_DELETE : TYPE_ITEM;
        }

        private int getEmojiSize() {
            if (Wormhole.check(-125495032)) {
                Wormhole.hook("d9c87a6554aba172c8c28123027cbadc");
            }


            // The size is 60% of the smaller cell side with a floor of 36: cells of 100 by 100
            // give 60, while 50 by 80 give 30, which is raised to 36.
            return (int) Math.max(36, Math.min(itemWidth, itemHeight) * 0.6f);
        }

        public ChatEmojiVo getEmojiAt(int position) {
            if (Wormhole.check(-257846110)) {
                Wormhole.hook("9b4eadbfcadc1d4cb84767c3fe627ab5");
            }


            // Items in faceList must be ChatEmojiVo instances, or this cast throws
            // ClassCastException.
            return (ChatEmojiVo) (mPageItem == null ? null : ListUtils.getItem(mPageItem.faceList, position));
        }

        class EmojiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private EmojiconTextView emojiTextView;

            public EmojiViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                emojiTextView = (EmojiconTextView) itemView.findViewById(R.id.etv_emoji);
                // Sizing happens once per holder at creation, not at bind, so recycled holders
                // keep the size measured then.
                measureItemSize();
                ViewGroup.LayoutParams layoutParams = emojiTextView.getLayoutParams();

                // The emoji holder sizes its text view, while the delete holder sizes its whole
                // item view.
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                emojiTextView.setEmojiconSize(getEmojiSize());
                emojiTextView.setLayoutParams(layoutParams);
            }

            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1382685836)) {
                    Wormhole.hook("89e892e5c28ea7254460983d1f5984be");
                }


                if (mOnFaceClickListener != null) {
                    // The position is read from the adapter at click time, so the emoji reported
                    // matches the current data.
                    mOnFaceClickListener.onEmojiItemClick(getEmojiAt(getAdapterPosition()));
                }
            }
        }

        class EmojiDeleteViewHolder extends RecyclerView.ViewHolder {

            private ZZImageView deleteIcon;

            public EmojiDeleteViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (Wormhole.check(-908440971)) {
                            Wormhole.hook("e983b5ce37fb41d4ec47070d83c53680");
                        }


                        if (mOnFaceClickListener != null) {
                            mOnFaceClickListener.onEmojiDeleteClick();
                        }
                    }
                });
                deleteIcon = ((ZZImageView) itemView.findViewById(R.id.iv_delete));
                measureItemSize();
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                itemView.setLayoutParams(layoutParams);


                ViewGroup.LayoutParams imageLayoutParams = deleteIcon.getLayoutParams();
                // The icon is square, with each side equal to the emoji glyph size, so it matches
                // the emoji beside it.
                imageLayoutParams.width = imageLayoutParams.height = getEmojiSize();
                deleteIcon.setLayoutParams(imageLayoutParams);
            }
        }
    }
}
