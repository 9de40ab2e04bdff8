package daynight;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDelegate;

import app.clipboard2.AppSettings;
import io.github.dorvazo.cliptank.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Display settings: the night mode, the date-time format and theme colours.
 */
public final class DayNightHelper {
    private DayNightHelper() {
    }

    /** Applies the night mode chosen in the DAY_NIGHT setting (an AppCompatDelegate mode number). */
    public static void applyNightMode() {
        String mode = AppSettings.preferences.getString("DAY_NIGHT",
                AppSettings.resources.getString(R.string.DAY_NIGHT_DEFAULT_VALUE));
        AppCompatDelegate.setDefaultNightMode(Integer.parseInt(mode));
    }

    /** The date and time in the pattern chosen in the DATE_TIME_FORMAT setting. */
    public static String formatDateTime(LocalDateTime dateTime) {
        String pattern = AppSettings.preferences.getString("DATE_TIME_FORMAT",
                AppSettings.resources.getString(R.string.DATE_TIME_FORMAT_DEFAULT_VALUE));
        return dateTime.format(DateTimeFormatter.ofPattern(pattern));
    }

    /** The resource id the theme attribute points at. */
    public static int resolveColor(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        theme.resolveAttribute(attr, value, true);
        return value.resourceId;
    }
}
