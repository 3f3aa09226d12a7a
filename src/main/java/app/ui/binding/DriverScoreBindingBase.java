/*
 * Holds the seven views of the driver-behaviour score card as final fields for subclasses to fill.
 * A subclass maps its layout's views and passes them in this constructor's order. The base stores
 * them and hands bindingComponent, root and localFieldCount to ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.dashboard.ui.driverbehavior.view.DriverBehaviorScore;

/**
 * Base binding of the driver-behaviour card: its chart, score and titles.
 */
public abstract class DriverScoreBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final BarChart chart;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final DriverBehaviorScore scoreView;
    @NonNull
    public final TextViewTranslatable text;
    @NonNull
    public final TextView miniTitle;
    @NonNull
    public final TextView mainTitle;

    /**
     * Arguments are stored as given, so this order is the contract a subclass must match when it
     * casts its mapped views; localFieldCount sets how many observable fields ViewDataBinding
     * tracks.
     */
    protected DriverScoreBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull CardView card
        , @NonNull BarChart chart
        , @NonNull RelativeLayout rootLayout
        , @NonNull DriverBehaviorScore scoreView
        , @NonNull TextViewTranslatable text
        , @NonNull TextView miniTitle
        , @NonNull TextView mainTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.chart = chart;
        this.rootLayout = rootLayout;
        this.scoreView = scoreView;
        this.text = text;
        this.miniTitle = miniTitle;
        this.mainTitle = mainTitle;
    }
}
