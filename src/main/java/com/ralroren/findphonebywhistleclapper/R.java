package com.ralroren.findphonebywhistleclapper;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int ld_activityScreenIcons = 0x7f030000;

    public static final int ld_activityScreenTitles = 0x7f030001;
  }

  public static final class attr {
    private attr() {}

    public static final int colorBorder = 0x7f0400fa;

    public static final int colorDisabled = 0x7f040100;

    public static final int colorOff = 0x7f040103;

    public static final int colorOn = 0x7f040104;

    public static final int on = 0x7f040377;

    public static final int textOff = 0x7f040496;

    public static final int textOn = 0x7f040497;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060021;

    public static final int colorAccent = 0x7f060034;

    public static final int purple_200 = 0x7f0602e9;

    public static final int purple_500 = 0x7f0602ea;

    public static final int purple_700 = 0x7f0602eb;

    public static final int secondary = 0x7f0602ee;

    public static final int teal_200 = 0x7f0602f9;

    public static final int teal_700 = 0x7f0602fa;

    public static final int white = 0x7f0602fd;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f070051;

    public static final int activity_vertical_margin = 0x7f070052;

    public static final int day_night_default_height = 0x7f070061;

    public static final int day_night_default_width = 0x7f070062;

    public static final int fab_margin = 0x7f070096;

    public static final int labeled_default_height = 0x7f0700a4;

    public static final int labeled_default_width = 0x7f0700a5;

    public static final int nav_header_height = 0x7f0702f9;

    public static final int nav_header_vertical_spacing = 0x7f0702fa;
  }

  public static final class drawable {
    private drawable() {}

    public static final int a5 = 0x7f080029;

    public static final int aa1 = 0x7f08002a;

    public static final int aaa3 = 0x7f08002b;

    public static final int activate = 0x7f08007b;

    public static final int adbloack = 0x7f08007c;

    public static final int button1 = 0x7f08008a;

    public static final int buttonshape = 0x7f08008b;

    public static final int closeee = 0x7f08008c;

    public static final int deactivate = 0x7f0800a0;

    public static final int favvvv = 0x7f0800a6;

    public static final int flashon = 0x7f0800a7;

    public static final int frame_8 = 0x7f0800a8;

    public static final int ic_baseline_arrow_back_24 = 0x7f0800ac;

    public static final int ic_baseline_close_24 = 0x7f0800ad;

    public static final int ic_baseline_feedback_24 = 0x7f0800ae;

    public static final int ic_baseline_fiber_smart_record_24 = 0x7f0800af;

    public static final int ic_baseline_graphic_eq_24 = 0x7f0800b0;

    public static final int ic_baseline_hearing_24 = 0x7f0800b1;

    public static final int ic_baseline_keyboard_backspace_24 = 0x7f0800b2;

    public static final int ic_baseline_menu_24 = 0x7f0800b3;

    public static final int ic_baseline_more_vert_24 = 0x7f0800b4;

    public static final int ic_baseline_policy_24 = 0x7f0800b5;

    public static final int ic_baseline_speaker_phone_24 = 0x7f0800b6;

    public static final int ic_baseline_star_border_24 = 0x7f0800b7;

    public static final int ic_launcher_background = 0x7f0800c1;

    public static final int ic_launcher_foreground = 0x7f0800c2;

    public static final int ic_menu_camera = 0x7f0800c6;

    public static final int ic_menu_gallery = 0x7f0800c7;

    public static final int ic_menu_slideshow = 0x7f0800c8;

    public static final int ic_music = 0x7f0800cd;

    public static final int ic_pause = 0x7f0800ce;

    public static final int ic_play = 0x7f0800cf;

    public static final int ic_settings = 0x7f0800d1;

    public static final int ic_test = 0x7f0800d2;

    public static final int ic_whistle = 0x7f0800d3;

    public static final int icon1 = 0x7f0800d4;

    public static final int icon2 = 0x7f0800d5;

    public static final int icon3 = 0x7f0800d6;

    public static final int icon4 = 0x7f0800d7;

    public static final int icon5 = 0x7f0800d8;

    public static final int icon6 = 0x7f0800d9;

    public static final int icon8 = 0x7f0800da;

    public static final int ii = 0x7f0800db;

    public static final int pdfto = 0x7f080125;

    public static final int rrr = 0x7f080126;

    public static final int selectbtndesign = 0x7f080127;

    public static final int selectedbtndesign = 0x7f080128;

    public static final int shape1 = 0x7f080129;

    public static final int shape2 = 0x7f08012a;

    public static final int side_nav_bar = 0x7f08012b;

    public static final int vibration = 0x7f08012f;

    public static final int wpf = 0x7f080130;
  }

  public static final class id {
    private id() {}

    public static final int ad_view_container = 0x7f090046;

    public static final int adsblock = 0x7f09004a;

    public static final int adslayout = 0x7f09004b;

    public static final int adstxt = 0x7f09004c;

    public static final int adstxt2 = 0x7f09004d;

    public static final int adstxt3 = 0x7f09004e;

    public static final int adstxt4 = 0x7f09004f;

    public static final int adstxt5 = 0x7f090050;

    public static final int adstxt6 = 0x7f090051;

    public static final int adstxt7 = 0x7f090052;

    public static final int anim1 = 0x7f090059;

    public static final int anim2 = 0x7f09005a;

    public static final int back = 0x7f090067;

    public static final int banner_container = 0x7f090068;

    public static final int btnselect = 0x7f090079;

    public static final int cancel = 0x7f09007d;

    public static final int clap = 0x7f09008c;

    public static final int close = 0x7f090091;

    public static final int closeb = 0x7f090092;

    public static final int container = 0x7f090098;

    public static final int detail1 = 0x7f0900b2;

    public static final int detail2 = 0x7f0900b3;

    public static final int detail3 = 0x7f0900b4;

    public static final int drlay = 0x7f0900c5;

    public static final int first = 0x7f0900db;

    public static final int flash = 0x7f0900e2;

    public static final int flashlightlayout = 0x7f0900e3;

    public static final int flashswitch = 0x7f0900e4;

    public static final int flashtxt = 0x7f0900e5;

    public static final int icon = 0x7f0900fb;

    public static final int icon1 = 0x7f0900fc;

    public static final int icon2 = 0x7f0900fd;

    public static final int icon3 = 0x7f0900fe;

    public static final int icon4 = 0x7f0900ff;

    public static final int icon5 = 0x7f090100;

    public static final int icon6 = 0x7f090101;

    public static final int icon7 = 0x7f090102;

    public static final int imagewhistle = 0x7f090109;

    public static final int img1 = 0x7f09010a;

    public static final int img5 = 0x7f09010b;

    public static final int img6 = 0x7f09010c;

    public static final int img_clients = 0x7f09010d;

    public static final int img_invoice = 0x7f09010e;

    public static final int img_items = 0x7f09010f;

    public static final int layout1 = 0x7f09011c;

    public static final int layout2 = 0x7f09011d;

    public static final int layout3 = 0x7f09011e;

    public static final int layout4 = 0x7f09011f;

    public static final int layout5 = 0x7f090120;

    public static final int layout6 = 0x7f090121;

    public static final int layout7 = 0x7f090122;

    public static final int layout_text = 0x7f090123;

    public static final int liner = 0x7f09012b;

    public static final int list = 0x7f09012c;

    public static final int menu = 0x7f09014c;

    public static final int menuitem = 0x7f09014d;

    public static final int more = 0x7f090157;

    public static final int moreapp = 0x7f090158;

    public static final int moresettinglayout = 0x7f090159;

    public static final int msg = 0x7f09015b;

    public static final int msg2 = 0x7f09015c;

    public static final int msg3 = 0x7f09015d;

    public static final int msg4 = 0x7f09015e;

    public static final int msg5 = 0x7f09015f;

    public static final int msg6 = 0x7f090160;

    public static final int msg7 = 0x7f090161;

    public static final int music = 0x7f09017a;

    public static final int musicP_P = 0x7f09017b;

    public static final int music_Recycleview = 0x7f09017c;

    public static final int music_name = 0x7f09017d;

    public static final int notes = 0x7f09018f;

    public static final int permission = 0x7f0901a7;

    public static final int playpausebtn = 0x7f0901a9;

    public static final int price1 = 0x7f0901ad;

    public static final int price2 = 0x7f0901ae;

    public static final int price3 = 0x7f0901af;

    public static final int prvacypolicy = 0x7f0901b2;

    public static final int prvacypolicy2 = 0x7f0901b3;

    public static final int rate = 0x7f0901b5;

    public static final int rateus = 0x7f0901b6;

    public static final int reapetswitch = 0x7f0901b8;

    public static final int repeatvalue = 0x7f0901ba;

    public static final int rl_head = 0x7f0901c3;

    public static final int second = 0x7f0901e9;

    public static final int selectmusic = 0x7f0901ed;

    public static final int setting = 0x7f0901ee;

    public static final int settinglayout = 0x7f0901ef;

    public static final int sidenaviation = 0x7f0901f6;

    public static final int smart = 0x7f0901fd;

    public static final int smartswitch = 0x7f0901fe;

    public static final int smarttxt = 0x7f0901ff;

    public static final int smarttxtdesc = 0x7f090200;

    public static final int soundlayout = 0x7f090206;

    public static final int subcribe = 0x7f09021d;

    public static final int t1 = 0x7f090221;

    public static final int testayout = 0x7f090230;

    public static final int third = 0x7f090241;

    public static final int title = 0x7f090243;

    public static final int title1 = 0x7f090244;

    public static final int title2 = 0x7f090245;

    public static final int title3 = 0x7f090246;

    public static final int title4 = 0x7f090247;

    public static final int title5 = 0x7f090248;

    public static final int title6 = 0x7f090249;

    public static final int title7 = 0x7f09024a;

    public static final int toolbar = 0x7f09024e;

    public static final int txt = 0x7f09025a;

    public static final int txt1 = 0x7f09025b;

    public static final int txt2 = 0x7f09025c;

    public static final int txt3 = 0x7f09025d;

    public static final int vibrate = 0x7f090264;

    public static final int vibrateswitch = 0x7f090265;

    public static final int vibratetxt = 0x7f090266;

    public static final int vibrationlayout = 0x7f090267;

    public static final int view1 = 0x7f090268;

    public static final int whistle = 0x7f090272;

    public static final int wlengh = 0x7f090277;

    public static final int wlenghtseekbar = 0x7f090278;

    public static final int wlenghttxt = 0x7f090279;

    public static final int wsensitivity = 0x7f09027d;

    public static final int wsensitivityseekbar = 0x7f09027e;

    public static final int wsensitivitytxt = 0x7f09027f;

    public static final int wvolume = 0x7f090280;

    public static final int wvolumeseekbar = 0x7f090281;

    public static final int wvolumetxt = 0x7f090282;
  }

  public static final class layout {
    private layout() {}

    public static final int closedialog = 0x7f0c001f;

    public static final int maindashboard = 0x7f0c0035;

    public static final int menulayout = 0x7f0c0044;

    public static final int subscribedialog = 0x7f0c006f;

    public static final int vpayment = 0x7f0c0071;

    public static final int wmainfragment = 0x7f0c0072;

    public static final int wmainmenu = 0x7f0c0073;

    public static final int wmusicadapter = 0x7f0c0074;

    public static final int wmusicfragment = 0x7f0c0075;

    public static final int wmusics = 0x7f0c0076;

    public static final int wpermission = 0x7f0c0077;

    public static final int wsetting = 0x7f0c0078;

    public static final int wsplash = 0x7f0c0079;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;

    public static final int whistelicnon = 0x7f0e0001;
  }

  public static final class raw {
    private raw() {}

    public static final int alarm = 0x7f100000;

    public static final int birdsound = 0x7f100001;

    public static final int clap = 0x7f100002;

    public static final int fart = 0x7f100005;

    public static final int mobile = 0x7f100006;

    public static final int snezz = 0x7f100007;

    public static final int sound = 0x7f100008;

    public static final int whistles = 0x7f100009;
  }

  public static final class string {
    private string() {}

    public static final int admobbanner = 0x7f11001b;

    public static final int admobinitilize = 0x7f11001c;

    public static final int admobintrestial = 0x7f11001d;

    public static final int adopen = 0x7f11001e;

    public static final int app_name = 0x7f110020;

    public static final int facebookbanner = 0x7f11004c;

    public static final int facebookintrestial = 0x7f11004d;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Claping = 0x7f120218;

    public static final int Theme_Claping_AppBarOverlay = 0x7f120219;

    public static final int Theme_Claping_NoActionBar = 0x7f12021a;

    public static final int Theme_Claping_PopupOverlay = 0x7f12021b;

    public static final int ToolbarColoredBackArrow = 0x7f1202dd;

    public static final int Toolbar_TitleText = 0x7f1202dc;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] Toggle = { 0x0101000e, 0x01010095, 0x7f0400fa,
        0x7f040100, 0x7f040103, 0x7f040104, 0x7f040377, 0x7f040496, 0x7f040497 };

    public static final int Toggle_android_enabled = 0;

    public static final int Toggle_android_textSize = 1;

    public static final int Toggle_colorBorder = 2;

    public static final int Toggle_colorDisabled = 3;

    public static final int Toggle_colorOff = 4;

    public static final int Toggle_colorOn = 5;

    public static final int Toggle_on = 6;

    public static final int Toggle_textOff = 7;

    public static final int Toggle_textOn = 8;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140002;

    public static final int network_security_config = 0x7f140005;
  }
}
