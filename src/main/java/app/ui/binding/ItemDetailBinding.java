/*
 * Binds an item detail layout: a RelativeLayout container, a ConstraintLayout content area, an
 * icon, title, count and date texts, an included settings row and a status badge. Five nullable
 * strings act as binding variables; they are protected, start as null and are reached only through
 * the abstract setters that a concrete subclass implements. Callers obtain an instance by binding
 * an existing view through the static bind methods, which resolve the binding for the item_detail
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shared.BadgeBinding;
import com.lanmenia.app.R;

public abstract class ItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final BadgeBinding statusBadge;
    @NonNull
    public final SettingsItemBinding includedRow;
    // views
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    protected String headerText;
    @Nullable
    protected String footerText;
    @Nullable
    protected String subtitleText;
    @Nullable
    protected String valueText;
    @Nullable
    protected String noteText;

    protected ItemDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatImageView icon
        , @NonNull RelativeLayout container
        , @NonNull TextView title
        , @NonNull SettingsItemBinding includedRow
        , @NonNull BadgeBinding statusBadge
        , @NonNull TextView count
        , @NonNull ConstraintLayout contentLayout
        , @NonNull TextView date
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.includedRow = includedRow;
        this.statusBadge = statusBadge;
        this.count = count;
        this.contentLayout = contentLayout;
        this.date = date;
    }

    /**
     * Passes DataBindingUtil's default component, which the two-argument overload accepts even
     * when it is null.
     */
    public static ItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the item_detail layout id and casts the result,
        // so the view passed in is expected to be the root of that layout.
        return (ItemDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_detail);
    }

    public abstract void setHeaderText(@Nullable String HeaderText);
    public abstract void setFooterText(@Nullable String FooterText);
    public abstract void setSubtitleText(@Nullable String SubtitleText);
    public abstract void setValueText(@Nullable String ValueText);
    public abstract void setNoteText(@Nullable String NoteText);
}
