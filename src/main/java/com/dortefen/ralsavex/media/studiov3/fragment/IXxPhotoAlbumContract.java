/*
 * Declares the view and presenter contract for picking media from the device album. The presenter
 * is driven by lifecycle calls and onActivityResult, answers load-state, permission and
 * video-selection queries, and builds folder lists together with per-folder first items and
 * counts. The view receives the resulting lists and exposes its hosting activity, fragment and
 * permission scene.
 */
package com.dortefen.ralsavex.media.studiov3.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.ArrayList;
import java.util.List;

public interface IXxPhotoAlbumContract {

    interface View {
        void showPictureToView(List<ImageViewVo> list, OnUpdatePictureListener updatePictureListener);

        /**
         * Marked NonNull, so implementers must return a scene and callers need no null check.
         */
        @NonNull
        UsageScene getPermissionScene();

        /**
         * Takes two lists: the media of the current folder and all media.
         */
        void notifyDataSetChanged(List<ImageViewVo> currentFolder, List<ImageViewVo> all);

        void fixedRecyclerViewPaddingAndSureBtn(int position);

        BaseActivity getBaseActivity();

        BaseFragment getBaseFragment();
    }


    interface Presenter {
        /**
         * 生命周期 onStart
         */
        void onStart();

        /**
         * 生命周期 onPause
         */
        void onPause();

        /**
         * 是否成功加载媒体数据
         */
        boolean isLoadMediaDataComplete();

        /**
         * 检查相册访问权限
         */
        boolean checkStoragePermission();

        /**
         * 跳转到编辑选中的图片预览界面
         */
        void jumpEditSelectPicturePreviewPage();

        /**
         * 是否可以选择视频
         */
        boolean isCanSelectVideo();

        /**
         * 显示当前目录下所有图片
         */
        void showAllPicturesInCurrentFolder(String currentTitle);

        /**
         * 获取本地资源所有目录
         */
        ArrayList<String> getAllFolders();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * Takes an ArrayList<String> of folders, the same type getAllFolders returns;
         * getFoldersNumber below takes the same type.
         */
        List<ImageViewVo> getFirstPic(ArrayList<String> allFolders);

        List<Integer> getFoldersNumber(ArrayList<String> str);

    }
}
