/*
 * Wraps a navigation-app row whose whole layout is one radio button. A static inflate builds such
 * a row with the default binding component.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/** Binding of the navigation_app_item layout: one navigation app, a radio button that is the layout's root. */
public class NavigationAppItemBinding extends PlainBinding {

    public final RadioButton radio;

    public NavigationAppItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The root itself is the radio, so a layout whose root is not a RadioButton throws
        // ClassCastException here.
        radio = (RadioButton) root;
    }

    public static NavigationAppItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this row's layout id so that callers need no layout reference of their own.
        return inflateInternal(inflater, R.layout.navigation_app_item, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
