package bindingadapters;

import android.widget.TextView;

/**
 * Binding adapter the bindings call to put a bound string into a text view.
 */
public final class TextBinder {

    private TextBinder() {
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
