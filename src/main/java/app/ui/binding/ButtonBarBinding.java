/*
 * Abstract base binding that exposes a button bar's root, divider, icon, action button, title and
 * subtitle as final fields, each set once by a subclass constructor. It binds no variables of its
 * own and passes the binding component, root and local field count straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.ui.ButtonSmall;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final RelativeLayout root;
    public final View divider;
    public final AppCompatImageView icon;
    public final ButtonSmall actionButton;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, View divider,
                                AppCompatImageView icon, ButtonSmall actionButton, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.divider = divider;
        this.icon = icon;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
