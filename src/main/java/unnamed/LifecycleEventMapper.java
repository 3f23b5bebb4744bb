package unnamed;

public final class LifecycleEventMapper {

  private LifecycleEventMapper() {}

  /** Returns the event that moves a lifecycle up out of the given state, or null. */
  public static LifecycleEvent getUpEvent(final LifecycleState state) {
    t52.m(state, "state");
    int ordinal = state.ordinal();
    if (ordinal == 0) {
      return null;
    }
    if (ordinal == 1) {
      return LifecycleEvent.ON_CREATE;
    }
    if (ordinal == 2) {
      return LifecycleEvent.ON_START;
    }
    if (ordinal != 3) {
      return null;
    }
    return LifecycleEvent.ON_RESUME;
  }

  /** Returns the event that moves a lifecycle up into the given state, or null. */
  public static LifecycleEvent getUpEventFromCreated(final LifecycleState state) {
    t52.m(state, "state");
    int ordinal = state.ordinal();
    if (ordinal == 1) {
      return null;
    }
    if (ordinal == 2) {
      return LifecycleEvent.ON_CREATE;
    }
    if (ordinal != 3) {
      return ordinal != 4 ? null : LifecycleEvent.ON_RESUME;
    }
    return LifecycleEvent.ON_START;
  }

  /** Returns the event that moves a lifecycle down out of the given state, or null. */
  public static LifecycleEvent getDownEvent(final LifecycleState state) {
    t52.m(state, "state");
    int ordinal = state.ordinal();
    if (ordinal != 2) {
      if (ordinal != 3) {
        return ordinal != 4 ? null : LifecycleEvent.ON_PAUSE;
      }
      return LifecycleEvent.ON_STOP;
    }
    return LifecycleEvent.ON_DESTROY;
  }
}
