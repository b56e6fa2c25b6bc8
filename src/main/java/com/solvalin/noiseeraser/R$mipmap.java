/*
 * Maps each mipmap resource name to its integer ID; all share the high bits 0x7f0e and strictly
 * rise with the ASCII order of the names, from 0x7f0e0000 up to 0x7f0e0043. Mipmap IDs are a
 * separate set from R$drawable, so an image named here is looked up with this class's value, not a
 * drawable's.
 */
package com.solvalin.noiseeraser;

public final class R$mipmap {
  public static int audio_circle = 0x7f0e0000;

  public static int ba_bg = 0x7f0e0001;

  public static int bf = 0x7f0e0002;

  public static int bz = 0x7f0e0003;

  public static int bz_add = 0x7f0e0004;

  public static int bz_jian = 0x7f0e0005;

  public static int bztqbf = 0x7f0e0006;

  public static int close = 0x7f0e0007;

  public static int edit = 0x7f0e0008;

  /**
   * Same name as R$layout.empty but a different resource and value; the class qualifier chooses
   * which one a call gets.
   */
  public static int empty = 0x7f0e0009;

  /**
   * home_04 precedes home_1 because names compare character by character in ASCII and '0' ranks
   * below '1', so it takes 0x7f0e000a ahead of 0x7f0e000b.
   */
  public static int home_04 = 0x7f0e000a;

  public static int home_1 = 0x7f0e000b;

  public static int home_2 = 0x7f0e000c;

  public static int home_3 = 0x7f0e000d;

  public static int home_4 = 0x7f0e000e;

  public static int home_5 = 0x7f0e000f;

  public static int home_6 = 0x7f0e0010;

  public static int home_bg = 0x7f0e0011;

  public static int home_bottom_bg = 0x7f0e0012;

  public static int home_no = 0x7f0e0013;

  public static int home_yanchu = 0x7f0e0014;

  public static int home_yes = 0x7f0e0015;

  public static int home_zhibo = 0x7f0e0016;

  /**
   * ic_launcher and ic_launcher_round are two separate IDs; the round one sorts second as the
   * longer name with the same prefix.
   */
  public static int ic_launcher = 0x7f0e0017;

  public static int ic_launcher_round = 0x7f0e0018;

  public static int image_avatar = 0x7f0e0019;

  public static int jinru = 0x7f0e001a;

  /**
   * logo and logo2 are separate images, 0x7f0e001d and 0x7f0e001e.
   */
  public static int logo = 0x7f0e001d;

  public static int logo2 = 0x7f0e001e;

  public static int more_no = 0x7f0e001f;

  public static int more_yes = 0x7f0e0020;

  public static int my_dingdan = 0x7f0e0021;

  public static int my_kefu = 0x7f0e0022;

  public static int my_no = 0x7f0e0023;

  public static int my_pinglen = 0x7f0e0024;

  public static int my_ww = 0x7f0e0025;

  public static int my_xiangqing = 0x7f0e0026;

  public static int my_yes = 0x7f0e0027;

  public static int my_yinsi = 0x7f0e0028;

  public static int my_yonghu = 0x7f0e0029;

  public static int person = 0x7f0e002a;

  public static int qifen = 0x7f0e002b;

  public static int shanchu = 0x7f0e002c;

  public static int share = 0x7f0e002d;

  public static int sp_bg = 0x7f0e002e;

  public static int sp_sc = 0x7f0e002f;

  public static int spalsh_o = 0x7f0e0030;

  public static int spbj = 0x7f0e0031;

  public static int spfx = 0x7f0e0032;

  public static int splash_b = 0x7f0e0033;

  public static int splash_bg = 0x7f0e0034;

  public static int splash_o = 0x7f0e0035;

  public static int splash_text = 0x7f0e0036;

  public static int text_editor = 0x7f0e0037;

  public static int tuchu = 0x7f0e0038;

  public static int vip_ali_pay = 0x7f0e0039;

  public static int vip_selected = 0x7f0e003a;

  public static int vip_top = 0x7f0e003b;

  public static int vip_top_bg = 0x7f0e003c;

  public static int vip_unselect = 0x7f0e003d;

  public static int vip_vip = 0x7f0e003e;

  public static int vip_wechat_pay = 0x7f0e003f;

  public static int ypbf = 0x7f0e0040;

  public static int yuanchang = 0x7f0e0041;

  public static int zhuxiao = 0x7f0e0042;

  public static int zt = 0x7f0e0043;

  /**
   * Private, so the class is never instantiated.
   */
  private R$mipmap() {}
}
