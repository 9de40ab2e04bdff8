/*
 * Handles the result of a file-picker launch. On RESULT_OK it takes the Uri from the returned
 * Intent and starts a FilePickResultJob coroutine in the activity's lifecycle scope. Any other
 * result code does nothing.
 */
package app.backup;

import android.app.Activity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.github.dorvazo.cliptank.MainActivity;

public final class FilePickResultListener implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public FilePickResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // The Uri is null when no Intent or no data came back, and it is passed on as is.
            Uri uri = data == null ? null : data.getData();
            // Launching in the lifecycle scope cancels the job if the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilePickResultJob(uri, activity, null));
        }
    }
}
