/*
 * Finds a car-type card's four views by id once, in the constructor, and exposes them as final
 * fields.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;

/**
 * Binding of the item_car_type layout: a car type to pick, its card, title, subtitle and animation.
 */
public class ItemCarTypeBinding extends PlainBinding {

    public final View cardContainer;
    public final TextView titleText;
    public final View subtitleView;
    public final LottieAnimationView animationView;

    public ItemCarTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById searches root and its descendants and returns null for an id the layout
        // lacks, so a missing view leaves its field null instead of failing here.
        cardContainer = root.findViewById(R.id.cardContainer);
        titleText = root.findViewById(R.id.titleText);
        subtitleView = root.findViewById(R.id.subtitleView);
        animationView = root.findViewById(R.id.animationView);
    }
}
