package app.mvi;

/**
 * A one-time event that a view model posts through LiveData: the observer takes its content once
 * with getContentIfNotHandled(), so a redelivery after recreation does not act on it again.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /** The content on the first call, null on every later one. */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    /** The content, whether handled or not. */
    public T getContent() {
        return content;
    }
}
