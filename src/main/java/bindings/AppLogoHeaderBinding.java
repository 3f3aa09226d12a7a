/*
 * Maps the logo and subtitle views of the app_logo_header layout into fields. mapBindings fills a
 * three-slot array from viewsById, and the private constructor casts slots 1 and 2.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;

/**
 * Binding of the app_logo_header layout: the app's logo with a subtitle below it. The views are found by id.
 */
public class AppLogoHeaderBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.logo, 1);
        viewsById.put(R.id.subtitle, 2);
    }

    public final ImageView logo;
    public final TextView subtitle;

    public AppLogoHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, which this class keeps no field for, 1 for logo and 2 for
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private AppLogoHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        logo = (ImageView) bindings[1];
        subtitle = (TextView) bindings[2];
    }
}
