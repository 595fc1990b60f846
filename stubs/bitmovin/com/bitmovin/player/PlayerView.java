// Stand-in for the player SDK's public API (not served): the view that shows a player. It holds a
// surface for the player and passes the host's lifecycle on to it; the stand-in player draws
// nothing on the surface.
package com.bitmovin.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.ui.ScalingMode;

public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private Player player;
    private ScalingMode scalingMode = ScalingMode.Fit;

    public PlayerView(Context context) {
        this(context, (AttributeSet) null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public PlayerView(Context context, Player player) {
        this(context, (AttributeSet) null);
        setPlayer(player);
    }

    public Player getPlayer() {
        return player;
    }

    /** Hands the view's surface to the new player and takes it from the old one. */
    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.setSurface((SurfaceHolder) null);
        }
        this.player = player;
        if (player != null) {
            player.setSurface(surfaceView.getHolder());
        }
    }

    public ScalingMode getScalingMode() {
        return scalingMode;
    }

    public void setScalingMode(ScalingMode scalingMode) {
        if (scalingMode != null) {
            this.scalingMode = scalingMode;
            requestLayout();
        }
    }

    public void onStart() {
        if (player != null) {
            player.onStart();
        }
    }

    public void onResume() {
        if (player != null) {
            player.onResume();
        }
    }

    public void onPause() {
        if (player != null) {
            player.onPause();
        }
    }

    public void onStop() {
        if (player != null) {
            player.onStop();
        }
    }

    /** Lets go of the player; the player itself is destroyed by its owner. */
    public void onDestroy() {
        setPlayer(null);
    }
}
