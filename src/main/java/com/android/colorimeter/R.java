package com.android.colorimeter;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 0x7f060029;
        public static final int blue = 0x7f06002a;
        public static final int purple_200 = 0x7f060270;
        public static final int purple_500 = 0x7f060271;
        public static final int purple_700 = 0x7f060272;
        public static final int teal_200 = 0x7f060280;
        public static final int teal_700 = 0x7f060281;
        public static final int wh = 0x7f060287;
        public static final int wh1 = 0x7f060288;
        public static final int wh1t = 0x7f060289;
        public static final int white = 0x7f06028a;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f070052;
        public static final int activity_vertical_margin = 0x7f070053;
    }

    public static final class drawable {
        private drawable() {}

        public static final int app_image = 0x7f080056;
        public static final int app_logo = 0x7f080057;
        public static final int blue_gif = 0x7f08005a;
        public static final int bluetooth = 0x7f08005b;
        public static final int cell_a = 0x7f080066;
        public static final int cell_b = 0x7f080067;
        public static final int cell_c = 0x7f080068;
        public static final int cell_d = 0x7f080069;
        public static final int check_n = 0x7f08006a;
        public static final int check_s = 0x7f08006b;
        public static final int ic_addfolder = 0x7f080071;
        public static final int ic_clear = 0x7f080073;
        public static final int ic_dashboard_black_24dp = 0x7f080076;
        public static final int ic_fold = 0x7f080077;
        public static final int ic_home_black_24dp = 0x7f080078;
        public static final int ic_launcher_background = 0x7f08007a;
        public static final int ic_launcher_foreground = 0x7f08007b;
        public static final int ic_notifications_black_24dp = 0x7f080083;
        public static final int ic_save = 0x7f080084;
        public static final int ic_search = 0x7f080085;
        public static final int ic_share = 0x7f080087;
        public static final int ic_unfold = 0x7f080088;
        public static final int img_color_chart = 0x7f080089;
        public static final int img_data = 0x7f08008a;
        public static final int img_folder = 0x7f08008b;
        public static final int img_img = 0x7f08008c;
        public static final int layer_launcher = 0x7f08008e;
        public static final int left_back_icon = 0x7f08008f;
        public static final int ls = 0x7f0800a5;
        public static final int ls170 = 0x7f0800a6;
        public static final int ls171 = 0x7f0800a7;
        public static final int ls172b = 0x7f0800a8;
        public static final int ls173b = 0x7f0800a9;
        public static final int ls175 = 0x7f0800aa;
        public static final int ls176b = 0x7f0800ab;
        public static final int ls177 = 0x7f0800ac;
        public static final int ls177c = 0x7f0800ad;
        public static final int ls178 = 0x7f0800ae;
        public static final int nav_check = 0x7f0800d9;
        public static final int nav_close = 0x7f0800da;
        public static final int nav_del = 0x7f0800db;
        public static final int nav_menu = 0x7f0800dc;
        public static final int nav_record = 0x7f0800dd;
        public static final int nav_share = 0x7f0800de;
        public static final int right_arrows = 0x7f0800ec;
        public static final int search = 0x7f0800ed;
        public static final int search_1 = 0x7f0800ee;
        public static final int sidebar_a = 0x7f0800ef;
        public static final int sidebar_b = 0x7f0800f0;
        public static final int sidebar_c = 0x7f0800f1;
        public static final int sidebar_d = 0x7f0800f2;
        public static final int sidebar_e = 0x7f0800f3;
        public static final int sidebar_f = 0x7f0800f4;
        public static final int sidebar_g = 0x7f0800f5;
        public static final int tab_compare_h = 0x7f0800f6;
        public static final int tab_compare_n = 0x7f0800f7;
        public static final int tab_scan_h = 0x7f0800f8;
        public static final int tab_scan_n = 0x7f0800f9;
    }

    public static final class id {
        private id() {}

        public static final int RGB_b = 0x7f090014;
        public static final int RGB_g = 0x7f090015;
        public static final int RGB_r = 0x7f090016;
        public static final int a1 = 0x7f090025;
        public static final int a2 = 0x7f090026;
        public static final int a3 = 0x7f090027;
        public static final int a4 = 0x7f090028;
        public static final int a4_2 = 0x7f090029;
        public static final int a5 = 0x7f09002a;
        public static final int a6 = 0x7f09002b;
        public static final int a_r1 = 0x7f09002c;
        public static final int a_r2 = 0x7f09002d;
        public static final int a_r3 = 0x7f09002e;
        public static final int a_r4 = 0x7f09002f;
        public static final int a_r4_2 = 0x7f090030;
        public static final int a_r5 = 0x7f090031;
        public static final int a_r6 = 0x7f090032;
        public static final int aa = 0x7f090033;
        public static final int ab = 0x7f090034;
        public static final int ac = 0x7f090035;
        public static final int ac_edit = 0x7f090036;
        public static final int ac_range = 0x7f090037;
        public static final int add = 0x7f090071;
        public static final int add_folder = 0x7f090072;
        public static final int ae = 0x7f090073;
        public static final int ae1 = 0x7f090074;
        public static final int ae_box = 0x7f090075;
        public static final int ae_edit = 0x7f090076;
        public static final int ae_ex = 0x7f090077;
        public static final int ae_rel = 0x7f090078;
        public static final int ae_setting = 0x7f090079;
        public static final int ae_type = 0x7f09007a;
        public static final int ae_view = 0x7f09007b;
        public static final int ah = 0x7f09007c;
        public static final int al = 0x7f09007d;
        public static final int app_version = 0x7f090088;
        public static final int b_a = 0x7f090091;
        public static final int b_b = 0x7f090092;
        public static final int b_c = 0x7f090093;
        public static final int b_h = 0x7f090094;
        public static final int b_l = 0x7f090095;
        public static final int b_t = 0x7f090096;
        public static final int be = 0x7f09009b;
        public static final int bh = 0x7f09009f;
        public static final int bh_edit = 0x7f0900a0;
        public static final int bh_range = 0x7f0900a1;
        public static final int biao_add = 0x7f0900a2;
        public static final int biao_btn = 0x7f0900a3;
        public static final int biao_color = 0x7f0900a4;
        public static final int biao_shuru = 0x7f0900a5;
        public static final int biao_zun = 0x7f0900a6;
        public static final int biaozun = 0x7f0900a7;
        public static final int biaozunAdd = 0x7f0900a8;
        public static final int blue_gif = 0x7f0900aa;
        public static final int bottom_view = 0x7f0900ad;
        public static final int c1 = 0x7f0900b4;
        public static final int c1_img = 0x7f0900b5;
        public static final int c1_text = 0x7f0900b6;
        public static final int c2 = 0x7f0900b7;
        public static final int c3 = 0x7f0900b8;
        public static final int c4 = 0x7f0900b9;
        public static final int c5 = 0x7f0900ba;
        public static final int c6 = 0x7f0900bb;
        public static final int c6image = 0x7f0900bc;
        public static final int c6text = 0x7f0900bd;
        public static final int c7 = 0x7f0900be;
        public static final int c7_text = 0x7f0900bf;
        public static final int cancel = 0x7f0900c2;
        public static final int che_liang_ground = 0x7f0900ce;
        public static final int check = 0x7f0900cf;
        public static final int check_color = 0x7f0900d0;
        public static final int cmyk = 0x7f0900e2;
        public static final int color = 0x7f0900e4;
        public static final int color2 = 0x7f0900e5;
        public static final int color_ble = 0x7f0900e6;
        public static final int color_can = 0x7f0900e7;
        public static final int color_liner1 = 0x7f0900e8;
        public static final int color_liner2 = 0x7f0900e9;
        public static final int color_name = 0x7f0900ea;
        public static final int color_num = 0x7f0900eb;
        public static final int color_rel = 0x7f0900ec;
        public static final int colorex = 0x7f0900ed;
        public static final int confirm = 0x7f0900ef;
        public static final int del = 0x7f090106;
        public static final int device = 0x7f09010e;
        public static final int device_gif = 0x7f09010f;
        public static final int device_jiao_zun = 0x7f090110;
        public static final int device_message = 0x7f090111;
        public static final int device_num = 0x7f090112;
        public static final int device_version = 0x7f090113;
        public static final int dian = 0x7f090115;
        public static final int dian_icon = 0x7f090116;
        public static final int drawer = 0x7f090126;
        public static final int drawer_layout = 0x7f090129;
        public static final int edit = 0x7f09012f;
        public static final int et_input = 0x7f090137;
        public static final int folder = 0x7f090146;
        public static final int folder_name = 0x7f090147;
        public static final int folder_recy = 0x7f090148;
        public static final int frame = 0x7f09014b;
        public static final int geshi = 0x7f09014f;
        public static final int hex = 0x7f09015c;
        public static final int history = 0x7f09015e;
        public static final int ic_clear = 0x7f090165;
        public static final int icon = 0x7f090166;
        public static final int include = 0x7f090170;
        public static final int jiao_zun_device = 0x7f090182;
        public static final int jump_jiao_zun = 0x7f090185;
        public static final int k = 0x7f090186;
        public static final int l1 = 0x7f090187;
        public static final int l2 = 0x7f090188;
        public static final int lab = 0x7f090189;
        public static final int lab_a = 0x7f09018a;
        public static final int lab_b = 0x7f09018b;
        public static final int lab_ck = 0x7f09018c;
        public static final int lab_l = 0x7f09018d;
        public static final int lch = 0x7f090190;
        public static final int lch_ck = 0x7f090191;
        public static final int le = 0x7f090192;
        public static final int leftDrawer = 0x7f090194;
        public static final int left_back = 0x7f090196;
        public static final int left_text = 0x7f090197;
        public static final int liner = 0x7f09019d;
        public static final int liner1 = 0x7f09019e;
        public static final int liner2 = 0x7f09019f;
        public static final int ll_edit = 0x7f0901a3;
        public static final int luv = 0x7f0901b4;
        public static final int luv_l = 0x7f0901b5;
        public static final int luv_u = 0x7f0901b6;
        public static final int luv_v = 0x7f0901b7;
        public static final int mac = 0x7f0901ba;
        public static final int measure_btn = 0x7f0901e2;
        public static final int name = 0x7f090206;
        public static final int navigation_dashboard = 0x7f09020f;
        public static final int navigation_home = 0x7f090211;
        public static final int navigation_notifications = 0x7f090212;
        public static final int pipei = 0x7f090235;
        public static final int qc1 = 0x7f09023e;
        public static final int qc2 = 0x7f09023f;
        public static final int qc_box = 0x7f090240;
        public static final int qc_check = 0x7f090241;
        public static final int qc_ex = 0x7f090242;
        public static final int qc_liner = 0x7f090243;
        public static final int qc_rel = 0x7f090244;
        public static final int qc_seeting = 0x7f090245;
        public static final int qc_setting = 0x7f090246;
        public static final int recy = 0x7f09024d;
        public static final int rest = 0x7f09024f;
        public static final int result = 0x7f090250;
        public static final int result1 = 0x7f090251;
        public static final int rgb = 0x7f090253;
        public static final int right_text = 0x7f09025a;
        public static final int rk = 0x7f09025c;
        public static final int save = 0x7f090261;
        public static final int search_edit = 0x7f090272;
        public static final int select_box = 0x7f090279;
        public static final int select_ex = 0x7f09027b;
        public static final int select_rel = 0x7f09027c;
        public static final int setting = 0x7f09027f;
        public static final int setting_c = 0x7f090280;
        public static final int shape_liner = 0x7f090281;
        public static final int share = 0x7f090282;
        public static final int sn = 0x7f090290;
        public static final int status = 0x7f0902b3;
        public static final int tab = 0x7f0902bb;
        public static final int text = 0x7f0902ce;
        public static final int text_img = 0x7f0902d6;
        public static final int time = 0x7f0902e0;
        public static final int time1 = 0x7f0902e1;
        public static final int time2 = 0x7f0902e2;
        public static final int title = 0x7f0902e3;
        public static final int tv_cancel = 0x7f0902f4;
        public static final int tv_confirm = 0x7f0902f6;
        public static final int tv_content = 0x7f0902f7;
        public static final int tv_title = 0x7f090300;
        public static final int type = 0x7f090301;
        public static final int type_c = 0x7f090302;
        public static final int view = 0x7f090311;
        public static final int view2 = 0x7f090312;
        public static final int xpopup_divider1 = 0x7f090324;
        public static final int xpopup_divider2 = 0x7f090325;
        public static final int y_a = 0x7f090326;
        public static final int y_b = 0x7f090327;
        public static final int y_c = 0x7f090328;
        public static final int y_h = 0x7f090329;
        public static final int y_l = 0x7f09032a;
        public static final int y_t = 0x7f09032b;
        public static final int yang_bg = 0x7f09032c;
        public static final int yang_btn = 0x7f09032d;
        public static final int yang_ping = 0x7f09032e;
        public static final int yang_ping_add = 0x7f09032f;
        public static final int yu_text = 0x7f090330;
        public static final int yxY = 0x7f090331;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_add_color = 0x7f0c002d;
        public static final int activity_ae_setting = 0x7f0c002e;
        public static final int activity_biao_color = 0x7f0c0030;
        public static final int activity_biao_color_info = 0x7f0c0031;
        public static final int activity_biao_color_list = 0x7f0c0032;
        public static final int activity_color_list_activtiy = 0x7f0c0033;
        public static final int activity_device_calibration = 0x7f0c0034;
        public static final int activity_device_message = 0x7f0c0035;
        public static final int activity_history = 0x7f0c0036;
        public static final int activity_history_color = 0x7f0c0037;
        public static final int activity_history_color2 = 0x7f0c0038;
        public static final int activity_home = 0x7f0c0039;
        public static final int activity_main = 0x7f0c003a;
        public static final int activity_main2 = 0x7f0c003b;
        public static final int activity_my_color_activiy = 0x7f0c003c;
        public static final int activity_my_color_list = 0x7f0c003d;
        public static final int activity_save_color = 0x7f0c003e;
        public static final int activity_select_color = 0x7f0c003f;
        public static final int activity_setting = 0x7f0c0040;
        public static final int activity_share_color = 0x7f0c0041;
        public static final int activity_share_my_color = 0x7f0c0042;
        public static final int activity_splash = 0x7f0c0043;
        public static final int add_color_folder_layout = 0x7f0c0044;
        public static final int biao_color_list_adapter = 0x7f0c0045;
        public static final int biao_folde_list_adapter_layout = 0x7f0c0046;
        public static final int blue_list_adapter_layout = 0x7f0c0047;
        public static final int center_impl_confirm = 0x7f0c004a;
        public static final int color_edit_center_pop_layout = 0x7f0c004b;
        public static final int color_folder_info = 0x7f0c004c;
        public static final int count_adapter_layout = 0x7f0c004d;
        public static final int edit_folder_color_layout = 0x7f0c005e;
        public static final int edit_save_color_layout = 0x7f0c005f;
        public static final int folde_list_adapter_layout = 0x7f0c0060;
        public static final int fragment_color_measure = 0x7f0c0061;
        public static final int fragment_contrast_signal = 0x7f0c0062;
        public static final int head_list_adapter_layout = 0x7f0c0063;
        public static final int history_adapter_layout = 0x7f0c0064;
        public static final int home_title_layout = 0x7f0c0065;
        public static final int left_title_layout = 0x7f0c0072;
        public static final int match_color_layout = 0x7f0c007b;
        public static final int my_color_folder_info = 0x7f0c00b0;
        public static final int my_color_left_title_layout = 0x7f0c00b1;
        public static final int my_color_list_adapter = 0x7f0c00b2;
        public static final int my_color_list_left_title_layout = 0x7f0c00b3;
        public static final int new_layout = 0x7f0c00b4;
        public static final int pop_drawer_layout = 0x7f0c00c4;
        public static final int save_folde_list_adapter_layout = 0x7f0c00c5;
        public static final int save_left_title_layout = 0x7f0c00c6;
        public static final int second_list_adapter_layout = 0x7f0c00c7;
        public static final int share_pop_layout = 0x7f0c00cb;
        public static final int title_layout = 0x7f0c00de;
        public static final int title_right_tow_layout = 0x7f0c00df;
        public static final int xpopup_center_confirm = 0x7f0c00e2;
    }

    public static final class menu {
        private menu() {}

        public static final int bottom_nav_menu = 0x7f0d0000;
        public static final int nav_menu = 0x7f0d0003;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;
    }

    public static final class string {
        private string() {}

        public static final int add_color = 0x7f10001b;
        public static final int ae_setting = 0x7f10001c;
        public static final int ae_type = 0x7f10001d;
        public static final int app_name = 0x7f10001f;
        public static final int app_vab = 0x7f100020;
        public static final int biao = 0x7f100022;
        public static final int biao_add = 0x7f100023;
        public static final int biao_ce = 0x7f100024;
        public static final int biao_color = 0x7f100025;
        public static final int biao_color_save = 0x7f100026;
        public static final int biao_edit = 0x7f100027;
        public static final int c1 = 0x7f10002e;
        public static final int c10 = 0x7f10002f;
        public static final int c11 = 0x7f100030;
        public static final int c12 = 0x7f100031;
        public static final int c13 = 0x7f100032;
        public static final int c15 = 0x7f100033;
        public static final int c16 = 0x7f100034;
        public static final int c2 = 0x7f100035;
        public static final int c3 = 0x7f100036;
        public static final int c4 = 0x7f100037;
        public static final int c6 = 0x7f100038;
        public static final int c7 = 0x7f100039;
        public static final int c8 = 0x7f10003a;
        public static final int c9 = 0x7f10003b;
        public static final int can_setting = 0x7f10003c;
        public static final int ce_liang = 0x7f10003d;
        public static final int cencle = 0x7f10003e;
        public static final int chan_setting = 0x7f10003f;
        public static final int colo_xian = 0x7f100045;
        public static final int coloirconing = 0x7f100046;
        public static final int color_history = 0x7f100047;
        public static final int color_measure = 0x7f100048;
        public static final int contrast_signal = 0x7f100049;
        public static final int coolect_ble = 0x7f10004a;
        public static final int create_folder = 0x7f10004b;
        public static final int data = 0x7f10004c;
        public static final int del_scuess = 0x7f10004d;
        public static final int delete_color = 0x7f10004e;
        public static final int delete_folder = 0x7f10004f;
        public static final int delete_folder_color = 0x7f100050;
        public static final int device = 0x7f100051;
        public static final int device_c_no = 0x7f100052;
        public static final int device_di = 0x7f100053;
        public static final int device_jiao = 0x7f100054;
        public static final int device_message = 0x7f100055;
        public static final int device_serveh = 0x7f100056;
        public static final int device_stuts = 0x7f100057;
        public static final int dian_num = 0x7f100058;
        public static final int duan_lanya = 0x7f100059;
        public static final int e1 = 0x7f10005a;
        public static final int e2 = 0x7f10005b;
        public static final int e3 = 0x7f10005c;
        public static final int e4 = 0x7f10005d;
        public static final int e_0_1_50 = 0x7f10005e;
        public static final int edit_ae = 0x7f10005f;
        public static final int edit_name = 0x7f100060;
        public static final int folder_name = 0x7f100065;
        public static final int folder_no = 0x7f100066;
        public static final int foloder_is = 0x7f100067;
        public static final int fx = 0x7f100068;
        public static final int fx1 = 0x7f100069;
        public static final int ge_color = 0x7f10006a;
        public static final int gu_version = 0x7f10006b;
        public static final int hello_blank_fragment = 0x7f10006c;
        public static final int help = 0x7f10006d;
        public static final int help1 = 0x7f10006e;
        public static final int is_del = 0x7f100076;
        public static final int is_save = 0x7f100077;
        public static final int is_seeting = 0x7f100078;
        public static final int jiao_no = 0x7f10007a;
        public static final int jiao_scuess = 0x7f10007b;
        public static final int jump_jiao = 0x7f10007c;
        public static final int k_biao = 0x7f10007d;
        public static final int k_yang = 0x7f10007e;
        public static final int liu_lan = 0x7f10007f;
        public static final int mast = 0x7f1000b0;
        public static final int model_no = 0x7f1000c5;
        public static final int must_no = 0x7f1000ea;
        public static final int my_color = 0x7f1000eb;
        public static final int name_already = 0x7f1000ec;
        public static final int name_is = 0x7f1000ed;
        public static final int name_no = 0x7f1000ee;
        public static final int no = 0x7f1000f1;
        public static final int no_device = 0x7f1000f2;
        public static final int no_five = 0x7f1000f3;
        public static final int phone = 0x7f1000f9;
        public static final int photo = 0x7f1000fa;
        public static final int pi_pei_color = 0x7f1000fb;
        public static final int place_name = 0x7f1000fc;
        public static final int plase_name = 0x7f1000fd;
        public static final int please_open_blue = 0x7f1000fe;
        public static final int qc_jian = 0x7f1000ff;
        public static final int qc_setting = 0x7f100100;
        public static final int qc_type_setting = 0x7f100101;
        public static final int re_start = 0x7f100102;
        public static final int rename = 0x7f100103;
        public static final int rename_file = 0x7f100104;
        public static final int rest = 0x7f100105;
        public static final int save_color = 0x7f100106;
        public static final int save_yes = 0x7f100107;
        public static final int savecolor = 0x7f100108;
        public static final int scuess = 0x7f100109;
        public static final int select_color = 0x7f10010b;
        public static final int serceh = 0x7f10010c;
        public static final int setting = 0x7f10010d;
        public static final int share = 0x7f10010e;
        public static final int she_bian = 0x7f10010f;
        public static final int she_collocton = 0x7f100110;
        public static final int shou_biao = 0x7f100111;
        public static final int title_activity_save_color = 0x7f100124;
        public static final int title_dashboard = 0x7f100125;
        public static final int title_home = 0x7f100126;
        public static final int title_notifications = 0x7f100127;
        public static final int yang = 0x7f10012e;
        public static final int yang_add = 0x7f10012f;
        public static final int yang_ce = 0x7f100130;
        public static final int yes = 0x7f100131;
        public static final int zhenc = 0x7f100132;
    }

    public static final class style {
        private style() {}

        public static final int SplashTheme = 0x7f110177;
        public static final int Theme_ColorImeter = 0x7f110205;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
        public static final int filepaths = 0x7f130002;
    }
}
