package cn.selbelio.teacher;

public final class R {

    public static final class drawable {

        public static final int actionbar_back_indicator = 2130837504;

        public static final int actionbar_background = 2130837505;

        public static final int actionbar_btn = 2130837506;

        public static final int actionbar_btn_normal = 2130837507;

        public static final int actionbar_btn_pressed = 2130837508;

        public static final int actionbar_compat_background = 2130837509;

        public static final int actionbar_compat_logo = 2130837510;

        public static final int actionbar_compat_separator = 2130837511;

        public static final int bg_bg_choice = 2130837512;

        public static final int bg_bookmanger_selected = 2130837513;

        public static final int bg_bookstory_selected = 2130837514;

        public static final int bg_border_stroke = 2130837515;

        public static final int bg_btn_onclick_update = 2130837516;

        public static final int bg_center_class = 2130837517;

        public static final int bg_center_class_parter = 2130837518;

        public static final int bg_center_order = 2130837519;

        public static final int bg_changecover_background_book = 2130837520;

        public static final int bg_changecover_title_change = 2130837521;

        public static final int bg_changecover_title_change01 = 2130837522;

        public static final int bg_class_bigbird = 2130837523;

        public static final int bg_compete_success = 2130837524;

        public static final int bg_dialog_popbox_background = 2130837525;

        public static final int bg_editpage_addpage = 2130837526;

        public static final int bg_famousbook_end = 2130837527;

        public static final int bg_function = 2130837528;

        public static final int bg_guidance3 = 2130837529;

        public static final int bg_guidance4 = 2130837530;

        public static final int bg_guide_10_1 = 2130837531;

        public static final int bg_guide_10_2 = 2130837532;

        public static final int bg_guide_11_1 = 2130837533;

        public static final int bg_guide_11_2 = 2130837534;

        public static final int bg_guide_12_1 = 2130837535;

        public static final int bg_guide_12_2 = 2130837536;

        public static final int bg_guide_13_1 = 2130837537;

        public static final int bg_guide_13_2 = 2130837538;

        public static final int bg_guide_14_1 = 2130837539;

        public static final int bg_guide_14_2 = 2130837540;

        public static final int bg_guide_15_1 = 2130837541;

        public static final int bg_guide_15_2 = 2130837542;

        public static final int bg_guide_16_1 = 2130837543;

        public static final int bg_guide_16_2 = 2130837544;

        public static final int bg_guide_17_1 = 2130837545;

        public static final int bg_guide_17_2 = 2130837546;

        public static final int bg_guide_18_1 = 2130837547;

        public static final int bg_guide_18_2 = 2130837548;

        public static final int bg_guide_19_1 = 2130837549;

        public static final int bg_guide_19_2 = 2130837550;

        public static final int bg_guide_1_1 = 2130837551;

        public static final int bg_guide_1_2 = 2130837552;

        public static final int bg_guide_20_1 = 2130837553;

        public static final int bg_guide_20_2 = 2130837554;

        public static final int bg_guide_21_1 = 2130837555;

        public static final int bg_guide_21_2 = 2130837556;

        public static final int bg_guide_22_1 = 2130837557;

        public static final int bg_guide_22_2 = 2130837558;

        public static final int bg_guide_23_1 = 2130837559;

        public static final int bg_guide_23_2 = 2130837560;

        public static final int bg_guide_2_1 = 2130837561;

        public static final int bg_guide_2_2 = 2130837562;

        public static final int bg_guide_3_1 = 2130837563;

        public static final int bg_guide_3_2 = 2130837564;

        public static final int bg_guide_4_1 = 2130837565;

        public static final int bg_guide_4_2 = 2130837566;

        public static final int bg_guide_5_1 = 2130837567;

        public static final int bg_guide_5_2 = 2130837568;

        public static final int bg_guide_6_1 = 2130837569;

        public static final int bg_guide_6_2 = 2130837570;

        public static final int bg_guide_7_1 = 2130837571;

        public static final int bg_guide_7_2 = 2130837572;

        public static final int bg_guide_8_1 = 2130837573;

        public static final int bg_guide_8_2 = 2130837574;

        public static final int bg_guide_9_1 = 2130837575;

        public static final int bg_guide_9_2 = 2130837576;

        public static final int bg_homework = 2130837577;

        public static final int bg_img_bg_black = 2130837578;

        public static final int bg_img_choice = 2130837579;

        public static final int bg_img_choice2 = 2130837580;

        public static final int bg_img_role_black = 2130837581;

        public static final int bg_library = 2130837582;

        public static final int bg_library_book_comment_normal = 2130837583;

        public static final int bg_library_book_comment_pressed = 2130837584;

        public static final int bg_library_book_read = 2130837585;

        public static final int bg_library_bookrack_all = 2130837586;

        public static final int bg_library_bookrack_left = 2130837587;

        public static final int bg_library_bookrack_middle = 2130837588;

        public static final int bg_library_bookrack_right = 2130837589;

        public static final int bg_library_mybook_background = 2130837590;

        public static final int bg_library_mybookrack_left = 2130837591;

        public static final int bg_library_mybookrack_right = 2130837592;

        public static final int bg_library_mystory_background = 2130837593;

        public static final int bg_library_mystory_background1 = 2130837594;

        public static final int bg_material_dialog_box = 2130837595;

        public static final int bg_otherbook_exa1 = 2130837596;

        public static final int bg_otherbook_exa10 = 2130837597;

        public static final int bg_otherbook_exa2 = 2130837598;

        public static final int bg_otherbook_exa3 = 2130837599;

        public static final int bg_otherbook_exa4 = 2130837600;

        public static final int bg_otherbook_exa5 = 2130837601;

        public static final int bg_otherbook_exa6 = 2130837602;

        public static final int bg_otherbook_exa7 = 2130837603;

        public static final int bg_otherbook_exa8 = 2130837604;

        public static final int bg_otherbook_exa9 = 2130837605;

        public static final int bg_pop_login = 2130837606;

        public static final int bg_pop_login01 = 2130837607;

        public static final int bg_pop_login1 = 2130837608;

        public static final int bg_pop_order = 2130837609;

        public static final int bg_pop_order01 = 2130837610;

        public static final int bg_pop_share = 2130837611;

        public static final int bg_pop_share01 = 2130837612;

        public static final int bg_pop_sign = 2130837613;

        public static final int bg_pop_sign01 = 2130837614;

        public static final int bg_readbook_close_normal = 2130837615;

        public static final int bg_readbook_close_pressed = 2130837616;

        public static final int bg_readbook_correct = 2130837617;

        public static final int bg_readbook_start = 2130837618;

        public static final int bg_readbook_start_normal = 2130837619;

        public static final int bg_readbook_start_pressed = 2130837620;

        public static final int bg_readbook_teacher = 2130837621;

        public static final int bg_readbook_teacher_portiart = 2130837622;

        public static final int bg_renew_duration_frame = 2130837623;

        public static final int bg_role_pic = 2130837624;

        public static final int bg_scan_code_bird = 2130837625;

        public static final int bg_scan_code_frame = 2130837626;

        public static final int bg_screen = 2130837627;

        public static final int bg_screen01 = 2130837628;

        public static final int bg_selectcover = 2130837629;

        public static final int bg_selectcover_book = 2130837630;

        public static final int bg_selectcover_cover = 2130837631;

        public static final int bg_selectcover_frame = 2130837632;

        public static final int bg_sign01 = 2130837633;

        public static final int bg_sign02 = 2130837634;

        public static final int bg_sign03 = 2130837635;

        public static final int bg_sign04 = 2130837636;

        public static final int bg_signin = 2130837637;

        public static final int bg_story_match_board = 2130837638;

        public static final int bg_storybook_competition = 2130837639;

        public static final int bg_student_works = 2130837640;

        public static final int bg_student_works_recommend = 2130837641;

        public static final int bg_submit_competition = 2130837642;

        public static final int bg_submit_competition_gifts = 2130837643;

        public static final int bg_submit_competition_plus = 2130837644;

        public static final int bg_submit_competition_postmark = 2130837645;

        public static final int bg_submit_competition_stamp = 2130837646;

        public static final int bg_submit_competition_title = 2130837647;

        public static final int bg_submit_competition_word_frame = 2130837648;

        public static final int bg_successful_participation01 = 2130837649;

        public static final int bg_successful_participation02 = 2130837650;

        public static final int bg_successful_participation03 = 2130837651;

        public static final int bg_successful_participation04 = 2130837652;

        public static final int bg_successful_participation05 = 2130837653;

        public static final int bg_successful_participation06 = 2130837654;

        public static final int bg_successful_participation07 = 2130837655;

        public static final int bg_successful_participation08 = 2130837656;

        public static final int bg_successful_participation09 = 2130837657;

        public static final int bg_successful_participation10 = 2130837658;

        public static final int bg_successful_participation11 = 2130837659;

        public static final int bg_successful_participation12 = 2130837660;

        public static final int bg_successful_participation13 = 2130837661;

        public static final int bg_successful_participation14 = 2130837662;

        public static final int bg_successful_participation15 = 2130837663;

        public static final int bg_teacher = 2130837664;

        public static final int bg_teacher1 = 2130837665;

        public static final int bg_thumbnail = 2130837666;

        public static final int bg_turntable_normal = 2130837667;

        public static final int bg_writestory_input = 2130837668;

        public static final int bg_writestory_input01 = 2130837669;

        public static final int bg_writestory_page = 2130837670;

        public static final int bg_writestory_page01 = 2130837671;

        public static final int bg_writestory_segment_select = 2130837672;

        public static final int bg_writestory_segment_unselect = 2130837673;

        public static final int big_bird = 2130837674;

        public static final int bird_loading_1 = 2130837675;

        public static final int bookorder_booknum_add = 2130837676;

        public static final int bookorder_booknum_reduce = 2130837677;

        public static final int bookorder_booksize_a4 = 2130837678;

        public static final int bookorder_booksize_square = 2130837679;

        public static final int btn_bg_pressed = 2130837680;

    }

    public static final class id {

        public static final int usercenter_textView_setting = 2131362494;

        public static final int usercenter_textView_userManage = 2131362488;

        public static final int usercenter_textView_usermessage = 2131362486;

        public static final int usercenter_usermanager = 2131362533;

        public static final int usercenter_usermanager_add_linearlayout = 2131362548;

        public static final int usercenter_usermanager_addfriend = 2131362549;

        public static final int usercenter_usermanager_addfriend_ListView = 2131362554;

        public static final int usercenter_usermanager_addfriend_imageView_photo = 2131362552;

        public static final int usercenter_usermanager_addfriend_imageView_return = 2131362550;

        public static final int usercenter_usermanager_addfriend_item_LinearLayout = 2131362555;

        public static final int usercenter_usermanager_addfriend_item_imageView = 2131362557;

        public static final int usercenter_usermanager_addfriend_item_textView = 2131362556;

        public static final int usercenter_usermanager_addfriend_texView_name = 2131362553;

        public static final int usercenter_usermanager_addfriend_textView_title = 2131362551;

        public static final int usercenter_usermanager_button_group = 2131362545;

        public static final int usercenter_usermanager_button_imageView_bird = 2131362546;

        public static final int usercenter_usermanager_checkwork = 2131362558;

        public static final int usercenter_usermanager_checkwork_imageView_return = 2131362560;

        public static final int usercenter_usermanager_checkwork_item = 2131362565;

        public static final int usercenter_usermanager_checkwork_item_gridView = 2131362567;

        public static final int usercenter_usermanager_checkwork_item_item_imageView1 = 2131362568;

        public static final int usercenter_usermanager_checkwork_item_item_imageView2 = 2131362569;

        public static final int usercenter_usermanager_checkwork_item_textView_title = 2131362566;

        public static final int usercenter_usermanager_checkwork_listView = 2131362562;

        public static final int usercenter_usermanager_checkwork_loading = 2131362564;

        public static final int usercenter_usermanager_checkwork_relay = 2131362559;

        public static final int usercenter_usermanager_checkwork_textView = 2131362561;

        public static final int usercenter_usermanager_checkwork_textView1 = 2131362563;

        public static final int usercenter_usermanager_editText_phonebook = 2131362538;

        public static final int usercenter_usermanager_editView_group = 2131362544;

        public static final int usercenter_usermanager_edit_textView1 = 2131362570;

        public static final int usercenter_usermanager_edit_textView2 = 2131362571;

        public static final int usercenter_usermanager_group_item_account_textView = 2131362584;

        public static final int usercenter_usermanager_group_item_btnDelete = 2131362587;

        public static final int usercenter_usermanager_group_item_imageView = 2131362582;

        public static final int usercenter_usermanager_group_item_imageView1 = 2131362579;

        public static final int usercenter_usermanager_group_item_imageView2 = 2131362581;

        public static final int usercenter_usermanager_group_item_imageView3 = 2131362586;

        public static final int usercenter_usermanager_group_item_linearLayout = 2131362578;

        public static final int usercenter_usermanager_group_item_relative = 2131362580;

        public static final int usercenter_usermanager_group_item_textView1 = 2131362583;

        public static final int usercenter_usermanager_group_item_textView2 = 2131362585;

        public static final int usercenter_usermanager_linearLayout_group = 2131362541;

        public static final int usercenter_usermanager_linearLayout_phonebook = 2131362537;

        public static final int usercenter_usermanager_listView = 2131362536;

        public static final int usercenter_usermanager_listView_group = 2131362543;

        public static final int usercenter_usermanager_listView_myFriend = 2131362540;

        public static final int usercenter_usermanager_listView_phonebook = 2131362539;

        public static final int usercenter_usermanager_myfriend_item_button = 2131362595;

        public static final int usercenter_usermanager_myfriend_item_imageView = 2131362593;

        public static final int usercenter_usermanager_myfriend_item_relativelayout = 2131362592;

        public static final int usercenter_usermanager_myfriend_item_textView = 2131362594;

        public static final int usercenter_usermanager_myfriend_item_textView_title = 2131362591;

        public static final int usercenter_usermanager_textView_group = 2131362542;

        public static final int usercenter_usermessage = 2131362596;

        public static final int usercenter_usermessage_account_textView = 2131362600;

        public static final int usercenter_usermessage_age_editText = 2131362612;

        public static final int usercenter_usermessage_age_iamgeView = 2131362613;

        public static final int usercenter_usermessage_age_linearlayout = 2131362611;

        public static final int usercenter_usermessage_date_textView = 2131362601;

        public static final int usercenter_usermessage_finish = 2131362597;

        public static final int usercenter_usermessage_imageView_photo = 2131362599;

        public static final int usercenter_usermessage_score_linearlayout = 2131362602;

        public static final int usercenter_usermessage_score_textView = 2131362603;

        public static final int usercenter_usermessage_sex_linearlayout = 2131362607;

        public static final int usercenter_usermessage_sex_spinner = 2131362609;

        public static final int usercenter_usermessage_sex_spinner_relativelayout = 2131362608;

        public static final int usercenter_usermessage_sex_textView = 2131362610;

        public static final int usercenter_usermessage_username_iamgeView = 2131362606;

        public static final int usercenter_usermessage_username_linearlayout = 2131362604;

        public static final int usercenter_usermessage_username_textView = 2131362605;

        public static final int usercenter_usernanager_editpage_listView = 2131362573;

        public static final int usercenter_usernanager_linearLayout_add = 2131362534;

        public static final int usercenter_usernanager_linearLayout_myfriend = 2131362535;

        public static final int usercentercheckwork = 2131362614;

        public static final int usercentercheckwork_imageView_return = 2131362617;

        public static final int usercentercheckwork_item = 2131362621;

        public static final int usercentercheckwork_item_gridView = 2131362623;

        public static final int usercentercheckwork_item_item_imageView1 = 2131362624;

        public static final int usercentercheckwork_item_item_imageView2 = 2131362625;

        public static final int usercentercheckwork_item_item_imageView3 = 2131362626;

        public static final int usercentercheckwork_item_textView_title = 2131362622;

        public static final int usercentercheckwork_linearlayout_return = 2131362616;

        public static final int usercentercheckwork_listView = 2131362619;

        public static final int usercentercheckwork_loading = 2131362620;

        public static final int usercentercheckwork_relay = 2131362615;

        public static final int usercentercheckwork_textView = 2131362618;

        public static final int userceter_usermanager_editpage = 2131362572;

        public static final int userceter_usermanager_editpage_item_imageView = 2131362576;

        public static final int userceter_usermanager_editpage_item_imageView_delete = 2131362575;

        public static final int userceter_usermanager_editpage_item_linearLayout = 2131362574;

        public static final int userceter_usermanager_editpage_item_textView = 2131362577;

        public static final int usercomments = 2131362627;

        public static final int usercomments_button_bird = 2131362641;

        public static final int usercomments_button_mail = 2131362639;

        public static final int usercomments_button_mailfinish = 2131362640;

        public static final int usercomments_button_send = 2131362635;

        public static final int usercomments_button_send2 = 2131362636;

        public static final int usercomments_check_imageView = 2131362141;

        public static final int usercomments_check_item1_brush1 = 2131362643;

        public static final int usercomments_check_item1_brush2 = 2131362644;

        public static final int usercomments_check_item1_color1 = 2131362646;

        public static final int usercomments_check_item1_color2 = 2131362649;

        public static final int usercomments_check_item1_color3 = 2131362652;

        public static final int usercomments_check_item1_color4 = 2131362655;

        public static final int usercomments_check_item1_color5 = 2131362658;

        public static final int usercomments_check_item1_linearlayout = 2131362642;

        public static final int usercomments_check_item1_relativeLayout1 = 2131362645;

        public static final int usercomments_check_item1_relativeLayout2 = 2131362648;

        public static final int usercomments_check_item1_relativeLayout3 = 2131362651;

        public static final int usercomments_check_item1_relativeLayout4 = 2131362654;

        public static final int usercomments_check_item1_relativeLayout5 = 2131362657;

        public static final int usercomments_check_item1_right1 = 2131362647;

        public static final int usercomments_check_item1_right2 = 2131362650;

        public static final int usercomments_check_item1_right3 = 2131362653;

        public static final int usercomments_check_item1_right4 = 2131362656;

        public static final int usercomments_check_item1_right5 = 2131362659;

        public static final int usercomments_check_item1_rubber = 2131362660;

        public static final int usercomments_check_item1_text = 2131362661;

        public static final int usercomments_check_item2_color1 = 2131362663;

        public static final int usercomments_check_item2_color2 = 2131362664;

        public static final int usercomments_check_item2_color3 = 2131362665;

        public static final int usercomments_check_item2_color4 = 2131362666;

        public static final int usercomments_check_item2_color5 = 2131362667;

        public static final int usercomments_check_item2_color6 = 2131362668;

        public static final int usercomments_check_item2_color7 = 2131362669;

        public static final int usercomments_check_item2_linearlayout = 2131362662;

        public static final int usercomments_check_item3_linearlayout = 2131362670;

        public static final int usercomments_check_item3_pen1 = 2131362671;

        public static final int usercomments_check_item3_pen2 = 2131362672;

        public static final int usercomments_check_linearLayout = 2131362146;

        public static final int usercomments_check_relativeLayout = 2131362142;

        public static final int usercomments_check_relativeLayout1 = 2131362140;

        public static final int usercomments_check_return = 2131362147;

        public static final int usercomments_check_show = 2131362148;

        public static final int usercomments_editText = 2131362634;

        public static final int usercomments_imageView_1 = 2131362629;

        public static final int usercomments_imageView_2 = 2131362630;

        public static final int usercomments_imageView_3 = 2131362631;

        public static final int usercomments_imageView_4 = 2131362632;

        public static final int usercomments_imageView_5 = 2131362633;

        public static final int usercomments_item = 2131362673;

        public static final int usercomments_item1_editText1 = 2131362679;

        public static final int usercomments_item1_imageView = 2131362675;

        public static final int usercomments_item1_imageView2 = 2131362681;

        public static final int usercomments_item1_linearLayout1 = 2131362678;

        public static final int usercomments_item1_sends = 2131362680;

        public static final int usercomments_item1_textView1 = 2131362676;

        public static final int usercomments_item1_textView2 = 2131362677;

        public static final int usercomments_item2_editText1 = 2131362690;

        public static final int usercomments_item2_imageView = 2131362692;

        public static final int usercomments_item2_imageView2 = 2131362693;

        public static final int usercomments_item2_imageView3 = 2131362683;

        public static final int usercomments_item2_linearLayout = 2131362687;

        public static final int usercomments_item2_linearLayout1 = 2131362689;

        public static final int usercomments_item2_relativeLayout = 2131362684;

        public static final int usercomments_item2_sends = 2131362691;

        public static final int usercomments_item2_textView1 = 2131362685;

        public static final int usercomments_item2_textView2 = 2131362688;

        public static final int usercomments_item2_textView3 = 2131362686;

        public static final int usercomments_linearLayout = 2131362628;

        public static final int usercomments_listView = 2131362637;

        public static final int usercomments_relativelayout1 = 2131362674;

        public static final int usercomments_relativelayout2 = 2131362682;

        public static final int usercomments_textView = 2131362638;

        public static final int usercommentswork_btn_left = 2131362144;

        public static final int usercommentswork_btn_right = 2131362145;

        public static final int userlogin_editText_password = 2131362695;

        public static final int userlogin_editText_phone = 2131362694;

        public static final int userlogin_imageView2 = 2131362547;

        public static final int userlogin_imageView_login = 2131362700;

        public static final int userlogin_imageView_qq = 2131362697;

        public static final int userlogin_imageView_weibo = 2131362699;

        public static final int userlogin_imageView_weixin = 2131362698;

        public static final int userlogin_text = 2131362696;

        public static final int userlogin_textView_forgetpassword = 2131362701;

        public static final int userregister_editText_Code = 2131362707;

        public static final int userregister_editText_confimePassword = 2131362710;

        public static final int userregister_editText_password = 2131362708;

        public static final int userregister_editText_photo = 2131362705;

        public static final int userregister_imageView1 = 2131362702;

        public static final int userregister_imageView2 = 2131362704;

        public static final int userregister_imageView_register = 2131362709;

        public static final int userregister_textView = 2131362706;

        public static final int userregister_title = 2131362703;

        public static final int usrcenter_usermanager_item_imageView = 2131362589;

        public static final int usrcenter_usermanager_item_linearLayout = 2131362588;

        public static final int usrcenter_usermanager_item_textView = 2131362590;

        public static final int webView = 2131362426;

        public static final int wechat = 2131361894;

        public static final int wechat_circle = 2131361895;

    }

}
