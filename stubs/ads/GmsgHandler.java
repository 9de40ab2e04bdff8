// Ad SDK stand-in (not served): a gmsg handler.
package ads;

import java.util.Map;

public interface GmsgHandler<T> {
    void handle(T target, Map<String, String> message);
}
