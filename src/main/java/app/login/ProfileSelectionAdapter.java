/*
 * Binds user profiles into a looping carousel of cards, using a compact or a full layout chosen at
 * construction. A placeholder item whose name and guid both equal "ADD_PROFILE" gets view type 1
 * and shows an add-profile tile instead of a card. Each bind sets the edit overlays from editMode,
 * sizes or spaces the cell, outlines the current profile, and draws either a kids icon or a letter
 * avatar in the profile colour. setEditMode flips the flag and rebinds every item.
 */
package app.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;

import app.api.ProfilesClient;
import app.navigation2.AppUiHelper;
import app.ui.carousel.LoopingAdapter;

import java.util.List;

import net.telmeria.rockettv.model.userprofile.UserProfileObject;
import net.jawwy.tv.R;

import app.util.AppUtils3;
import app.util.LetterAvatarDrawable;
import app.util.Translator;

public class ProfileSelectionAdapter extends LoopingAdapter<UserProfileObject, ProfileSelectionAdapter.ProfileViewHolder> {
    /**
     * True selects the compact item layout with a screen-based width; false uses the full layout
     * with the last-item margin adjustment.
     */
    private final boolean compactLayout;
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private Translator localization = Translator.getInstance();
    /**
     * Shows the edit overlays and suppresses the current-profile outline; change it through
     * setEditMode so that items rebind.
     */
    boolean editMode = false;
    Context context;

    public ProfileSelectionAdapter(List<UserProfileObject> dataSource, Context context, boolean editMode, boolean compactLayout) {
        super(dataSource);
        this.context = context;
        this.editMode = editMode;
        this.compactLayout = compactLayout;
    }

    @Override
    public int getItemViewType(int position) {
        // The "add profile" placeholder item uses its own view type
        if (getItem(position).getProfileName().equals("ADD_PROFILE") && getItem(position).getProfileGuid().equals("ADD_PROFILE")) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getDataCount() {
        return super.getDataCount();
    }

    @Override
    protected int getItemLayoutId() {
        return compactLayout ? R.layout.more_profile_selection_item : R.layout.profile_selection_screen_item;
    }

    @Override
    public ProfileViewHolder createViewHolder(View rootView) {
        return new ProfileViewHolder(rootView);
    }

    @Override
    protected void bindItem(ProfileViewHolder viewHolder, int position) {
        UserProfileObject itemObject = getItem(position);
        if(editMode){
            viewHolder.editContainer.setVisibility(View.VISIBLE);
            viewHolder.backgroundImage.setVisibility(View.VISIBLE);
            viewHolder.overlayView.setVisibility(View.VISIBLE);
        }else{
            viewHolder.overlayView.setVisibility(View.GONE);
            viewHolder.editContainer.setVisibility(View.GONE);
            viewHolder.backgroundImage.setVisibility(View.GONE);
        }

        // For the placeholder the card is hidden, and in kids mode the add tile is hidden too.
        if (viewHolder.getItemViewType() == 1) {
            viewHolder.cardView.setVisibility(View.GONE);
            viewHolder.addProfileLayout.setVisibility(AppUtils3.isInKidsMode() ? View.GONE : View.VISIBLE);

        }
        if (compactLayout) {
            int itemWidth;
            // Example: with a screenWidth of 1080 on a phone, each compact item is (int)(1080 /
            // 3.8) = 284 wide; on a tablet, items take a ninth of the width.
            if (AppUiHelper.isTablet) {
                itemWidth = (int) (AppUiHelper.screenWidth / 9.0);
            } else {
                itemWidth = (int) (AppUiHelper.screenWidth / 3.8);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewHolder.containerLayout.setLayoutParams(layoutParams);
        } else {
            adjustLastRowMargins(viewHolder, position, getDataCount());
        }

        // The current profile is looked up by guid, but items are matched to it by profile name;
        // with no stored guid the stroke is left as the layout set it, and an unknown guid matches
        // only an empty name.
        if (AppUtils3.getProfileUserGuid() != null && !AppUtils3.getProfileUserGuid().isEmpty()) {
            UserProfileObject tempProfile = ProfilesClient.Companion.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid());
            String defaultProfileName = tempProfile == null ? "" : tempProfile.getProfileName();

            if (defaultProfileName.equals(itemObject.getProfileName()) && !editMode) {
                // The content description carries "true" or "false" for the selected state,
                // alongside a 3-wide orange stroke; unselected cards get a 2-wide border only in
                // the full layout.
                viewHolder.cardView.setContentDescription("true");
                viewHolder.cardView.setStrokeColor(context.getResources().getColor(R.color.Jawwy_new_orange));
                viewHolder.cardView.setStrokeWidth(3);
            } else {
                viewHolder.cardView.setContentDescription("false");
                if (!compactLayout) {
                    viewHolder.cardView.setStrokeColor(context.getResources().getColor(R.color.border_color));
                    viewHolder.cardView.setStrokeWidth(2);
                }
            }
        }


        if (itemObject.getPasswordProtected()) {
            viewHolder.lockImage.setVisibility(View.VISIBLE);
        }
        viewHolder.nameText.setText(itemObject.getProfileName());
        viewHolder.parentalControlText.setText(itemObject.getProfileParentalControl());

        int backgroundColor = context.getResources().getColor(R.color.color_profile_default);

        // The colour is parsed only after ProfilesClient accepts it, which guards
        // Color.parseColor, since that call throws on unparseable strings; otherwise the default
        // profile colour stays.
        if (itemObject.getProfileColor() != null && !itemObject.getProfileColor().isEmpty() && ProfilesClient.Companion.getInstance().isValidProfileColor(itemObject.getProfileColor())) {
            backgroundColor = Color.parseColor(itemObject.getProfileColor());
        }

        // The avatar letter is the first character in upper case, so "sara" gives "S"; an empty
        // name gives an empty letter.
        String letter = TextUtils.isEmpty(itemObject.getProfileName()) ? "" : itemObject.getProfileName().substring(0, 1);

        if (!TextUtils.isEmpty(letter)) {
            letter = letter.toUpperCase();
        }

        // Kids profiles show the fixed kids icon instead of the letter avatar.
        if(itemObject.getKidsMode()){
            Drawable myDrawable = ContextCompat.getDrawable(context, R.drawable.kids_icon);
            viewHolder.avatarImage.setImageDrawable(myDrawable);
        }else{
            LetterAvatarDrawable drawable = LetterAvatarDrawable.builder(context)
                    .build(letter, backgroundColor);
            viewHolder.avatarImage.setImageDrawable(drawable);
        }
    }

    /**
     * Acts only on the last item, and only when the count is odd and the device is not a tablet.
     * Example: a cell width of 500 leaves 400, so each side margin is 50 + 200 = 250, with 16 on
     * top. A cell width of 100 or less leaves the layout params unchanged.
     */
    public void adjustLastRowMargins(ProfileViewHolder viewHolder, int position, int dataCount){
        if (position == dataCount - 1 && !AppUiHelper.isTablet && dataCount % 2 == 1) {
            int cellWidth = AppUiHelper.getCellWidth(viewHolder, 2);

            int remainingSpace = cellWidth - 100;

            if (remainingSpace > 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = 50 + (remainingSpace / 2);

                layoutParams.setMargins(margin, 16, margin, 0);
                viewHolder.containerLayout.setLayoutParams(layoutParams);

            }
        }
    }


    /**
     * Looks up every view once per holder; an id missing from the inflated layout leaves its field
     * null.
     */
    public static class ProfileViewHolder extends LoopingAdapter.ClickViewHolder {
        TextView nameText;
        TextView parentalControlText;
        TextView editText;
        ImageView avatarImage;
        MaterialCardView cardView;
        LinearLayout containerLayout;
        LinearLayout addProfileLayout;
        RelativeLayout rl;
        ImageView lockImage;
        TextView addProfileText;
        RelativeLayout editContainer;
        ImageView backgroundImage;
        View overlayView;

        public ProfileViewHolder(View root) {
            super(root);
            nameText = (TextView) root.findViewById(R.id.textView_name);

            parentalControlText = (TextView) root.findViewById(R.id.textView_pc);
            editText = (TextView) root.findViewById(R.id.textView_edit);
            avatarImage = (ImageView) root.findViewById(R.id.imageView_profile);
            cardView = (MaterialCardView) root.findViewById(R.id.cardViewitem);
            containerLayout = (LinearLayout) root.findViewById(R.id.cl_item_container);
            addProfileLayout = (LinearLayout) root.findViewById(R.id.linear_add_profile);
            addProfileText = (TextView) root.findViewById(R.id.textView_addProfile);
            overlayView = root.findViewById(R.id.overlay);

            // Only the add-profile label is null-checked before its translated text is set.
            if (addProfileText != null) {
                addProfileText.setText(Translator.getInstance().getStringById(R.string.add_profile_screen));
            }
            rl = (RelativeLayout) root.findViewById(R.id.rl);
            lockImage = (ImageView) root.findViewById(R.id.imageView_profile_lock);
            editContainer = (RelativeLayout) root.findViewById(R.id.edit_container);
            backgroundImage = (ImageView) root.findViewById(R.id.containerBg);
            editText.setText(Translator.getInstance().getStringById(R.string.text_View_edit));
            // Names are forced right-to-left when Translator reports Arabic.
            if (Translator.getInstance().isArabic()) {
                nameText.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds the items, so the overlays and the outline follow the new flag.
     */
    public void setEditMode(boolean editMode){
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
