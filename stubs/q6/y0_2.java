// Thin interface under a minified name: kotlinx.coroutines.Job (kotlinx-coroutines-core); b_2.i = Job.Key.
package q6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public interface y0_2 extends Job {
    final class b_2 {
        public static final CoroutineContext.Key<Job> i = Job.Key;
    }
}
