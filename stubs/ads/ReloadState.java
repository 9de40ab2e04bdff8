// Ad SDK stand-in (not served): the JS engine's reload state.
package ads;

public class ReloadState {
    public final Object lock = new Object();
    public int status;

    public void reload(Object reason) {}
}
