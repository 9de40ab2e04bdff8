package app.codec

import android.util.Base64

/** The text of one backup element (Base64 of UTF-8 text, as MyBackup writes it). */
fun decodeItem(encoded: String): String = String(Base64.decode(encoded, Base64.DEFAULT))
