package app.attachments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of a screen's attachments: how many there are against the cap, whether an add was refused for the cap, the
 * list's scroll position and the last error.
 */
public class AttachmentsViewModel extends ViewModel {

    private final MutableLiveData<Boolean> maxReachedEvent = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private int maxAttachments;
    private int attachments;
    private int scrollPosition;

    public int getMaxAttachments() {
        return maxAttachments;
    }

    public void setMaxAttachments(int maxAttachments) {
        this.maxAttachments = maxAttachments;
    }

    /** Whether the cap is reached; when it is, maxReachedEvent tells the screen. */
    public boolean isMaxAttachmentsReached() {
        boolean reached = attachments >= maxAttachments;
        maxReachedEvent.setValue(reached);
        return reached;
    }

    public LiveData<Boolean> getMaxReachedEvent() {
        return maxReachedEvent;
    }

    public void refreshAttachments() {
        attachments++;
    }

    public void onAttachmentDeleted() {
        attachments--;
    }

    public void updateScrollPosition(int position) {
        scrollPosition = position;
    }

    public MutableLiveData<String> getError() {
        return error;
    }
}
