/*
 * Groups attribute IDs for three named sets: each int array lists R$attr values in ascending
 * order, and each plain int field gives the position of one attribute inside the array with the
 * same prefix. The arrays are filled in the static initializer, which Java runs before any field
 * of the class is read, so a caller never sees them null; an index is only meaningful with its own
 * prefix's array.
 */
package com.solvalin.noiseeraser;

public final class R$styleable {
  public static int AlignTextView_alignOnlyOneLine = 0x00000000;

  /**
   * Its single slot, index AlignTextView_alignOnlyOneLine (0), holds 0x7f04002e, which is
   * R$attr.alignOnlyOneLine.
   */
  public static int[] AlignTextView;

  public static int BidirectionalSeekBar_ball_left_drawable = 0x00000000;

  public static int BidirectionalSeekBar_ball_left_solid_color = 0x00000001;

  public static int BidirectionalSeekBar_ball_left_stroke_color = 0x00000002;

  public static int BidirectionalSeekBar_ball_radius_size = 0x00000003;

  public static int BidirectionalSeekBar_ball_right_drawable = 0x00000004;

  public static int BidirectionalSeekBar_ball_right_solid_color = 0x00000005;

  public static int BidirectionalSeekBar_ball_right_stroke_color = 0x00000006;

  public static int BidirectionalSeekBar_ball_stroke_size = 0x00000007;

  /**
   * Fifteen slots; for example BidirectionalSeekBar_pb_height is 8 and slot 8 holds 0x7f040339,
   * the value of R$attr.pb_height.
   */
  public static int[] BidirectionalSeekBar;

  public static int BidirectionalSeekBar_pb_height = 0x00000008;

  public static int BidirectionalSeekBar_pb_within_color = 0x00000009;

  public static int BidirectionalSeekBar_pb_without_color = 0x0000000a;

  public static int BidirectionalSeekBar_text_left_num = 0x0000000b;

  public static int BidirectionalSeekBar_text_min_unit = 0x0000000c;

  public static int BidirectionalSeekBar_text_right_num = 0x0000000d;

  public static int BidirectionalSeekBar_text_units = 0x0000000e;

  /**
   * Seven slots in index order 0 to 6, epvMaxShowNum through epvTextSize.
   */
  public static int[] EasyPickerView;

  public static int EasyPickerView_epvMaxShowNum = 0x00000000;

  public static int EasyPickerView_epvRecycleMode = 0x00000001;

  public static int EasyPickerView_epvTextColor = 0x00000002;

  public static int EasyPickerView_epvTextMaxScale = 0x00000003;

  public static int EasyPickerView_epvTextMinAlpha = 0x00000004;

  public static int EasyPickerView_epvTextPadding = 0x00000005;

  public static int EasyPickerView_epvTextSize = 0x00000006;

  static {
    AlignTextView = new int[] { 0x7f04002e };
    // Index fields run 0 to 0x0e, matching these fifteen values; inserting or reordering a value
    // here leaves every later index field pointing at a different attribute.
    BidirectionalSeekBar = new int[] { 0x7f040061, 0x7f040062, 0x7f040063, 0x7f040064, 0x7f040065, 0x7f040066, 0x7f040067, 0x7f040068, 0x7f040339, 0x7f04033a, 0x7f04033b, 0x7f040430, 0x7f040431, 0x7f040432, 0x7f040433 };
    EasyPickerView = new int[] { 0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f0401a0 };
  }

  private R$styleable() {}
}
