/*
 * Holds a dialog layout's confirm button and its message and title texts as public final fields,
 * which a subclass sets once from its mapped views. The underscore-named parameters pass straight
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class DialogNoAssignedDriverBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextViewTranslatable messageView;
    @NonNull
    public final TextViewTranslatable titleView;

    protected DialogNoAssignedDriverBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, TextViewTranslatable messageView, TextViewTranslatable titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }
}
