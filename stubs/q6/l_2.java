// Thin interface under a minified name: kotlinx.coroutines.ChildHandle (kotlinx-coroutines-core).
package q6;

public interface l_2 extends kotlinx.coroutines.ChildHandle {
    @Override
    y0_2 getParent();
}
