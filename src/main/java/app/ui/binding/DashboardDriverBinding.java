/*
 * Holds the views of a dashboard bar as public final fields set once at construction: an icon, a
 * translatable text, an action button and their container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;

public abstract class DashboardDriverBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final TextViewTranslatable text;
    public final Button button;
    public final LinearLayout container;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observables the binding can
     * register.
     */
    protected DashboardDriverBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, TextViewTranslatable text, Button button, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
        this.button = button;
        this.container = container;
    }

}
