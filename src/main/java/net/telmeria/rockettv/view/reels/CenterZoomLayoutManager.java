/*
 * Rescales visible items and resets their margins as they move past the horizontal center of the
 * list. Both onLayoutCompleted and scrollHorizontallyBy call updateChildScales. A child whose
 * center is near the middle gets the largest scale and wide margins; the others get a clamped
 * smaller scale, negative margins and, on tablets, an index-based fade. After each layout that
 * produced children, onRetry is called on the constructor's listener until clearListener drops it.
 */
package net.telmeria.rockettv.view.reels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.events.ErrorListener;
import app.navigation2.AppUiHelper;

import net.jawwy.tv.R;

/**
 * Horizontal or vertical linear layout that rescales visible children and sets their margins after
 * every layout pass and before every horizontal scroll step, enlarging the child whose center lies
 * within half its width of the parent center. The margins are changed on the children's own layout
 * params, so they apply at the next layout without asking for one (asking from a completed layout
 * would ask for another after every pass).
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {
    /**
     * Paired index by index with stateColorValues; every value is white, so the list resolves to
     * white whenever a spec matches.
     */
    int[][] stateColors = new int[][] {
        new int[] {android.R.attr.state_enabled}, // enabled
          new int[] {-android.R.attr.state_enabled}, // disabled
          new int[] {-android.R.attr.state_checked}, // unchecked
          new int[] {android.R.attr.state_pressed}  // pressed
    };

    // Define a color array for the state list
    int[] stateColorValues = new int[] {
        Color.WHITE, // enabled
          Color.WHITE, // disabled
          Color.WHITE, // unchecked
          Color.WHITE  // pressed
    };

    ColorStateList colorStateList = new ColorStateList(stateColors, stateColorValues);

    /**
     * Receives onRetry after every completed layout that has children; null after clearListener.
     */
    ErrorListener scrollListener;
    /**
     * How far the scale drops once a child's distance reaches desiredSize: from the 1.1 peak, the
     * lowest computed scale is 0.55 on tablets and 0.80 on phones, before the neighbor clamp.
     */
    private final float falloff = AppUiHelper.isTablet ? 0.55f : 0.30f;

    private final float defaultScale = 1f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout, ErrorListener scrollListener) {
        super(context, orientation, reverseLayout);
        this.scrollListener = scrollListener;
    }

    private void updateChildScales() {
        int parentWidth = getWidth();
        // getWidth is 0 before the RecyclerView is measured, so the screen width is used for the
        // center instead.
        if (parentWidth <= 0) {
            parentWidth = AppUiHelper.screenWidth;
        }

        float center = parentWidth / 2f;

        // desiredSize is half the parent width and caps delta, so delta / desiredSize stays within
        // 0..1.
        float desiredSize = center * defaultScale;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Decorated edges are layout positions; setScaleX/setScaleY change only drawing, so
            // the scale applied below never moves the center measured on the next pass.
            float childCenterX = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f;
            // The center band spans half the child width on each side of the center: with a 1080
            // px parent and a 400 px child it is 340..740, so a child centered at 600 is the
            // center item.
            float dontScale = center - child.getWidth()/2f;
            float pos = ((child.getWidth()/2f) + center);
            float delta = Math.min(desiredSize, Math.abs(center - childCenterX));
            ShapeableImageView iv = child.findViewById(R.id.content_image);
            // Center item — scale up to at most 1.1
            if (childCenterX >= dontScale && childCenterX <= pos) {
                // Same example on a phone: delta = 60, so scale = 1.1 - 0.30 * 60 / 540 ≈ 1.067;
                // exact centering gives 1.1.
                float scale = defaultScale * 1.1f - falloff * delta / desiredSize;
                Log.d("abdscale", "scale is: " + scale+ " for i: " + i);


                child.setScaleY(scale);
                child.setScaleX(scale);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                if (AppUiHelper.isTablet){
                    params.setMargins(20, 0, 20, 0);

                }else{
                    params.setMargins(20, 0, 20, 0);

                }
                child.setAlpha(1);
            } else {
                // Neighbors — fade and shrink progressively


                float sssscale = defaultScale * 1.1f - falloff * delta / desiredSize;

                // Fade depends on child index, not position. With 5 children middleIndex is 2, so
                // children 1 and 3 get fade 1.0, and children 0, 2 and 4 get 0.75.
                int middleIndex = getChildCount() / 2 ;
                int startFadingAt = middleIndex - 1;
                int delta1;
                if (i == startFadingAt || i == middleIndex+1) {
                    delta1 = middleIndex;
                }else if(i < startFadingAt){
                    delta1 = i+1;
                }else {
                    delta1 = i-1;
                }
                float fade = (float) (1.0 - ((Math.abs(middleIndex - delta1) * 0.25)));
                Log.d("abdfade", "index is: " + i + " , fade is: " + fade);

                // Scales below the device threshold snap to 0.85. On a phone with center 540,
                // delta 200 gives ≈ 0.989 and is kept, while delta 300 gives ≈ 0.933 and becomes
                // 0.85.
                if (AppUiHelper.isTablet){
                    if(sssscale < 0.99){
                        sssscale=0.85f;
                    }
                } else{
                    if(sssscale < 0.95){
                        sssscale=0.85f;
                    }
                }

                Log.d("abdscale", "scale is: " + sssscale+ " for i: " + i);

                child.setScaleY(sssscale);
                child.setScaleX(sssscale);
                // On phones a neighbor keeps whatever alpha it already had; only the center branch
                // resets it to 1.
                if (AppUiHelper.isTablet) {
                    child.setAlpha(fade);
                }

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (AppUiHelper.isTablet){
                    params.setMargins(-10, 0, -10, 0);

                }else{
                    params.setMargins(-15, 0, -15, 0);

                }
                if(iv != null){
                    iv.setStrokeColor(null);
                    iv.setStrokeWidth(0);
                }
            }
        }
    }

    public void clearListener() {
        scrollListener = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        updateChildScales();
        if (scrollListener != null) {
            if (getChildCount() > 0) {
                scrollListener.onRetry();
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL) {
            // Scales come from positions before this step's offset is applied. Any other
            // orientation reports 0 px scrolled.
            updateChildScales();
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            return scrolled;
        }
        return 0;
    }
}
