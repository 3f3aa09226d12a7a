/*
 * Copies animation and style ids from the generated R class into static int fields, all set by the
 * static initializer when the class first initializes; callers read the fields, and several names
 * resolve to one shared id.
 */
package app.resources;

import com.lanmenia.app.R;

/**
 * Animations the widgets play on their texts, and the styles and theme they apply.
 */
public abstract class AnimRes {
    /**
     * Blank finals, read from R when the class loads, so other classes read them at run time.
     */
    public static final int button_to_disabled;
    public static final int button_to_disabled_small;
    public static final int button_to_primary;
    public static final int button_to_primary_small;
    public static final int button_to_inactive;
    public static final int button_to_inactive_small;
    public static final int button_small_disabled;
    public static final int button_small_active;
    public static final int button_small_neutral;
    public static final int confirmDialogTheme;
    public static final int placeholderStyle;
    public static final int filledStyle;
    public static final int disabledStyle;
    public static final int valueStyle;

    static {
        button_to_disabled = R.anim.button_to_disabled;
        // The _small variants reuse the same animation ids as their full-size counterparts, so
        // changing one R.anim entry affects both names.
        button_to_disabled_small = R.anim.button_to_disabled;
        button_to_primary = R.anim.button_to_primary;
        button_to_primary_small = R.anim.button_to_primary;
        button_to_inactive = R.anim.button_to_inactive;
        button_to_inactive_small = R.anim.button_to_inactive;
        // These three alias the same animations again: disabled, primary and inactive.
        button_small_disabled = R.anim.button_to_disabled;
        button_small_active = R.anim.button_to_primary;
        button_small_neutral = R.anim.button_to_inactive;
        confirmDialogTheme = R.style.ConfirmDialogTheme;
        placeholderStyle = R.style.RowFieldPlaceholder;
        filledStyle = R.style.RowFieldValue;
        disabledStyle = R.style.RowFieldDisabled;
        // valueStyle and filledStyle both hold RowFieldValue.
        valueStyle = R.style.RowFieldValue;
    }
}
