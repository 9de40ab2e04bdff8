// Ad SDK stand-in (not served): the cache of mediation adapters by name.
package ads;

import java.util.HashMap;
import java.util.Map;

public class AdapterCache {
    public final Map<String, CachedAdapter> adapters = new HashMap<>();
}
