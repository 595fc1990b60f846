package net.telmeria.rockettv.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.util.Translator;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import views.ViewUtils;

/**
 * Base of the app's screens that are fragments: the subclass names its layout (getLayoutId), which
 * is inflated and bound to the subclass's fields (its ButterKnife *_ViewBinding, where it has
 * one); then loadArguments reads the arguments and setupViews sets the views up. The texts come
 * in the app's language through getLocalizedString. A fragment that handles the back key itself
 * says so from onBackPressed.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    /** Sets the views up once the layout is inflated and bound and the arguments are read. */
    protected abstract void setupViews();

    /** Reads the fragment's arguments; runs after the views are bound, before setupViews. */
    protected void loadArguments() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepareViews();
        loadArguments();
        setupViews();
    }

    @Override
    public void onDestroyView() {
        unbindViews();
        super.onDestroyView();
    }

    /** Binds the layout's views to the fragment's fields; once per view, later calls do nothing. */
    protected void prepareViews() {
        if (unbinder == null && getView() != null) {
            unbinder = ButterKnife.bind(this, getView());
        }
    }

    /** Releases the bound views (once; later calls do nothing). */
    protected void unbindViews() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** The view with this id in the fragment's layout. */
    protected View findView(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    /** The title the host shows for this screen; none by default. */
    public String getTitle() {
        return "";
    }

    /** Whether the fragment consumed the back key; by default it does not. */
    public boolean onBackPressed() {
        return false;
    }

    public void hideKeyboard() {
        if (getContext() != null) {
            ViewUtils.hideKeyboard(getContext(), getView());
        }
    }

    /** The text of a string resource in the app's language. */
    protected String getLocalizedString(int resId) {
        return Translator.getInstance().getStringById(resId);
    }

    /** The text of a translation key of the config (e.g. a section's title key). */
    protected String getLocalizedString(String key) {
        return Translator.getInstance().getTranslation(key);
    }

    /** The text of a string resource in the app's language with its format arguments filled in. */
    protected String getLocalizedFormattedString(int resId, Object... args) {
        return String.format(Translator.currentLocale(), getLocalizedString(resId), args);
    }

    /**
     * Puts a child fragment into a container of this fragment's layout, replacing what the
     * container holds or adding beside it, under the given tag.
     */
    protected void addChildFragment(int containerId, Fragment fragment, boolean replace, boolean allowStateLoss, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (replace) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
