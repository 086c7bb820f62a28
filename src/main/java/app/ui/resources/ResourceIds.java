/*
 * Holds integer identifiers as static fields in two nested holder classes, one for layouts and one
 * for views, with no methods or mutable state. Most fields are set inline from literals, which
 * makes them compile-time constants that javac copies into every class that reads them. A few are
 * blank finals assigned in each holder's static initialiser. Their values are not constant
 * expressions: readers fetch them from the holder at run time, which first triggers that holder's
 * class initialisation. Within most groups the values climb by one per line, with gaps between
 * groups.
 */
package app.ui.resources;

/**
 * Centralised resource ids.
 */

public final class ResourceIds {

    /**
     * Layout ids.
     */
    public static final class LayoutIds {

        /**
         * This run rises by one per line, from 2131427328 here to 2131427353 at
         * abc_select_dialog_material. A field added inside the run must not take a neighbour's
         * number, or two names would carry the same int and code comparing ids could not tell them
         * apart.
         */
        public static final int abc_action_bar_title_item = 2131427328;
        public static final int abc_action_bar_up_container = 2131427329;
        public static final int abc_action_menu_item_layout = 2131427330;
        public static final int abc_action_menu_layout = 2131427331;
        public static final int abc_action_mode_bar = 2131427332;
        public static final int abc_action_mode_close_item_material = 2131427333;
        public static final int abc_activity_chooser_view = 2131427334;
        public static final int abc_activity_chooser_view_list_item = 2131427335;
        public static final int abc_alert_dialog_button_bar_material = 2131427336;
        public static final int abc_alert_dialog_material = 2131427337;
        public static final int abc_alert_dialog_title_material = 2131427338;
        public static final int abc_dialog_title_material = 2131427339;
        public static final int abc_expanded_menu_layout = 2131427340;
        public static final int abc_list_menu_item_checkbox = 2131427341;
        public static final int abc_list_menu_item_icon = 2131427342;
        public static final int abc_list_menu_item_layout = 2131427343;
        public static final int abc_list_menu_item_radio = 2131427344;
        public static final int abc_popup_menu_header_item_layout = 2131427345;
        public static final int abc_popup_menu_item_layout = 2131427346;
        public static final int abc_screen_content_include = 2131427347;
        public static final int abc_screen_simple = 2131427348;
        public static final int abc_screen_simple_overlay_action_mode = 2131427349;
        public static final int abc_screen_toolbar = 2131427350;
        public static final int abc_search_dropdown_item_icons_2line = 2131427351;
        public static final int abc_search_view = 2131427352;
        public static final int abc_select_dialog_material = 2131427353;

        // ADS CONTAINERS

        public static final int container_banner_admob = 2131427383;

        /**
         * Left blank and assigned in the static block below, so unlike its inline neighbours it is
         * not a constant expression. Readers load it from LayoutIds at run time rather than having
         * the value copied into their bytecode, and it cannot be used as a case label in a switch.
         * Its value, 2131427377, lies below container_banner_admob's 2131427383.
         */
        public static final int banner_ad_facebook;

        /**
         * Follows the same blank-final pattern; its value 2131427384 is one above
         * container_banner_admob, so the two banner containers sit next to each other in the
         * numbering.
         */
        public static final int container_banner_facebook;

        // NOTIFICATIONS

        public static final int notification_action = 2131427412;
        /**
         * This group continues by ones from notification_action at 2131427412 up to 2131427426 at
         * notification_template_part_time.
         */
        public static final int notification_action_tombstone = 2131427413;
        public static final int notification_media_action = 2131427414;
        public static final int notification_media_cancel_action = 2131427415;
        public static final int notification_template_big_media = 2131427416;
        public static final int notification_template_big_media_custom = 2131427417;
        public static final int notification_template_big_media_narrow = 2131427418;
        public static final int notification_template_big_media_narrow_custom = 2131427419;
        public static final int notification_template_custom_big = 2131427420;
        public static final int notification_template_icon_group = 2131427421;
        public static final int notification_template_lines_media = 2131427422;
        public static final int notification_template_media = 2131427423;
        public static final int notification_template_media_custom = 2131427424;
        public static final int notification_template_part_chronometer = 2131427425;
        public static final int notification_template_part_time = 2131427426;

        // Dialogs

        public static final int select_dialog_item_material = 2131427429;
        /**
         * Continues by ones from select_dialog_item_material at 2131427429;
         * support_simple_spinner_dropdown_item, at 2131427432, holds the highest value in
         * LayoutIds.
         */
        public static final int select_dialog_multichoice_material = 2131427430;
        public static final int select_dialog_singlechoice_material = 2131427431;
        public static final int support_simple_spinner_dropdown_item = 2131427432;

        static {
            // Runs once, when LayoutIds is first initialised. Java requires each blank static
            // final to be assigned exactly once before the block ends, so dropping either line or
            // assigning a field twice stops compilation.
            banner_ad_facebook = 2131427377;
            container_banner_facebook = 2131427384;
        }
    }

    /**
     * View ids.
     */
    public static final class ViewIds {

        /**
         * ViewIds values come from a lower range than LayoutIds. This first run climbs by one from
         * 2131296263 up to adView at 2131296283.
         */
        public static final int action0 = 2131296263;
        public static final int action_bar = 2131296264;
        public static final int action_bar_activity_content = 2131296265;
        public static final int action_bar_container = 2131296266;
        public static final int action_bar_root = 2131296267;
        public static final int action_bar_spinner = 2131296268;
        public static final int action_bar_subtitle = 2131296269;
        public static final int action_bar_title = 2131296270;
        public static final int action_container = 2131296271;
        public static final int action_context_bar = 2131296272;
        public static final int action_divider = 2131296273;
        public static final int action_image = 2131296274;
        public static final int action_menu_divider = 2131296275;
        public static final int action_menu_presenter = 2131296276;
        public static final int action_mode_bar = 2131296277;
        public static final int action_mode_bar_stub = 2131296278;
        public static final int action_mode_close_button = 2131296279;
        public static final int action_text = 2131296280;
        public static final int actions = 2131296281;
        public static final int activity_chooser_view_content = 2131296282;
        public static final int adView = 2131296283;

        /**
         * The natives ads supported.
         */

        public static final int ad_choices_container;

        /**
         * add takes 2131296285, which leaves 2131296284, between adView and add, for
         * ad_choices_container; that field receives the value only in the static block.
         */
        public static final int add = 2131296285;
        public static final int adjust_height = 2131296286;
        public static final int adjust_width = 2131296287;
        public static final int alertTitle = 2131296288;
        /**
         * The sequence jumps here from alertTitle's 2131296288 to 2131296300, and
         * banner_ad_container's 2131296306 falls in the next gap, between auto and blocking.
         */
        public static final int async = 2131296300;
        public static final int auto = 2131296301;

        /**
         * The banners ads supported.
         */

        public static final int banner_ad_container;

        /**
         * blocking is 2131296311; the values from here down are increasing but not consecutive, so
         * a new id cannot be assumed free just because it lies inside a gap.
         */
        public static final int blocking = 2131296311;
        public static final int button = 2131296328;
        public static final int buttonPanel = 2131296330;
        public static final int cancel_action = 2131296335;
        public static final int center = 2131296338;
        public static final int checkbox = 2131296343;
        public static final int chronometer = 2131296344;
        public static final int containerFaceboookBannerAds = 2131296367;
        public static final int contentPanel = 2131296371;
        public static final int custom = 2131296378;

        public static final int customPanel = 2131296379;

        public static final int dark = 2131296380;
        public static final int decor_content_parent = 2131296381;
        public static final int default_activity_button = 2131296382;
        public static final int edit_query = 2131296394;
        public static final int end_padder = 2131296396;
        public static final int expand_activities_button = 2131296400;
        public static final int expanded_menu = 2131296401;
        public static final int forever = 2131296408;
        public static final int home = 2131296412;
        public static final int icon = 2131296414;
        public static final int icon_group = 2131296415;
        public static final int icon_only = 2131296416;
        public static final int image = 2131296419;
        public static final int info = 2131296424;
        public static final int italic = 2131296428;
        public static final int item_touch_helper_previous_elevation = 2131296433;
        public static final int light = 2131296438;
        public static final int line1 = 2131296439;
        public static final int line3 = 2131296440;
        public static final int listMode = 2131296443;
        public static final int list_item = 2131296444;
        public static final int media_actions = 2131296456;
        public static final int message = 2131296458;
        /**
         * multiply is 2131296462, and the five native-ad fields that follow take the values
         * 2131296465 through 2131296469 in the static block.
         */
        public static final int multiply = 2131296462;

        /**
         * The natives ads supported.
         */

        public static final int native_ad_call_to_action;

        /**
         * Like native_ad_call_to_action above, this and the next three fields are blank finals, so
         * reads of them go through ViewIds at run time and none can appear as a switch case label.
         */
        public static final int native_ad_social_context;

        public static final int native_ad_sponsored_label;

        public static final int native_ad_title;

        public static final int native_icon_view;

        /**
         * Inline constants resume at 2131296475, above the last native-ad value of 2131296469.
         */
        public static final int none = 2131296475;
        public static final int normal = 2131296476;
        public static final int notification_background = 2131296477;
        public static final int notification_main_column = 2131296478;
        public static final int notification_main_column_container = 2131296479;

        public static final int parentPanel = 2131296485;

        public static final int progressBar = 2131296495;

        public static final int progress_circular = 2131296497;
        public static final int progress_horizontal = 2131296498;
        public static final int radio = 2131296499;
        public static final int right_icon = 2131296505;
        public static final int right_side = 2131296506;
        public static final int screen = 2131296513;
        public static final int scrollIndicatorDown = 2131296515;
        public static final int scrollIndicatorUp = 2131296516;
        public static final int scrollView = 2131296517;
        public static final int search_badge = 2131296519;
        public static final int search_bar = 2131296520;
        public static final int search_button = 2131296521;
        public static final int search_close_btn = 2131296522;
        public static final int search_edit_frame = 2131296523;
        public static final int search_go_btn = 2131296524;
        public static final int search_mag_icon = 2131296525;
        public static final int search_plate = 2131296526;
        public static final int search_src_text = 2131296527;
        public static final int search_voice_btn = 2131296528;
        public static final int select_dialog_listview = 2131296530;
        public static final int shortcut = 2131296531;
        public static final int spacer = 2131296540;
        public static final int split_action_bar = 2131296541;
        public static final int src_atop = 2131296544;
        public static final int src_in = 2131296545;
        public static final int src_over = 2131296546;

        public static final int standard = 2131296547;

        public static final int status_bar_latest_event_content = 2131296549;

        public static final int submenuarrow = 2131296550;
        public static final int submit_area = 2131296551;

        public static final int tabMode = 2131296553;

        public static final int text = 2131296556;
        public static final int text2 = 2131296557;

        public static final int textSpacerNoButtons = 2131296559;
        public static final int textSpacerNoTitle = 2131296560;

        public static final int time = 2131296566;
        public static final int title = 2131296568;
        public static final int titleDividerNoCustom = 2131296569;

        public static final int title_template = 2131296570;
        public static final int topPanel = 2131296572;
        public static final int uniform = 2131296582;
        public static final int up = 2131296584;

        public static final int wide = 2131296592;
        public static final int wrap_content = 2131296595;

        static {
            // Assigns all seven blank finals of ViewIds. A read of one of these fields from
            // another class triggers ViewIds initialisation, which runs this block before the
            // value is returned. A read of an inline constant never reaches the class at run time,
            // because the value was copied at compile time.
            ad_choices_container = 2131296284;
            banner_ad_container = 2131296306;
            // These five assignments use consecutive values, 2131296465 to 2131296469, in the same
            // order as the field declarations.
            native_ad_call_to_action = 2131296465;
            native_ad_social_context = 2131296466;
            native_ad_sponsored_label = 2131296467;
            native_ad_title = 2131296468;
            native_icon_view = 2131296469;
        }
    }


}
