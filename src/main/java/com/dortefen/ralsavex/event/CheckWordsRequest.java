package com.dortefen.ralsavex.event;

/**
 * The lanrotix edit pages' banned-words check: the text to check goes in as the words of a
 * {@link CheckWordsEvent} (setCheckText, setCheckWords and setContent all set it), and the reply
 * carries the {@link com.dortefen.ralsavex.vo.BannedVo} as data and whether the text passed.
 */
public class CheckWordsRequest extends CheckWordsEvent {

    private boolean pass;

    public void setCheckText(String checkText) {
        setWords(checkText);
    }

    public void setCheckWords(String checkWords) {
        setWords(checkWords);
    }

    public void setContent(String content) {
        setWords(content);
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }
}
