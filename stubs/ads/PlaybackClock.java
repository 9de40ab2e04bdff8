// Stand-in for a play-services-ads internal (the ad SDK, not served): a media clock.
package ads;

public interface PlaybackClock {
    PlaybackSettings getPlaybackParameters();

    void setPlaybackParameters(PlaybackSettings parameters);

    long getPositionUs();
}
