package app.backup;

import android.app.Activity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import io.github.dorvazo.cliptank.MainActivity;

public final class DocumentPickResultListener implements b_2 {
    public final MainActivity activity;

    public DocumentPickResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void b(Object obj) {
        a_2 result = (a_2) obj;
        // -1 is RESULT_OK
        if (result.i == Activity.RESULT_OK) {
            Intent data = result.j;
            Uri uri = data == null ? null : data.getData();
            // The job gets the picked URI, which is null when the result carries no data.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentPickResultJob(uri, activity, null));
        }
    }
}
