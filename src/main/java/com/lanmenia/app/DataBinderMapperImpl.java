/*
 * Resolves which ViewDataBinding class to build over an inflated root view for a layout of the
 * com.lanmenia.app package, and answers the reverse lookups the data binding runtime asks of a
 * module mapper. getDataBinder turns the layout id into an internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP and passes it to one of five switch helpers chosen by block. The
 * helper checks the view's tag against each tag that layout can carry, then constructs a binding
 * or throws. getLayoutId goes the other way, from a tag string to the R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps BR ids to property names through
 * InnerBrLookup. The three tables are static and are filled once in static initializers, and the
 * shown code only reads them afterwards, so no method needs another to be called first.
 */
package com.lanmenia.app;

import app.ui.binding.DashboardDriverBindingImpl;
import binding.ItemCarTypeBinding;
import app.ui.binding.MessageItemBinding;
import bindings.StopItemBinding;
import app.ui.binding.TitleItemBinding;
import binding.ActivityAddAutocompleteBinding;
import binding.ActivityAddClientBinding;
import binding.ActivityBookingEditBinding;
import binding.ActivityCalendarBinding;
import binding.ActivityCarsharingCreateBinding;
import binding.ActivityCarsharingMainBinding;
import binding.ActivityCarsharingMainLandBinding;
import binding.ActivityChangeTypeBinding;
import binding.ActivityChooseFormBinding;
import binding.ActivityCreateBinding;
import binding.ActivityDailyBinding;
import binding.ActivityDashboardBinding;
import binding.ActivityDestinationDetailsBinding;
import binding.ActivityDestinationSearchBinding;
import binding.ActivityDestinationSearchLandBinding;
import binding.ActivityDistanceChangeTypeBinding;
import binding.ActivityDriverbehaviorBinding;
import binding.ActivityDrivingLogBinding;
import binding.ActivityEditInspectionBinding;
import binding.ActivityEditWorktimeBinding;
import binding.ActivityFormDetailsBinding;
import binding.ActivityFuelReceiptListLandBinding;
import binding.ActivityImageFullscreenBinding;
import binding.ActivityInstructionBinding;
import binding.ActivityMeasurementsBinding;
import binding.ActivityNewClientBinding;
import binding.ActivityNewDamageBinding;
import binding.ActivityNewFormBinding;
import binding.ActivityRouteDetailsBinding;
import binding.ActivityScannerBinding;
import binding.ActivitySelectDriverBinding;
import binding.ActivitySendLocationBinding;
import binding.ActivitySettingsBinding;
import binding.ActivityStartBinding;
import binding.ActivityStartLandBinding;
import binding.ActivityVehicleRemovalBinding;
import binding.ActivityWorkPeriodsBinding;
import binding.ActivityWorktimeBinding;
import binding.AddAttachmentItemBinding;
import app.ui.binding.AppBarListBinding;
import app.ui.binding.AppBarRecyclerBindingImpl;
import app.ui.binding.ActivityAboutBindingImpl;
import binding.AppbarImageBinding;
import binding.AppbarLayoutBinding;
import binding.AppbarLayoutNoBindingBinding;
import binding.AppbarLayoutSimpleBinding;
import binding.AppbarLightSelectedLayoutBinding;
import binding.AppbarSearchLayoutBinding;
import binding.AttachmentItemBinding;
import binding.AutocompeteItemBinding;
import binding.AvatarIconBinding;
import binding.BookingItemActiveBinding;
import binding.BookingItemActiveLocksBinding;
import binding.BookingItemBinding;
import binding.ButtonGreenRoundedWithBgBinding;
import binding.ButtonGreyRoundedBinding;
import binding.ButtonGreyRoundedWithBgBinding;
import binding.ButtonGreyWorktimeBinding;
import binding.ButtonInactiveRoundedBinding;
import binding.ButtonInactiveRoundedWithBgBinding;
import binding.ButtonRectangleBinding;
import app.ui.binding.DialogNoAssignedDriverBindingImpl;
import binding.CNavBottomBinding;
import app.ui.binding.CameraOverlayBindingImpl;
import app.ui.binding.ButtonGreenRoundedBindingImpl;
import binding.CarEmptyMessageItemBinding;
import binding.ChartItemBinding;
import binding.ChartsViewBinding;
import app.ui.binding.ChatListBinding;
import binding.ChatMessageInputBinding;
import binding.ChatMessageInputLandBinding;
import binding.ChoosedCarBinding;
import binding.ConversationIconBinding;
import binding.ConversationListItemBinding;
import binding.DHeaderManualTrackerBinding;
import binding.DHeaderVehicleBinding;
import binding.DamageAttachmentsContainerBinding;
import binding.DamageListItemBinding;
import binding.DamageListItemEmptyBinding;
import binding.DashboardHeaderBinding;
import binding.DashboardTrackerCounterItemBinding;
import binding.DashboardTrackerStatusBinding;
import binding.DashboardTripModeBinding;
import binding.DataListTitleBinding;
import binding.DestinationAddressBinding;
import app.ui.binding.DetailBindingImpl;
import app.ui.binding.DHeaderTrackerInfoBindingImpl;
import binding.DialogAddAttachmentBinding;
import binding.DialogChooseMeasurementBinding;
import binding.DialogChooseStatustBinding;
import binding.DialogConfirmArchiveBinding;
import binding.DialogConversationOptionsBinding;
import binding.DialogCreateChatBinding;
import binding.DialogDeleteInspectionBinding;
import binding.DialogDeleteMessageBinding;
import binding.DialogFixedDamageBinding;
import binding.DialogGpsSettingsBinding;
import binding.DialogInspectionCompletedBinding;
import binding.DialogLocationPointBinding;
import binding.DialogPermissionBgBinding;
import binding.DialogTimePickerBinding;
import binding.DialogUploadingBinding;
import app.ui.binding.BookingItemFutureBindingImpl;
import app.ui.binding.DriverBehaviorCardBinding;
import binding.DriverBehaviorMetricsItemBinding;
import binding.EditTimeItemBinding;
import binding.FormAttachmentsTitleBinding;
import binding.FormCheckboxBinding;
import binding.FormClientBinding;
import binding.FormEditBinding;
import binding.FormEmptyBinding;
import binding.FormFileBinding;
import binding.FormImageBinding;
import binding.FormImageLandBinding;
import binding.FormImageUploadBinding;
import binding.FormItemBinding;
import binding.FormItemSignBinding;
import binding.FormRadioGroupBinding;
import binding.FormSelectBinding;
import binding.FormsListDateItemBinding;
import binding.FormsListItemBinding;
import binding.FragmentActivitiesListBinding;
import binding.FragmentAdditionalInfoBinding;
import binding.FragmentCarsharingDestinationBinding;
import binding.FragmentCarsharingOverviewBinding;
import binding.FragmentCarsharingOverviewLandBinding;
import binding.FragmentCarsharingOverviewLargePortBinding;
import binding.FragmentChooseInspectionsBinding;
import binding.FragmentDestinationSearchBinding;
import binding.FragmentDestinationSearchLandBinding;
import binding.FragmentFormBinding;
import binding.FragmentFormsBinding;
import binding.FragmentFuelItemListBinding;
import binding.FragmentHomeBinding;
import binding.FragmentHomeFloatingButtonsBinding;
import binding.FragmentHomeLandBinding;
import binding.FragmentInspectionCheckboxBinding;
import binding.FragmentInspectionEditfieldBinding;
import binding.FragmentInspectionOverviewBinding;
import binding.FragmentInspectionOverviewInfoItemBinding;
import binding.FragmentInspectionOverviewItemBinding;
import binding.FragmentMenuBinding;
import binding.FragmentMenuLandBinding;
import binding.FragmentMessageBinding;
import binding.FragmentMessageLandBinding;
import binding.FragmentOpenCarsharingBinding;
import binding.FragmentOverviewBinding;
import app.ui.binding.ActivityFuelReceiptListBindingImpl;
import binding.FragmentRouteBinding;
import binding.FragmentRouteHeaderBinding;
import binding.FragmentRoutePlanningBinding;
import binding.FragmentSamlCodeBinding;
import binding.FragmentSosButtonBinding;
import binding.FragmentStatusesListBinding;
import binding.FragmentTemperatureBinding;
import binding.FragmentVehicleSelectBinding;
import binding.FragmentVehicleSelectLandBinding;
import binding.FragmentWeightBinding;
import binding.FragmentWorktimeCounterBinding;
import binding.ItemAddProjectBinding;
import binding.FuelAddListItemBinding;
import binding.FuelCommentItemBinding;
import binding.FuelDateTimeItemBinding;
import binding.FuelDropDownItemBinding;
import binding.FuelEditTextItemBinding;
import binding.FuelPhotoListItemBinding;
import binding.FuelRadioGroupItemBinding;
import binding.FuelSelectListItemBinding;
import binding.FuelSummaryPhotoListItemBinding;
import binding.FuelSummaryTitleItemBinding;
import binding.GroupDateTextHolderBinding;
import app.ui.binding.RouteAddressHolderBindingImpl;
import app.ui.binding.ActivitySamlBindingImpl;
import binding.InspectionDelayedItemBinding;
import binding.InspectionFailedItemBinding;
import binding.InspectionHistoryItemBinding;
import binding.InspectionImageBinding;
import binding.InspectionItemBinding;
import binding.InspectionOverviewDamageItemBinding;
import binding.InspectionProgessItemBinding;
import app.ui.binding.WorkspaceItemBindingImpl;
import app.ui.binding.AppbarLightLayoutBindingImpl;
import binding.LanguageItemBinding;
import app.ui.binding.FragmentAvailableTimesBindingLandImpl;
import app.ui.binding.FragmentAvailableTimesBindingImpl;
import binding.MemberFileHolderBinding;
import binding.MemberImageHolderBinding;
import binding.MemberLocationHolderBinding;
import binding.MemberMessageDeletedHolderBinding;
import binding.MemberTextHolderBinding;
import binding.NavigationAppItemBinding;
import binding.NearbyPlaceItemBinding;
import binding.OverviewItemBinding;
import app.ui.binding.DriverBehaviorTodayBindingImpl;
import app.ui.binding.DriverBehaviorScoreBindingImpl;
import binding.RouteDateHeaderHolderBinding;
import binding.RouteDateHolderBinding;
import binding.RouteDetailsDistanceBinding;
import binding.RouteDetailsDistanceItemBinding;
import binding.RouteDetailsDriverBinding;
import binding.RouteDistanceHolderBinding;
import binding.RoutePlanningItemListBinding;
import binding.RoutingScheduleDayItemBinding;
import binding.SelectCardriverItemBinding;
import app.ui.binding.SignatureFormNarrowBinding;
import app.ui.binding.SignatureFormWideBinding;
import app.ui.binding.FragmentDashboardWorktimeTimeBindingImpl;
import app.ui.binding.FormSpinnerBindingImpl;
import binding.TemperatureItemBinding;
import binding.TextIconLayoutBinding;
import binding.TitleDestinationLayoutBinding;
import binding.TitleLayoutBinding;
import binding.TripModeButtonBinding;
import app.ui.binding.DialogEnablePrivateRoutesBindingImpl;
import binding.UserFileHolderBinding;
import binding.UserImageHolderBinding;
import binding.UserItemBinding;
import binding.UserLocationHolderBinding;
import binding.UserMessageDeletedHolderBinding;
import binding.UserTextHolderBinding;
import binding.WorkPeriodItemBinding;
import binding.WorktimeActiveBinding;
import binding.WorktimeActivityItemBinding;
import binding.WorktimeStatusItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes in three steps.
 * INTERNAL_LAYOUT_ID_LOOKUP turns the R.layout id into a dense internal id from 1 to 214.
 * getDataBinder picks one of five helpers by blocks of 50 internal ids. The helper compares the
 * root view's tag with the exact tag of each resource-directory variant of that layout. Layouts
 * that are not in the lookup give null here; the mappers returned by collectDependencies cover the
 * base adapters library and the com.lanmenia.ui module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense and start at 1, not 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats anything not above 0 as a layout it does not handle. Each
   * value must be unique, and the value alone decides which helper serves it: 1 to 50 go to helper
   * 0, 51 to 100 to helper 1, 101 to 150 to helper 2, 151 to 200 to helper 3, and 201 to 214 to
   * helper 4. If a constant is renumbered without moving its case into the helper for its new
   * block, that helper's switch finds no match and getDataBinder returns null for a layout that is
   * in the lookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDAUTOCOMPLETE = 2;

  private static final int LAYOUT_ACTIVITYADDCLIENT = 3;

  private static final int LAYOUT_ACTIVITYBOOKINGEDIT = 4;

  private static final int LAYOUT_ACTIVITYCALENDAR = 5;

  private static final int LAYOUT_ACTIVITYCAMERA = 6;

  private static final int LAYOUT_ACTIVITYCARSHARINGCREATE = 7;

  /**
   * Internal id 8 falls in block 0, since (8 - 1) / 50 = 0. Two tags share this id. The default
   * directory tag gets ActivityCarsharingMainBinding and the layout-land tag gets
   * ActivityCarsharingMainLandBinding, and both are resolved inside the same case of the first
   * helper.
   */
  private static final int LAYOUT_ACTIVITYCARSHARINGMAIN = 8;

  private static final int LAYOUT_ACTIVITYCHANGETYPE = 9;

  /**
   * The case for id 10 returns ChatListBinding, so a caller that casts the result for
   * activity_chat must cast to that class and not to one derived from the layout name.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 10;

  private static final int LAYOUT_ACTIVITYCHOOSEFORM = 11;

  private static final int LAYOUT_ACTIVITYCREATE = 12;

  private static final int LAYOUT_ACTIVITYDAILY = 13;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 14;

  private static final int LAYOUT_ACTIVITYDESTINATIONDETAILS = 15;

  /**
   * Id 16 has two variants, and its case tests the layout-land tag before the default one. The
   * order does not change the result, because at most one literal can equal a given tag.
   */
  private static final int LAYOUT_ACTIVITYDESTINATIONSEARCH = 16;

  private static final int LAYOUT_ACTIVITYDISTANCECHANGETYPE = 17;

  private static final int LAYOUT_ACTIVITYDRIVERBEHAVIOR = 18;

  private static final int LAYOUT_ACTIVITYDRIVINGLOG = 19;

  private static final int LAYOUT_ACTIVITYEDITINSPECTION = 20;

  private static final int LAYOUT_ACTIVITYEDITWORKTIME = 21;

  private static final int LAYOUT_ACTIVITYFORMDETAILS = 22;

  /**
   * Id 23 is one of the layouts whose two variants are bound by classes from different packages:
   * the landscape class comes from binding and the default one from app.ui.binding.
   */
  private static final int LAYOUT_ACTIVITYFUELRECEIPTLIST = 23;

  private static final int LAYOUT_ACTIVITYIMAGEFULLSCREEN = 24;

  private static final int LAYOUT_ACTIVITYINSTRUCTION = 25;

  private static final int LAYOUT_ACTIVITYMEASUREMENTS = 26;

  /**
   * Id 27 is bound by AppBarRecyclerBindingImpl from app.ui.binding, not by a class named after
   * activity_navigation_app.
   */
  private static final int LAYOUT_ACTIVITYNAVIGATIONAPP = 27;

  private static final int LAYOUT_ACTIVITYNEWCLIENT = 28;

  private static final int LAYOUT_ACTIVITYNEWDAMAGE = 29;

  private static final int LAYOUT_ACTIVITYNEWFORM = 30;

  private static final int LAYOUT_ACTIVITYROUTEDETAILS = 31;

  private static final int LAYOUT_ACTIVITYSAML = 32;

  private static final int LAYOUT_ACTIVITYSCANNER = 33;

  private static final int LAYOUT_ACTIVITYSELECTDRIVER = 34;

  private static final int LAYOUT_ACTIVITYSENDLOCATION = 35;

  private static final int LAYOUT_ACTIVITYSETTINGS = 36;

  /**
   * Id 37 carries two variants, default and layout-land. Both sit in block 0 and are told apart
   * only by the view's tag.
   */
  private static final int LAYOUT_ACTIVITYSTART = 37;

  private static final int LAYOUT_ACTIVITYVEHICLEREMOVAL = 38;

  private static final int LAYOUT_ACTIVITYWORKPERIODS = 39;

  private static final int LAYOUT_ACTIVITYWORKTIME = 40;

  private static final int LAYOUT_ADDATTACHMENTITEM = 41;

  private static final int LAYOUT_APPBARIMAGE = 42;

  private static final int LAYOUT_APPBARLAYOUT = 43;

  private static final int LAYOUT_APPBARLAYOUTNOBINDING = 44;

  private static final int LAYOUT_APPBARLAYOUTSIMPLE = 45;

  private static final int LAYOUT_APPBARLIGHTLAYOUT = 46;

  private static final int LAYOUT_APPBARLIGHTSELECTEDLAYOUT = 47;

  private static final int LAYOUT_APPBARSEARCHLAYOUT = 48;

  private static final int LAYOUT_ATTACHMENTITEM = 49;

  /**
   * Id 50 is the highest id helper 0 serves: (50 - 1) / 50 = 0. If a layout were inserted below it
   * and everything above shifted by one, this layout would move to 51 and its case would have to
   * move to the next helper.
   */
  private static final int LAYOUT_AUTOCOMPETEITEM = 50;

  /**
   * Id 51 is the first id of block 1, since (51 - 1) / 50 = 1. This boundary is why the ids start
   * at 1: with a zero base the blocks would be 0 to 49, 50 to 99 and so on, and the arithmetic in
   * getDataBinder would change.
   */
  private static final int LAYOUT_AVATARICON = 51;

  private static final int LAYOUT_BOOKINGITEM = 52;

  private static final int LAYOUT_BOOKINGITEMACTIVE = 53;

  private static final int LAYOUT_BOOKINGITEMACTIVELOCKS = 54;

  private static final int LAYOUT_BOOKINGITEMFUTURE = 55;

  private static final int LAYOUT_BUTTONGREENROUNDED = 56;

  private static final int LAYOUT_BUTTONGREENROUNDEDWITHBG = 57;

  private static final int LAYOUT_BUTTONGREYROUNDED = 58;

  private static final int LAYOUT_BUTTONGREYROUNDEDWITHBG = 59;

  private static final int LAYOUT_BUTTONGREYWORKTIME = 60;

  private static final int LAYOUT_BUTTONINACTIVEROUNDED = 61;

  private static final int LAYOUT_BUTTONINACTIVEROUNDEDWITHBG = 62;

  private static final int LAYOUT_BUTTONRECTANGLE = 63;

  private static final int LAYOUT_CNAVBOTTOM = 64;

  private static final int LAYOUT_CAREMPTYMESSAGEITEM = 65;

  private static final int LAYOUT_CHARTITEM = 66;

  private static final int LAYOUT_CHARTSVIEW = 67;

  /**
   * Id 68 has a landscape and a default variant. Its case in helper 1 tests the landscape tag
   * first.
   */
  private static final int LAYOUT_CHATMESSAGEINPUT = 68;

  private static final int LAYOUT_CHOOSEDCAR = 69;

  private static final int LAYOUT_CONVERSATIONICON = 70;

  private static final int LAYOUT_CONVERSATIONLISTITEM = 71;

  private static final int LAYOUT_DHEADERMANUALTRACKER = 72;

  private static final int LAYOUT_DHEADERTRACKERINFO = 73;

  private static final int LAYOUT_DHEADERVEHICLE = 74;

  private static final int LAYOUT_DAMAGEATTACHMENTSCONTAINER = 75;

  private static final int LAYOUT_DAMAGELISTITEM = 76;

  private static final int LAYOUT_DAMAGELISTITEMEMPTY = 77;

  private static final int LAYOUT_DASHBOARDDRIVER = 78;

  /**
   * Id 79 is served by DriverBehaviorCardBinding from app.ui.binding, whose name does not follow
   * dashboard_driver_behavior.
   */
  private static final int LAYOUT_DASHBOARDDRIVERBEHAVIOR = 79;

  private static final int LAYOUT_DASHBOARDHEADER = 80;

  private static final int LAYOUT_DASHBOARDTRACKERCOUNTERITEM = 81;

  private static final int LAYOUT_DASHBOARDTRACKERSTATUS = 82;

  private static final int LAYOUT_DASHBOARDTRIPMODE = 83;

  private static final int LAYOUT_DATALISTTITLE = 84;

  private static final int LAYOUT_DESTINATIONADDRESS = 85;

  private static final int LAYOUT_DIALOGADDATTACHMENT = 86;

  private static final int LAYOUT_DIALOGCHOOSEMEASUREMENT = 87;

  private static final int LAYOUT_DIALOGCHOOSESTATUST = 88;

  private static final int LAYOUT_DIALOGCONFIRMARCHIVE = 89;

  private static final int LAYOUT_DIALOGCONVERSATIONOPTIONS = 90;

  private static final int LAYOUT_DIALOGCREATECHAT = 91;

  private static final int LAYOUT_DIALOGDELETEINSPECTION = 92;

  private static final int LAYOUT_DIALOGDELETEMESSAGE = 93;

  private static final int LAYOUT_DIALOGENABLEPRIVATEROUTES = 94;

  private static final int LAYOUT_DIALOGFIXEDDAMAGE = 95;

  private static final int LAYOUT_DIALOGGPSSETTINGS = 96;

  private static final int LAYOUT_DIALOGINSPECTIONCOMPLETED = 97;

  private static final int LAYOUT_DIALOGLOCATIONPOINT = 98;

  private static final int LAYOUT_DIALOGNOASSIGNEDDRIVER = 99;

  /**
   * Id 100 is the last id of block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGPERMISSIONBG = 100;

  /**
   * Id 101 opens block 2: (101 - 1) / 50 = 2. Helper 2 therefore serves dialog_time_picker even
   * though the other dialog layouts sit in helper 1.
   */
  private static final int LAYOUT_DIALOGTIMEPICKER = 101;

  private static final int LAYOUT_DIALOGUPLOADING = 102;

  private static final int LAYOUT_DRIVERBEHAVIORMETRICSITEM = 103;

  private static final int LAYOUT_DRIVERBEHAVIORSCORE = 104;

  private static final int LAYOUT_DRIVERBEHAVIORTODAY = 105;

  private static final int LAYOUT_EDITTIMEITEM = 106;

  private static final int LAYOUT_FORMATTACHMENTSTITLE = 107;

  private static final int LAYOUT_FORMCHECKBOX = 108;

  private static final int LAYOUT_FORMCLIENT = 109;

  private static final int LAYOUT_FORMEDIT = 110;

  private static final int LAYOUT_FORMEMPTY = 111;

  private static final int LAYOUT_FORMFILE = 112;

  /**
   * Id 113 has two variants. In helper 2 the layout-land tag yields FormImageLandBinding and the
   * default tag yields FormImageBinding.
   */
  private static final int LAYOUT_FORMIMAGE = 113;

  private static final int LAYOUT_FORMIMAGEUPLOAD = 114;

  private static final int LAYOUT_FORMITEM = 115;

  private static final int LAYOUT_FORMITEMSIGN = 116;

  private static final int LAYOUT_FORMRADIOGROUP = 117;

  private static final int LAYOUT_FORMSELECT = 118;

  private static final int LAYOUT_FORMSPINNER = 119;

  private static final int LAYOUT_FORMSLISTDATEITEM = 120;

  private static final int LAYOUT_FORMSLISTITEM = 121;

  private static final int LAYOUT_FRAGMENTACTIVITIESLIST = 122;

  private static final int LAYOUT_FRAGMENTADDITIONALINFO = 123;

  /**
   * Id 124 is bound by FragmentAvailableTimesBindingImpl or FragmentAvailableTimesBindingLandImpl,
   * depending on which directory's tag the root view carries.
   */
  private static final int LAYOUT_FRAGMENTAVAILABLETIMES = 124;

  private static final int LAYOUT_FRAGMENTCARSHARINGDESTINATION = 125;

  /**
   * Id 126 is the only layout here with three variants (default, layout-large-port, layout-land):
   * (126 - 1) / 50 = 2, so helper 2 checks all three tags.
   */
  private static final int LAYOUT_FRAGMENTCARSHARINGOVERVIEW = 126;

  /**
   * Id 127 gives FragmentChooseInspectionsBinding for the default tag but AppBarListBinding for
   * the layout-land tag. A caller that expects one class for both orientations has to allow for
   * the other.
   */
  private static final int LAYOUT_FRAGMENTCHOOSEINSPECTIONS = 127;

  private static final int LAYOUT_FRAGMENTDASHBOARDWORKTIMETIME = 128;

  /**
   * Id 129 has a landscape and a default variant, with the landscape tag tested first in its case.
   */
  private static final int LAYOUT_FRAGMENTDESTINATIONSEARCH = 129;

  private static final int LAYOUT_FRAGMENTFORM = 130;

  private static final int LAYOUT_FRAGMENTFORMS = 131;

  private static final int LAYOUT_FRAGMENTFUELITEMLIST = 132;

  /**
   * Id 133 is bound by FragmentHomeBinding or FragmentHomeLandBinding according to the tag.
   */
  private static final int LAYOUT_FRAGMENTHOME = 133;

  private static final int LAYOUT_FRAGMENTHOMEFLOATINGBUTTONS = 134;

  private static final int LAYOUT_FRAGMENTINSPECTIONCHECKBOX = 135;

  private static final int LAYOUT_FRAGMENTINSPECTIONEDITFIELD = 136;

  private static final int LAYOUT_FRAGMENTINSPECTIONOVERVIEW = 137;

  private static final int LAYOUT_FRAGMENTINSPECTIONOVERVIEWINFOITEM = 138;

  private static final int LAYOUT_FRAGMENTINSPECTIONOVERVIEWITEM = 139;

  /**
   * Id 140 has two variants, FragmentMenuBinding for the default directory and
   * FragmentMenuLandBinding for layout-land.
   */
  private static final int LAYOUT_FRAGMENTMENU = 140;

  /**
   * Id 141 has two variants and tests the layout-land tag before the default tag.
   */
  private static final int LAYOUT_FRAGMENTMESSAGE = 141;

  private static final int LAYOUT_FRAGMENTOPENCARSHARING = 142;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 143;

  private static final int LAYOUT_FRAGMENTROUTE = 144;

  private static final int LAYOUT_FRAGMENTROUTEHEADER = 145;

  private static final int LAYOUT_FRAGMENTROUTEPLANNING = 146;

  private static final int LAYOUT_FRAGMENTSAMLCODE = 147;

  /**
   * Id 148 is bound by SignatureFormWideBinding or SignatureFormNarrowBinding from app.ui.binding,
   * depending on the directory recorded in the tag.
   */
  private static final int LAYOUT_FRAGMENTSIGNATURE = 148;

  private static final int LAYOUT_FRAGMENTSOSBUTTON = 149;

  /**
   * Id 150 is the last id of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSTATUSESLIST = 150;

  /**
   * Id 151 opens block 3: (151 - 1) / 50 = 3, so fragment_temperature is handled by helper 3.
   */
  private static final int LAYOUT_FRAGMENTTEMPERATURE = 151;

  /**
   * Id 152 is the only layout in block 3 with more than one variant.
   */
  private static final int LAYOUT_FRAGMENTVEHICLESELECT = 152;

  private static final int LAYOUT_FRAGMENTWEIGHT = 153;

  private static final int LAYOUT_FRAGMENTWORKTIMECOUNTER = 154;

  private static final int LAYOUT_FUELADDLISTITEM = 155;

  private static final int LAYOUT_FUELCOMMENTITEM = 156;

  private static final int LAYOUT_FUELDATETIMEITEM = 157;

  private static final int LAYOUT_FUELDROPDOWNITEM = 158;

  private static final int LAYOUT_FUELEDITTEXTITEM = 159;

  private static final int LAYOUT_FUELPHOTOLISTITEM = 160;

  private static final int LAYOUT_FUELRADIOGROUPITEM = 161;

  private static final int LAYOUT_FUELSELECTLISTITEM = 162;

  private static final int LAYOUT_FUELSUMMARYPHOTOLISTITEM = 163;

  private static final int LAYOUT_FUELSUMMARYTITLEITEM = 164;

  private static final int LAYOUT_GROUPDATETEXTHOLDER = 165;

  private static final int LAYOUT_INSPECTIONDELAYEDITEM = 166;

  private static final int LAYOUT_INSPECTIONFAILEDITEM = 167;

  private static final int LAYOUT_INSPECTIONHISTORYITEM = 168;

  private static final int LAYOUT_INSPECTIONIMAGE = 169;

  private static final int LAYOUT_INSPECTIONITEM = 170;

  private static final int LAYOUT_INSPECTIONOVERVIEWDAMAGEITEM = 171;

  private static final int LAYOUT_INSPECTIONPROGESSITEM = 172;

  private static final int LAYOUT_LANGUAGEITEM = 173;

  private static final int LAYOUT_MEMBERFILEHOLDER = 174;

  private static final int LAYOUT_MEMBERIMAGEHOLDER = 175;

  private static final int LAYOUT_MEMBERLOCATIONHOLDER = 176;

  private static final int LAYOUT_MEMBERMESSAGEDELETEDHOLDER = 177;

  private static final int LAYOUT_MEMBERTEXTHOLDER = 178;

  private static final int LAYOUT_NAVIGATIONAPPITEM = 179;

  private static final int LAYOUT_NEARBYPLACEITEM = 180;

  private static final int LAYOUT_OVERVIEWITEM = 181;

  private static final int LAYOUT_ROUTEADDRESSHOLDER = 182;

  private static final int LAYOUT_ROUTEDATEHEADERHOLDER = 183;

  private static final int LAYOUT_ROUTEDATEHOLDER = 184;

  private static final int LAYOUT_ROUTEDETAILSDISTANCE = 185;

  private static final int LAYOUT_ROUTEDETAILSDISTANCEITEM = 186;

  private static final int LAYOUT_ROUTEDETAILSDRIVER = 187;

  private static final int LAYOUT_ROUTEDISTANCEHOLDER = 188;

  private static final int LAYOUT_ROUTEPLANNINGITEMLIST = 189;

  private static final int LAYOUT_ROUTINGSCHEDULEDAYITEM = 190;

  private static final int LAYOUT_SELECTCARDRIVERITEM = 191;

  private static final int LAYOUT_TEMPERATUREITEM = 192;

  private static final int LAYOUT_TEXTICONLAYOUT = 193;

  private static final int LAYOUT_TITLEDESTINATIONLAYOUT = 194;

  private static final int LAYOUT_TITLELAYOUT = 195;

  private static final int LAYOUT_TRIPMODEBUTTON = 196;

  private static final int LAYOUT_USERFILEHOLDER = 197;

  private static final int LAYOUT_USERIMAGEHOLDER = 198;

  private static final int LAYOUT_USERITEM = 199;

  /**
   * Id 200 is the last id of block 3: (200 - 1) / 50 = 3. The user_* holder layouts are split
   * here, with user_location_holder in helper 3 and the two after it in helper 4.
   */
  private static final int LAYOUT_USERLOCATIONHOLDER = 200;

  /**
   * Id 201 opens block 4: (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_USERMESSAGEDELETEDHOLDER = 201;

  private static final int LAYOUT_USERTEXTHOLDER = 202;

  private static final int LAYOUT_WORKPERIODITEM = 203;

  private static final int LAYOUT_WORKSPACEITEM = 204;

  private static final int LAYOUT_WORKTIMEACTIVE = 205;

  private static final int LAYOUT_WORKTIMEACTIVITYITEM = 206;

  /**
   * Helper 4 covers the block 201 to 250, so a layout numbered above 250 would need a
   * sixth helper and a case 5 in getDataBinder; without them it would return null.
   */
  private static final int LAYOUT_WORKTIMESTATUSITEM = 207;
  /**
   * These four constants are declared before the ones valued 208 to 210. Only the values matter:
   * each must be unique and must fall in 201 to 250 for helper 4 to hold its case.
   */
  private static final int LAYOUT_ITEMCARTYPE = 211;
  private static final int LAYOUT_MESSAGEITEM = 212;
  private static final int LAYOUT_STOPITEM = 213;
  private static final int LAYOUT_TITLEITEM = 214;

  /**
   * Id 209, like every id from 201 to 214, is routed to helper 4 by (id - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMADDPROJECT = 209;

  /**
   * The list row that CarsAdapter inflates through DataBindingUtil, entered after the others.
   */
  private static final int LAYOUT_ITEMLISTLEFTICON = 208;

  /**
   * Id 210 is bound by binding.ItemRouteFieldBinding, which helper 4 names with its package
   * prefix.
   */
  private static final int LAYOUT_ITEMROUTEFIELD = 210;

  /**
   * Keyed by R.layout id and valued by internal id. The initial capacity of 214 matches the number
   * of puts in the static block, so loading the class does not grow the array; adding a layout
   * only costs a resize. A second put with the same layout id silently replaces the first value,
   * so each layout must be put exactly once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(214);

  static {
    // Each put pairs a resource id from this package's R class with its dense internal id.
    // Resource ids are not contiguous small numbers, so they cannot feed the block arithmetic in
    // getDataBinder directly. The dense ids are what let five fixed switches cover every layout.
    // Omitting a put makes getDataBinder return null for that layout, even though a helper still
    // holds a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_autocomplete, LAYOUT_ACTIVITYADDAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_client, LAYOUT_ACTIVITYADDCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_edit, LAYOUT_ACTIVITYBOOKINGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carsharing_create, LAYOUT_ACTIVITYCARSHARINGCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carsharing_main, LAYOUT_ACTIVITYCARSHARINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_type, LAYOUT_ACTIVITYCHANGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_form, LAYOUT_ACTIVITYCHOOSEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily, LAYOUT_ACTIVITYDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_destination_details, LAYOUT_ACTIVITYDESTINATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_destination_search, LAYOUT_ACTIVITYDESTINATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distance_change_type, LAYOUT_ACTIVITYDISTANCECHANGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driverbehavior, LAYOUT_ACTIVITYDRIVERBEHAVIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driving_log, LAYOUT_ACTIVITYDRIVINGLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_inspection, LAYOUT_ACTIVITYEDITINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_worktime, LAYOUT_ACTIVITYEDITWORKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_details, LAYOUT_ACTIVITYFORMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fuel_receipt_list, LAYOUT_ACTIVITYFUELRECEIPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_fullscreen, LAYOUT_ACTIVITYIMAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction, LAYOUT_ACTIVITYINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measurements, LAYOUT_ACTIVITYMEASUREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation_app, LAYOUT_ACTIVITYNAVIGATIONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_client, LAYOUT_ACTIVITYNEWCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_damage, LAYOUT_ACTIVITYNEWDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_form, LAYOUT_ACTIVITYNEWFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_details, LAYOUT_ACTIVITYROUTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saml, LAYOUT_ACTIVITYSAML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_driver, LAYOUT_ACTIVITYSELECTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_location, LAYOUT_ACTIVITYSENDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_removal, LAYOUT_ACTIVITYVEHICLEREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_periods, LAYOUT_ACTIVITYWORKPERIODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worktime, LAYOUT_ACTIVITYWORKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_attachment_item, LAYOUT_ADDATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_image, LAYOUT_APPBARIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_layout_no_binding, LAYOUT_APPBARLAYOUTNOBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_layout_simple, LAYOUT_APPBARLAYOUTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_light_layout, LAYOUT_APPBARLIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_light_selected_layout, LAYOUT_APPBARLIGHTSELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_search_layout, LAYOUT_APPBARSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_item, LAYOUT_ATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autocompete_item, LAYOUT_AUTOCOMPETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_icon, LAYOUT_AVATARICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_item, LAYOUT_BOOKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_item_active, LAYOUT_BOOKINGITEMACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_item_active_locks, LAYOUT_BOOKINGITEMACTIVELOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_item_future, LAYOUT_BOOKINGITEMFUTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_green_rounded, LAYOUT_BUTTONGREENROUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_green_rounded_with_bg, LAYOUT_BUTTONGREENROUNDEDWITHBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_grey_rounded, LAYOUT_BUTTONGREYROUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_grey_rounded_with_bg, LAYOUT_BUTTONGREYROUNDEDWITHBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_grey_worktime, LAYOUT_BUTTONGREYWORKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_inactive_rounded, LAYOUT_BUTTONINACTIVEROUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_inactive_rounded_with_bg, LAYOUT_BUTTONINACTIVEROUNDEDWITHBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_rectangle, LAYOUT_BUTTONRECTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_nav_bottom, LAYOUT_CNAVBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_empty_message_item, LAYOUT_CAREMPTYMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_item, LAYOUT_CHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charts_view, LAYOUT_CHARTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_input, LAYOUT_CHATMESSAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choosed_car, LAYOUT_CHOOSEDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_icon, LAYOUT_CONVERSATIONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_list_item, LAYOUT_CONVERSATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_header_manual_tracker, LAYOUT_DHEADERMANUALTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_header_tracker_info, LAYOUT_DHEADERTRACKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_header_vehicle, LAYOUT_DHEADERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.damage_attachments_container, LAYOUT_DAMAGEATTACHMENTSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.damage_list_item, LAYOUT_DAMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.damage_list_item_empty, LAYOUT_DAMAGELISTITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_driver, LAYOUT_DASHBOARDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_driver_behavior, LAYOUT_DASHBOARDDRIVERBEHAVIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_header, LAYOUT_DASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_tracker_counter_item, LAYOUT_DASHBOARDTRACKERCOUNTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_tracker_status, LAYOUT_DASHBOARDTRACKERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_trip_mode, LAYOUT_DASHBOARDTRIPMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_list_title, LAYOUT_DATALISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.destination_address, LAYOUT_DESTINATIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_attachment, LAYOUT_DIALOGADDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_measurement, LAYOUT_DIALOGCHOOSEMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_statust, LAYOUT_DIALOGCHOOSESTATUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_archive, LAYOUT_DIALOGCONFIRMARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conversation_options, LAYOUT_DIALOGCONVERSATIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_chat, LAYOUT_DIALOGCREATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_inspection, LAYOUT_DIALOGDELETEINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_message, LAYOUT_DIALOGDELETEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enable_private_routes, LAYOUT_DIALOGENABLEPRIVATEROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fixed_damage, LAYOUT_DIALOGFIXEDDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gps_settings, LAYOUT_DIALOGGPSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inspection_completed, LAYOUT_DIALOGINSPECTIONCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_point, LAYOUT_DIALOGLOCATIONPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_assigned_driver, LAYOUT_DIALOGNOASSIGNEDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_bg, LAYOUT_DIALOGPERMISSIONBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_uploading, LAYOUT_DIALOGUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_behavior_metrics_item, LAYOUT_DRIVERBEHAVIORMETRICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_behavior_score, LAYOUT_DRIVERBEHAVIORSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_behavior_today, LAYOUT_DRIVERBEHAVIORTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_time_item, LAYOUT_EDITTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_attachments_title, LAYOUT_FORMATTACHMENTSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_checkbox, LAYOUT_FORMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_client, LAYOUT_FORMCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit, LAYOUT_FORMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_empty, LAYOUT_FORMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_file, LAYOUT_FORMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_image, LAYOUT_FORMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_image_upload, LAYOUT_FORMIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_item, LAYOUT_FORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_item_sign, LAYOUT_FORMITEMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_radio_group, LAYOUT_FORMRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_select, LAYOUT_FORMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_spinner, LAYOUT_FORMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forms_list_date_item, LAYOUT_FORMSLISTDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forms_list_item, LAYOUT_FORMSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activities_list, LAYOUT_FRAGMENTACTIVITIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_info, LAYOUT_FRAGMENTADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_times, LAYOUT_FRAGMENTAVAILABLETIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carsharing_destination, LAYOUT_FRAGMENTCARSHARINGDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carsharing_overview, LAYOUT_FRAGMENTCARSHARINGOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_inspections, LAYOUT_FRAGMENTCHOOSEINSPECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_worktime_time, LAYOUT_FRAGMENTDASHBOARDWORKTIMETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destination_search, LAYOUT_FRAGMENTDESTINATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forms, LAYOUT_FRAGMENTFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fuel_item_list, LAYOUT_FRAGMENTFUELITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_floating_buttons, LAYOUT_FRAGMENTHOMEFLOATINGBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspection_checkbox, LAYOUT_FRAGMENTINSPECTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspection_editfield, LAYOUT_FRAGMENTINSPECTIONEDITFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspection_overview, LAYOUT_FRAGMENTINSPECTIONOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspection_overview_info_item, LAYOUT_FRAGMENTINSPECTIONOVERVIEWINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspection_overview_item, LAYOUT_FRAGMENTINSPECTIONOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_carsharing, LAYOUT_FRAGMENTOPENCARSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route, LAYOUT_FRAGMENTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_header, LAYOUT_FRAGMENTROUTEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_planning, LAYOUT_FRAGMENTROUTEPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saml_code, LAYOUT_FRAGMENTSAMLCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature, LAYOUT_FRAGMENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sos_button, LAYOUT_FRAGMENTSOSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statuses_list, LAYOUT_FRAGMENTSTATUSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperature, LAYOUT_FRAGMENTTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_select, LAYOUT_FRAGMENTVEHICLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worktime_counter, LAYOUT_FRAGMENTWORKTIMECOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_add_list_item, LAYOUT_FUELADDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_comment_item, LAYOUT_FUELCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_date_time_item, LAYOUT_FUELDATETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_drop_down_item, LAYOUT_FUELDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_edit_text_item, LAYOUT_FUELEDITTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_photo_list_item, LAYOUT_FUELPHOTOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_radio_group_item, LAYOUT_FUELRADIOGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_select_list_item, LAYOUT_FUELSELECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_summary_photo_list_item, LAYOUT_FUELSUMMARYPHOTOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_summary_title_item, LAYOUT_FUELSUMMARYTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_date_text_holder, LAYOUT_GROUPDATETEXTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_delayed_item, LAYOUT_INSPECTIONDELAYEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_failed_item, LAYOUT_INSPECTIONFAILEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_history_item, LAYOUT_INSPECTIONHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_image, LAYOUT_INSPECTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item, LAYOUT_INSPECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_overview_damage_item, LAYOUT_INSPECTIONOVERVIEWDAMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_progess_item, LAYOUT_INSPECTIONPROGESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_item, LAYOUT_LANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_file_holder, LAYOUT_MEMBERFILEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_image_holder, LAYOUT_MEMBERIMAGEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_location_holder, LAYOUT_MEMBERLOCATIONHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_message_deleted_holder, LAYOUT_MEMBERMESSAGEDELETEDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_text_holder, LAYOUT_MEMBERTEXTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_app_item, LAYOUT_NAVIGATIONAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_place_item, LAYOUT_NEARBYPLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_item, LAYOUT_OVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_address_holder, LAYOUT_ROUTEADDRESSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_date_header_holder, LAYOUT_ROUTEDATEHEADERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_date_holder, LAYOUT_ROUTEDATEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_details_distance, LAYOUT_ROUTEDETAILSDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_details_distance_item, LAYOUT_ROUTEDETAILSDISTANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_details_driver, LAYOUT_ROUTEDETAILSDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_distance_holder, LAYOUT_ROUTEDISTANCEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_planning_item_list, LAYOUT_ROUTEPLANNINGITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.routing_schedule_day_item, LAYOUT_ROUTINGSCHEDULEDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_cardriver_item, LAYOUT_SELECTCARDRIVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temperature_item, LAYOUT_TEMPERATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_icon_layout, LAYOUT_TEXTICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_destination_layout, LAYOUT_TITLEDESTINATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_mode_button, LAYOUT_TRIPMODEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_file_holder, LAYOUT_USERFILEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_image_holder, LAYOUT_USERIMAGEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item, LAYOUT_USERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_location_holder, LAYOUT_USERLOCATIONHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_message_deleted_holder, LAYOUT_USERMESSAGEDELETEDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_text_holder, LAYOUT_USERTEXTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_period_item, LAYOUT_WORKPERIODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workspace_item, LAYOUT_WORKSPACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worktime_active, LAYOUT_WORKTIMEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worktime_activity_item, LAYOUT_WORKTIMEACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worktime_status_item, LAYOUT_WORKTIMESTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_left_icon, LAYOUT_ITEMLISTLEFTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_project, LAYOUT_ITEMADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_field, LAYOUT_ITEMROUTEFIELD);
    // The layouts with ids 211 to 214 are put here after those with 208 to 210, following the
    // order of the values rather than the order the constants are declared in. Put order has no
    // effect on lookups, because each key is a different layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_type, LAYOUT_ITEMCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stop_item, LAYOUT_STOPITEM);
    // After this block the shown code never writes to the array again. Class initialization
    // finishes before any thread can call getDataBinder, so every caller reads the same complete
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_item, LAYOUT_TITLEITEM);
  }

  /**
   * Serves internal ids 1 to 50. For the id it is given, it compares the tag with the tag strings
   * that belong to that layout and constructs the matching binding class over the view, passing
   * the component through unchanged. Each successful call builds a new binding object, and nothing
   * is cached. A known id with an unexpected tag ends in IllegalArgumentException rather than
   * null, so a caller can tell a view with the wrong tag from a layout this class does not serve.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // getDataBinder only passes ids from 1 to 50 here. An id with no case in this switch falls
    // through to the null at the end.
    switch(internalId) {
      // activity_about has one variant, bound by ActivityAboutBindingImpl. The class returned for a
      // layout is fixed per case and does not follow the layout's name. Renaming either the layout
      // or the class means updating this pairing by hand.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is on the left of equals, so a tag that is not a String fails the comparison
        // instead of being cast. Null cannot arrive, because getDataBinder throws first. Tags take
        // the form directory/name_0, e.g. layout/activity_about_0.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached when the tag is set but names a different layout or directory, e.g.
        // layout/activity_add_client_0 on a view looked up as activity_about. The concatenation
        // calls the tag's toString, so the message shows whatever object was stored.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDAUTOCOMPLETE: {
        if ("layout/activity_add_autocomplete_0".equals(tag)) {
          return new ActivityAddAutocompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCLIENT: {
        if ("layout/activity_add_client_0".equals(tag)) {
          return new ActivityAddClientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGEDIT: {
        if ("layout/activity_booking_edit_0".equals(tag)) {
          return new ActivityBookingEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDAR: {
        if ("layout/activity_calendar_0".equals(tag)) {
          return new ActivityCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          // activity_camera is bound by CameraOverlayBindingImpl from app.ui.binding. Code that
          // casts the returned binding must use that class.
          return new CameraOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARSHARINGCREATE: {
        if ("layout/activity_carsharing_create_0".equals(tag)) {
          return new ActivityCarsharingCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carsharing_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARSHARINGMAIN: {
        // The default variant is tested first. Because the two tag strings differ, swapping the
        // two checks would return the same class for the same tag.
        if ("layout/activity_carsharing_main_0".equals(tag)) {
          return new ActivityCarsharingMainBinding(component, view);
        }
        // Both variants share internal id 8, so one case covers them. If the layout gains another
        // resource directory, its tag needs its own check here, or views inflated from it reach
        // the throw below.
        if ("layout-land/activity_carsharing_main_0".equals(tag)) {
          return new ActivityCarsharingMainLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carsharing_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGETYPE: {
        if ("layout/activity_change_type_0".equals(tag)) {
          return new ActivityChangeTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        // activity_chat maps to ChatListBinding from app.ui.binding. The tag still names
        // activity_chat, because the tag records the layout file and not the binding class.
        if ("layout/activity_chat_0".equals(tag)) {
          return new ChatListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEFORM: {
        if ("layout/activity_choose_form_0".equals(tag)) {
          return new ActivityChooseFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATE: {
        if ("layout/activity_create_0".equals(tag)) {
          return new ActivityCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILY: {
        if ("layout/activity_daily_0".equals(tag)) {
          return new ActivityDailyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDESTINATIONDETAILS: {
        if ("layout/activity_destination_details_0".equals(tag)) {
          return new ActivityDestinationDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_destination_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDESTINATIONSEARCH: {
        // Here the landscape tag is tested before the default tag, the reverse of the carsharing
        // case above. Either order gives the same result, since the tag can equal at most one
        // literal.
        if ("layout-land/activity_destination_search_0".equals(tag)) {
          return new ActivityDestinationSearchLandBinding(component, view);
        }
        if ("layout/activity_destination_search_0".equals(tag)) {
          return new ActivityDestinationSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_destination_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTANCECHANGETYPE: {
        if ("layout/activity_distance_change_type_0".equals(tag)) {
          return new ActivityDistanceChangeTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distance_change_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERBEHAVIOR: {
        if ("layout/activity_driverbehavior_0".equals(tag)) {
          return new ActivityDriverbehaviorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driverbehavior is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVINGLOG: {
        if ("layout/activity_driving_log_0".equals(tag)) {
          return new ActivityDrivingLogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINSPECTION: {
        if ("layout/activity_edit_inspection_0".equals(tag)) {
          return new ActivityEditInspectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_inspection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITWORKTIME: {
        if ("layout/activity_edit_worktime_0".equals(tag)) {
          return new ActivityEditWorktimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_worktime is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORMDETAILS: {
        if ("layout/activity_form_details_0".equals(tag)) {
          return new ActivityFormDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_details is invalid. Received: " + tag);
      }
      // The two variants of activity_fuel_receipt_list:
      // layout-land gives ActivityFuelReceiptListLandBinding and the default directory gives
      // ActivityFuelReceiptListBindingImpl.
      case  LAYOUT_ACTIVITYFUELRECEIPTLIST: {
        if ("layout-land/activity_fuel_receipt_list_0".equals(tag)) {
          return new ActivityFuelReceiptListLandBinding(component, view);
        }
        if ("layout/activity_fuel_receipt_list_0".equals(tag)) {
          return new ActivityFuelReceiptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fuel_receipt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEFULLSCREEN: {
        if ("layout/activity_image_fullscreen_0".equals(tag)) {
          return new ActivityImageFullscreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTRUCTION: {
        if ("layout/activity_instruction_0".equals(tag)) {
          return new ActivityInstructionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASUREMENTS: {
        if ("layout/activity_measurements_0".equals(tag)) {
          return new ActivityMeasurementsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measurements is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVIGATIONAPP: {
        // activity_navigation_app is bound by AppBarRecyclerBindingImpl. The layout name and the
        // class name share nothing, so the pairing can only be found from this case.
        if ("layout/activity_navigation_app_0".equals(tag)) {
          return new AppBarRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCLIENT: {
        if ("layout/activity_new_client_0".equals(tag)) {
          return new ActivityNewClientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWDAMAGE: {
        if ("layout/activity_new_damage_0".equals(tag)) {
          return new ActivityNewDamageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_damage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFORM: {
        if ("layout/activity_new_form_0".equals(tag)) {
          return new ActivityNewFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTEDETAILS: {
        if ("layout/activity_route_details_0".equals(tag)) {
          return new ActivityRouteDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_details is invalid. Received: " + tag);
      }
      // activity_saml is bound by ActivitySamlBindingImpl.
      case  LAYOUT_ACTIVITYSAML: {
        if ("layout/activity_saml_0".equals(tag)) {
          return new ActivitySamlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saml is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNER: {
        if ("layout/activity_scanner_0".equals(tag)) {
          return new ActivityScannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDRIVER: {
        if ("layout/activity_select_driver_0".equals(tag)) {
          return new ActivitySelectDriverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDLOCATION: {
        if ("layout/activity_send_location_0".equals(tag)) {
          return new ActivitySendLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        // The default tag gives ActivityStartBinding. A root inflated from layout-land carries the
        // other tag and is caught by the next check.
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBinding(component, view);
        }
        // ActivityStartLandBinding is returned for the same internal id 37, so callers get one of
        // two classes for activity_start depending on the directory the view came from.
        if ("layout-land/activity_start_0".equals(tag)) {
          return new ActivityStartLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEREMOVAL: {
        if ("layout/activity_vehicle_removal_0".equals(tag)) {
          return new ActivityVehicleRemovalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_removal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKPERIODS: {
        if ("layout/activity_work_periods_0".equals(tag)) {
          return new ActivityWorkPeriodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_periods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKTIME: {
        if ("layout/activity_worktime_0".equals(tag)) {
          return new ActivityWorktimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worktime is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDATTACHMENTITEM: {
        if ("layout/add_attachment_item_0".equals(tag)) {
          return new AddAttachmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_attachment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARIMAGE: {
        if ("layout/appbar_image_0".equals(tag)) {
          return new AppbarImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_image is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLAYOUT: {
        if ("layout/appbar_layout_0".equals(tag)) {
          return new AppbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLAYOUTNOBINDING: {
        if ("layout/appbar_layout_no_binding_0".equals(tag)) {
          // Even the layout named appbar_layout_no_binding is routed through a binding class,
          // AppbarLayoutNoBindingBinding, and its root needs the expected tag like any other.
          return new AppbarLayoutNoBindingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_layout_no_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLAYOUTSIMPLE: {
        if ("layout/appbar_layout_simple_0".equals(tag)) {
          return new AppbarLayoutSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_layout_simple is invalid. Received: " + tag);
      }
      // appbar_light_layout is bound by AppbarLightLayoutBindingImpl.
      case  LAYOUT_APPBARLIGHTLAYOUT: {
        if ("layout/appbar_light_layout_0".equals(tag)) {
          return new AppbarLightLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_light_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLIGHTSELECTEDLAYOUT: {
        if ("layout/appbar_light_selected_layout_0".equals(tag)) {
          return new AppbarLightSelectedLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_light_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARSEARCHLAYOUT: {
        if ("layout/appbar_search_layout_0".equals(tag)) {
          return new AppbarSearchLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTITEM: {
        if ("layout/attachment_item_0".equals(tag)) {
          return new AttachmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOCOMPETEITEM: {
        if ("layout/autocompete_item_0".equals(tag)) {
          // autocompete_item is internal id 50, the last one this helper serves. It stays here
          // because (50 - 1) / 50 = 0.
          return new AutocompeteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for autocompete_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch. This cannot happen while each id from
    // 1 to 50 has its case here and getDataBinder routes by block.
    return null;
  }

  /**
   * Serves internal ids 51 to 100, with the same contract as the first helper: a matching tag
   * returns a new binding, a known id with a foreign tag throws, and an id with no case returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case  LAYOUT_AVATARICON: {
        // avatar_icon, id 51, is the first id routed here: (51 - 1) / 50 = 1.
        if ("layout/avatar_icon_0".equals(tag)) {
          return new AvatarIconBinding(component, view);
        }
        // Like every case, the exception names the expected layout and echoes the received tag.
        // This shows which layout the view was actually inflated from.
        throw new IllegalArgumentException("The tag for avatar_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGITEM: {
        if ("layout/booking_item_0".equals(tag)) {
          // booking_item and the layouts for active, active_locks and future are four separate
          // layouts with ids 52 to 55, not variants of one layout. Each has its own case and
          // accepts only its own tag.
          return new BookingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGITEMACTIVE: {
        if ("layout/booking_item_active_0".equals(tag)) {
          return new BookingItemActiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_item_active is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGITEMACTIVELOCKS: {
        if ("layout/booking_item_active_locks_0".equals(tag)) {
          return new BookingItemActiveLocksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_item_active_locks is invalid. Received: " + tag);
      }
      // booking_item_future is bound by BookingItemFutureBindingImpl.
      case  LAYOUT_BOOKINGITEMFUTURE: {
        if ("layout/booking_item_future_0".equals(tag)) {
          return new BookingItemFutureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_item_future is invalid. Received: " + tag);
      }
      // button_green_rounded is bound by ButtonGreenRoundedBindingImpl. The with_bg layout that follows uses its
      // own class.
      case  LAYOUT_BUTTONGREENROUNDED: {
        if ("layout/button_green_rounded_0".equals(tag)) {
          return new ButtonGreenRoundedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_green_rounded is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONGREENROUNDEDWITHBG: {
        if ("layout/button_green_rounded_with_bg_0".equals(tag)) {
          return new ButtonGreenRoundedWithBgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_green_rounded_with_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONGREYROUNDED: {
        if ("layout/button_grey_rounded_0".equals(tag)) {
          // The plain and with_bg rounded buttons are separate layouts with separate ids, so this
          // case rejects a view tagged layout/button_grey_rounded_with_bg_0.
          return new ButtonGreyRoundedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_grey_rounded is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONGREYROUNDEDWITHBG: {
        if ("layout/button_grey_rounded_with_bg_0".equals(tag)) {
          return new ButtonGreyRoundedWithBgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_grey_rounded_with_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONGREYWORKTIME: {
        if ("layout/button_grey_worktime_0".equals(tag)) {
          return new ButtonGreyWorktimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_grey_worktime is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONINACTIVEROUNDED: {
        if ("layout/button_inactive_rounded_0".equals(tag)) {
          return new ButtonInactiveRoundedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_inactive_rounded is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONINACTIVEROUNDEDWITHBG: {
        if ("layout/button_inactive_rounded_with_bg_0".equals(tag)) {
          return new ButtonInactiveRoundedWithBgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_inactive_rounded_with_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONRECTANGLE: {
        if ("layout/button_rectangle_0".equals(tag)) {
          return new ButtonRectangleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_rectangle is invalid. Received: " + tag);
      }
      case  LAYOUT_CNAVBOTTOM: {
        if ("layout/c_nav_bottom_0".equals(tag)) {
          return new CNavBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for c_nav_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREMPTYMESSAGEITEM: {
        if ("layout/car_empty_message_item_0".equals(tag)) {
          return new CarEmptyMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_empty_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTITEM: {
        if ("layout/chart_item_0".equals(tag)) {
          return new ChartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTSVIEW: {
        if ("layout/charts_view_0".equals(tag)) {
          return new ChartsViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for charts_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEINPUT: {
        // chat_message_input tests the layout-land tag first and gives
        // ChatMessageInputLandBinding. The default tag is checked after it.
        if ("layout-land/chat_message_input_0".equals(tag)) {
          return new ChatMessageInputLandBinding(component, view);
        }
        if ("layout/chat_message_input_0".equals(tag)) {
          return new ChatMessageInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEDCAR: {
        if ("layout/choosed_car_0".equals(tag)) {
          return new ChoosedCarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choosed_car is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONICON: {
        if ("layout/conversation_icon_0".equals(tag)) {
          return new ConversationIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONLISTITEM: {
        if ("layout/conversation_list_item_0".equals(tag)) {
          return new ConversationListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DHEADERMANUALTRACKER: {
        if ("layout/d_header_manual_tracker_0".equals(tag)) {
          return new DHeaderManualTrackerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for d_header_manual_tracker is invalid. Received: " + tag);
      }
      // d_header_tracker_info is bound by DHeaderTrackerInfoBindingImpl.
      case  LAYOUT_DHEADERTRACKERINFO: {
        if ("layout/d_header_tracker_info_0".equals(tag)) {
          return new DHeaderTrackerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for d_header_tracker_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DHEADERVEHICLE: {
        if ("layout/d_header_vehicle_0".equals(tag)) {
          return new DHeaderVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for d_header_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_DAMAGEATTACHMENTSCONTAINER: {
        if ("layout/damage_attachments_container_0".equals(tag)) {
          return new DamageAttachmentsContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for damage_attachments_container is invalid. Received: " + tag);
      }
      case  LAYOUT_DAMAGELISTITEM: {
        if ("layout/damage_list_item_0".equals(tag)) {
          // damage_list_item and damage_list_item_empty are distinct layouts. A view inflated from
          // the empty one but looked up as damage_list_item fails this check and throws.
          return new DamageListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for damage_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DAMAGELISTITEMEMPTY: {
        if ("layout/damage_list_item_empty_0".equals(tag)) {
          return new DamageListItemEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for damage_list_item_empty is invalid. Received: " + tag);
      }
      // dashboard_driver is bound by DashboardDriverBindingImpl.
      case  LAYOUT_DASHBOARDDRIVER: {
        if ("layout/dashboard_driver_0".equals(tag)) {
          return new DashboardDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDDRIVERBEHAVIOR: {
        if ("layout/dashboard_driver_behavior_0".equals(tag)) {
          // dashboard_driver_behavior is served by DriverBehaviorCardBinding from app.ui.binding.
          return new DriverBehaviorCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_driver_behavior is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDHEADER: {
        if ("layout/dashboard_header_0".equals(tag)) {
          return new DashboardHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDTRACKERCOUNTERITEM: {
        if ("layout/dashboard_tracker_counter_item_0".equals(tag)) {
          return new DashboardTrackerCounterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_tracker_counter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDTRACKERSTATUS: {
        if ("layout/dashboard_tracker_status_0".equals(tag)) {
          return new DashboardTrackerStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_tracker_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDTRIPMODE: {
        if ("layout/dashboard_trip_mode_0".equals(tag)) {
          return new DashboardTripModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_trip_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DATALISTTITLE: {
        if ("layout/data_list_title_0".equals(tag)) {
          return new DataListTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for data_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DESTINATIONADDRESS: {
        if ("layout/destination_address_0".equals(tag)) {
          return new DestinationAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for destination_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDATTACHMENT: {
        if ("layout/dialog_add_attachment_0".equals(tag)) {
          return new DialogAddAttachmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEMEASUREMENT: {
        if ("layout/dialog_choose_measurement_0".equals(tag)) {
          return new DialogChooseMeasurementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_measurement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESTATUST: {
        if ("layout/dialog_choose_statust_0".equals(tag)) {
          return new DialogChooseStatustBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_statust is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMARCHIVE: {
        if ("layout/dialog_confirm_archive_0".equals(tag)) {
          return new DialogConfirmArchiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONVERSATIONOPTIONS: {
        if ("layout/dialog_conversation_options_0".equals(tag)) {
          return new DialogConversationOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conversation_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATECHAT: {
        if ("layout/dialog_create_chat_0".equals(tag)) {
          return new DialogCreateChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEINSPECTION: {
        if ("layout/dialog_delete_inspection_0".equals(tag)) {
          return new DialogDeleteInspectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_inspection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEMESSAGE: {
        if ("layout/dialog_delete_message_0".equals(tag)) {
          return new DialogDeleteMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_message is invalid. Received: " + tag);
      }
      // dialog_enable_private_routes is bound by DialogEnablePrivateRoutesBindingImpl.
      case  LAYOUT_DIALOGENABLEPRIVATEROUTES: {
        if ("layout/dialog_enable_private_routes_0".equals(tag)) {
          return new DialogEnablePrivateRoutesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enable_private_routes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIXEDDAMAGE: {
        if ("layout/dialog_fixed_damage_0".equals(tag)) {
          return new DialogFixedDamageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fixed_damage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGPSSETTINGS: {
        if ("layout/dialog_gps_settings_0".equals(tag)) {
          return new DialogGpsSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gps_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINSPECTIONCOMPLETED: {
        if ("layout/dialog_inspection_completed_0".equals(tag)) {
          return new DialogInspectionCompletedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_inspection_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATIONPOINT: {
        if ("layout/dialog_location_point_0".equals(tag)) {
          return new DialogLocationPointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_point is invalid. Received: " + tag);
      }
      // dialog_no_assigned_driver is bound by DialogNoAssignedDriverBindingImpl.
      case  LAYOUT_DIALOGNOASSIGNEDDRIVER: {
        if ("layout/dialog_no_assigned_driver_0".equals(tag)) {
          return new DialogNoAssignedDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_assigned_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONBG: {
        if ("layout/dialog_permission_bg_0".equals(tag)) {
          // dialog_permission_bg is id 100, the last one in this helper: (100 - 1) / 50 = 1.
          return new DialogPermissionBgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_bg is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 51 to 100 with no case in this switch.
    return null;
  }

  /**
   * Serves internal ids 101 to 150. It holds most of the layouts with more than one variant,
   * including the only one with three.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case  LAYOUT_DIALOGTIMEPICKER: {
        // dialog_time_picker, id 101, is the first id routed here: (101 - 1) / 50 = 2.
        if ("layout/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBinding(component, view);
        }
        // None of the helpers catches this IllegalArgumentException, so it passes out of
        // getDataBinder unchanged.
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADING: {
        if ("layout/dialog_uploading_0".equals(tag)) {
          return new DialogUploadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_uploading is invalid. Received: " + tag);
      }
      case  LAYOUT_DRIVERBEHAVIORMETRICSITEM: {
        if ("layout/driver_behavior_metrics_item_0".equals(tag)) {
          return new DriverBehaviorMetricsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for driver_behavior_metrics_item is invalid. Received: " + tag);
      }
      // driver_behavior_score is bound by DriverBehaviorScoreBindingImpl.
      case  LAYOUT_DRIVERBEHAVIORSCORE: {
        if ("layout/driver_behavior_score_0".equals(tag)) {
          return new DriverBehaviorScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for driver_behavior_score is invalid. Received: " + tag);
      }
      // driver_behavior_today is bound by DriverBehaviorTodayBindingImpl.
      case  LAYOUT_DRIVERBEHAVIORTODAY: {
        if ("layout/driver_behavior_today_0".equals(tag)) {
          return new DriverBehaviorTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for driver_behavior_today is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITTIMEITEM: {
        if ("layout/edit_time_item_0".equals(tag)) {
          return new EditTimeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_time_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMATTACHMENTSTITLE: {
        if ("layout/form_attachments_title_0".equals(tag)) {
          return new FormAttachmentsTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_attachments_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMCHECKBOX: {
        if ("layout/form_checkbox_0".equals(tag)) {
          return new FormCheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMCLIENT: {
        if ("layout/form_client_0".equals(tag)) {
          return new FormClientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_client is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDIT: {
        if ("layout/form_edit_0".equals(tag)) {
          return new FormEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEMPTY: {
        if ("layout/form_empty_0".equals(tag)) {
          return new FormEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFILE: {
        if ("layout/form_file_0".equals(tag)) {
          return new FormFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMIMAGE: {
        // The layout-land tag is tested first and yields FormImageLandBinding. The default tag
        // below yields FormImageBinding.
        if ("layout-land/form_image_0".equals(tag)) {
          return new FormImageLandBinding(component, view);
        }
        if ("layout/form_image_0".equals(tag)) {
          return new FormImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMIMAGEUPLOAD: {
        if ("layout/form_image_upload_0".equals(tag)) {
          return new FormImageUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_image_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEM: {
        if ("layout/form_item_0".equals(tag)) {
          return new FormItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMSIGN: {
        if ("layout/form_item_sign_0".equals(tag)) {
          return new FormItemSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMRADIOGROUP: {
        if ("layout/form_radio_group_0".equals(tag)) {
          return new FormRadioGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_radio_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMSELECT: {
        if ("layout/form_select_0".equals(tag)) {
          return new FormSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_select is invalid. Received: " + tag);
      }
      // form_spinner is bound by FormSpinnerBindingImpl.
      case  LAYOUT_FORMSPINNER: {
        if ("layout/form_spinner_0".equals(tag)) {
          return new FormSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMSLISTDATEITEM: {
        if ("layout/forms_list_date_item_0".equals(tag)) {
          return new FormsListDateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forms_list_date_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMSLISTITEM: {
        if ("layout/forms_list_item_0".equals(tag)) {
          return new FormsListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forms_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITIESLIST: {
        if ("layout/fragment_activities_list_0".equals(tag)) {
          return new FragmentActivitiesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activities_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDITIONALINFO: {
        if ("layout/fragment_additional_info_0".equals(tag)) {
          return new FragmentAdditionalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_info is invalid. Received: " + tag);
      }
      // fragment_available_times uses FragmentAvailableTimesBindingImpl for the default directory and
      // FragmentAvailableTimesBindingLandImpl for layout-land.
      case  LAYOUT_FRAGMENTAVAILABLETIMES: {
        if ("layout/fragment_available_times_0".equals(tag)) {
          return new FragmentAvailableTimesBindingImpl(component, view);
        }
        if ("layout-land/fragment_available_times_0".equals(tag)) {
          return new FragmentAvailableTimesBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_times is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARSHARINGDESTINATION: {
        if ("layout/fragment_carsharing_destination_0".equals(tag)) {
          return new FragmentCarsharingDestinationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carsharing_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARSHARINGOVERVIEW: {
        // fragment_carsharing_overview has three variants, each with its own binding class. The
        // root view's tag records which directory the layout was loaded from, so the class
        // returned follows the resource chosen at inflation, not anything computed here.
        if ("layout/fragment_carsharing_overview_0".equals(tag)) {
          return new FragmentCarsharingOverviewBinding(component, view);
        }
        // The layout-large-port variant gets FragmentCarsharingOverviewLargePortBinding. This is
        // the only tag from that directory that any helper checks.
        if ("layout-large-port/fragment_carsharing_overview_0".equals(tag)) {
          return new FragmentCarsharingOverviewLargePortBinding(component, view);
        }
        // The layout-land variant is checked last. With three distinct literals, the order of
        // these checks does not affect which class is returned.
        if ("layout-land/fragment_carsharing_overview_0".equals(tag)) {
          return new FragmentCarsharingOverviewLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carsharing_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEINSPECTIONS: {
        // The default directory gives FragmentChooseInspectionsBinding. The landscape variant is
        // checked next and gets a class from another package.
        if ("layout/fragment_choose_inspections_0".equals(tag)) {
          return new FragmentChooseInspectionsBinding(component, view);
        }
        // A root inflated from layout-land gets AppBarListBinding, so the two orientations of
        // fragment_choose_inspections yield bindings of unrelated class names.
        if ("layout-land/fragment_choose_inspections_0".equals(tag)) {
          return new AppBarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_inspections is invalid. Received: " + tag);
      }
      // fragment_dashboard_worktime_time is bound by FragmentDashboardWorktimeTimeBindingImpl.
      case  LAYOUT_FRAGMENTDASHBOARDWORKTIMETIME: {
        if ("layout/fragment_dashboard_worktime_time_0".equals(tag)) {
          return new FragmentDashboardWorktimeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_worktime_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESTINATIONSEARCH: {
        // fragment_destination_search also tests the landscape tag before the default one. That
        // order does not change the result.
        if ("layout-land/fragment_destination_search_0".equals(tag)) {
          return new FragmentDestinationSearchLandBinding(component, view);
        }
        if ("layout/fragment_destination_search_0".equals(tag)) {
          return new FragmentDestinationSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_destination_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORM: {
        if ("layout/fragment_form_0".equals(tag)) {
          return new FragmentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMS: {
        if ("layout/fragment_forms_0".equals(tag)) {
          return new FragmentFormsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUELITEMLIST: {
        if ("layout/fragment_fuel_item_list_0".equals(tag)) {
          return new FragmentFuelItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fuel_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        // The default tag gives FragmentHomeBinding, and the landscape tag is handled by the next
        // check.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        // FragmentHomeLandBinding is returned for the same internal id 133 when the view came from
        // layout-land.
        if ("layout-land/fragment_home_0".equals(tag)) {
          return new FragmentHomeLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFLOATINGBUTTONS: {
        if ("layout/fragment_home_floating_buttons_0".equals(tag)) {
          return new FragmentHomeFloatingButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_floating_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPECTIONCHECKBOX: {
        if ("layout/fragment_inspection_checkbox_0".equals(tag)) {
          return new FragmentInspectionCheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPECTIONEDITFIELD: {
        if ("layout/fragment_inspection_editfield_0".equals(tag)) {
          return new FragmentInspectionEditfieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_editfield is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPECTIONOVERVIEW: {
        if ("layout/fragment_inspection_overview_0".equals(tag)) {
          return new FragmentInspectionOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPECTIONOVERVIEWINFOITEM: {
        if ("layout/fragment_inspection_overview_info_item_0".equals(tag)) {
          return new FragmentInspectionOverviewInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_overview_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPECTIONOVERVIEWITEM: {
        if ("layout/fragment_inspection_overview_item_0".equals(tag)) {
          return new FragmentInspectionOverviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_overview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        // fragment_menu has two variants. The default tag is tested first, and the layout-land tag
        // then yields FragmentMenuLandBinding.
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBinding(component, view);
        }
        if ("layout-land/fragment_menu_0".equals(tag)) {
          return new FragmentMenuLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        // fragment_message tests layout-land first and yields FragmentMessageLandBinding.
        // Otherwise the default check below yields FragmentMessageBinding.
        if ("layout-land/fragment_message_0".equals(tag)) {
          return new FragmentMessageLandBinding(component, view);
        }
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENCARSHARING: {
        if ("layout/fragment_open_carsharing_0".equals(tag)) {
          return new FragmentOpenCarsharingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_carsharing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERVIEW: {
        if ("layout/fragment_overview_0".equals(tag)) {
          return new FragmentOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTE: {
        if ("layout/fragment_route_0".equals(tag)) {
          return new FragmentRouteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTEHEADER: {
        if ("layout/fragment_route_header_0".equals(tag)) {
          return new FragmentRouteHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTEPLANNING: {
        if ("layout/fragment_route_planning_0".equals(tag)) {
          return new FragmentRoutePlanningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAMLCODE: {
        if ("layout/fragment_saml_code_0".equals(tag)) {
          return new FragmentSamlCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saml_code is invalid. Received: " + tag);
      }
      // fragment_signature uses SignatureFormWideBinding for layout-land and SignatureFormNarrowBinding
      // for the default directory.
      case  LAYOUT_FRAGMENTSIGNATURE: {
        if ("layout-land/fragment_signature_0".equals(tag)) {
          return new SignatureFormWideBinding(component, view);
        }
        if ("layout/fragment_signature_0".equals(tag)) {
          return new SignatureFormNarrowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOSBUTTON: {
        if ("layout/fragment_sos_button_0".equals(tag)) {
          return new FragmentSosButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sos_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATUSESLIST: {
        if ("layout/fragment_statuses_list_0".equals(tag)) {
          // fragment_statuses_list is id 150, the last one in this helper: (150 - 1) / 50 = 2.
          return new FragmentStatusesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statuses_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 101 to 150 with no case in this switch.
    return null;
  }

  /**
   * Serves internal ids 151 to 200. fragment_vehicle_select is its only layout with two variants,
   * and every other case checks a single default tag.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTTEMPERATURE: {
        // fragment_temperature, id 151, is the first id routed here: (151 - 1) / 50 = 3.
        if ("layout/fragment_temperature_0".equals(tag)) {
          return new FragmentTemperatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLESELECT: {
        // The landscape tag is tested first and gives FragmentVehicleSelectLandBinding.
        if ("layout-land/fragment_vehicle_select_0".equals(tag)) {
          return new FragmentVehicleSelectLandBinding(component, view);
        }
        // The default tag gives FragmentVehicleSelectBinding. Any other tag for this id reaches
        // the throw below.
        if ("layout/fragment_vehicle_select_0".equals(tag)) {
          return new FragmentVehicleSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHT: {
        if ("layout/fragment_weight_0".equals(tag)) {
          return new FragmentWeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKTIMECOUNTER: {
        if ("layout/fragment_worktime_counter_0".equals(tag)) {
          return new FragmentWorktimeCounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_worktime_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELADDLISTITEM: {
        if ("layout/fuel_add_list_item_0".equals(tag)) {
          return new FuelAddListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_add_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELCOMMENTITEM: {
        if ("layout/fuel_comment_item_0".equals(tag)) {
          return new FuelCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELDATETIMEITEM: {
        if ("layout/fuel_date_time_item_0".equals(tag)) {
          return new FuelDateTimeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_date_time_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELDROPDOWNITEM: {
        if ("layout/fuel_drop_down_item_0".equals(tag)) {
          return new FuelDropDownItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_drop_down_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELEDITTEXTITEM: {
        if ("layout/fuel_edit_text_item_0".equals(tag)) {
          return new FuelEditTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_edit_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELPHOTOLISTITEM: {
        if ("layout/fuel_photo_list_item_0".equals(tag)) {
          return new FuelPhotoListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_photo_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELRADIOGROUPITEM: {
        if ("layout/fuel_radio_group_item_0".equals(tag)) {
          return new FuelRadioGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_radio_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELSELECTLISTITEM: {
        if ("layout/fuel_select_list_item_0".equals(tag)) {
          return new FuelSelectListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_select_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELSUMMARYPHOTOLISTITEM: {
        if ("layout/fuel_summary_photo_list_item_0".equals(tag)) {
          return new FuelSummaryPhotoListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_summary_photo_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELSUMMARYTITLEITEM: {
        if ("layout/fuel_summary_title_item_0".equals(tag)) {
          return new FuelSummaryTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_summary_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPDATETEXTHOLDER: {
        if ("layout/group_date_text_holder_0".equals(tag)) {
          return new GroupDateTextHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_date_text_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONDELAYEDITEM: {
        if ("layout/inspection_delayed_item_0".equals(tag)) {
          return new InspectionDelayedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_delayed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONFAILEDITEM: {
        if ("layout/inspection_failed_item_0".equals(tag)) {
          return new InspectionFailedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_failed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONHISTORYITEM: {
        if ("layout/inspection_history_item_0".equals(tag)) {
          return new InspectionHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONIMAGE: {
        if ("layout/inspection_image_0".equals(tag)) {
          return new InspectionImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_image is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEM: {
        if ("layout/inspection_item_0".equals(tag)) {
          return new InspectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONOVERVIEWDAMAGEITEM: {
        if ("layout/inspection_overview_damage_item_0".equals(tag)) {
          return new InspectionOverviewDamageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_overview_damage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONPROGESSITEM: {
        if ("layout/inspection_progess_item_0".equals(tag)) {
          return new InspectionProgessItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_progess_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGEITEM: {
        if ("layout/language_item_0".equals(tag)) {
          return new LanguageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERFILEHOLDER: {
        if ("layout/member_file_holder_0".equals(tag)) {
          // The member_* holders use ids 174 to 178, all in this helper. The matching user_*
          // holders run from 197 to 202 and so straddle this helper and the next one.
          return new MemberFileHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_file_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERIMAGEHOLDER: {
        if ("layout/member_image_holder_0".equals(tag)) {
          return new MemberImageHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_image_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERLOCATIONHOLDER: {
        if ("layout/member_location_holder_0".equals(tag)) {
          return new MemberLocationHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_location_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERMESSAGEDELETEDHOLDER: {
        if ("layout/member_message_deleted_holder_0".equals(tag)) {
          return new MemberMessageDeletedHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_message_deleted_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERTEXTHOLDER: {
        if ("layout/member_text_holder_0".equals(tag)) {
          return new MemberTextHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_text_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONAPPITEM: {
        if ("layout/navigation_app_item_0".equals(tag)) {
          return new NavigationAppItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_app_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYPLACEITEM: {
        if ("layout/nearby_place_item_0".equals(tag)) {
          return new NearbyPlaceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_place_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERVIEWITEM: {
        if ("layout/overview_item_0".equals(tag)) {
          return new OverviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_item is invalid. Received: " + tag);
      }
      // route_address_holder is bound by RouteAddressHolderBindingImpl.
      case  LAYOUT_ROUTEADDRESSHOLDER: {
        if ("layout/route_address_holder_0".equals(tag)) {
          return new RouteAddressHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for route_address_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEDATEHEADERHOLDER: {
        if ("layout/route_date_header_holder_0".equals(tag)) {
          return new RouteDateHeaderHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for route_date_header_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEDATEHOLDER: {
        if ("layout/route_date_holder_0".equals(tag)) {
          return new RouteDateHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for route_date_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEDETAILSDISTANCE: {
        if ("layout/route_details_distance_0".equals(tag)) {
          return new RouteDetailsDistanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for route_details_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEDETAILSDISTANCEITEM: {
        if ("layout/route_details_distance_item_0".equals(tag)) {
          return new RouteDetailsDistanceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for route_details_distance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEDETAILSDRIVER: {
        if ("layout/route_details_driver_0".equals(tag)) {
          return new RouteDetailsDriverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for route_details_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEDISTANCEHOLDER: {
        if ("layout/route_distance_holder_0".equals(tag)) {
          return new RouteDistanceHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for route_distance_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEPLANNINGITEMLIST: {
        if ("layout/route_planning_item_list_0".equals(tag)) {
          return new RoutePlanningItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for route_planning_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTINGSCHEDULEDAYITEM: {
        if ("layout/routing_schedule_day_item_0".equals(tag)) {
          return new RoutingScheduleDayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for routing_schedule_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCARDRIVERITEM: {
        if ("layout/select_cardriver_item_0".equals(tag)) {
          return new SelectCardriverItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_cardriver_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPERATUREITEM: {
        if ("layout/temperature_item_0".equals(tag)) {
          return new TemperatureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for temperature_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTICONLAYOUT: {
        if ("layout/text_icon_layout_0".equals(tag)) {
          return new TextIconLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for text_icon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEDESTINATIONLAYOUT: {
        if ("layout/title_destination_layout_0".equals(tag)) {
          return new TitleDestinationLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for title_destination_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELAYOUT: {
        if ("layout/title_layout_0".equals(tag)) {
          return new TitleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPMODEBUTTON: {
        if ("layout/trip_mode_button_0".equals(tag)) {
          return new TripModeButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_mode_button is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFILEHOLDER: {
        if ("layout/user_file_holder_0".equals(tag)) {
          return new UserFileHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_file_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_USERIMAGEHOLDER: {
        if ("layout/user_image_holder_0".equals(tag)) {
          return new UserImageHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_image_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEM: {
        if ("layout/user_item_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLOCATIONHOLDER: {
        if ("layout/user_location_holder_0".equals(tag)) {
          // user_location_holder is id 200, the last one in this helper: (200 - 1) / 50 = 3.
          return new UserLocationHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_location_holder is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 151 to 200 with no case in this switch.
    return null;
  }

  /**
   * Resolves internal ids 201 to 214. The block could hold ids up to 250, so up to 36 more layouts
   * fit here before a new helper is needed.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // getDataBinder sends every id from 201 upward to this switch, up to 250, the highest id in
    // block 4.
    switch(internalId) {
      case  LAYOUT_USERMESSAGEDELETEDHOLDER: {
        // user_message_deleted_holder, id 201, is the first id routed here: (201 - 1) / 50 = 4.
        if ("layout/user_message_deleted_holder_0".equals(tag)) {
          return new UserMessageDeletedHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_message_deleted_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTEXTHOLDER: {
        if ("layout/user_text_holder_0".equals(tag)) {
          return new UserTextHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_text_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKPERIODITEM: {
        if ("layout/work_period_item_0".equals(tag)) {
          return new WorkPeriodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for work_period_item is invalid. Received: " + tag);
      }
      // workspace_item is bound by WorkspaceItemBindingImpl.
      case  LAYOUT_WORKSPACEITEM: {
        if ("layout/workspace_item_0".equals(tag)) {
          return new WorkspaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workspace_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKTIMEACTIVE: {
        if ("layout/worktime_active_0".equals(tag)) {
          return new WorktimeActiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for worktime_active is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKTIMEACTIVITYITEM: {
        if ("layout/worktime_activity_item_0".equals(tag)) {
          return new WorktimeActivityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for worktime_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKTIMESTATUSITEM: {
        if ("layout/worktime_status_item_0".equals(tag)) {
          return new WorktimeStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for worktime_status_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTLEFTICON: {
        // item_list_left_icon is bound by DetailBindingImpl from app.ui.binding, whose name shares
        // nothing with the layout.
        if ("layout/item_list_left_icon_0".equals(tag)) {
          return new DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_left_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDPROJECT: {
        if ("layout/item_add_project_0".equals(tag)) {
          return new ItemAddProjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTEFIELD: {
        if ("layout/item_route_field_0".equals(tag)) {
          // Referenced with its package prefix, binding.ItemRouteFieldBinding, rather than through
          // the import list. The fully qualified name resolves the same way an import would.
          return new binding.ItemRouteFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTYPE: {
        if ("layout/item_car_type_0".equals(tag)) {
          // ItemCarTypeBinding is imported from the binding package, although its case is grouped
          // with layouts whose classes come from other packages.
          return new ItemCarTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          // MessageItemBinding is imported from app.ui.binding.
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STOPITEM: {
        if ("layout/stop_item_0".equals(tag)) {
          // StopItemBinding is imported from the package bindings, not binding like most classes
          // here. Moving the class means updating that import.
          return new StopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEITEM: {
        if ("layout/title_item_0".equals(tag)) {
          // TitleItemBinding comes from app.ui.binding. title_item is id 214, the highest internal
          // id in use.
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
      }
    }
    // Reached for an id from 201 to 250 with no case. Only 201 to 214 are in use.
    return null;
  }

  /**
   * Returns the mappers for layouts outside this module: first the base adapters library, then
   * com.lanmenia.ui. This class returns null for their layout ids because they are absent from its
   * lookup. Each call builds new instances, and the capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written with its package because its simple name equals this class's own name,
    // DataBinderMapperImpl. Importing it would clash with the declaring class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Supplies the mapper for layouts of the com.lanmenia.ui module. Some classes that bind layouts
    // of this module are imported from app.ui.binding, but the layouts they bind are still looked
    // up here.
    result.add(new com.lanmenia.ui.DataBinderMapperImpl());
    // Each call returns a new list of new mapper objects, so a caller that modifies the list does
    // not affect later calls.
    return result;
  }

  /**
   * Entry point for a single-root layout, with four outcomes. A layout this class does not serve
   * gives null. A served layout with an untagged root throws RuntimeException. A served layout
   * whose tag matches none of its variants throws IllegalArgumentException from the helper.
   * Otherwise the result is a new binding of the class that matches the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module, or any id not put in the static block, SparseIntArray.get
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For unknown layouts the view is not touched at all, so an untagged or null view is no error
    // on that path.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for served layouts. A null view there throws
      // NullPointerException at this call.
      final Object tag = view.getTag();
      // The tag is what picks among a layout's variants, so without it no class can be chosen. The
      // check runs before dispatch, and the helpers never see null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Example: R.layout.activity_chat maps to 10, and (10 - 1) / 50 = 0, so helper 0 checks
          // layout/activity_chat_0 and builds ChatListBinding.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Example: dialog_permission_bg is 100, and (100 - 1) / 50 = 1, so it lands here and not
          // in helper 2.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Example: form_image is 113, and (113 - 1) / 50 = 2. Helper 2 then picks
          // FormImageLandBinding or FormImageBinding by tag.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Example: user_location_holder is 200, and (200 - 1) / 50 = 3, while 201 would already
          // go to helper 4.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Example: title_item is 214, and (214 - 1) / 50 = 4. The block's lowest id, 201, also
          // gives (201 - 1) / 50 = 4.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in the lookup, and for an internal id whose block has no case in the
    // switch above. The second case needs an id above 250.
    return null;
  }

  /**
   * Multi-root form of getDataBinder. It returns null for every input, but it still rejects an
   * untagged first view when the layout is one of this class's own.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array skips every check and goes straight to the null result.
    if(views != null && views.length != 0) {
      // The same internal-id lookup as the single-view form. It is used here only to decide
      // whether the tag must be present.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // Only views[0] is inspected, and the other elements are never read. A null first element of
      // a served layout throws NullPointerException here.
      if(localizedLayoutId > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is the result for every path through this method that does not throw.
    return null;
  }

  /**
   * Gives the layout id for a root tag, as DataBindingUtil.bind reads it from a view that was inflated without the
   * mapper. 0 means the tag is not one of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is touched. This also avoids initializing
    // InnerLayoutIdLookup for such a call.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and fills its map, and later calls
    // only read it. Example: both layout/form_image_0 and layout-land/form_image_0 give
    // R.layout.form_image.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag absent from the map gives null from get. The check turns it into 0 instead of unboxing
    // it, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a BR id, e.g. BR.viewModel gives "viewModel". An id not
   * in the table gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is the first use of InnerBrLookup, which triggers its static block. The
    // table therefore costs nothing until a conversion is asked for.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder class, so its table is built the first time convertBrIdToString reads sKeys and
   * not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>();

    static {
      // BR._all is put alongside the six named properties, so it converts to the string "_all"
      // like the others.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.imageUrl, "imageUrl");
      sKeys.put(BR.subtitle, "subtitle");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.titleKey, "titleKey");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout map. Like InnerBrLookup, it is initialized on first access,
   * here from getLayoutId. Its keys are the same tag strings the helper switches compare against,
   * but its values are R.layout ids, not internal ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string and valued by R.layout id. The static block below puts 230 entries: 214
     * default-directory tags and 16 for layout-land or layout-large-port variants.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(227);

    static {
      // Variant tags come first. Several keys can share one R.layout id, e.g. this key and
      // layout/activity_carsharing_main_0, so the map is many-to-one and cannot be inverted to
      // recover a single tag.
      sKeys.put("layout-land/activity_carsharing_main_0", R.layout.activity_carsharing_main);
      sKeys.put("layout-land/activity_destination_search_0", R.layout.activity_destination_search);
      sKeys.put("layout-land/activity_fuel_receipt_list_0", R.layout.activity_fuel_receipt_list);
      sKeys.put("layout-land/activity_start_0", R.layout.activity_start);
      sKeys.put("layout-land/chat_message_input_0", R.layout.chat_message_input);
      sKeys.put("layout-land/form_image_0", R.layout.form_image);
      sKeys.put("layout-land/fragment_available_times_0", R.layout.fragment_available_times);
      sKeys.put("layout-land/fragment_carsharing_overview_0", R.layout.fragment_carsharing_overview);
      sKeys.put("layout-land/fragment_choose_inspections_0", R.layout.fragment_choose_inspections);
      sKeys.put("layout-land/fragment_destination_search_0", R.layout.fragment_destination_search);
      sKeys.put("layout-land/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout-land/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout-land/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout-land/fragment_signature_0", R.layout.fragment_signature);
      sKeys.put("layout-land/fragment_vehicle_select_0", R.layout.fragment_vehicle_select);
      // The only key for a layout-large-port directory. Together with the land and default keys,
      // three tags resolve to R.layout.fragment_carsharing_overview.
      sKeys.put("layout-large-port/fragment_carsharing_overview_0", R.layout.fragment_carsharing_overview);
      // From here on each key is the default-directory tag of one layout, one for each layout put
      // in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_autocomplete_0", R.layout.activity_add_autocomplete);
      sKeys.put("layout/activity_add_client_0", R.layout.activity_add_client);
      sKeys.put("layout/activity_booking_edit_0", R.layout.activity_booking_edit);
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_carsharing_create_0", R.layout.activity_carsharing_create);
      sKeys.put("layout/activity_carsharing_main_0", R.layout.activity_carsharing_main);
      sKeys.put("layout/activity_change_type_0", R.layout.activity_change_type);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_choose_form_0", R.layout.activity_choose_form);
      sKeys.put("layout/activity_create_0", R.layout.activity_create);
      sKeys.put("layout/activity_daily_0", R.layout.activity_daily);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_destination_details_0", R.layout.activity_destination_details);
      sKeys.put("layout/activity_destination_search_0", R.layout.activity_destination_search);
      sKeys.put("layout/activity_distance_change_type_0", R.layout.activity_distance_change_type);
      sKeys.put("layout/activity_driverbehavior_0", R.layout.activity_driverbehavior);
      sKeys.put("layout/activity_driving_log_0", R.layout.activity_driving_log);
      sKeys.put("layout/activity_edit_inspection_0", R.layout.activity_edit_inspection);
      sKeys.put("layout/activity_edit_worktime_0", R.layout.activity_edit_worktime);
      sKeys.put("layout/activity_form_details_0", R.layout.activity_form_details);
      sKeys.put("layout/activity_fuel_receipt_list_0", R.layout.activity_fuel_receipt_list);
      sKeys.put("layout/activity_image_fullscreen_0", R.layout.activity_image_fullscreen);
      sKeys.put("layout/activity_instruction_0", R.layout.activity_instruction);
      sKeys.put("layout/activity_measurements_0", R.layout.activity_measurements);
      sKeys.put("layout/activity_navigation_app_0", R.layout.activity_navigation_app);
      sKeys.put("layout/activity_new_client_0", R.layout.activity_new_client);
      sKeys.put("layout/activity_new_damage_0", R.layout.activity_new_damage);
      sKeys.put("layout/activity_new_form_0", R.layout.activity_new_form);
      sKeys.put("layout/activity_route_details_0", R.layout.activity_route_details);
      sKeys.put("layout/activity_saml_0", R.layout.activity_saml);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_select_driver_0", R.layout.activity_select_driver);
      sKeys.put("layout/activity_send_location_0", R.layout.activity_send_location);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_vehicle_removal_0", R.layout.activity_vehicle_removal);
      sKeys.put("layout/activity_work_periods_0", R.layout.activity_work_periods);
      sKeys.put("layout/activity_worktime_0", R.layout.activity_worktime);
      sKeys.put("layout/add_attachment_item_0", R.layout.add_attachment_item);
      sKeys.put("layout/appbar_image_0", R.layout.appbar_image);
      sKeys.put("layout/appbar_layout_0", R.layout.appbar_layout);
      sKeys.put("layout/appbar_layout_no_binding_0", R.layout.appbar_layout_no_binding);
      sKeys.put("layout/appbar_layout_simple_0", R.layout.appbar_layout_simple);
      sKeys.put("layout/appbar_light_layout_0", R.layout.appbar_light_layout);
      sKeys.put("layout/appbar_light_selected_layout_0", R.layout.appbar_light_selected_layout);
      sKeys.put("layout/appbar_search_layout_0", R.layout.appbar_search_layout);
      sKeys.put("layout/attachment_item_0", R.layout.attachment_item);
      sKeys.put("layout/autocompete_item_0", R.layout.autocompete_item);
      sKeys.put("layout/avatar_icon_0", R.layout.avatar_icon);
      sKeys.put("layout/booking_item_0", R.layout.booking_item);
      sKeys.put("layout/booking_item_active_0", R.layout.booking_item_active);
      sKeys.put("layout/booking_item_active_locks_0", R.layout.booking_item_active_locks);
      sKeys.put("layout/booking_item_future_0", R.layout.booking_item_future);
      sKeys.put("layout/button_green_rounded_0", R.layout.button_green_rounded);
      sKeys.put("layout/button_green_rounded_with_bg_0", R.layout.button_green_rounded_with_bg);
      sKeys.put("layout/button_grey_rounded_0", R.layout.button_grey_rounded);
      sKeys.put("layout/button_grey_rounded_with_bg_0", R.layout.button_grey_rounded_with_bg);
      sKeys.put("layout/button_grey_worktime_0", R.layout.button_grey_worktime);
      sKeys.put("layout/button_inactive_rounded_0", R.layout.button_inactive_rounded);
      sKeys.put("layout/button_inactive_rounded_with_bg_0", R.layout.button_inactive_rounded_with_bg);
      sKeys.put("layout/button_rectangle_0", R.layout.button_rectangle);
      sKeys.put("layout/c_nav_bottom_0", R.layout.c_nav_bottom);
      sKeys.put("layout/car_empty_message_item_0", R.layout.car_empty_message_item);
      sKeys.put("layout/chart_item_0", R.layout.chart_item);
      sKeys.put("layout/charts_view_0", R.layout.charts_view);
      sKeys.put("layout/chat_message_input_0", R.layout.chat_message_input);
      sKeys.put("layout/choosed_car_0", R.layout.choosed_car);
      sKeys.put("layout/conversation_icon_0", R.layout.conversation_icon);
      sKeys.put("layout/conversation_list_item_0", R.layout.conversation_list_item);
      sKeys.put("layout/d_header_manual_tracker_0", R.layout.d_header_manual_tracker);
      sKeys.put("layout/d_header_tracker_info_0", R.layout.d_header_tracker_info);
      sKeys.put("layout/d_header_vehicle_0", R.layout.d_header_vehicle);
      sKeys.put("layout/damage_attachments_container_0", R.layout.damage_attachments_container);
      sKeys.put("layout/damage_list_item_0", R.layout.damage_list_item);
      sKeys.put("layout/damage_list_item_empty_0", R.layout.damage_list_item_empty);
      sKeys.put("layout/dashboard_driver_0", R.layout.dashboard_driver);
      sKeys.put("layout/dashboard_driver_behavior_0", R.layout.dashboard_driver_behavior);
      sKeys.put("layout/dashboard_header_0", R.layout.dashboard_header);
      sKeys.put("layout/dashboard_tracker_counter_item_0", R.layout.dashboard_tracker_counter_item);
      sKeys.put("layout/dashboard_tracker_status_0", R.layout.dashboard_tracker_status);
      sKeys.put("layout/dashboard_trip_mode_0", R.layout.dashboard_trip_mode);
      sKeys.put("layout/data_list_title_0", R.layout.data_list_title);
      sKeys.put("layout/destination_address_0", R.layout.destination_address);
      sKeys.put("layout/dialog_add_attachment_0", R.layout.dialog_add_attachment);
      sKeys.put("layout/dialog_choose_measurement_0", R.layout.dialog_choose_measurement);
      sKeys.put("layout/dialog_choose_statust_0", R.layout.dialog_choose_statust);
      sKeys.put("layout/dialog_confirm_archive_0", R.layout.dialog_confirm_archive);
      sKeys.put("layout/dialog_conversation_options_0", R.layout.dialog_conversation_options);
      sKeys.put("layout/dialog_create_chat_0", R.layout.dialog_create_chat);
      sKeys.put("layout/dialog_delete_inspection_0", R.layout.dialog_delete_inspection);
      sKeys.put("layout/dialog_delete_message_0", R.layout.dialog_delete_message);
      sKeys.put("layout/dialog_enable_private_routes_0", R.layout.dialog_enable_private_routes);
      sKeys.put("layout/dialog_fixed_damage_0", R.layout.dialog_fixed_damage);
      sKeys.put("layout/dialog_gps_settings_0", R.layout.dialog_gps_settings);
      sKeys.put("layout/dialog_inspection_completed_0", R.layout.dialog_inspection_completed);
      sKeys.put("layout/dialog_location_point_0", R.layout.dialog_location_point);
      sKeys.put("layout/dialog_no_assigned_driver_0", R.layout.dialog_no_assigned_driver);
      sKeys.put("layout/dialog_permission_bg_0", R.layout.dialog_permission_bg);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_uploading_0", R.layout.dialog_uploading);
      sKeys.put("layout/driver_behavior_metrics_item_0", R.layout.driver_behavior_metrics_item);
      sKeys.put("layout/driver_behavior_score_0", R.layout.driver_behavior_score);
      sKeys.put("layout/driver_behavior_today_0", R.layout.driver_behavior_today);
      sKeys.put("layout/edit_time_item_0", R.layout.edit_time_item);
      sKeys.put("layout/form_attachments_title_0", R.layout.form_attachments_title);
      sKeys.put("layout/form_checkbox_0", R.layout.form_checkbox);
      sKeys.put("layout/form_client_0", R.layout.form_client);
      sKeys.put("layout/form_edit_0", R.layout.form_edit);
      sKeys.put("layout/form_empty_0", R.layout.form_empty);
      sKeys.put("layout/form_file_0", R.layout.form_file);
      sKeys.put("layout/form_image_0", R.layout.form_image);
      sKeys.put("layout/form_image_upload_0", R.layout.form_image_upload);
      sKeys.put("layout/form_item_0", R.layout.form_item);
      sKeys.put("layout/form_item_sign_0", R.layout.form_item_sign);
      sKeys.put("layout/form_radio_group_0", R.layout.form_radio_group);
      sKeys.put("layout/form_select_0", R.layout.form_select);
      sKeys.put("layout/form_spinner_0", R.layout.form_spinner);
      sKeys.put("layout/forms_list_date_item_0", R.layout.forms_list_date_item);
      sKeys.put("layout/forms_list_item_0", R.layout.forms_list_item);
      sKeys.put("layout/fragment_activities_list_0", R.layout.fragment_activities_list);
      sKeys.put("layout/fragment_additional_info_0", R.layout.fragment_additional_info);
      sKeys.put("layout/fragment_available_times_0", R.layout.fragment_available_times);
      sKeys.put("layout/fragment_carsharing_destination_0", R.layout.fragment_carsharing_destination);
      sKeys.put("layout/fragment_carsharing_overview_0", R.layout.fragment_carsharing_overview);
      sKeys.put("layout/fragment_choose_inspections_0", R.layout.fragment_choose_inspections);
      sKeys.put("layout/fragment_dashboard_worktime_time_0", R.layout.fragment_dashboard_worktime_time);
      sKeys.put("layout/fragment_destination_search_0", R.layout.fragment_destination_search);
      sKeys.put("layout/fragment_form_0", R.layout.fragment_form);
      sKeys.put("layout/fragment_forms_0", R.layout.fragment_forms);
      sKeys.put("layout/fragment_fuel_item_list_0", R.layout.fragment_fuel_item_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_floating_buttons_0", R.layout.fragment_home_floating_buttons);
      sKeys.put("layout/fragment_inspection_checkbox_0", R.layout.fragment_inspection_checkbox);
      sKeys.put("layout/fragment_inspection_editfield_0", R.layout.fragment_inspection_editfield);
      sKeys.put("layout/fragment_inspection_overview_0", R.layout.fragment_inspection_overview);
      sKeys.put("layout/fragment_inspection_overview_info_item_0", R.layout.fragment_inspection_overview_info_item);
      sKeys.put("layout/fragment_inspection_overview_item_0", R.layout.fragment_inspection_overview_item);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_open_carsharing_0", R.layout.fragment_open_carsharing);
      sKeys.put("layout/fragment_overview_0", R.layout.fragment_overview);
      sKeys.put("layout/fragment_route_0", R.layout.fragment_route);
      sKeys.put("layout/fragment_route_header_0", R.layout.fragment_route_header);
      sKeys.put("layout/fragment_route_planning_0", R.layout.fragment_route_planning);
      sKeys.put("layout/fragment_saml_code_0", R.layout.fragment_saml_code);
      sKeys.put("layout/fragment_signature_0", R.layout.fragment_signature);
      sKeys.put("layout/fragment_sos_button_0", R.layout.fragment_sos_button);
      sKeys.put("layout/fragment_statuses_list_0", R.layout.fragment_statuses_list);
      sKeys.put("layout/fragment_temperature_0", R.layout.fragment_temperature);
      sKeys.put("layout/fragment_vehicle_select_0", R.layout.fragment_vehicle_select);
      sKeys.put("layout/fragment_weight_0", R.layout.fragment_weight);
      sKeys.put("layout/fragment_worktime_counter_0", R.layout.fragment_worktime_counter);
      sKeys.put("layout/fuel_add_list_item_0", R.layout.fuel_add_list_item);
      sKeys.put("layout/fuel_comment_item_0", R.layout.fuel_comment_item);
      sKeys.put("layout/fuel_date_time_item_0", R.layout.fuel_date_time_item);
      sKeys.put("layout/fuel_drop_down_item_0", R.layout.fuel_drop_down_item);
      sKeys.put("layout/fuel_edit_text_item_0", R.layout.fuel_edit_text_item);
      sKeys.put("layout/fuel_photo_list_item_0", R.layout.fuel_photo_list_item);
      sKeys.put("layout/fuel_radio_group_item_0", R.layout.fuel_radio_group_item);
      sKeys.put("layout/fuel_select_list_item_0", R.layout.fuel_select_list_item);
      sKeys.put("layout/fuel_summary_photo_list_item_0", R.layout.fuel_summary_photo_list_item);
      sKeys.put("layout/fuel_summary_title_item_0", R.layout.fuel_summary_title_item);
      sKeys.put("layout/group_date_text_holder_0", R.layout.group_date_text_holder);
      sKeys.put("layout/inspection_delayed_item_0", R.layout.inspection_delayed_item);
      sKeys.put("layout/inspection_failed_item_0", R.layout.inspection_failed_item);
      sKeys.put("layout/inspection_history_item_0", R.layout.inspection_history_item);
      sKeys.put("layout/inspection_image_0", R.layout.inspection_image);
      sKeys.put("layout/inspection_item_0", R.layout.inspection_item);
      sKeys.put("layout/inspection_overview_damage_item_0", R.layout.inspection_overview_damage_item);
      sKeys.put("layout/inspection_progess_item_0", R.layout.inspection_progess_item);
      sKeys.put("layout/language_item_0", R.layout.language_item);
      sKeys.put("layout/member_file_holder_0", R.layout.member_file_holder);
      sKeys.put("layout/member_image_holder_0", R.layout.member_image_holder);
      sKeys.put("layout/member_location_holder_0", R.layout.member_location_holder);
      sKeys.put("layout/member_message_deleted_holder_0", R.layout.member_message_deleted_holder);
      sKeys.put("layout/member_text_holder_0", R.layout.member_text_holder);
      sKeys.put("layout/navigation_app_item_0", R.layout.navigation_app_item);
      sKeys.put("layout/nearby_place_item_0", R.layout.nearby_place_item);
      sKeys.put("layout/overview_item_0", R.layout.overview_item);
      sKeys.put("layout/route_address_holder_0", R.layout.route_address_holder);
      sKeys.put("layout/route_date_header_holder_0", R.layout.route_date_header_holder);
      sKeys.put("layout/route_date_holder_0", R.layout.route_date_holder);
      sKeys.put("layout/route_details_distance_0", R.layout.route_details_distance);
      sKeys.put("layout/route_details_distance_item_0", R.layout.route_details_distance_item);
      sKeys.put("layout/route_details_driver_0", R.layout.route_details_driver);
      sKeys.put("layout/route_distance_holder_0", R.layout.route_distance_holder);
      sKeys.put("layout/route_planning_item_list_0", R.layout.route_planning_item_list);
      sKeys.put("layout/routing_schedule_day_item_0", R.layout.routing_schedule_day_item);
      sKeys.put("layout/select_cardriver_item_0", R.layout.select_cardriver_item);
      sKeys.put("layout/temperature_item_0", R.layout.temperature_item);
      sKeys.put("layout/text_icon_layout_0", R.layout.text_icon_layout);
      sKeys.put("layout/title_destination_layout_0", R.layout.title_destination_layout);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
      sKeys.put("layout/trip_mode_button_0", R.layout.trip_mode_button);
      sKeys.put("layout/user_file_holder_0", R.layout.user_file_holder);
      sKeys.put("layout/user_image_holder_0", R.layout.user_image_holder);
      sKeys.put("layout/user_item_0", R.layout.user_item);
      sKeys.put("layout/user_location_holder_0", R.layout.user_location_holder);
      sKeys.put("layout/user_message_deleted_holder_0", R.layout.user_message_deleted_holder);
      sKeys.put("layout/user_text_holder_0", R.layout.user_text_holder);
      sKeys.put("layout/work_period_item_0", R.layout.work_period_item);
      sKeys.put("layout/workspace_item_0", R.layout.workspace_item);
      // item_list_left_icon is put between workspace_item and worktime_active, out of step with
      // its internal id 208. Put order has no effect on HashMap lookups.
      sKeys.put("layout/item_list_left_icon_0", R.layout.item_list_left_icon);
      sKeys.put("layout/worktime_active_0", R.layout.worktime_active);
      sKeys.put("layout/worktime_activity_item_0", R.layout.worktime_activity_item);
      sKeys.put("layout/worktime_status_item_0", R.layout.worktime_status_item);
      sKeys.put("layout/item_add_project_0", R.layout.item_add_project);
      sKeys.put("layout/item_route_field_0", R.layout.item_route_field);
      sKeys.put("layout/item_car_type_0", R.layout.item_car_type);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/stop_item_0", R.layout.stop_item);
      // Last put. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a key here would still bind
      // through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/title_item_0", R.layout.title_item);
    }
  }
}
