/*
 * Base binding for a layout whose only exposed view is one TextView; subclasses pass the root and
 * that view, and localFieldCount goes on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDashboardWorktimeTimeBinding extends ViewDataBinding {

    public final TextView textView;

    protected FragmentDashboardWorktimeTimeBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
