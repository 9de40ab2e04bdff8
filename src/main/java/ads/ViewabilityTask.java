/*
 * Signal task that invokes its method with the ad view, the activity and the measurement flag,
 * then writes the returned values into the shared view signals builder. The result must hold Longs
 * at index 0 and 1; index 2 is read as a String only when measurement is enabled.
 */
package ads;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewabilityTask extends SignalTask {
  public final View adView;
  public final Activity activity;

  public ViewabilityTask(SignalEngine engine, SignalRequest request, int taskId, View view, Activity activity) {
    super(engine, "", "", request, taskId, 62);
    this.adView = view;
    this.activity = activity;
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // Without a view nothing is invoked or recorded.
    if (adView == null) {
      return;
    }

    boolean isMeasurementEnabled;
    isMeasurementEnabled = AdConfig.INSTANCE.flags.get(Flags.MEASUREMENT_ENABLED).booleanValue();
    // The method is invoked with a null receiver, so it must be static; a shorter result or other
    // element types throw at the casts below.
    Object[] result = (Object[]) method.invoke(null, this.adView, this.activity, isMeasurementEnabled);
    // Before each set, a builder still marked needsCopy copies its message and clears the mark, so
    // later sets write in place. The lock keeps other threads that hold it from writing the
    // builder in between.
    synchronized (this.signalBuilder) {
      MessageBuilder startBuilder = this.signalBuilder;
      long startValue = ((Long) result[0]).longValue();
      if (startBuilder.needsCopy) {
        startBuilder.copyOnWrite();
        startBuilder.needsCopy = false;
      }
      ViewSignals.setStartValue((ViewSignals) startBuilder.instance, startValue);
      MessageBuilder endBuilder = this.signalBuilder;
      long endValue = ((Long) result[1]).longValue();
      if (endBuilder.needsCopy) {
        endBuilder.copyOnWrite();
        endBuilder.needsCopy = false;
      }
      ViewSignals.setEndValue((ViewSignals) endBuilder.instance, endValue);
      if (isMeasurementEnabled) {
        MessageBuilder stringBuilder = this.signalBuilder;
        String str = (String) result[2];
        if (stringBuilder.needsCopy) {
          stringBuilder.copyOnWrite();
          stringBuilder.needsCopy = false;
        }
        ViewSignals.setViewString((ViewSignals) stringBuilder.instance, str);
      }
    }
  }
}
