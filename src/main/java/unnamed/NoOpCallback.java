/*
 * A callback consumer that ignores every TaskCallback it receives.
 */
package unnamed;

public final class NoOpCallback implements CallbackConsumer {

    @Override
    public final void accept(TaskCallback taskCallback) {
    }

}
