/*
 * Maps each custom attribute name to its integer ID, all sharing the high bits 0x7f04; R$styleable
 * repeats these values in its int arrays, in this same order, so the two classes must agree.
 */
package com.solvalin.noiseeraser;

public final class R$attr {
  /**
   * Same value as the single entry of R$styleable.AlignTextView.
   */
  public static int alignOnlyOneLine = 0x7f04002e;

  public static int ball_left_drawable = 0x7f040061;

  public static int ball_left_solid_color = 0x7f040062;

  public static int ball_left_stroke_color = 0x7f040063;

  public static int ball_radius_size = 0x7f040064;

  public static int ball_right_drawable = 0x7f040065;

  public static int ball_right_solid_color = 0x7f040066;

  public static int ball_right_stroke_color = 0x7f040067;

  public static int ball_stroke_size = 0x7f040068;

  /**
   * This and the six fields after it fill R$styleable.EasyPickerView, in the same order.
   */
  public static int epvMaxShowNum = 0x7f04019a;

  public static int epvRecycleMode = 0x7f04019b;

  public static int epvTextColor = 0x7f04019c;

  public static int epvTextMaxScale = 0x7f04019d;

  public static int epvTextMinAlpha = 0x7f04019e;

  public static int epvTextPadding = 0x7f04019f;

  public static int epvTextSize = 0x7f0401a0;

  /**
   * Equals R$styleable.BidirectionalSeekBar[8], the slot that BidirectionalSeekBar_pb_height
   * points to.
   */
  public static int pb_height = 0x7f040339;

  public static int pb_within_color = 0x7f04033a;

  public static int pb_without_color = 0x7f04033b;

  public static int text_left_num = 0x7f040430;

  public static int text_min_unit = 0x7f040431;

  public static int text_right_num = 0x7f040432;

  public static int text_units = 0x7f040433;

  private R$attr() {}
}
