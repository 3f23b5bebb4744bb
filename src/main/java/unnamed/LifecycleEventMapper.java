package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEventMapper {

  private LifecycleEventMapper() {}

  /** Returns the event that moves a lifecycle up out of the given state, or null. */
  public static Lifecycle.Event getUpEvent(final Lifecycle.State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    int ordinal = state.ordinal();
    if (ordinal == 0) {
      return null;
    }
    if (ordinal == 1) {
      return Lifecycle.Event.ON_CREATE;
    }
    if (ordinal == 2) {
      return Lifecycle.Event.ON_START;
    }
    if (ordinal != 3) {
      return null;
    }
    return Lifecycle.Event.ON_RESUME;
  }

  /** Returns the event that moves a lifecycle up into the given state, or null. */
  public static Lifecycle.Event getUpEventFromCreated(final Lifecycle.State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    int ordinal = state.ordinal();
    if (ordinal == 1) {
      return null;
    }
    if (ordinal == 2) {
      return Lifecycle.Event.ON_CREATE;
    }
    if (ordinal != 3) {
      return ordinal != 4 ? null : Lifecycle.Event.ON_RESUME;
    }
    return Lifecycle.Event.ON_START;
  }

  /** Returns the event that moves a lifecycle down out of the given state, or null. */
  public static Lifecycle.Event getDownEvent(final Lifecycle.State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    int ordinal = state.ordinal();
    if (ordinal != 2) {
      if (ordinal != 3) {
        return ordinal != 4 ? null : Lifecycle.Event.ON_PAUSE;
      }
      return Lifecycle.Event.ON_STOP;
    }
    return Lifecycle.Event.ON_DESTROY;
  }
}
