/*
 * Lists stickers in a RecyclerView and opens the tapped sticker's link in the Signal app, showing
 * an interstitial ad first when one is ready. onAttach keeps the host Activity, and onCreateView
 * builds the interstitial and the adapter. The tap handler either shows the ad and leaves the link
 * to onAdClosed, or opens the link at once. Both paths index constants.namestickerlink by adapter
 * position, so that array must follow the order of constants.namestickerArray.
 */
package nordenex.kiss.stickers.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import nordenex.kiss.stickers.R;
import nordenex.kiss.stickers.adapters.namesAdapter;
import nordenex.kiss.stickers.constants;

public class StickerFragment extends Fragment {
    /**
     * Set in onAttach, which runs before onCreateView, so it is already set when the adapter and
     * layout manager are built.
     */
    private Activity context;
    private RecyclerView stickersRV;
    /**
     * The interstitial sits between the tap and the Signal link. clickedPosition keeps the tapped row so the
     * link can still be opened after the ad closes.
     */
    InterstitialAd mInterstitialAd;
    int clickedPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emoticon, container, false);

        //ADS requested newInterstitial
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next ad before Signal is launched, so one can be ready when the
                // user returns and taps again.
                requestNewInterstitial();
                try {
                    PackageManager pm = getActivity().getPackageManager();
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    // Because the intent is limited to this package, resolveActivity returns null
                    // when Signal is absent, and the user gets the toast instead of a chooser.
                    sendIntent.setPackage("org.thoughtcrime.securesms");
                    // Uses clickedPosition because the tap position is no longer in scope in this callback.
                    sendIntent.setData(Uri.parse(constants.namestickerlink[clickedPosition]));
                    if (sendIntent.resolveActivity(pm) != null) {
                        startActivity(sendIntent);
                    } else {
                        Toast.makeText(getActivity(), "No Signal App Install , please install Signal App ", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "No Signal App Install , please install Signal App", Toast.LENGTH_LONG).show();
                }
            }
        });

        requestNewInterstitial();
        stickersRV = view.findViewById(R.id.recycle_view_DF);
        namesAdapter adapter = new namesAdapter(constants.namestickerArray, constants.imagestickerArray, constants.namestickerlink, context, new namesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Example: tapping row 4 while an ad is loaded stores 4 and shows the ad, and
                // closing the ad opens namestickerlink[4].
                clickedPosition = position;

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    // With no ad loaded, the link opens at once from the tap position, following
                    // the same steps as onAdClosed.
                    try {
                        PackageManager pm = getActivity().getPackageManager();
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        sendIntent.setPackage("org.thoughtcrime.securesms");
                        sendIntent.setData(Uri.parse(constants.namestickerlink[position]));
                        if (sendIntent.resolveActivity(pm) != null) {
                            startActivity(sendIntent);
                        } else {
                            Toast.makeText(getActivity(), "No Signal App Install , please install Signal App ", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "No Signal App Install , please install Signal App", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
        stickersRV.setLayoutManager(new LinearLayoutManager(context));
        stickersRV.setAdapter(adapter);

        return view;
    }

    /**
     * Called from onCreateView and after each ad is closed, since an interstitial that has been
     * shown must load again before isLoaded returns true.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        context = (Activity) ctx;
    }
}
