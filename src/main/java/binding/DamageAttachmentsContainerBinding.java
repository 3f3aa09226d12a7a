package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the damage_attachments_container layout, whose views no code reads yet. */
public class DamageAttachmentsContainerBinding extends PlainBinding {

    public DamageAttachmentsContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
