/*
 * Loads remote images into ImageViews through the shared Picasso instance, either directly by URL
 * or through ImageRequestBuilder. The builder gathers its settings into one state object, and
 * load() then builds a sized URL from the configured template and applies corner masking, a
 * placeholder background, caching, an overlay and scaling before it starts the request. Its
 * Picasso callback hides the loading view on success and sends failures to showFailure, which
 * shows the error drawable or clears the view. Static helpers cover prefetching, plain loads, and
 * poster loads sized in dp for phone or tablet.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.util.Locale;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.telemetry.Logger;

import app.navigation2.AppUiHelper;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ImageData;

public class ImageLoader {

    /**
     * Cancels any pending Picasso request bound to the view, so an earlier load cannot finish
     * later and replace the image of a newer one.
     */
    static void clearImage(ImageView imageView) {
        cancelImageRequest(imageView);
    }

    private static void cancelImageRequest(ImageView targetView) {
        Picasso.get().cancelRequest(targetView);
    }


    /**
     * Scales by the system display density and truncates toward zero; at density 2.75, 258 dp
     * gives 709.5 and so 709 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * fetch() downloads into Picasso's cache without a target view, so a later load of the same
     * URL can be served from that cache.
     */
    public static void prefetchImage(Context context, String url) {
        Picasso.get()
                .load(url)
                .fetch();
    }

    /**
     * Same cache warm-up as prefetchImage, for callers that have no Context at hand.
     */
    public static void prefetchImageGlobal(String url) {
        Picasso.get()
                .load(url).fetch();
    }

    public static void loadImage(ImageView imgView, String url) {
        Picasso.get()
                .load(url)
                .into(imgView);
    }

    /**
     * A null url is ignored, leaving the view's current image in place.
     */
    public static void loadUri(ImageView imgView, String url) {
        if (url != null) {
            Picasso.get()
                    .load(Uri.parse(url)).into(imgView);
        }
    }

    public static ImageRequestBuilder newImageRequest() {
        return new ImageRequestBuilder();
    }

    /**
     * Fluent builder: each setter stores into state and returns this for chaining, and nothing
     * touches the view until load() runs. A value of -1 marks width, background, corner radius,
     * error drawable and mask as unset.
     */
    public static class ImageRequestBuilder {
        private static class ImageRequestState {
            private boolean cache;
            private View loadingView;
            private int cornerRadius;
            private ImageView imageView;
            private ImageData data;
            private boolean highPriority;
            private int backgroundRes;
            private int width;
            private int errorRes;
            /**
             * The mask gets its default here; the other defaults are set in the builder's
             * constructor.
             */
            private int maskRes = -1;
            private boolean centerCrop;
        }

        private ImageRequestState state;

        private ImageRequestBuilder() {
            state = new ImageRequestState();
            state.cache = true;
            state.width = -1;
            state.backgroundRes = -1;
            state.cornerRadius = -1;
            state.highPriority = false;
            state.errorRes = -1;
        }

        public ImageRequestBuilder setView(ImageView imageView) {
            state.imageView = imageView;
            return this;
        }

        public ImageRequestBuilder setData(ImageData imageData) {
            state.data = imageData;
            return this;
        }

        public ImageRequestBuilder setLoadingView(View loadingView) {
            state.loadingView = loadingView;
            return this;
        }

        public ImageRequestBuilder setCornerRadius(int cornerRadius) {
            state.cornerRadius = cornerRadius;
            return this;
        }

        public ImageRequestBuilder setWidth(int width) {
            state.width = width;
            return this;
        }

        public ImageRequestBuilder setBackgroundResource(int backgroundRes) {
            state.backgroundRes = backgroundRes;
            return this;
        }

        /**
         * Drawable shown in place of the image when loading fails; -1 (unset) clears the image.
         */
        public ImageRequestBuilder setErrorDrawable(int errorRes) {
            state.errorRes = errorRes;
            return this;
        }

        /**
         * Drawable laid over the image (e.g. a gradient); -1 (unset) leaves no overlay.
         */
        public ImageRequestBuilder setMask(int maskRes) {
            state.maskRes = maskRes;
            return this;
        }

        /** Scales the image to fill the view, cropping what falls outside. */
        public ImageRequestBuilder centerCrop() {
            state.centerCrop = true;
            return this;
        }

        public ImageRequestBuilder disableCache() {
            state.cache = false;
            return this;
        }

        public void load() {
            if (state.loadingView != null)
                state.loadingView.setVisibility(View.VISIBLE);
            // With no image data the failure path runs at once, and it writes to the view, so
            // setView must have been called first.
            if (state.data == null) {
                showFailure(null);
                return;
            }
            String url = state.data.getUrl();
            int width = state.width;
            int dataWidth = state.data.getWidth();
            // Width 0 goes into the URL when no width was requested, or when the image's own width
            // is known and smaller than the request. For example, a request of 400 with data width
            // 300 gives 0, with 800 keeps 400, and with -1 keeps 400.
            if (state.width == -1 || (dataWidth != -1 && dataWidth < width)) {
                width = 0;
            }
            // Locale.ENGLISH keeps the formatted digits ASCII whatever the device locale; the
            // template receives the width, a 0 and the original URL, in that order.
            final String imageUrl = String.format(Locale.ENGLISH, RocketTVApplication.getDetailedConfig().getAppInfo().getImagizerUrl(), width, 0, url);

            Context context = RocketTVApplication.getCachedContext();
            // Cancelling first stops an older request on a reused view from landing over this one.
            clearImage(state.imageView);
            Logger.debug("TelmeriaImageLoader", "loading Image: " + imageUrl);
            RequestCreator builder = Picasso.get().load(imageUrl);

            if (state.cornerRadius != -1) {
                builder.transform(new MaskTransformation(context, state.cornerRadius));
            }
            // The background resource acts as a placeholder until onSuccess removes it; on failure
            // it stays.
            if (state.backgroundRes != -1) {
                state.imageView.setBackgroundResource(state.backgroundRes);
            }
            if (!state.cache) {
                // NO_STORE keeps the decoded result out of Picasso's memory cache.
                builder.memoryPolicy(MemoryPolicy.NO_STORE);
            }
            if (state.maskRes != -1) {
                // The mask drawable is set as the view's foreground, so it is drawn over whatever
                // image loads.
                state.imageView.setForeground(context.getDrawable(state.maskRes));
            }
            if (state.centerCrop) {
                state.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            AppUtils3.isProductionBuild();
            if (state.highPriority) {
                builder.priority(Picasso.Priority.HIGH);
            }

            builder.into(state.imageView, new Callback() {
                @Override
                public void onSuccess() {
                    // The background is cleared only when load() set one, so a background the view
                    // already had is kept.
                    if (state.backgroundRes != -1) {
                        state.imageView.setBackground(null);
                    }
                    if (state.loadingView != null)
                        state.loadingView.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    reportFailure(imageUrl);
                }
            });

        }

        private void reportFailure(String imageUrl) {
            showFailure(imageUrl);
        }

        /**
         * Also reached for missing data, where imageUrl is null and the log shows "null". It hides
         * the loading view, then shows the error drawable if one is set, and otherwise clears the
         * image.
         */
        private void showFailure(String imageUrl) {
            Logger.warning("TelmeriaImageLoader", "Loading Image Failed: " + imageUrl);
            if (state.loadingView != null)
                state.loadingView.setVisibility(View.GONE);
            if (state.errorRes != -1) {
                state.imageView.setImageResource(state.errorRes);
                return;
            }
            state.imageView.setImageDrawable(null);
        }
    }

    /**
     * Resizes to fixed dp sizes, 258 by 180 on phones and 275 by 182 on tablets, then center-crops
     * so the picture fills that box without distortion.
     */
    public static void loadPosterImage(ImageView imgView, String url) {
        if (!AppUiHelper.isTablet)
            Picasso.get().load(url)
                    .resize(ImageLoader.dpToPx(258), ImageLoader.dpToPx(180))
                    .centerCrop()
                    .into(imgView);
        else
            Picasso.get().load(url)
                    .resize(dpToPx(275), dpToPx(182))
                    .centerCrop()
                    .into(imgView);
    }

}
