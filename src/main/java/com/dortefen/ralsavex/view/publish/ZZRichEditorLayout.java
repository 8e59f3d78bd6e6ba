/*
 * Keeps the ordered rows of a post editor (text, image, title and section rows) in one list that
 * feeds a RecyclerView adapter, and rewrites that list when images are inserted, deleted or a
 * saved post is loaded. onCreate must run first: it builds the view and adds a title row at index
 * 0 and a section row at index 1. receive creates the presenter on the first event and refreshes
 * it on every event. The contract view methods (addData, setContent2View and the set...2View
 * methods) change rows and notify the adapter. The getters walk the same list to build the
 * submitted text, picture md5s, upload paths and overall progress.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.google.gson.Gson;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.publish.ZZRichEditorAdapter;
import com.dortefen.ralsavex.components.BaseRecyclerView;
import com.dortefen.ralsavex.fragment.publish.PublishPostFragment;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.PublishSubmitVoReceiver;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishRichEditorPresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishRichEditorContract;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PublishLegoTrace;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.utils.publish.PublishUtil;
import com.dortefen.ralsavex.vo.publish.GroupSectionListVo;
import com.dortefen.ralsavex.view.publish.RichEditImageVo;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 发布帖子的时候文字与图片混排的类
 */
public class ZZRichEditorLayout implements PublishSubmitVoReceiver, PublishRichEditorContract.View {
    private BaseRecyclerView mRecyclerView;
    private ZZRichEditorAdapter mAdapter;
    private BaseActivity activity;
    private PublishRichEditorPresenter presenter;
    /**
     * Text box last reported by the adapter's change callback; addData splits its text at the
     * cursor to insert images there.
     */
    private EditText lastEditText;
    //标记光标所在行position
    private int lastPosition = -1;
    private PublishPostFragment publishPostFragment;
    //图文混排的各行数据：0文字，1图片，2标题，3版块
    private List<RichEditItemVo> richEditItemVos;
    /**
     * Cleared and refilled by getUploadedPath, which returns this same list object.
     */
    private List<String> uploadedPath = new ArrayList<>();
    /**
     * Cleared and refilled by getUploadFailPath, which returns this same list object.
     */
    public List<String> uploadFailPath = new ArrayList<>();
    //本地生成的无图的纯文字描述
    private String noPicDesc;

    //匹配出图文混排中图片信息的正则，可由服务端配置覆盖
    private String regularPattern = "\\[\\{([^\\[\\{])+\\}\\]";

    public ZZRichEditorLayout onCreate(View parent) {
        // Runs before any row is built, so a configured pattern is already in place when
        // setContent2View parses saved text.
        obtainPatternFromServe();
        // The parent's context must be a BaseActivity, or this cast throws.
        activity = (BaseActivity) parent.getContext();

        mRecyclerView = (BaseRecyclerView) parent.findViewById(R.id.rich_editor);
        mRecyclerView.addItemDecoration(new ZZSpaceItemDecoration(DimensUtil.dip2px(10)));
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setOnTouchListener(onTouchListener);
        mAdapter = new ZZRichEditorAdapter(activity);

        // presenter is only created in receive, so it is null here if no event has arrived yet;
        // addData and setContent2View hand it to the adapter again.
        mAdapter.setRichEditorPresenter(presenter);
        mAdapter.setComponentAdapterListener(new ZZRichEditorAdapter.ComponentAdapterListener() {
            @Override
            public void change(int position, EditText editText) {
                lastEditText = editText;
                lastPosition = position;
            }

            @Override
            public void delete(int position) {
                PublishLegoTrace.trace("pageNewPublish", "postPicDelete");
                // The presenter is told about the deleted row only when the position lies inside
                // the list.
                if (ListUtils.getSize(richEditItemVos) - 1 >= position) {
                    RichEditItemVo richEditItemVo = richEditItemVos.get(position);
                    presenter.deleteImage(richEditItemVo);
                }
                // Removing the final row needs no merge, because it has no lower neighbour.
                if (position == mAdapter.getItemCount() - 1) {
                    richEditItemVos.remove(position);
                    mAdapter.notifyDataSetChanged();
                } else if (position > 0) {
                    String upperContent = "";
                    String lowerContent = "";
                    if (position > 0 && richEditItemVos.get(position - 1).getType() == 0) {
                        upperContent = richEditItemVos.get(position - 1).getContent();
                    }
                    if (position < richEditItemVos.size() - 1 && richEditItemVos.get(position + 1).getType() == 0) {
                        lowerContent = richEditItemVos.get(position + 1).getContent();
                    }
                    //删除上下邻居
                    richEditItemVos.remove(position + 1);
                    richEditItemVos.remove(position);
                    richEditItemVos.remove(position - 1);
                    //添加合并后邻居
                    String content = upperContent + lowerContent;
                    RichEditItemVo richEditItemVo = new RichEditItemVo();
                    richEditItemVo.setType(0);
                    richEditItemVo.setContent(content);
                    richEditItemVos.add(position - 1, richEditItemVo);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        //组装图文混排控件
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        View view = LayoutInflater.from(activity).inflate(R.layout.item_post_other, mRecyclerView, false);
        // The footer sits after the last row; the touch listener relies on this when it picks the
        // second-to-last child.
        mRecyclerView.addFooterView(view);

        if (richEditItemVos == null) {
            richEditItemVos = new ArrayList<>();
        }
        // Row 0 is always the title (type 2) and row 1 the section (type 3). setGroupSection2View
        // and setGroupActivityId notify index 1, and addData clears the hint of index 2, on this
        // basis.
        RichEditItemVo editItemVo = new RichEditItemVo();
        editItemVo.setType(2);
        editItemVo.setContent("");
        richEditItemVos.add(editItemVo);
        RichEditItemVo editGroup = new RichEditItemVo();
        editGroup.setType(3);
        richEditItemVos.add(editGroup);

        mAdapter.setData(this.richEditItemVos);
        mAdapter.notifyDataSetChanged();

        return this;
    }

    public ZZRichEditorLayout setPublishPostFragment(PublishPostFragment publishPostFragment) {
        this.publishPostFragment = publishPostFragment;
        return this;
    }

    @Override
    public void receive(PublishSubmitVo event) {
        // The presenter is built once, from the first event and the current row list; later events
        // only refresh it.
        if (presenter == null) {
            presenter = new PublishRichEditorPresenter(this, publishPostFragment, activity, event,richEditItemVos);
            presenter.onStart();
        }
        presenter.refresh(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with data is handled, and the result code is not checked. The
        // "dataList" extra carries the selected image paths.
        if (requestCode == 1 && data != null) {
            ArrayList<String> selectedPath = data.getStringArrayListExtra("dataList");
            if (selectedPath != null) {
                presenter.addSelectedPath(selectedPath);
            }
        }
    }

    @Override
    public void addData(List<RichEditItemVo> world) {
        mAdapter.setRichEditorPresenter(presenter);
        // If the last edited box no longer has focus, the images go in at the last row instead of
        // at that box's cursor.
        if (lastEditText != null){
            if (!lastEditText.hasFocus()) {
                //定位最后一行光标
                lastPosition = ListUtils.getSize(richEditItemVos) - 1;
            }
        }
        // Splits the edited text at the cursor and joins in any text rows directly above and
        // below. Example: rows [title, section, "hello"] with the cursor at 2 and two images A and
        // B give [title, section, "he", A, "", B, "llo"].
        if (lastPosition >= 0 && lastEditText != null) {
            String beforeContent = lastEditText.getText().toString();
            int selectionStart = lastEditText.getSelectionStart();
            String upperContent = beforeContent.substring(0, selectionStart);
            String lowerContent = beforeContent.substring(selectionStart);
            boolean isRemovePre = false;
            boolean isRemoveNext = false;
            // A text row directly above is merged into upperContent, so two text rows never end up
            // next to each other.
            if (lastPosition > 0 && richEditItemVos.get(lastPosition - 1).getType() == 0) {
                isRemovePre = true;
                upperContent = richEditItemVos.get(lastPosition - 1).getContent() + upperContent;
            }
            if (lastPosition < richEditItemVos.size() - 1 && richEditItemVos.get(lastPosition + 1).getType() == 0) {
                isRemoveNext = true;
                lowerContent = lowerContent + richEditItemVos.get(lastPosition + 1).getContent();
            }
            //删除上下邻居
            int insertPosition = lastPosition;
            // Rows are removed from the highest index down. insertPosition drops by one when the
            // row above is removed, so the merged text lands where that row was.
            if (isRemovePre && isRemoveNext) {
                richEditItemVos.remove(lastPosition + 1);
                richEditItemVos.remove(lastPosition);
                richEditItemVos.remove(lastPosition - 1);
                insertPosition -= 1;
            } else if (isRemovePre) {
                richEditItemVos.remove(lastPosition);
                richEditItemVos.remove(lastPosition - 1);
                insertPosition -= 1;
            } else if (isRemoveNext) {
                richEditItemVos.remove(lastPosition + 1);
                richEditItemVos.remove(lastPosition);
            } else {
                richEditItemVos.remove(lastPosition);
            }
            //添加合并后邻居
            RichEditItemVo richEditItemVo = new RichEditItemVo();
            richEditItemVo.setType(0);
            richEditItemVo.setContent(upperContent);
            richEditItemVos.add(insertPosition, richEditItemVo);
            insertPosition += 1;

            //添加图片
            for (int i = 0; i < world.size(); i++) {
                richEditItemVos.add(insertPosition, world.get(i));
                insertPosition += 1;
                if (i == world.size() - 1 && !TextUtils.isEmpty(lowerContent)) {
                    RichEditItemVo lowerEditItemVo = new RichEditItemVo();
                    lowerEditItemVo.setType(0);
                    lowerEditItemVo.setContent(lowerContent);
                    richEditItemVos.add(insertPosition, lowerEditItemVo);
                    insertPosition += 1;
                } else {
                    RichEditItemVo editItemVo = new RichEditItemVo();
                    editItemVo.setType(0);
                    editItemVo.setContent("");
                    richEditItemVos.add(insertPosition, editItemVo);
                    insertPosition += 1;
                }
            }
        } else {
            // With no known cursor, each image is appended with an empty text row after it.
            for (int i = 0; i < world.size(); i++) {
                richEditItemVos.add(world.get(i));
                RichEditItemVo editItemVo = new RichEditItemVo();
                editItemVo.setType(0);
                editItemVo.setContent("");
                richEditItemVos.add(editItemVo);
            }
        }
        // With more than three rows, index 2 (the first row after title and section) loses its
        // hint text.
        if (ListUtils.getSize(richEditItemVos) > 3){
            richEditItemVos.get(2).setTextHint("");
        }
        mAdapter.setData(richEditItemVos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the content of the first section row, which setSelectedGroupSection2View fills with
     * the section id, or "" if there is none.
     */
    public String getGroupSectionId() {
        if (richEditItemVos != null && richEditItemVos.size() > 0){
            for (RichEditItemVo richEditItemVo : richEditItemVos) {
                if (richEditItemVo.getType() == 3){
                    return richEditItemVo.getContent();
                }
            }
        }
        return "";
    }

    /**
     * Returns the content of the first title row, or "" if the list is empty or has no title row.
     */
    public String getGoodTitle() {
        if (richEditItemVos != null && richEditItemVos.size() > 0){
            for (RichEditItemVo richEditItemVo : richEditItemVos) {
                if (richEditItemVo.getType() == 2){
                    return richEditItemVo.getContent();
                }
            }
        }
        return "";
    }

    //拼接图文混排文本，已上传的图片以json形式嵌入，同时生成无图的纯文字描述
    public String getRichText() {
        // Title and section rows are left out. Image rows without an upload URL are skipped, so
        // pictures still uploading do not appear in the text.
        String resultText = "";
        noPicDesc = "";
        if (richEditItemVos != null && richEditItemVos.size() > 0) {
            Gson gson = new Gson();
            // One image object is reused for every image row; its fields are overwritten before
            // each is serialized.
            RichEditImageVo richEditImageVo = new RichEditImageVo();

            for (RichEditItemVo richEditItemVo : richEditItemVos) {
                if (richEditItemVo.getType() == 0) {
                    resultText += richEditItemVo.getContent();
                    noPicDesc += richEditItemVo.getContent();
                } else if (richEditItemVo.getType() == 1) {
                    richEditImageVo.setImage(richEditItemVo.getUploadUrl());
                    richEditImageVo.setHeight(richEditItemVo.getImgHeight());
                    richEditImageVo.setWidth(richEditItemVo.getImgWidth());
                    if (!StringUtils.isEmpty(richEditItemVo.getUploadUrl())){
                        // Gson writes an object as "{...}", so each image becomes "[{...}]". The
                        // default pattern in setContent2View matches this shape.
                        String richTextImage = "[" + gson.toJson(richEditImageVo) + "]";
                        resultText += richTextImage;
                    }
                }
            }
        }
        return resultText;
    }

    public String getNoPicDesc() {
        return noPicDesc;
    }

    /**
     * Collects the md5 of every image row, uploaded or not, joined with "|", for example "a|b".
     */
    public String getPicMd5s(){
        List<String> strings = new ArrayList<>();
        if (richEditItemVos != null && richEditItemVos.size() > 0) {
            for (RichEditItemVo richEditItemVo : richEditItemVos) {
                if (richEditItemVo.getType() == 1) {
                    strings.add(richEditItemVo.getMd5());
                }
            }
        }
        return PublishUtil.join(strings, "|");

    }

    public int getTotalPicCount() {
        // Null rows are skipped; only type 1 rows are counted.
        int twoCount = 0;
        for (RichEditItemVo richEditItemVo : richEditItemVos) {
            if (richEditItemVo != null && richEditItemVo.getType() == 1) {
                twoCount++;
            }
        }
        return twoCount;
    }

    public List<String> getUploadFailPath() {
        uploadFailPath.clear();
        for (RichEditItemVo richEditItemVo : richEditItemVos) {
            // An image row with no upload URL counts as failed, including one whose upload has not
            // finished. Its content holds the local path.
            if (StringUtils.isEmpty(richEditItemVo.getUploadUrl()) && richEditItemVo.getType() == 1) {
                //保存本地路径
                uploadFailPath.add(richEditItemVo.getContent());
            }
        }
        return uploadFailPath;
    }

    public List<String> getUploadedPath() {
        uploadedPath.clear();
        for (RichEditItemVo richEditItemVo : richEditItemVos) {
            if (!StringUtils.isEmpty(richEditItemVo.getUploadUrl()) && richEditItemVo.getType() == 1) {
                //保存服务器地址
                uploadedPath.add(richEditItemVo.getUploadUrl());
            }
        }
        return uploadedPath;
    }

    public float getTotalPercent() {
        float allPercent = 0;
        // No rows, or no image rows, count as fully done (1). Otherwise the result is the mean of
        // the image percents, so 0.5 and 1.0 give 0.75.
        if (ListUtils.isEmpty(richEditItemVos)) {
            return 1f;
        }
        int count = 0;
        for (RichEditItemVo richEditItemVo : richEditItemVos) {
            if (richEditItemVo != null && richEditItemVo.getType() == 1) {
                allPercent += richEditItemVo.getPercent();
                count++;
            }
        }
        Logger.e("allPercent:","allPercent：" + allPercent + "，richEditItemVos：" + richEditItemVos);
        return count == 0 ? 1f : allPercent / count;
    }

    @Override
    public void setContent2View(String richText, String hint, ArrayList<String> aid) {
        boolean hasPic = false;
        // New rows are appended after whatever rows already exist, such as the title and section
        // rows from onCreate.
        if (StringUtils.isEmpty(richText) || ListUtils.getSize(richEditItemVos) <= 0) {//没有图文混排
            RichEditItemVo richEditItemVo = new RichEditItemVo();
            richEditItemVo.setType(0);
            richEditItemVo.setContent("");
            richEditItemVos.add(richEditItemVo);
        } else {//图文混排
            Gson gson = new Gson();
            Pattern pattern = Pattern.compile(regularPattern);
            Matcher matcher = pattern.matcher(richText);
            while (matcher.find()) {
                String richImage = matcher.group();
                // Each match gets a fresh buffer, so appendReplacement with an empty replacement
                // holds only the text between the previous match and this one, and the match
                // itself is dropped. Example: "ab[{...}]cd" gives text "ab", an image, then tail
                // text "cd".
                StringBuffer textSb = new StringBuffer();
                matcher.appendReplacement(textSb, "");
                RichEditItemVo richEditItemVo = new RichEditItemVo();
                richEditItemVo.setType(0);
                richEditItemVo.setContent(textSb.toString());
                richEditItemVos.add(richEditItemVo);

                // The outer brackets are removed so the rest parses as a JSON object.
                String image = richImage.substring(1, richImage.length() - 1);
                try {
                    RichEditImageVo richEditImageVo = gson.fromJson(image, RichEditImageVo.class);
                    RichEditItemVo richImageVo = new RichEditItemVo();
                    richImageVo.setType(1);
                    richImageVo.setUploadUrl(richEditImageVo.getImage());
                    // uploadUrl keeps the stored value, while content gets a full URL for display.
                    richImageVo.setContent(getUploadedImage(richEditImageVo.getImage()));
                    richImageVo.setImgWidth(richEditImageVo.getWidth());
                    richImageVo.setImgHeight(richEditImageVo.getHeight());
                    richEditItemVos.add(richImageVo);
                    hasPic = true;
                } catch (Exception e) {
                    ZLog.i("ZZRichEditorLayout:" + e.toString());
                }
            }
            StringBuffer lastSb = new StringBuffer();
            matcher.appendTail(lastSb);
            RichEditItemVo lastEditor = new RichEditItemVo();
            lastEditor.setType(0);
            lastEditor.setContent(lastSb.toString());
            richEditItemVos.add(lastEditor);
        }
        mAdapter.setDescHint(hint);
        mAdapter.setRichEditorPresenter(presenter);
        // If no image row was parsed and old-style paths exist, they go to the presenter as a new
        // selection. The adapter data is not reset here in that case.
        if (!hasPic && !ListUtils.isEmpty(aid)) {//没图文混排，但有旧版图片地址
            presenter.addSelectedPath(aid);
        } else {
            mAdapter.setData(richEditItemVos);
            mAdapter.notifyDataSetChanged();
        }
    }

    private boolean isSlideToBottom() {
        // The list is at its end when the visible extent plus the scroll offset reaches the full
        // range.
        return mRecyclerView != null && mRecyclerView.computeVerticalScrollExtent() + mRecyclerView.computeVerticalScrollOffset() >= mRecyclerView.computeVerticalScrollRange();
    }

    //滑到底部时点击空白区域，让最后一行文字输入框获取焦点并弹出键盘
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Needs at least two children (a row plus the footer), and the list scrolled to its
            // end.
            if (mRecyclerView != null && mRecyclerView.getChildCount() >= 2 && isSlideToBottom()) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // With the footer as the last child, the child before it is the last visible
                    // row, whose text box gets focus.
                    final View editLayout = mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 2);
                    if (editLayout != null) {
                        final View longText = editLayout.findViewById(R.id.post_desc_et);
                        if (longText instanceof EditText) {
                            int[] location = new int[2];
                            v.getLocationOnScreen(location);
                            if (location[1] < event.getY()) {
                                longText.requestFocus();
                                KeyboardUtil.showKeyboard(longText);
                            }
                        }
                    }
                }
            }
            // Returns false so the touch is not consumed and the RecyclerView still scrolls and
            // passes clicks to its rows.
            return false;
        }
    };

    @Override
    public void onDestroy() {
        // Assumes receive has already created the presenter.
        presenter.onDestroy();
    }

    @Override
    public void onStop() {
    }

    private void obtainPatternFromServe() {
        StaticConfigDataUtils instance = StaticConfigDataUtils.getInstance();
        // The server-configured pattern replaces the default only when it is non-empty.
        if (instance != null && instance.getStaticConfigVo() != null && !StringUtils.isEmpty(instance.getStaticConfigVo().getPostPicsRegular())) {
            regularPattern = instance.getStaticConfigVo().getPostPicsRegular();
        }
    }

    public String getUploadedImage(String uploadUrl) {
        // Network URLs pass through unchanged; other values are treated as paths and prefixed with
        // the picture server URL.
        return AppUtils.isNetWorkUrl(uploadUrl) ? uploadUrl : FileUtil.getPicServerURL() + uploadUrl;
    }

    @Override
    public void showUploadPercent(RichEditItemVo richEditItemVo) {
        if (richEditItemVos != null && mAdapter != null) {
            // Looks the row up by equals and redraws only that row, so progress updates do not
            // rebuild the whole list.
            int index = richEditItemVos.indexOf(richEditItemVo);
            mAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void setGroupSection2View(GroupSectionListVo groupSectionVo) {
        mAdapter.setPostGroupSectionTip(groupSectionVo);
        // Index 1 is the section row added in onCreate.
        mAdapter.notifyItemChanged(1);
    }

    @Override
    public void setGroupActivityId(String groupActivityId) {
        mAdapter.setPostGroupActivityId(groupActivityId);
        mAdapter.notifyItemChanged(1);
    }

    @Override
    public void setSelectedGroupSection2View(String sectionId, String sectionName) {
        if (ListUtils.getSize(richEditItemVos)>0){
            // Every section row is updated, not just the first.
            for (int i = 0; i < richEditItemVos.size(); i++) {
                if (richEditItemVos.get(i).getType() == 3){
                    richEditItemVos.get(i).setContent(sectionId);
                    mAdapter.setSectionNote(sectionName);
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void setGoodTitle2View(String goodTitle) {
        // An empty title is ignored. Only the first title row is set.
        if (!StringUtils.isEmpty(goodTitle) && ListUtils.getSize(richEditItemVos)>0){
            for (int i = 0; i < richEditItemVos.size(); i++) {
                if (richEditItemVos.get(i).getType() == 2){
                    richEditItemVos.get(i).setContent(goodTitle);
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }
}
