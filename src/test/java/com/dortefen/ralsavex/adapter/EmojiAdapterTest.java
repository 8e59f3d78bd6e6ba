package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.emojicon.emoji.Emojicon;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;
import com.ralsavex.uilib.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on an emoji cell hands that cell's emoji to the face click listener. */
@RunWith(RobolectricTestRunner.class)
public class EmojiAdapterTest {

    @Test
    public void aTapOnAnEmojiCellDeliversItsEmoji() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Emojicon> emojis = new ArrayList<>();
        emojis.add(Emojicon.fromResource(0, 'A'));
        // The emoji cell as the adapter's holder reads it: a text view under the cell's id.
        EmojiAdapter adapter = new EmojiAdapter(emojis) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout cell = new FrameLayout(parent.getContext());
                EmojiconTextView text = new EmojiconTextView(parent.getContext());
                text.setId(R.id.ak9);
                cell.addView(text);
                return new EmojiHolder(cell);
            }
        };
        final List<ChatEmojiVo> delivered = new ArrayList<>();
        adapter.setOnEmojiItemClickListener(new ChatFaceProxy.OnFaceClickListener() {
            @Override
            public void onNormalFaceClick(ChatFaceGroupVo group, ChatFaceVo face) {
            }

            @Override
            public void onEmojiItemClick(ChatEmojiVo emoji) {
                delivered.add(emoji);
            }

            @Override
            public void onEmojiDeleteClick() {
            }
        });
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(1, delivered.size());
        assertEquals("A", delivered.get(0).getPath());
    }
}
