/*
 * Binds a list screen made of a RecyclerView, an included toolbar and two included section blocks,
 * one for the header and one for the footer, on top of ViewDataBinding. Instances come from the
 * static inflate methods, which inflate the section_list layout into an optional parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shared.SectionBinding;
import com.lanmenia.app.R;

public abstract class SectionListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SectionBinding headerSection;
    @NonNull
    public final SectionBinding footerSection;
    @NonNull
    public final ListToolbarBinding toolbarInclude;
    @NonNull
    public final RecyclerView list;

    protected SectionListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull SectionBinding headerSection
        , @NonNull SectionBinding footerSection
        , @NonNull ListToolbarBinding toolbarInclude
        , @NonNull RecyclerView list
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.toolbarInclude = toolbarInclude;
        this.list = list;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil's default component.
     */
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When given, root supplies layout parameters for the inflated view, and attachToRoot
        // decides whether the view is also added to it. A null root with attachToRoot false
        // returns a detached view.
        return (SectionListBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.section_list, root, attachToRoot, bindingComponent);
    }
}
