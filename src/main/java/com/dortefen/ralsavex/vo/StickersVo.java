package com.dortefen.ralsavex.vo;

import java.util.List;

/**
 * The sticker list answer (getstickers) for the picture editor.
 */
public class StickersVo {

    private List<StickerItemVo> stickers;

    public List<StickerItemVo> getStickers() {
        return stickers;
    }

    public void setStickers(List<StickerItemVo> stickers) {
        this.stickers = stickers;
    }
}
