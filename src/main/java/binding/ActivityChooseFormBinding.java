/*
 * Wraps the inflated activity_choose_form view tree. The constructor looks up the app bar and the
 * template list once, by id from the root, and keeps them in final fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlainAppBarBinding;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/** Binding of the activity_choose_form layout: the app bar (an included binding) and the list of templates. */
public class ActivityChooseFormBinding extends PlainBinding {

    public final PlainAppBarBinding appBar;
    public final RecyclerView recyclerView;

    public ActivityChooseFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The included app bar's root is handed to PlainAppBarBinding.bind, so its own child views
        // are reached through that binding.
        appBar = PlainAppBarBinding.bind(root.findViewById(R.id.appBar));
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static ActivityChooseFormBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached, so the caller must add
        // it to a window or container itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_choose_form, null, false);
    }
}
