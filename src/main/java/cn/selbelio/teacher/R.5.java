package cn.selbelio.teacher;

public final class R {

	public static final class drawable {

		public static final int guide_progress_16 = 0x7f020233;

		public static final int guide_progress_17 = 0x7f020234;

		public static final int guide_progress_18 = 0x7f020235;

		public static final int guide_progress_19 = 0x7f020236;

		public static final int guide_progress_2 = 0x7f020237;

		public static final int guide_progress_20 = 0x7f020238;

		public static final int guide_progress_21 = 0x7f020239;

		public static final int guide_progress_22 = 0x7f02023a;

		public static final int guide_progress_23 = 0x7f02023b;

		public static final int guide_progress_3 = 0x7f02023c;

		public static final int guide_progress_4 = 0x7f02023d;

		public static final int guide_progress_5 = 0x7f02023e;

		public static final int guide_progress_6 = 0x7f02023f;

		public static final int guide_progress_7 = 0x7f020240;

		public static final int guide_progress_8 = 0x7f020241;

		public static final int guide_progress_9 = 0x7f020242;

		public static final int home_mbank_1_clicked = 0x7f020243;

		public static final int home_mbank_1_normal = 0x7f020244;

		public static final int home_mbank_2_clicked = 0x7f020245;

		public static final int home_mbank_2_normal = 0x7f020246;

		public static final int home_mbank_3_clicked = 0x7f020247;

		public static final int home_mbank_3_normal = 0x7f020248;

		public static final int home_mbank_4_clicked = 0x7f020249;

		public static final int home_mbank_4_normal = 0x7f02024a;

		public static final int home_mbank_6_clicked = 0x7f02024b;

		public static final int home_mbank_6_normal = 0x7f02024c;

		public static final int huadong = 0x7f02024d;

		public static final int huadong01 = 0x7f02024e;

		public static final int huadong02 = 0x7f02024f;

		public static final int huadong03 = 0x7f020250;

		public static final int huadong04 = 0x7f020251;

		public static final int huadong05 = 0x7f020252;

		public static final int huadong06 = 0x7f020253;

		public static final int huadong07 = 0x7f020254;

		public static final int huadong08 = 0x7f020255;

		public static final int ic_ani_large_activity = 0x7f020256;

		public static final int ic_ani_large_normal = 0x7f020257;

		public static final int ic_ani_small_activity = 0x7f020258;

		public static final int ic_ani_small_normal = 0x7f020259;

		public static final int ic_bg_boat = 0x7f02025a;

		public static final int ic_bg_boat01 = 0x7f02025b;

		public static final int ic_bg_chest = 0x7f02025c;

		public static final int ic_bg_chest01 = 0x7f02025d;

		public static final int ic_bg_ship = 0x7f02025e;

		public static final int ic_bg_ship01 = 0x7f02025f;

		public static final int ic_bg_whale = 0x7f020260;

		public static final int ic_bg_whale01 = 0x7f020261;

		public static final int ic_bgcolour_large_activity = 0x7f020262;

		public static final int ic_bgcolour_large_normal = 0x7f020263;

		public static final int ic_bgcolour_small_activity = 0x7f020264;

		public static final int ic_bgcolour_small_normal = 0x7f020265;

		public static final int ic_bookmanger_normal = 0x7f020266;

		public static final int ic_bookmanger_selected = 0x7f020267;

		public static final int ic_broadcast_activity = 0x7f020268;

		public static final int ic_broadcast_normal = 0x7f020269;

		public static final int ic_brush_large_activity = 0x7f02026a;

		public static final int ic_brush_large_normal = 0x7f02026b;

		public static final int ic_brush_small_activity = 0x7f02026c;

		public static final int ic_brush_small_normal = 0x7f02026d;

		public static final int ic_camera_button = 0x7f02026e;

		public static final int ic_center = 0x7f02026f;

		public static final int ic_center_class_one = 0x7f020270;

		public static final int ic_center_class_onehead = 0x7f020271;

		public static final int ic_center_class_otherhead = 0x7f020272;

		public static final int ic_center_class_three = 0x7f020273;

		public static final int ic_center_class_threehead = 0x7f020274;

		public static final int ic_center_class_two = 0x7f020275;

		public static final int ic_center_class_twohead = 0x7f020276;

		public static final int ic_center_figure_normal = 0x7f020277;

		public static final int ic_center_finished = 0x7f020278;

		public static final int ic_center_friend_examine_normal = 0x7f020279;

		public static final int ic_center_friend_examine_pressed = 0x7f02027a;

		public static final int ic_center_pressed = 0x7f02027b;

		public static final int ic_center_send_a_letter_here_normal = 0x7f02027c;

		public static final int ic_center_tiger = 0x7f02027d;

		public static final int ic_center_unpay = 0x7f02027e;

		public static final int ic_center_unpay_delete_normal = 0x7f02027f;

		public static final int ic_center_unpay_delete_pressed = 0x7f020280;

		public static final int ic_center_unpayinter_normal = 0x7f020281;

		public static final int ic_center_unpayinter_pressed = 0x7f020282;

		public static final int ic_centre_indent_alipay = 0x7f020283;

		public static final int ic_centre_indent_wechat = 0x7f020284;

		public static final int ic_changecover_share_activiacted = 0x7f020285;

		public static final int ic_changecover_share_normal = 0x7f020286;

		public static final int ic_city_large_activty = 0x7f020287;

		public static final int ic_city_large_normal = 0x7f020288;

		public static final int ic_city_small_activty = 0x7f020289;

		public static final int ic_city_small_normal = 0x7f02028a;

		public static final int ic_class_add = 0x7f02028b;

		public static final int ic_class_add_classmate_normal = 0x7f02028c;

		public static final int ic_class_add_classmate_pressed = 0x7f02028d;

		public static final int ic_class_homework_new = 0x7f02028e;

		public static final int ic_class_parter_inter = 0x7f02028f;

		public static final int ic_close = 0x7f020290;

		public static final int ic_close01 = 0x7f020291;

		public static final int ic_close1 = 0x7f020292;

		public static final int ic_closework = 0x7f020293;

		public static final int ic_collect_delete_activity = 0x7f020294;

		public static final int ic_collect_delete_normal = 0x7f020295;

		public static final int ic_collect_large_normal = 0x7f020296;

		public static final int ic_collect_normal = 0x7f020297;

		public static final int ic_collect_selected = 0x7f020298;

		public static final int ic_color_select = 0x7f020299;

		public static final int ic_countryside_large_activty = 0x7f02029a;

		public static final int ic_countryside_large_normal = 0x7f02029b;

		public static final int ic_countryside_samll_activty = 0x7f02029c;

		public static final int ic_countryside_samll_normal = 0x7f02029d;

		public static final int ic_delete_activity = 0x7f02029e;

		public static final int ic_delete_enabled = 0x7f02029f;

		public static final int ic_delete_normal = 0x7f0202a0;

		public static final int ic_editpage_text_color_transparent = 0x7f0202a1;

		public static final int ic_eraser_large_activity = 0x7f0202a2;

		public static final int ic_eraser_large_normal = 0x7f0202a3;

		public static final int ic_eraser_small_activity = 0x7f0202a4;

		public static final int ic_eraser_small_normal = 0x7f0202a5;

		public static final int ic_famousbook_cancel_activity = 0x7f0202a6;

		public static final int ic_famousbook_cancel_normal = 0x7f0202a7;

		public static final int ic_famousbook_dub_activity = 0x7f0202a8;

		public static final int ic_famousbook_dub_normal = 0x7f0202a9;

		public static final int ic_famousbook_keep_activity = 0x7f0202aa;

		public static final int ic_famousbook_keep_normal = 0x7f0202ab;

		public static final int ic_famousbook_share_friend_normal = 0x7f0202ac;

		public static final int ic_famousbook_share_wechat_normal = 0x7f0202ad;

		public static final int ic_famousbook_tape_activity = 0x7f0202ae;

		public static final int ic_famousbook_tape_normal = 0x7f0202af;

		public static final int ic_famousbook_voluntarily_pagedown_activity = 0x7f0202b0;

		public static final int ic_famousbook_voluntarily_pagedown_normal = 0x7f0202b1;

		public static final int ic_font_activity_1 = 0x7f0202b2;

		public static final int ic_font_activity_2 = 0x7f0202b3;

		public static final int ic_font_activity_3 = 0x7f0202b4;

		public static final int ic_font_large_activity = 0x7f0202b5;

		public static final int ic_font_large_normal = 0x7f0202b6;

		public static final int ic_font_normal_1 = 0x7f0202b7;

		public static final int ic_font_normal_2 = 0x7f0202b8;

		public static final int ic_font_normal_3 = 0x7f0202b9;

		public static final int ic_font_small_activity = 0x7f0202ba;

		public static final int ic_font_small_normal = 0x7f0202bb;

		public static final int ic_fontcolor_large_activity = 0x7f0202bc;

		public static final int ic_fontcolor_large_normal = 0x7f0202bd;

		public static final int ic_fontcolor_small_activity = 0x7f0202be;

		public static final int ic_fontcolor_small_normal = 0x7f0202bf;

		public static final int ic_forest_large_activty = 0x7f0202c0;

		public static final int ic_forest_large_normal = 0x7f0202c1;

		public static final int ic_forest_small_activty = 0x7f0202c2;

		public static final int ic_forest_small_normal = 0x7f0202c3;

		public static final int ic_homework_back = 0x7f0202c4;

		public static final int ic_homework_left_normal = 0x7f0202c5;

		public static final int ic_homework_left_pressed = 0x7f0202c6;

		public static final int ic_homework_right_normal = 0x7f0202c7;

		public static final int ic_homework_right_pressed = 0x7f0202c8;

		public static final int ic_hum_large_activity = 0x7f0202c9;

		public static final int ic_hum_large_normal = 0x7f0202ca;

		public static final int ic_hum_small_activity = 0x7f0202cb;

		public static final int ic_hum_small_normal = 0x7f0202cc;

		public static final int ic_img_back = 0x7f0202cd;

		public static final int ic_img_upadown = 0x7f0202ce;

		public static final int ic_launcher = 0x7f0202cf;

		public static final int ic_library_back = 0x7f0202d0;

		public static final int ic_library_back01 = 0x7f0202d1;

		public static final int ic_library_back_pressed = 0x7f0202d2;

		public static final int ic_library_book_comment_send_normal = 0x7f0202d3;

		public static final int ic_library_book_comment_send_pressed = 0x7f0202d4;

		public static final int ic_library_mybookrack_mark = 0x7f0202d5;

		public static final int ic_library_save = 0x7f0202d6;

		public static final int ic_library_save01 = 0x7f0202d7;

		public static final int ic_library_save_pressed = 0x7f0202d8;

		public static final int ic_library_title_library = 0x7f0202d9;

		public static final int ic_library_title_library01 = 0x7f0202da;

		public static final int ic_library_title_masterwork = 0x7f0202db;

		public static final int ic_library_title_masterwork01 = 0x7f0202dc;

		public static final int ic_library_title_mystory = 0x7f0202dd;

		public static final int ic_library_title_mystory01 = 0x7f0202de;

		public static final int ic_library_title_otherstory = 0x7f0202df;

		public static final int ic_library_title_otherstory01 = 0x7f0202e0;

		public static final int ic_like = 0x7f0202e1;

		public static final int ic_lookbook = 0x7f0202e2;

		public static final int ic_manage_activity = 0x7f0202e3;

		public static final int ic_manage_normal = 0x7f0202e4;

		public static final int ic_material_deblocking_activity = 0x7f0202e5;

		public static final int ic_material_deblocking_normal = 0x7f0202e6;

		public static final int ic_material_lock_activity = 0x7f0202e7;

		public static final int ic_material_lock_normal = 0x7f0202e8;

		public static final int ic_order_sorrw = 0x7f0202e9;

		public static final int ic_paintingbrush_large_activity = 0x7f0202ea;

		public static final int ic_paintingbrush_large_normal = 0x7f0202eb;

		public static final int ic_paintingbrush_small_activity = 0x7f0202ec;

		public static final int ic_paintingbrush_small_normal = 0x7f0202ed;

		public static final int ic_pay_choice = 0x7f0202ee;

		public static final int ic_pay_nochoice = 0x7f0202ef;

		public static final int ic_pay_weixin = 0x7f0202f0;

		public static final int ic_pay_zhifubao = 0x7f0202f1;

		public static final int ic_pen_large_activity = 0x7f0202f2;

		public static final int ic_pen_large_normal = 0x7f0202f3;

		public static final int ic_pen_small_activity = 0x7f0202f4;

		public static final int ic_pen_small_normal = 0x7f0202f5;

		public static final int ic_pencil_large_activity = 0x7f0202f6;

		public static final int ic_pencil_large_normal = 0x7f0202f7;

		public static final int ic_pencil_small_activity = 0x7f0202f8;

		public static final int ic_pencil_small_normal = 0x7f0202f9;

		public static final int ic_plant_large_activity = 0x7f0202fa;

		public static final int ic_plant_large_normal = 0x7f0202fb;

		public static final int ic_plant_small_activity = 0x7f0202fc;

		public static final int ic_plant_small_normal = 0x7f0202fd;

		public static final int ic_prop_large_activity = 0x7f0202fe;

		public static final int ic_prop_large_normal = 0x7f0202ff;

		public static final int ic_prop_small_activity = 0x7f020300;

		public static final int ic_prop_small_normal = 0x7f020301;

		public static final int ic_quit_activity = 0x7f020302;

		public static final int ic_quit_normal = 0x7f020303;

		public static final int ic_readbook_back = 0x7f020304;

		public static final int ic_readbook_back_normal = 0x7f020305;

		public static final int ic_readbook_back_pressed = 0x7f020306;

		public static final int ic_readbook_backgrand_great = 0x7f020307;

		public static final int ic_readbook_color_blue_activiated = 0x7f020308;

		public static final int ic_readbook_color_blue_normal = 0x7f020309;

		public static final int ic_readbook_color_blue_pressed = 0x7f02030a;

		public static final int ic_readbook_color_deepblue_activiated = 0x7f02030b;

		public static final int ic_readbook_color_deepblue_normal = 0x7f02030c;

		public static final int ic_readbook_color_green_activiated = 0x7f02030d;

		public static final int ic_readbook_color_green_normal = 0x7f02030e;

		public static final int ic_readbook_color_green_pressed = 0x7f02030f;

		public static final int ic_readbook_color_orange_activiated = 0x7f020310;

		public static final int ic_readbook_color_orange_normal = 0x7f020311;

		public static final int ic_readbook_color_orange_pressed = 0x7f020312;

		public static final int ic_readbook_color_purple_activiated = 0x7f020313;

		public static final int ic_readbook_color_purple_normal = 0x7f020314;

		public static final int ic_readbook_color_red_activiated = 0x7f020315;

		public static final int ic_readbook_color_red_normal = 0x7f020316;

		public static final int ic_readbook_color_red_pressed = 0x7f020317;

		public static final int ic_readbook_color_right_normal = 0x7f020318;

		public static final int ic_readbook_color_yellow_activiated = 0x7f020319;

		public static final int ic_readbook_color_yellow_normal = 0x7f02031a;

		public static final int ic_readbook_color_yellow_pressed = 0x7f02031b;

		public static final int ic_readbook_compet_activity = 0x7f02031c;

		public static final int ic_readbook_compet_normal = 0x7f02031d;

		public static final int ic_readbook_compet_pressed = 0x7f02031e;

		public static final int ic_readbook_eraser_normal = 0x7f02031f;

		public static final int ic_readbook_eraser_pressed = 0x7f020320;

		public static final int ic_readbook_pen_big_activiated = 0x7f020321;

		public static final int ic_readbook_pen_big_pressed = 0x7f020322;

		public static final int ic_readbook_pen_mid_activiated = 0x7f020323;

		public static final int ic_readbook_pen_mid_normal = 0x7f020324;

		public static final int ic_readbook_pen_normal = 0x7f020325;

		public static final int ic_readbook_pen_small_activiated = 0x7f020326;

		public static final int ic_readbook_pen_small_pressed = 0x7f020327;

		public static final int ic_readbook_pencil_big_normal = 0x7f020328;

		public static final int ic_readbook_pencil_big_pressed = 0x7f020329;

		public static final int ic_readbook_pencil_small_normal = 0x7f02032a;

		public static final int ic_readbook_pencil_small_pressed = 0x7f02032b;

		public static final int ic_readbook_popular_activity = 0x7f02032c;

		public static final int ic_readbook_popular_normal = 0x7f02032d;

		public static final int ic_readbook_popular_pressed = 0x7f02032e;

		public static final int ic_readbook_rank_activity = 0x7f02032f;

		public static final int ic_readbook_rank_normal = 0x7f020330;

		public static final int ic_readbook_rank_pressed = 0x7f020331;

		public static final int ic_readbook_star_activated = 0x7f020332;

		public static final int ic_readbook_star_normal = 0x7f020333;

		public static final int ic_readbook_teacher_star0 = 0x7f020334;

		public static final int ic_readbook_teacher_star1 = 0x7f020335;

		public static final int ic_readbook_teacher_star2 = 0x7f020336;

		public static final int ic_readbook_teacher_star3 = 0x7f020337;

		public static final int ic_readbook_teacher_star4 = 0x7f020338;

		public static final int ic_readbook_teacher_star5 = 0x7f020339;

		public static final int ic_readbook_word_normal = 0x7f02033a;

		public static final int ic_readbook_word_pressed = 0x7f02033b;

		public static final int ic_record_activity = 0x7f02033c;

		public static final int ic_record_normal = 0x7f02033d;

		public static final int ic_register_pressed = 0x7f02033e;

		public static final int ic_renew_duration_activity = 0x7f02033f;

		public static final int ic_renew_duration_normal = 0x7f020340;

		public static final int ic_renew_duration_selected = 0x7f020341;

		public static final int ic_renew_duration_selected_activity = 0x7f020342;

		public static final int ic_rightward = 0x7f020343;

		public static final int ic_sea_large_activty = 0x7f020344;

		public static final int ic_sea_large_normal = 0x7f020345;

		public static final int ic_sea_small_activty = 0x7f020346;

		public static final int ic_sea_small_normal = 0x7f020347;

		public static final int ic_seleccover_color_activity = 0x7f020348;

		public static final int ic_seleccover_color_normal = 0x7f020349;

		public static final int ic_seleccover_text_activity = 0x7f02034a;

		public static final int ic_seleccover_text_normal = 0x7f02034b;

		public static final int ic_selectcover_left_arrow_activity = 0x7f02034c;

		public static final int ic_selectcover_left_arrow_normal = 0x7f02034d;

		public static final int ic_selectcover_right_arrow_activity = 0x7f02034e;

		public static final int ic_selectcover_right_arrow_normal = 0x7f02034f;

		public static final int ic_selectcover_share_normal = 0x7f020350;

		public static final int ic_selectcover_share_pressed = 0x7f020351;

		public static final int ic_send_share_normal = 0x7f020352;

		public static final int ic_send_share_pressed = 0x7f020353;

		public static final int ic_share_qq_normal = 0x7f020354;

		public static final int ic_share_qq_pressed = 0x7f020355;

		public static final int ic_share_sina_normal = 0x7f020356;

		public static final int ic_share_sina_pressed = 0x7f020357;

		public static final int ic_share_story_disable = 0x7f020358;

		public static final int ic_share_story_normal = 0x7f020359;

		public static final int ic_share_story_pressed = 0x7f02035a;

		public static final int ic_share_weixin_normal = 0x7f02035b;

		public static final int ic_share_weixin_pressed = 0x7f02035c;

		public static final int ic_share_weixinfriend_normal = 0x7f02035d;

		public static final int ic_share_weixinfriend_pressed = 0x7f02035e;

		public static final int ic_share_zone_normal = 0x7f02035f;

		public static final int ic_share_zone_pressed = 0x7f020360;

		public static final int ic_sky_large_activty = 0x7f020361;

		public static final int ic_sky_large_normal = 0x7f020362;

		public static final int ic_sky_small_activty = 0x7f020363;

		public static final int ic_sky_small_normal = 0x7f020364;

		public static final int ic_sorry = 0x7f020365;

		public static final int ic_storybook_batch_delete_normal = 0x7f020366;

		public static final int ic_storybook_batch_delete_selected = 0x7f020367;

		public static final int ic_student_works_class_activity = 0x7f020368;

		public static final int ic_student_works_class_normal = 0x7f020369;

		public static final int ic_student_works_class_select = 0x7f02036a;

		public static final int ic_student_works_print_activity = 0x7f02036b;

		public static final int ic_student_works_print_enable = 0x7f02036c;

		public static final int ic_student_works_print_normal = 0x7f02036d;

		public static final int ic_submit_competition_activity = 0x7f02036e;

		public static final int ic_submit_competition_normal = 0x7f02036f;

		public static final int ic_submit_competition_return_activity = 0x7f020370;

		public static final int ic_submit_competition_return_normal = 0x7f020371;

		public static final int ic_suspend_activity = 0x7f020372;

		public static final int ic_suspend_normal = 0x7f020373;

		public static final int ic_tape_large_activity = 0x7f020374;

		public static final int ic_tape_large_normal = 0x7f020375;

		public static final int ic_tape_small_activity = 0x7f020376;

		public static final int ic_tape_small_normal = 0x7f020377;

		public static final int ic_theme_large_activity = 0x7f020378;

		public static final int ic_theme_large_normal = 0x7f020379;

		public static final int ic_theme_small_activity = 0x7f02037a;

		public static final int ic_theme_small_normal = 0x7f02037b;

		public static final int ic_title_home_default = 0x7f02037c;

		public static final int ic_title_refresh_default = 0x7f02037d;

		public static final int ic_title_share_default = 0x7f02037e;

		public static final int ic_upload_activity = 0x7f02037f;

		public static final int ic_upload_normal = 0x7f020380;

		public static final int ic_word = 0x7f020381;

		public static final int ic_wordsize_large_activity = 0x7f020382;

		public static final int ic_wordsize_large_activity_1 = 0x7f020383;

		public static final int ic_wordsize_large_normal = 0x7f020384;

		public static final int ic_wordsize_large_normal_1 = 0x7f020385;

		public static final int ic_wordsize_small_activity = 0x7f020386;

		public static final int ic_wordsize_small_activity_1 = 0x7f020387;

		public static final int ic_wordsize_small_normal = 0x7f020388;

		public static final int ic_wordsize_small_normal_1 = 0x7f020389;

		public static final int ic_write_cancel_normal = 0x7f02038a;

		public static final int ic_write_cancel_pressed = 0x7f02038b;

		public static final int ic_write_word_voice_normal = 0x7f02038c;

		public static final int ic_write_word_voice_pressed = 0x7f02038d;

		public static final int ic_writestory_add_photo = 0x7f02038e;

		public static final int ic_writestory_add_photo01 = 0x7f02038f;

		public static final int ic_writestory_add_photo_pressed = 0x7f020390;

		public static final int ic_writestory_back = 0x7f020391;

		public static final int ic_writestory_back01 = 0x7f020392;

		public static final int ic_writestory_back_pressed = 0x7f020393;

		public static final int ic_writestory_bottom_arrow = 0x7f020394;

		public static final int ic_writestory_bottom_arrow01 = 0x7f020395;

		public static final int ic_writestory_bottom_arrow_pressed = 0x7f020396;

		public static final int ic_writestory_brushtool_brush_activated = 0x7f020397;

		public static final int ic_writestory_brushtool_brush_activated01 = 0x7f020398;

		public static final int ic_writestory_brushtool_brush_normal = 0x7f020399;

		public static final int ic_writestory_brushtool_brush_normal01 = 0x7f02039a;

		public static final int ic_writestory_brushtool_eraser_activated = 0x7f02039b;

		public static final int ic_writestory_brushtool_eraser_activated01 = 0x7f02039c;

		public static final int ic_writestory_brushtool_eraser_normal = 0x7f02039d;

		public static final int ic_writestory_brushtool_eraser_normal01 = 0x7f02039e;

		public static final int ic_writestory_brushtool_paint_activated = 0x7f02039f;

		public static final int ic_writestory_brushtool_paint_activated01 = 0x7f0203a0;

		public static final int ic_writestory_brushtool_paint_normal = 0x7f0203a1;

		public static final int ic_writestory_brushtool_paint_normal01 = 0x7f0203a2;

		public static final int ic_writestory_brushtool_pen_activated = 0x7f0203a3;

		public static final int ic_writestory_brushtool_pen_activated01 = 0x7f0203a4;

		public static final int ic_writestory_brushtool_pen_normal = 0x7f0203a5;

		public static final int ic_writestory_brushtool_pen_normal01 = 0x7f0203a6;

		public static final int ic_writestory_brushtool_pencil_activated = 0x7f0203a7;

		public static final int ic_writestory_brushtool_pencil_activated01 = 0x7f0203a8;

		public static final int ic_writestory_brushtool_pencil_normal = 0x7f0203a9;

		public static final int ic_writestory_brushtool_pencil_normal01 = 0x7f0203aa;

		public static final int ic_writestory_delete_normal = 0x7f0203ab;

	}
}
