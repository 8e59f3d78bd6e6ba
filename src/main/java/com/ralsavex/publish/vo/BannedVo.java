/*
 * Holds a banned-word check result: a pass flag, a tip message and an array of matched words. It
 * is not Parcelable. Callers read the words either as word objects through getWords or as plain
 * strings through getWordsStr, which also adds a lowercase form of each word when that differs.
 * toString on both classes gives debug text.
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;

@Keep
public class BannedVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Defaults to false, so an instance whose flag is never set reports the check as not passed.
     */
    private boolean isPass = false;
    private String tip;
    private BannedWordVo[] words;

    /**
     * Inner, non-static class, so each instance is tied to an enclosing BannedVo.
     */
    public class BannedWordVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String bannedWord;

        public String getBannedWord() {
            return bannedWord;
        }

        public void setBannedWord(String bannedWord) {
            this.bannedWord = bannedWord;
        }

        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83434, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return StringUtils2.appendStringTwoChars(StringUtils2.newBuilderWithString("BannedWordVo{bannedWord='"), bannedWord, '\'', '}');
        }
    }

    public String getTip() {
        return tip;
    }

    public ArrayList<BannedWordVo> getWords()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83431, new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        // A null or empty array yields null, not an empty list, so callers must check for null.
        if (words != null && words.length > 0)
        {
            // Copied into a new ArrayList, so changing the returned list leaves the words array
            // alone, though the word objects are shared.
            ArrayList<BannedWordVo> bannedWordVos = new ArrayList<BannedWordVo>(Arrays.asList(words));
            return bannedWordVos;
        }
        return null;
    }

    public ArrayList<String> getWordsStr() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83432, new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        // Unlike getWords, this never returns null; a null words array gives an empty list.
        ArrayList<String> bannedWordRawStrs = new ArrayList<>();
        if (words != null) {
            for (int i=0; i<words.length; i++) {
                bannedWordRawStrs.add(words[i].bannedWord);
                // Lowercases with the default locale; e.g. "ABc" adds "ABc" then "abc", while
                // "abc" adds only "abc".
                String bannedWordStr = words[i].bannedWord.toLowerCase();
                if (!bannedWordStr.equals(words[i].bannedWord)) {
                    bannedWordRawStrs.add(bannedWordStr);
                }
            }
        }
        return bannedWordRawStrs;
    }

    public boolean isPass() {
        return isPass;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setWords(BannedWordVo[] words) {
        this.words = words;
    }


    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83433, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = StringUtils2.newBuilderWithString("BannedVo{tip='");
        StringUtils2.appendStringCharString(sb, tip, '\'', ", words=");
        sb.append(Arrays.toString(words));
        sb.append(", isPass=");
        return StringUtils2.appendBoolAndChar(sb, isPass, '}');
    }
}
