/*
 * Binds the home dashboard in two steps. The public constructor passes the root and the static
 * id-to-slot table to mapBindings, which returns an array of the views it found. The second
 * constructor then reads each slot: the toolbar, header, badge, driver card, cards and inspection
 * list become nested bindings through DataBindingUtil.bind, while the charts and the frame
 * containers are cast directly. The land variant reuses both steps through the public constructor.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.DashboardDriverBindingImpl;
import bindings.PlainBinding;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.ChartsView;

/**
 * Binding of the fragment_home layout (both variants share fragment_home_content): the dashboard's header,
 * toolbar, shift badge, driver card, cards, charts, inspection list and the containers of the home page's children.
 */
public class FragmentHomeBinding extends PlainBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; it is shared by all
     * instances and filled once by the static block below.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        // Slots run from 1 to 13 and none maps to 0, which is why the array size passed below is
        // 14; adding a view needs the next slot and a larger size.
        viewsById.put(R.id.toolbar, 1);
        viewsById.put(R.id.header, 2);
        viewsById.put(R.id.badge, 3);
        viewsById.put(R.id.driverCard, 4);
        viewsById.put(R.id.cards, 5);
        viewsById.put(R.id.charts, 6);
        viewsById.put(R.id.sosFragmentContainer, 7);
        viewsById.put(R.id.worktimeFragmentContainer, 8);
        viewsById.put(R.id.weightFragmentContainer, 9);
        viewsById.put(R.id.inspectionList, 10);
        viewsById.put(R.id.inspectionFragmentContainer, 11);
        viewsById.put(R.id.driverBehaviorContainer, 12);
        viewsById.put(R.id.carsharingFragmentContainer, 13);
    }

    public final TitleLayoutBinding toolbar;
    public final DashboardHeaderBinding header;
    public final DashboardTrackerStatusBinding badge;
    public final DashboardDriverBindingImpl driverCard;
    public final DashboardTrackerCounterItemBinding cards;
    public final ChartsView charts;
    public final FrameLayout sosFragmentContainer;
    public final FrameLayout worktimeFragmentContainer;
    public final FrameLayout weightFragmentContainer;
    public final DataListTitleBinding inspectionList;
    public final FrameLayout inspectionFragmentContainer;
    public final FrameLayout driverBehaviorContainer;
    public final FrameLayout carsharingFragmentContainer;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The size 14 covers slots 0 to 13; the fourth argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewsById));
    }

    /**
     * Package-private, so it expects an array already filled by mapBindings; a slot left empty
     * holds null.
     */
    FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // DataBindingUtil.bind turns a view from a binding layout into its binding, typed by
        // inference to the field.
        toolbar = DataBindingUtil.bind((View) bindings[1]);
        header = DataBindingUtil.bind((View) bindings[2]);
        badge = DataBindingUtil.bind((View) bindings[3]);
        driverCard = DataBindingUtil.bind((View) bindings[4]);
        cards = DataBindingUtil.bind((View) bindings[5]);
        // Plain views are only cast: a missing view leaves its field null, and a view of the wrong
        // class throws ClassCastException.
        charts = (ChartsView) bindings[6];
        sosFragmentContainer = (FrameLayout) bindings[7];
        worktimeFragmentContainer = (FrameLayout) bindings[8];
        weightFragmentContainer = (FrameLayout) bindings[9];
        inspectionList = DataBindingUtil.bind((View) bindings[10]);
        inspectionFragmentContainer = (FrameLayout) bindings[11];
        driverBehaviorContainer = (FrameLayout) bindings[12];
        carsharingFragmentContainer = (FrameLayout) bindings[13];
    }
}
