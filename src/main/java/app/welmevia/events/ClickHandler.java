/*
 * Handles clicks for many screens and widgets; variant picks the class that target is cast to and
 * what the click does. Most variants close a screen, fragment or action view. Two of them add the
 * shown skin to the stored favorites or remove it, deciding which by the text of the favorite
 * button's tag. One builds the quit dialog on the home screen, and one forwards a dialog button
 * press as a message and then sends a message with the dialog through the controller's handler.
 */
package app.welmevia.events;

import actions.ActionHandle;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.skin.list.SkinListAdapter;

import com.google.android.material.datepicker.CalendarViewSwitcher;
import com.torverio.welmevia.FavoriteFragment;
import com.torverio.welmevia.FavoriteSkinActivity;
import com.torverio.welmevia.HomeActivity;
import com.torverio.welmevia.MainActivity;
import com.torverio.welmevia.MoreFragment;
import com.torverio.welmevia.PolicyFragment;
import com.torverio.welmevia.R;
import com.torverio.welmevia.SkinActivity;

import compat.DialogController;
import compat.DialogParams;

import favorites.FavoritesStore;

import java.util.ArrayList;

import model.SkinItem;

import overlay.AdOverlay;

import ui.DialogBuilder;

/** Click listener shared by several screens; {@code variant} selects the action. */
public final class ClickHandler implements View.OnClickListener {
    public final int variant;
    /**
     * Owner whose class must match variant; a mismatch throws ClassCastException on the first
     * click.
     */
    public final Object target;

    public ClickHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((FavoriteFragment) this.target).finish();
                return;
            case 1:
                FavoriteSkinActivity favoriteSkinActivity = (FavoriteSkinActivity) this.target;
                // The tag text holds the toggle state: gray means not a favorite, and any other
                // value, such as the red set below, counts as a favorite; an unset tag throws
                // NullPointerException on toString.
                if (favoriteSkinActivity.favoriteButton.getTag().toString().equalsIgnoreCase("gray")) {
                    FavoritesStore store = favoriteSkinActivity.favoritesStore;
                    // The item comes from SkinListAdapter.skinItems at the activity's position.
                    // An out-of-range position throws before anything is stored.
                    SkinItem skinItem = (SkinItem) SkinListAdapter.skinItems.get(favoriteSkinActivity.position);
                    store.getClass();
                    // Favorites are loaded from the store on every click and written back whole,
                    // and a null load counts as an empty list; add does not check for an existing
                    // equal item.
                    ArrayList favorites = FavoritesStore.load(favoriteSkinActivity);
                    if (favorites == null) {
                        favorites = new ArrayList();
                    }
                    favorites.add(skinItem);
                    FavoritesStore.save(favoriteSkinActivity, favorites);
                    favoriteSkinActivity.favoriteButton.setTag("red");
                    favoriteSkinActivity.favoriteButton.setBackground(favoriteSkinActivity.getResources().getDrawable(R.drawable.favorite_red));
                    return;
                }
                FavoritesStore favoriteStore = favoriteSkinActivity.favoritesStore;
                SkinItem removedItem = (SkinItem) SkinListAdapter.skinItems.get(favoriteSkinActivity.position);
                favoriteStore.getClass();
                ArrayList storedFavorites = FavoritesStore.load(favoriteSkinActivity);
                if (storedFavorites != null) {
                    // ArrayList.remove drops only the first element equal to the item; when
                    // nothing is stored, nothing is written and only the button changes.
                    storedFavorites.remove(removedItem);
                    FavoritesStore.save(favoriteSkinActivity, storedFavorites);
                }
                favoriteSkinActivity.favoriteButton.setTag("gray");
                favoriteSkinActivity.favoriteButton.setBackground(favoriteSkinActivity.getResources().getDrawable(R.drawable.favorite_gray));
                return;
            case 2:
                HomeActivity homeActivity = (HomeActivity) this.target;
                homeActivity.getClass();
                DialogBuilder builder = new DialogBuilder(homeActivity);
                DialogParams params = builder.params;
                params.iconId = R.mipmap.ic_launcher;
                params.title = homeActivity.getResources().getString(R.string.app_name);
                params.message = "Are you sure you want to quit the game?";
                params.positiveText = "Yes";
                // Yes finishes the home activity through DialogClickListener variant 0, and No
                // only dismisses the dialog through DismissClickListener variant 1.
                params.positiveListener = new DialogClickListener(homeActivity, 0);
                params.negativeText = "No";
                params.negativeListener = new DismissClickListener(1);
                builder.create().show();
                return;
            case 3:
                ((MainActivity) this.target).finish();
                return;
            case 4:
                ((MoreFragment) this.target).finish();
                return;
            case 5:
                ((PolicyFragment) this.target).finish();
                return;
            case 6:
                SkinActivity skinActivity = (SkinActivity) this.target;
                // Same toggle as variant 1, but the item comes from SkinListAdapter.recentItems.
                if (skinActivity.favoriteButton.getTag().toString().equalsIgnoreCase("gray")) {
                    FavoritesStore store = skinActivity.favoritesStore;
                    SkinItem skinItem = (SkinItem) SkinListAdapter.recentItems.get(skinActivity.position);
                    store.getClass();
                    ArrayList favorites = FavoritesStore.load(skinActivity);
                    if (favorites == null) {
                        favorites = new ArrayList();
                    }
                    favorites.add(skinItem);
                    FavoritesStore.save(skinActivity, favorites);
                    skinActivity.favoriteButton.setTag("red");
                    skinActivity.favoriteButton.setBackground(skinActivity.getResources().getDrawable(R.drawable.favorite_red));
                    return;
                }
                FavoritesStore skinStore = skinActivity.favoritesStore;
                SkinItem skinToRemove = (SkinItem) SkinListAdapter.recentItems.get(skinActivity.position);
                skinStore.getClass();
                ArrayList storedSkins = FavoritesStore.load(skinActivity);
                if (storedSkins != null) {
                    storedSkins.remove(skinToRemove);
                    FavoritesStore.save(skinActivity, storedSkins);
                }
                skinActivity.favoriteButton.setTag("gray");
                skinActivity.favoriteButton.setBackground(skinActivity.getResources().getDrawable(R.drawable.favorite_gray));
                return;
            case 7:
                AdOverlay adOverlay = (AdOverlay) this.target;
                // The close state is set to 2 before finish is called, so anything that reads it
                // while the activity closes sees the new value.
                adOverlay.closeState = 2;
                adOverlay.activity.finish();
                return;
            case 8:
                CalendarViewSwitcher picker = (CalendarViewSwitcher) this.target;
                // Swaps the selector between 1 and 2. Any other value is left alone.
                int selector = picker.selector;
                if (selector == 2) {
                    picker.setSelector(1);
                    return;
                } else if (selector == 1) {
                    picker.setSelector(2);
                    return;
                } else {
                    return;
                }
            case 9:
                DialogController controller = (DialogController) this.target;
                Message message = null;
                Message source;
                // Only the button that was clicked gets a message sent, and only if a message is
                // stored for it; Message.obtain sends a copy, so the stored message stays
                // available for later clicks.
                if (view == controller.positiveButton && (source = controller.positiveMessage) != null) {
                    message = Message.obtain(source);
                } else if (view == controller.negativeButton && (source = controller.negativeMessage) != null) {
                    message = Message.obtain(source);
                } else if (view == controller.neutralButton && (source = controller.neutralMessage) != null) {
                    message = Message.obtain(source);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // A message with what 1 and the dialog as its object is sent on every click, even
                // when the view is none of the three buttons.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 10:
                ((ActionHandle) this.target).close();
                return;
            default:
                // With no expanded action view the click does nothing.
                ((Toolbar) this.target).collapseActionView();
                return;
        }
    }
}
