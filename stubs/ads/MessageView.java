// Ad SDK stand-in (not served): a protobuf-lite message view.
package ads;

public interface MessageView {
}
