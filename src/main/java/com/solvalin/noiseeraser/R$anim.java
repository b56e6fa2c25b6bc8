/*
 * Maps each animation resource name to its integer ID; every value shares the high bits 0x7f01 and
 * rises with the field order.
 */
package com.solvalin.noiseeraser;

public final class R$anim {
  public static int activity_in = 0x7f01000c;

  public static int dialog_enter = 0x7f01002a;

  public static int dialog_exit = 0x7f01002b;

  public static int dialog_in = 0x7f01002c;

  public static int dialog_out = 0x7f01002d;

  public static int push_bottom_in = 0x7f010047;

  public static int push_buttom_out = 0x7f010048;

  public static int push_left_in = 0x7f010049;

  public static int push_left_out = 0x7f01004a;

  /**
   * Private, so no instance is ever created.
   */
  private R$anim() {}
}
