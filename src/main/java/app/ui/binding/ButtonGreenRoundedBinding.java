/*
 * Holds the text view and card of a rounded button layout, plus a bindable title that the
 * implementation writes into the text view.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class ButtonGreenRoundedBinding extends ViewDataBinding {

    public final TextViewTranslatable text;
    public final CardView card;
    @Bindable
    protected String title;

    protected ButtonGreenRoundedBinding(Object bindingComponent, View root, int localFieldCount, TextViewTranslatable text, CardView card) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.card = card;
    }

    /**
     * Implementations store the title, mark it dirty and schedule a rebind.
     */
    public abstract void setTitle(String title);

}
