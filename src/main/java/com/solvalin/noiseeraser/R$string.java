/*
 * Maps each string resource name to its integer ID, all sharing the high bits 0x7f12.
 */
package com.solvalin.noiseeraser;

public final class R$string {
  /**
   * Same name as R$id.action_settings, with a different value.
   */
  public static int action_settings = 0x7f12001b;

  public static int app_name = 0x7f120020;

  public static int first_fragment_label = 0x7f120032;

  public static int hello_first_fragment = 0x7f120033;

  public static int hello_second_fragment = 0x7f120034;

  public static int next = 0x7f12008e;

  public static int previous = 0x7f12009b;

  public static int second_fragment_label = 0x7f12009d;

  private R$string() {}
}
