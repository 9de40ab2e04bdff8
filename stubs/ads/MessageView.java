// Stand-in for a play-services-ads internal (the ad SDK, not served): a protobuf-lite message view.
package ads;

public interface MessageView {
}
