/*
 * Builds the driver behaviour screen's binding from a slot array rather than repeated findViewById
 * calls. The public constructor runs mapBindings over the tree, which fills a 14-entry array using
 * the include table and the id-to-slot map set up in the static block. The private constructor
 * then casts each slot into its typed field. It also links the included app bar binding to this
 * one. The static tables are shared by every instance, and their slot numbers must match the
 * indexes read in the private constructor.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PlainBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.lanmenia.app.R;
import com.lanmenia.app.dashboard.ui.driverbehavior.view.DriverBehaviorScore;

/**
 * Binding of the activity_driverbehavior layout: the app bar, the progress, today's score, the days' chart with its
 * date labels, and the selected day's date, score, rating and metrics. The views are found by id.
 */
public class ActivityDriverbehaviorBinding extends PlainBinding {

    /**
     * Size 14 covers slot 0 (the root) plus slots 1 to 13, and must equal the count passed to
     * mapBindings.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(14);
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        // The root, at index 0, includes one layout, appbar_light_selected_layout, whose binding
        // is placed in slot 1.
        includedLayouts.setIncludes(0, new String[] {"appbar_light_selected_layout"}, new int[] {1},
                new int[] {R.layout.appbar_light_selected_layout});
        // The plain views get slots 2 to 13 in the same order the private constructor reads them.
        // Changing a number here without changing the matching cast would put the wrong view in a
        // field.
        viewsById.put(R.id.progress, 2);
        viewsById.put(R.id.scrollView, 3);
        viewsById.put(R.id.todayScore, 4);
        viewsById.put(R.id.chart, 5);
        viewsById.put(R.id.chartDatesL, 6);
        viewsById.put(R.id.chartDateStart, 7);
        viewsById.put(R.id.chartDateMiddle, 8);
        viewsById.put(R.id.chartDateEnd, 9);
        viewsById.put(R.id.selectedDate, 10);
        viewsById.put(R.id.selectedScore, 11);
        viewsById.put(R.id.selectedRating, 12);
        viewsById.put(R.id.metricsList, 13);
    }

    public final AppbarLightSelectedLayoutBinding appbar;
    public final ProgressBar progress;
    public final ScrollView scrollView;
    public final DriverBehaviorScore todayScore;
    public final BarChart chart;
    public final LinearLayout chartDatesL;
    public final TextView chartDateStart;
    public final TextView chartDateMiddle;
    public final TextView chartDateEnd;
    public final TextView selectedDate;
    public final TextView selectedScore;
    public final TextView selectedRating;
    public final RecyclerView metricsList;

    public ActivityDriverbehaviorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and returns the filled array, which is passed straight
        // into the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsById));
    }

    private ActivityDriverbehaviorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 1 already holds a binding object for the include, not a View, so it is cast to the
        // binding type.
        appbar = (AppbarLightSelectedLayoutBinding) bindings[1];
        progress = (ProgressBar) bindings[2];
        scrollView = (ScrollView) bindings[3];
        todayScore = (DriverBehaviorScore) bindings[4];
        chart = (BarChart) bindings[5];
        chartDatesL = (LinearLayout) bindings[6];
        chartDateStart = (TextView) bindings[7];
        chartDateMiddle = (TextView) bindings[8];
        chartDateEnd = (TextView) bindings[9];
        selectedDate = (TextView) bindings[10];
        selectedScore = (TextView) bindings[11];
        selectedRating = (TextView) bindings[12];
        metricsList = (RecyclerView) bindings[13];
        // Registers the included app bar binding as contained in this one, tying its binding work
        // to this binding.
        setContainedBinding(appbar);
    }

    public static ActivityDriverbehaviorBinding inflate(LayoutInflater inflater) {
        // inflateInternal uses DataBindingUtil's default component here, because the static
        // inflate has none of its own to pass.
        return inflateInternal(inflater, R.layout.activity_driverbehavior, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
