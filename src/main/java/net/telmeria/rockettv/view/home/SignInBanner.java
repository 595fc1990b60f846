/*
 * Shows a sign-in banner fragment whose three texts come from Translator by string id.
 * onCreateView inflates the view binding and returns its root, and onViewCreated fills the texts
 * and makes only the title tappable. A tap records the click and a "Home - Sign In" event before
 * navigating to the login destination with the argument true.
 */
package net.telmeria.rockettv.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import analytics2.TrackingManager;

import app.databinding.SignInBannerBinding;
import app.navigation.ActionDirections;
import app.network.ViewClickTracker;
import app.util.Translator;

import net.jawwy.tv.R;

public class SignInBanner extends Fragment {

    SignInBannerBinding binding;

    public static SignInBanner newInstance() {
        return new SignInBanner();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SignInBannerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(Translator.getInstance().getStringById(R.string.login_button_home_banner));
        binding.actionText.setText(Translator.getInstance().getStringById(R.string.signin_banner_message));
        binding.subtitleText.setText(Translator.getInstance().getStringById(R.string.signin_banner_description));
        binding.titleText.setOnClickListener(this::onSignInClicked);
    }

    private void onSignInClicked(View view) {
        ViewClickTracker.trackClick(view);

        TrackingManager.getInstance().trackEvent("Home - Sign In");
        // requireView throws IllegalStateException when the view is gone, so navigation runs only
        // while the banner's view exists; the controller is found from that view's hierarchy.
        Navigation.findNavController(requireView()).navigate(
                ActionDirections.toLogin(true)
        );
    }

}
