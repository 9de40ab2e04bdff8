// Thin class under a minified name: androidx.lifecycle.MutableLiveData (lifecycle 2.4.0):
// n = setValue, d = getValue, g = observe, f = hasObservers, m = removeObservers.
package androidx.lifecycle;

public class f0_2<T> extends MutableLiveData<T> {
    public f0_2() { super(); }

    public void n(T value) { setValue(value); }
    public T d() { return getValue(); }
    public void g(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }
    public boolean f() { return hasObservers(); }
    public void m(LifecycleOwner owner) { removeObservers(owner); }
}
