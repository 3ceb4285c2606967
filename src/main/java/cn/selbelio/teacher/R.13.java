package cn.selbelio.teacher;

public final class R {

	public static final class drawable {

		public static final int mylibrary_main_item_button_lightred_normol = 0x7f020fb4;

		public static final int mylibrary_main_item_button_lightred_pressed = 0x7f020fb5;

		public static final int mylibrary_main_item_button_pressed = 0x7f020fb6;

		public static final int mylibrary_main_print_btn_background = 0x7f020fb7;

		public static final int mylibrary_main_student_group_noselect_background = 0x7f020fb8;

		public static final int mylibrary_main_student_group_select_background = 0x7f020fb9;

		public static final int mylibrary_title_student_noselect_background = 0x7f020fba;

		public static final int mylibrary_title_student_select_background = 0x7f020fbb;

		public static final int mylibrary_title_teacher_noselect_background = 0x7f020fbc;

		public static final int mylibrary_title_teacher_select_background = 0x7f020fbd;

		public static final int newform_edit = 0x7f020fbe;

		public static final int newform_titile = 0x7f020fbf;

		public static final int otherlibrary_mostwelcome_background = 0x7f020fc0;

		public static final int otherlibrary_story_background = 0x7f020fc1;

		public static final int otherlibrary_weeksort_background = 0x7f020fc2;

		public static final int phonenotuse = 0x7f020fc3;

		public static final int pizhu01 = 0x7f020fc4;

		public static final int pizhu02 = 0x7f020fc5;

		public static final int print_cover = 0x7f020fc6;

		public static final int productdetail_add_clicked = 0x7f020fc7;

		public static final int productdetail_add_disabled = 0x7f020fc8;

		public static final int productdetail_add_enabled = 0x7f020fc9;

		public static final int productdetail_delete_clicked = 0x7f020fca;

		public static final int productdetail_delete_disabled = 0x7f020fcb;

		public static final int productdetail_delete_enabled = 0x7f020fcc;

		public static final int progress_1 = 0x7f020fcd;

		public static final int progress_2 = 0x7f020fce;

		public static final int progress_3 = 0x7f020fcf;

		public static final int progress_4 = 0x7f020fd0;

		public static final int progress_5 = 0x7f020fd1;

		public static final int progress_6 = 0x7f020fd2;

		public static final int progress_7 = 0x7f020fd3;

		public static final int progress_8 = 0x7f020fd4;

		public static final int progress_compete_finish = 0x7f020fd5;

		public static final int progress_round = 0x7f020fd6;

		public static final int progress_round2 = 0x7f020fd7;

		public static final int res_centre_res_centre_indent = 0x7f020fd8;

		public static final int seekbar_style = 0x7f020fd9;

		public static final int shake_umeng_socialize_close = 0x7f020fda;

		public static final int shake_umeng_socialize_close_button_style = 0x7f020fdb;

		public static final int shake_umeng_socialize_close_pressed = 0x7f020fdc;

		public static final int shake_umeng_socialize_edittext_corner = 0x7f020fdd;

		public static final int shake_umeng_socialize_imgview_border = 0x7f020fde;

		public static final int shake_umeng_socialize_preview_edit_corners_style = 0x7f020fdf;

		public static final int shake_umeng_socialize_shake_layout_corner = 0x7f020fe0;

		public static final int shake_umeng_socialize_share_btn_style = 0x7f020fe1;

		public static final int slide_menu_bg = 0x7f020fe2;

		public static final int social_introduce = 0x7f020fe3;

		public static final int socialize_banner_module = 0x7f020fe4;

		public static final int startprogressdialogs = 0x7f020fe5;

		public static final int test = 0x7f020fe6;

		public static final int text_frame = 0x7f020fe7;

		public static final int textframe = 0x7f020fe8;

		public static final int textview_frame_black = 0x7f020fe9;

		public static final int textview_frame_glay = 0x7f020fea;

		public static final int textview_frame_glay_pressed = 0x7f020feb;

		public static final int title_readbook_compet = 0x7f020fec;

		public static final int title_readbook_popular = 0x7f020fed;

		public static final int title_readbook_rank = 0x7f020fee;

		public static final int umeng_default_avatar = 0x7f020fef;

		public static final int umeng_example_shape_gradient_grey_7 = 0x7f020ff0;

		public static final int umeng_example_shape_hollow_grey = 0x7f020ff1;

		public static final int umeng_example_socialize_action_icon = 0x7f020ff2;

		public static final int umeng_example_socialize_personal = 0x7f020ff3;

		public static final int umeng_example_socialize_wel = 0x7f020ff4;

		public static final int umeng_socialize_action_back = 0x7f020ff5;

		public static final int umeng_socialize_action_back_normal = 0x7f020ff6;

		public static final int umeng_socialize_action_back_selected = 0x7f020ff7;

		public static final int umeng_socialize_action_like = 0x7f020ff8;

		public static final int umeng_socialize_action_personal_icon = 0x7f020ff9;

		public static final int umeng_socialize_action_personal_normal = 0x7f020ffa;

		public static final int umeng_socialize_action_personal_selected = 0x7f020ffb;

		public static final int umeng_socialize_action_share_icon = 0x7f020ffc;

		public static final int umeng_socialize_action_share_normal = 0x7f020ffd;

		public static final int umeng_socialize_action_share_selected = 0x7f020ffe;

		public static final int umeng_socialize_action_unlike = 0x7f020fff;

		public static final int umeng_socialize_actionbar_bg = 0x7f021000;

		public static final int umeng_socialize_at_button = 0x7f021001;

		public static final int umeng_socialize_at_normal = 0x7f021002;

		public static final int umeng_socialize_at_selected = 0x7f021003;

		public static final int umeng_socialize_bind_bg = 0x7f021004;

		public static final int umeng_socialize_button_blue = 0x7f021005;

		public static final int umeng_socialize_button_grey = 0x7f021006;

		public static final int umeng_socialize_button_grey_blue = 0x7f021007;

		public static final int umeng_socialize_button_login = 0x7f021008;

		public static final int umeng_socialize_button_login_normal = 0x7f021009;

		public static final int umeng_socialize_button_login_pressed = 0x7f02100a;

		public static final int umeng_socialize_button_red = 0x7f02100b;

		public static final int umeng_socialize_button_red_blue = 0x7f02100c;

		public static final int umeng_socialize_button_white = 0x7f02100d;

		public static final int umeng_socialize_button_white_blue = 0x7f02100e;

		public static final int umeng_socialize_checked = 0x7f02100f;

		public static final int umeng_socialize_comment_bg = 0x7f021010;

		public static final int umeng_socialize_comment_icon = 0x7f021011;

		public static final int umeng_socialize_comment_item_bg_shape = 0x7f021012;

		public static final int umeng_socialize_comment_normal = 0x7f021013;

		public static final int umeng_socialize_comment_selected = 0x7f021014;

		public static final int umeng_socialize_commnet_header_bg = 0x7f021015;

		public static final int umeng_socialize_default_avatar = 0x7f021016;

		public static final int umeng_socialize_divider_line = 0x7f021017;

		public static final int umeng_socialize_douban_off = 0x7f021018;

		public static final int umeng_socialize_douban_on = 0x7f021019;

		public static final int umeng_socialize_evernote = 0x7f02101a;

		public static final int umeng_socialize_evernote_gray = 0x7f02101b;

		public static final int umeng_socialize_example_setting = 0x7f02101c;

		public static final int umeng_socialize_facebook = 0x7f02101d;

		public static final int umeng_socialize_facebook_close = 0x7f02101e;

		public static final int umeng_socialize_facebook_off = 0x7f02101f;

		public static final int umeng_socialize_fetch_image = 0x7f021020;

		public static final int umeng_socialize_fetch_location_disabled = 0x7f021021;

		public static final int umeng_socialize_follow_check = 0x7f021022;

		public static final int umeng_socialize_follow_off = 0x7f021023;

		public static final int umeng_socialize_follow_on = 0x7f021024;

		public static final int umeng_socialize_gmail_off = 0x7f021025;

		public static final int umeng_socialize_gmail_on = 0x7f021026;

		public static final int umeng_socialize_google = 0x7f021027;

		public static final int umeng_socialize_instagram_off = 0x7f021028;

		public static final int umeng_socialize_instagram_on = 0x7f021029;

		public static final int umeng_socialize_laiwang = 0x7f02102a;

		public static final int umeng_socialize_laiwang_dynamic = 0x7f02102b;

		public static final int umeng_socialize_laiwang_dynamic_gray = 0x7f02102c;

		public static final int umeng_socialize_laiwang_gray = 0x7f02102d;

		public static final int umeng_socialize_light_bar_bg = 0x7f02102e;

		public static final int umeng_socialize_light_bar_bg_pad = 0x7f02102f;

		public static final int umeng_socialize_linkedin = 0x7f021030;

		public static final int umeng_socialize_linkedin_gray = 0x7f021031;

		public static final int umeng_socialize_location_grey = 0x7f021032;

		public static final int umeng_socialize_location_ic = 0x7f021033;

		public static final int umeng_socialize_location_mark = 0x7f021034;

		public static final int umeng_socialize_location_off = 0x7f021035;

		public static final int umeng_socialize_location_on = 0x7f021036;

		public static final int umeng_socialize_nav_bar_bg = 0x7f021037;

		public static final int umeng_socialize_nav_bar_bg_pad = 0x7f021038;

		public static final int umeng_socialize_oauth_check = 0x7f021039;

		public static final int umeng_socialize_oauth_check_off = 0x7f02103a;

		public static final int umeng_socialize_oauth_check_on = 0x7f02103b;

		public static final int umeng_socialize_pinterest = 0x7f02103c;

		public static final int umeng_socialize_pinterest_gray = 0x7f02103d;

		public static final int umeng_socialize_pocket = 0x7f02103e;

		public static final int umeng_socialize_pocket_gray = 0x7f02103f;

		public static final int umeng_socialize_pulltorefresh_arrow = 0x7f021040;

		public static final int umeng_socialize_pv = 0x7f021041;

		public static final int umeng_socialize_qq_off = 0x7f021042;

		public static final int umeng_socialize_qq_on = 0x7f021043;

		public static final int umeng_socialize_qzone_off = 0x7f021044;

		public static final int umeng_socialize_qzone_on = 0x7f021045;

		public static final int umeng_socialize_refersh = 0x7f021046;

		public static final int umeng_socialize_renren_off = 0x7f021047;

		public static final int umeng_socialize_renren_on = 0x7f021048;

		public static final int umeng_socialize_search_icon = 0x7f021049;

		public static final int umeng_socialize_shape_solid_black = 0x7f02104a;

		public static final int umeng_socialize_shape_solid_grey = 0x7f02104b;

		public static final int umeng_socialize_share_music = 0x7f02104c;

		public static final int umeng_socialize_share_pic = 0x7f02104d;

		public static final int umeng_socialize_share_to_button = 0x7f02104e;

		public static final int umeng_socialize_share_transparent_corner = 0x7f02104f;

		public static final int umeng_socialize_share_video = 0x7f021050;

		public static final int umeng_socialize_shareboard_item_background = 0x7f021051;

		public static final int umeng_socialize_sidebar_normal = 0x7f021052;

		public static final int umeng_socialize_sidebar_selected = 0x7f021053;

		public static final int umeng_socialize_sidebar_selector = 0x7f021054;

		public static final int umeng_socialize_sina_off = 0x7f021055;

		public static final int umeng_socialize_sina_on = 0x7f021056;

		public static final int umeng_socialize_sms_off = 0x7f021057;

		public static final int umeng_socialize_sms_on = 0x7f021058;

		public static final int umeng_socialize_title_back_bt = 0x7f021059;

		public static final int umeng_socialize_title_back_bt_normal = 0x7f02105a;

		public static final int umeng_socialize_title_back_bt_selected = 0x7f02105b;

		public static final int umeng_socialize_title_right_bt = 0x7f02105c;

		public static final int umeng_socialize_title_right_bt_normal = 0x7f02105d;

		public static final int umeng_socialize_title_right_bt_selected = 0x7f02105e;

		public static final int umeng_socialize_title_tab_button_left = 0x7f02105f;

		public static final int umeng_socialize_title_tab_button_right = 0x7f021060;

		public static final int umeng_socialize_title_tab_left_normal = 0x7f021061;

		public static final int umeng_socialize_title_tab_left_pressed = 0x7f021062;

		public static final int umeng_socialize_title_tab_right_normal = 0x7f021063;

		public static final int umeng_socialize_title_tab_right_pressed = 0x7f021064;

		public static final int umeng_socialize_twitter = 0x7f021065;

		public static final int umeng_socialize_tx_off = 0x7f021066;

		public static final int umeng_socialize_tx_on = 0x7f021067;

		public static final int umeng_socialize_wechat = 0x7f021068;

		public static final int umeng_socialize_wechat_gray = 0x7f021069;

		public static final int umeng_socialize_window_shadow_pad = 0x7f02106a;

		public static final int umeng_socialize_wxcircle = 0x7f02106b;

		public static final int umeng_socialize_wxcircle_gray = 0x7f02106c;

		public static final int umeng_socialize_x_button = 0x7f02106d;

		public static final int umeng_socialize_yixin = 0x7f02106e;

		public static final int umeng_socialize_yixin_circle = 0x7f02106f;

		public static final int umeng_socialize_yixin_circle_gray = 0x7f021070;

		public static final int umeng_socialize_yixin_gray = 0x7f021071;

		public static final int umeng_socialize_ynote = 0x7f021072;

		public static final int umeng_socialize_ynote_gray = 0x7f021073;

		public static final int umeng_strock_bg_1 = 0x7f021074;

		public static final int umeng_strock_bg_high_light = 0x7f021075;

		public static final int usecenterbackground = 0x7f021076;

		public static final int usercenter_edit = 0x7f021077;

		public static final int usercenter_mybook_item_continue_background = 0x7f021078;

		public static final int usercenter_mybook_item_delete_background = 0x7f021079;

		public static final int usercenter_mybook_item_publish = 0x7f02107a;

		public static final int usercenter_mybook_item_publish_background = 0x7f02107b;

		public static final int usercenter_mybook_item_publish_pressed = 0x7f02107c;

		public static final int usercenter_usermanager_myfriend_item_button = 0x7f02107d;

		public static final int usercenter_usermanager_myfriend_item_button_background = 0x7f02107e;

		public static final int usercenter_usermanager_myfriend_item_button_pressed = 0x7f02107f;

		public static final int usercenter_usermessage_background = 0x7f021080;

		public static final int usercenter_usermessage_edit_activity = 0x7f021081;

		public static final int usercenter_usermessage_edit_background = 0x7f021082;

		public static final int usercenter_usermessage_edit_guide = 0x7f021083;

		public static final int usercenter_usermessage_edit_long = 0x7f021084;

		public static final int usercenter_usermessage_edit_long_activity = 0x7f021085;

		public static final int usercenter_usermessage_edit_long_background = 0x7f021086;

		public static final int usercenter_usermessage_edit_normal = 0x7f021087;

		public static final int usercenter_usermessage_edit_sex_guide = 0x7f021088;

		public static final int usercenter_usermessage_edit_short = 0x7f021089;

		public static final int usercenter_usermessage_edit_short_activity = 0x7f02108a;

		public static final int usercenter_usermessage_edit_short_background = 0x7f02108b;

		public static final int usercenter_usermessage_photo_background = 0x7f02108c;

		public static final int usercenter_usermessage_score = 0x7f02108d;

		public static final int usercenter_usermessage_score_background = 0x7f02108e;

		public static final int usercenter_usermessage_show_bg = 0x7f02108f;

		public static final int usercentermessage = 0x7f021090;

		public static final int usercomment_border = 0x7f021091;

		public static final int usercomment_pizhu_hidden = 0x7f021092;

		public static final int usercomment_pizhu_show = 0x7f021093;

		public static final int usercomments_check_item1_brush1 = 0x7f021094;

		public static final int usercomments_check_item1_brush2 = 0x7f021095;

		public static final int usercomments_check_item1_color_blue = 0x7f021096;

		public static final int usercomments_check_item1_color_green = 0x7f021097;

		public static final int usercomments_check_item1_color_orange = 0x7f021098;

		public static final int usercomments_check_item1_color_red = 0x7f021099;

		public static final int usercomments_check_item1_color_yellow = 0x7f02109a;

		public static final int usercomments_check_item1_return = 0x7f02109b;

		public static final int usercomments_check_item1_rubber = 0x7f02109c;

		public static final int usercomments_check_item1_text = 0x7f02109d;

		public static final int usercommentswork_btn_left = 0x7f02109e;

		public static final int usercommentswork_btn_right = 0x7f02109f;

		public static final int usergroup_add_background = 0x7f0210a0;

		public static final int userloginedit = 0x7f0210a1;

		public static final int userremendmessage_btn_click_background = 0x7f0210a2;

		public static final int userremendmessage_btn_normal_background = 0x7f0210a3;

		public static final int verticalline = 0x7f0210a4;

		public static final int weixin_icon = 0x7f0210a5;

		public static final int wheel_bg = 0x7f0210a6;

		public static final int wheel_val = 0x7f0210a7;

		public static final int witepoint = 0x7f0210a8;

		public static final int wxcircel = 0x7f0210a9;
	}

	public static final class dimen {

		public static final int actionbar_height = 0x7f060aa5;

		public static final int actionbar_item_height = 0x7f060aa6;

		public static final int actionbar_item_width = 0x7f060aa7;

		public static final int activity_horizontal_margin = 0x7f060aa4;

		public static final int activity_vertical_margin = 0x7f060aa8;

		public static final int alphabet_size = 0x7f060aa9;

		public static final int bg_grid_cell = 0x7f060aaa;

		public static final int big_margin = 0x7f060aab;

		public static final int body_padding_large = 0x7f060aac;

		public static final int body_padding_medium = 0x7f060aad;

		public static final int btn_height01 = 0x7f060aae;

		public static final int dialog_big_height = 0x7f060aaf;

		public static final int dialog_big_width = 0x7f060ab0;

		public static final int dialog_middle_height = 0x7f060ab1;

		public static final int dialog_middle_width = 0x7f060ab2;

		public static final int dialog_small_height = 0x7f060ab3;

		public static final int dialog_small_width = 0x7f060ab4;

		public static final int height_1000_1000 = 0x7f0602d3;

		public static final int height_100_1000 = 0x7f0602d4;

		public static final int height_101_1000 = 0x7f0602d5;

		public static final int height_102_1000 = 0x7f0602d6;

		public static final int height_103_1000 = 0x7f0602d7;

		public static final int height_104_1000 = 0x7f0602d8;

		public static final int height_105_1000 = 0x7f0602d9;

		public static final int height_106_1000 = 0x7f0602da;

		public static final int height_107_1000 = 0x7f0602db;

		public static final int height_108_1000 = 0x7f0602dc;

		public static final int height_109_1000 = 0x7f0602dd;

		public static final int height_10_1000 = 0x7f0602de;

		public static final int height_110_1000 = 0x7f0602df;

		public static final int height_111_1000 = 0x7f0602e0;

		public static final int height_112_1000 = 0x7f0602e1;

		public static final int height_113_1000 = 0x7f0602e2;

		public static final int height_114_1000 = 0x7f0602e3;

		public static final int height_115_1000 = 0x7f0602e4;

		public static final int height_116_1000 = 0x7f0602e5;

		public static final int height_117_1000 = 0x7f0602e6;

		public static final int height_118_1000 = 0x7f0602e7;

		public static final int height_119_1000 = 0x7f0602e8;

		public static final int height_11_1000 = 0x7f0602e9;

		public static final int height_120_1000 = 0x7f0602ea;

		public static final int height_121_1000 = 0x7f0602eb;

		public static final int height_122_1000 = 0x7f0602ec;

		public static final int height_123_1000 = 0x7f0602ed;

		public static final int height_124_1000 = 0x7f0602ee;

		public static final int height_125_1000 = 0x7f0602ef;

		public static final int height_126_1000 = 0x7f0602f0;

		public static final int height_127_1000 = 0x7f0602f1;

		public static final int height_128_1000 = 0x7f0602f2;

		public static final int height_129_1000 = 0x7f0602f3;

		public static final int height_12_1000 = 0x7f0602f4;

		public static final int height_130_1000 = 0x7f0602f5;

		public static final int height_131_1000 = 0x7f0602f6;

		public static final int height_132_1000 = 0x7f0602f7;

		public static final int height_133_1000 = 0x7f0602f8;

		public static final int height_134_1000 = 0x7f0602f9;

		public static final int height_135_1000 = 0x7f0602fa;

		public static final int height_136_1000 = 0x7f0602fb;

		public static final int height_137_1000 = 0x7f0602fc;

		public static final int height_138_1000 = 0x7f0602fd;

		public static final int height_139_1000 = 0x7f0602fe;

		public static final int height_13_1000 = 0x7f0602ff;

		public static final int height_140_1000 = 0x7f060300;

		public static final int height_141_1000 = 0x7f060301;

		public static final int height_142_1000 = 0x7f060302;

		public static final int height_143_1000 = 0x7f060303;

		public static final int height_144_1000 = 0x7f060304;

		public static final int height_145_1000 = 0x7f060305;

		public static final int height_146_1000 = 0x7f060306;

		public static final int height_147_1000 = 0x7f060307;

		public static final int height_148_1000 = 0x7f060308;

		public static final int height_149_1000 = 0x7f060309;

		public static final int height_14_1000 = 0x7f06030a;

		public static final int height_150_1000 = 0x7f06030b;

		public static final int height_151_1000 = 0x7f06030c;

		public static final int height_152_1000 = 0x7f06030d;

		public static final int height_153_1000 = 0x7f06030e;

		public static final int height_154_1000 = 0x7f06030f;

		public static final int height_155_1000 = 0x7f060310;

		public static final int height_156_1000 = 0x7f060311;

		public static final int height_157_1000 = 0x7f060312;

		public static final int height_158_1000 = 0x7f060313;

		public static final int height_159_1000 = 0x7f060314;

		public static final int height_15_1000 = 0x7f060315;

		public static final int height_160_1000 = 0x7f060316;

		public static final int height_161_1000 = 0x7f060317;

		public static final int height_162_1000 = 0x7f060318;

		public static final int height_163_1000 = 0x7f060319;

		public static final int height_164_1000 = 0x7f06031a;

		public static final int height_165_1000 = 0x7f06031b;

		public static final int height_166_1000 = 0x7f06031c;

		public static final int height_167_1000 = 0x7f06031d;

		public static final int height_168_1000 = 0x7f06031e;

		public static final int height_169_1000 = 0x7f06031f;

		public static final int height_16_1000 = 0x7f060320;

		public static final int height_170_1000 = 0x7f060321;

		public static final int height_171_1000 = 0x7f060322;

		public static final int height_172_1000 = 0x7f060323;

		public static final int height_173_1000 = 0x7f060324;

		public static final int height_174_1000 = 0x7f060325;

		public static final int height_175_1000 = 0x7f060326;

		public static final int height_176_1000 = 0x7f060327;

		public static final int height_177_1000 = 0x7f060328;

		public static final int height_178_1000 = 0x7f060329;

		public static final int height_179_1000 = 0x7f06032a;

		public static final int height_17_1000 = 0x7f06032b;

		public static final int height_180_1000 = 0x7f06032c;

		public static final int height_181_1000 = 0x7f06032d;

		public static final int height_182_1000 = 0x7f06032e;

		public static final int height_183_1000 = 0x7f06032f;

		public static final int height_184_1000 = 0x7f060330;

		public static final int height_185_1000 = 0x7f060331;

		public static final int height_186_1000 = 0x7f060332;

		public static final int height_187_1000 = 0x7f060333;

		public static final int height_188_1000 = 0x7f060334;

		public static final int height_189_1000 = 0x7f060335;

		public static final int height_18_1000 = 0x7f060336;

		public static final int height_190_1000 = 0x7f060337;

		public static final int height_191_1000 = 0x7f060338;

		public static final int height_192_1000 = 0x7f060339;

		public static final int height_193_1000 = 0x7f06033a;

		public static final int height_194_1000 = 0x7f06033b;

		public static final int height_195_1000 = 0x7f06033c;

		public static final int height_196_1000 = 0x7f06033d;

		public static final int height_197_1000 = 0x7f06033e;

		public static final int height_198_1000 = 0x7f06033f;

		public static final int height_199_1000 = 0x7f060340;

		public static final int height_19_1000 = 0x7f060341;

		public static final int height_1_1000 = 0x7f060342;

		public static final int height_200_1000 = 0x7f060343;

		public static final int height_201_1000 = 0x7f060344;

		public static final int height_202_1000 = 0x7f060345;

		public static final int height_203_1000 = 0x7f060346;

		public static final int height_204_1000 = 0x7f060347;

		public static final int height_205_1000 = 0x7f060348;

		public static final int height_206_1000 = 0x7f060349;

		public static final int height_207_1000 = 0x7f06034a;

		public static final int height_208_1000 = 0x7f06034b;

		public static final int height_209_1000 = 0x7f06034c;

		public static final int height_20_1000 = 0x7f06034d;

		public static final int height_210_1000 = 0x7f06034e;

		public static final int height_211_1000 = 0x7f06034f;

		public static final int height_212_1000 = 0x7f060350;

		public static final int height_213_1000 = 0x7f060351;
	}

}
