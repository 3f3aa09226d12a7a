package com.lanmenia.app;

/**
 * Ids of the bindable variables, as the binding classes pass them to notifyPropertyChanged.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 4;

    public static final int imageUrl = 11;

    public static final int subtitle = 35;

    public static final int title = 47;

    public static final int text = 48;

    public static final int titleKey = 49;
}
