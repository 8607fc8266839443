/*
 * Hosts the selfiemoji creation flow: one container view holds one of five selfiemoji fragments,
 * starting with CreateSelfiemojiFragment on a fresh launch. The toolbar is bound by ButterKnife
 * and installed as the support action bar with its title hidden. Permission results and back
 * presses go to the fragment currently in the container. When the activity is destroyed, it tears
 * down the selfiemoji fragments, the chat fragment and Glide's request manager fragment in one
 * transaction.
 */
package com.eldetra.eldetra.selfiemoji.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.singletons.EldeTraSingleton;
import com.eldetra.eldetra.ui.ChatFragment;
import com.eldetra.eldetra.ui.fragments.base.BaseFragment;
import com.eldetra.eldetra.ui.fragments.selfiemoji.CreateSelfiemojiFragment;
import com.eldetra.eldetra.ui.fragments.selfiemoji.SelfiemojiEditionFragment;
import com.eldetra.eldetra.ui.fragments.selfiemoji.SelfiemojiFiltersFragment;
import com.eldetra.eldetra.ui.fragments.selfiemoji.SelfiemojiMasksFragment;
import com.eldetra.eldetra.ui.fragments.selfiemoji.SelfiemojiPublishFragment;
import com.eldetra.eldetra.utils.FragmentLoader;

import java.util.List;

public class SelfiemojiActivity extends AppCompatActivity implements BaseFragment.OnFragmentInteractionListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds the menu inflated in onCreateOptionsMenu.
     */
    private Menu menu;

    /**
     * Assigned only on a fresh launch, so it stays null after the activity is recreated from saved
     * state.
     */
    private FragmentLoader loader;

    public Toolbar getToolbar() {
        return toolbar;
    }

    public ActionBar getMainActionBar() {
        return getSupportActionBar();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfiemoji);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // On recreation the fragment manager restores the container fragment itself, so neither
        // the singleton's temporary selfiemoji values are reset nor a new creation fragment is
        // loaded.
        if (savedInstanceState == null) {
            EldeTraSingleton.getInstance().resetSelfiemojiTempValues();

            Class<?> fragment = CreateSelfiemojiFragment.class;
            loader = new FragmentLoader(this, fragment, R.id.container, getSupportFragmentManager());
            loader.loadFragment(true);
        }
        // Runs on every create, so the title stays empty after recreation too.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to whichever fragment sits in R.id.container; if the container is empty, the
        // results are dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_selfiemoji_creation, menu);
        this.menu = menu;
        return true;
    }

    @Override
    protected void onDestroy() {
        // The fragments are cleared before super.onDestroy so that the transaction is queued while
        // the fragment manager still exists.
        removeSelfimojiFragments();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item falls through to the default handling; this activity adds no handling of its
        // own.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentInteraction(Bundle arguments) {

    }

    /**
     * super.onBackPressed() is never called, so back presses never finish the activity or pop
     * fragments from here.
     */
    @Override
    public void onBackPressed() {
        // Back press is only forwarded to the creation fragment; otherwise it is ignored
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
        if (isSelfiemojiInstance(f)) {
            if (f instanceof CreateSelfiemojiFragment) {
                if (!((CreateSelfiemojiFragment) f).isCancelSelfiemojiCreation()) {
                    ((CreateSelfiemojiFragment) f).onBackPressed();
                }
            }
        }

    }

    /**
     * instanceof is false for null, so an empty container yields false.
     */
    private boolean isSelfiemojiInstance(Fragment fragment) {
        return (fragment instanceof CreateSelfiemojiFragment
                || fragment instanceof SelfiemojiEditionFragment
                || fragment instanceof SelfiemojiFiltersFragment
                || fragment instanceof SelfiemojiMasksFragment
                || fragment instanceof SelfiemojiPublishFragment);
    }

    /**
     * Walks every fragment the support manager knows and queues a removal for the Glide request
     * manager fragment, the chat fragment and the five selfiemoji types, calling destroyFragment
     * on the selfiemoji ones first. All removals share one transaction. It is committed with
     * commitAllowingStateLoss because it runs from onDestroy after state may have been saved, and
     * a plain commit would throw there.
     */
    public void removeSelfimojiFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The support library's getFragments can return null when no fragment was ever added, so
        // nothing is committed in that case.
        if (fragments != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (Fragment f : fragments) {
                if (f instanceof SupportRequestManagerFragment) {
                    ft.remove(f);
                }
                if (f instanceof CreateSelfiemojiFragment) {
                    ((CreateSelfiemojiFragment) f).destroyFragment();
                    ft.remove(f);
                }
                if (f instanceof SelfiemojiEditionFragment) {
                    ((SelfiemojiEditionFragment) f).destroyFragment();
                    ft.remove(f);
                }
                if (f instanceof SelfiemojiFiltersFragment) {
                    ((SelfiemojiFiltersFragment) f).destroyFragment();
                    ft.remove(f);
                }
                if (f instanceof SelfiemojiMasksFragment) {
                    ((SelfiemojiMasksFragment) f).destroyFragment();
                    ft.remove(f);
                }
                if (f instanceof SelfiemojiPublishFragment) {
                    ((SelfiemojiPublishFragment) f).destroyFragment();
                    ft.remove(f);
                }
                if (f instanceof ChatFragment) {
                    ft.remove(f);
                }
            }
            ft.commitAllowingStateLoss();
        }
    }

}
