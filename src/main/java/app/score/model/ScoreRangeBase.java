package app.score.model;

import app.event.CounterVo;

/**
 * The counter type with the result state of its request: 1 done, 2 failed, 3 network error.
 */
public class ScoreRangeBase extends CounterVo {
    public int state;
}
