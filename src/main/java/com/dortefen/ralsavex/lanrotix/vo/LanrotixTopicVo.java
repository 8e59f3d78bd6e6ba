/*
 * Holds a list of LanrotixTopicListVo quiz entries together with a quizWhole flag kept as text.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;

public class LanrotixTopicVo {

    /**
     * quizWhole defaults to "1", so an instance keeps that value until setQuizWhole replaces it,
     * while the list stays null until it is set.
     */
    private String quizWhole = "1";
    /**
     * 主题Vo列表
     */
    private ArrayList<LanrotixTopicListVo> quizs;

    public String getQuizWhole() {
        if (Wormhole.check(-1852652115)) Wormhole.hook("f53c585dd97e2b90ac422e24d4d14db2");
				return quizWhole;
    }

    public void setQuizWhole(String quizWhole) {
        if (Wormhole.check(575127309)) Wormhole.hook("2c237c7e8f3303f217d021f969defaab");
				this.quizWhole = quizWhole;
    }

    public ArrayList<LanrotixTopicListVo> getQuizs() {
        if (Wormhole.check(140759194)) Wormhole.hook("e5959b70a90706ff93ff382935f2472b");
				return quizs;
    }

    public void setQuizs(ArrayList<LanrotixTopicListVo> quizs) {
        if (Wormhole.check(-510151961)) Wormhole.hook("44071b2094a3266f4db06df1bea9f6d2");
				this.quizs = quizs;
    }
}
