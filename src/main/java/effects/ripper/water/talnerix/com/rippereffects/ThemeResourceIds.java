/*
 * Holds integer identifiers in two nested holder classes, one for strings and one for wallpaper
 * entries, with no methods or mutable state. Most fields are inline compile-time constants that
 * javac copies into the classes that read them. app_name and photo_settings are blank finals set
 * in static initialisers, so their values are loaded from the holder at run time.
 */
package effects.ripper.water.talnerix.com.rippereffects;

public final class ThemeResourceIds {

    public static final class StringResourceIds {
        /**
         * This run climbs by one per line, from 2131558404 to 2131558432 at
         * abc_toolbar_collapse_description.
         */
        public static final int abc_action_bar_home_description = 2131558404;
        public static final int abc_action_bar_up_description = 2131558405;
        public static final int abc_action_menu_overflow_description = 2131558406;
        public static final int abc_action_mode_done = 2131558407;
        public static final int abc_activity_chooser_view_see_all = 2131558408;
        public static final int abc_activitychooserview_choose_application = 2131558409;
        public static final int abc_capital_off = 2131558410;
        public static final int abc_capital_on = 2131558411;
        public static final int abc_font_family_body_1_material = 2131558412;
        public static final int abc_font_family_body_2_material = 2131558413;
        public static final int abc_font_family_button_material = 2131558414;
        public static final int abc_font_family_caption_material = 2131558415;
        public static final int abc_font_family_display_1_material = 2131558416;
        public static final int abc_font_family_display_2_material = 2131558417;
        public static final int abc_font_family_display_3_material = 2131558418;
        public static final int abc_font_family_display_4_material = 2131558419;
        public static final int abc_font_family_headline_material = 2131558420;
        public static final int abc_font_family_menu_material = 2131558421;
        public static final int abc_font_family_subhead_material = 2131558422;
        public static final int abc_font_family_title_material = 2131558423;
        public static final int abc_search_hint = 2131558424;
        public static final int abc_searchview_description_clear = 2131558425;
        public static final int abc_searchview_description_query = 2131558426;
        public static final int abc_searchview_description_search = 2131558427;
        public static final int abc_searchview_description_submit = 2131558428;
        public static final int abc_searchview_description_voice = 2131558429;
        public static final int abc_shareactionprovider_share_with = 2131558430;
        public static final int abc_shareactionprovider_share_with_application = 2131558431;
        public static final int abc_toolbar_collapse_description = 2131558432;
        /**
         * A blank final assigned 2131558457 in the static block, one below app_setting_title. It
         * is therefore not a constant expression: it is neither inlined into readers nor usable as
         * a switch case label.
         */
        public static final int app_name;
        public static final int app_setting_title = 2131558458;

        public static final int ripple_size_title = 2131558642;

        public static final int search_menu_title = 2131558651;

        public static final int status_bar_notification_info_overflow = 2131558665;

        static {
            // Runs on first initialisation of StringResourceIds; the compiler demands exactly one
            // assignment to app_name here.
            app_name = 2131558457;
        }
    }

    public static final class WallpaperIds {

        public static final int livewallpaper = 2131755011;

        /**
         * Assigned 2131755013 in the static block below, two above livewallpaper's 2131755011, and
         * read from WallpaperIds at run time like app_name.
         */
        public static final int photo_settings;

        static {
            photo_settings = 2131755013;
        }
    }
}
