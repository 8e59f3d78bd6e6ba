package com.dortefen.ralsavex.vo;

/**
 * One in-app ("total station") notice window: its kind (cmt, msg, order, buyed, selled), title,
 * text, picture URI, placeholder drawable, the URI opened on a tap, and the message values it
 * came with.
 */
public class TotalStationInfoVo {

    private String type;
    private String title;
    private String content;
    private String pic;
    /** Drawable resource shown until the picture loads. */
    private int placeId;
    private String jumpUri;
    private MsgValueVo valueVo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public String getJumpUri() {
        return jumpUri;
    }

    public void setJumpUri(String jumpUri) {
        this.jumpUri = jumpUri;
    }

    public MsgValueVo getValueVo() {
        return valueVo;
    }

    public void setValueVo(MsgValueVo valueVo) {
        this.valueVo = valueVo;
    }
}
