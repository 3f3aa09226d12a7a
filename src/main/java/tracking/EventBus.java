package tracking;

import androidx.lifecycle.MutableLiveData;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's events between screens and managers, with the objects registered for them: each event is a LiveData
 * that its sender pulses true and then false (it starts false). Written in Java so that Kotlin callers may use the
 * property or the call form.
 */
public class EventBus {

    private final Set<Object> subscribers = new HashSet<>();

    private final MutableLiveData<Boolean> worktimeRefresh = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> cardsChanged = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> driverBehaviorChanged = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> carsharingChanged = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> sosChanged = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> shiftChanged = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> inspectionsChanged = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> trackerChanged = new MutableLiveData<>(false);

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public MutableLiveData<Boolean> getWorktimeRefresh() {
        return worktimeRefresh;
    }

    public MutableLiveData<Boolean> getCardsChanged() {
        return cardsChanged;
    }

    public MutableLiveData<Boolean> getDriverBehaviorChanged() {
        return driverBehaviorChanged;
    }

    public MutableLiveData<Boolean> getCarsharingChanged() {
        return carsharingChanged;
    }

    public MutableLiveData<Boolean> getSosChanged() {
        return sosChanged;
    }

    public MutableLiveData<Boolean> getShiftChanged() {
        return shiftChanged;
    }

    public MutableLiveData<Boolean> getInspectionsChanged() {
        return inspectionsChanged;
    }

    public MutableLiveData<Boolean> getTrackerChanged() {
        return trackerChanged;
    }
}
