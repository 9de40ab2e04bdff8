// Ad SDK stand-in (not served): an object wrapper, type only.
package wrapper;

public interface WrappedObject {
}
