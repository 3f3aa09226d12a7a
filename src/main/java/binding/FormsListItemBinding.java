/*
 * Binds a forms_list_item view whose root is itself the title TextView; the constructor casts the
 * root once, and the static inflate creates the view and returns it as this binding type.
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

/** Binding of the forms_list_item layout: the title of a form in a list. */
public class FormsListItemBinding extends PlainBinding {

    public final TextView title;

    public FormsListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The root is the title view, so a root of any other class fails here with
        // ClassCastException.
        title = (TextView) root;
    }

    /**
     * With attach false the caller, such as a list adapter, must add the returned root to a parent
     * itself.
     */
    public static FormsListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.forms_list_item, parent, attach);
    }
}
