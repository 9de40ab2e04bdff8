package app.clipboard2

/**
 * A value handed out once: getContentIfNotHandled returns it the first time only (LiveData
 * hands its last value again to each new observer).
 */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
