package app.resources;

import com.lanmenia.app.R;

/**
 * Colours of the widget module; popupBackground is a drawable, as the Spinner's popup takes it.
 */
public abstract class ColorRes {
    /**
     * Blank finals, read from R when the class loads, so other classes read them at run time.
     */
    public static final int white;
    public static final int gray;
    public static final int button_disabled;
    public static final int button_primary;
    public static final int button_inactive;
    public static final int accent;
    public static final int button_small;
    public static final int dialogBackground;
    public static final int label_normal;
    public static final int label_error;
    public static final int requiredColor;
    public static final int errorColor;
    public static final int defaultTextColor;
    public static final int popupBackground;
    public static final int requiredMark;
    public static final int textImmutable;
    public static final int textDefault;

    static {
        white = R.color.ui_white;
        gray = R.color.ui_gray;
        button_disabled = R.color.ui_surface_disabled;
        button_primary = R.color.ui_primary;
        button_inactive = R.color.ui_white;
        accent = R.color.ui_accent;
        button_small = R.color.ui_surface_light;
        dialogBackground = R.color.ui_white;
        label_normal = R.color.ui_text_secondary;
        label_error = R.color.ui_error;
        requiredColor = R.color.ui_error;
        errorColor = R.color.ui_error;
        defaultTextColor = R.color.ui_text_secondary;
        popupBackground = R.drawable.popup_background;
        requiredMark = R.color.ui_error;
        textImmutable = R.color.ui_gray;
        textDefault = R.color.ui_text;
    }
}
