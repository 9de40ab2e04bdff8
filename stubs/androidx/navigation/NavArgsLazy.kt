// Stand-in for androidx.navigation.NavArgsLazy (navigation-common-ktx, not served): the args class's static fromBundle, read once.
package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle,
) : Lazy<Args> {
    private var cached: Args? = null

    @Suppress("UNCHECKED_CAST")
    override val value: Args
        get() = cached ?: (navArgsClass.java.getMethod("fromBundle", Bundle::class.java)
            .invoke(null, argumentProducer()) as Args).also { cached = it }

    override fun isInitialized() = cached != null
}
