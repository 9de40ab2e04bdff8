/*
 * A fold step that checks an emitting coroutine context against the collector's collectContext,
 * element by element, counting matches. A non-job element must be the very same instance found
 * under its key, or the count becomes Integer.MIN_VALUE. The job element must lead up to the
 * collecting job through scope coroutines only, or an IllegalStateException reports emission from
 * another coroutine. A matching job adds to the count only when the collecting context has a job.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SafeFlowCollector extends Lambda<Integer> implements Function2<Integer, CoroutineContext.Element, Integer> {
    /**
     * Supplies collectContext, the context each folded element is compared against.
     */
    public final CheckedFlowCollector<?> collector;

    public SafeFlowCollector(CheckedFlowCollector<?> checkedFlowCollector) {
        super(2);
        this.collector = checkedFlowCollector;
    }

    @Override
    public Integer invoke(Integer num, CoroutineContext.Element element) {
        // Running count of matching elements carried through the fold.
        int intValue = num.intValue();
        CoroutineContext.Key<?> key = element.getKey();
        CoroutineContext.Element collectElement = (CoroutineContext.Element) this.collector.collectContext.get(key);
        if (key != Job.Key) {
            if (element != collectElement) {
                // Once set, MIN_VALUE stays far below zero, since later steps add at most one per
                // remaining element.
                intValue = Integer.MIN_VALUE;
            } else {
                intValue++;
            }
        } else {
            // Null when the collecting context has no job; the walk must then end at null for the
            // check to pass.
            Job expectedParent = (Job) collectElement;
            Job emittingParent = (Job) element;
            // Walk up through scope coroutines until the collecting job or a plain job is reached
            while (true) {
                if (emittingParent == null) {
                    break;
                }
                if (emittingParent == expectedParent || !(emittingParent instanceof ScopeCoroutine)) {
                    break;
                }
                ChildHandle handle = ((ScopeCoroutine<?>) emittingParent).getParentHandle$kotlinx_coroutines_core();
                // A scope coroutine without a parent handle ends the walk at null.
                if (handle == null) {
                    emittingParent = null;
                    continue;
                }
                emittingParent = handle.getParent();
            }
            if (emittingParent != expectedParent) {
                String s = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emittingParent + ", expected child of " + expectedParent
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                throw new IllegalStateException(s.toString());
            }
            // Two jobless contexts pass the check without adding to the count.
            if (expectedParent != null) {
                intValue++;
            }
        }
        return Integer.valueOf(intValue);
    }
}
