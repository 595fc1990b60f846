package net.telmeria.rockettv.view.tvguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.util.Date;

import app.api.ChannelManager;
import app.navigation2.ProgramNavigator;
import app.network.ViewClickTracker;
import app.util.ImageLoader;
import app.util.Translator;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ProgramViewData;

/**
 * Programme details screen, opened from a LINEAR promotion deep link: the programme's image,
 * title, channel, airing time, rating and synopsis. A programme on now or already aired can be
 * watched, which opens its channel at that programme through ProgramNavigator (with its guest,
 * access and rewind-window checks).
 */
public class ProgramDetailsActivity extends AppCompatActivity {

    private static final String EXTRA_PROGRAM = "program_details_program";

    private ChannelProgram program;

    public static Intent createIntent(Context context, ChannelProgram program) {
        Intent intent = new Intent(context, ProgramDetailsActivity.class);
        intent.putExtra(EXTRA_PROGRAM, program);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_details);

        program = (ChannelProgram) getIntent().getSerializableExtra(EXTRA_PROGRAM);
        // Without a programme there is nothing to show.
        if (program == null) {
            finish();
            return;
        }

        findViewById(R.id.program_details_close).setOnClickListener(view -> {
            ViewClickTracker.trackClick(view);
            finish();
        });
        bindProgram();
    }

    private void bindProgram() {
        Translator translator = Translator.getInstance();

        ImageView posterImage = findViewById(R.id.program_details_image);
        if (program.hasImages()) {
            ImageLoader.newImageRequest()
                    .setView(posterImage)
                    .setData(program.getImage())
                    .load();
        }

        TextView titleText = findViewById(R.id.program_details_title);
        titleText.setText(translator.resolveLocalized(program.getTitle()));

        TextView channelText = findViewById(R.id.program_details_channel);
        String channelTitle = channelTitle(program.getChannelID());
        if (!TextUtils.isEmpty(channelTitle)) {
            channelText.setText(channelTitle);
        } else {
            channelText.setVisibility(View.GONE);
        }

        TextView timeText = findViewById(R.id.program_details_time);
        ChannelProgram.ShowingStatus status = program.detectShowingStatus();
        String time = airingTime(this, program);
        if (time != null) {
            timeText.setText(time);
        } else {
            timeText.setVisibility(View.GONE);
        }

        TextView ratingText = findViewById(R.id.program_details_rating);
        if (program.getContentRating() != null) {
            ratingText.setText(program.getContentRating().toString());
        } else {
            ratingText.setVisibility(View.GONE);
        }

        TextView descriptionText = findViewById(R.id.program_details_description);
        descriptionText.setText(translator.resolveLocalized(program.getDescription()));

        // A programme still to come cannot be played yet.
        Button watchButton = findViewById(R.id.program_details_watch);
        watchButton.setText(translator.getStringById(R.string.program_details_watch));
        watchButton.setVisibility(status == ChannelProgram.ShowingStatus.FUTURE ? View.GONE : View.VISIBLE);
        watchButton.setOnClickListener(view -> {
            ViewClickTracker.trackClick(view);
            ProgramNavigator.openLiveProgram(this, program);
        });
    }

    /** The title of the programme's channel, or null when the channel is unknown. */
    static String channelTitle(String channelId) {
        ChannelDetails channel = ChannelManager.getInstance().getChannelDetails(channelId);
        return channel != null ? channel.getChannelTitle() : null;
    }

    /**
     * The programme's airing date and time span, led by the live label while it is on; null when
     * its times are unknown.
     */
    static String airingTime(Context context, ProgramViewData program) {
        if (program.getStartTime() == 0L || program.getEndTime() == 0L) {
            return null;
        }
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        String time = dateFormat.format(new Date(program.getStartTime())) + ", "
                + timeFormat.format(new Date(program.getStartTime())) + " - "
                + timeFormat.format(new Date(program.getEndTime()));
        if (program.detectShowingStatus() == ChannelProgram.ShowingStatus.LIVE) {
            time = Translator.getInstance().getStringById(R.string.live_tv_live) + "  " + time;
        }
        return time;
    }
}
