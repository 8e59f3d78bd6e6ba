package com.ralsavex.check.base.pictureselect.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.check.base.R;
import com.ralsavex.check.base.pictureselect.adapter.FolderAdapter;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.ArrayList;
import java.util.List;

import app.dialog.config.ArgsBuilder;

/**
 * The picture pages' folder dialog (type "folderSelectPictureDialog"): the folders in a list
 * (FolderAdapter); a tap reports the folder's index through callBack and closes the dialog.
 */
public class FolderSelectPictureDialog extends BaseDialogModule<FolderDialogContent.FolderDialogData> {
    private RecyclerView folderList;
    private final FolderAdapter adapter = new FolderAdapter();

    @Override
    protected void initView(BaseDialogModule<FolderDialogContent.FolderDialogData> dialog, View v) {
        folderList = (RecyclerView) v.findViewById(R.id.rv_folder_select_list);
        folderList.setLayoutManager(new LinearLayoutManager(v.getContext()));
        adapter.setOnItemClickListener(new FolderAdapter.FolderClickListener() {
            @Override
            public void onItemClick(int index) {
                if (index >= 0) {
                    callBack(index);
                    closeDialog();
                }
            }
        });
        folderList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.check_base_dialog_folder_select_picture;
    }

    @Override
    public void initData() {
        ArgsBuilder<FolderDialogContent.FolderDialogData> params = getParams();
        FolderDialogContent.FolderDialogData data = null == params ? null : params.getDataResource();
        if (null == data) {
            return;
        }
        List<String> folders = new ArrayList<>();
        for (Object folder : data.getFolders()) {
            folders.add(String.valueOf(folder));
        }
        // FolderAdapter binds a row only with a cover; folders given by name alone get an empty one.
        List<ImageViewVo> covers = data.getCovers();
        if (null == covers) {
            covers = new ArrayList<>();
            for (int i = 0; i < folders.size(); i++) {
                covers.add(new ImageViewVo());
            }
        }
        adapter.setData(folders, covers);
        adapter.notifyDataSetChanged();
        if (data.getSelectedIndex() >= 0) {
            folderList.scrollToPosition(data.getSelectedIndex());
        }
    }
}
