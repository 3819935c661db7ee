/*
 * Feeds a RecyclerView from parallel string arrays and picks one of two row layouts from the text
 * of each name. getItemViewType marks the ad rows. onCreateViewHolder inflates either a native ad
 * layout that loads its own ad or a sticker row. onBindViewHolder fills only sticker rows, with
 * the name, an asset image loaded through Glide and a button that reports the row position to the
 * OnItemClickListener given by the host.
 */
package nordenex.kiss.stickers.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.rygelouv.androidloadingbuttonlib.LoadingButton;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import nordenex.kiss.stickers.R;

/**
 * Shows one row per entry of stickerNames; any entry containing "Native" becomes a native ad
 * row, the rest are sticker rows. The three arrays are read by the same position, so
 * imagestickerArray must be at least as long as stickerNames.
 */
public class namesAdapter extends RecyclerView.Adapter<namesAdapter.MyViewHolder>{
    /**
     * Row source: its length is the item count, and each entry decides its row type.
     */
    private String[] stickerNames;
    private String[] imagestickerArray;
    private String[] namestickerlink;
    public OnItemClickListener listener;
    /**
     * Used to inflate rows, start Glide loads and build the AdLoader.
     */
    private Activity activity;

    @Override
    public int getItemViewType(int position) {
        // This is a substring match, not equality, so a name such as "Native2" also gives an ad
        // row.
        if (stickerNames[position].contains("Native")){
            return 1;
        }
        // The base implementation returns 0, so sticker rows are type 0 and ad rows are type 1,
        // and RecyclerView keeps separate holder pools for each.
        return super.getItemViewType(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LoadingButton addButton;
        ImageView img;

        /**
         * Each view is looked up once per inflated layout, and the holder keeps it while
         * RecyclerView reuses it for rows of the same type.
         */
        private MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_text_view_DF);
            addButton = view.findViewById(R.id.button_sand);
            img = view.findViewById(R.id.imageView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("TAG", "onCreateViewHolder: "+ viewType);
        // Ad rows inflate native_ad, so title, addButton and img in their holder are null;
        // onBindViewHolder must keep skipping these rows.
        if (viewType == 1) {
            View unifiedNativeLayoutView = LayoutInflater.from(activity).inflate(
                    R.layout.native_ad,
                    parent, false);
            MyViewHolder holder = new MyViewHolder(unifiedNativeLayoutView);
            // Every ad holder that is created starts its own ad request. A recycled ad holder
            // keeps the ad already shown in its view, because binding does nothing for ad rows.
            AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.admob_native))
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();
                            TemplateView template = unifiedNativeLayoutView.findViewById(R.id.my_template);
                            template.setStyles(styles);
                            // Show the ad.
                            template.setNativeAd(unifiedNativeAd);
                        }
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
            return holder;
        } else {
            return new MyViewHolder(
                    LayoutInflater.from(activity).
                            inflate(R.layout.adapter_names,
                                    parent,
                                    false));
        }
    }

    public namesAdapter(String[] stickerNames, String[] imagestickerArray,
                        String[] namestickerlink,Activity activityName, OnItemClickListener listener) {
        this.stickerNames = stickerNames;
        this.imagestickerArray = imagestickerArray;
        this.namestickerlink = namestickerlink;
        this.activity = activityName;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (!(stickerNames[position].contains("Native"))) {
            holder.title.setText(stickerNames[position]);
            Glide.with(activity)
                    .load(Uri.parse("file:///android_asset/stickers/" + imagestickerArray[position]))
                    .into(holder.img);
            // Each rebind replaces the previous listener, so a click reports the position from the
            // holder's latest bind.
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Ad rows count too, so positions passed to the listener index stickerNames as a whole,
        // not a list of stickers only.
        return stickerNames.length;
    }

    /**
     * Implemented by the host to react to a tap on a row's add button; it receives the adapter
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
