// Stand-in for androidx.mediarouter.app.MediaRouteButton (androidx mediarouter, not served): the
// cast button. It draws the remote indicator (a given drawable, or a plain outline glyph that is
// filled while a route is connected), greys out while no route matches its selector, and on click
// opens the chooser dialog or, with a matching route selected, the controller dialog.
package androidx.mediarouter.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

public class MediaRouteButton extends View {
    private static final String CHOOSER_FRAGMENT_TAG = "android.support.v7.mediarouter:MediaRouteChooserDialogFragment";
    private static final String CONTROLLER_FRAGMENT_TAG = "android.support.v7.mediarouter:MediaRouteControllerDialogFragment";

    private final MediaRouter router;
    private final RouterCallback callback = new RouterCallback();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private MediaRouteSelector selector = MediaRouteSelector.EMPTY;
    private MediaRouteDialogFactory dialogFactory = MediaRouteDialogFactory.getDefault();
    private Drawable remoteIndicator;
    private boolean attachedToWindow;
    private boolean remoteActive;
    private boolean routesAvailable;

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        router = MediaRouter.getInstance(context);
        setClickable(true);
        setFocusable(true);
        // This label is fixed English text, and so is the one set in refreshRoute. The androidx
        // button takes its labels from localized string resources.
        setContentDescription("Cast");
        refreshRoute();
    }

    public MediaRouteSelector getRouteSelector() {
        return selector;
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        if (!this.selector.equals(selector)) {
            if (attachedToWindow) {
                if (!this.selector.isEmpty()) {
                    router.removeCallback(callback);
                }
                if (!selector.isEmpty()) {
                    router.addCallback(selector, callback);
                }
            }
            this.selector = selector;
            refreshRoute();
        }
    }

    public MediaRouteDialogFactory getDialogFactory() {
        return dialogFactory;
    }

    public void setDialogFactory(MediaRouteDialogFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory must not be null");
        }
        dialogFactory = factory;
    }

    public void setRemoteIndicatorDrawable(Drawable drawable) {
        if (remoteIndicator != null) {
            remoteIndicator.setCallback(null);
        }
        remoteIndicator = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            drawable.setState(getDrawableState());
        }
        requestLayout();
        invalidate();
    }

    /** Opens the chooser, or the controller when a route matching the selector is selected. */
    public boolean showDialog() {
        if (!attachedToWindow) {
            return false;
        }
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            throw new IllegalStateException("The activity must be a subclass of FragmentActivity");
        }
        MediaRouter.RouteInfo route = router.getSelectedRoute();
        if (route.isDefaultOrBluetooth() || !route.matchesSelector(selector)) {
            if (fm.findFragmentByTag(CHOOSER_FRAGMENT_TAG) != null) {
                return false;
            }
            MediaRouteChooserDialogFragment fragment = dialogFactory.onCreateChooserDialogFragment();
            fragment.setRouteSelector(selector);
            fragment.show(fm, CHOOSER_FRAGMENT_TAG);
        } else {
            if (fm.findFragmentByTag(CONTROLLER_FRAGMENT_TAG) != null) {
                return false;
            }
            MediaRouteControllerDialogFragment fragment = dialogFactory.onCreateControllerDialogFragment();
            fragment.show(fm, CONTROLLER_FRAGMENT_TAG);
        }
        return true;
    }

    private FragmentManager getFragmentManager() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (!handled) {
            playSoundEffect(android.view.SoundEffectConstants.CLICK);
        }
        return showDialog() || handled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
        if (!selector.isEmpty()) {
            router.addCallback(selector, callback);
        }
        refreshRoute();
    }

    @Override
    protected void onDetachedFromWindow() {
        attachedToWindow = false;
        if (!selector.isEmpty()) {
            router.removeCallback(callback);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (remoteIndicator != null) {
            remoteIndicator.setState(getDrawableState());
            invalidate();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == remoteIndicator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The 48dp size is used only when no drawable with an intrinsic size is set. The androidx
        // button sizes itself from the remote indicator drawable its theme supplies.
        int size = (int) (48 * density);
        int width = remoteIndicator != null && remoteIndicator.getIntrinsicWidth() > 0
                ? remoteIndicator.getIntrinsicWidth() + getPaddingLeft() + getPaddingRight() : size;
        int height = remoteIndicator != null && remoteIndicator.getIntrinsicHeight() > 0
                ? remoteIndicator.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom() : size;
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        // With no drawable set, this stub draws its own outline glyph below, where the androidx
        // button loads a themed remote indicator drawable. A set drawable is dimmed to alpha 102
        // of 255 while no route matches.
        if (remoteIndicator != null) {
            remoteIndicator.setBounds(left, top, right, bottom);
            remoteIndicator.setAlpha(routesAvailable ? 255 : 102);
            remoteIndicator.draw(canvas);
            return;
        }
        // A screen outline with signal arcs in its lower left corner; filled while connected.
        float size = Math.min(right - left, bottom - top) * 0.6f;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float stroke = Math.max(2f, size / 12f);
        paint.setStrokeWidth(stroke);
        paint.setColor(routesAvailable ? Color.WHITE : Color.GRAY);
        paint.setStyle(remoteActive ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        rect.set(cx - size / 2f, cy - size * 0.4f, cx + size / 2f, cy + size * 0.4f);
        canvas.drawRect(rect, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(remoteActive ? Color.DKGRAY : (routesAvailable ? Color.WHITE : Color.GRAY));
        float ox = rect.left;
        float oy = rect.bottom;
        for (int i = 1; i <= 2; i++) {
            float r = size * 0.2f * i;
            canvas.drawArc(new RectF(ox - r, oy - r, ox + r, oy + r), 270f, 90f, false, paint);
        }
    }

    private void refreshRoute() {
        MediaRouter.RouteInfo route = router.getSelectedRoute();
        // This tracks only connected or not. Unlike the androidx button, a route that is still
        // connecting gets no separate state or animation here.
        boolean active = !route.isDefaultOrBluetooth() && route.matchesSelector(selector);
        boolean available = !selector.isEmpty()
                && router.isRouteAvailable(selector, MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE);
        if (active != remoteActive || available != routesAvailable) {
            remoteActive = active;
            routesAvailable = available;
            refreshDrawableState();
            invalidate();
        }
        setContentDescription(remoteActive ? "Cast connected" : "Cast");
    }

    private final class RouterCallback extends MediaRouter.Callback {
        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoute();
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoute();
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoute();
        }

        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoute();
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoute();
        }
    }
}
