/*
 * Maps each color resource name to its integer ID; all share the high bits 0x7f06 and rise with
 * the ASCII order of the names. The fields are static but not final, so callers read them at run
 * time rather than inlining them, and they cannot be used as switch case labels.
 */
package com.solvalin.noiseeraser;

public final class R$color {
  public static int app_black_second = 0x7f060024;

  public static int back = 0x7f06002a;

  public static int back_yellow = 0x7f06002b;

  public static int bg_color_back = 0x7f060030;

  public static int black = 0x7f060031;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark follow ASCII order, where a prefix sorts before
   * its longer form, and take consecutive IDs 0x7f06003f to 0x7f060041.
   */
  public static int colorAccent = 0x7f06003f;

  public static int colorPrimary = 0x7f060040;

  public static int colorPrimaryDark = 0x7f060041;

  public static int div_white = 0x7f06006c;

  public static int divider = 0x7f06006d;

  public static int flag_color = 0x7f060071;

  public static int focus_color = 0x7f060072;

  public static int gray = 0x7f060075;

  public static int purple_200 = 0x7f060258;

  public static int purple_500 = 0x7f060259;

  public static int purple_700 = 0x7f06025a;

  public static int red = 0x7f06025c;

  public static int seek_no_color = 0x7f060263;

  public static int teal_200 = 0x7f06026a;

  public static int teal_700 = 0x7f06026b;

  public static int text_color = 0x7f06026f;

  public static int text_gray = 0x7f060270;

  public static int text_no_color = 0x7f060271;

  public static int text_topbar = 0x7f060272;

  public static int text_white = 0x7f060273;

  public static int text_yellow = 0x7f060274;

  public static int topic_bg = 0x7f060277;

  public static int topic_font = 0x7f060278;

  public static int translucence = 0x7f060279;

  public static int white = 0x7f0602c3;

  private R$color() {}
}
