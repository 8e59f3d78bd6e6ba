package com.ralsavex.publish.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralsavex.publish.spider.childfragment.topicsearch.Topic;
import com.ralsavex.publish.spider.childfragment.topicsearch.TopicsAdapter;
import com.ralsavex.publish.spider.goodstopic.TopicEditText;
import com.ralsavex.publish.spider.view.basicparam.SpiderPublishBasicParamView;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Views of the spider publish page: the topic search list and a goods parameter's value list.
 */
@RunWith(RobolectricTestRunner.class)
public class SpiderPublishViewsTest {

    @Test
    public void aTopicRowTappedBeforeAShorterListIsShownPicksNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Topic> picked = new ArrayList<>();
        TopicsAdapter adapter = new TopicsAdapter(topic -> {
            picked.add(topic);
            return Unit.INSTANCE;
        });
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        adapter.submitData(Arrays.asList(topic("a"), topic("b"), topic("c")));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The search answers with one topic; the third row is tapped before the rows rebind.
        adapter.submitData(Collections.singletonList(topic("d")));
        list.getChildAt(2).performClick();

        assertTrue(picked.isEmpty());
    }

    @Test
    public void aMultiSelectParamWithoutRowCapShowsAllItsValues() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpiderPublishParamVo.ParamItem param = new Gson().fromJson("{\"paramId\":\"1\",\"paramName\":\"color\","
                + "\"maxSelectNum\":\"3\",\"valueList\":[{\"valueId\":\"1\",\"valueText\":\"red\"},"
                + "{\"valueId\":\"2\",\"valueText\":\"blue\"},{\"valueId\":\"3\",\"valueText\":\"green\"}]}",
                SpiderPublishParamVo.ParamItem.class);
        SpiderPublishBasicParamView view = new SpiderPublishBasicParamView(host);
        view.setData(param, false);

        assertEquals(3, view.getShowValueItemList().size());
    }

    @Test
    public void aFullLengthTopicTakesNoMoreLettersButEndsWithASpace() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TopicEditText text = new TopicEditText(host);
        host.setContentView(text);
        text.topicPrefix = "#";
        text.topicPattern = Pattern.compile("#[\\u4e00-\\u9fa5\\w]{1,30}(?= |\n|$)");
        text.setTopicMaxTextCount(30);
        text.requestFocus();
        String topic = "#abcdefghijabcdefghijabcdefghij";
        text.setText(topic);
        text.setSelection(topic.length());
        InputConnection input = text.onCreateInputConnection(new EditorInfo());

        input.commitText("k", 1);
        assertEquals(topic, text.getText().toString());
        input.commitText(" ", 1);
        assertEquals(topic + " ", text.getText().toString());
    }

    private static Topic topic(String name) {
        return new Topic(name, name, null, null);
    }
}
