/*
 * Holds a summary row's title and value views, found by id in the constructor, and offers a static
 * inflate for building rows.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import bindings.PlainBinding;
import com.lanmenia.app.R;

/** Binding of the overview_item layout: a field's title and the value given. */
public class OverviewItemBinding extends PlainBinding {

    public final TextView title;
    public final TextView value;

    public OverviewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.title);
        value = root.findViewById(R.id.value);
    }

    public static OverviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // DataBindingUtil.inflate returns a generic binding cast to the caller's type. This works
        // only while overview_item produces an OverviewItemBinding, and otherwise the call throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.overview_item, parent, attach);
    }
}
