/*
 * Declares the data-binding base for the activity_navigation_app layout. It exposes the included
 * app bar's binding and the RecyclerView as public final fields, which a subclass fills in. Both
 * inflate overloads go through ViewDataBinding.inflateInternal, which inflates the layout without
 * a parent and returns the binding class the data-binding library maps to that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.R;

/**
 * Data-binding base for the activity_navigation_app layout. appBar is the binding of an included layout
 * rather than a view; recyclerView is a plain view.
 */
public abstract class AppBarRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
     * the subclass can track; the two views arrive already located by the subclass.
     */
    protected AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding appBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AppBarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add getRoot()
        // to a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_navigation_app, null, false, component);
    }
}
