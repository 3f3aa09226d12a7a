/*
 * View binding for a card whose root is a CardView holding a switch and two translatable text
 * views. Only bind is offered, so the caller supplies an already inflated view. bind checks the
 * switch first and then the two text views, and returns the binding only when all three are found.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardSwitchBinding implements ViewBinding {

    private final CardView rootView;

    public final TextViewTranslatable titleView;
    public final TextViewTranslatable subtitleView;
    public final SwitchCompat switchView;

    /**
     * Parameters are in a different order from the field declarations, so callers must follow this
     * signature.
     */
    private CardSwitchBinding(CardView rootView, SwitchCompat switchView, TextViewTranslatable titleView, TextViewTranslatable subtitleView) {
        this.rootView = rootView;
        this.switchView = switchView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Example: if the switch is present but the view with id cardTitleView is absent, id becomes
     * cardTitleView and the method throws NullPointerException with that resource name, never
     * reaching the third lookup.
     */
    public static CardSwitchBinding bind(View rootView) {
        int id;
        missingId:
        {
            SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchView);
            if (switchView != null) {
                TextViewTranslatable titleView = (TextViewTranslatable) ViewBindings.findChildViewById(rootView, R.id.cardTitleView);
                if (titleView != null) {
                    TextViewTranslatable subtitleView = (TextViewTranslatable) ViewBindings.findChildViewById(rootView, R.id.titleView);
                    if (subtitleView != null) {
                        // The root must be a CardView or this cast throws ClassCastException.
                        return new CardSwitchBinding((CardView) rootView, switchView, titleView, subtitleView);
                    }
                    id = R.id.titleView;
                }
                else id = R.id.cardTitleView;
            }
            else id = R.id.switchView;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
