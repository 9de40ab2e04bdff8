// Ad SDK stand-in (not served): a media clock.
package ads;

public interface PlaybackClock {
    PlaybackSettings getPlaybackParameters();

    void setPlaybackParameters(PlaybackSettings parameters);

    long getPositionUs();
}
