package com.ralsavex.shortvideo.editor.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavex.shortvideo.vo.MusicInfoVo;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The music names take the text colour that comes with the music list. */
@RunWith(RobolectricTestRunner.class)
public class MusicListAdapterV2Test {

    @Test
    public void theNamesTakeTheGivenColor() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        MusicListAdapterV2 adapter = new MusicListAdapterV2();
        adapter.setMusicInfoVos(Collections.singletonList(new MusicInfoVo()), "#eeeeee");
        MusicListAdapterV2.MusicHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals(Color.parseColor("#eeeeee"), holder.musicName.getCurrentTextColor());
    }
}
