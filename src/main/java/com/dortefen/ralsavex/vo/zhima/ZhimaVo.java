/*
 * Holds a score and an auth flag, which default to 0 and false until set.
 */
package com.dortefen.ralsavex.vo.zhima;

public class ZhimaVo{
  private int score;
  private boolean isAuth;

  public int getScore() {
    return score;
  }

  public boolean isAuth() {
    return isAuth;
  }

  public void setAuth(boolean auth) {
    isAuth = auth;
  }

  public void setScore(int score) {
    this.score = score;
  }
}
