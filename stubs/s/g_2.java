// Thin class under a minified name: androidx.collection.SimpleArrayMap (k = size(), h = keyAt, k(i) = valueAt).
package s;

import androidx.collection.SimpleArrayMap;

public class g_2<K, V> extends SimpleArrayMap<K, V> {
    public int k;

    public g_2() {}

    public g_2(int capacity) { super(capacity); }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        k = size();
        return old;
    }

    @Override
    public V remove(Object key) {
        V old = super.remove(key);
        k = size();
        return old;
    }

    public K h(int index) { return keyAt(index); }

    public V k(int index) { return valueAt(index); }
}
