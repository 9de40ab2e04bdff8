/*
 * Builds the settings screen from the preference XML and attaches listeners to individual
 * preferences by key. The date/time format list has its labels rewritten to show the current time
 * in each pattern. The two overlay-tap lists get listeners that each hold the other list, and the
 * max-save-count list sends clicks and changes to listeners holding this fragment. A positive
 * answer from the confirm dialog then calls that list's callSuperUpdate.
 */
package io.github.dorvazo.cliptank.preference

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import app.backup.PreferenceChangeCallback
import dialog.ConfirmDialogFragment
import io.github.dorvazo.cliptank.R
import app.settings.ListPreferenceChangeListener
import app.settings.MaxSaveCountChangeListener
import app.settings.MaxSaveCountClickListener
import app.clipboard2.ClipboardViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class PreferenceFragment : PreferenceFragmentCompat(), ConfirmDialogFragment.ConfirmDialogListener {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    @JvmField
    val viewModel: Lazy<ClipboardViewModel> = activityViewModels()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preference, rootKey)

        findPreference<ListPreference>("DATE_TIME_FORMAT")?.let { timeFormatPreference ->
            // The first entry stays as is; the others are shown as a sample of the current time
            val samples = timeFormatPreference.entries?.let { defNames ->
                buildList<CharSequence>(defNames.size) {
                    for ((i, defName) in defNames.withIndex()) {
                        add(
                            if (i == 0) defName else {
                                // ofPattern throws IllegalArgumentException for an invalid
                                // pattern, which would abort building this screen.
                                val formatter = DateTimeFormatter.ofPattern(defNames[i].toString())
                                val sample = LocalDateTime.now().format(formatter)
                                sample
                            }
                        )
                    }
                }
            }
            // Only the displayed labels are replaced; the entry values are not touched, so the
            // stored value is unaffected.
            timeFormatPreference.setEntries(samples?.toTypedArray())
        }

        val pTap = findPreference<ListPreference>("ACTION_AT_OVERLAY_TAP")
        val pLong = findPreference<ListPreference>("ACTION_AT_OVERLAY_LONG_TAP")

        // Each listener is built with the other list, linking the two both ways; if one key is
        // missing, the other list's listener receives null.
        pTap?.onPreferenceChangeListener = ListPreferenceChangeListener(pLong)
        pLong?.onPreferenceChangeListener = PreferenceChangeCallback(pTap)

        findPreference<ConfirmListPreference>("MAX_SAVE_COUNT")?.let { maxSaveCountPreference ->
            maxSaveCountPreference.onPreferenceClickListener = MaxSaveCountClickListener(this)
            maxSaveCountPreference.onPreferenceChangeListener = MaxSaveCountChangeListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu below would not be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes every item already in the menu when this callback runs, so this screen shows
        // none of them.
        menu.clear()
    }

    override fun onPositive(dialog: DialogFragment) {
        // The preference is found again by key instead of being kept in a field; if it is missing,
        // nothing happens.
        val maxSaveCountPreference = findPreference<ConfirmListPreference>("MAX_SAVE_COUNT")
        maxSaveCountPreference?.callSuperUpdate()
    }

    /**
     * Declining the dialog triggers no action.
     */
    override fun onNegative(dialog: DialogFragment) {
    }

}
