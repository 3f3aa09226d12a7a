package app.resources;

import com.lanmenia.app.R;

/**
 * Styleable attributes the widgets read: each array and the indexes into it.
 */
public abstract class StyleableRes {
    /**
     * Blank finals, read from R when the class loads, so other classes read them at run time.
     */
    public static final int[] Button;
    public static final int Button_iconRight;
    public static final int Button_showIcon;
    public static final int Button_size;
    public static final int[] EditText;
    public static final int EditText_type;
    public static final int EditText_showHelper;
    public static final int[] Spinner;
    public static final int Spinner_type;
    public static final int[] ButtonAction;
    public static final int ButtonAction_actionType;

    static {
        Button = R.styleable.Button;
        Button_iconRight = R.styleable.Button_iconRight;
        Button_showIcon = R.styleable.Button_showIcon;
        Button_size = R.styleable.Button_size;
        EditText = R.styleable.EditText;
        EditText_type = R.styleable.EditText_type;
        EditText_showHelper = R.styleable.EditText_showHelper;
        Spinner = R.styleable.Spinner;
        Spinner_type = R.styleable.Spinner_type;
        ButtonAction = R.styleable.ButtonAction;
        ButtonAction_actionType = R.styleable.ButtonAction_actionType;
    }
}
