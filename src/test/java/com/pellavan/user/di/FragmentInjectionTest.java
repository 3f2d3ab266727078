/*
 * Checks under Robolectric that creating MineFragment in a bare host activity gives it a presenter
 * that holds the real ApiServiceImpl and has the fragment as its view.
 */
package com.pellavan.user.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.pellavan.user.api.impl.ApiServiceImpl;
import com.pellavan.user.presenter.MinePresenter;
import com.pellavan.user.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An MVP fragment is injected when it is created: its presenter has the service and the fragment as view. */
@RunWith(RobolectricTestRunner.class)
public class FragmentInjectionTest {
    @Test
    public void mineFragmentGetsItsPresenterWithItsService() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // The fragment is added without a container and capped at CREATED, so it never reaches
        // onCreateView; a wired presenter found afterwards was set up during creation.
        host.getSupportFragmentManager().beginTransaction()
                .add(fragment, "mine")
                .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
                .commitNow();
        MinePresenter presenter = fragment.getMPresenter();
        assertTrue(presenter.getMainService() instanceof ApiServiceImpl);
        assertSame(fragment, presenter.getView());
    }
}
