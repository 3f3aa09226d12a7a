/*
 * Holds the views of the driver_behavior_today card layout, which a subclass fills once through
 * the constructor. The static inflate methods inflate that layout through data binding, using the
 * default component when none is given, and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

/**
 * Base for vehicle card layouts. Subclasses pass views by position, and four of them are
 * TextViews.
 */
public abstract class DriverBehaviorTodayBinding extends ViewDataBinding {

    public final CardView cardView;

    /**
     * badgeCard shares the CardView type with cardView, so swapping those two arguments also
     * compiles without error.
     */
    public final CardView badgeCard;
    public final TextView badgeText;
    public final AppCompatImageView icon;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameter order differs from field order. Swapping two TextView arguments compiles without
     * error and binds the wrong views.
     */
    protected DriverBehaviorTodayBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                 AppCompatImageView icon, TextView titleText, TextView subtitleText, CardView badgeCard, TextView badgeText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeCard = badgeCard;
        this.badgeText = badgeText;
        this.footerText = footerText;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
     * component has been set.
     */
    public static DriverBehaviorTodayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DriverBehaviorTodayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the inflated layout yields a binding of another
        // type.
        return (DriverBehaviorTodayBinding)inflateInternal(inflater, R.layout.driver_behavior_today, root, attachToRoot, component);
    }

}
