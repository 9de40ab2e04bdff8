// Thin class under a minified name: androidx.collection.LruCache (a = get, b = put).
package s;

import androidx.collection.LruCache;

public class e_2<K, V> extends LruCache<K, V> {
    public e_2(int maxSize) { super(maxSize); }

    public final V a(K key) { return get(key); }

    public final V b(K key, V value) { return put(key, value); }
}
