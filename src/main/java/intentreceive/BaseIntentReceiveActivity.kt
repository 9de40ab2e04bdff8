package intentreceive

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.clipboard2.InsertTextBlock
import io.github.dorvazo.cliptank.R
import kotlinx.coroutines.launch

/**
 * Receives text from another app (the share menu's ACTION_SEND, the text selection menu's
 * ACTION_PROCESS_TEXT), stores it as a new clipboard item, says so and finishes.
 */
open class BaseIntentReceiveActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT) ?: intent.getCharSequenceExtra(Intent.EXTRA_TEXT)
        // Without text there is nothing to store.
        if (text.isNullOrEmpty()) {
            finish()
            return
        }
        lifecycleScope.launch {
            InsertTextBlock(text.toString()).invoke()
            Toast.makeText(applicationContext, R.string.msg_text_receive_success, Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
