package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.custom.signature.SignatureView;

/**
 * Base binding for a signature form with a clear button, the name's label and field, a signature pad
 * with its label, and the top layout. All are fixed at construction.
 */
public abstract class SignatureFormBinding extends ViewDataBinding {

    public final LinearLayout buttonClear;
    public final TextViewTranslatable commentLabel;
    public final LinearLayout commentLayout;
    public final EditText editText;
    public final Guideline guideline;
    public final SignatureView signatureView;
    public final TextViewTranslatable signatureLabel;
    public final LinearLayout topLayout;

    protected SignatureFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout buttonClear, TextViewTranslatable commentLabel, LinearLayout commentLayout, EditText editText, Guideline guideline, SignatureView signatureView, TextViewTranslatable signatureLabel, LinearLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.buttonClear = buttonClear;
        this.commentLabel = commentLabel;
        this.commentLayout = commentLayout;
        this.editText = editText;
        this.guideline = guideline;
        this.signatureView = signatureView;
        this.signatureLabel = signatureLabel;
        this.topLayout = topLayout;
    }

}
