/*
 * When the boot-completed action arrives, opens MainActivity in a new task if both the STARTUP
 * preference and AppSettings.isServiceEnabled() are true. Any other action, or a null intent, does
 * nothing.
 */
package io.github.dorvazo.cliptank;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.clipboard2.AppSettings;

public final class StartupBroadcastReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent == null ? null : intent.getAction();
		// Only the boot-completed action is handled.
		if(Intent.ACTION_BOOT_COMPLETED.equals(action))
		{
			// When no STARTUP key is stored, the default comes from a string resource;
			// parseBoolean yields true only for "true", ignoring case.
			boolean parsedStartUp = Boolean.parseBoolean(AppSettings.resources.getString(R.string.STARTUP_DEFAULT_VALUE));
			boolean isStartupEnabled = AppSettings.preferences.getBoolean("STARTUP", parsedStartUp);
			if(isStartupEnabled && AppSettings.isServiceEnabled())
			{
				Intent launchIntent = new Intent(context, MainActivity.class);
				// A receiver's context is not an activity, so a new task is needed to start one
				// from it.
				launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				if(context != null)
					context.startActivity(launchIntent);
			}
		}
	}
}
