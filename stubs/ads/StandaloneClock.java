// Ad SDK stand-in (not served): the standalone media clock; keeps the last parameters set.
package ads;

public final class StandaloneClock {
    public PlaybackSettings parameters;

    public StandaloneClock(TimeSource timeSource) {}

    public void setPlaybackParameters(PlaybackSettings parameters) { this.parameters = parameters; }
}
