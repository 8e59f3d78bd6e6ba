package com.dortefen.ralsavex.view;

/**
 * Receives the position of the tapped item.
 */
public interface CategoryItemBaseView$OnItemClickListener {
        /**
         * 每个item点击回调
         */
        void onItemClick(int position);
    }
