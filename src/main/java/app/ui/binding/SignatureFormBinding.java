package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.custom.signature.SignatureView;

/**
 * Base binding for a signature form with a header, a text entry field, a signature pad with its
 * label, and a footer. All are fixed at construction.
 */
public abstract class SignatureFormBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final TextViewTranslatable titleText;
    public final LinearLayout contentLayout;
    public final EditText editText;
    public final Guideline guideline;
    public final SignatureView signatureView;
    public final TextViewTranslatable signatureLabel;
    public final LinearLayout footerLayout;

    protected SignatureFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, TextViewTranslatable titleText, LinearLayout contentLayout, EditText editText, Guideline guideline, SignatureView signatureView, TextViewTranslatable signatureLabel, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.editText = editText;
        this.guideline = guideline;
        this.signatureView = signatureView;
        this.signatureLabel = signatureLabel;
        this.footerLayout = footerLayout;
    }

}
