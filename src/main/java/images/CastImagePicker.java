package images;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

/**
 * Picks the picture of the casting item: the casting manager puts the poster first and the
 * thumbnail second, so small uses (notification, mini controller) get the thumbnail and the rest
 * the poster.
 */
public class CastImagePicker extends ImagePicker {

    @Override
    public WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints imageHints) {
        if (mediaMetadata == null || !mediaMetadata.hasImages()) {
            return null;
        }
        int type = imageHints == null ? IMAGE_TYPE_UNKNOWN : imageHints.getType();
        boolean small = type == IMAGE_TYPE_NOTIFICATION_THUMBNAIL || type == IMAGE_TYPE_MINI_CONTROLLER_THUMBNAIL;
        int index = small && mediaMetadata.getImages().size() > 1 ? 1 : 0;
        return mediaMetadata.getImages().get(index);
    }
}
