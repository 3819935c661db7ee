/*
 * Robolectric tests of MainActivity's sticker list: start optionally registers a fake Signal
 * activity for https VIEW intents, then the tests click rows' send buttons by adapter position and
 * check whether a tap consumes the interstitial, opens the pack link in Signal or shows the
 * no-Signal toast. Interstitial loads are posted to the main looper, so whether a tap finds one
 * loaded depends on when the looper last ran.
 */
package nordenex.kiss.stickers.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import nordenex.kiss.stickers.MainActivity;
import nordenex.kiss.stickers.R;
import nordenex.kiss.stickers.constants;

@RunWith(RobolectricTestRunner.class)
public class StickerFragmentTest {
    private static final String SIGNAL = "org.thoughtcrime.securesms";
    /**
     * Compared with assertEquals against the toast text, so the spacing and trailing space must
     * match exactly.
     */
    private static final String NO_SIGNAL = "No Signal App Install , please install Signal App ";
    private MainActivity activity;
    private RecyclerView list;

    private void start(boolean signalInstalled) {
        if (signalInstalled) {
            // Only the package is checked by assertOpensInSignal; the activity name is arbitrary.
            ComponentName signal = new ComponentName(SIGNAL, SIGNAL + ".StickerPackActivity");
            ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
            pm.addActivityIfNotPresent(signal);
            // This filter makes an https VIEW intent resolve to the registered activity, as an
            // installed Signal would.
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("https");
            pm.addIntentFilterForActivity(signal, filter);
        }
        // After setup the interstitial's posted load has run, as the loaded-path test asserts at
        // once.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.recycle_view_DF);
    }

    private View row(int position) {
        // A row that is not laid out has no holder, so this throws a NullPointerException instead
        // of returning.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(int position) {
        row(position).findViewById(R.id.button_sand).performClick();
    }

    private void assertOpensInSignal(int position) {
        // Each call removes one started intent from the queue, so it checks the next start only.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(SIGNAL, started.getPackage());
        assertEquals(Uri.parse(constants.namestickerlink[position]), started.getData());
    }

    @Test
    public void listShowsEachPackWithNamePictureAndButton() throws InterruptedException {
        start(false);
        // The ad slot counts as a row, so the count equals every entry, ads included.
        assertEquals(constants.namestickerArray.length, list.getAdapter().getItemCount());
        for (int i = 0; i < constants.namestickerArray.length; i++) {
            if (constants.namestickerArray[i].contains("Native")) continue;
            assertEquals(constants.namestickerArray[i], ((TextView) row(i).findViewById(R.id.title_text_view_DF)).getText().toString());
            assertNotEquals("", ((TextView) row(i).findViewById(R.id.button_sand)).getText().toString());
            ImageView picture = row(i).findViewById(R.id.imageView);
            // Glide decodes on its own threads and posts the picture back to the main looper.
            for (int wait = 0; wait < 100 && picture.getDrawable() == null; wait++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            assertNotNull(constants.imagestickerArray[i], picture.getDrawable());
        }
    }

    @Test
    public void adSlotRowShowsNativeAdOnWhite() {
        start(false);
        for (int i = 0; i < constants.namestickerArray.length; i++) {
            if (!constants.namestickerArray[i].contains("Native")) continue;
            View template = row(i).findViewById(R.id.my_template);
            assertEquals(Color.WHITE, ((ColorDrawable) template.getBackground()).getColor());
        }
    }

    @Test
    public void tapWithNoInterstitialLoadedOpensThePackInSignalAtOnce() {
        start(true);
        tap(1);
        // Drops the intent from the first tap so assertOpensInSignal reads the second one.
        shadowOf(activity).getNextStartedActivity();
        // The first tap used up the interstitial and the next one is still loading.
        tap(3);
        assertOpensInSignal(3);
    }

    @Test
    public void tapWithInterstitialLoadedShowsItThenOpensThePackAndRequestsTheNext() {
        start(true);
        // Assumes the first fragment in the manager is the StickerFragment; the field is read
        // directly.
        InterstitialAd interstitial = ((StickerFragment) activity.getSupportFragmentManager().getFragments().get(0)).mInterstitialAd;
        assertTrue(interstitial.isLoaded());
        tap(3);
        assertFalse(interstitial.isLoaded());
        assertOpensInSignal(3);
        // Running the main looper completes the next load that the tap requested.
        shadowOf(getMainLooper()).idle();
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void withoutSignalEitherPathShowsToastAndStartsNothing() {
        start(false);
        // The first tap finds the interstitial loaded and the second finds none, so both paths
        // meet the missing Signal.
        tap(1);
        assertEquals(NO_SIGNAL, ShadowToast.getTextOfLatestToast());
        tap(3);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(NO_SIGNAL, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
