package com.dortefen.ralsavex.push.core;

import java.util.Map;

/**
 * A push message that carries its own notification: either the old form (title, description and
 * one image) or a custom layout named by layoutName, whose values are grouped under "TEXT" (view
 * id to text) and "drawable" (view id to image name or URL). content is the message JSON without
 * the layout block; it goes into the notification's click intent.
 */
public class MediaMessage {

    private static final String TEXT = "TEXT";
    private static final String DRAWABLE = "drawable";

    private int channel;
    private int notificationId;
    private String layoutName;
    private Map<String, Map<String, String>> layoutValue;
    private String title;
    private String description;
    private String image;
    private boolean lights;
    private boolean vibrate;
    private boolean sound;
    private String content;
    private String businessCode;
    private String token;

    /**
     * True when the message's image, or one of its layout drawables, is an http(s) URL that has to
     * be downloaded before the notification is shown.
     */
    public boolean containNetworkUrl() {
        if (isNetworkUrl(image)) {
            return true;
        }
        Map<String, String> drawables = getDrawableValue();
        if (drawables != null) {
            for (String value : drawables.values()) {
                if (isNetworkUrl(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isNetworkUrl(String value) {
        return value != null && (value.startsWith("http://") || value.startsWith("https://"));
    }

    /** The layout's texts by view id name, or null when the layout has none. */
    public Map<String, String> getTextValue() {
        return layoutValue == null ? null : layoutValue.get(TEXT);
    }

    /** The layout's images by view id name, or null when the layout has none. */
    public Map<String, String> getDrawableValue() {
        return layoutValue == null ? null : layoutValue.get(DRAWABLE);
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public Map<String, Map<String, String>> getLayoutValue() {
        return layoutValue;
    }

    public void setLayoutValue(Map<String, Map<String, String>> layoutValue) {
        this.layoutValue = layoutValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isLights() {
        return lights;
    }

    public void setLights(boolean lights) {
        this.lights = lights;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "MediaMessage{channel=" + channel + ", notificationId=" + notificationId
                + ", layoutName='" + layoutName + "', layoutValue=" + layoutValue
                + ", title='" + title + "', description='" + description + "', image='" + image
                + "', lights=" + lights + ", vibrate=" + vibrate + ", sound=" + sound
                + ", content='" + content + "', businessCode='" + businessCode + "', token='" + token + "'}";
    }
}
