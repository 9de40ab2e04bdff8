/*
 * On click, opens the privacy policy in whichever app handles the Uri. The Uri is parsed from the
 * text the fragment's x returns for R.string.privacy_policy_url, and the ACTION_VIEW intent is
 * handed to the fragment's o0.
 */
package app.backup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.github.dorvazo.cliptank.AboutFragment;
import io.github.dorvazo.cliptank.R;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public PrivacyPolicyClickListener(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(fragment.x(R.string.privacy_policy_url)));
        fragment.o0(intent);
    }
}
