package com.lanmenia.app.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import com.lanmenia.app.R;

import api.LoginResponse;
import api.LoginUser;

/**
 * The signed-in session and the user's settings, kept in the app's preferences. Written in Java with getters and
 * setters, so Kotlin callers may use either the property or the call form.
 */
public class LoginManager {

    private static final String LANGUAGE = "language";
    private static final String TOKEN = "token";
    private static final String CAR_SELECTION_REQUIRED = "car_selection_required";
    private static final String PERMISSION_GRANTED = "permission_granted";
    private static final String SSO_API_KEY = "sso_api_key";
    private static final String BASE_URL = "base_url";
    private static final String LOGIN_TYPE = "login_type";
    private static final String AUTO_REMOVAL_ENABLED = "auto_removal_enabled";
    private static final String NAVIGATION_APP = "navigation_app";
    private static final String FUEL_CONS_UNIT = "fuel_cons_unit";
    private static final String DISTANCE_UNIT = "distance_unit";
    private static final String TEMPERATURE_UNIT = "temperature_unit";
    private static final String VOLUME_UNIT = "volume_unit";
    private static final String WEIGHT_UNIT = "weight_unit";
    private static final String USER_NAME = "user_name";
    private static final String DRIVER_NAME = "driver_name";
    private static final String USER_ID = "user_id";
    private static final String SELECTED_CAR_ID = "selected_car_id";
    private static final String FEATURE = "feature_";
    private static final String TIME_ZONE = "time_zone";

    /** How the account signed in: as a driver, or as a vehicle whose driver is picked on the dashboard. */
    public enum LoginType { DRIVER, VEHICLE }

    private final Context context;
    private final SharedPreferences preferences;

    public LoginManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    public boolean hasLanguage() {
        return preferences.contains(LANGUAGE);
    }

    public String getLanguage() {
        return preferences.getString(LANGUAGE, "");
    }

    public void setLanguage(String language) {
        preferences.edit().putString(LANGUAGE, language).apply();
    }

    public boolean isLoggedIn() {
        return getToken() != null;
    }

    public String getToken() {
        return preferences.getString(TOKEN, null);
    }

    /**
     * Stores a signed-in session as the server gave it.
     */
    public void setSession(String token, boolean carSelectionRequired) {
        preferences.edit().putString(TOKEN, token).putBoolean(CAR_SELECTION_REQUIRED, carSelectionRequired).apply();
    }

    /**
     * Stores a signed-in session with the account's login type, selected car, auto-removal feature and feature
     * settings, its name and its driver's.
     */
    public void setSession(LoginResponse response) {
        setSession(response.getToken(), response.getCarSelectionRequired());
        LoginUser user = response.getUser();
        if (user != null) {
            SharedPreferences.Editor editor = preferences.edit().putString(LOGIN_TYPE, user.getLoginType())
                    .putInt(SELECTED_CAR_ID, user.getSelectedCarId())
                    .putBoolean(AUTO_REMOVAL_ENABLED, user.getAutoRemovalEnabled())
                    .putString(USER_NAME, user.getName())
                    .putString(DRIVER_NAME, user.getDriverName())
                    .putString(TIME_ZONE, user.getTimeZone())
                    .putLong(USER_ID, user.getId());
            for (Map.Entry<String, Boolean> feature : user.getSettings().entrySet()) {
                editor.putBoolean(FEATURE + feature.getKey(), feature.getValue());
            }
            editor.apply();
        }
    }

    public LoginType getLoginType() {
        return LoginType.valueOf(preferences.getString(LOGIN_TYPE, LoginType.DRIVER.name()));
    }

    /**
     * Whether the account may have its vehicle removed automatically (a feature of the account, not its setting).
     */
    public boolean isAutoRemovalEnabled() {
        return preferences.getBoolean(AUTO_REMOVAL_ENABLED, false);
    }

    public boolean isCarSelectionRequired() {
        return preferences.getBoolean(CAR_SELECTION_REQUIRED, false);
    }

    public boolean isPermissionGranted() {
        return preferences.getBoolean(PERMISSION_GRANTED, false);
    }

    public void setPermissionGranted(boolean granted) {
        preferences.edit().putBoolean(PERMISSION_GRANTED, granted).apply();
    }

    public String getSsoApiKey() {
        return preferences.getString(SSO_API_KEY, null);
    }

    public boolean hasSsoApiKey() {
        return getSsoApiKey() != null;
    }

    /**
     * Stores the key the SSO identity provider gave, or forgets it for null.
     */
    public void setSsoApiKey(String key) {
        preferences.edit().putString(SSO_API_KEY, key).apply();
    }

    /**
     * The base URL of the app's backend: a setting, with the default from the string resource.
     */
    public String getBaseUrl() {
        return preferences.getString(BASE_URL, context.getString(R.string.base_url));
    }

    public void setBaseUrl(String baseUrl) {
        preferences.edit().putString(BASE_URL, baseUrl).apply();
    }

    /**
     * The translation key of the app that starts a navigation, Google Maps unless another was picked.
     */
    public String getNavigationApp() {
        return preferences.getString(NAVIGATION_APP, "google_maps");
    }

    public void setNavigationApp(String app) {
        preferences.edit().putString(NAVIGATION_APP, app).apply();
    }

    public String getDistanceUnit() {
        return preferences.getString(DISTANCE_UNIT, "kilometer");
    }

    public void setDistanceUnit(String unit) {
        preferences.edit().putString(DISTANCE_UNIT, unit).apply();
    }

    public void setFuelConsUnit(String unit) {
        preferences.edit().putString(FUEL_CONS_UNIT, unit).apply();
    }

    public void setTemperatureUnit(String unit) {
        preferences.edit().putString(TEMPERATURE_UNIT, unit).apply();
    }

    public void setVolumeUnit(String unit) {
        preferences.edit().putString(VOLUME_UNIT, unit).apply();
    }

    public void setWeightUnit(String unit) {
        preferences.edit().putString(WEIGHT_UNIT, unit).apply();
    }

    public String getUserName() {
        return preferences.getString(USER_NAME, "");
    }

    public String getDriverName() {
        return preferences.getString(DRIVER_NAME, "");

    }

    public void setDriverName(String name) {
        preferences.edit().putString(DRIVER_NAME, name).apply();
    }

    /** Whether a driver is on the account's vehicle: fuel receipts are the driver's. */
    public boolean hasSelectedDriver() {
        return !getDriverName().isEmpty();
    }

    /**
     * The selected car's id, -1 for none.
     */
    public int getSelectedCarId() {
        return preferences.getInt(SELECTED_CAR_ID, -1);
    }

    public void setSelectedCarId(int carId) {
        preferences.edit().putInt(SELECTED_CAR_ID, carId).apply();
    }

    private boolean feature(String name) {
        return preferences.getBoolean(FEATURE + name, false);
    }

    /** Whether a fuel refill is signed by the driver before it is sent. */
    public boolean isFuelSignatureRequired() {
        return feature("fuelSignature");
    }

    public boolean isSosEnabled() {
        return feature("sos");
    }

    public boolean isCardsEnabled() {
        return feature("cards");
    }

    public boolean isShiftEnabled() {
        return feature("shift");
    }

    public boolean isWorktimeCounterEnabled() {
        return feature("worktimeCounter");
    }

    public boolean isInspectionsEnabled() {
        return feature("inspections");
    }

    public boolean isDriverBehaviorEnabled() {
        return feature("driverBehavior");
    }

    public boolean isCarsharingEnabled() {
        return feature("carsharing");
    }

    public boolean isDriverCardHidden() {
        return feature("driverCardHidden");
    }

    public boolean isDriverChangeLocked() {
        return feature("driverChangeLocked");
    }

    /**
     * The account's time zone id, the device's when the account gives none.
     */
    public String getTimeZone() {
        String timeZone = preferences.getString(TIME_ZONE, "");
        return timeZone.isEmpty() ? java.util.TimeZone.getDefault().getID() : timeZone;
    }

    public long getUserId() {
        return preferences.getLong(USER_ID, 0);
    }

    public boolean isTripModeEnabled() {
        return feature("tripMode");
    }
}
