// Ad SDK stand-in (not served): maps gmsg paths to handlers.
package ads;

import java.util.HashMap;
import java.util.Map;

public class GmsgHandlerRegistry {
    public final Map<String, GmsgHandler> handlers = new HashMap<>();

    public void setGmsgHandler(String path, GmsgHandler handler) { handlers.put(path, handler); }
}
