package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.attachments.model.Attachment;
import bindings.PlainBinding;

/**
 * Base binding of a file attached to a form: its icon and name (variables icon and message), the row to open it and
 * the remove button.
 */
public abstract class FileBinding extends PlainBinding {

    public final View container;
    public final View removeButton;
    public final ImageView iconView;
    public final TextView fileName;

    protected FileBinding(DataBindingComponent bindingComponent, View root, View container, View removeButton, ImageView iconView, TextView fileName) {
        super(bindingComponent, root);
        this.container = container;
        this.removeButton = removeButton;
        this.iconView = iconView;
        this.fileName = fileName;
    }

    private Attachment message;
    private int icon;

    public Attachment getMessage() {
        return message;
    }

    public void setMessage(Attachment message) {
        this.message = message;
        fileName.setText(message == null ? null : message.getFileName());
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
        iconView.setImageResource(icon);
    }
}
