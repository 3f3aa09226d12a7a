package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_uploading layout, whose views no code reads yet. */
public class DialogUploadingBinding extends PlainBinding {

    public DialogUploadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
