package com.cyvimex.avalon.core.platform;

/**
 * Wraps a value published through LiveData (mostly a server reply) so that it is acted on once.
 * getContentIfNotHandled hands the value out the first time and null after that, so a repeat
 * delivery (a new observer, a view created again) does nothing. peekContent always returns the
 * value and does not mark it handled.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /** Returns the content once; every later call returns null. */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    /** Returns the content whether or not it has been handled. */
    public T peekContent() {
        return content;
    }
}
