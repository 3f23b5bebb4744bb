package unnamed;

import java.lang.ref.WeakReference;

public final class WeakListenerAdapter extends LogListener {

    /**
     * The adapter holds the state weakly so that it does not keep it alive. Once the state is
     * collected, every callback returns without effect.
     */
    public final WeakReference<BiometricState> target;

    public WeakListenerAdapter(BiometricState target) {
        this.target = new WeakReference<>(target);
    }

    /**
     * Passes an error to the state while it awaits a result and is not
     * confirming the device credential.
     */
    @Override
    public final void onRecord(int level, CharSequence line) {
        if (target.get() == null || target.get().confirmingCredential) {
            return;
        }
        if (target.get().awaitingResult) {
            target.get().setError(new ErrorData(level, line));
        }
    }

    /**
     * Passes a result to the state while it awaits one, filling in an unknown
     * result type from the allowed authenticators.
     */
    @Override
    public final void onEvent(AuthResult event) {
        if (target.get() == null) {
            return;
        }
        if (target.get().awaitingResult) {
            // A type of -1 becomes 2 when the allowed authenticators set any bit in 0x7fff and do
            // not allow the device credential. Otherwise it stays -1.
            if (event.type == -1) {
                final int i = target.get().getAllowedAuthenticators();
                event = new AuthResult(event.crypto,
                        (i & 0x7fff) != 0 && !AuthenticatorFlags.allowsDeviceCredential(i) ? 2 : -1);
            }
            BiometricState state = target.get();
            // The result holder is created on the first delivered event.
            if (state.result == null) {
                state.result = new LiveValue();
            }
            BiometricState.updateValue(state.result, event);
        }
    }
}
