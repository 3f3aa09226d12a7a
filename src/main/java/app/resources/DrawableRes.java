/*
 * Copies drawable ids from the generated R class into static int fields set once by the static
 * initializer; callers pick a field by role, and several roles map to the same drawable.
 */
package app.resources;

import com.lanmenia.app.R;

/**
 * Drawables of the widget module: backgrounds of its fields and buttons, and its icons.
 */
public abstract class DrawableRes {
    /**
     * Blank finals, read from R when the class loads, so other classes read them at run time.
     */
    public static final int ripple;
    public static final int outline;
    public static final int edit_text_normal;
    public static final int edit_text_error;
    public static final int nextEnabled;
    public static final int nextDisabled;
    public static final int prevEnabled;
    public static final int prevDisabled;
    public static final int errorBackground;
    public static final int defaultBackground;
    public static final int bgSpinner;
    public static final int bgSpinnerImmutable;
    public static final int bgSpinnerError;
    public static final int icClear;
    public static final int icDropDown;

    static {
        ripple = R.drawable.ripple;
        outline = R.drawable.outline;
        // edit_text_normal, defaultBackground and bgSpinner all hold edit_field_border_selector,
        // so they are the same id.
        edit_text_normal = R.drawable.edit_field_border_selector;
        // edit_text_error, errorBackground and bgSpinnerError likewise all hold
        // edit_field_border_error.
        edit_text_error = R.drawable.edit_field_border_error;
        // Next and previous icons come in enabled and disabled pairs, each its own drawable.
        nextEnabled = R.drawable.ic_next;
        nextDisabled = R.drawable.ic_next_disabled;
        prevEnabled = R.drawable.ic_prev;
        prevDisabled = R.drawable.ic_prev_disabled;
        errorBackground = R.drawable.edit_field_border_error;
        defaultBackground = R.drawable.edit_field_border_selector;
        bgSpinner = R.drawable.edit_field_border_selector;
        // Only the immutable spinner background uses field_immutable; the other spinner states
        // share the edit-field borders.
        bgSpinnerImmutable = R.drawable.field_immutable;
        bgSpinnerError = R.drawable.edit_field_border_error;
        icClear = R.drawable.ic_clear;
        icDropDown = R.drawable.ic_drop_down;
    }
}
