/*
 * Copies layout ids from the generated R.layout class into static int fields, one per layout name,
 * all assigned in the single static initializer that runs when the class first initializes. The
 * class is abstract with only static members, so callers never instantiate it and just read a
 * field such as ROW_FIELD_EDIT. Upper-case names mirror their layout file names; the two
 * lower-case fields at the end are role names, and one of them shares an id with an upper-case
 * field.
 */
package app.resources;

import com.lanmenia.app.R;

/**
 * Layout ids of the widget module: the layouts its mapper registers, and two its widgets inflate.
 */
public abstract class LayoutRes {
    /**
     * Blank finals, read from R when the class loads, so other classes read them at run time.
     */
    public static final int ACTIVITY_LOGIN;
    /**
     * Because the fields are assigned in a static block rather than by constant initializers, they
     * are not constant expressions, so Java switch statements cannot use them as case labels;
     * comparisons must use if/else or a map lookup.
     */
    public static final int ACTIVITY_TEST;
    public static final int ACTIVITY_TWOFA;
    public static final int ADD_LABEL;
    public static final int APP_LOGO_HEADER;
    public static final int BUTTON;
    public static final int BUTTON_ACTION;
    public static final int BUTTON_GREY;
    public static final int BUTTON_IMAGE;
    public static final int BUTTON_REMOVE;
    /**
     * BUTTON_REMOVE_SMALL has its own layout, unlike the _small animation ids in AnimRes, which
     * reuse the full-size ones.
     */
    public static final int BUTTON_REMOVE_SMALL;
    public static final int BUTTON_SMALL;
    public static final int BUTTON_WITH_BG;
    public static final int CAR_ITEM;
    public static final int CHECKBOX_GREEN;
    public static final int CHOOSER;
    public static final int CHOOSER_VALUE;
    public static final int DATE_TIME_OVERVIEW;
    public static final int DIALOG_ACTION;
    public static final int DIALOG_DATE_PICKER_BIG;
    public static final int DIALOG_IMAGE;
    public static final int DIALOG_TIME_PICKER_BIG;
    public static final int DISTANCE_TYPE_RADIO;
    public static final int EDIT_TEXT_GENERIC;
    public static final int EDITTEXT;
    public static final int IMAGE_DYNAMIC;
    public static final int PAGE_INDICATOR;
    public static final int PAGES_BOTTOM_NAVIGATION;
    public static final int RADIO_BUTTON;
    public static final int RADIO_BUTTON_DESC;
    public static final int ROUTE_FINISH_ITEM;
    public static final int ROUTE_STOP_ITEM;
    public static final int ROUTE_STOP_ITEM_OVERVIEW;
    public static final int ROW_DISTANCE_TIME;
    public static final int ROW_FIELD_DATETIME;
    public static final int ROW_FIELD_EDIT;
    public static final int ROW_FIELD_SPINNER;
    public static final int ROW_FIELD_TEXT;
    public static final int SETTINGS_MENU_ITEM;
    public static final int SIMPLE_SELECTION_ITEM;
    public static final int SPINNER;
    public static final int SWITCHER;
    public static final int TILE_BIG;
    public static final int TILE_SIMPLE;
    public static final int TILE_VERTICAL;
    public static final int TIME_ITEM;
    public static final int TWOFA_CODE;
    public static final int TWOFA_RESEND_CODE;
    public static final int TWOFA_SUPPORT;
    public static final int dialogConfirm;
    public static final int spinnerItem;

    static {
        // Each assignment copies one R.layout id; adding a layout means declaring a blank final
        // above and assigning it here exactly once, since Java rejects a blank final that is left
        // unassigned or assigned twice.
        ACTIVITY_LOGIN = R.layout.activity_login;
        ACTIVITY_TEST = R.layout.activity_test;
        ACTIVITY_TWOFA = R.layout.activity_twofa;
        ADD_LABEL = R.layout.add_label;
        APP_LOGO_HEADER = R.layout.app_logo_header;
        BUTTON = R.layout.button;
        BUTTON_ACTION = R.layout.button_action;
        BUTTON_GREY = R.layout.button_grey;
        BUTTON_IMAGE = R.layout.button_image;
        BUTTON_REMOVE = R.layout.button_remove;
        BUTTON_REMOVE_SMALL = R.layout.button_remove_small;
        BUTTON_SMALL = R.layout.button_small;
        BUTTON_WITH_BG = R.layout.button_with_bg;
        CAR_ITEM = R.layout.car_item;
        CHECKBOX_GREEN = R.layout.checkbox_green;
        CHOOSER = R.layout.chooser;
        CHOOSER_VALUE = R.layout.chooser_value;
        DATE_TIME_OVERVIEW = R.layout.date_time_overview;
        DIALOG_ACTION = R.layout.dialog_action;
        DIALOG_DATE_PICKER_BIG = R.layout.dialog_date_picker_big;
        DIALOG_IMAGE = R.layout.dialog_image;
        DIALOG_TIME_PICKER_BIG = R.layout.dialog_time_picker_big;
        DISTANCE_TYPE_RADIO = R.layout.distance_type_radio;
        // EDIT_TEXT_GENERIC and EDITTEXT are two distinct layouts, edit_text_generic and edittext,
        // despite the similar names.
        EDIT_TEXT_GENERIC = R.layout.edit_text_generic;
        EDITTEXT = R.layout.edittext;
        IMAGE_DYNAMIC = R.layout.image_dynamic;
        PAGE_INDICATOR = R.layout.page_indicator;
        PAGES_BOTTOM_NAVIGATION = R.layout.pages_bottom_navigation;
        RADIO_BUTTON = R.layout.radio_button;
        RADIO_BUTTON_DESC = R.layout.radio_button_desc;
        ROUTE_FINISH_ITEM = R.layout.route_finish_item;
        ROUTE_STOP_ITEM = R.layout.route_stop_item;
        ROUTE_STOP_ITEM_OVERVIEW = R.layout.route_stop_item_overview;
        ROW_DISTANCE_TIME = R.layout.row_distance_time;
        ROW_FIELD_DATETIME = R.layout.row_field_datetime;
        ROW_FIELD_EDIT = R.layout.row_field_edit;
        ROW_FIELD_SPINNER = R.layout.row_field_spinner;
        ROW_FIELD_TEXT = R.layout.row_field_text;
        SETTINGS_MENU_ITEM = R.layout.settings_menu_item;
        SIMPLE_SELECTION_ITEM = R.layout.simple_selection_item;
        SPINNER = R.layout.spinner;
        SWITCHER = R.layout.switcher;
        TILE_BIG = R.layout.tile_big;
        TILE_SIMPLE = R.layout.tile_simple;
        TILE_VERTICAL = R.layout.tile_vertical;
        TIME_ITEM = R.layout.time_item;
        TWOFA_CODE = R.layout.twofa_code;
        TWOFA_RESEND_CODE = R.layout.twofa_resend_code;
        TWOFA_SUPPORT = R.layout.twofa_support;
        // Shares DIALOG_ACTION's id, so both names inflate the same layout; changing dialog_action
        // changes both.
        dialogConfirm = R.layout.dialog_action;
        // spinnerItem is the only field pointing at spinner_item, separate from the SPINNER
        // layout.
        spinnerItem = R.layout.spinner_item;
    }
}
