package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PlainBinding;
import com.lanmenia.app.R;

/** Binding of the fragment_route layout: the route header (a child fragment) above the list of routes. */
public class FragmentRouteBinding extends PlainBinding {

    public final RecyclerView routeList;

    public FragmentRouteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        routeList = root.findViewById(R.id.routeList);
    }

    public static FragmentRouteBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_route, null, false);
    }
}
