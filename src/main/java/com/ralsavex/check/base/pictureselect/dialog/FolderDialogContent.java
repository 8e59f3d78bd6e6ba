package com.ralsavex.check.base.pictureselect.dialog;

import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.List;

/**
 * The content of the picture pages' folder dialog (dialog type "folderSelectPictureDialog"): a
 * list of folders to pick one from. The callback's position is the index of the picked folder in
 * that list.
 */
public class FolderDialogContent {

    /** What the folder dialog shows: the folders, which one is selected, and their cover images. */
    public static class FolderDialogData {

        private final List<?> folders;
        private final int selectedIndex;
        private final List<ImageViewVo> covers;

        /** Folders by name with the index of the current one (-1: none). */
        public FolderDialogData(List<String> folderNames, int selectedIndex) {
            this.folders = folderNames;
            this.selectedIndex = selectedIndex;
            this.covers = null;
        }

        /** Folders with one cover image each, in the same order; none is selected. */
        public FolderDialogData(List<?> folders, List<ImageViewVo> covers) {
            this.folders = folders;
            this.selectedIndex = -1;
            this.covers = covers;
        }

        public List<?> getFolders() {
            return folders;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public List<ImageViewVo> getCovers() {
            return covers;
        }

        public int getCount() {
            return folders == null ? 0 : folders.size();
        }
    }
}
