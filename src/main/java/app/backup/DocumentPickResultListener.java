package app.backup;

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
        if (result.i == -1) {
            Intent data = result.j;
            Uri uri = data == null ? null : data.getData();
            // The job gets the picked URI, which is null when the result carries no data.
            e.d_2.d(e1.h_2.c(activity), null, 0, new DocumentPickResultJob(uri, activity, null), 3, null);
        }
    }
}
