/*
 * Runs the export and player screens under Robolectric against the fake clip from
 * MainEditingActivityTest. Each test starts OnExportActivity with an ExportParams under
 * "mSELECTEDData", lets the render run by sleeping and advancing the main looper until outputUri,
 * isResponded or a toast appears, then checks the panels, labels, the MediaStore insert, the
 * FileProvider URI and the intents each button starts. Other cases cover an interstitial shown on
 * entry, cancelling mid-render, a missing input, and PlayerActivity choosing between video and GIF
 * views.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adcore.AdInventory;
import extra.blue.line.adsmanager.ADUnitPlacements;
import models.ExportParams;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.PlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class OnExportActivityTest {

    /** FileProvider keeps each authority's roots for the process; every test has new folders. */
    @org.junit.Before
    public void forgetFileProviderRoots() throws Exception {
        // sCache is a private static map on FileProvider, read with a null receiver once made
        // accessible; emptying it makes the next URI request build roots from this test's folders.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map) roots.get(null)).clear();
    }

    @Test
    public void theRenderedExportIsSavedAndSharedThroughTheAppsFileProvider() throws Exception {
        ExportParams params = new ExportParams();
        params.inputPath = MainEditingActivityTest.writeVideo();
        params.outputPath = new File(RuntimeEnvironment.getApplication().getFilesDir(), "editedFile1.mp4").getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnExportActivity.class).putExtra("mSELECTEDData", params);
        OnExportActivity screen = Robolectric.buildActivity(OnExportActivity.class, intent).setup().get();
        // While rendering, the header is hidden, the controls are shown and the saved-file label
        // is disabled; all three change once the output URI is set.
        assertEquals(View.GONE, screen.binding.headerPanel.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.controlsPanel.getVisibility());
        assertFalse(screen.binding.durationLabel.isEnabled());
        // 300 rounds of 10 ms real sleep plus 50 ms of looper time allow about 3 s real and 15 s
        // looper time for the render, stopping once outputUri is set; the assert after it prints
        // the URI on failure.
        for (int i = 0; i < 300 && screen.outputUri == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(String.valueOf(screen.outputUri), screen.outputUri != null);
        // One more looper second runs the UI updates posted after outputUri is set, before the
        // panels are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, screen.binding.headerPanel.getVisibility());
        assertEquals(View.GONE, screen.binding.controlsPanel.getVisibility());
        assertEquals(screen.getString(R.string.saved_label), ((TextView) screen.binding.progressRing).getText().toString());
        assertEquals(String.format(screen.getString(R.string.success_full), app.core.SharedState.uri.getPath()),
                ((TextView) screen.binding.separatorView).getText().toString());
        // The share URI comes from the app's own FileProvider authority, while the saved copy goes
        // to MediaStore under Movies and the app's folder name with an MP4 type, as the first
        // recorded insert shows.
        assertEquals("videoeditor.musicvideomaker.cutvideos.slideshowmaker.provider", screen.outputUri.getAuthority());
        assertTrue(new File(params.outputPath).exists());
        android.content.ContentValues saved = shadowOf(screen.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Movies/" + screen.getString(R.string.app_name_p), saved.getAsString(android.provider.MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("video/mp4", saved.getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(String.format(screen.getString(R.string.success_full), app.core.SharedState.uri.getPath()),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Once enabled after the save, this label reports the output path in a toast prefixed with
        // Saved:.
        screen.binding.durationLabel.performClick();
        assertEquals("Saved:" + params.outputPath, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFilledExportInterstitialShowsOnEntryAndTheExportStartsWhenItCloses() throws Exception {
        AllLevelApp app = (AllLevelApp) RuntimeEnvironment.getApplication();
        android.net.ConnectivityManager network = app.getSystemService(android.net.ConnectivityManager.class);
        // A capability set with VALIDATED is attached to the active network, so the app sees a
        // validated connection before the ad is requested.
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        // fills is static on AdInventory; it is set so the load below gets an ad and cleared in
        // finally so later tests run without one.
        AdInventory.fills = true;
        try {
            app.loadInterAd(() -> null, ADUnitPlacements.INTER_EXPORT_AD, "show_export_inter_ad", "ExportInterStitial");
            OnExportActivity screen = export(MainEditingActivityTest.writeVideo(), "editedFile6.mp4");
            // A null pendingInterAd right after entry means the export screen took the loaded ad
            // on start; the render must still finish afterwards, as the wait below shows.
            assertNull(app.pendingInterAd);
            for (int i = 0; i < 300 && screen.outputUri == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertTrue(new File(screen.selectedData.outputPath).exists());
            assertTrue(screen.binding.durationLabel.hasOnClickListeners());
        } finally {
            AdInventory.fills = false;
        }
    }

    /**
     * Each caller names its own output file, and the activity is returned right after setup,
     * without waiting for the render.
     */
    static OnExportActivity export(String input, String output) {
        ExportParams params = new ExportParams();
        params.inputPath = input;
        params.outputPath = new File(RuntimeEnvironment.getApplication().getFilesDir(), output).getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnExportActivity.class).putExtra("mSELECTEDData", params);
        return Robolectric.buildActivity(OnExportActivity.class, intent).setup().get();
    }

    @Test
    public void backDuringTheRenderAsksAndYesCancelsItRemovesTheOutputAndLeaves() throws Exception {
        // A pipe as input keeps the render waiting until the test writes to it
        File input = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pipe.mp4");
        // Needs a mkfifo command on the host running the tests; waitFor makes sure the pipe exists
        // before the screen opens it.
        new ProcessBuilder("mkfifo", input.getAbsolutePath()).start().waitFor();
        OnExportActivity screen = export(input.getAbsolutePath(), "editedFile4.mp4");
        // Back during the render does not leave at once; it shows backDialog, and only the
        // positive button starts the cancel, shown through primaryLabel.
        screen.onBackPressed();
        assertTrue(screen.backDialog.isShowing());
        screen.backDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.cancling_proccess_txt), screen.binding.primaryLabel.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.primaryLabel.getVisibility());
        // Writing to the pipe unblocks the waiting render so the cancel can complete; the real
        // sleep and 4 s of looper time then let the cancelled toast, the finish and the removal of
        // editedFile4.mp4 happen.
        try (java.io.FileOutputStream writer = new java.io.FileOutputStream(input)) {
            writer.write(new byte[] {0, 0, 0, 24});
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(screen.getString(R.string.cancledSuccessfullyTxt), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertTrue(!new File(RuntimeEnvironment.getApplication().getFilesDir(), "editedFile4.mp4").exists());
    }

    @Test
    public void aRenderErrorShowsTheErrorTextAndGivesTheButtonsBack() throws Exception {
        // gone.mp4 is never created, so the render fails; the loop waits for isResponded, and the
        // extra 200 ms lets the error state reach the views.
        OnExportActivity screen = export(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.mp4").getAbsolutePath(), "editedFile5.mp4");
        for (int i = 0; i < 100 && !screen.isResponded; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(screen.getString(R.string.errorTxt), ((android.widget.TextView) screen.binding.progressRing).getText().toString());
        // On error the screen stays open, shows errorTxt in the progress view and enables the
        // share buttons again.
        assertTrue(screen.binding.countLabel.isEnabled());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void shareGoesToAnInstalledAppOrSaysItIsMissingAndPlayOpensThePlayer() throws Exception {
        android.content.pm.ResolveInfo whatsapp = new android.content.pm.ResolveInfo();
        whatsapp.activityInfo = new android.content.pm.ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "Share";
        // The same activity is registered for the package-targeted send intent and for the plain
        // one, so a lookup of either kind finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/*").setPackage("com.whatsapp"), whatsapp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/*"), whatsapp);
        ExportParams params = new ExportParams();
        params.inputPath = MainEditingActivityTest.writeVideo();
        params.outputPath = new File(RuntimeEnvironment.getApplication().getFilesDir(), "editedFile2.mp4").getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnExportActivity.class).putExtra("mSELECTEDData", params);
        OnExportActivity screen = Robolectric.buildActivity(OnExportActivity.class, intent).setup().get();
        for (int i = 0; i < 300 && screen.outputUri == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clears intents started during the export, so each getNextStartedActivity below returns
        // only what the following click started.
        shadowOf(screen).clearNextStartedActivities();

        screen.binding.countLabel.performClick();
        Intent shared = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", shared.getPackage());
        assertEquals(screen.outputUri, shared.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.binding.timeLabel.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("video/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // No resolve info is registered for this button's target, so nothing is started and
        // appNotFoundTxt is shown as a toast instead.
        screen.binding.totalLabel.performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.appNotFoundTxt), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The remaining buttons open PlayerActivity, open SelectItemActivity, and finish the
        // screen.
        screen.binding.backButton.performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.PlayerActivity.class.getName(), play.getComponent().getClassName());

        screen.binding.statusBadge.performClick();
        assertEquals(videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectItemActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.binding.overlayIcon.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thePlayerShowsAVideoOrAGifAndCloses() throws Exception {
        ExportParams video = new ExportParams();
        // The player gets the fake clip as outputPath; inputPath stays unset.
        video.outputPath = MainEditingActivityTest.writeVideo();
        Intent playVideo = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("mSELECTEDData", video);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, playVideo).setup().get();
        assertEquals(android.view.View.VISIBLE, player.findViewById(R.id.playerView).getVisibility());
        assertEquals(android.view.View.GONE, player.findViewById(R.id.viewGif).getVisibility());
        assertTrue(player.exoPlayer != null);
        androidx.media3.ui.PlayerView view = player.findViewById(R.id.playerView);
        // After 3 s of looper time the shown controller has hidden itself, with no further touch.
        view.showController();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(!view.isControllerFullyVisible());
        player.findViewById(R.id.onPlayerCloseBtn).performClick();
        assertTrue(player.isFinishing());

        ExportParams gif = new ExportParams();
        // The .gif path is never written, yet the GIF view is shown instead of the player, so the
        // view choice here does not depend on the file existing.
        gif.outputPath = new File(RuntimeEnvironment.getApplication().getFilesDir(), "editedFile3.gif").getAbsolutePath();
        Intent showGif = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("mSELECTEDData", gif);
        PlayerActivity gifPlayer = Robolectric.buildActivity(PlayerActivity.class, showGif).setup().get();
        assertEquals(android.view.View.VISIBLE, gifPlayer.findViewById(R.id.viewGif).getVisibility());
        assertEquals(android.view.View.GONE, gifPlayer.findViewById(R.id.playerView).getVisibility());
    }
}
