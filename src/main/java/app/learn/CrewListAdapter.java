/*
 * Shows CrewPerson entries in a LoopingAdapter, where each cell has a portrait, a localized name
 * and an optional role label. A flag given to the constructor picks one of two layouts: a grid
 * that fills its width, or fixed-width cells. The same flag reaches each holder and every bind
 * call. The image height is 1.3 times the cell width in both modes. Images load through
 * ImageLoader, with a shimmer view shown while they load.
 */
package app.learn;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.navigation2.AppUiHelper;

import app.ui.carousel.LoopingAdapter;

import java.util.List;

import net.telmeria.rockettv.model.CrewPerson;
import net.jawwy.tv.R;

import app.util.ImageLoader;
import app.util.Translator;

public class CrewListAdapter extends LoopingAdapter<CrewPerson, CrewListAdapter.CrewViewHolder> {
    private boolean fillWidth;
    private int spanCount;

    public CrewListAdapter(List<CrewPerson> list, boolean z) {
        super(list);
        this.fillWidth = z;
        if (z) {
            // spanCount is set only in fill-width mode, as 5 columns on tablets and 2 otherwise.
            // In the other mode it stays 0, and bindCell does not use it there.
            this.spanCount = AppUiHelper.isTablet ? 5 : 2;
        }
    }

    /**
     * z selects where the width comes from, and i is the column count handed to
     * AppUiHelper.getCellWidth when z is true.
     */
    public static void bindCell(CrewViewHolder crewViewHolder, CrewPerson crewPerson, boolean z, int i) {
        crewViewHolder.titleView.setText(Translator.getInstance().resolveLocalized(crewPerson.getName()));
        // TextUtils.isEmpty treats both null and "" as empty, and either hides the subtitle. Both
        // branches set the visibility explicitly.
        if (TextUtils.isEmpty(crewPerson.getCreditType())) {
            crewViewHolder.subtitleView.setVisibility(View.GONE);
        } else {
            crewViewHolder.subtitleView.setVisibility(View.VISIBLE);
            crewViewHolder.subtitleView.setText(AppUiHelper.getCastRoleLabel(crewPerson.getCreditType()));
        }
        // In fill-width mode the width comes from the grid column; otherwise it is the item's own
        // layout width fixed in the holder constructor.
        int cellWidth = z ? AppUiHelper.getCellWidth(crewViewHolder, i) : crewViewHolder.itemView.getLayoutParams().width;
        // For example, a 200 px cell width gives an image 260 px high, and the int cast drops any
        // fraction.
        crewViewHolder.imageView.getLayoutParams().height = (int) (cellWidth * 1.3f);
        AppUiHelper.applyCornerRadius(crewViewHolder.imageView);
        if (crewPerson.getThumbnail() != null) {
            ImageLoader.newImageRequest().setData(crewPerson.getThumbnail()).setView(crewViewHolder.imageView).setWidth(cellWidth).setLoadingView(crewViewHolder.shimmerLayout).load();
            return;
        }
        // With no thumbnail the drawable is cleared, so the placeholder_person background set in
        // the holder shows instead.
        crewViewHolder.imageView.setImageDrawable(null);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.crew_cell;
    }

    @Override
    public CrewViewHolder createViewHolder(View view) {
        // Holders are built in the mode chosen by fillWidth.
        return new CrewViewHolder(view, this.fillWidth);
    }

    @Override
    public void bindItem(CrewViewHolder crewViewHolder, int i) {
        bindCell(crewViewHolder, getItem(i), this.fillWidth, this.spanCount);
    }

    public static class CrewViewHolder extends LoopingAdapter.ClickViewHolder {
        ShimmerFrameLayout shimmerLayout;
        ShapeableImageView imageView;
        TextView titleView;
        TextView subtitleView;

        public CrewViewHolder(View view, boolean z) {
            super(view);
            this.shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.loading_view_carosal);
            this.imageView = (ShapeableImageView) view.findViewById(R.id.crew_cell_image);
            this.titleView = (TextView) view.findViewById(R.id.crew_cell_title);
            this.subtitleView = (TextView) view.findViewById(R.id.crew_cell_subtitle);
            // The placeholder is set as a background, so it sits behind whatever image is later
            // set as the drawable.
            this.imageView.setBackgroundResource(R.drawable.placeholder_person);
            if (z) {
                // MATCH_PARENT wide and WRAP_CONTENT high, letting the grid decide the cell
                // width.
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Applies cell_margin to all four sides. The cast needs the item's layout params
                // to be MarginLayoutParams, or it throws ClassCastException.
                int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.cell_margin);
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                return;
            }
            // In fixed-width mode the image takes the item's inflated width and 1.3 times that as
            // its height. Only afterwards is the item resized to movie_cell_image_width and filled
            // vertically, so the image size comes from the width read before that resize.
            ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
            layoutParams.width = view.getLayoutParams().width;
            layoutParams.height = (int) (layoutParams.width * 1.3f);
            this.imageView.setLayoutParams(layoutParams);
            view.getLayoutParams().width = view.getContext().getResources().getDimensionPixelSize(R.dimen.movie_cell_image_width);
            view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
