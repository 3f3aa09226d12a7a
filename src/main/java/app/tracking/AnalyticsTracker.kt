/*
 * Sends user-interface analytics events to Firebase Analytics through the instance reached via
 * App.instance. Callers pick a constant from the nested Event enum. logEvent turns it into two
 * strings: a class id, used as the Firebase event name, and an event id, stored under the single
 * parameter key held in label. It then makes one logging call. Two helpers cover special cases:
 * logRouteHistoryEdit turns a route field type into one of three route history events, and
 * logFeatureAlertOpened handles the one feature alert event that also carries the app version. The
 * class keeps no mutable state, so its methods need no particular call order.
 */
package app.tracking

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanmenia.app.app.App
import analytics.EventParamsBuilder
import model.RouteField

/**
 * Has no constructor parameters and no mutable state, so any instance gives the same output for
 * the same call.
 */
class AnalyticsTracker {

    /**
     * This is the parameter key under which every event id is stored, in both logEvent and
     * logFeatureAlertOpened. Changing it renames that parameter for all events at once.
     */
    private val label = "value"

    /**
     * Event is declared inside the companion object, so it belongs to the class rather than to an
     * instance, and code inside the class names it simply as Event.
     */
    companion object {
        /**
         * Constants are grouped by screen under a shared prefix. Within this class only their
         * names matter, because logEvent matches them by name in a when and nothing here reads an
         * ordinal.
         */
        enum class Event {
            /**
             * All eight map to class ids starting with Dashboard. The GPS pair, the change pair
             * and the inspection pair each share one class id and differ only in event id.
             */
            DASHBOARD_OPEN_VIEW,
            DASHBOARD_START_GPS,
            DASHBOARD_STOP_GPS,
            DASHBOARD_CHANGE_DRIVER,
            DASHBOARD_CHANGE_VEHICLE,
            DASHBOARD_START_INSPECTION,
            DASHBOARD_VIEW_ALL_INSPECTIONS,
            DASHBOARD_TRIP_MODE_SWITCH,

            /**
             * MESSAGES_OPEN_VIEW alone logs under class id Messages. The next three log under
             * Messages_NewMessage and the remaining eight under Messages_OpenMessage.
             */
            MESSAGES_OPEN_VIEW,
            MESSAGES_NEW_MESSAGE_OPEN_DIALOG_WORKSPACE,
            MESSAGES_NEW_MESSAGE_OPEN_DIALOG_DIRECT,
            MESSAGES_NEW_MESSAGE_OPEN_DIALOG_CANCEL,
            MESSAGES_OPEN_MESSAGE_TYPE_DIRECT,
            MESSAGES_OPEN_MESSAGE_TYPE_WORKSPACE,
            MESSAGES_OPEN_MESSAGE_ADD_GALLERY,
            MESSAGES_OPEN_MESSAGE_ADD_FILE,
            MESSAGES_OPEN_MESSAGE_ADD_CONTACT,
            MESSAGES_OPEN_MESSAGE_ADD_LOCATION,
            MESSAGES_OPEN_MESSAGE_OPEN_CAMERA,
            MESSAGES_OPEN_MESSAGE_SCAN_DOCUMENT,

            /**
             * The first three log under class id Forms and the other nine under Forms_NewForm.
             */
            FORMS_OPEN_VIEW,
            FORMS_VIEW_COMPLETE_FORMS,
            FORMS_NEW_FORM,
            FORMS_NEW_FORM_SEARCH,
            FORMS_NEW_FORM_ADD_GALLERY,
            FORMS_NEW_FORM_ADD_FILE,
            FORMS_NEW_FORM_OPEN_CAMERA,
            FORMS_NEW_FORM_SCAN_DOCUMENT,
            FORMS_NEW_FORM_OVERVIEW,
            FORMS_NEW_FORM_SIGNATURE_DRIVER,
            FORMS_NEW_FORM_SIGNATURE_CLIENT,
            FORMS_NEW_FORM_SUBMIT,

            /**
             * The first seven log under RouteHistory and the five EDIT constants under
             * RouteHistoryEdit. Of those five, only the last three can also come from
             * logRouteHistoryEdit.
             */
            ROUTE_HISTORY_OPEN_VIEW,
            ROUTE_HISTORY_PREVIOUS_DATE,
            ROUTE_HISTORY_NEXT_DATE,
            ROUTE_HISTORY_OPEN_CALENDAR,
            ROUTE_HISTORY_CLOSE_CALENDAR,
            ROUTE_HISTORY_CALENDAR_APPLY_DATE,
            ROUTE_HISTORY_OPEN_ROUTE,
            ROUTE_HISTORY_EDIT_TYPE_WORK,
            ROUTE_HISTORY_EDIT_TYPE_PRIVATE,
            ROUTE_HISTORY_EDIT_EXPLANATION,
            ROUTE_HISTORY_EDIT_CLIENT,
            ROUTE_HISTORY_EDIT_INVOICE,

            /**
             * Only OPEN_VIEW, ABOUT and LOGOUT share class id MoreMenu. Each other constant gets
             * its own class id with event id open_view, except SELECT_LANGUAGE, whose event id
             * comes from the caller.
             */
            MORE_MENU_OPEN_VIEW,
            MORE_MENU_ABOUT,
            MORE_MENU_LOGOUT,
            MORE_MENU_LANGUAGE,
            MORE_MENU_NAVIGATION_APP,
            MORE_MENU_LANGUAGE_SELECT_LANGUAGE,
            MORE_MENU_SETTINGS,
            MORE_MENU_INSPECTIONS,
            MORE_MENU_WORKTIME,

            /**
             * All six log under the one class id Inspections and differ only in event id.
             */
            INSPECTIONS_START_CREATE,
            INSPECTIONS_ADD_DAMAGE,
            INSPECTIONS_FIXED_SELECT,
            INSPECTIONS_NOT_FIXED_SELECT,
            INSPECTIONS_ADD_IMAGE,
            INSPECTIONS_SUBMIT,

            /**
             * Two settings screens, each with an open_view event and a save event under its own
             * class id.
             */
            SETTINGS_MEASUREMENTS,
            SETTINGS_MEASUREMENTS_SAVE,
            SETTINGS_AUTO_VEHICLE_REMOVAL,
            SETTINGS_AUTO_VEHICLE_REMOVAL_SAVE,

            /**
             * These thirteen are spread over four class ids: Worktime, WorktimeSelectType,
             * WorktimeEdit and WorktimeAddNew.
             */
            WORKTIME_VIEW_MORE,
            WORKTIME_CHANGE_STATUS,
            WORKTIME_SELECT_TYPE_START,
            WORKTIME_SELECT_TYPE_STOP,
            WORKTIME_EDIT_OPEN_VIEW,
            WORKTIME_EDIT_SAVE,
            WORKTIME_ADD_NEW_OPEN_VIEW,
            WORKTIME_ADD_NEW_SAVE,
            WORKTIME_PREVIOUS_DATE,
            WORKTIME_NEXT_DATE,
            WORKTIME_OPEN_CALENDAR,
            WORKTIME_CLOSE_CALENDAR,
            WORKTIME_CALENDAR_APPLY_DATE,

            /**
             * These eleven use five class ids: PlannedRoutes, PlannedRoutesTripList,
             * PlannedRoutesDetails, PlannedRoutesChangeStatus and PlannedRoutesCompleted.
             */
            PLANNED_ROUTES_OPEN_VIEW,
            PLANNED_ROUTES_TRIP_LIST_OPEN_VIEW,
            PLANNED_ROUTES_TRIP_LIST_START_NAVIGATION,
            PLANNED_ROUTES_TRIP_LIST_START,
            PLANNED_ROUTES_TRIP_LIST_CHANGE_STATUS,
            PLANNED_ROUTES_DETAILS_OPEN_VIEW,
            PLANNED_ROUTES_DETAILS_START_NAVIGATION,
            PLANNED_ROUTES_DETAILS_ADD_ATTACHMENT,
            PLANNED_ROUTES_DETAILS_COPY_COORDINATES,
            PLANNED_ROUTES_CHANGE_STATUS_OPEN_VIEW,
            PLANNED_ROUTES_COMPLETED_OPEN_VIEW,

            /**
             * Logged under three class ids: Login_SSO, Login_SSO_QR_Code and Login_SSO_Provider.
             */
            LOGIN_SSO_OPEN_VIEW,
            LOGIN_SSO_CONTINUE,
            LOGIN_SSO_QR_CODE_OPEN_VIEW,
            LOGIN_SSO_QR_CODE_OPEN_SETTINGS,
            LOGIN_SSO_PROVIDER_OPEN_VIEW,
            LOGIN_SSO_PROVIDER_SUCCESS,
            LOGIN_SSO_PROVIDER_FAILURE,

            /**
             * These thirteen use seven class ids, one per tachograph screen, each with its own
             * open_view plus its actions.
             */
            TACHOGRAPH_OPEN_VIEW,
            TACHOGRAPH_FILE_TYPE_OPEN_VIEW,
            TACHOGRAPH_FILE_TYPE_NEXT,
            TACHOGRAPH_INSTRUCTIONS_OPEN_VIEW,
            TACHOGRAPH_INSTRUCTIONS_BACK,
            TACHOGRAPH_INSTRUCTIONS_START_DOWNLOAD,
            TACHOGRAPH_CONNECTING_OPEN_VIEW,
            TACHOGRAPH_DOWNLOADING_OPEN_VIEW,
            TACHOGRAPH_DOWNLOADING_OPEN_DASHBOARD,
            TACHOGRAPH_DOWNLOAD_FAILED_OPEN_VIEW,
            TACHOGRAPH_DOWNLOAD_FAILED_RETRY_DOWNLOAD,
            TACHOGRAPH_DOWNLOAD_COMPLETE_OPEN_VIEW,
            TACHOGRAPH_DOWNLOAD_COMPLETE_CONTINUE,

            /**
             * All three log under class id FeatureAlert. OPEN_VIEW is logged only by
             * logFeatureAlertOpened, and the other two only by logEvent.
             */
            FEATURE_ALERT_OPEN_VIEW,
            FEATURE_ALERT_CANCEL,
            FEATURE_ALERT_OPEN,

            /**
             * Four class ids cover the fuel refill flow: FuelRefillReceiptType, FuelRefillForm,
             * FuelRefillSignature and FuelRefillSummary.
             */
            FUEL_REFILL_RECEIPT_TYPE_OPEN_VIEW,
            FUEL_REFILL_FORM_OPEN_VIEW,
            FUEL_REFILL_FORM_NEXT,
            FUEL_REFILL_SIGNATURE_OPEN_VIEW,
            FUEL_REFILL_SIGNATURE_NEXT,
            FUEL_REFILL_SIGNATURE_BACK,
            FUEL_REFILL_SUMMARY_OPEN_VIEW,
            FUEL_REFILL_SUMMARY_BACK,
            FUEL_REFILL_SUMMARY_SUBMIT,
        }
    }

    /**
     * Acts only on FEATURE_ALERT_OPEN_VIEW. Every other constant, including FEATURE_ALERT_CANCEL
     * and FEATURE_ALERT_OPEN, falls into the empty else and logs nothing, so those two reach
     * Firebase only through logEvent. The result is event FeatureAlert with label value open_view
     * plus app_version.
     */
    fun logFeatureAlertOpened(event: Event) {
        when (event) {
            Event.FEATURE_ALERT_OPEN_VIEW -> {
                // Calls Firebase directly instead of going through logEvent, because logEvent
                // builds its parameters from the label key alone and cannot add a second one.
                App.instance.firebaseAnalytics.logEvent(
                    "FeatureAlert",
                    EventParamsBuilder().apply {
                        // Uses the same key as logEvent, so this event carries the value parameter
                        // just as the cancel and open events under FeatureAlert do.
                        put(label, "open_view")
                        // This event carries a second parameter, app_version, the app's version.
                        // logEvent never adds this parameter.
                        put("app_version", App.instance.appVersion)
                    }.build()
                )
            }

            else -> {}
        }
    }

    /**
     * Maps an edited route field to its history event: NOTE becomes the explanation event, CLIENT
     * becomes client and INVOICE becomes invoice. Any other type logs nothing. The type_work and
     * type_private events are never produced here.
     */
    fun logRouteHistoryEdit(type: RouteField.Type) {
        when (type) {
            // Trace for NOTE: logEvent(ROUTE_HISTORY_EDIT_EXPLANATION) sets class id
            // RouteHistoryEdit and event id explanation, then logs one event with value
            // explanation.
            RouteField.Type.NOTE -> logEvent(Event.ROUTE_HISTORY_EDIT_EXPLANATION)
            RouteField.Type.CLIENT -> logEvent(Event.ROUTE_HISTORY_EDIT_CLIENT)
            RouteField.Type.INVOICE -> logEvent(Event.ROUTE_HISTORY_EDIT_INVOICE)
            else -> {}
        }
    }

    /**
     * Maps event to a class id and an event id with one when, then makes one Firebase call with a
     * single parameter. parameterValue defaults to an empty string and is read only for
     * MORE_MENU_LANGUAGE_SELECT_LANGUAGE. Example: DASHBOARD_START_GPS logs event name
     * Dashboard_GPSTracking with value start.
     */
    fun logEvent(event: Event, parameterValue: String? = "")
    {
        // Both start empty and each mapped branch sets both. A branch that sets neither, such as
        // the one for FEATURE_ALERT_OPEN_VIEW, leaves both strings empty when the final call runs.
        var eventId = ""
        var classId = ""

        // Because of the trailing else, this when compiles without a branch for every constant, so
        // a newly added Event still compiles here. A new constant gets non-empty ids only once it
        // has its own branch.
        when (event) {
            Event.DASHBOARD_OPEN_VIEW -> {
                // The class id becomes the Firebase event name and the event id becomes the value
                // under label, so this logs event Dashboard with value open_view.
                classId = "Dashboard"
                eventId = "open_view"
            }
            // Start and stop share this class id and are told apart only by event id.
            Event.DASHBOARD_START_GPS -> {
                classId = "Dashboard_GPSTracking"
                eventId = "start"
            }
            Event.DASHBOARD_STOP_GPS -> {
                classId = "Dashboard_GPSTracking"
                eventId = "stop"
            }
            Event.DASHBOARD_CHANGE_DRIVER -> {
                classId = "Dashboard_Change"
                eventId = "driver"
            }
            Event.DASHBOARD_CHANGE_VEHICLE -> {
                classId = "Dashboard_Change"
                eventId = "vehicle"
            }
            // Event id start recurs under Dashboard_GPSTracking, WorktimeSelectType and
            // PlannedRoutesTripList. An event id alone therefore does not identify an action; the
            // pair of class id and event id does.
            Event.DASHBOARD_START_INSPECTION -> {
                classId = "Dashboard_Inspection"
                eventId = "start"
            }
            Event.DASHBOARD_VIEW_ALL_INSPECTIONS -> {
                classId = "Dashboard_Inspection"
                eventId = "view_all"
            }
            // Logs event id change, not switch. The mode chosen is not recorded, since
            // parameterValue is ignored here.
            Event.DASHBOARD_TRIP_MODE_SWITCH -> {
                classId = "Dashboard_TripMode"
                eventId = "change"
            }
            /* Messages */
            Event.MESSAGES_OPEN_VIEW -> {
                classId = "Messages"
                eventId = "open_view"
            }
            Event.MESSAGES_NEW_MESSAGE_OPEN_DIALOG_WORKSPACE -> {
                classId = "Messages_NewMessage"
                eventId = "open_dialog_workspace"
            }
            // The constant ends in DIRECT, but the event id logged is open_dialog_direct_message.
            Event.MESSAGES_NEW_MESSAGE_OPEN_DIALOG_DIRECT -> {
                classId = "Messages_NewMessage"
                eventId = "open_dialog_direct_message"
            }
            Event.MESSAGES_NEW_MESSAGE_OPEN_DIALOG_CANCEL -> {
                classId = "Messages_NewMessage"
                eventId = "open_dialog_cancel"
            }
            Event.MESSAGES_OPEN_MESSAGE_TYPE_DIRECT -> {
                classId = "Messages_OpenMessage"
                eventId = "type_direct"
            }
            Event.MESSAGES_OPEN_MESSAGE_TYPE_WORKSPACE -> {
                classId = "Messages_OpenMessage"
                eventId = "type_workspace"
            }
            Event.MESSAGES_OPEN_MESSAGE_ADD_GALLERY -> {
                classId = "Messages_OpenMessage"
                eventId = "add_gallery"
            }
            Event.MESSAGES_OPEN_MESSAGE_ADD_FILE -> {
                classId = "Messages_OpenMessage"
                eventId = "add_file"
            }
            Event.MESSAGES_OPEN_MESSAGE_ADD_CONTACT -> {
                classId = "Messages_OpenMessage"
                eventId = "add_contact"
            }
            Event.MESSAGES_OPEN_MESSAGE_ADD_LOCATION -> {
                classId = "Messages_OpenMessage"
                eventId = "add_location"
            }
            Event.MESSAGES_OPEN_MESSAGE_OPEN_CAMERA -> {
                classId = "Messages_OpenMessage"
                eventId = "open_camera"
            }
            Event.MESSAGES_OPEN_MESSAGE_SCAN_DOCUMENT -> {
                classId = "Messages_OpenMessage"
                eventId = "scan_document"
            }
            /* Forms */
            Event.FORMS_OPEN_VIEW -> {
                classId = "Forms"
                eventId = "open_view"
            }
            // Logs view_completed_forms, with completed rather than the constant's COMPLETE.
            Event.FORMS_VIEW_COMPLETE_FORMS -> {
                classId = "Forms"
                eventId = "view_completed_forms"
            }
            // Starting a new form logs under Forms, while every later step of that form logs under
            // Forms_NewForm.
            Event.FORMS_NEW_FORM -> {
                classId = "Forms"
                eventId = "new_form"
            }
            Event.FORMS_NEW_FORM_SEARCH -> {
                classId = "Forms_NewForm"
                eventId = "search"
            }
            Event.FORMS_NEW_FORM_ADD_GALLERY -> {
                classId = "Forms_NewForm"
                eventId = "add_gallery"
            }
            Event.FORMS_NEW_FORM_ADD_FILE -> {
                classId = "Forms_NewForm"
                eventId = "add_file"
            }
            Event.FORMS_NEW_FORM_OPEN_CAMERA -> {
                classId = "Forms_NewForm"
                eventId = "open_camera"
            }
            Event.FORMS_NEW_FORM_SCAN_DOCUMENT -> {
                classId = "Forms_NewForm"
                eventId = "scan_document"
            }
            Event.FORMS_NEW_FORM_OVERVIEW -> {
                classId = "Forms_NewForm"
                eventId = "overview"
            }
            Event.FORMS_NEW_FORM_SIGNATURE_DRIVER -> {
                classId = "Forms_NewForm"
                eventId = "signature_driver"
            }
            Event.FORMS_NEW_FORM_SIGNATURE_CLIENT -> {
                classId = "Forms_NewForm"
                eventId = "signature_client"
            }
            Event.FORMS_NEW_FORM_SUBMIT -> {
                classId = "Forms_NewForm"
                eventId = "submit"
            }
            /* Route History */
            Event.ROUTE_HISTORY_OPEN_VIEW -> {
                classId = "RouteHistory"
                eventId = "open_view"
            }
            Event.ROUTE_HISTORY_PREVIOUS_DATE -> {
                classId = "RouteHistory"
                eventId = "previous_date"
            }
            Event.ROUTE_HISTORY_NEXT_DATE -> {
                classId = "RouteHistory"
                eventId = "next_date"
            }
            Event.ROUTE_HISTORY_OPEN_CALENDAR -> {
                classId = "RouteHistory"
                eventId = "open_calendar"
            }
            Event.ROUTE_HISTORY_CLOSE_CALENDAR -> {
                classId = "RouteHistory"
                eventId = "close_calendar"
            }
            Event.ROUTE_HISTORY_CALENDAR_APPLY_DATE -> {
                classId = "RouteHistory"
                eventId = "calendar_apply_date"
            }
            Event.ROUTE_HISTORY_OPEN_ROUTE -> {
                classId = "RouteHistory"
                eventId = "open_route"
            }
            // These five share RouteHistoryEdit, which joins its words with no underscore, unlike
            // subscreen class ids such as Messages_OpenMessage.
            Event.ROUTE_HISTORY_EDIT_TYPE_WORK -> {
                classId = "RouteHistoryEdit"
                eventId = "type_work"
            }
            Event.ROUTE_HISTORY_EDIT_TYPE_PRIVATE -> {
                classId = "RouteHistoryEdit"
                eventId = "type_private"
            }
            Event.ROUTE_HISTORY_EDIT_EXPLANATION -> {
                classId = "RouteHistoryEdit"
                eventId = "explanation"
            }
            Event.ROUTE_HISTORY_EDIT_CLIENT -> {
                classId = "RouteHistoryEdit"
                eventId = "client"
            }
            Event.ROUTE_HISTORY_EDIT_INVOICE -> {
                classId = "RouteHistoryEdit"
                eventId = "invoice"
            }
            /* More */
            Event.MORE_MENU_OPEN_VIEW -> {
                classId = "MoreMenu"
                eventId = "open_view"
            }
            Event.MORE_MENU_ABOUT -> {
                classId = "MoreMenu"
                eventId = "about"
            }
            Event.MORE_MENU_LOGOUT -> {
                classId = "MoreMenu"
                eventId = "logout"
            }
            // Logs class id MoreMenu_Language with event id open_view, not class id MoreMenu with
            // event id language.
            Event.MORE_MENU_LANGUAGE -> {
                classId = "MoreMenu_Language"
                eventId = "open_view"
            }
            Event.MORE_MENU_LANGUAGE_SELECT_LANGUAGE -> {
                // The passed parameter value is logged as the event value
                classId = "MoreMenu_Language_SelectLanguage"
                // The !! throws NullPointerException only when a caller passes null explicitly.
                // The default empty string passes through and is logged as an empty value.
                // Example: parameterValue en gives event MoreMenu_Language_SelectLanguage with
                // value en.
                eventId = parameterValue!!
            }
            Event.MORE_MENU_NAVIGATION_APP -> {
                classId = "MoreMenu_Navigation_App"
                eventId = "open_view"
            }
            Event.MORE_MENU_SETTINGS -> {
                classId = "MoreMenu_Settings"
                eventId = "open_view"
            }
            Event.MORE_MENU_INSPECTIONS -> {
                classId = "MoreMenu_Inspections"
                eventId = "open_view"
            }
            Event.MORE_MENU_WORKTIME -> {
                classId = "MoreMenu_Worktime"
                eventId = "open_view"
            }
            /* Inspections */
            Event.INSPECTIONS_START_CREATE -> {
                // Logs create, dropping the START of the constant name.
                classId = "Inspections"
                eventId = "create"
            }
            Event.INSPECTIONS_ADD_DAMAGE -> {
                classId = "Inspections"
                eventId = "add_damage"
            }
            // The fixed and not fixed choices are separate event ids under Inspections, so a
            // report sees one event per selection.
            Event.INSPECTIONS_FIXED_SELECT -> {
                classId = "Inspections"
                eventId = "fixed"
            }
            Event.INSPECTIONS_NOT_FIXED_SELECT -> {
                classId = "Inspections"
                eventId = "not_fixed"
            }
            Event.INSPECTIONS_ADD_IMAGE -> {
                classId = "Inspections"
                eventId = "add_image"
            }
            Event.INSPECTIONS_SUBMIT -> {
                classId = "Inspections"
                eventId = "submit"
            }
            /* Settings */
            Event.SETTINGS_MEASUREMENTS -> {
                // The constant has no OPEN_VIEW suffix, yet it logs event id open_view.
                classId = "Settings_Measurements"
                eventId = "open_view"
            }
            Event.SETTINGS_MEASUREMENTS_SAVE -> {
                classId = "Settings_Measurements"
                eventId = "save"
            }
            Event.SETTINGS_AUTO_VEHICLE_REMOVAL -> {
                classId = "Settings_Auto_Vehicle_Removal"
                eventId = "open_view"
            }
            Event.SETTINGS_AUTO_VEHICLE_REMOVAL_SAVE -> {
                classId = "Settings_Auto_Vehicle_Removal"
                eventId = "save"
            }
            /* Worktime */
            Event.WORKTIME_VIEW_MORE -> {
                // View-more and status changes log under plain Worktime. The select type, edit and
                // add flows use their own class ids below.
                classId = "Worktime"
                eventId = "view_more"
            }
            Event.WORKTIME_CHANGE_STATUS -> {
                classId = "Worktime"
                eventId = "change_status"
            }
            // The start and stop choices share WorktimeSelectType and differ only in event id.
            Event.WORKTIME_SELECT_TYPE_START -> {
                classId = "WorktimeSelectType"
                eventId = "start"
            }
            Event.WORKTIME_SELECT_TYPE_STOP -> {
                classId = "WorktimeSelectType"
                eventId = "stop"
            }
            Event.WORKTIME_EDIT_OPEN_VIEW -> {
                classId = "WorktimeEdit"
                eventId = "open_view"
            }
            Event.WORKTIME_EDIT_SAVE -> {
                classId = "WorktimeEdit"
                eventId = "save"
            }
            Event.WORKTIME_ADD_NEW_OPEN_VIEW -> {
                classId = "WorktimeAddNew"
                eventId = "open_view"
            }
            Event.WORKTIME_ADD_NEW_SAVE -> {
                classId = "WorktimeAddNew"
                eventId = "save"
            }
            // Date navigation reuses the event ids of route history (previous_date, next_date,
            // open_calendar, close_calendar, calendar_apply_date). Only the class id, Worktime or
            // RouteHistory, tells the two screens apart.
            Event.WORKTIME_PREVIOUS_DATE -> {
                classId = "Worktime"
                eventId = "previous_date"
            }
            Event.WORKTIME_NEXT_DATE -> {
                classId = "Worktime"
                eventId = "next_date"
            }
            Event.WORKTIME_OPEN_CALENDAR -> {
                classId = "Worktime"
                eventId = "open_calendar"
            }
            Event.WORKTIME_CLOSE_CALENDAR -> {
                classId = "Worktime"
                eventId = "close_calendar"
            }
            Event.WORKTIME_CALENDAR_APPLY_DATE -> {
                classId = "Worktime"
                eventId = "calendar_apply_date"
            }
            /* Planned Routes */
            Event.PLANNED_ROUTES_OPEN_VIEW -> {
                // Only this constant logs under plain PlannedRoutes. Each of the others uses a
                // class id naming its sub-screen.
                classId = "PlannedRoutes"
                eventId = "open_view"
            }
            Event.PLANNED_ROUTES_TRIP_LIST_OPEN_VIEW -> {
                classId = "PlannedRoutesTripList"
                eventId = "open_view"
            }
            // start_navigation appears under both PlannedRoutesTripList and PlannedRoutesDetails,
            // so the class id tells where navigation was started.
            Event.PLANNED_ROUTES_TRIP_LIST_START_NAVIGATION -> {
                classId = "PlannedRoutesTripList"
                eventId = "start_navigation"
            }
            // Logs plain start under the trip list class id, separate from start_navigation.
            Event.PLANNED_ROUTES_TRIP_LIST_START -> {
                classId = "PlannedRoutesTripList"
                eventId = "start"
            }
            Event.PLANNED_ROUTES_TRIP_LIST_CHANGE_STATUS -> {
                classId = "PlannedRoutesTripList"
                eventId = "change_status"
            }
            Event.PLANNED_ROUTES_DETAILS_OPEN_VIEW -> {
                classId = "PlannedRoutesDetails"
                eventId = "open_view"
            }
            Event.PLANNED_ROUTES_DETAILS_START_NAVIGATION -> {
                classId = "PlannedRoutesDetails"
                eventId = "start_navigation"
            }
            Event.PLANNED_ROUTES_DETAILS_ADD_ATTACHMENT -> {
                classId = "PlannedRoutesDetails"
                eventId = "add_attachment"
            }
            Event.PLANNED_ROUTES_DETAILS_COPY_COORDINATES -> {
                classId = "PlannedRoutesDetails"
                eventId = "copy_coordinates"
            }
            Event.PLANNED_ROUTES_CHANGE_STATUS_OPEN_VIEW -> {
                classId = "PlannedRoutesChangeStatus"
                eventId = "open_view"
            }
            Event.PLANNED_ROUTES_COMPLETED_OPEN_VIEW -> {
                classId = "PlannedRoutesCompleted"
                eventId = "open_view"
            }
            /* SSO */
            Event.LOGIN_SSO_OPEN_VIEW -> {
                // Both the view and continue events share Login_SSO.
                classId = "Login_SSO"
                eventId = "open_view"
            }
            Event.LOGIN_SSO_CONTINUE -> {
                classId = "Login_SSO"
                eventId = "continue"
            }
            Event.LOGIN_SSO_QR_CODE_OPEN_VIEW -> {
                classId = "Login_SSO_QR_Code"
                eventId = "open_view"
            }
            Event.LOGIN_SSO_QR_CODE_OPEN_SETTINGS -> {
                classId = "Login_SSO_QR_Code"
                eventId = "open_settings"
            }
            Event.LOGIN_SSO_PROVIDER_OPEN_VIEW -> {
                classId = "Login_SSO_Provider"
                eventId = "open_view"
            }
            // Success and failure share Login_SSO_Provider and differ only in event id. No detail
            // of the outcome is logged.
            Event.LOGIN_SSO_PROVIDER_SUCCESS -> {
                classId = "Login_SSO_Provider"
                eventId = "success"
            }
            Event.LOGIN_SSO_PROVIDER_FAILURE -> {
                classId = "Login_SSO_Provider"
                eventId = "failure"
            }
            /* Tachograph */
            Event.TACHOGRAPH_OPEN_VIEW -> {
                // Only this entry screen logs under plain Tachograph. Each later step has its own
                // class id.
                classId = "Tachograph"
                eventId = "open_view"
            }
            Event.TACHOGRAPH_FILE_TYPE_OPEN_VIEW -> {
                classId = "TachographFileType"
                eventId = "open_view"
            }
            Event.TACHOGRAPH_FILE_TYPE_NEXT -> {
                classId = "TachographFileType"
                eventId = "next"
            }
            Event.TACHOGRAPH_INSTRUCTIONS_OPEN_VIEW -> {
                classId = "TachographInstructions"
                eventId = "open_view"
            }
            Event.TACHOGRAPH_INSTRUCTIONS_BACK -> {
                classId = "TachographInstructions"
                eventId = "back"
            }
            // start_download belongs to the instructions screen, while retry_download below
            // belongs to the failure screen.
            Event.TACHOGRAPH_INSTRUCTIONS_START_DOWNLOAD -> {
                classId = "TachographInstructions"
                eventId = "start_download"
            }
            Event.TACHOGRAPH_CONNECTING_OPEN_VIEW -> {
                classId = "TachographConnecting"
                eventId = "open_view"
            }
            Event.TACHOGRAPH_DOWNLOADING_OPEN_VIEW -> {
                classId = "TachographDownloading"
                eventId = "open_view"
            }
            // open_dashboard is logged under TachographDownloading, the screen it is chosen from.
            Event.TACHOGRAPH_DOWNLOADING_OPEN_DASHBOARD -> {
                classId = "TachographDownloading"
                eventId = "open_dashboard"
            }
            Event.TACHOGRAPH_DOWNLOAD_FAILED_OPEN_VIEW -> {
                classId = "TachographDownloadFailed"
                eventId = "open_view"
            }
            // retry_download logs under TachographDownloadFailed.
            Event.TACHOGRAPH_DOWNLOAD_FAILED_RETRY_DOWNLOAD -> {
                classId = "TachographDownloadFailed"
                eventId = "retry_download"
            }
            Event.TACHOGRAPH_DOWNLOAD_COMPLETE_OPEN_VIEW -> {
                classId = "TachographDownloadComplete"
                eventId = "open_view"
            }
            Event.TACHOGRAPH_DOWNLOAD_COMPLETE_CONTINUE -> {
                classId = "TachographDownloadComplete"
                eventId = "continue"
            }
            /* Feature Alert */
            Event.FEATURE_ALERT_OPEN_VIEW -> {
                /* This case is handled by separate function `logFeatureAlertOpened()`. */
            }
            // Cancel and open log under FeatureAlert, the name logFeatureAlertOpened also uses,
            // but without app_version.
            Event.FEATURE_ALERT_CANCEL -> {
                classId = "FeatureAlert"
                eventId = "cancel"
            }
            Event.FEATURE_ALERT_OPEN -> {
                classId = "FeatureAlert"
                eventId = "open"
            }
            /* Fuel Refill */
            Event.FUEL_REFILL_RECEIPT_TYPE_OPEN_VIEW -> {
                // Each fuel refill screen has its own class id, and its open_view event shares
                // that id with the screen's actions.
                classId = "FuelRefillReceiptType"
                eventId = "open_view"
            }
            Event.FUEL_REFILL_FORM_OPEN_VIEW -> {
                classId = "FuelRefillForm"
                eventId = "open_view"
            }
            Event.FUEL_REFILL_FORM_NEXT -> {
                classId = "FuelRefillForm"
                eventId = "next"
            }
            Event.FUEL_REFILL_SIGNATURE_OPEN_VIEW -> {
                classId = "FuelRefillSignature"
                eventId = "open_view"
            }
            // next and back share FuelRefillSignature and differ only in event id. Summary uses
            // the same pattern with back and submit.
            Event.FUEL_REFILL_SIGNATURE_NEXT -> {
                classId = "FuelRefillSignature"
                eventId = "next"
            }
            Event.FUEL_REFILL_SIGNATURE_BACK -> {
                classId = "FuelRefillSignature"
                eventId = "back"
            }
            Event.FUEL_REFILL_SUMMARY_OPEN_VIEW -> {
                classId = "FuelRefillSummary"
                eventId = "open_view"
            }
            Event.FUEL_REFILL_SUMMARY_BACK -> {
                classId = "FuelRefillSummary"
                eventId = "back"
            }
            // Submit is logged under FuelRefillSummary, the screen it is pressed on.
            Event.FUEL_REFILL_SUMMARY_SUBMIT -> {
                classId = "FuelRefillSummary"
                eventId = "submit"
            }
            // Events without a mapping are logged with empty class and event ids
            else -> {}
        }

        // Every branch, including the empty ones, reaches this call, so each logEvent call
        // produces one Firebase event with one parameter unless the !! above throws. Firebase
        // limits event names to 40 characters of letters, digits and underscores, starting with a
        // letter. The longest class id here, MoreMenu_Language_SelectLanguage, has 32.
        App.instance.firebaseAnalytics.logEvent(classId, EventParamsBuilder().apply { put(label, eventId) }.build())
    }
}
