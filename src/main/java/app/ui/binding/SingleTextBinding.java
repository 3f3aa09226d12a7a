/*
 * Base data binding for the single_text layout, exposing its one label view. Both inflate
 * overloads go through ViewDataBinding.inflateInternal, which returns the binding subclass the
 * library registers for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelView;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    @NonNull
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent set for the process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                            Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root still
        // supplies layout parameters if it is non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.single_text, root, attachToRoot, component);
    }
}
