// Ad SDK stand-in (not served): type only.
package attribution;

public final class AttributionManager {
}
