package com.lanmenia.app.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import com.lanmenia.app.R;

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
    private static final String SELECTED_CAR_ID = "selected_car_id";
    private static final String FEATURE = "feature_";

    /**
     * How the account signs in: as a driver, or as a vehicle whose driver is picked on the dashboard.
     */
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
     * Stores the signed-in account's login type, selected car and feature settings as the server gave them.
     */
    public void setAccount(String loginType, int selectedCarId, Map<String, Boolean> features) {
        SharedPreferences.Editor editor = preferences.edit().putString(LOGIN_TYPE, loginType)
                .putInt(SELECTED_CAR_ID, selectedCarId);
        for (Map.Entry<String, Boolean> feature : features.entrySet()) {
            editor.putBoolean(FEATURE + feature.getKey(), feature.getValue());
        }
        editor.apply();
    }

    public LoginType getLoginType() {
        return LoginType.valueOf(preferences.getString(LOGIN_TYPE, LoginType.DRIVER.name()));
    }

    /**
     * The selected car's id, -1 for none.
     */
    public int getSelectedCarId() {
        return preferences.getInt(SELECTED_CAR_ID, -1);
    }

    private boolean feature(String name) {
        return preferences.getBoolean(FEATURE + name, false);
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
}
