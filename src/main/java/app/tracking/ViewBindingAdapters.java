package app.tracking;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

/**
 * Binding adapters the bindings call to put bound values into their views: images, icons, tints, text colours
 * and numbers.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /**
     * Shows the drawable of the given resource name; a null or unknown name clears the image.
     */
    public static void setImage(ImageView view, String name) {
        view.setImageResource(name == null ? 0
                : view.getResources().getIdentifier(name, "drawable", view.getContext().getPackageName()));
    }

    public static void setImageUrl(AppCompatImageView view, String url) {
        view.setImageURI(url == null ? null : Uri.parse(url));
    }

    public static void setIcon(AppCompatImageView view, String icon) {
        setImage(view, icon);
    }

    public static void setIconTint(AppCompatImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    /**
     * Colours the text, and with the second colour the hint shown while the text is empty.
     */
    public static void setTextColors(TextView view, int textColor, int hintColor) {
        view.setTextColor(textColor);
        view.setHintTextColor(hintColor);
    }

    public static void setValue(TextView view, float value) {
        view.setText(String.valueOf(value));
    }
}
