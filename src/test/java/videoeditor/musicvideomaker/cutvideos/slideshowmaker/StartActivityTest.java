/*
 * Robolectric tests of the home screen. Each test builds StartActivity through openHome, clicks
 * one of its views and reads what the click started from the activity's shadow. That shadow keeps
 * a queue of started intents, and each getNextStartedActivity call pops one. The read-media-video
 * permission is granted or denied on the application's shadow before the activity is built, so the
 * click sees that state.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.rating.PermissionBottomSheet;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectItemActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SettingsActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.StartActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SubscriptionInternalActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * setup() drives the activity through create, start and resume. Advancing the main looper 100
     * ms then runs work posted during startup, so the views the tests click are in place.
     */
    static StartActivity openHome() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    @Test
    public void createAndYourVideosOpenThePickerOnceMediaMayBeRead() {
        // The grant is set before the activity exists, so the permission check made at click time
        // finds it granted and goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        StartActivity activity = openHome();

        activity.findViewById(R.id.fab_add).performClick();
        // Popping this intent leaves the queue empty, so the next read returns only what the
        // second click starts.
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectItemActivity.class.getName(), create.getComponent().getClassName());
        // The false default makes a missing extra read the same as an explicit false, so the
        // create path passes either way.
        assertFalse(create.getBooleanExtra("isYourVideo", false));

        activity.findViewById(R.id.yourVideosBtn).performClick();
        Intent yours = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectItemActivity.class.getName(), yours.getComponent().getClassName());
        assertTrue(yours.getBooleanExtra("isYourVideo", false));
    }

    @Test
    public void withoutThePermissionCreateAsksForItAndOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        StartActivity activity = openHome();

        activity.findViewById(R.id.fab_add).performClick();
        // Activity.requestPermissions shows up under Robolectric as a started activity carrying
        // the platform's request-permissions action and the names of the permissions asked for.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        String[] asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO, asked[0]);

        // Builds the reply the system dialog would send: the same names array paired with a
        // results array holding PERMISSION_DENIED for the one permission.
        Intent refused = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED});
        // receiveResult hands the reply back under the request's code, and Activity routes that
        // code to its permission-result callback.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, refused);
        // The request was already popped, so null here means the denied callback started nothing
        // new.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void settingsButtonOpensSettingsAndTheLogoThePremiumScreen() {
        StartActivity activity = openHome();
        activity.findViewById(R.id.startSettingsBtn).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.startLogo).performClick();
        assertEquals(SubscriptionInternalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSecondPageGoesBackToTheFirstAndThePermissionSheetAsksForMedia() {
        StartActivity activity = openHome();
        // The pages are fragments inside the NavHostFragment at start_nav_host. Its NavController
        // moves between them and reports the current destination.
        NavController pages = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.start_nav_host)).getNavController();
        pages.navigate(R.id.StartSecondFragment);
        // Navigation commits its fragment transaction on the looper. Without this idle,
        // button_second would not be in the view tree yet.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.button_second).performClick();
        assertEquals(R.id.StartFirstFragment, pages.getCurrentDestination().getId());

        PermissionBottomSheet sheet = new PermissionBottomSheet();
        // The sheet is shown directly on the activity's fragment manager rather than through a
        // screen flow. Its view exists only after the idle below commits the show.
        sheet.show(activity.getSupportFragmentManager(), "permission");
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getView().findViewById(R.id.permission_btn_card).performClick();
        // The sheet's button starts its request through the activity, so the request intent is
        // read from the activity's shadow.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO, request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
    }
}
