/*
 * Holds typed references to the views of a detail panel layout on top of the data binding base
 * class ViewDataBinding. The views are a title, a subtitle and a footer TextView, two side panels
 * with translatable text, two buttons and a nested BadgeBinding. A subclass supplies every
 * reference once through the protected constructor. That constructor hands the binding component,
 * root view and local field count to the superclass before storing the views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;

import shared.BadgeBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {

    @NonNull
    public final BadgeBinding inclusion;
    // views
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final TextViewTranslatable leftText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextViewTranslatable rightText;
    @NonNull
    public final Button secondaryButton;

    /**
     * Arguments arrive in a different order from the field declarations. footerText, subtitleView
     * and titleView share the type TextView, so a caller passing them out of order still compiles
     * but wires the wrong view.
     */
    protected DetailPanelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView footerText
        , @NonNull TextView subtitleView
        , @NonNull Button primaryButton
        , @NonNull BadgeBinding inclusion
        , @NonNull Button secondaryButton
        , @NonNull LinearLayout leftPanel
        , @NonNull TextViewTranslatable leftText
        , @NonNull LinearLayout rightPanel
        , @NonNull TextViewTranslatable rightText
        , @NonNull TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.inclusion = inclusion;
        this.footerText = footerText;
        this.subtitleView = subtitleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leftPanel = leftPanel;
        this.leftText = leftText;
        this.rightPanel = rightPanel;
        this.rightText = rightText;
        this.titleView = titleView;
    }

}
