// Ad SDK stand-in (not served): a reflective signal task: the method (left unresolved, its names stay encoded) and the signal builder.
package ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class SignalTask {
    public Method method;
    public final MessageBuilder<ViewSignals, ?> signalBuilder = new MessageBuilder<>(new ViewSignals());

    public SignalTask(SignalEngine engine, String encryptedClass, String encryptedMethod, SignalRequest request,
            int taskId, int signalId) {}

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
