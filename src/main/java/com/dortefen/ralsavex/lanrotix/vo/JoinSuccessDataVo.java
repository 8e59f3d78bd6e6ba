/*
 * Carries two strings, a user photo and a content text, set and read unchanged through plain
 * accessors. Every accessor and toString first calls WormholeHelper.hookEnabled with its own fixed
 * number and calls WormholeHelper.trace with its own fixed string only when that returns true. The
 * value read or stored is the same either way.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * Description: 加入圈子成功时返回的对象
 */
public class JoinSuccessDataVo implements Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization read back instances written earlier;
     * changing it makes such streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6467981013575042553L;

    private String userPhoto;
    private String content;

    public String getContent() {
        if (WormholeHelper.hookEnabled(1190301372)) {
            WormholeHelper.trace("1075630516c7d2ccaf1f1f70e0b835e0");
        }
        return content;
    }

    public String getUserPhoto() {
        if (WormholeHelper.hookEnabled(1774970270)) {
            WormholeHelper.trace("4a9ad541464edd02d125981de4393e41");
        }
        return userPhoto;
    }

    public void setContent(String content) {
        if (WormholeHelper.hookEnabled(-1844247237)) {
            WormholeHelper.trace("d9a9f3f60a25208ad26f83e28820552d");
        }
        this.content = content;
    }

    public void setUserPhoto(String userPhoto) {
        if (WormholeHelper.hookEnabled(322766153)) {
            WormholeHelper.trace("d4ce630833ee0ce191f84219461872ed");
        }
        this.userPhoto = userPhoto;
    }

    @Override
    public String toString() {
        if (WormholeHelper.hookEnabled(-582885902)) {
            WormholeHelper.trace("9645ce6911a18baadaca614710017cb2");
        }
        // Null fields print as the word null inside the quotes: userPhoto null and content "hi"
        // give JoinSuccessDataVo{userPhoto='null', content='hi'}.
        return "JoinSuccessDataVo{" +
                "userPhoto='" + userPhoto + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
