/*
 * Maps each style and theme name to its integer ID, all sharing the high bits 0x7f13.
 */
package com.solvalin.noiseeraser;

public final class R$style {
  public static int AppTheme = 0x7f13000c;

  public static int BottomDialog_Animation = 0x7f130118;

  public static int BottomSheetDialog = 0x7f130119;

  public static int DialogTheme = 0x7f130122;

  public static int SplashTheme = 0x7f130184;

  public static int ToggleButton_Rounded = 0x7f1302c0;

  /**
   * Lowercase names sort after every capitalized one in ASCII, so bottomSheetStyleWrapper follows
   * ToggleButton_Rounded.
   */
  public static int bottomSheetStyleWrapper = 0x7f13041d;

  public static int dialog_bottom_full = 0x7f130420;

  private R$style() {}
}
