/*
 * Abstract data-binding class for the progress_list layout, exposing a progress bar, the root view
 * and three nested bindings, with a chat message model and a label that subclasses bind through
 * the abstract setters; the static inflate methods create an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

import messages.ChatMessage;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final HeaderBinding headerView;
    public final DHeaderTrackerInfoBinding emptyView;
    public final SettingsGroupBinding footerView;

    /**
     * Java leaves this and label null until something assigns them.
     */
    protected ChatMessage model;
    public final ProgressBar progressBar;
    public final View rootView;
    protected String label;

    protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, HeaderBinding headerView,
                                  ProgressBar progressBar, DHeaderTrackerInfoBinding emptyView, SettingsGroupBinding footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.footerView = footerView;
    }

    public abstract void setModel(ChatMessage model);
    public abstract void setLabel(String label);

    public static ProgressListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Falls back to the app-wide default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root, which must then be
        // non-null; the cast assumes progress_list produces a subclass of this type.
        return (ProgressListBinding)inflateInternal(inflater, R.layout.progress_list, root, attachToRoot, component);
    }

}
