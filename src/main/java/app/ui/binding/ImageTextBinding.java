/*
 * Abstract data binding for an image-and-text layout that exposes the icon view and a bindable
 * text value. A subclass implements setText, and the inflate methods create the concrete binding
 * through ViewDataBinding with either the default component or a given one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public abstract class ImageTextBinding extends ViewDataBinding {


    public final ImageView icon;
    @Bindable
    protected String text;

    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("deprecation")
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for R.layout.image_text is a subclass of this
        // type.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_text, root, attachToRoot, bindingComponent);
    }

    public abstract void setText(@Nullable String text);

}
