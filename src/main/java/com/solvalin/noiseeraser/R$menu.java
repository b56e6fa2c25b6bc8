/*
 * Maps the two menu resource names to their IDs, which share the high bits 0x7f0d.
 */
package com.solvalin.noiseeraser;

public final class R$menu {
  public static int menu_main = 0x7f0d0000;

  public static int menu_select_file = 0x7f0d0001;

  private R$menu() {}
}
