/*
 * Binds a forms_list_date_item view whose root is itself the date TextView, so the one field is
 * the root cast once in the constructor. The static inflate creates the view and returns it as
 * this binding type.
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

/** Binding of the forms_list_date_item layout: the date that heads a day's forms. */
public class FormsListDateItemBinding extends PlainBinding {

    public final TextView date;

    public FormsListDateItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The root itself is the date view, so no id lookup is needed; a layout whose root is not
        // a TextView fails here with ClassCastException.
        date = (TextView) root;
    }

    /**
     * With attach true the new view is added to parent; with false, parent is only used for layout
     * params and the caller must add the view.
     */
    public static FormsListDateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.forms_list_date_item, parent, attach);
    }
}
