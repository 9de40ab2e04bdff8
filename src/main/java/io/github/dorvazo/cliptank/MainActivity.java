/*
 * Sets up navigation and the action bar in onCreate, adds a clipboard listener and a settings
 * listener there, and removes both in onDestroy. The options menu drives backup through a
 * create-document picker, and restore through a confirm dialog whose choice returns via
 * onRestoreItemsSelected and then an open-document picker. It also drives the overlay switch and
 * navigation to the other screens. If the overlay setting is on but the service is not running,
 * onCreate starts it again. Public helpers toggle the overlay service, show or hide the share and
 * text menus and show a Snackbar.
 */
package io.github.dorvazo.cliptank;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.snackbar.Snackbar;

import app.backup.ClipboardChangeListener;
import app.backup.NavigateUpListenerAdapter;
import app.backup.DocumentPickResultListener;
import app.backup.FilePickResultListener;
import app.backup.OverlaySwitchListener;
import app.backup.SettingsChangeListener;
import app.clipboard2.AppSettings;
import app.clipboard2.ClipboardViewModel;
import dialog.RestoreConfirmDialogFragment;
import io.github.dorvazo.cliptank.intent_receive_activity.IntentReceiveSendActivity;
import io.github.dorvazo.cliptank.intent_receive_activity.IntentReceiveTextActivity;
import io.github.dorvazo.cliptank.overlay.OverlayService;

/**
 * The app's one activity: hosts the navigation graph (home, detail, settings, about, overlay
 * permission) under an action bar, and hands the window focus and clipboard changes to its view model.
 */
public final class MainActivity extends AppCompatActivity implements RestoreConfirmDialogFragment.RestoreConfirmListener {
    /**
     * Null until onCreate has found the nav host fragment.
     */
    public NavController navController;
    /**
     * Null until onCreateOptionsMenu runs. It is the overlay menu item's action view.
     */
    public CompoundButton switchOverlayService;
    /** Which item types a restore replaces, indexed by ItemType ordinal. */
    public boolean[] restoreFlags = {true, true};
    /** Pickers of the file a backup is written to / a restore is read from. */
    private final ActivityResultLauncher<Intent> backupLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new DocumentPickResultListener(this));
    /**
     * Both launchers are registered in field initializers, before onCreate.
     * registerForActivityResult throws once the activity has started, so they cannot be created
     * later in the menu handlers.
     */
    private final ActivityResultLauncher<Intent> restoreLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new FilePickResultListener(this));

    /**
     * Built from the whole graph, which makes the graph's start destination the top level.
     * onSupportNavigateUp reuses it, so the up arrow and up navigation agree.
     */
    private AppBarConfiguration appBarConfiguration;
    /**
     * Scoped to this activity by ViewModelProvider, so it survives configuration changes, and
     * every lookup through this activity gets the same instance.
     */
    private ClipboardViewModel viewModel;
    /**
     * Kept in a field so onDestroy removes the very instance onCreate added.
     */
    private ClipboardChangeListener clipboardChangeListener;
    private SettingsChangeListener settingsChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewModel = new ViewModelProvider(this).get(ClipboardViewModel.class);

        // The cast expects activity_main to host a NavHostFragment under nav_host_fragment. The
        // lookup works here because setContentView has just inflated it.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        // When up navigation has no destination to return to, the fallback listener is asked
        // instead.
        appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
                .setFallbackOnNavigateUpListener(new NavigateUpListenerAdapter(NavigateUpFallback.INSTANCE))
                .build();
        // From here on, the action bar's title and up arrow follow the current destination.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        clipboardChangeListener = new ClipboardChangeListener(this);
        // Clipboard changes reach the listener, which was built with this activity, until
        // onDestroy removes it.
        getSystemService(ClipboardManager.class).addPrimaryClipChangedListener(clipboardChangeListener);
        // The preferences hold their listeners weakly: the field keeps this one alive.
        settingsChangeListener = new SettingsChangeListener(this);
        AppSettings.preferences.registerOnSharedPreferenceChangeListener(settingsChangeListener);
        // The overlay setting outlives the service (a reboot, an ended process): start it unless it runs.
        if (AppSettings.isServiceEnabled() && !MyApplication.getInstance().overlayServiceRunning) toggleOverlayService(true);
    }

    @Override
    protected void onDestroy() {
        // Mirrors the registration in onCreate. Otherwise the clipboard service would keep calling
        // a listener built with a destroyed activity.
        getSystemService(ClipboardManager.class).removePrimaryClipChangedListener(clipboardChangeListener);
        AppSettings.preferences.unregisterOnSharedPreferenceChangeListener(settingsChangeListener);
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each focus change, gained or lost, is posted to the view model. setValue needs the main
        // thread, which this callback runs on.
        viewModel.windowFocus.setValue(hasFocus);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        switchOverlayService = (CompoundButton) menu.findItem(R.id.menu_main_overlay).getActionView();
        // The state is restored before the listener is attached, so setting it does not fire
        // OverlaySwitchListener and start or stop the service.
        switchOverlayService.setChecked(AppSettings.isServiceEnabled());
        switchOverlayService.setOnCheckedChangeListener(new OverlaySwitchListener(this));
        return true;
    }

    /** The settings and about items carry their destination's id. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_main_backup) {
            // The user picks where to write a new JSON file, and the chosen location arrives at
            // DocumentPickResultListener.
            backupLauncher.launch(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/json"));
            return true;
        }
        if (item.getItemId() == R.id.menu_main_restore) {
            // The dialog's texts travel as arguments under these keys. The host listener is set on
            // the instance, not in the bundle.
            RestoreConfirmDialogFragment dialog = new RestoreConfirmDialogFragment();
            Bundle args = new Bundle();
            args.putString("TITLE", getString(R.string.restore_dialog_title));
            args.putString("WARNING_NOTE", getString(R.string.restore_dialog_warning));
            args.putString("POSITIVE_BUTTON", getString(android.R.string.ok));
            args.putString("NEGATIVE_BUTTON", getString(android.R.string.cancel));
            dialog.setArguments(args);
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), "restore");
            return true;
        }
        // Any other item is treated as a navigation target. If its id matches a destination,
        // NavigationUI navigates there and returns true; otherwise the default handling runs.
        return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The default runs only when the controller cannot go up and the fallback listener did not
        // handle it.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    /**
     * getViewModel and getClipboardViewModel return the same instance.
     */
    public ClipboardViewModel getViewModel() {
        return viewModel;
    }

    public ClipboardViewModel getClipboardViewModel() {
        return viewModel;
    }

    /** Starts or stops the overlay service and remembers the choice. */
    public void toggleOverlayService(boolean enable) {
        // The setting is saved before the service changes, so the check in onCreate sees this
        // choice on the next launch.
        AppSettings.setOverlayActive(enable);
        Intent intent = new Intent(this, OverlayService.class);
        if (enable) {
            // On Android O and later the started service must call startForeground soon after it
            // starts. ContextCompat uses a plain start on older versions.
            ContextCompat.startForegroundService(this, intent);
        } else {
            // stopService on a service that is not running has no effect.
            stopService(intent);
        }
    }

    /** Shows or hides the app in other apps' share menu. */
    public void updateShareMenu(boolean enabled) {
        setComponentEnabled(IntentReceiveSendActivity.class.getName(), enabled);
    }

    /** Shows or hides the app in the text selection menu. */
    public void updateTextMenu(boolean enabled) {
        setComponentEnabled(IntentReceiveTextActivity.class.getName(), enabled);
    }

    private void setComponentEnabled(String className, boolean enabled) {
        // DONT_KILL_APP keeps the running process alive while the component state changes. The
        // state persists until it is set again.
        getPackageManager().setComponentEnabledSetting(new ComponentName(this, className),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /** The restore dialog's choice: keeps it, then lets the user pick the backup file. */
    @Override
    public void onRestoreItemsSelected(boolean[] checkedItems) {
        // The dialog's array itself is kept, not a copy, replacing the default of both types.
        restoreFlags = checkedItems;
        // Any MIME type is accepted, so the picker does not limit the choice to JSON files.
        restoreLauncher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"));
    }

    public void showMessage(String message) {
        // Snackbar walks up from the nav host view to find a suitable parent to show in.
        Snackbar.make(findViewById(R.id.nav_host_fragment), message, Snackbar.LENGTH_SHORT).show();
    }
}
