/*
 * Draws a row of dots, one per page, centred within the padding, with the current page's dot in
 * the selected paint. setViewPager hooks the row to a ViewPager or a ViewPager2: page selections
 * go to setSelectedPage and adapter changes go to setPageCount, and both values are also read from
 * the pager straight away. pageCount sets both the measured width and the number of dots drawn;
 * currentPage only decides which dot gets the selected paint.
 */
package net.telmeria.rockettv.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of page dots under a ViewPager: one dot per page, the current page's dot drawn in the
 * selected colour. It follows the pager's page changes and its adapter's data changes.
 */
public class InkPageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Dots of the other pages use half-transparent white; the selected dot is opaque white
     * (colours set in the constructor).
     */
    protected final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sizes in pixels, taken as 8 dp for the dot and 12 dp for the gap, scaled by the screen
     * density: at density 2 that is 16 and 24 px.
     */
    protected final float dotDiameter;
    protected final float gap;
    protected int pageCount;
    /**
     * Index of the highlighted dot; it is not checked against pageCount, so an index outside 0 ..
     * pageCount - 1 highlights no dot.
     */
    protected int currentPage;
    private ViewPager viewPager;

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotDiameter = 8 * density;
        gap = 12 * density;
        unselectedPaint.setColor(0x80FFFFFF);
        selectedPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previously set pager so that its page changes no longer move the dots.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        PagerAdapter adapter = viewPager.getAdapter();
        // Only the adapter the pager holds at this moment is read and observed, so the adapter
        // must be set on the pager before this call.
        if (adapter != null) {
            adapter.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    // Re-reads the count whenever the adapter reports a data change.
                    setPageCount(adapter.getCount());
                }
            });
            setPageCount(adapter.getCount());
        }
        // Starts from the page already shown, for example when the pager is restored on page 2.
        setSelectedPage(viewPager.getCurrentItem());
    }

    /** The same for a ViewPager2: the dots follow its pages and its adapter's item count. */
    public void setViewPager(ViewPager2 pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) {
            // ViewPager2 adapters report changes through RecyclerView observer calls; the count is
            // re-read on a full change, an insert or a removal, the calls that can change the item
            // count.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setPageCount(adapter.getItemCount());
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    setPageCount(adapter.getItemCount());
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    setPageCount(adapter.getItemCount());
                }
            });
            setPageCount(adapter.getItemCount());
        }
        setSelectedPage(pager.getCurrentItem());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setSelectedPage(position);
            }
        });
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        // A new count changes the width, so layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setSelectedPage(int page) {
        currentPage = page;
        // Only the colours change, so a redraw is enough.
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setSelectedPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width fits every dot, the gaps between them, and the padding: with 3 pages, 16 px dots
        // and 24 px gaps, that is 3 * 16 + 2 * 24 = 96 px plus padding; with 0 pages it is just
        // the padding. resolveSize lets the parent's spec cap or fix the result.
        int desiredWidth = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + pageCount * dotDiameter + Math.max(0, pageCount - 1) * gap);
        int desiredHeight = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + dotDiameter);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn for zero pages or for a single page.
        if (pageCount <= 1) {
            return;
        }
        float total = pageCount * dotDiameter + (pageCount - 1) * gap;
        // Starts the row so that it is centred horizontally in the space inside the padding.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = dotDiameter / 2f;
        for (int i = 0; i < pageCount; i++) {
            // Each centre is one dot plus one gap past the previous one: with a radius of 8, dots
            // of 16 and gaps of 24 from left 0, the centres are 8, 48 and 88.
            float cx = left + radius + i * (dotDiameter + gap);
            canvas.drawCircle(cx, cy, radius, i == currentPage ? selectedPaint : unselectedPaint);
        }
    }
}
