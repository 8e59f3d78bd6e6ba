package app.score.model;

import app.event.CounterVo;

/**
 * Adds no fields or methods to the inherited counter type.
 */
public class ScoreRangeBase extends CounterVo {
}
