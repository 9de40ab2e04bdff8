// Ad SDK stand-in (not served): type only.
package ads;

public final class RequestConfig {
}
