/*
 * Wraps the Pushwoosh SDK in a lazily created singleton. registerForPush registers the device and
 * sets the notification icon background colour. setUserId links the device to a user id both
 * directly and as the "Tag_User_ID" tag.
 */
package app.util;

import com.pushwoosh.Pushwoosh;
import com.pushwoosh.exception.PushwooshException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.notification.PushwooshNotificationSettings;
import com.pushwoosh.tags.TagsBundle;

import net.telmeria.rockettv.RocketTVApplication;
import net.jawwy.tv.R;

public class PushwooshManager
{

    private static PushwooshManager sInstance;

    private PushwooshManager()
    {
    }

    public static PushwooshManager getInstance()
    {
        // Created on the first getInstance call and reused on every later call.
        if (sInstance == null)
            sInstance = new PushwooshManager();
        return sInstance;
    }

    public void registerForPush()
    {
        Pushwoosh.getInstance().registerForPushNotifications();
        PushwooshNotificationSettings.setNotificationIconBackgroundColor(RocketTVApplication.getAppContext().getResources().getColor(R.color.notification_color));

    }

    public void setUserId(String userId)
    {
        Pushwoosh.getInstance().setUserId(userId);


        final TagsBundle tagsBundle = new TagsBundle.Builder()
                .putString("Tag_User_ID", userId)
                .build();


        // If the tag update reports an exception, the same tag is sent once more with no callback,
        // so a second failure is not reported here.
        Pushwoosh.getInstance().setTags(tagsBundle, new Callback<Void, PushwooshException>()
        {

            @Override
            public void process(final Result<Void, PushwooshException> result)
            {
                if (result.getException() != null)
                {
                    // Retry without a callback
                    final TagsBundle tagsBundle = new TagsBundle.Builder()
                            .putString("Tag_User_ID", userId)
                            .build();
                    Pushwoosh.getInstance().setTags(tagsBundle);

                }
            }
        });

    }
}
