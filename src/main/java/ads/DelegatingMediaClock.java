/*
 * Playback clock that forwards playback parameters to an optional delegate clock, and keeps its
 * own standalone clock in step.
 */
package ads;

public final class DelegatingMediaClock implements PlaybackClock {
  public final ClockOwner parent;
  public final StandaloneClock tracker;
  public boolean enabled;
  public PlaybackClock delegate;
  public boolean started;
  public TimeoutPolicy timeoutPolicy;

  public DelegatingMediaClock(ClockOwner parent, TimeSource timeSource) {
    this.parent = parent;
    this.tracker = new StandaloneClock(timeSource);
    this.started = true;
  }

  @Override
  public final PlaybackSettings getPlaybackParameters() {
    // With no delegate, returns the parameters last stored on the standalone clock.
    return this.delegate != null ? this.delegate.getPlaybackParameters() : tracker.parameters;
  }

  @Override
  public final void setPlaybackParameters(PlaybackSettings parameters) {
    if (this.delegate != null) {
      this.delegate.setPlaybackParameters(parameters);
      // The delegate may adjust the requested values, so the standalone clock is given the
      // delegate's result instead of the request.
      parameters = this.delegate.getPlaybackParameters();
    }
    tracker.setPlaybackParameters(parameters);
  }

  @Override
  public final long getPositionUs() {
    throw null;
  }
}
