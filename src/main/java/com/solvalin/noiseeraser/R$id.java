/*
 * Maps each ID name to its integer value; all share the high bits 0x7f09 and strictly rise with
 * the ASCII order of the names, so no two fields in this class hold the same value. Several names
 * reappear in other R$ classes with different values, so the class qualifier, not the name,
 * decides which resource a caller gets.
 */
package com.solvalin.noiseeraser;

public final class R$id {
  /**
   * Names starting with a capital letter sort first in ASCII, which is why AppBarLayout,
   * FirstFragment and SecondFragment precede every lowercase name and hold the lowest IDs.
   */
  public static int AppBarLayout = 0x7f090001;

  public static int FirstFragment = 0x7f09000a;

  public static int SecondFragment = 0x7f090012;

  public static int aLiPay = 0x7f090016;

  public static int aLiPaySelect = 0x7f090017;

  public static int aSeekJia = 0x7f090018;

  public static int aSeekJian = 0x7f090019;

  /**
   * aac sorts after aSeekJian because lowercase 'a' (0x61) ranks above uppercase 'S' (0x53) in
   * ASCII.
   */
  public static int aac = 0x7f09001a;

  /**
   * action_FirstFragment_to_SecondFragment and action_SecondFragment_to_FirstFragment are two
   * distinct IDs, 0x7f090040 and 0x7f090041; each direction has its own value.
   */
  public static int action_FirstFragment_to_SecondFragment = 0x7f090040;

  public static int action_SecondFragment_to_FirstFragment = 0x7f090041;

  public static int action_search = 0x7f090052;

  public static int action_select = 0x7f090053;

  /**
   * Same name as R$string.action_settings but a different value, 0x7f090054 against 0x7f12001b;
   * passing one where the other is expected names the wrong resource.
   */
  public static int action_settings = 0x7f090054;

  /**
   * agreen and unagreen are independent IDs, 0x7f090059 and 0x7f09029b.
   */
  public static int agreen = 0x7f090059;

  public static int all_clear_lay = 0x7f09005e;

  public static int audioDeldet = 0x7f090069;

  public static int audioDeldet_img = 0x7f09006a;

  public static int audioFormat = 0x7f09006b;

  public static int audioName = 0x7f09006c;

  public static int audioRename = 0x7f09006d;

  public static int audioShare = 0x7f09006e;

  public static int audioSize = 0x7f09006f;

  public static int audioTime = 0x7f090070;

  /**
   * audio_botoom_lay follows audioTime because '_' (0x5F) ranks above 'T' (0x54) in ASCII, so
   * audioTime gets 0x7f090070 and this field 0x7f090071.
   */
  public static int audio_botoom_lay = 0x7f090071;

  public static int audio_clear_folder = 0x7f090072;

  public static int audio_clear_lay = 0x7f090073;

  public static int audio_img = 0x7f090074;

  public static int audio_listb_lay = 0x7f090075;

  public static int audio_name_t = 0x7f090076;

  public static int audio_share_img = 0x7f090077;

  /**
   * avi sorts after audio_share_img because 'v' ranks above 'u', giving it 0x7f09007c.
   */
  public static int avi = 0x7f09007c;

  public static int bannerContainer = 0x7f090080;

  public static int bottom_navigation_bar = 0x7f090089;

  /**
   * btSave, viewAllSave, viewMiddleSave and viewTopSave are four separate IDs with no shared
   * value.
   */
  public static int btSave = 0x7f090091;

  public static int button_first = 0x7f090094;

  public static int button_second = 0x7f090095;

  public static int bz_img = 0x7f090096;

  public static int cancle = 0x7f09009b;

  public static int confirm = 0x7f0900b6;

  /**
   * content here is 0x7f0900bb, an ID of this app, not the platform's android.R.id.content.
   */
  public static int content = 0x7f0900bb;

  public static int content_lay = 0x7f0900bd;

  public static int custom_lay = 0x7f0900c6;

  public static int et_flag = 0x7f0900f4;

  public static int fg1viewPager = 0x7f0900fa;

  public static int flac = 0x7f090106;

  public static int flag_count = 0x7f090107;

  public static int home_4_img = 0x7f09011c;

  public static int home_appbar = 0x7f09011d;

  public static int home_bar = 0x7f09011e;

  public static int im_play = 0x7f090126;

  public static int im_play_img = 0x7f090127;

  public static int im_select = 0x7f090128;

  public static int input_text = 0x7f09012d;

  public static int line_edit = 0x7f090140;

  public static int ll_read_priavate = 0x7f090146;

  public static int m4a = 0x7f090151;

  public static int mp3 = 0x7f090179;

  /**
   * nav_graph as an ID (0x7f090193) differs from R$navigation.nav_graph (0x7f0f0000), the
   * navigation resource itself; the two are not interchangeable.
   */
  public static int nav_graph = 0x7f090193;

  public static int nav_host_fragment_content_main = 0x7f090195;

  /**
   * no and yes are separate IDs, 0x7f0901a2 and 0x7f09030e, far apart only because of name order.
   */
  public static int no = 0x7f0901a2;

  public static int payXY = 0x7f0901bd;

  public static int playingTime = 0x7f0901c7;

  public static int resheng_lay1 = 0x7f0901d5;

  public static int rg_voice = 0x7f0901d7;

  public static int rl_item = 0x7f0901dc;

  /**
   * seekBar, viewASeek, viewBottomSeek, viewTopSeek and viewVSeek each hold their own ID with no
   * shared value.
   */
  public static int seekBar = 0x7f0901f4;

  public static int select_title = 0x7f0901f6;

  public static int share_fen = 0x7f0901f9;

  public static int share_text1 = 0x7f0901fa;

  public static int splash_container = 0x7f090213;

  public static int tabLayoutMain = 0x7f090229;

  public static int tab_titile = 0x7f09022b;

  public static int tabicon = 0x7f09022c;

  public static int tabtext = 0x7f09022d;

  public static int textview_first = 0x7f090251;

  public static int textview_second = 0x7f090252;

  /**
   * title, tvTitle, tv_title and tab_titile are four distinct IDs; the similar names do not make
   * them aliases.
   */
  public static int title = 0x7f090254;

  public static int toolbar = 0x7f090259;

  public static int top_video = 0x7f09025c;

  public static int totalTime = 0x7f09025d;

  public static int tvDuration = 0x7f09027b;

  public static int tvMsg = 0x7f09027c;

  public static int tvName = 0x7f09027d;

  public static int tvNumber = 0x7f09027e;

  public static int tvSize = 0x7f09027f;

  public static int tvTime = 0x7f090280;

  public static int tvTitle = 0x7f090281;

  public static int tv_pay_c = 0x7f09028d;

  public static int tv_sava_dialog_cancel = 0x7f090291;

  public static int tv_sava_dialog_confirg = 0x7f090292;

  public static int tv_sava_dialog_message = 0x7f090293;

  public static int tv_sava_dialog_title = 0x7f090294;

  public static int tv_say = 0x7f090296;

  public static int tv_title = 0x7f090298;

  public static int tv_video_audio = 0x7f090299;

  public static int tv_ys = 0x7f09029a;

  public static int unagreen = 0x7f09029b;

  public static int vSeekJia = 0x7f0902a1;

  public static int vSeekJian = 0x7f0902a2;

  /**
   * videoView holds 0x7f0902a4, placed before video_botoom_lay because 'V' (0x56) ranks below '_'
   * (0x5F) in ASCII.
   */
  public static int videoView = 0x7f0902a4;

  public static int video_botoom_lay = 0x7f0902a5;

  public static int video_clear_lay = 0x7f0902a6;

  public static int viewASeek = 0x7f0902a7;

  public static int viewAd = 0x7f0902a8;

  public static int viewAllSave = 0x7f0902a9;

  public static int viewAudioBan = 0x7f0902aa;

  public static int viewAudioCut = 0x7f0902ab;

  public static int viewAudioFormat = 0x7f0902ac;

  public static int viewBack = 0x7f0902ad;

  public static int viewBottomEndTime = 0x7f0902ae;

  public static int viewBottomImg = 0x7f0902af;

  public static int viewBottomName = 0x7f0902b0;

  public static int viewBottomPlay = 0x7f0902b1;

  public static int viewBottomSeek = 0x7f0902b2;

  public static int viewBottomStartTime = 0x7f0902b3;

  public static int viewCamera = 0x7f0902b4;

  public static int viewCancel = 0x7f0902b5;

  public static int viewCheck = 0x7f0902b6;

  public static int viewClose = 0x7f0902b7;

  public static int viewConfirm = 0x7f0902b8;

  public static int viewDelete = 0x7f0902b9;

  public static int viewElse = 0x7f0902ba;

  public static int viewExtract = 0x7f0902bb;

  public static int viewFeed = 0x7f0902bc;

  public static int viewFvipName = 0x7f0902bd;

  public static int viewImg = 0x7f0902be;

  public static int viewInfo = 0x7f0902bf;

  public static int viewList = 0x7f0902c0;

  public static int viewLogin = 0x7f0902c1;

  public static int viewLoginQQ = 0x7f0902c2;

  public static int viewMiddleSave = 0x7f0902c3;

  public static int viewMsg = 0x7f0902c4;

  public static int viewMuffling = 0x7f0902c5;

  public static int viewMultiple = 0x7f0902c6;

  public static int viewName = 0x7f0902c7;

  public static int viewNoiseImg = 0x7f0902c8;

  public static int viewNumber = 0x7f0902c9;

  public static int viewOutLogin = 0x7f0902ca;

  /**
   * viewPager_ and view_pager are distinct IDs, 0x7f0902cb and 0x7f0902f4; the underscore position
   * alone separates the names.
   */
  public static int viewPager_ = 0x7f0902cb;

  public static int viewPay = 0x7f0902cc;

  public static int viewPayStart = 0x7f0902cd;

  public static int viewPayStartB = 0x7f0902ce;

  public static int viewPersonImg = 0x7f0902cf;

  public static int viewPersonName = 0x7f0902d0;

  public static int viewPolicy = 0x7f0902d1;

  public static int viewQq = 0x7f0902d2;

  public static int viewReName = 0x7f0902d3;

  public static int viewRecordLu = 0x7f0902d4;

  public static int viewRecyclerView = 0x7f0902d5;

  public static int viewRemoveBack = 0x7f0902d6;

  public static int viewRemoveVocals = 0x7f0902d7;

  public static int viewReview = 0x7f0902d8;

  public static int viewSelect = 0x7f0902d9;

  public static int viewSet = 0x7f0902da;

  public static int viewShare = 0x7f0902db;

  public static int viewStartName = 0x7f0902dc;

  public static int viewStartPrice = 0x7f0902dd;

  public static int viewStartPriceYuan = 0x7f0902de;

  public static int viewStartTopName = 0x7f0902df;

  public static int viewSubmit = 0x7f0902e0;

  public static int viewTopClose = 0x7f0902e1;

  public static int viewTopEndTime = 0x7f0902e2;

  public static int viewTopImg = 0x7f0902e3;

  public static int viewTopName = 0x7f0902e4;

  public static int viewTopPlay = 0x7f0902e5;

  public static int viewTopSave = 0x7f0902e6;

  public static int viewTopSeek = 0x7f0902e7;

  public static int viewTopStartTime = 0x7f0902e8;

  public static int viewVAudioTc = 0x7f0902e9;

  public static int viewVSeek = 0x7f0902ea;

  public static int viewVideoNoAudio = 0x7f0902eb;

  public static int viewVideoNoise = 0x7f0902ec;

  public static int viewVoiceA = 0x7f0902ed;

  public static int viewVoiceV = 0x7f0902ee;

  public static int viewWatch = 0x7f0902ef;

  public static int viewWeb = 0x7f0902f0;

  /**
   * view_Feedback sorts after viewWeb because '_' (0x5F) ranks above 'W' (0x57) in ASCII, and
   * view_buy_vip follows it since 'F' ranks below 'b'.
   */
  public static int view_Feedback = 0x7f0902f1;

  public static int view_buy_vip = 0x7f0902f2;

  public static int view_pager = 0x7f0902f4;

  public static int view_policy = 0x7f0902f5;

  public static int view_protocol = 0x7f0902f6;

  public static int view_signOut = 0x7f0902f7;

  /**
   * wav, like aac, avi, flac, m4a and mp3, is an ordinary ID; these six are scattered through the
   * class by name order rather than grouped.
   */
  public static int wav = 0x7f090300;

  public static int weChatPay = 0x7f090301;

  public static int weChatSelect = 0x7f090302;

  public static int yes = 0x7f09030e;

  public static int yuanchang_img = 0x7f09030f;

  /**
   * Private, so the class is never instantiated and acts only as a holder of static values.
   */
  private R$id() {}
}
