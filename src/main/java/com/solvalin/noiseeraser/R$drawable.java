/*
 * Maps each drawable resource name to its integer ID; all share the high bits 0x7f08 and rise with
 * the ASCII order of the names. Code hands these values to Android wherever a drawable resource ID
 * is expected, and an ID that names no drawable makes the resource lookup throw.
 */
package com.solvalin.noiseeraser;

public final class R$drawable {
  public static int background_person_bt = 0x7f080058;

  public static int background_person_vip = 0x7f080059;

  public static int background_splash = 0x7f08005a;

  public static int background_vip_select = 0x7f08005b;

  public static int background_vip_title = 0x7f08005c;

  public static int background_write = 0x7f08005d;

  public static int background_write_fillet_top = 0x7f08005e;

  public static int background_yellow_line = 0x7f08005f;

  public static int baseline_arrow_back_24 = 0x7f080060;

  public static int baseline_arrow_forward_ios_24 = 0x7f080061;

  public static int bottom_bg = 0x7f080062;

  public static int cun_bg = 0x7f08006d;

  public static int dia_bg = 0x7f080073;

  public static int dialog_bg = 0x7f080074;

  public static int edi_bg = 0x7f080075;

  public static int edit_bg = 0x7f080076;

  public static int home_img_back = 0x7f080079;

  public static int ic_baseline_close_24 = 0x7f08007a;

  public static int ic_baseline_help_outline_24 = 0x7f08007b;

  public static int ic_baseline_rate_review_24 = 0x7f08007c;

  public static int ic_baseline_volume_off_24 = 0x7f08007d;

  public static int ic_baseline_volume_up_24 = 0x7f08007e;

  /**
   * The launcher background and foreground are separate drawables with adjacent IDs;
   * R$mipmap.ic_launcher is yet another resource with its own value.
   */
  public static int ic_launcher_background = 0x7f080081;

  public static int ic_launcher_foreground = 0x7f080082;

  public static int ic_round_delete_sweep_24 = 0x7f08008a;

  public static int ic_round_rate_review_24 = 0x7f08008b;

  public static int ic_sharp_screen_share_24 = 0x7f08008c;

  public static int line_bg = 0x7f08008d;

  public static int list_play = 0x7f08008e;

  public static int list_play_select = 0x7f08008f;

  public static int more_bg = 0x7f0800a4;

  public static int more_item_bg = 0x7f0800a5;

  public static int my_back = 0x7f0800b0;

  public static int my_bg = 0x7f0800b1;

  /**
   * pause_circle and play_circle_filled are independent IDs, 0x7f0800bf and 0x7f0800c5; nothing in
   * this class ties one to the other.
   */
  public static int pause_circle = 0x7f0800bf;

  public static int play_circle_filled = 0x7f0800c5;

  /**
   * radiobutton_background and its _checked and _unchecked forms are three separate resources with
   * consecutive IDs 0x7f0800c6 to 0x7f0800c8.
   */
  public static int radiobutton_background = 0x7f0800c6;

  public static int radiobutton_background_checked = 0x7f0800c7;

  public static int radiobutton_background_unchecked = 0x7f0800c8;

  public static int seach_cursor = 0x7f0800c9;

  public static int seek_bc = 0x7f0800ca;

  public static int seek_pro = 0x7f0800cb;

  public static int selector_text_color = 0x7f0800cc;

  public static int tab_ind = 0x7f0800cd;

  public static int tab_menu_text = 0x7f0800ce;

  /**
   * Private, so the class is never instantiated.
   */
  private R$drawable() {}
}
