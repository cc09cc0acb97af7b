package com.example.chickenhelper;

public final class R {
  private R() {
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;
    public static final int ic_launcher_round = 2131623937;

    private mipmap() {
    }
  }

  public static final class id {
    public static final int close = 2131296480;
    public static final int customToolBar = 2131296510;
    public static final int re_start = 2131296842;
    public static final int recyclerView = 2131296846;
    public static final int rightImage = 2131296853;
    public static final int rightTextView = 2131296854;
    public static final int smartRefreshLayout = 2131296911;
    public static final int toolBar = 2131296999;
    public static final int toolbarTitle = 2131297000;

    private id() {
    }
  }

  public static final class drawable {
    public static final int ic_close = 2131230837;
    public static final int ic_launcher_background = 2131230842;
    public static final int ic_launcher_foreground = 2131230843;
    public static final int ic_searchtwo = 2131230854;
    public static final int ji_icon = 2131230861;
    public static final int meselect = 2131230925;
    public static final int meun = 2131230926;

    private drawable() {
    }
  }

  public static final class color {
    public static final int colorGray_E = 2131099710;
    public static final int colorGreen = 2131099711;
    public static final int colorPrimary = 2131099713;
    public static final int colorPrimaryDark = 2131099714;
    public static final int colorPrimary_10 = 2131099715;
    public static final int colorPrimary_20 = 2131099716;
    public static final int colorPrimary_30 = 2131099717;
    public static final int colorWhite = 2131099719;
    public static final int appColor = 2131099684;
    public static final int black = 2131099689;
    public static final int colorAccent = 2131099704;
    public static final int colorBlack = 2131099705;
    public static final int colorBlackGry = 2131099706;
    public static final int colorBlackGry6 = 2131099707;
    public static final int colorBottomNavDefault = 2131099708;
    public static final int colorDivider = 2131099709;
    public static final int colorOrange = 2131099712;
    public static final int colorRed = 2131099718;
    public static final int purple_200 = 2131100272;
    public static final int purple_500 = 2131100273;
    public static final int purple_700 = 2131100274;
    public static final int teal_200 = 2131100288;
    public static final int teal_700 = 2131100289;
    public static final int white = 2131100298;

    private color() {
    }
  }

  public static final class layout {
    public static final int bluetoothdisconnectionpop_layout = 2131492936;
    public static final int include_recyclerview = 2131492966;
    public static final int layout_titlebar_view = 2131492977;
    public static final int toolbar_layout_custom = 2131493088;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_name = 2131755039;
    public static final int hello_blank_fragment = 2131755116;
    public static final int re_start = 2131755266;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_ChickenHelper = 2131821060;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 2131951616;
    public static final int data_extraction_rules = 2131951617;

    private xml() {
    }
  }
}
