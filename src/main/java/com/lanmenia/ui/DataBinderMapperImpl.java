/*
 * Builds the data-binding object for a view inflated from one of this module's layouts, and maps
 * view tags and BR ids back to layout ids and names. getDataBinder turns a layout resource id into
 * a case number from 1 to 49 through layoutIdToIndex. The switch picks the layout by that number,
 * and the root view's tag then picks the class among that layout's folder variants, such as
 * landscape or sw600dp. getLayoutId goes the other way through InnerLayoutIdLookup, and
 * convertBrIdToString goes through InnerBrLookup. The tables are static, are filled once in static
 * initializers, and the shown methods only read them, so a layout must be entered consistently in
 * layoutIdToIndex, the switch and InnerLayoutIdLookup.
 */
package com.lanmenia.ui;

import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.RowFieldSpinnerBinding;
import bindings.ButtonSmallBinding;
import bindings.RowFieldTextBinding;
import bindings.ButtonWithBgBinding;
import bindings.SettingsMenuItemBinding;
import bindings.CarItemBinding;
import bindings.SimpleSelectionItemBinding;
import bindings.CheckboxGreenBinding;
import bindings.SpinnerBinding;
import bindings.ChooserBinding;
import bindings.SwitcherBinding;
import bindings.ChooserValueBinding;
import bindings.TileBigBinding;
import bindings.DateTimeOverviewBinding;
import bindings.TileSimpleBinding;
import bindings.DialogActionBinding;
import bindings.TileVerticalBinding;
import bindings.DialogDatePickerBigBinding;
import bindings.TimeItemBinding;
import bindings.DialogImageBinding;
import bindings.TwofaCodeBinding;
import bindings.DialogImageLandBinding;
import bindings.TwofaResendCodeBinding;
import bindings.DialogTimePickerBigBinding;
import bindings.TwofaSupportBinding;
import bindings.DistanceTypeRadioBinding;
import bindings.EditTextGenericBinding;
import bindings.ActivityLoginBinding;
import bindings.ActivityLoginLandBinding;
import bindings.EdittextBinding;
import bindings.ActivityLoginSw600dpBinding;
import bindings.ActivityLoginSw600dpLandBinding;
import bindings.ImageDynamicBinding;
import bindings.ActivityTestBinding;
import bindings.PageIndicatorBinding;
import bindings.ActivityTwofaBinding;
import bindings.PagesBottomNavigationBinding;
import bindings.ActivityTwofaLandBinding;
import bindings.RadioButtonBinding;
import bindings.AddLabelBinding;
import bindings.RadioButtonDescBinding;
import bindings.AppLogoHeaderBinding;
import bindings.RouteFinishItemBinding;
import bindings.ButtonActionBinding;
import bindings.RouteStopItemBinding;
import bindings.ButtonBinding;
import bindings.RouteStopItemOverviewBinding;
import bindings.ButtonGreyBinding;
import bindings.RowDistanceTimeBinding;
import bindings.ButtonImageBinding;
import bindings.RowFieldDatetimeBinding;
import bindings.ButtonRemoveBinding;
import bindings.RowFieldEditBinding;
import bindings.ButtonRemoveSmallBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers null or 0 for any layout or tag it does not know, which leaves those lookups to other
 * mappers, such as the one returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to its case number in getDataBinder. SparseIntArray.get returns 0
   * for an absent key, so numbering starts at 1 and 0 means the layout is not from this module.
   * The capacity of 49 matches the 49 entries put below, so the array is not grown.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(49);

  static {
    // Each number must equal the case label that builds this layout's binding. Folder variants
    // such as landscape share this one id and number and are told apart later by their tag.
    layoutIdToIndex.put(LayoutRes.ACTIVITY_LOGIN, 1);
    layoutIdToIndex.put(LayoutRes.ACTIVITY_TEST, 2);
    layoutIdToIndex.put(LayoutRes.ACTIVITY_TWOFA, 3);
    layoutIdToIndex.put(LayoutRes.ADD_LABEL, 4);
    layoutIdToIndex.put(LayoutRes.APP_LOGO_HEADER, 5);
    layoutIdToIndex.put(LayoutRes.BUTTON, 6);
    layoutIdToIndex.put(LayoutRes.BUTTON_ACTION, 7);
    layoutIdToIndex.put(LayoutRes.BUTTON_GREY, 8);
    layoutIdToIndex.put(LayoutRes.BUTTON_IMAGE, 9);
    layoutIdToIndex.put(LayoutRes.BUTTON_REMOVE, 10);
    layoutIdToIndex.put(LayoutRes.BUTTON_REMOVE_SMALL, 11);
    layoutIdToIndex.put(LayoutRes.BUTTON_SMALL, 12);
    layoutIdToIndex.put(LayoutRes.BUTTON_WITH_BG, 13);
    layoutIdToIndex.put(LayoutRes.CAR_ITEM, 14);
    layoutIdToIndex.put(LayoutRes.CHECKBOX_GREEN, 15);
    layoutIdToIndex.put(LayoutRes.CHOOSER, 16);
    layoutIdToIndex.put(LayoutRes.CHOOSER_VALUE, 17);
    layoutIdToIndex.put(LayoutRes.DATE_TIME_OVERVIEW, 18);
    layoutIdToIndex.put(LayoutRes.DIALOG_ACTION, 19);
    layoutIdToIndex.put(LayoutRes.DIALOG_DATE_PICKER_BIG, 20);
    layoutIdToIndex.put(LayoutRes.DIALOG_IMAGE, 21);
    layoutIdToIndex.put(LayoutRes.DIALOG_TIME_PICKER_BIG, 22);
    layoutIdToIndex.put(LayoutRes.DISTANCE_TYPE_RADIO, 23);
    layoutIdToIndex.put(LayoutRes.EDIT_TEXT_GENERIC, 24);
    layoutIdToIndex.put(LayoutRes.EDITTEXT, 25);
    layoutIdToIndex.put(LayoutRes.IMAGE_DYNAMIC, 26);
    layoutIdToIndex.put(LayoutRes.PAGE_INDICATOR, 27);
    layoutIdToIndex.put(LayoutRes.PAGES_BOTTOM_NAVIGATION, 28);
    layoutIdToIndex.put(LayoutRes.RADIO_BUTTON, 29);
    layoutIdToIndex.put(LayoutRes.RADIO_BUTTON_DESC, 30);
    layoutIdToIndex.put(LayoutRes.ROUTE_FINISH_ITEM, 31);
    layoutIdToIndex.put(LayoutRes.ROUTE_STOP_ITEM, 32);
    layoutIdToIndex.put(LayoutRes.ROUTE_STOP_ITEM_OVERVIEW, 33);
    layoutIdToIndex.put(LayoutRes.ROW_DISTANCE_TIME, 34);
    layoutIdToIndex.put(LayoutRes.ROW_FIELD_DATETIME, 35);
    layoutIdToIndex.put(LayoutRes.ROW_FIELD_EDIT, 36);
    layoutIdToIndex.put(LayoutRes.ROW_FIELD_SPINNER, 37);
    layoutIdToIndex.put(LayoutRes.ROW_FIELD_TEXT, 38);
    layoutIdToIndex.put(LayoutRes.SETTINGS_MENU_ITEM, 39);
    layoutIdToIndex.put(LayoutRes.SIMPLE_SELECTION_ITEM, 40);
    layoutIdToIndex.put(LayoutRes.SPINNER, 41);
    layoutIdToIndex.put(LayoutRes.SWITCHER, 42);
    layoutIdToIndex.put(LayoutRes.TILE_BIG, 43);
    layoutIdToIndex.put(LayoutRes.TILE_SIMPLE, 44);
    layoutIdToIndex.put(LayoutRes.TILE_VERTICAL, 45);
    layoutIdToIndex.put(LayoutRes.TIME_ITEM, 46);
    layoutIdToIndex.put(LayoutRes.TWOFA_CODE, 47);
    layoutIdToIndex.put(LayoutRes.TWOFA_RESEND_CODE, 48);
    // 49 is the highest case in the switch, so a new layout takes 50 and needs a matching case
    // there.
    layoutIdToIndex.put(LayoutRes.TWOFA_SUPPORT, 49);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data-binding library's base adapters mapper as the only dependency, so ids that
    // this mapper does not know can be looked up there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Picks the switch case from layoutId, then picks the exact class from the root view's tag.
   * Example: LayoutRes.DIALOG_IMAGE gives 21. In case 21, the tag "layout-land/dialog_image_0"
   * returns DialogImageLandBinding, "layout/dialog_image_0" returns DialogImageBinding, and any
   * other tag throws IllegalArgumentException. An id not in layoutIdToIndex returns null without
   * the view being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 when layoutId is not in the table, for example a layout from another module.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only ids of this module reach the tag check; every other id falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag names the resource folder variant that was inflated, which the id alone cannot
      // tell, because the variants share one id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be matched to a variant, so the method fails at once
        // instead of choosing a binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against fixed strings with String.equals, which is false for a
      // non-String tag, so such a tag also ends in the case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case 1: {
          // Four folder variants of activity_login share one layout id. Each test is an exact
          // match, so at most one passes, and the order only changes how many comparisons are
          // made.
          if ("layout-sw600dp-land/activity_login_0".equals(tag)) {
            return new ActivityLoginSw600dpLandBinding(component, view);
          }
          if ("layout-sw600dp/activity_login_0".equals(tag)) {
            return new ActivityLoginSw600dpBinding(component, view);
          }
          if ("layout-land/activity_login_0".equals(tag)) {
            return new ActivityLoginLandBinding(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          // Reached for any tag outside the four variant strings, including any other value set on
          // the view with setTag.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // activity_twofa has a landscape and a default variant, and each maps to its own binding
        // class.
        case 3: {
          if ("layout-land/activity_twofa_0".equals(tag)) {
            return new ActivityTwofaLandBinding(component, view);
          }
          if ("layout/activity_twofa_0".equals(tag)) {
            return new ActivityTwofaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twofa is invalid. Received: " + tag);
        }
        // From here on, every case except 21 accepts the single tag "layout/<name>_0" and throws
        // for anything else.
        case 4: {
          if ("layout/add_label_0".equals(tag)) {
            return new AddLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_label is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/app_logo_header_0".equals(tag)) {
            return new AppLogoHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_logo_header is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/button_0".equals(tag)) {
            return new ButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/button_action_0".equals(tag)) {
            return new ButtonActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_action is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/button_grey_0".equals(tag)) {
            return new ButtonGreyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_grey is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/button_image_0".equals(tag)) {
            return new ButtonImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_image is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/button_remove_0".equals(tag)) {
            return new ButtonRemoveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_remove is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/button_remove_small_0".equals(tag)) {
            return new ButtonRemoveSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_remove_small is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/button_small_0".equals(tag)) {
            return new ButtonSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_small is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/button_with_bg_0".equals(tag)) {
            return new ButtonWithBgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_with_bg is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/car_item_0".equals(tag)) {
            return new CarItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for car_item is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/checkbox_green_0".equals(tag)) {
            return new CheckboxGreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkbox_green is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/chooser_0".equals(tag)) {
            return new ChooserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chooser is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/chooser_value_0".equals(tag)) {
            return new ChooserValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chooser_value is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/date_time_overview_0".equals(tag)) {
            return new DateTimeOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for date_time_overview is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/dialog_action_0".equals(tag)) {
            return new DialogActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/dialog_date_picker_big_0".equals(tag)) {
            return new DialogDatePickerBigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker_big is invalid. Received: " + tag);
        }
        // dialog_image has a landscape variant, so this case accepts two tags, as cases 1 and 3
        // do.
        case 21: {
          if ("layout-land/dialog_image_0".equals(tag)) {
            return new DialogImageLandBinding(component, view);
          }
          if ("layout/dialog_image_0".equals(tag)) {
            return new DialogImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/dialog_time_picker_big_0".equals(tag)) {
            return new DialogTimePickerBigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker_big is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/distance_type_radio_0".equals(tag)) {
            return new DistanceTypeRadioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_type_radio is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/edit_text_generic_0".equals(tag)) {
            return new EditTextGenericBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_text_generic is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/edittext_0".equals(tag)) {
            return new EdittextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edittext is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/image_dynamic_0".equals(tag)) {
            return new ImageDynamicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_dynamic is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/page_indicator_0".equals(tag)) {
            return new PageIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for page_indicator is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/pages_bottom_navigation_0".equals(tag)) {
            return new PagesBottomNavigationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pages_bottom_navigation is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/radio_button_0".equals(tag)) {
            return new RadioButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_button is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/radio_button_desc_0".equals(tag)) {
            return new RadioButtonDescBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_button_desc is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/route_finish_item_0".equals(tag)) {
            return new RouteFinishItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_finish_item is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/route_stop_item_0".equals(tag)) {
            return new RouteStopItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_stop_item is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/route_stop_item_overview_0".equals(tag)) {
            return new RouteStopItemOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_stop_item_overview is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/row_distance_time_0".equals(tag)) {
            return new RowDistanceTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_distance_time is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/row_field_datetime_0".equals(tag)) {
            return new RowFieldDatetimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_field_datetime is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/row_field_edit_0".equals(tag)) {
            return new RowFieldEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_field_edit is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/row_field_spinner_0".equals(tag)) {
            return new RowFieldSpinnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_field_spinner is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/row_field_text_0".equals(tag)) {
            return new RowFieldTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_field_text is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/settings_menu_item_0".equals(tag)) {
            return new SettingsMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_menu_item is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/simple_selection_item_0".equals(tag)) {
            return new SimpleSelectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_selection_item is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/spinner_0".equals(tag)) {
            return new SpinnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/switcher_0".equals(tag)) {
            return new SwitcherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for switcher is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/tile_big_0".equals(tag)) {
            return new TileBigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_big is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/tile_simple_0".equals(tag)) {
            return new TileSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_simple is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/tile_vertical_0".equals(tag)) {
            return new TileVerticalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_vertical is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/time_item_0".equals(tag)) {
            return new TimeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for time_item is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/twofa_code_0".equals(tag)) {
            return new TwofaCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for twofa_code is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/twofa_resend_code_0".equals(tag)) {
            return new TwofaResendCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for twofa_resend_code is invalid. Received: " + tag);
        }
        // If a number were added to layoutIdToIndex without a matching case, the switch would
        // match nothing and the method would return null after the tag check.
        case 49: {
          if ("layout/twofa_support_0".equals(tag)) {
            return new TwofaSupportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for twofa_support is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Handles a layout whose root is given as several views. It returns null for a null or empty
   * array. For a known layout it checks that the first view has a tag, throwing if it does not,
   * and then also returns null, because no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must run before views[0] is read; otherwise an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: 0 means the id is unknown, and unknown ids skip the tag
    // check.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      // A known layout still fails here when its first view has no tag, even though the method
      // would return no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whenever no exception was thrown, whether or not the layout is known.
    return null;
  }

  /**
   * Gives the layout id for a root tag, as DataBindingUtil.bind reads it from a view that was inflated without the
   * mapper. 0 means the tag is not one of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map lookup. HashMap would also accept a null key and give null, which the
    // next lines turn into 0 anyway.
    if (tag == null) {
      return 0;
    }
    // The lookup needs the exact tag string, and several tags can give one id. For example, all
    // four activity_login tags give LayoutRes.ACTIVITY_LOGIN, and getDataBinder tells them apart
    // again by tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing turns an unknown tag into 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id that is not in InnerBrLookup, so every id except _all
   * converts to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder class, initialized the first time convertBrIdToString reads sKeys rather than
   * when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>();

    static {
      // A BR id needs an entry here before convertBrIdToString can name it.
      sKeys.put(com.lanmenia.app.BR._all, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id table that getLayoutId reads; like InnerBrLookup, it is filled
   * on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 54 entries: one per layout, plus extra tags for the variant folders of activity_login
     * (three), activity_twofa (one) and dialog_image (one).
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(54);

    static {
      // Variant tags map to the same id as their default tag. Each string must match the one
      // tested in getDataBinder character for character, because both places compare by exact
      // equality.
      sKeys.put("layout-land/activity_login_0", LayoutRes.ACTIVITY_LOGIN);
      sKeys.put("layout-land/activity_twofa_0", LayoutRes.ACTIVITY_TWOFA);
      sKeys.put("layout-land/dialog_image_0", LayoutRes.DIALOG_IMAGE);
      // These are the two sw600dp tags of activity_login. A HashMap keeps no order, so entries may
      // be listed in any order.
      sKeys.put("layout-sw600dp-land/activity_login_0", LayoutRes.ACTIVITY_LOGIN);
      sKeys.put("layout-sw600dp/activity_login_0", LayoutRes.ACTIVITY_LOGIN);
      sKeys.put("layout/activity_login_0", LayoutRes.ACTIVITY_LOGIN);
      sKeys.put("layout/activity_test_0", LayoutRes.ACTIVITY_TEST);
      sKeys.put("layout/activity_twofa_0", LayoutRes.ACTIVITY_TWOFA);
      sKeys.put("layout/add_label_0", LayoutRes.ADD_LABEL);
      sKeys.put("layout/app_logo_header_0", LayoutRes.APP_LOGO_HEADER);
      sKeys.put("layout/button_0", LayoutRes.BUTTON);
      sKeys.put("layout/button_action_0", LayoutRes.BUTTON_ACTION);
      sKeys.put("layout/button_grey_0", LayoutRes.BUTTON_GREY);
      sKeys.put("layout/button_image_0", LayoutRes.BUTTON_IMAGE);
      sKeys.put("layout/button_remove_0", LayoutRes.BUTTON_REMOVE);
      sKeys.put("layout/button_remove_small_0", LayoutRes.BUTTON_REMOVE_SMALL);
      sKeys.put("layout/button_small_0", LayoutRes.BUTTON_SMALL);
      sKeys.put("layout/button_with_bg_0", LayoutRes.BUTTON_WITH_BG);
      sKeys.put("layout/car_item_0", LayoutRes.CAR_ITEM);
      sKeys.put("layout/checkbox_green_0", LayoutRes.CHECKBOX_GREEN);
      sKeys.put("layout/chooser_0", LayoutRes.CHOOSER);
      sKeys.put("layout/chooser_value_0", LayoutRes.CHOOSER_VALUE);
      sKeys.put("layout/date_time_overview_0", LayoutRes.DATE_TIME_OVERVIEW);
      sKeys.put("layout/dialog_action_0", LayoutRes.DIALOG_ACTION);
      sKeys.put("layout/dialog_date_picker_big_0", LayoutRes.DIALOG_DATE_PICKER_BIG);
      sKeys.put("layout/dialog_image_0", LayoutRes.DIALOG_IMAGE);
      sKeys.put("layout/dialog_time_picker_big_0", LayoutRes.DIALOG_TIME_PICKER_BIG);
      sKeys.put("layout/distance_type_radio_0", LayoutRes.DISTANCE_TYPE_RADIO);
      sKeys.put("layout/edit_text_generic_0", LayoutRes.EDIT_TEXT_GENERIC);
      sKeys.put("layout/edittext_0", LayoutRes.EDITTEXT);
      sKeys.put("layout/image_dynamic_0", LayoutRes.IMAGE_DYNAMIC);
      sKeys.put("layout/page_indicator_0", LayoutRes.PAGE_INDICATOR);
      sKeys.put("layout/pages_bottom_navigation_0", LayoutRes.PAGES_BOTTOM_NAVIGATION);
      sKeys.put("layout/radio_button_0", LayoutRes.RADIO_BUTTON);
      sKeys.put("layout/radio_button_desc_0", LayoutRes.RADIO_BUTTON_DESC);
      sKeys.put("layout/route_finish_item_0", LayoutRes.ROUTE_FINISH_ITEM);
      sKeys.put("layout/route_stop_item_0", LayoutRes.ROUTE_STOP_ITEM);
      sKeys.put("layout/route_stop_item_overview_0", LayoutRes.ROUTE_STOP_ITEM_OVERVIEW);
      sKeys.put("layout/row_distance_time_0", LayoutRes.ROW_DISTANCE_TIME);
      sKeys.put("layout/row_field_datetime_0", LayoutRes.ROW_FIELD_DATETIME);
      sKeys.put("layout/row_field_edit_0", LayoutRes.ROW_FIELD_EDIT);
      sKeys.put("layout/row_field_spinner_0", LayoutRes.ROW_FIELD_SPINNER);
      sKeys.put("layout/row_field_text_0", LayoutRes.ROW_FIELD_TEXT);
      sKeys.put("layout/settings_menu_item_0", LayoutRes.SETTINGS_MENU_ITEM);
      sKeys.put("layout/simple_selection_item_0", LayoutRes.SIMPLE_SELECTION_ITEM);
      sKeys.put("layout/spinner_0", LayoutRes.SPINNER);
      sKeys.put("layout/switcher_0", LayoutRes.SWITCHER);
      sKeys.put("layout/tile_big_0", LayoutRes.TILE_BIG);
      sKeys.put("layout/tile_simple_0", LayoutRes.TILE_SIMPLE);
      sKeys.put("layout/tile_vertical_0", LayoutRes.TILE_VERTICAL);
      sKeys.put("layout/time_item_0", LayoutRes.TIME_ITEM);
      sKeys.put("layout/twofa_code_0", LayoutRes.TWOFA_CODE);
      sKeys.put("layout/twofa_resend_code_0", LayoutRes.TWOFA_RESEND_CODE);
      // Leaving a layout's tag out of this table makes getLayoutId return 0 for that layout, even
      // when getDataBinder would accept the view.
      sKeys.put("layout/twofa_support_0", LayoutRes.TWOFA_SUPPORT);
    }
  }
}
