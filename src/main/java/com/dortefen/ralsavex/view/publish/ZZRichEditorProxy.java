/*
 * Backs a post editor whose body is an ordered list of text items (type 0) and picture items (type
 * 1) shown in a RecyclerView with an optional header and a footer. A caller gets an instance from
 * newInstance and must call onCreate before anything else, because onCreate builds the adapter and
 * the presenter that the other methods use. setContent2View splits saved content into items, and
 * addData splices newly chosen pictures in at the last cursor position recorded by the adapter
 * callbacks. The getters then read the same item list back out as submit text, a picture-free
 * description, MD5s, upload paths and upload progress.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.publish.RichEditorAdapter;
import com.dortefen.ralsavex.fragment.publish.PublishPostFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.lib.log.core.Logger;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.RichEditorContract;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishPresenter;
import com.dortefen.ralsavex.utils.config.ConfigManager;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.publish.PublishCateUtil;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.vo.FootPrintConfig;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;
import com.ralsavex.uilib.common.BaseRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

public class ZZRichEditorProxy implements RichEditorContract.PresenterView {

    private RichEditorAdapter mAdapter;
    private TempBaseActivity activity;
    private BaseRecyclerView mRecyclerView;
    private PublishPostFragment fragment;
    public PublishSubmitVo submitVo;
    private EditText lastEditText;

    /**
     * Holds only the text items' content. It is rebuilt by getRichText and is null until then, so
     * getNoPicDesc returns "" if getRichText has not run.
     */
    private StringBuilder noPicDesc;

    //默认的正则表达式
    private String regularPattern = "\\[\\{([^\\[\\{])+\\}\\]";

    /**
     * List index of the text item that last reported focus through updateRichItem, already reduced
     * by the header count. -1 means there is no insertion point, so addData appends at the end.
     */
    private int lastPosition = -1;

    //已经上传的图片路径
    private List<String> uploadedPath = new ArrayList<>();

    //上传失败的图片路径
    private List<String> uploadFailPath = new ArrayList<>();

    /**
     * Item list handed to the adapter and the presenter. Edits here only reach the screen after
     * the adapter is notified.
     */
    private List<RichEditItemVo> richEditItemVos = new ArrayList<>();

    private PublishPresenter presenter;

    private ZZRichEditorProxy(PublishPostFragment fragment, PublishSubmitVo submitVo) {
        this.fragment = fragment;
        this.submitVo = submitVo;
    }

    /**
     * Adds a 5dp top gap to each adapter position at or after the header count, so header rows get
     * no gap.
     */
    private RecyclerView.ItemDecoration getItemDecoration() {
        if (WormholeHelper.isHooked(572465774)) {
            WormholeHelper.invoke("f9035a6e91cffff579ffb58e9c24de59");
        }
        return new RecyclerView.ItemDecoration() {

            private int space = DensityUtils.dip2px(5.0F);

            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                if (WormholeHelper.isHooked(-694567530)) {
                    WormholeHelper.invoke("edfbddd291ea74ea51c23360d9013019");
                }
                int index = parent.getChildAdapterPosition(view);
                if (mRecyclerView != null && index >= mRecyclerView.getHeaderCount()) {
                    rect.set(0, space, 0, 0);
                }
            }
        };
    }

    public static ZZRichEditorProxy newInstance(PublishPostFragment fragment, PublishSubmitVo submitVo){
        if (WormholeHelper.isHooked(-345699276)) {
            WormholeHelper.invoke("2b8bb9a22b8ff76a439b02df061004be");
        }
        return new ZZRichEditorProxy(fragment, submitVo);
    }

    /**
     * Runs first in onCreate, so a non-empty configured pattern is already in place when
     * setContent2View parses content.
     */
    private void updateRegex() {
        if (WormholeHelper.isHooked(96114220)) {
            WormholeHelper.invoke("1b54fe061d1ad5dba8c98fa0ac8f0814");
        }
        FootPrintConfig config = ConfigManager.getInstance().getFootPrintConfig();
        if (config != null && !StringUtils.isEmpty(config.getPostPicsRegular())) {
            regularPattern = config.getPostPicsRegular();
        }
    }

    @Override
    public void addData(List<RichEditItemVo> list) {
        if (WormholeHelper.isHooked(-931937190)) {
            WormholeHelper.invoke("bf382c688d4066a170cbd97c08f08267");
        }
        // Passed again because onCreate assigns the presenter only after it has handed the field
        // to the adapter.
        mAdapter.setPresenter(presenter);
        // When the last edited field has lost focus, pictures are appended after the last item.
        if (lastEditText != null && !lastEditText.hasFocus()) {
            lastPosition = -1;
        }

        // Splits the focused text at its cursor and merges in any text neighbours on either side.
        // It removes those items, then rebuilds: the before-text, then each picture followed by a
        // text item. For example, [T"ab"] with the cursor after "a" and two pictures becomes
        // [T"a", P1, T"", P2, T"b"].
        if (lastPosition >= 0 && lastEditText != null) {
            String text = lastEditText.getText().toString();
            int position = lastEditText.getSelectionStart();
            String beforeText = text.substring(0, position);
            String afterText = text.substring(position);
            boolean hasBeforeText = false, hasAfterText = false;

            // A text item directly before the focused one is folded into beforeText. This keeps
            // two text items from ending up adjacent.
            if (lastPosition > 0 && richEditItemVos.get(lastPosition - 1).getType() == 0) {
                hasBeforeText = true;
                beforeText = richEditItemVos.get(lastPosition - 1).getContent() + beforeText;
            }

            if (lastPosition < richEditItemVos.size() - 1 && richEditItemVos.get(lastPosition + 1).getType() == 0) {
                hasAfterText = true;
                afterText += richEditItemVos.get(lastPosition + 1).getContent();
            }

            // Removing an item in front of the focused one shifts it down by one, so the rebuild
            // starts one position earlier.
            int index = lastPosition;
            if (hasBeforeText && hasAfterText) {
                richEditItemVos.remove(lastPosition + 1);
                richEditItemVos.remove(lastPosition);
                richEditItemVos.remove(lastPosition - 1);
                index = index - 1;
            } else if (hasBeforeText) {
                richEditItemVos.remove(lastPosition);
                richEditItemVos.remove(lastPosition - 1);
                index = index - 1;
            } else if (hasAfterText) {
                richEditItemVos.remove(lastPosition + 1);
                richEditItemVos.remove(lastPosition);
            } else {
                richEditItemVos.remove(lastPosition);
            }

            RichEditItemVo beforeVo = new RichEditItemVo();
            beforeVo.setType(0);
            beforeVo.setContent(beforeText);
            richEditItemVos.add(index, beforeVo);
            index++;
            for (int i = 0; i < list.size(); i++) {
                richEditItemVos.add(index++, list.get(i));
                // Only the last picture gets the after-text. When afterText is empty, it gets an
                // empty text item instead, so every picture still has a text item after it.
                if (i == list.size() - 1 && !TextUtils.isEmpty(afterText)) {
                    RichEditItemVo afterVo = new RichEditItemVo();
                    afterVo.setType(0);
                    afterVo.setContent(afterText);
                    richEditItemVos.add(index++, afterVo);
                } else {
                    RichEditItemVo vo = new RichEditItemVo();
                    vo.setType(0);
                    vo.setContent("");
                    richEditItemVos.add(index++, vo);
                }
            }
        } else {
            // With no insertion point, each picture is appended with an empty text item after it,
            // giving the user a field to keep typing in.
            for (int i = 0; i < list.size(); i++) {
                richEditItemVos.add(list.get(i));
                RichEditItemVo vo = new RichEditItemVo();
                vo.setType(0);
                vo.setContent("");
                richEditItemVos.add(vo);
            }
        }

        // Item 2 is the text after the first picture in the usual [text, picture, text] layout.
        // Its hint is cleared once more items follow it.
        if (ListUtils2.getSize(richEditItemVos) > 3) {
            richEditItemVos.get(2).setHint("");
        }
        mAdapter.setData(richEditItemVos);
        mAdapter.notifyDataSetChanged();
    }

    public String getNoPicDesc() {
        if (WormholeHelper.isHooked(631443797)) {
            WormholeHelper.invoke("296982775887671b46cbdc21e27119e4");
        }
        return noPicDesc == null ? "" : noPicDesc.toString();
    }

    /**
     * Joins the MD5 of every picture item in list order. For example, two pictures give "m1|m2".
     */
    public String getPicMd5s(){
        if (WormholeHelper.isHooked(-1222467519)) {
            WormholeHelper.invoke("2d18afec5926dbad46801df6b45671a3");
        }
        List<String> md5s = new ArrayList<>();
        if (richEditItemVos != null && richEditItemVos.size() > 0) {
            for (RichEditItemVo richEditItemVo : richEditItemVos) {
                if (richEditItemVo.getType() == 1) {
                    md5s.add(richEditItemVo.getMd5());
                }
            }
        }

        return PublishCateUtil.join(md5s, "|");
    }

    /**
     * Text items are appended as-is. A picture is appended as "[" + its image JSON + "]" only once
     * it has an upload URL, which matches the shape the default pattern parses back. A picture
     * whose JSON throws is left out.
     */
    public String getRichText() {
        if (WormholeHelper.isHooked(130465388)) {
            WormholeHelper.invoke("bb30cce75710fc04594f581f1c0c428b");
        }
        String text = "";
        if (richEditItemVos != null && richEditItemVos.size() != 0) {
            StringBuilder sb = new StringBuilder();
            noPicDesc = new StringBuilder();
            for (RichEditItemVo vo : richEditItemVos) {
                if (vo.getType() == 0) {
                    sb.append(vo.getContent());
                    noPicDesc.append(vo.getContent());
                } else if (vo.getType() == 1 && !StringUtils.isEmpty(vo.getUploadUrl())) {
                    try {
                        String json =  vo.getImageJson();
                        sb.append("[" + json + "]");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            text = sb.toString();
        } else {
            noPicDesc = null;
        }
        return text;
    }

    /**
     * Each non-null picture adds its getPercent() to the sum. For example, pictures at 40 and 60
     * give (40 + 60) / 2 = 50.
     */
    public float getTotalPercent() {
        if (WormholeHelper.isHooked(-1030033141)) {
            WormholeHelper.invoke("6510abc3122df126a66bf79a12950223");
        }
        float result;
        // An empty list or one without pictures counts as fully uploaded; otherwise the result is
        // the mean percent over pictures.
        if (ListUtils2.isEmpty(richEditItemVos)) {
            result = 1;
        } else {
            float percentSum = 0f;
            int picCount = 0;
            for (RichEditItemVo vo : richEditItemVos) {
                if (vo != null && vo.getType() == 1) {
                    percentSum += vo.getPercent();
                    picCount++;
                }
            }
            result = picCount == 0 ? 1 : percentSum / picCount;
        }
        return result;
    }

    public int getTotalPicCount() {
        if (WormholeHelper.isHooked(-406733014)) {
            WormholeHelper.invoke("b00629c521063a1a838201e8ae24b052");
        }
        int picCount = 0;
        for (RichEditItemVo vo : richEditItemVos) {
            if (vo != null && vo.getType() == 1) {
                picCount++;
            }
        }
        return picCount;
    }

    /**
     * Pictures with no upload URL are returned by their content. The same field list is cleared
     * and refilled on every call, so an earlier result is overwritten.
     */
    public List<String> getUploadFailPath() {
        if (WormholeHelper.isHooked(-1613666165)) {
            WormholeHelper.invoke("a01b344dac01288daf708f782e68e8c3");
        }
        uploadFailPath.clear();
        for (RichEditItemVo vo : richEditItemVos) {
            if (StringUtils.isEmpty(vo.getUploadUrl()) && vo.getType() == 1) {
                uploadFailPath.add(vo.getContent());
            }
        }
        return uploadFailPath;
    }

    /**
     * Returns the upload URL of each uploaded picture. Like getUploadFailPath, it refills one
     * shared list on every call.
     */
    public List<String> getUploadedPath() {
        if (WormholeHelper.isHooked(564290973)) {
            WormholeHelper.invoke("dea78a73801d4befddf626dde151f056");
        }
        uploadedPath.clear();
        for (RichEditItemVo vo : richEditItemVos) {
            if(!StringUtils.isEmpty(vo.getUploadUrl()) && vo.getType() == 1) {
                uploadedPath.add(vo.getUploadUrl());
            }
        }
        return uploadedPath;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isHooked(1021736593)) {
            WormholeHelper.invoke("83ea8ab2f7ebcfe7ebfa6e7c3cf2fcd6");
        }
        // Only request code 1 with a "dataList" string-list extra is handled. The paths go to the
        // presenter rather than being added to the list here.
        if (requestCode == 1 && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("dataList");
            if (list != null) {
                presenter.addPicturePaths(list);
            }
        }
    }

    public ZZRichEditorProxy onCreate(View view) {
        if (WormholeHelper.isHooked(-346359043)) {
            WormholeHelper.invoke("b8746e41fd19e38d2a311fbe0af0e1f8");
        }
        updateRegex();
        // The view's context must be a TempBaseActivity, or this cast throws.
        TempBaseActivity activity = (TempBaseActivity) view.getContext();
        mRecyclerView = (BaseRecyclerView) view.findViewById(R.id.b94);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(getItemDecoration());

        // Animations are turned off here, because every list edit below calls
        // notifyDataSetChanged.
        mRecyclerView.setItemAnimator(null);
        mAdapter = new RichEditorAdapter(activity, mRecyclerView);
        mAdapter.setData(richEditItemVos);
        mRecyclerView.setAdapter(mAdapter);

        // The post header is added only when the flexible config is not 1. The header count feeds
        // every adapter-to-list index conversion in this class.
        if (submitVo.getFlexibleConfig() != 1) {
            PostHeaderView headerView = PostHeaderView.newInstance(submitVo);
            mRecyclerView.addHeaderView(headerView.onCreateView(activity, mRecyclerView));
        }
        mRecyclerView.addFooterView(LayoutInflater.from(activity)
                .inflate(R.layout.ur, mRecyclerView, false));

        mAdapter.notifyDataSetChanged();
        mRecyclerView.setOnTouchListener(onTouchListener);
        // The presenter field has not been assigned yet at this point on the first call. It is
        // created at the end of this method.
        mAdapter.setPresenter(presenter);
        mAdapter.setRichItemListener(new RichEditorAdapter.RichItemListener() {
            @Override
            public void deleteRichItem(int index) {
                if (WormholeHelper.isHooked(-1818952873)) {
                    WormholeHelper.invoke("91fb0469bff343e764b42ade2b7198b3");
                }
                // The adapter reports adapter positions, so the header count is subtracted to get
                // a list index.
                index = index - mRecyclerView.getHeaderCount();
                ActionLogUtils.trace("pageNewPublish", "postPicDelete", new String[0]);
                // The presenter is told about the item only when the index is inside the list.
                if(ListUtils2.getSize(richEditItemVos) - 1 >= index) {
                    RichEditItemVo vo = richEditItemVos.get(index);
                    presenter.onRichItemDeleted(vo);
                }
                /**
                 * 删除图片
                 * 1. 删除最后一张图片
                 * 2. 删除中间的图片图片，合并上下的两个文字
                 */
                if (index == mAdapter.getItemCount() - 1) {
                    richEditItemVos.remove(index);
                    mAdapter.notifyDataSetChanged();
                } else if (index > 0){
                    String text = "";
                    if (index > 0 && richEditItemVos.get(index - 1).getType() == 0) {
                        text = richEditItemVos.get(index - 1).getContent();
                    }
                    if (index < richEditItemVos.size() -1 && richEditItemVos.get(index + 1).getType() == 0) {
                        text += richEditItemVos.get(index + 1).getContent();
                    }
                    richEditItemVos.remove(index + 1);
                    richEditItemVos.remove(index);
                    richEditItemVos.remove(index - 1);
                    RichEditItemVo itemVo = new RichEditItemVo();
                    itemVo.setType(0);
                    itemVo.setContent(text);
                    richEditItemVos.add(index -1, itemVo);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void updateRichItem(int index, EditText editText) {
                if (WormholeHelper.isHooked(1312677678)) {
                    WormholeHelper.invoke("b4b40601b323e68a735b38c878da7272");
                }
                // Records which text item and field addData should split when pictures arrive
                // next.
                index = index - mRecyclerView.getHeaderCount();
                lastEditText = editText;
                lastPosition = index;
            }
        });

        // Created last, after the adapter, header and listeners are ready. onStart runs
        // immediately, and onDestroy depends on this field.
        presenter = new PublishPresenter(this, fragment, activity, submitVo, richEditItemVos);
        presenter.onStart();
        return this;
    }

    public void onDestroy() {
        if (WormholeHelper.isHooked(-355130800)) {
            WormholeHelper.invoke("ded118fa354b56b28162fcd91d7ddf0f");
        }
        presenter.onDestroy();
    }

    public void onStop() {
        if (WormholeHelper.isHooked(-76193149)) {
            WormholeHelper.invoke("a78ac8949a422b48fed00385a28f541b");
        }
    }

    @Override
    public void setContent2View(String content, String descHint, ArrayList<String> selectedPathList) {
        if (WormholeHelper.isHooked(-1147655247)) {
            WormholeHelper.invoke("4d3195cf02f464ebfb6d8a5e7f621639");
        }
        // Becomes true only when at least one embedded picture parses. It decides whether the
        // preselected paths are used.
        boolean hasImage = false;
        if (!StringUtils.isEmpty(content)) {
            Pattern pattern = Pattern.compile(regularPattern);
            Matcher matcher = pattern.matcher(content);
            // Each find gives a fresh buffer to appendReplacement, so the buffer holds just the
            // text between the previous match and this one. That text becomes its own item, even
            // when it is empty. For example, hi[{"a":1}]yo gives T"hi", P from {"a":1}, and T"yo"
            // (the tail).
            while (matcher.find()) {
                String imageText = matcher.group();
                StringBuffer stringBuffer = new StringBuffer();
                matcher.appendReplacement(stringBuffer, "");
                richEditItemVos.add(RichEditItemVo.create().withText(stringBuffer.toString()));
                // Strips the outer brackets, leaving the {...} part as the picture JSON.
                imageText = imageText.substring(1, imageText.length() -1);
                try {
                    richEditItemVos.add(RichEditItemVo.create().withImageJson(imageText));
                    hasImage = true;
                } catch (Exception e) {
                    Logger.i("ZZRichEditorLayout:" + e.toString());
                }
            }
            // The text after the last match, or the whole content when nothing matched, becomes
            // the final text item. This way the list always ends in text.
            StringBuffer lastTextBuffer = new StringBuffer();
            matcher.appendTail(lastTextBuffer);
            RichEditItemVo vo = new RichEditItemVo();
            vo.setType(0);
            vo.setContent(lastTextBuffer.toString());
            richEditItemVos.add(vo);
        } else {
            RichEditItemVo vo = new RichEditItemVo();
            vo.setType(0);
            vo.setContent("");
            richEditItemVos.add(vo);
        }

        mAdapter.setDescHint(descHint);
        mAdapter.setPresenter(presenter);
        // Preselected paths go to the presenter only when the content had no parsed picture.
        // Otherwise the parsed items are shown directly.
        if (!hasImage && !ListUtils2.isEmpty(selectedPathList)) {
            presenter.addPicturePaths(selectedPathList);
        } else {
            mAdapter.setData(richEditItemVos);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUploadPercent(RichEditItemVo vo) {
        if (WormholeHelper.isHooked(-976519066)) {
            WormholeHelper.invoke("e54fd6faef5499889aff1dcb99a13f60");
        }
        if (richEditItemVos != null && mAdapter != null) {
            // List index plus header count gives the adapter position, so only that row is
            // redrawn.
            int index = richEditItemVos.indexOf(vo) + mRecyclerView.getHeaderCount();
            mAdapter.notifyItemChanged(index);
        }
    }

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (WormholeHelper.isHooked(2137430392)) {
                WormholeHelper.invoke("f364f45bea32dcab8c85292286eda6c9");
            }
            // When a touch starts and the list is scrolled to its bottom, the text field in the
            // last row before the footers (R.id.bqi) gets focus and the keyboard. This happens
            // only if the touch falls below that field's top edge on screen.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (mRecyclerView != null && !mRecyclerView.canScrollVertically(1)) {
                    View fView = mRecyclerView.getChildAt(mRecyclerView.getChildCount() - mRecyclerView.getFooterCount() - 1);
                    if (fView != null) {
                        View editView = fView.findViewById(R.id.bqi);
                        if (editView instanceof EditText) {
                            int[] location = new int[2];
                            editView.getLocationOnScreen(location);
                            if (location[1] < motionEvent.getRawY()) {
                                editView.requestFocus();
                                cn.dreamtobe.kpswitch.util.KeyboardUtil.showKeyboard(editView);
                            }
                        }
                    }
                }
            }
            // Returns false, so the RecyclerView still handles the touch normally, including
            // scrolling.
            return false;
        }
    };

}
