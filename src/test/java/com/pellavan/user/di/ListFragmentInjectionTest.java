/*
 * Checks that ConsumeRecordFragment, once it is added with a view, has a presenter that holds the
 * real ApiServiceImpl and has the fragment itself as its view.
 */
package com.pellavan.user.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.pellavan.user.R;
import com.pellavan.user.api.impl.ApiServiceImpl;
import com.pellavan.user.presenter.ConsumeRecordPresenter;
import com.pellavan.user.ui.fragment.ConsumeRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A list fragment is injected when its view is made: its list presenter has the service and the fragment as view. */
@RunWith(RobolectricTestRunner.class)
public class ListFragmentInjectionTest {
    @Test
    public void consumeRecordFragmentGetsItsListPresenterWithItsService() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The host is a plain FragmentActivity, so the app theme is set before the fragment
        // inflates its layout, for the attributes that layout uses.
        host.setTheme(R.style.AppTheme);
        ConsumeRecordFragment fragment = new ConsumeRecordFragment();
        // no first load: this test looks at the injection only
        fragment.setAutoPost(false);
        // Unlike the headless check for Mine, this one adds the fragment to the content view and
        // commits at once, so its view is created before the presenter is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ConsumeRecordPresenter presenter = fragment.getMPresenter();
        assertTrue(presenter.getMainService() instanceof ApiServiceImpl);
        assertSame(fragment, presenter.getView());
    }
}
