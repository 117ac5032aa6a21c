/*
 * Collects layout resource ids as public static int fields that adapters and screens pass to
 * inflate. Most literals are named after their own value, while holidayItemLayout and
 * eventItemLayout are literals under readable names, and they are the ones HolidayAdapter and
 * EventAdapter inflate. The second group copies R.layout fields at class initialisation. Nothing
 * is final, so an assignment anywhere changes what every later inflate call receives.
 */
package app.festivals;

import com.ralrazo.holiday.simplemobilecalendar.schedule.R;

public abstract class LayoutRes {
    /**
     * These literal ids are named after their own values, so no name says which layout each one
     * refers to.
     */
    public static int layout_2131558432 = 2131558432;
    public static int layout_2131558433 = 2131558433;
    public static int layout_2131558434 = 2131558434;
    public static int layout_2131558435 = 2131558435;
    public static int layout_2131558436 = 2131558436;
    public static int layout_2131558439 = 2131558439;
    public static int layout_2131558440 = 2131558440;
    public static int layout_2131558441 = 2131558441;
    public static int layout_2131558442 = 2131558442;
    public static int layout_2131558443 = 2131558443;
    public static int layout_2131558444 = 2131558444;
    public static int layout_2131558445 = 2131558445;
    public static int layout_2131558448 = 2131558448;
    /**
     * Unlike the R-backed fields below, this is a literal and does not follow R.layout values.
     */
    public static int holidayItemLayout = 2131558449;
    /**
     * Also a literal. event_item further down reads R.layout.event_item, and the two are separate
     * fields that need not hold the same value.
     */
    public static int eventItemLayout = 2131558450;
    public static int layout_2131558451 = 2131558451;
    public static int layout_2131558452 = 2131558452;
    public static int layout_2131558453 = 2131558453;
    public static int layout_2131558454 = 2131558454;
    public static int layout_2131558456 = 2131558456;
    public static int layout_2131558457 = 2131558457;
    public static int layout_2131558458 = 2131558458;
    public static int layout_2131558480 = 2131558480;
    public static int layout_2131558481 = 2131558481;
    public static int layout_2131558551 = 2131558551;
    public static int layout_2131558570 = 2131558570;
    public static int layout_2131558571 = 2131558571;
    /**
     * From here each value is taken from R.layout when LayoutRes is first loaded.
     */
    public static int activityPreHelp = R.layout.activity_pre_help;
    public static int activity_country_list = R.layout.activity_country_list;
    public static int activity_event_detail = R.layout.activity_event_detail;
    public static int activity_language_select = R.layout.activity_language_select;
    public static int activity_privacy = R.layout.activity_privacy;
    public static int activity_splash = R.layout.activity_splash;
    public static int alert_dialog_layout = R.layout.alert_dialog_layout;
    public static int dialog_no_internet = R.layout.dialog_no_internet;
    public static int dialog_update = R.layout.dialog_update;
    public static int event_item = R.layout.event_item;
    public static int fest_cale_activity_main = R.layout.fest_cale_activity_main;
    public static int fest_cale_fragment_holiday = R.layout.fest_cale_fragment_holiday;
    public static int fest_cale_fragment_note = R.layout.fest_cale_fragment_note;
    public static int fest_cale_spinner_item = R.layout.fest_cale_spinner_item;
    public static int fragment_month = R.layout.fragment_month;
    public static int native_ad_layout = R.layout.native_ad_layout;
    public static int native_ad_small = R.layout.native_ad_small;
    public static int rateDialog = R.layout.rate_dialog;
    public static int search_result_item = R.layout.search_result_item;
    public static int section_header = R.layout.section_header;
    public static int shimmer_native_ad_layout = R.layout.shimmer_native_ad_layout;
    public static int fest_cale_activity_note_edit = R.layout.fest_cale_activity_note_edit;
    public static int fest_cale_activity_search = R.layout.fest_cale_activity_search;
}
