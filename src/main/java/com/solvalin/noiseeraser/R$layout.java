/*
 * Maps each layout resource name to its integer ID; all share the high bits 0x7f0c and strictly
 * rise with the ASCII order of the names. Like the other R$ classes the fields are static but not
 * final, so the value is read from this field at run time wherever a layout ID is passed.
 */
package com.solvalin.noiseeraser;

public final class R$layout {
  public static int activity_agreement = 0x7f0c002d;

  public static int activity_audio_adjust = 0x7f0c002e;

  public static int activity_audio_hj = 0x7f0c002f;

  public static int activity_audio_list = 0x7f0c0030;

  /**
   * activity_audio_list and activity_audio_list2 are separate layouts with adjacent IDs; the
   * trailing digit makes the second sort right after the first.
   */
  public static int activity_audio_list2 = 0x7f0c0031;

  public static int activity_audio_play = 0x7f0c0032;

  public static int activity_audition = 0x7f0c0033;

  public static int activity_feed_back = 0x7f0c0034;

  public static int activity_login = 0x7f0c0035;

  public static int activity_main = 0x7f0c0036;

  public static int activity_privates_dialog = 0x7f0c0037;

  public static int activity_splash = 0x7f0c0038;

  public static int activity_third_party = 0x7f0c0039;

  public static int activity_video_acc_audio = 0x7f0c003a;

  public static int activity_video_cbei = 0x7f0c003b;

  public static int activity_video_clear_audio = 0x7f0c003c;

  public static int activity_video_cren = 0x7f0c003d;

  public static int activity_video_extract_audio = 0x7f0c003e;

  public static int activity_video_jz_lay = 0x7f0c003f;

  public static int activity_video_list = 0x7f0c0040;

  public static int activity_video_play = 0x7f0c0041;

  public static int activity_vip = 0x7f0c0042;

  public static int audio_emty_b = 0x7f0c0043;

  public static int audio_foloder_lay = 0x7f0c0044;

  public static int b_emty = 0x7f0c0045;

  public static int content_main = 0x7f0c0048;

  public static int dialog_audio_share = 0x7f0c0059;

  public static int dialog_audiotz = 0x7f0c005a;

  public static int dialog_confirm = 0x7f0c005b;

  public static int dialog_custom = 0x7f0c005c;

  public static int dialog_edit = 0x7f0c005d;

  public static int dialog_hint = 0x7f0c005e;

  public static int dialog_hint_top = 0x7f0c005f;

  public static int dialog_load = 0x7f0c0060;

  public static int dialog_rename = 0x7f0c0061;

  public static int dialog_secrecy = 0x7f0c0062;

  public static int dialog_share = 0x7f0c0063;

  public static int dialog_videonoise = 0x7f0c0064;

  public static int dialog_vip = 0x7f0c0065;

  public static int dialog_yi = 0x7f0c0066;

  /**
   * empty here (0x7f0c0067) and R$mipmap.empty (0x7f0e0009) share a name but are different
   * resources; only the class qualifier tells them apart.
   */
  public static int empty = 0x7f0c0067;

  /**
   * fragment_first and fragment_second are layout IDs; they share no value with R$id.FirstFragment
   * or R$id.SecondFragment.
   */
  public static int fragment_first = 0x7f0c0069;

  public static int fragment_folder_list = 0x7f0c006a;

  public static int fragment_media_list = 0x7f0c006b;

  public static int fragment_mine = 0x7f0c006c;

  public static int fragment_second = 0x7f0c006d;

  public static int fragment_tools = 0x7f0c006e;

  public static int home_layout = 0x7f0c006f;

  public static int icon_view = 0x7f0c0070;

  public static int item_audio = 0x7f0c0071;

  public static int item_audio_multi = 0x7f0c0072;

  public static int item_audio_work = 0x7f0c0073;

  public static int item_video = 0x7f0c0074;

  public static int item_video_work = 0x7f0c0075;

  public static int item_vips = 0x7f0c0076;

  /**
   * spash_layout sits between item_vips and tool_layout because names sort by ASCII, keeping IDs
   * rising from 0x7f0c00b2 to 0x7f0c00c3.
   */
  public static int spash_layout = 0x7f0c00b2;

  public static int tool_layout = 0x7f0c00c3;

  public static int video_folder_lay = 0x7f0c00cc;

  /**
   * Private, so the class is never instantiated.
   */
  private R$layout() {}
}
