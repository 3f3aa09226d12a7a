package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import bindings.PlainBinding;

/**
 * Base binding of an image attached to a form: the image (variable imageUrl, a local file's URI, loaded as the
 * inspection's images are), the row to open it and the remove button.
 */
public abstract class ImageBinding extends PlainBinding {

    public final View container;
    public final View removeButton;
    public final ImageView image;

    protected ImageBinding(DataBindingComponent bindingComponent, View root, View container, View removeButton, ImageView image) {
        super(bindingComponent, root);
        this.container = container;
        this.removeButton = removeButton;
        this.image = image;
    }

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        Glide.with(image).load(imageUrl).into(image);
    }
}
